/*
 * Implements the topology server interface over HTTP by sending each call to a servlet path under
 * one base URL. The constructor derives every endpoint once; the findInfo, flushCache,
 * removeCache, getInfo and file-property calls go through comms client objects bound to the
 * /toposerv endpoint. Each of those takes two calls in order: setClientCallVars stores the
 * arguments on the client object, then clientCallToServer sends them. The other calls build their
 * own query strings or form bodies and read one of three reply kinds: graph text parsed by
 * TSTopoGraph, a serialized Java object, or plain text lines. Images are cached in a static table
 * shared by every instance and keyed by the full image URL.
 */
package com.velvedex.topoviz.client.transport;

import com.velvedex.precision.common.bean.ColumnNamesBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.precision.common.tools.elements.Menu;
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
import com.velvedex.topoviz.webtop.WebtopDAO;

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

import javax.swing.ImageIcon;

/**
 * Several interface methods are empty or return fixed values here; only the methods that open a
 * connection or use a comms client reach the server.
 */
public class TopoClientServletAdapter implements TopoServerIFC {

	/**
	 * Passed to every TSTopoGraph built here, and its locale selects the language of the column
	 * names.
	 */
	private TopoClient m_Client;
	/**
	 * The single endpoint shared by all five comms clients.
	 */
	private URL m_GeneralInfoUrl = null;
	private URL m_ImageUrl = null;
	private URL m_ResourceUrl = null;
	/**
	 * Kept as a String because a query string is appended on each call before the URL is built.
	 */
	private String m_MapServletUrl = null;
	private String m_ConnInfoUrl = null;
	private String m_NetworkViewServletUrl = null;
	private URL m_ServerMapUrl = null;
	private URL m_SaveGraphViewUrl = null;
	private URL m_FindInMapUrl = null;
	private String m_NetworkViewConnectivityUrl = null;
	private URL m_DomainDataUrl = null;
	private URL m_ColumnNamesUrl = null;
	private String m_MenuUrl = null;
	/**
	 * Each comms client keeps the arguments from its last setClientCallVars until the next
	 * clientCallToServer, so one instance per adapter holds call state between those two steps.
	 */
	private FindInfoClient findInfo = null;
	private FlushCacheClient flushCache = null;
	private RemoveCacheClient removeCache = null;
	private GetFilePropsClient getFileProps = null;
	private GetInfoClient getInfo = null;

	/**
	 * Private and static, so only getImage reads or fills it. Entries are added there and never
	 * removed, and the table is created on first use.
	 */
	private static Hashtable imageCache;

	public TopoClientServletAdapter(TopoClient client, String baseUrl) throws MalformedURLException {
		m_Client = client;
		m_GeneralInfoUrl = new URL(new StringBuffer().append(baseUrl).append("/toposerv").toString());
		// The trailing slash matters because getImage resolves names against this URL. Without it,
		// "a.gif" would replace the "images" segment instead of going under it.
		m_ImageUrl = new URL(new StringBuffer().append(baseUrl).append("/images/").toString());
		m_ResourceUrl = new URL(new StringBuffer().append(baseUrl).append("/resource/").toString());
		m_MapServletUrl = new String(new StringBuffer().append(baseUrl).append("/populatemap").toString());
		m_ConnInfoUrl = new String(new StringBuffer().append(baseUrl).append("/connectivityinfo").toString());
		m_NetworkViewServletUrl = new String(new StringBuffer().append(baseUrl).append("/networkview").toString());
		m_ServerMapUrl = new URL(new StringBuffer().append(baseUrl).append("/servermap").toString());
		m_SaveGraphViewUrl = new URL(new StringBuffer().append(baseUrl).append("/savegraphview").toString());
		m_FindInMapUrl = new URL(new StringBuffer().append(baseUrl).append("/findinmap").toString());
		m_NetworkViewConnectivityUrl = new String(new StringBuffer().append(baseUrl).append("/networkviewconnectivity").toString());
		m_DomainDataUrl = new URL(new StringBuffer().append(baseUrl).append("/DomainData").toString());
		m_ColumnNamesUrl = new URL(new StringBuffer().append(baseUrl).append("/ColumnNames").toString());
		m_MenuUrl = new String(new StringBuffer().append(baseUrl).append("/Menu").toString());

		// All five clients get the same URL and differ only in the request each one sends.
		getInfo = new GetInfoClient(m_GeneralInfoUrl);
		findInfo = new FindInfoClient(m_GeneralInfoUrl);
		getFileProps = new GetFilePropsClient(m_GeneralInfoUrl);
		flushCache = new FlushCacheClient(m_GeneralInfoUrl);
		removeCache = new RemoveCacheClient(m_GeneralInfoUrl);
	}

	/**
	 * Calls the server-side <CODE>findInfo()</CODE> and passes back the result. Currently, no caching is done.
	 */
	public TopoProperty[] findInfo(String domain, String infoType, String filterField, String filterOper, String filterVal, TopoProperty[] inIPList)
			throws Exception {
		// The arguments must be set before the call because clientCallToServer sends whatever the
		// shared findInfo client currently holds.
		findInfo.setClientCallVars(domain, infoType, filterField, filterOper, filterVal, inIPList);
		return (TopoProperty[]) findInfo.clientCallToServer();
	}

	/**
	 * Calls the server-side paged <CODE>findInfo()</CODE> and passes back the result. Currently, no caching is done.
	 */
	public TopoProperty[] findInfo(String domain, String infoType, String filterField, String filterOper, String filterVal, TopoProperty[] inIPList,
			int startIndex, int numReturn) throws Exception {
		// Same as the unpaged call, but startIndex and numReturn are also passed so the server
		// returns one page.
		findInfo.setClientCallVars(domain, infoType, filterField, filterOper, filterVal, inIPList, startIndex, numReturn);
		return (TopoProperty[]) findInfo.clientCallToServer();
	}

	public void flushCache(String domain, boolean force) throws Exception {
		flushCache.setClientCallVars(domain, force);
		flushCache.clientCallToServer();
	}

	public void removeCache(String domain, String mapName) throws Exception {
		removeCache.setClientCallVars(domain, mapName);
		removeCache.clientCallToServer();
	}

	/**
	 * Not queried over this transport; always returns 1.
	 */
	public int getCount(String domain, String infoType, String fullFilter) throws Exception {
		// The arguments are ignored and the result is always 1.
		return 1; 
	}

	/**
	 * Calls toposerv to get file properties of generic resource.
	 */
	public TopoProperty getFileProps() throws Exception {
		getFileProps.setClientCallVars();
		return (TopoProperty) getFileProps.clientCallToServer();
	}

	/**
	 * Calls toposerv to get the properties of the named resource bundle for the given locale.
	 */
	public TopoProperty getResourceBundleProps(String baseName, Locale locale) throws Exception {
		// Uses the same getFileProps client as getFileProps(); the overload of setClientCallVars
		// chosen decides which request is sent.
		getFileProps.setClientCallVars(baseName, locale);
		return (TopoProperty) getFileProps.clientCallToServer();
	}

	/**
	 * Fetches the named image from the server's image directory, caching it by name.
	 */
	public Image getImage(String imageName) throws Exception {
		return getImage(imageName, m_ImageUrl);
	}

	public Image getResourceImage(String imageName) throws Exception {
		return getImage(imageName, m_ResourceUrl);
	}

	/**
	 * Serves both getImage and getResourceImage; only the base URL differs.
	 */
	private Image getImage(String imagename, URL baseUrl) throws Exception {
		if (imageCache == null) {
			imageCache = new Hashtable();
		}

		if (imagename == null) {
			throw new TopoClientServletAdapterException("Image sent into getImage() == null");
		}

		// Relative resolution by java.net.URL: base ".../images/" and name "icons/a.gif" give
		// ".../images/icons/a.gif".
		URL currentImageUrl = new URL(baseUrl, imagename);
		// The key is the resolved URL, so the same name under /images/ and /resource/ gives two
		// separate entries.
		Image img = (Image) imageCache.get(currentImageUrl.toString());

		if (img != null) {
			return img;
		}

		// ImageIcon waits for the load through a MediaTracker, so the status is final by the next
		// line.
		ImageIcon icon = new ImageIcon(currentImageUrl);
		img = icon.getImage();

		// Only a COMPLETE load is accepted. A failed image is not cached, so the next call for it
		// tries again.
		if (img == null || icon.getImageLoadStatus() != MediaTracker.COMPLETE) {
			throw new TopoClientServletAdapterException(new StringBuffer().append("Error fetching the image ").append(imagename).append(". ").append(
					"Check to see if that's the correct imagename").toString());
		}

		imageCache.put(currentImageUrl.toString(), img);

		return img;
	}

	/**
	 * Only this method is synchronized, so two getInfo calls cannot run between each other's set
	 * and call on the getInfo client.
	 */
	public synchronized TopoProperty[] getInfo(String domain, TopoProperty[] topoprops) throws Exception {
		getInfo.setClientCallVars(domain, topoprops);
		return (TopoProperty[]) getInfo.clientCallToServer();
	}	

	/**
	 * Does nothing over this transport.
	 */
	public void killPopulate() throws Exception {
	}

	/**
	 * Sends all arguments as a GET query to the networkview servlet and parses the reply as graph
	 * text.
	 */
	public TopoGraphIFC populateNetworkView(int id, String type, String domain, String filterJoin, Hashtable filters, boolean includeEndNodes,
			boolean includeMPLSCoreNodes, String layout) throws Exception {
		StringBuffer servletParams = new StringBuffer();

		servletParams.append("id");
		servletParams.append('=');
		servletParams.append(id);
		servletParams.append('&');

		servletParams.append("domain");
		servletParams.append('=');
		// String.valueOf turns a null into the text "null" before encoding, so these four
		// arguments may be null.
		servletParams.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));
		servletParams.append('&');

		servletParams.append("filterJoin");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(String.valueOf(filterJoin), "UTF-8"));
		servletParams.append('&');

		servletParams.append("type");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(String.valueOf(type), "UTF-8"));
		servletParams.append('&');

		servletParams.append("layout");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(String.valueOf(layout), "UTF-8"));
		servletParams.append('&');

		servletParams.append("includeEndNodes");
		servletParams.append('=');
		servletParams.append(includeEndNodes);
		servletParams.append('&');

		servletParams.append("includeMPLSCoreNodes");
		servletParams.append('=');
		// No '&' is added after this pair because each filter pair below starts with its own '&'.
		servletParams.append(includeMPLSCoreNodes);

		int filterCount = 0;
		// filters must be non-null. Each entry becomes a numbered tableName/filter pair, and the
		// numbers follow Hashtable enumeration order. For example, two entries give
		// "&tableName0=..&filter0=..&tableName1=..&filter1=..&filterCount=2".
		for (Enumeration filterKeys = filters.keys(); filterKeys.hasMoreElements();) {
			String key = (String) filterKeys.nextElement();
			String filter = (String) filters.get(key);
			servletParams.append('&');
			servletParams.append(new StringBuffer().append("tableName").append(filterCount).toString());
			servletParams.append('=');
			servletParams.append(URLEncoder.encode(key, "UTF-8"));
			servletParams.append('&');
			servletParams.append(new StringBuffer().append("filter").append(filterCount).toString());
			servletParams.append('=');
			servletParams.append(URLEncoder.encode(filter, "UTF-8"));
			filterCount++;
		}

		servletParams.append('&');
		servletParams.append("filterCount");
		servletParams.append('=');
		servletParams.append(filterCount);

		URL url = new URL(new StringBuffer().append(m_NetworkViewServletUrl).append('?').append(servletParams).toString());

		URLConnection connection = url.openConnection();

		BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

		// The first line is read in both cases. If it equals CommsBase.ERROR_MSG, the second line
		// is the error text; otherwise it is discarded and the graph is read from the second line
		// on.
		String checkErrorMsg = in.readLine();
		if (checkErrorMsg.equals(CommsBase.ERROR_MSG)) {
			String errMsg = in.readLine();
			in.close();
			throw new CommsException(errMsg);
		}

		// Reads the remaining lines of the stream into the graph.
		TSTopoGraph topoGraph = new TSTopoGraph(m_Client);
		topoGraph.readInput(in);

		in.close();

		return topoGraph;
	}

	/**
	 * Sends the same filter encoding as populateNetworkView, plus the selected ids, as a POST
	 * body, and reads back a serialized object.
	 */
	public TopoProperty[] getConnectivity(String type, String domain, String filterJoin, Hashtable filters, boolean includeEndNodes, String[] selectedIds)
			throws Exception {
		StringBuffer servletParams = new StringBuffer();

		servletParams.append("domain");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));
		servletParams.append('&');
		servletParams.append("type");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(String.valueOf(type), "UTF-8"));
		servletParams.append('&');
		servletParams.append("filterJoin");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(String.valueOf(filterJoin), "UTF-8"));
		servletParams.append('&');
		servletParams.append("includeEndNodes");
		servletParams.append('=');
		servletParams.append(includeEndNodes);

		int filterCount = 0;
		// Same numbering scheme as in populateNetworkView: tableNameN and filterN, followed by
		// filterCount.
		for (Enumeration filterKeys = filters.keys(); filterKeys.hasMoreElements();) {
			String key = (String) filterKeys.nextElement();
			String filter = (String) filters.get(key);
			servletParams.append('&');
			servletParams.append(new StringBuffer().append("tableName").append(filterCount).toString());
			servletParams.append('=');
			servletParams.append(URLEncoder.encode(key, "UTF-8"));
			servletParams.append('&');
			servletParams.append(new StringBuffer().append("filter").append(filterCount).toString());
			servletParams.append('=');
			servletParams.append(URLEncoder.encode(filter, "UTF-8"));

			filterCount++;
		}

		servletParams.append('&');
		servletParams.append("filterCount");
		servletParams.append('=');
		servletParams.append(filterCount);

		int selectedIdCount = 0;
		// selectedIds must be non-null; an empty array sends only selectedIdCount=0. For example,
		// {"a","b"} adds "&selectedId0=a&selectedId1=b&selectedIdCount=2".
		for (int i = 0; i < selectedIds.length; i++) {
			String selectedId = selectedIds[i];
			servletParams.append('&');
			servletParams.append(new StringBuffer().append("selectedId").append(selectedIdCount).toString());
			servletParams.append('=');
			servletParams.append(URLEncoder.encode(selectedId, "UTF-8"));

			selectedIdCount++;
		}

		servletParams.append('&');
		servletParams.append("selectedIdCount");
		servletParams.append('=');
		servletParams.append(selectedIdCount);

		// No query string here; every parameter goes in the request body.
		URL url = new URL(m_NetworkViewConnectivityUrl);

		URLConnection conn = url.openConnection();
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setUseCaches(false);
		// The form content type lets the servlet read the body as request parameters. writeBytes
		// keeps only the low byte of each char, which is enough because every value is URL-encoded
		// or numeric ASCII.
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		DataOutputStream postStream = new DataOutputStream(conn.getOutputStream());
		postStream.writeBytes(servletParams.toString());
		postStream.flush();
		postStream.close();

		// A TopoProperty array means success, a String is a server error message, and any other
		// object is rejected.
		ObjectInputStream objStream = new ObjectInputStream(conn.getInputStream());
		Object inObj = objStream.readObject();
		objStream.close();

		TopoProperty[] connections = null;
		if (inObj instanceof TopoProperty[]) {
			connections = (TopoProperty[]) inObj;
		} else if (inObj instanceof String) {
			String errMsg = (String) inObj;
			throw new CommsException(errMsg);
		} else {
			throw new CommsException("Unable to interpret response from server");
		}

		return connections;
	}

	/**
	 * Unlike populateNetworkView, the arguments are encoded directly, so each one must be
	 * non-null.
	 */
	public TopoGraphIFC populate(String domain, String mapName, String seedId, String layoutStyle, WebtopDAO webtopDAO, Locale clientLocale)
			throws Exception {
		StringBuffer servletParams = new StringBuffer();
		servletParams.append("MAP_NAME");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(mapName, "UTF-8"));

		servletParams.append('&');
		servletParams.append("DEVICE_ID");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(seedId, "UTF-8"));

		servletParams.append('&');
		servletParams.append("LayoutStyle");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(layoutStyle, "UTF-8"));

		servletParams.append('&');
		servletParams.append("DOMAIN");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(domain, "UTF-8"));

		servletParams.append('&');
		servletParams.append("localeLanguage");
		servletParams.append('=');
		// An empty language or country is sent as an empty value.
		servletParams.append(URLEncoder.encode(clientLocale.getLanguage(), "UTF-8"));

		servletParams.append('&');
		servletParams.append("localeCountry");
		servletParams.append('=');
		servletParams.append(URLEncoder.encode(clientLocale.getCountry(), "UTF-8"));

		URL url = new URL(new StringBuffer().append(m_MapServletUrl).append('?').append(servletParams).toString());

		URLConnection connection = url.openConnection();

		BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

		// Same first-line error protocol as populateNetworkView.
		String checkErrorMsg = in.readLine();
		if (checkErrorMsg.equals(CommsBase.ERROR_MSG)) {
			String errMsg = in.readLine();
			in.close();
			throw new CommsException(errMsg);
		}

		TSTopoGraph topoGraph = new TSTopoGraph(m_Client);
		topoGraph.readInput(in);
		in.close();

		return topoGraph;
	}

	/** Not implemented over this transport; always returns null. **/
	public TopoProperty[] getConnectivityInfo(String domain, String mapName, String seedId, String[] entityNames) throws Exception {
		// Always returns null over this transport.
		return null;
	}

	/**
	 * Does nothing over this transport.
	 */
	public void stop() throws Exception {
	}

	public ListBean getDomainData() throws Exception {
		// Plain GET with no parameters. The reply must deserialize to a ListBean, or the cast
		// fails.
		URLConnection connection = m_DomainDataUrl.openConnection();

		ObjectInputStream in = new ObjectInputStream(connection.getInputStream());
		ListBean retVal = (ListBean) in.readObject();
		in.close();

		return retVal;
	}

	public ColumnNamesBean getColumnNamesData() throws Exception {
		URL colNamesUrl = null;
		String lang = m_Client.getLocale().getLanguage();
		String country = m_Client.getLocale().getCountry();
		// The country is left out when it is blank. For example, locale "fr" gives "?language=fr",
		// and "fr_CA" gives "?language=fr&country=CA". Language and country are appended without
		// URL encoding.
		if (country == null || country.trim().length() <= 0) {
			colNamesUrl = new URL(new StringBuffer().append(m_ColumnNamesUrl.toString()).append("?language=").append(lang).toString());
		} else {
			colNamesUrl = new URL(new StringBuffer().append(m_ColumnNamesUrl.toString()).append("?language=").append(lang).append("&country=").append(country).toString());
		}
		URLConnection connection = colNamesUrl.openConnection();

		connection.setDoInput(true);
		connection.setDoOutput(true);

		connection.setUseCaches(false);

		// Only a header is set; nothing is written to the output stream before the reply is read.
		connection.setRequestProperty("Content-Type", "application/octet-stream");
		ObjectInputStream in = new ObjectInputStream(connection.getInputStream());

		ColumnNamesBean colBean = (ColumnNamesBean) in.readObject();
		in.close();
		return colBean;
	}

	public Menu getMenu(String id) throws Exception {
		// The id is URL-encoded and must be non-null. The reply must deserialize to a Menu.
		URL menuURL = new URL(new StringBuffer().append(m_MenuUrl).append("?id=").append(URLEncoder.encode(id, "UTF-8")).toString());
		URLConnection connection = menuURL.openConnection();

		ObjectInputStream in = new ObjectInputStream(connection.getInputStream());
		Menu retVal = (Menu) in.readObject();
		in.close();
		return retVal;
	}

	/**
	 * Serializes the graph with writeOutput, the counterpart of the readInput used in populate,
	 * and posts it under MAP_DATA with the view id.
	 */
	public void saveGraphToView(int view, TSTopoGraph graph) throws Exception {
		
		StringWriter writer = new StringWriter();
		graph.writeOutput(writer);

		// The whole graph text is URL-encoded so that writeBytes sends plain ASCII and the form
		// body parses back to the original text.
		String encodedGraph = URLEncoder.encode(writer.toString(), "UTF-8");

		StringBuffer servletParams = new StringBuffer();
		servletParams.append("id");
		servletParams.append('=');
		servletParams.append(view);
		servletParams.append('&');
		servletParams.append("MAP_DATA");
		servletParams.append('=');
		servletParams.append(encodedGraph);

		String mapData = servletParams.toString();

		URLConnection conn = m_SaveGraphViewUrl.openConnection();
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setUseCaches(false);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		DataOutputStream postStream = new DataOutputStream(conn.getOutputStream());

		postStream.writeBytes(mapData);
		postStream.flush();
		postStream.close();

		// Any response body is treated as an error message
		BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		// An empty reply body means success.
		String line = null;
		StringBuffer error = new StringBuffer();
		while ((line = in.readLine()) != null) {
			error.append(line);
		}
		in.close();
		if (error.length() > 0) {
			// All reply lines are joined without separators into the exception message.
			throw new Exception(error.toString());
		}
	}

	/**
	 * Does not throw. Any failure to reach or read the server gives an empty Vector, so an empty
	 * result does not distinguish "no matches" from "error".
	 */
	public Vector findInMap(String domain, String table, String field, String op, String value) {
		Vector retVal = new Vector();

		StringBuffer url = new StringBuffer(m_FindInMapUrl.toString());
		try {
			url.append('?');
			url.append("domain");
			url.append('=');
			url.append(URLEncoder.encode(domain, "UTF-8"));
			url.append('&');
			url.append("table");
			url.append('=');
			url.append(URLEncoder.encode(table, "UTF-8"));
			url.append('&');
			url.append("field");
			url.append('=');
			url.append(URLEncoder.encode(field, "UTF-8"));
			url.append('&');
			url.append("operator");
			url.append('=');
			url.append(URLEncoder.encode(op, "UTF-8"));

			url.append('&');
			url.append("value");
			url.append('=');
			url.append(URLEncoder.encode(value, "UTF-8"));
		} catch (Exception e) {
			System.err.println("Unable to build url");
		}

		// readData returns null on any failure, including a server error line.
		String rawData = readData(url.toString());	
		if (rawData == null) {
			return retVal;
		}
		// The reply is one comma-separated line of ids. For example, "a,b,c" gives [a, b, c];
		// StringTokenizer skips empty tokens, so "a,,b" gives [a, b].
		StringTokenizer rawDataToken = new StringTokenizer(rawData, ",");
		
		while (rawDataToken.hasMoreTokens()) {
		  String id = rawDataToken.nextToken();
		  retVal.add(id);  
		}
		
				
		return retVal;
	}
  
	/**
	 * Returns only the first line of the reply, or null on failure. The reader uses the platform
	 * default charset, not UTF-8 as elsewhere in this class.
	 */
	private String readData(String url) {
		String retVal = null;

		try {
			URL readURL = new URL(url);

			URLConnection connection = readURL.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

			retVal = in.readLine();

			if (retVal.equals(CommsBase.ERROR_MSG)) {
				String errMsg = in.readLine();
				in.close();
				// This exception is caught just below, so a server error ends as a printed stack
				// trace and a null result, not a thrown error.
				throw new CommsException(errMsg);
			}
			in.close();
		} catch (Exception e) {
			System.err.println(new StringBuffer().append("Unable to read from URL: ").append(url).toString());
			e.printStackTrace();
			retVal = null;
		}

		return retVal;
	}	
}
