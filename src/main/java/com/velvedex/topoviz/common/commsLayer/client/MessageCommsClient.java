package com.velvedex.topoviz.common.commsLayer.client;

import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * A toposerv request whose reply is a text message (UTF-8). A reply whose first line is ERROR_MSG
 * fails with the next line as the error text; any other reply is returned as a String, its lines
 * joined by '\n'.
 */
public abstract class MessageCommsClient extends CommsClient {

    public MessageCommsClient(URL serverURL) {
        super(serverURL);
    }

    protected Object clientReceiveFromServerImpl(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line = reader.readLine();
        if (ERROR_MSG.equals(line)) {
            throw new CommsException(reader.readLine());
        }
        StringBuffer message = new StringBuffer();
        while (line != null) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(line);
            line = reader.readLine();
        }
        return message.toString();
    }
}
