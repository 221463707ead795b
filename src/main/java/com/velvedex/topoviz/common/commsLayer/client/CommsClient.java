package com.velvedex.topoviz.common.commsLayer.client;

import com.velvedex.topoviz.common.commsLayer.common.CommsBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;

/**
 * One kind of request to the web application's toposerv servlet. clientCallToServer POSTs one
 * request as UTF-8 text (Content-Type text/plain; charset=UTF-8): the first line names the request,
 * and is the simple class name of the comms client (e.g. "GetInfoClient", "FlushCacheClient");
 * the lines that clientCallToServerImpl writes follow, one value a line. The reply body is handed
 * to clientReceiveFromServerImpl, and what that returns is the result of the call.
 */
public abstract class CommsClient extends CommsBase {

    private URL m_ServerURL;

    public CommsClient(URL serverURL) {
        m_ServerURL = serverURL;
    }

    public Object clientCallToServer() throws Exception {
        URLConnection conn = m_ServerURL.openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");

        PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
        out.println(getClass().getSimpleName());
        clientCallToServerImpl(out);
        out.close();

        InputStream in = conn.getInputStream();
        try {
            return clientReceiveFromServerImpl(in);
        } finally {
            in.close();
        }
    }

    protected abstract void clientCallToServerImpl(PrintWriter out) throws ConnectException, IOException;

    protected abstract Object clientReceiveFromServerImpl(InputStream in) throws Exception;
}
