package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.commsLayer.client.MessageCommsClient;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.URL;

/**
 **********************************************************************
 * <P>
 * A specialised comms client which sends the specified domain and map name
 * to the server in order to remove the cached map(s).
 * <P>
 */
public class RemoveCacheClient extends MessageCommsClient {
	private String m_MapName = null;

	private String m_Domain = null;

	/**
	 * Constructor
	 * 
	 * @param url the URL to which to send the client call
	 */
	public RemoveCacheClient(URL url) {
		super(url);
	}

	/**
	 * Sets the variables to be used in the subsequent client call.
	 * 
	 * @param domain the domain name of the map(s)
	 * @param mapName the name of the map(s) to be removed
	 */
	public void setClientCallVars(String domain, String mapName) {
		m_Domain = domain;
		m_MapName = mapName;
	}

	/**
	 * This routine is used to send instructions, via the specified PrintWriter,
	 * to the server. These instructions, the domain and the specified map
	 * name, are sent.
	 * 
	 * @param out the PrintWriter to use in communicated with the servlet
	 * adapter/interface.
	 * @exception ConnectException if a connection cannot be established.
	 * @exception IOException if any other IO error occurs.
	 */
	protected void clientCallToServerImpl(PrintWriter out)
		throws ConnectException, IOException {
		out.println(m_Domain);
		out.println(m_MapName);

		m_MapName = null;
		m_Domain = null;
	}
}
