/*
 * Sends a flush request carrying a force flag and an optional domain, then clears both values, so
 * each request needs a new setClientCallVars call.
 */
package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.commsLayer.client.MessageCommsClient;

import java.io.PrintWriter;
import java.net.URL;

public class FlushCacheClient extends MessageCommsClient {
  private boolean m_ForceFlush;
  private String m_Domain;

  public FlushCacheClient(URL serverURL) {
    super(serverURL);
  }

  public void setClientCallVars(String domain, boolean force_flush) {
    m_Domain = domain;
    m_ForceFlush = force_flush;
  }

  protected void clientCallToServerImpl(PrintWriter out) throws java.net.ConnectException, java.io.IOException {
    // With no domain, the server receives only the flag line.
    if (m_Domain != null) {
      out.println(m_Domain);
    }
    out.println(m_ForceFlush);

    m_Domain = null;
    m_ForceFlush = false;
  }
}
