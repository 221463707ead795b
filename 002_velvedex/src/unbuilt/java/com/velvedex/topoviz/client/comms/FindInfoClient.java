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
 * A specialised comms client which sends find parameters to the server. The
 * results of the call if any will be made available to the client in the form
 * of a Java TopoProperty array.
 * <P/>
 */
public class FindInfoClient extends CommsClient {
	private String m_Domain;

	private TopoProperty[] m_InIPList = null;

	private String m_InfoType = null;

	private String m_FindField = null;

	private String m_FindExpr = null;

	private String m_FindFilter = null;

	private int m_StartIndex = -1;

	private int m_NumReturn = -1;

	/**
	 * Constructor
	 * 
	 * @param url
	 *            the URL to which to send the client call
	 */
	public FindInfoClient(URL url) {
		super(url);
	}

	/**
	 * Sets the variables to be used in the subsequent client call in the cases
	 * where no range of results is to be used.
	 * 
	 * @param domain
	 *            the domain name for which to return information
	 * @param infoType
	 *            the type of information to be returned
	 * @param findField
	 *            the name of the field in which to search for the find
	 *            expression
	 * @param findExpr
	 *            the expression to be found in the specified field
	 * @param findFilter
	 *            the name of the required find filter
	 * @param ipList
	 *            the list of IP addresses and names for which information is to
	 *            be returned
	 */
	public void setClientCallVars(String domain, String infoType,
							      String findField, String findExpr,
							      String findFilter, TopoProperty[] ipList) {
		setClientCallVars(domain, infoType, findField, findExpr, findFilter,
			ipList, -1, -1);
	}

	/**
	 * Sets the variables to be used in the subsequent client call in the cases
	 * where a range of results is to be used.
	 * 
	 * @param domain
	 *            the domain name for which to return information
	 * @param infoType
	 *            the type of information to be returned
	 * @param findField
	 *            the name of the field in which to search for the find
	 *            expression
	 * @param findExpr
	 *            the expression to be found in the specified field
	 * @param findFilter
	 *            the name of the required find filter
	 * @param ipList
	 *            the list of IP addresses and names for which information is to
	 *            be returned
	 * @param startIndex
	 *            the index at which the returned elements are to start
	 * @param numReturn
	 *            the number of elements to be requested, starting from
	 *            startIndex, if they exist
	 */
	public void setClientCallVars(String domain, String infoType,
							      String findField, String findExpr,
							      String findFilter, TopoProperty[] ipList,
							      int startIndex, int numReturn) {
		m_Domain = domain;
		m_InfoType = infoType;
		m_FindField = findField;
		m_FindExpr = findExpr;
		m_FindFilter = findFilter;
		m_InIPList = ipList;
		m_StartIndex = startIndex;
		m_NumReturn = numReturn;
	}

	/**
	 * This routine is used to send instructions, via the specified
	 * PrintWriter, to the server. These instructions, including the domain
	 * name, info type, find field, find expression and find filter, a
	 * converted IP address list and the result range specified by the client
	 * call variables, are sent. The call variables are then reset.
	 * 
	 * @param out
	 *            the PrintWriter to use in communicated with the servlet
	 *            adapter/interface.
	 * 
	 * @exception ConnectException
	 *                if a connection cannot be established.
	 * @exception IOException
	 *                if any other IO error occurs.
	 */
	protected void clientCallToServerImpl(PrintWriter out)
		throws ConnectException, IOException {

		out.println(m_Domain);
		out.println(m_InfoType);
		out.println(m_FindField);
		out.println(m_FindExpr);
		out.println(m_FindFilter);
		out.println(TopoProperty.convertArrayToString(m_InIPList));
		out.println(m_StartIndex);
		out.println(m_NumReturn);

		m_Domain = null;
		m_InfoType = null;
		m_FindField = null;
		m_FindExpr = null;
		m_FindFilter = null;
		m_InIPList = null;
		m_StartIndex = -1;
		m_NumReturn = -1;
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
