package com.velvedex.topoviz;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application as src/main/webapp/WEB-INF/web.xml starts it, in one Jetty on a free
 * localhost port shared by the tests of a run, against the MariaDB of scripts/db.sh, signed in
 * (BASIC) as the demo user of config/etc/realm.properties. For the
 * tests only, /test-page/* forwards to a page with the attributes a test hands to {@link #page},
 * as the page's caller would.
 */
public final class WebAppServer {

    private static String base;

    private static final Map ATTRIBUTES = new HashMap();

    private WebAppServer() {
    }

    /** The web application's address, e.g. http://127.0.0.1:41234/ncp_topoviz, starting it once. */
    public static synchronized String base() throws Exception {
        if (base == null) {
            Server server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("127.0.0.1");
            connector.setPort(0);
            server.addConnector(connector);
            WebAppContext webapp = new WebAppContext();
            webapp.setContextPath("/ncp_topoviz");
            webapp.setBaseResource(new ResourceCollection(new Resource[] {
                Resource.newResource("src/main/webapp"), Resource.newResource("target/version")}));
            webapp.addServlet(PageServlet.class, "/test-page/*");
            webapp.setParentLoaderPriority(true);
            webapp.setThrowUnavailableOnStartupException(true);
            server.setHandler(webapp);
            server.addBean(new HashLoginService("Topoviz", "config/etc/realm.properties"));
            server.start();
            CookieHandler.setDefault(new CookieManager());
            Authenticator.setDefault(new Authenticator() {
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication("topoviz", "topoviz".toCharArray());
                }
            });
            base = "http://127.0.0.1:" + connector.getLocalPort() + "/ncp_topoviz";
        }
        return base;
    }

    /** GETs a path of the web application (the session cookie is kept); returns "status body". */
    public static String get(String path) throws Exception {
        return get(path, null);
    }

    /** GETs a path as the browser of that User-Agent header would (null: none). */
    public static String get(String path, String userAgent) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        return answer(connection);
    }

    /** POSTs a form body (application/x-www-form-urlencoded, UTF-8) to a path; returns "status body". */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        return answer(connection);
    }

    private static String answer(HttpURLConnection connection) throws Exception {
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) > 0;) {
            body.write(buffer, 0, n);
        }
        return status + " " + body.toString("UTF-8");
    }

    /**
     * GETs a page (path and query) with these attributes set first, as its action would set them:
     * request attributes, and session attributes for names starting with "session.".
     */
    public static String page(String path, Map attributes) throws Exception {
        synchronized (ATTRIBUTES) {
            ATTRIBUTES.clear();
            ATTRIBUTES.putAll(attributes);
        }
        return get("/test-page" + path);
    }

    /** Sets the attributes a test handed to {@link #page} and forwards to the page at its path. */
    public static final class PageServlet extends HttpServlet {

        private static final long serialVersionUID = 1L;

        protected void doGet(HttpServletRequest request, HttpServletResponse response)
                throws ServletException, java.io.IOException {
            synchronized (ATTRIBUTES) {
                for (Iterator i = ATTRIBUTES.entrySet().iterator(); i.hasNext();) {
                    Map.Entry entry = (Map.Entry) i.next();
                    String name = (String) entry.getKey();
                    if (name.startsWith("session.")) {
                        request.getSession().setAttribute(name.substring(8), entry.getValue());
                    } else {
                        request.setAttribute(name, entry.getValue());
                    }
                }
            }
            request.getRequestDispatcher(request.getPathInfo()).forward(request, response);
        }
    }
}
