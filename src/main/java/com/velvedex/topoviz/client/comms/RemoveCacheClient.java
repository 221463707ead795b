/*
 * Sends a domain line followed by a map name line, then clears both, so each request needs a fresh
 * setClientCallVars call. A null value is written as the text null.
 */
package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.commsLayer.client.MessageCommsClient;

import java.io.PrintWriter;
import java.net.URL;

public class RemoveCacheClient extends MessageCommsClient {
  private String m_Domain = null;
  private String m_MapName = null;

  public RemoveCacheClient(URL serverURL) {
    super(serverURL);
  }

  public void setClientCallVars(String domain, String mapname) {
    m_Domain = domain;
    m_MapName = mapname;
  }

  protected void clientCallToServerImpl(PrintWriter out) throws java.net.ConnectException, java.io.IOException {
    out.println(m_Domain);

    out.println(m_MapName);

    m_MapName = null;
    m_Domain = null;
  }

}
