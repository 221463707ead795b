package com.velvedex.topoviz.servlet;

import com.velvedex.topoviz.server.TopoContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Named maps kept on the server, in the folder <code>maps</code> of the configuration home
 * (TopoClientServletAdapter.loadGraphFromServer / saveGraphToServer).
 * GET SERVER_MAP_NAME: the map file as stored: graph text, raw-deflated for a .gmz name (404 if
 * there is none). POST SERVER_MAP_NAME, MAP_DATA (graph text): stores it, deflated for a .gmz
 * name; an empty reply means saved, otherwise the reply is the error text.
 * GET action=showopen|showsave (the page the client opens): server_map_open.html, whose map chosen
 * the opener's applet opens, or server_map_save.html, whose name typed the applet saves its map
 * under; with list=true, the stored maps' names, one a line.
 */
public class ServerMapServlet extends HttpServlet {

    static File mapFolder() {
        return new File(TopoContext.getContext().getHome(), "maps");
    }

    /** @return the map's file; only the last part of a name counts, so no map leaves the folder */
    private static File mapFile(String name) {
        return new File(mapFolder(), new File(name).getName());
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        String action = req.getParameter("action");
        if (action != null) {
            // the page the client opens, whose script asks again with list=true for the map names
            if (req.getParameter("list") == null) {
                req.getRequestDispatcher("showsave".equals(action) ? "/server_map_save.html" : "/server_map_open.html").forward(req, res);
                return;
            }
            res.setContentType("text/plain; charset=UTF-8");
            PrintWriter out = res.getWriter();
            String[] names = mapFolder().list();
            names = names == null ? new String[0] : names;
            Arrays.sort(names);
            for (int i = 0; i < names.length; i++) {
                out.println(names[i]);
            }
            return;
        }
        String name = req.getParameter("SERVER_MAP_NAME");
        File file = name == null ? null : mapFile(name);
        if (file == null || !file.isFile()) {
            res.sendError(HttpServletResponse.SC_NOT_FOUND, "No server map " + name);
            return;
        }
        res.setContentType(name.endsWith(".gmz") ? "application/octet-stream" : "text/plain; charset=UTF-8");
        InputStream in = new FileInputStream(file);
        try {
            OutputStream out = res.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
        String name = req.getParameter("SERVER_MAP_NAME");
        String data = req.getParameter("MAP_DATA");
        if (name == null || name.trim().length() == 0 || data == null) {
            res.getWriter().println("A server map needs SERVER_MAP_NAME and MAP_DATA");
            return;
        }
        try {
            mapFolder().mkdirs();
            OutputStream out = new FileOutputStream(mapFile(name));
            Deflater deflater = null;
            if (name.endsWith(".gmz")) {
                deflater = new Deflater(5, true);
                out = new DeflaterOutputStream(out, deflater);
            }
            try {
                out.write(data.getBytes("UTF-8"));
            } finally {
                try {
                    out.close();
                } finally {
                    if (deflater != null) {
                        deflater.end();
                    }
                }
            }
        } catch (IOException e) {
            res.getWriter().println("Unable to save server map " + name + ": " + AppletSupport.message(e));
        }
    }
}
