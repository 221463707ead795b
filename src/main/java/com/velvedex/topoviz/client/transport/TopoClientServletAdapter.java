/*
 * Implements the topology server interface over HTTP, with every endpoint derived once in the
 * constructor from a single host URL. Lookup, cache and property calls go through comms client
 * objects that all point at /toposerv; each call first stores its arguments on the shared client
 * with setClientCallVars and then sends them with clientCallToServer, so those two calls must stay
 * in that order. Other calls build a query string for a GET or a form-encoded body for a POST.
 * Replies come back as a status line followed by graph text, a serialized object, a single text
 * line, or error text where an empty body means success. Fetched images are kept in a static cache
 * shared by every instance.
 */
package com.velvedex.topoviz.client.transport;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.client.TSTopoGraph;
import com.velvedex.topoviz.client.TopoClient;
import com.velvedex.topoviz.client.comms.FindInfoClient;
import com.velvedex.topoviz.client.comms.FlushCacheClient;
import com.velvedex.topoviz.client.comms.GetFilePropsClient;
import com.velvedex.topoviz.client.comms.GetInfoClient;
import com.velvedex.topoviz.client.comms.RemoveCacheClient;
import com.velvedex.topoviz.client.exception.TopoClientServletAdapterException;
import com.velvedex.topoviz.common.TopoGraphIFC;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.TopoServerIFC;
import com.velvedex.topoviz.common.commsLayer.common.CommsBase;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.awt.Image;
import java.awt.MediaTracker;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.swing.ImageIcon;

/**
 * TopoServerIFC implementation that talks to the topology servlets
 * over HTTP.
 */
public class TopoClientServletAdapter implements TopoServerIFC
{
  /**
   * Passed to every TSTopoGraph this adapter builds, and asked for its dirty flag when a network
   * view is requested.
   */
  private TopoClient m_Client;
  private URL m_GeneralInfoUrl = null;
  private URL m_ImageUrl = null;
  private URL m_ResourceUrl = null;

  /**
   * String endpoints are joined to a query string with '?' before a URL is made from them; URL
   * endpoints are either opened as they are or turned back into a string to have a query appended.
   */
  private String m_MapServletUrl = null;

  private String m_ConnInfoUrl = null;
  private String m_NetworkViewServletUrl = null;
  private URL m_ServerMapUrl = null;
  private URL m_UserInfoUrl = null;
  private URL m_SaveGraphViewUrl = null;
  private URL m_FindInMapUrl = null;
  private String m_NetworkViewConnectivityUrl = null;
  private URL m_DomainDataUrl = null;

  /**
   * Each comms client is built once and reused, so the variables set by one call stay on the
   * object until the next setClientCallVars replaces them.
   */
  private FindInfoClient findInfo = null;
  private FlushCacheClient flushCache = null;
  private RemoveCacheClient removeCache = null;

  private GetFilePropsClient getFileProps = null;
  private GetInfoClient getInfo = null;

  /**
   * Keyed by the full resolved image URL string and created on the first getImage call; being
   * static, it is shared by all adapters in the JVM.
   */
  private static Hashtable imageCache = null;

  /**
   * hostUrl must not end in a slash, because every path added below starts with one: a hostUrl
   * ending in /app gives /app/toposerv, /app/images/ and so on. A hostUrl without a valid protocol
   * makes the URL constructors throw MalformedURLException.
   */
  public TopoClientServletAdapter (TopoClient client, String hostUrl)
    throws MalformedURLException
  {
    m_Client = client;
    m_GeneralInfoUrl = new URL(hostUrl + "/toposerv");
    // The trailing slash matters: new URL(base, name) in getImage resolves name relative to the
    // base directory, and without the slash the last path segment of the base would be replaced.
    m_ImageUrl = new URL (hostUrl + "/images/");
    m_ResourceUrl = new URL (hostUrl + "/resource/");

    m_MapServletUrl =
      new String (hostUrl + "/populatemap");
    m_ConnInfoUrl =
      new String (hostUrl + "/connectivityinfo");
    m_NetworkViewServletUrl =
      new String (hostUrl + "/networkview");
    m_ServerMapUrl =
      new URL (hostUrl + "/servermap");
    m_UserInfoUrl =
      new URL (hostUrl + "/userinfo");
    m_SaveGraphViewUrl =
      new URL (hostUrl + "/savegraphview");
    m_FindInMapUrl =
      new URL (hostUrl + "/findinmap");
    m_NetworkViewConnectivityUrl =
      new String (hostUrl + "/networkviewconnectivity");
    m_DomainDataUrl =
      new URL (hostUrl + "/DomainData");

    // All five comms clients share the general info servlet; they differ only in the request each
    // one encodes.
    this.getInfo = new GetInfoClient(m_GeneralInfoUrl);
    this.findInfo = new FindInfoClient(m_GeneralInfoUrl);
    this.getFileProps = new GetFilePropsClient(m_GeneralInfoUrl);
    this.flushCache = new FlushCacheClient(m_GeneralInfoUrl);
    this.removeCache = new RemoveCacheClient(m_GeneralInfoUrl);
  }

  public TopoProperty[] findInfo(String domain, String table, String field,
                                 String cmp, String value,
                                 TopoProperty[] props)
    throws Exception
  {
    // The client keeps the search arguments; the untyped reply from clientCallToServer is cast to
    // the property array.
    findInfo.setClientCallVars(domain, table, field, cmp, value, props);
    return (TopoProperty[])findInfo.clientCallToServer();
  }

  public TopoProperty[] findInfo(String domain, String table, String field,
                                 String cmp, String value,
                                 TopoProperty[] props, int start, int end)
    throws Exception
  {
    // Same request as above, with start and end also passed to the client.
    findInfo.setClientCallVars(domain, table, field, cmp, value, props, start, end);
    return (TopoProperty[])findInfo.clientCallToServer();
  }

  public void flushCache(String domain, boolean flushAllUsers)
    throws Exception
  {
    flushCache.setClientCallVars(domain, flushAllUsers);
    flushCache.clientCallToServer();
  }

  public void removeCache(String domain, String table) throws Exception
  {
    removeCache.setClientCallVars(domain, table);
    removeCache.clientCallToServer();
    return;
  }

  public int getCount(String domain, String table, String where) throws Exception
  {
    return 1;
  }

  public TopoProperty getFileProps()
    throws Exception
  {
    getFileProps.setClientCallVars();
    return (TopoProperty)getFileProps.clientCallToServer();
  }

  public TopoProperty getResourceBundleProps(String baseName, Locale locale)
    throws Exception
  {
    // Reuses the same client as getFileProps, through a different setClientCallVars overload, so
    // the two requests differ only in the stored arguments.
    getFileProps.setClientCallVars(baseName, locale);
    return (TopoProperty)getFileProps.clientCallToServer();
  }


  public Image getImage(String imageName) throws Exception
  {
    return this.getImage(imageName, this.m_ImageUrl);
  }

  public Image getResourceImage(String imageName) throws Exception
  {
    return this.getImage(imageName, this.m_ResourceUrl);
  }

  /**
   * Resolves the name against the given base, returns a cached image when there is one, and
   * otherwise loads it and caches it only when loading completed.
   */
  private Image getImage(String imageName, URL pUrl) throws Exception
  {
    if (imageCache == null)
      imageCache = new Hashtable();


    if (imageName == null)
      throw new TopoClientServletAdapterException("Image sent into getImage() == null");

    // For a name such as icons/a.gif the URL is the base plus icons/a.gif; a name starting with
    // '/' resolves from the host root instead of the base.
    URL url = new URL(pUrl, imageName);
    Image result = (Image)imageCache.get(url.toString());
    if (result != null)
      return result;
    // ImageIcon waits on a MediaTracker until loading finishes, so the status can be checked at
    // once; an errored or aborted load is not cached and is tried again on the next call.
    ImageIcon icon = new ImageIcon(url);
    result = icon.getImage();
    if (result == null || icon.getImageLoadStatus() != MediaTracker.COMPLETE)
      throw new TopoClientServletAdapterException("Error fetching the image "
                                                  + imageName + ". "
                                                  + "Check to see if that's the correct imagename");
    else
      imageCache.put(url.toString(), result);
    return result;
  }

  /**
   * Synchronized on this adapter, so only one getInfo call at a time sets and sends on the shared
   * client.
   */
  public synchronized TopoProperty[] getInfo(String label, TopoProperty[] props) throws Exception
  {
    getInfo.setClientCallVars(label, props);
    return (TopoProperty[])getInfo.clientCallToServer();
  }


  public void killPopulate() throws Exception
  {
    return;
  }

  /**
   * Sends every setting as a GET query and reads the graph text from the reply. String.valueOf
   * turns a null domain, filter join, name or layout into the text null; booleans are sent as true
   * or false.
   */
  public TopoGraphIFC populateNetworkView (int componentId,
                                           String componentName,
                                           String domain,
                                           String filterJoin,
                                           Hashtable filterTables,
                                           boolean includeEndNodes,
                                           boolean includeMPLSCoreNodes,
                                           String networkLayout)
    throws Exception
  {
    BufferedReader reader;
    StringBuffer parms = new StringBuffer();
    parms.append("id");
    parms.append('=');
    parms.append(componentId);
    parms.append('&');
    parms.append("domain");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));
    parms.append('&');
    parms.append("filterJoin");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(filterJoin), "UTF-8"));
    parms.append('&');
    parms.append("type");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(componentName), "UTF-8"));
    parms.append('&');
    parms.append("layout");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(networkLayout), "UTF-8"));
    parms.append('&');
    parms.append("includeEndNodes");
    parms.append('=');
    parms.append(includeEndNodes);
    parms.append('&');
    parms.append("includeMPLSCoreNodes");
    parms.append('=');
    parms.append(includeMPLSCoreNodes);
    parms.append('&');
    parms.append("dirty");
    parms.append('=');
    parms.append(m_Client.isDirty());

    // Send the filters as numbered <tablename, filter> pairs, since
    // neither the tables nor the filters are known in advance.

    int i = 0;
    String tableName;
    String filter;
    // Filters are numbered from 0 in the Hashtable's enumeration order; afterwards i equals the
    // number of entries. Two entries give tableName0, filter0, tableName1, filter1 and then
    // filterCount=2.
    for (Enumeration e = filterTables.keys(); e.hasMoreElements(); i++) {
      tableName = (String)e.nextElement();
      filter = (String)filterTables.get(tableName);

      parms.append('&');
      parms.append("tableName" + i);
      parms.append('=');
      parms.append(URLEncoder.encode(tableName, "UTF-8"));
      parms.append('&');
      parms.append("filter" + i);
      parms.append('=');
      parms.append(URLEncoder.encode(filter, "UTF-8"));
    }

    // we append the filter count so we can re-construct
    // the filters at the server.
    parms.append('&');
    parms.append("filterCount");
    parms.append('=');
    parms.append(i);

    URL url;
    // The whole request, filters included, travels in the URL.
    url = new URL(m_NetworkViewServletUrl + '?' + parms.toString());
    URLConnection conn = url.openConnection();

    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

    try {
      // The first line is only a status line: ERROR_MSG means the next line holds the error text,
      // and any other value is skipped so that readInput starts on the line after it.
      String indata = reader.readLine();
      if (indata.equals(CommsBase.ERROR_MSG))
        throw new CommsException(reader.readLine());


      TSTopoGraph graph = new TSTopoGraph(m_Client);
      graph.readInput(reader);
      return graph;
    } finally {
      // Runs on success and on any exception thrown by the status check or by readInput.
      reader.close();
    }
  }

  /**
   * Same domain, type, filter and filter-count parameters as populateNetworkView, plus the
   * selected ids, but POSTed as a form body, and the reply is a serialized object, not graph text.
   */
  public TopoProperty[] getConnectivity(String componentName, String domain, String filterJoin,
                                        Hashtable filterTables,
                                        boolean includeEndNodes,
                                        String[] selectedIds) throws Exception
  {
    StringBuffer sb = new StringBuffer();
    sb.append("domain");
    sb.append('=');
    sb.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));
    sb.append('&');
    sb.append("type");
    sb.append('=');
    sb.append(URLEncoder.encode(String.valueOf(componentName), "UTF-8"));
    sb.append('&');
    sb.append("filterJoin");
    sb.append('=');
    sb.append(URLEncoder.encode(String.valueOf(filterJoin), "UTF-8"));
    sb.append('&');
    sb.append("includeEndNodes");
    sb.append('=');
    sb.append(includeEndNodes);

    String tableName;
    String filter;
    int i = 0;

    for (Enumeration e = filterTables.keys(); e.hasMoreElements(); i++) {
      tableName = (String)e.nextElement();
      filter = (String)filterTables.get(tableName);
      sb.append('&');
      sb.append("tableName" + i);
      sb.append('=');
      sb.append(URLEncoder.encode(tableName, "UTF-8"));
      sb.append('&');
      sb.append("filter" + i);
      sb.append('=');
      sb.append(URLEncoder.encode(filter, "UTF-8"));
    }

    sb.append('&');
    sb.append("filterCount");
    sb.append('=');
    sb.append(i);

    int selectedLen = 0;

    // selectedLen advances together with i, so the ids go out as selectedId0 to selectedIdN-1
    // followed by selectedIdCount=N; an empty array sends only selectedIdCount=0.
    for (i = 0; i < selectedIds.length; i++) {
      String selectedId = selectedIds[i];
      sb.append('&');
      sb.append("selectedId" + selectedLen);
      sb.append('=');
      sb.append(URLEncoder.encode(selectedId, "UTF-8"));

      selectedLen++;
    }

    sb.append('&');
    sb.append("selectedIdCount");
    sb.append('=');
    sb.append(selectedLen);

    URL url;
    url = new URL(m_NetworkViewConnectivityUrl);
    URLConnection conn = url.openConnection();
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setUseCaches(false);
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // writeBytes keeps only the low byte of each char, which is enough here because every value is
    // either URL-encoded or a number or boolean.
    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
    dos.writeBytes (sb.toString());
    dos.flush();
    dos.close();

    // The reply is one serialized object: a TopoProperty array on success, a String holding the
    // server's error message, and anything else is rejected below.
    ObjectInputStream ois = new ObjectInputStream(conn.getInputStream());
    Object rv;
    try {
      rv = ois.readObject();
    } finally {
      ois.close();
    }
    ois = null;

    if (rv instanceof TopoProperty[]) {
      return (TopoProperty[])rv;
    } else if (rv instanceof String) {
      String msg = (String)rv;
      throw new CommsException(msg);
    } else {
      throw new CommsException("Unable to interpret response from server");
    }
  }

  /**
   * label is encoded as it is, while the other values go through String.valueOf, which sends a
   * null one as the text null.
   */
  public TopoGraphIFC populate(String domain, String label, String parentLabel, String layout,
                               String map_Name) throws Exception
  {
    BufferedReader reader;
    StringBuffer parms = new StringBuffer();
    parms.append("MAP_NAME");
    parms.append('=');
    parms.append(URLEncoder.encode(label, "UTF-8"));
    parms.append('&');
    parms.append("DEVICE_ID");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(parentLabel), "UTF-8"));
    parms.append('&');
    parms.append("LayoutStyle");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(layout), "UTF-8"));
    parms.append('&');
    parms.append("DOMAIN");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));

    // Same status-line protocol as populateNetworkView: ERROR_MSG and then the message, or a
    // skipped line and then the graph text.
    URL url = new URL(m_MapServletUrl + '?' + parms.toString());
    URLConnection conn = url.openConnection();

    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

    try {
      String indata = reader.readLine();
      if (indata.equals(CommsBase.ERROR_MSG)) {
        // We have an error, read the next line for exception string
        // throw CommsException
        throw new CommsException(reader.readLine());
      }
      TSTopoGraph tstopoGraph = new TSTopoGraph(m_Client);
      tstopoGraph.readInput(reader);
      return tstopoGraph;
    } finally {
      reader.close();
    }

  }

  public TopoProperty[] getConnectivityInfo(String domain, String label, String parentLabel,
                                            String[] selectedIds) throws Exception
  {
    return null;
  }

  /**
   * The graph's text form is URL-encoded and POSTed to the same populatemap servlet that populate
   * reads with a GET. An empty reply body means success.
   */
  public void sendGraphToServer(String domain, TopoGraphIFC graph
                                , String finalMsg) throws Exception
  {
    // First convert the object to a string so we can put it on the
    // url.
    StringWriter sw = new StringWriter();
    graph.writeOutput(sw);
    String mapData = URLEncoder.encode(sw.toString(), "UTF-8");

    // construct the parameters list.
    StringBuffer parms = new StringBuffer();
    parms.append("DOMAIN");
    parms.append('=');
    parms.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));
    parms.append('&');
    parms.append("MAP_DATA");
    parms.append('=');
    parms.append(mapData);

    URL url;
    String urlparms = parms.toString();
    url = new URL(m_MapServletUrl);
    URLConnection conn = url.openConnection();
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setUseCaches(false);
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
    dos.writeBytes (urlparms);
    dos.flush();
    dos.close();

    BufferedReader rs = new BufferedReader(new InputStreamReader(conn.getInputStream()));
    String errResponse = null;
    StringBuffer error = new StringBuffer();
    // Every reply line is printed and then added to the error text; lines are joined with no
    // separator.
    while ((errResponse = rs.readLine()) != null) {
      System.out.println("Error sending graph to server: " + errResponse);
      error.append(errResponse);
    }
    if (error.length() > 0)
      throw new CommsException(error.toString());
  }

  public void stop() throws Exception
  {
    return;
  }

  /**
    * Fetches the domain data bean from the server.
    */
  public ListBean getDomainData() throws Exception
  {
    // A plain GET with no parameters; the reply is a single serialized ListBean.
    URL url = m_DomainDataUrl;
    URLConnection connection = url.openConnection();

    ObjectInputStream ois = new ObjectInputStream(connection.getInputStream());
    ListBean rv = (ListBean)ois.readObject();
    ois.close();
    return rv;
  }

  /**
   * Asks the user info servlet for the current user's type.
   * @return The user type reported by the server.
   */
  public int getUserType() throws Exception
  {
    // request the action OS.usertype
    StringBuffer parms = new StringBuffer(m_UserInfoUrl.toString());
    parms.append('?');
    parms.append("action");
    parms.append('=');
    parms.append("OS.usertype");

    // Integer.MIN_VALUE is never returned: the method returns only after a successful parse, and
    // otherwise throws.
    int usertype = Integer.MIN_VALUE;

    URL url = new URL(parms.toString());
    URLConnection conn = url.openConnection();

    //expect one word answer
    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
    String indata = "";

    try {
      indata = reader.readLine();
      if (indata.equals(CommsBase.ERROR_MSG)) {
        // We have an error, read the next line for exception string
        // throw CommsException
        throw new CommsException(reader.readLine());
      }
      try {
        // The reply is a single decimal integer line; text that does not parse reaches the caller
        // as a NumberFormatException.
        usertype = Integer.parseInt(indata);
      } catch (NumberFormatException e) {
        throw e;
      }
      return usertype;
    } finally {
      reader.close();
    }
  }

  /**
   * Get a graph from the servermap.
   * @param mapName the name of the server map to load.
   * @return The graph which has been loaded from the server.
   */
  public TSTopoGraph loadGraphFromServer(String mapName) throws Exception
  {
    // The map name is sent as a GET query to the servermap servlet, which saveGraphToServer also
    // POSTs to.
    StringBuffer parms = new StringBuffer(m_ServerMapUrl.toString());
    parms.append('?');
    parms.append("SERVER_MAP_NAME");
    parms.append('=');
    parms.append(URLEncoder.encode(mapName, "UTF-8"));

    BufferedReader reader;
    URL url = new URL(parms.toString());
    URLConnection conn = url.openConnection();

    // .gmz maps are sent deflate-compressed
    if (mapName.endsWith(".gmz")) {
      // Inflater(true) reads raw deflate data with no zlib header or checksum, so the server must
      // send .gmz maps in that form.
      InflaterInputStream iis =
        new InflaterInputStream(conn.getInputStream(), new Inflater(true));
      reader = new BufferedReader(new InputStreamReader(iis));
    } else
      reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

    TSTopoGraph topoGraph = new TSTopoGraph(m_Client);
    try {
      // Unlike populate, there is no status line here: readInput reads the reply from its first
      // line. Any read failure is reported as a new Exception that names only the map.
      topoGraph.readInput(reader);
    } catch (Exception e) {
      throw new Exception("Error reading graph data in file " + mapName);
    }
    reader.close();
    return topoGraph;
  }


  /**
   * POSTs the graph's encoded text under SERVER_MAP_NAME to the servermap servlet; any reply text
   * is raised as the error, and an empty body means the map was stored.
   */
  public void saveGraphToServer(String mapName, TSTopoGraph topoGraph)
    throws Exception
  {
    // First convert the object to a stream to a string so we can put it
    // on the url.
    StringWriter sw = new StringWriter();
    topoGraph.writeOutput(sw);
    String mapData = URLEncoder.encode(sw.toString());

    StringBuffer parms = new StringBuffer();
    parms.append("SERVER_MAP_NAME");
    parms.append('=');
    parms.append(URLEncoder.encode(mapName, "UTF-8"));
    parms.append('&');
    parms.append("MAP_DATA");
    parms.append('=');
    parms.append(mapData);

    URL url;
    String urlparms = parms.toString();
    url = m_ServerMapUrl;
    URLConnection conn = url.openConnection();
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setUseCaches(false);
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
    dos.writeBytes (urlparms);
    dos.flush();
    dos.close();

    BufferedReader rs = new BufferedReader(new InputStreamReader(conn.getInputStream()));
    String errResponse = null;
    StringBuffer error = new StringBuffer();

    // If error string is empty, we successfully stored the object
    while ((errResponse = rs.readLine()) != null)
      error.append(errResponse);
    if (error.length() > 0) {
      throw new Exception(error.toString());
    }
  }

  /**
   * Same exchange as saveGraphToServer, but the graph is stored against a component id through the
   * savegraphview servlet.
   */
  public void saveGraphToView(int componentId, TSTopoGraph topoGraph)
    throws Exception
  {
    // First convert the object to a stream to a string so we can put it
    // on the url.
    StringWriter sw = new StringWriter();
    topoGraph.writeOutput(sw);
    String mapData = URLEncoder.encode(sw.toString());

    StringBuffer parms = new StringBuffer();
    parms.append("id");
    parms.append('=');
    parms.append(componentId);
    parms.append('&');
    parms.append("MAP_DATA");
    parms.append('=');
    parms.append(mapData);

    URL url;
    String urlparms = parms.toString();
    url = m_SaveGraphViewUrl;
    URLConnection conn = url.openConnection();
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setUseCaches(false);
    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
    dos.writeBytes (urlparms);
    dos.flush();
    dos.close();

    BufferedReader rs = new BufferedReader(new InputStreamReader(conn.getInputStream()));
    String errResponse = null;
    StringBuffer error = new StringBuffer();

    // If error string is empty, we successfully stored the object
    while ((errResponse = rs.readLine()) != null)
      error.append(errResponse);

    if (error.length() > 0) {
      throw new Exception(error.toString());
    }
  }

  /**
   * Returns the comma-separated values from the reply's first line. Any failure leaves an empty
   * Vector and no exception: a failure while encoding is only logged, and the request is still
   * sent with the query built up to that point.
   */
  public Vector findInMap(String domain, String table, String filterList
                          , String operator, String value) {
    Vector results = new Vector();
    StringBuffer parms = new StringBuffer(m_FindInMapUrl.toString());
    try {
      parms.append('?');
      parms.append("domain");
      parms.append('=');
      parms.append(URLEncoder.encode(domain, "UTF-8"));
      parms.append('&');
      parms.append("table");
      parms.append('=');
      parms.append(URLEncoder.encode(table, "UTF-8"));
      parms.append('&');
      parms.append("field");
      parms.append('=');
      parms.append(URLEncoder.encode(filterList, "UTF-8"));
      parms.append('&');
      parms.append("operator");
      parms.append('=');
      parms.append(URLEncoder.encode(operator, "UTF-8"));
      parms.append('&');
      parms.append("value");
      parms.append('=');
      parms.append(URLEncoder.encode(value, "UTF-8"));
    } catch (Exception e) {
      System.err.println("Unable to build url");
    }
    String ls = readData(parms.toString());
    if (ls == null) {
      return results;
    }
    // StringTokenizer skips empty fields, so a reply of a,,b gives two results, a and b.
    StringTokenizer stringT = new StringTokenizer(ls, ",");
    while (stringT.hasMoreTokens()) {
      results.add(stringT.nextToken());
    }
    return results;
  }

  /**
   * Reads the first line returned by the given URL, or null if the
   * request fails or the server reports an error.
   */
  private String readData(String url) {
    // Every failure gives null. An ERROR_MSG reply is thrown inside and caught by the outer catch,
    // and an empty reply ends in a NullPointerException that is caught the same way, so callers
    // cannot tell a server error from a failed connection.
    String readData = null;
    try {
      URLConnection conn = new URL(url).openConnection();
      BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
      try {
        readData = reader.readLine();
        if (readData.equals(CommsBase.ERROR_MSG)) {
          String eMsg = reader.readLine();
          throw new CommsException(eMsg);
        }
      } finally {
        reader.close();
      }
    } catch (Exception e) {
      System.err.println("Unable to read from URL: " + url);
      e.printStackTrace();
      readData = null;
    }
    return readData;
  }
}
