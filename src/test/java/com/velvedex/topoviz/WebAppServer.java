package com.velvedex.topoviz;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application as src/main/webapp/WEB-INF/web.xml starts it, in one Jetty on a free
 * localhost port shared by the tests of a run, against the MariaDB of scripts/db.sh.
 */
public final class WebAppServer {

    private static String base;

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
            webapp.setParentLoaderPriority(true);
            webapp.setThrowUnavailableOnStartupException(true);
            server.setHandler(webapp);
            server.start();
            CookieHandler.setDefault(new CookieManager());
            base = "http://127.0.0.1:" + connector.getLocalPort() + "/ncp_topoviz";
        }
        return base;
    }

    /** GETs a path of the web application (the session cookie is kept); returns "status body". */
    public static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) > 0;) {
            body.write(buffer, 0, n);
        }
        return status + " " + body.toString("UTF-8");
    }
}
