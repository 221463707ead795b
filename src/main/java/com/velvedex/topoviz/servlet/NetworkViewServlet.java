package com.velvedex.topoviz.servlet;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.server.dblayer.NetViewServer;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;
import com.velvedex.topoviz.server.dynamicview.DynamicViewEngine;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The applet's network view (TopoClientServletAdapter.populateNetworkView): GET id (and the
 * view's domain, type, filterJoin, layout, includeEndNodes, includeMPLSCoreNodes, dirty, tableName<i>,
 * filter<i>, filterCount). The dynamic views are brought up to date first. Reply: a status line, then the view's graph as NetViewServer.writeView
 * writes it (dirty: built fresh), each node without a position placed in the layout asked, else in
 * the view's stored layout (0..3, as the view toolbar maps it); an ERROR_MSG reply for a missing or bad id. The view's device nodes are registered for
 * the status the client then asks for under the map name it builds from the same parameters.
 */
public class NetworkViewServlet extends HttpServlet {

    private static final List LAYOUTS = Arrays.asList(new String[] {"hierarchical", "symmetric", "orthogonal", "circular"});

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        StringWriter graph = new StringWriter();
        TopoGraph map;
        try {
            DynamicViewEngine.updateDynamicViews();
            NetworkViewBean view = NetworkViewDAOProvider.getNetworkViewDAO().getView(Integer.parseInt(req.getParameter("id")));
            if (view == null) {
                throw new IOException("No view found with id " + req.getParameter("id"));
            }
            NetViewServer.getInstance().writeView(view, "true".equals(req.getParameter("dirty")), AppletSupport.webtop(req), graph);
            String layout = req.getParameter("layout");
            if (!LAYOUTS.contains(layout) && view.getLayout() >= 0 && view.getLayout() < LAYOUTS.size()) {
                layout = (String) LAYOUTS.get(view.getLayout());
            }
            map = TopoGraph.read(new StringReader(graph.toString()));
            if (PopulateMapServlet.placeUnplaced(map, layout)) {
                graph = new StringWriter();
                map.write(graph);
            }
        } catch (Exception e) {
            AppletSupport.writeError(res, AppletSupport.message(e));
            return;
        }
        res.setContentType("text/plain; charset=UTF-8");
        res.getWriter().write("OK\n" + graph);

        StringBuffer mapName = new StringBuffer().append(req.getParameter("type")).append(req.getParameter("domain"))
                .append(req.getParameter("filterJoin")).append(req.getParameter("includeEndNodes"))
                .append(req.getParameter("includeMPLSCoreNodes"));
        int filters = req.getParameter("filterCount") == null ? 0 : Integer.parseInt(req.getParameter("filterCount"));
        for (int i = 0; i < filters; i++) {
            mapName.append(req.getParameter("tableName" + i)).append(req.getParameter("filter" + i));
        }
        AppletSupport.registerStatus(AppletSupport.webtop(req), mapName.toString().replace(' ', '_'), req.getParameter("domain"),
                map);
    }
}
