/*
 * Asks the server for the properties of a named file, optionally for a locale, and reads back one
 * TopoProperty deserialised from the reply. setClientCallVars stores the file name and locale, and
 * clientCallToServerImpl writes them and then clears them. clientReceiveFromServerImpl turns any
 * failure to open, read or cast the reply into a CommsException.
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
import java.util.Locale;

/**
 * Communications to / from client to server to initiate, initialise and then
 * recieve.
 *
 */

public class GetFilePropsClient extends CommsClient {
  private String m_Filename = null;
  private Locale m_Locale = null;

  public GetFilePropsClient(URL serverURL) {
    super(serverURL);
  }

  public void setClientCallVars() {
    // Without arguments, the request names "propsfile" and sends no locale lines.
    setClientCallVars("propsfile", null);
  }

  public void setClientCallVars(String propsfile, Locale locale) {
    m_Filename = propsfile;
    m_Locale = locale;
  }

  protected void clientCallToServerImpl(PrintWriter out) throws java.net.ConnectException, java.io.IOException {
    out.println(m_Filename);

    // Locale getters return an empty string rather than null when a part is unset. With a locale,
    // the server therefore gets the file name plus three lines; without one, it gets the file name
    // alone.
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

  protected Object clientReceiveFromServerImpl(InputStream socketIn) throws Exception {
    ObjectInputStream in = null;
    Object retObj = null;
    try {
      in = new ObjectInputStream(socketIn);
    } catch (IOException ex) {
      String msg = "Error reading requested file information from the server :\n";

      if (ex.getMessage() != null) {
        msg += (ex.getMessage() + "\n");
      }

      msg += "Please check that the specified license server and database are valid.";

      throw new CommsException(msg);
    }

    try {
      retObj = in.readObject();
      // A reply that is not a TopoProperty raises ClassCastException, which the catch below
      // reports like a read failure.
      TopoProperty props = (TopoProperty) retObj;
      return props;
    } catch (Exception ex) {
      String msg = "Unable to process requested file information returned from server";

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
