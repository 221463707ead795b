/*
 * Serves the version details packed in the web application's version jar. doGet reads the jar
 * manifest's main attributes, wraps them in CNCPVersion, and writes one TopoProperty line per
 * attribute name in the attribute set's iteration order. A missing jar gives an error reply
 * instead.
 */
package com.velvedex.topoviz.servlet;

import com.riversoft.riv_web.version.CNCPVersion;
import com.velvedex.topoviz.common.TopoProperty;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The version (TopoClient.getVersion): GET; reply one line a value of the version jar's manifest
 * (WEB-INF/lib/ncp_TopovizVersion.jar, as CNCPVersion reads it: NCP_VERSION, NCP_VERSION_DATE,
 * ...), each written by TopoProperty.convertToString.
 */
public class VersionServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        InputStream jar = getServletContext().getResourceAsStream("/WEB-INF/lib/ncp_TopovizVersion.jar");
        if (jar == null) {
            AppletSupport.writeError(res, "No version information");
            return;
        }
        Attributes names;
        try {
            names = new JarInputStream(jar).getManifest().getMainAttributes();
        } finally {
            // The jar stream is closed even when reading the manifest throws.
            jar.close();
        }
        CNCPVersion version = CNCPVersion.getInstance(names);
        res.setContentType("text/plain; charset=UTF-8");
        for (Iterator i = names.keySet().iterator(); i.hasNext();) {
            String name = i.next().toString();
            TopoProperty line = new TopoProperty();
            // The name comes from the raw manifest but the value from CNCPVersion, so each line
            // carries the value as CNCPVersion reports it.
            line.put(name, version.getValue(name));
            res.getWriter().println(line.convertToString());
        }
    }
}
