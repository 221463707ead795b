/*
 * Sends a domain and a TopoProperty array as two text lines and reads back a TopoProperty array
 * deserialised from the reply. Values stored by setClientCallVars are cleared once written, so
 * each request needs a new set call. Any failure to open, read or cast the reply becomes a
 * CommsException.
 */
package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.commsLayer.client.CommsClient;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.net.URL;

public class GetInfoClient extends CommsClient {
  private TopoProperty[] topoprops;

  private String domain;

  public GetInfoClient(URL serverURL) {
    super(serverURL);
  }

  public void setClientCallVars(String domain, TopoProperty[] topoprops) {
    this.domain = domain;
    this.topoprops = topoprops;
  }

  protected void clientCallToServerImpl(PrintWriter out) throws java.net.ConnectException, java.io.IOException {
    // A null domain is written as the text null.
    out.println(domain);
    out.println(TopoProperty.convertArrayToString(topoprops));

    domain = null;
    topoprops = null;
  }

  protected Object clientReceiveFromServerImpl(InputStream socketIn) throws Exception {
    ObjectInputStream in = null;
    Object retObj = null;

    try {
      in = new ObjectInputStream(socketIn);
    } catch (IOException ex) {
      // The ObjectInputStream constructor reads the stream header, so a reply without a valid
      // header fails here rather than at readObject.
      String msg = "Error reading requested information from the server :\n";

      if (ex.getMessage() != null) {
        msg += (ex.getMessage() + "\n");
      }

      msg += "Please check that the specified license server and database are valid.";

      throw new CommsException(msg);
    }

    try {
      retObj = in.readObject();

      TopoProperty[] retInfo = (TopoProperty[]) retObj;

      return retInfo;
    } catch (Exception ex) {
      String msg = "Unable to process requested information returned from server";

      if (ex.getMessage() != null) {
        msg += (" :\n" + ex.getMessage());
      }

      throw new CommsException(msg);
    } finally {
      if (in != null) {
        in.close();
      }
    }
  }
}
