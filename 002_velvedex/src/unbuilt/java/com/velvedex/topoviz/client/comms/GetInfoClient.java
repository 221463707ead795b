package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.commsLayer.client.CommsClient;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.URL;

/**
 **********************************************************************
 * <P/>
 * A specialised comms client which sends a domain and a list of
 * TopoProperty labels to the server. The results of the call if any will be
 * made available to the client in the form of a Java TopoProperty array.
 * <P/>
 */
public class GetInfoClient extends CommsClient {
	private String domain;

	private TopoProperty[] topoprops;

	/**
	 * Constructor
	 * 
	 * @param url the URL to which to send the client call
	 */
	public GetInfoClient(URL url) {
		super(url);
	}

	/**
	 * Sets the variables to be used in the subsequent client call.
	 * <P/>
	 * 
	 * @param domain the domain name for which to return information
	 * @param topoprops the list of TopoProperty labels for which information is
	 * to be returned
	 */
	public void setClientCallVars(String domain, TopoProperty[] topoprops) {
		this.domain = domain;
		this.topoprops = topoprops;
	}

	/**
	 * This routine is used to send instructions, via the specified PrintWriter,
	 * to the server. These instructions, the domain name and a converted
	 * TopoProperty list, are sent.
	 * 
	 * @param out the PrintWriter to use in communicated with the servlet
	 * adapter/interface.
	 * @exception ConnectException if a connection cannot be established.
	 * @exception IOException if any other IO error occurs.
	 */
	protected void clientCallToServerImpl(PrintWriter out)
		throws ConnectException, IOException {
		out.println(domain);
		out.println(TopoProperty.convertArrayToString(topoprops));

		domain = null;
		topoprops = null;
	}

	/**
	 * This routine is used to retrieve the requested information previously
	 * sent by the servlet using the passed InputStream, and return it.
	 * 
	 * @return a TopoProperty[] containing the returned information.
	 */
	protected Object clientReceiveFromServerImpl(InputStream in)
		throws Exception {
		ObjectInputStream objStream = null;
		try {
			objStream = new ObjectInputStream(in);
		}
		catch (IOException ioe) {
			String errMsg = new String(
				"Error reading requested information from the server :\n");
			if (ioe.getMessage() != null) {
				errMsg = errMsg + ioe.getMessage() + "\n";
			}
			errMsg = errMsg
				+ "Please check that the specified license server and database are valid.";
			throw new CommsException(errMsg);
		}

		try {
			return ((TopoProperty[]) objStream.readObject());
		}
		catch (Exception e) {
			String errMsg = new String(
				"Unable to process requested information returned from server");
			if (e.getMessage() != null) {
				errMsg = errMsg + " :\n" + e.getMessage();
			}
			throw new CommsException(errMsg);
		}
		finally {
			if (objStream != null) {
				objStream.close();
			}
		}
	}
}
