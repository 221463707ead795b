package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.commsLayer.client.MessageCommsClient;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.URL;

/**
 **********************************************************************
 * <P>
 * A specialised comms client which sends a request to the server to flush
 * the caches associated with the specified domain.
 * <P>
 */
public class FlushCacheClient extends MessageCommsClient {

	private String m_Domain;

	private boolean m_ForceFlush;

	/**
	 * Constructor
	 * 
	 * @param url the URL to which to send the client call
	 */
	public FlushCacheClient(URL url) {
		super(url);
	}

	/**
	 * Sets the variables to be used in the subsequent client call.
	 * 
	 * @param domain the domain name for which to flush the cache
	 * @param forceFlush whether the flush is to be forced
	 */
	public void setClientCallVars(String domain, boolean forceFlush) {
		m_Domain = domain;
		m_ForceFlush = forceFlush;
	}

	/**
	 * This routine is used to send instructions, via the specified PrintWriter,
	 * to the client interface servlet. The domain is only sent if one was set.
	 * 
	 * @param out the PrintWriter to use in communicated with the servlet
	 * adapter/interface.
	 * @exception ConnectException if a connection cannot be established.
	 * @exception IOException if an IO error occurs.
	 */
	protected void clientCallToServerImpl(PrintWriter out)
		throws ConnectException, IOException {

		if (m_Domain != null) {
			out.println(m_Domain);
		}
		out.println(m_ForceFlush);

		m_Domain = null;
		m_ForceFlush = false;
	}
}
