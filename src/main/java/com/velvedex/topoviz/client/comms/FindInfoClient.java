/*
 * Sends a find request as eight text lines and reads back an array of TopoProperty objects
 * deserialised from the reply. A caller stores the request values with setClientCallVars, then
 * clientCallToServerImpl writes them to the given writer and clears them, so every request needs a
 * fresh set call. The reply is read by clientReceiveFromServerImpl through an ObjectInputStream
 * whose class resolution is limited by isAllowedClass. Any failure while opening, reading or
 * casting the reply is rethrown as a CommsException with a readable message.
 */
package com.velvedex.topoviz.client.comms;

import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.commsLayer.client.CommsClient;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.net.URL;

public class FindInfoClient extends CommsClient {
  private TopoProperty[] m_InIPList = null;

  private String m_Domain;
  private String m_InfoType = null;
  private String m_FindField = null;
  private String m_FindExpr = null;
  private String m_FindFilter = null;
  /**
   * -1 is both the initial value and what the shorter setClientCallVars overload passes when no
   * start index or return count is given.
   */
  private int m_StartIndex = -1;
  private int m_NumReturn = -1;

  public FindInfoClient(URL serverURL) {
    super(serverURL);
  }

  public void setClientCallVars(String domain, String infotype, String findfield, String findexpr, String findfilter, TopoProperty[] inIPlist) {
    setClientCallVars(domain, infotype, findfield, findexpr, findfilter, inIPlist, -1, -1);
  }

  public void setClientCallVars(String domain, String infotype, String findfield, String findexpr, String findfilter, TopoProperty[] inIPlist, int startindex, int numreturn) {
    m_Domain = domain;
    m_InfoType = infotype;
    m_FindField = findfield;
    m_FindExpr = findexpr;
    m_FindFilter = findfilter;
    m_InIPList = inIPlist;
    m_StartIndex = startindex;
    m_NumReturn = numreturn;
  }

  protected void clientCallToServerImpl(PrintWriter out) throws java.net.ConnectException, java.io.IOException {
    out.println(m_Domain);
    out.println(m_InfoType);
    out.println(m_FindField);
    out.println(m_FindExpr);
    out.println(m_FindFilter);
    out.println(TopoProperty.convertArrayToString(m_InIPList));
    out.println(m_StartIndex);
    out.println(m_NumReturn);

    // Because the values are cleared after writing, a second send without a new setClientCallVars
    // call writes the text null for each string and -1 for both numbers.
    m_Domain = null;
    m_InfoType = null;
    m_FindField = null;
    m_FindExpr = null;
    m_FindFilter = null;
    m_InIPList = null;
    m_StartIndex = -1;
    m_NumReturn = -1;
  }

  protected Object clientReceiveFromServerImpl(InputStream socketIn) throws Exception {
    ObjectInputStream in = null;
    Object retObj = null;
    try {
      in = new ObjectInputStream(socketIn) {
        protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
          String name = desc.getName();
          int dim = 0;
          // Counts the leading '[' characters, one per array dimension. For example
          // "[[Ljava.lang.String;" gives dim 2 and is cut down below to java.lang.String, so an
          // object array is checked by its element class.
          while (dim < name.length() && name.charAt(dim) == '[') {
            dim++;
          }
          if (dim > 0) {
            // Primitive arrays such as "[I" carry no class name to check and are resolved
            // directly.
            if (name.charAt(dim) != 'L') {
              return super.resolveClass(desc);
            }
            name = name.substring(dim + 1, name.length() - 1);
          }
          // The InvalidClassException leaves readObject and is reported through the CommsException
          // in the catch below.
          if (!isAllowedClass(name)) {
            throw new InvalidClassException(name, "Class not permitted in server reply");
          }
          return super.resolveClass(desc);
        }
      };
    } catch (IOException ex) {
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

  private static boolean isAllowedClass(String name) {
    if (name.startsWith("com.velvedex.topoviz.")) {
      return true;
    }
    String[] pkgs = {"java.lang.", "java.util.", "java.math."};
    for (int i = 0; i < pkgs.length; i++) {
      // Only classes directly inside these packages pass. java.util.HashMap passes, while
      // java.util.concurrent.ConcurrentHashMap is refused because another dot follows the prefix.
      if (name.startsWith(pkgs[i]) && name.indexOf('.', pkgs[i].length()) < 0) {
        return true;
      }
    }
    return false;
  }
}
