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
import java.util.Locale;

/**
 **********************************************************************
 * <P>
 * A specialised comms client which connects to the server in order to
 * retrieve a file, optionally for a given locale. The file is returned as a
 * TopoProperty.
 * </P>
 */
public class GetFilePropsClient extends CommsClient {
	private String m_Filename = null;

	private Locale m_Locale = null;

	/**
	 * Constructor
	 * 
	 * @param url the URL to which to send the client call
	 */
	public GetFilePropsClient(URL url) {
		super(url);
	}

	/**
	 * Sets the variables to be used in the subsequent client call, using the
	 * default file name "propsfile" and no locale.
	 */
	public void setClientCallVars() {
		setClientCallVars("propsfile", null);
	}

	/**
	 * Sets the variables to be used in the subsequent client call.
	 * 
	 * @param filename the base name of the file to be retrieved
	 * @param locale the locale to use to retrieve the required file
	 */
	public void setClientCallVars(String filename, Locale locale) {
		m_Filename = filename;
		m_Locale = locale;
	}

	/**
	 * This routine is used to send instructions, via the specified PrintWriter,
	 * to the server. These instructions include the file name and locale
	 * information (if specified), to be used when searching for the relevant
	 * file.
	 * 
	 * @param out the PrintWriter to use in communicated with the servlet
	 * adapter/interface.
	 * @exception ConnectException if a connection cannot be established.
	 * @exception IOException if any other IO error occurs.
	 */
	protected void clientCallToServerImpl(PrintWriter out)
		throws ConnectException, IOException {
		out.println(m_Filename);

		if (m_Locale != null) {
			String language = m_Locale.getLanguage();
			String country = m_Locale.getCountry();
			String variant = m_Locale.getVariant();

			if (language != null) {
				out.println(language);
			}
			if (country != null) {
				out.println(country);
			}
			if (variant != null) {
				out.println(variant);
			}
		}

		m_Filename = null;
		m_Locale = null;
	}

	/**
	 * This routine is used to retrieve the requested file previously sent by
	 * the server using the passed InputStream, and return it.
	 * 
	 * @return a TopoProperty containing the file information
	 */
	protected Object clientReceiveFromServerImpl(InputStream in)
		throws Exception {
		ObjectInputStream objStream = null;
		try {
			objStream = new ObjectInputStream(in);
		}
		catch (IOException ioe) {
			String errMsg = new String(
				"Error reading requested file information from the server :\n");
			if (ioe.getMessage() != null) {
				errMsg = errMsg + ioe.getMessage() + "\n";
			}
			errMsg = errMsg
				+ "Please check that the specified license server and database are valid.";
			throw new CommsException(errMsg);
		}

		try {
			return ((TopoProperty) objStream.readObject());
		}
		catch (Exception e) {
			String errMsg = new String(
				"Unable to process requested file information returned from server");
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
