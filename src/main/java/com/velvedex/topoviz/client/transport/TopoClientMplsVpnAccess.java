/*
 * Reaches the mplsqry servlet under a base URL over HTTP. GET queries list VPN names or fetch a
 * graph, and a form POST uploads a graph. executeQuery opens each GET and hands back a reader,
 * which the calling method closes in its finally block while ignoring close errors. populate
 * builds the map name with getMapName and parses the reply into a TSTopoGraph tied to the client
 * passed to the constructor.
 */
package com.velvedex.topoviz.client.transport;

import com.velvedex.topoviz.client.TSTopoGraph;
import com.velvedex.topoviz.client.TopoClient;
import com.velvedex.topoviz.common.TopoGraphIFC;
import com.velvedex.topoviz.common.TopoMplsVpnAccessIFC;
import com.velvedex.topoviz.common.TopoProperty;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Set;
import java.util.TreeSet;

/**
 * A topology server access implementation that accesses that data via http.
 *
 */

public class TopoClientMplsVpnAccess implements TopoMplsVpnAccessIFC
{

    private static final String SERVLET_NAME = "mplsqry";

    /**
     * A slash and the servlet name are always appended to this value, so a trailing slash here
     * would produce a double slash.
     */
    private String m_baseURL;
    private TopoClient m_Client;

    public TopoClientMplsVpnAccess(TopoClient client, String base_url)
    {
        super();

        m_Client = client;
        m_baseURL = base_url;
    }

    /**
     * Returns a set (java.util.Set) of all the unique VPN names.
     */

    public Set getUniqueVpnNames(String domain) throws Exception
    {
        TreeSet rv = new TreeSet();
        BufferedReader rdr = null;
        // String.valueOf turns a null domain into the text null before encoding.
        String uri = "?domain=" + URLEncoder.encode(String.valueOf(domain), "UTF-8");
        String name;

        try
        {
            rdr = executeQuery(uri);

            // Each reply line is one name, and the TreeSet sorts them and drops duplicates.
            while((name = rdr.readLine()) != null)
            {
                rv.add(name);
            }

            return rv;
        }
        finally
        {
            if ( rdr != null )
            {
                try
                {
                    rdr.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    /**
     * Reads the graph for the given VPN from the server.
     *
     * @param domain the domain
     * @param show_cd show the cd in the map name
     * @param server_domain the domain used in the map name
     * @param vpn the name of the VPN
     */

    public TopoGraphIFC populate(
        String domain,
        boolean show_cd,
        String server_domain,
        String vpn,
        String layoutStyle,
        String distance
        )

        throws Exception
    {
        String map_name = getMapName(show_cd, server_domain, vpn);
        StringBuffer uri = new StringBuffer( "?" );
        uri.append("MAP_NAME");
        uri.append('=');
        // The map name is appended exactly as getMapName returns it, with only its VPN part
        // encoded; layoutStyle below is also appended unencoded.
        uri.append(map_name);

        if(layoutStyle != null)
        {
            uri.append('&');
            uri.append("LayoutStyle");
            uri.append('=');
            uri.append(layoutStyle);
        }

        uri.append('&');
        uri.append("DOMAIN");
        uri.append('=');
        uri.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));

        BufferedReader rdr = null;
        TSTopoGraph graph = null;

        try
        {
            rdr = executeQuery(uri.toString());
            // The graph is created only after the query opens, so a connection failure throws
            // before any graph exists and nothing is returned.
            graph = new TSTopoGraph(m_Client);
            graph.readInput(rdr);
        }
        finally
        {
            if (rdr != null)
            {
                try
                {
                    rdr.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        return graph;
    }

    /**
     * Not implemented.
     */

    public TopoProperty[] getConnectivity(String domain, String host1, String host2) throws Exception
    {
        return null;
    }

    /**
     * Posts the graph data for the domain to the server. Any lines the
     * server sends back are printed as errors.
     */

    public void sendGraphToServer(
        String domain,
        TopoGraphIFC graph,
        String mapName
        )

        throws Exception
    {

        StringWriter strOut = new StringWriter();

        graph.writeOutput(strOut);

        // The serialised graph is encoded so its whole text fits into one form field.
        String encodedData = URLEncoder.encode(strOut.toString(), "UTF-8");

        StringBuffer sb = new StringBuffer();
        sb.append("DOMAIN");
        sb.append('=');
        sb.append(URLEncoder.encode(String.valueOf(domain), "UTF-8"));
        sb.append('&');
        sb.append("MAP_DATA");
        sb.append('=');
        sb.append(encodedData);

        String data = sb.toString();

        URLConnection urlc = new URL( m_baseURL + "/" + SERVLET_NAME ).openConnection();

        urlc.setDoInput(true);
        // Enabling output makes the HTTP connection send the body as a POST.
        urlc.setDoOutput(true);
        urlc.setUseCaches(false);
        urlc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

        DataOutputStream out = new DataOutputStream(urlc.getOutputStream());
        // writeBytes writes only the low byte of each char, which is enough here because the
        // URL-encoded form data is ASCII.
        out.writeBytes(data);
        out.flush();
        out.close();

        BufferedReader rdr = new BufferedReader(new InputStreamReader(urlc.getInputStream()));

        String line = null;

        try
        {
            // An empty reply means success. Every line that does come back is printed as an error,
            // and no exception is thrown for it.
            while ( (line=rdr.readLine()) != null )
            {
                System.out.println("Error sending graph to server: " + line);
            }
        }
        finally
        {
            rdr.close();
        }
  }

  private BufferedReader executeQuery(String uri) throws IOException, MalformedURLException
  {
    BufferedReader retVal = null;
    URL url = new URL(m_baseURL + "/" + SERVLET_NAME + uri);
    URLConnection conn = url.openConnection();

    // getInputStream sends the GET, and the reader decodes the reply with the platform default
    // charset.
    InputStream stream = conn.getInputStream();
    retVal = new BufferedReader(new InputStreamReader(stream));

    return retVal;
  }

  private String getMapName(boolean show_cd, String domain, String vpn)
  {
    // For example, show_cd true, domain core and vpn "blue net" give
    // MPLSCDFFVpnNameFEcoreFLblue+net.
    StringBuffer buf = new StringBuffer("MPLS");
    if(show_cd)
    {
      buf.append("CD");
    }

    buf.append("FF");
    buf.append("VpnName");
    buf.append("FE");
    buf.append(domain);
    // The VPN name is URL-encoded before it becomes part of the map name.
    String encVpn = URLEncoder.encode(vpn);
    buf.append("FL");
    buf.append(encVpn);

    return buf.toString();
  }
}
