package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAO;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.server.dblayer.EntityViewPlugIn;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The applet's hop map (TopoClientServletAdapter.populate / sendGraphToServer).
 * GET MAP_NAME (the client's map tag, e.g. IRouter1_H2L2: the pivot, H and the hops, the view),
 * DEVICE_ID (the pivot's entity name), LayoutStyle, DOMAIN: a status line, then the graph of the
 * devices within the hops of the pivot through the topology's connections (only those matching
 * the filter the map name carries, as /findinmap matches), placed in the layout asked, each with the image TopoContext.getImageName names for its entity type (image.device); an ERROR_MSG reply for an unknown domain or device. Maps are cached by domain, name and
 * layout (toposerv's flush and remove cache empty the cache).
 * POST DOMAIN, MAP_DATA (a graph the client loaded from a file or the server map folder):
 * registers its nodes for the status of its tag; any reply line is an error.
 */
public class PopulateMapServlet extends HttpServlet {

    private static final Pattern HOPS = Pattern.compile(".*_H([0-9]+)(L2|L3|MPLS)");
    private static final Pattern FILTER = Pattern.compile("FF(.*?)FE(.*?)FL(.*)");
    private static final double SPACING = 150;

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String domain = req.getParameter("DOMAIN");
        String mapName = req.getParameter("MAP_NAME");
        String deviceId = req.getParameter("DEVICE_ID");
        String layout = req.getParameter("LayoutStyle");
        String text = AppletSupport.cachedMap(domain, mapName + " " + layout);
        try {
            if (text == null) {
                Matcher m = HOPS.matcher(mapName == null ? "" : mapName);
                int hops = m.lookingAt() ? Integer.parseInt(m.group(1)) : 1;
                TopoGraph graph = hopMap(domain, deviceId, hops, layout, filter(mapName, m.lookingAt() ? m.end() : 0));
                StringWriter out = new StringWriter();
                graph.write(out);
                text = out.toString();
                AppletSupport.cacheMap(domain, mapName + " " + layout, text);
                AppletSupport.registerStatus(AppletSupport.webtop(req), mapName, domain, graph);
            } else {
                AppletSupport.registerStatus(AppletSupport.webtop(req), mapName, domain, TopoGraph.read(new StringReader(text)));
            }
        } catch (Exception e) {
            AppletSupport.writeError(res, AppletSupport.message(e));
            return;
        }
        res.setContentType("text/plain; charset=UTF-8");
        res.getWriter().write("OK\n" + text);
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
        String domain = req.getParameter("DOMAIN");
        String data = req.getParameter("MAP_DATA");
        try {
            TopoGraph graph = TopoGraph.read(new StringReader(data));
            String tag = graphTag(data);
            if (tag != null) {
                AppletSupport.registerStatus(AppletSupport.webtop(req), tag, domain, graph);
            }
        } catch (Exception e) {
            res.getWriter().println("Unable to keep the map: " + AppletSupport.message(e));
        }
    }

    /** @return the graph's own tag (its TAG line before the first node), or null */
    static String graphTag(String data) throws IOException {
        String[] lines = data.split("\n");
        for (int i = 0; i < lines.length && !lines[i].trim().equals("NODE"); i++) {
            if (lines[i].startsWith("TAG ")) {
                return java.net.URLDecoder.decode(lines[i].substring(4).trim(), "UTF-8");
            }
        }
        return null;
    }

    /**
     * @return the filter a map name carries after <code>from</code> (FF field, FE operator with
     *         '_' for spaces, FL the URL-encoded value): {field, operator, value}, or null
     */
    static String[] filter(String mapName, int from) throws IOException {
        Matcher m = FILTER.matcher(mapName == null ? "" : mapName);
        if (!m.find(from)) {
            return null;
        }
        return new String[] {m.group(1), m.group(2).replace('_', ' '), URLDecoder.decode(m.group(3), "UTF-8")};
    }

    /**
     * @param filter {field, operator, value} the devices must match, or null
     * @return the devices within <code>hops</code> connections of the named device, the edges
     *         between them, each device placed by its hop distance in the layout style
     */
    static TopoGraph hopMap(String domain, String deviceName, int hops, String layout, String[] filter) throws IOException {
        int domainMgrId = AppletSupport.domainMgrId(domain);
        NcimDatabaseDAO dao = NcimDatabaseDAOProvider.getNcimDatabaseDAO();
        NcimEntity[] pivot = dao.getEntities(domainMgrId, new String[] {deviceName});
        if (pivot.length == 0) {
            throw new IOException("Device " + deviceName + " not found in domain " + domain);
        }
        NcimEntity[][] links = dao.getConnections(domainMgrId);

        Map level = new LinkedHashMap();
        level.put(new Integer(pivot[0].getMainNodeEntityId()), new Integer(0));
        List ring = new ArrayList(level.keySet());
        for (int h = 1; h <= hops && !ring.isEmpty(); h++) {
            List next = new ArrayList();
            for (int i = 0; i < links.length; i++) {
                Integer a = new Integer(links[i][0].getMainNodeEntityId());
                Integer z = new Integer(links[i][1].getMainNodeEntityId());
                Integer far = ring.contains(a) ? z : ring.contains(z) ? a : null;
                if (far != null && !level.containsKey(far)) {
                    level.put(far, new Integer(h));
                    next.add(far);
                }
            }
            ring = next;
        }
        return map(domain, domainMgrId, level, hops, layout, filter);
    }

    /**
     * @param level the hop distance (<code>Integer</code>) of each device id, 0 for the pivot
     * @return the devices of <code>level</code> that match the filter (if any), the edges between
     *         them, each placed by its distance in the layout style
     */
    static TopoGraph map(String domain, int domainMgrId, Map level, int hops, String layout, String[] filter) {
        NcimDatabaseDAO dao = NcimDatabaseDAOProvider.getNcimDatabaseDAO();
        NcimEntity[][] links = dao.getConnections(domainMgrId);
        Map devices = new HashMap();
        NcimEntity[] all = dao.getDomainEntities(domainMgrId);
        for (int i = 0; i < all.length; i++) {
            devices.put(new Integer(all[i].getEntityId()), all[i]);
        }
        for (Iterator i = level.keySet().iterator(); filter != null && i.hasNext();) {
            NcimEntity device = (NcimEntity) devices.get(i.next());
            String text = device == null ? null : FindInMapServlet.field(TopoServServlet.device(device), filter[0]);
            if (text == null || !TopoServServlet.matches(filter[1], filter[2], text)) {
                i.remove();
            }
        }

        TopoGraph graph = new TopoGraph();
        graph.setProperty("DOMAIN", domain);
        List ids = new ArrayList(level.keySet());
        for (int i = 0; i < ids.size(); i++) {
            NcimEntity device = (NcimEntity) devices.get(ids.get(i));
            Map props = new LinkedHashMap();
            props.put("DOMAIN", domain);
            if (device != null) {
                EntityViewPlugIn.putDeviceProps(props, device);
            }
            if (((Integer) level.get(ids.get(i))).intValue() == 0) {
                props.put("pivotNode", "true");
            }
            graph.addNode(String.valueOf(ids.get(i)), props);
        }
        for (int i = 0; i < links.length; i++) {
            Map props = new LinkedHashMap();
            if (links[i][0].getIpAddress() != null) {
                props.put("fromIP", links[i][0].getIpAddress());
            }
            if (links[i][1].getIpAddress() != null) {
                props.put("toIP", links[i][1].getIpAddress());
            }
            graph.addEdge(String.valueOf(links[i][0].getMainNodeEntityId()), String.valueOf(links[i][1].getMainNodeEntityId()), props);
        }
        place(graph, ids, level, hops, layout);
        return graph;
    }

    /**
     * Places the nodes of the graph that have no position in the layout style, each by its distance
     * along the edges from the first of them; the nodes it does not reach lie beyond the farthest.
     * @return <code>true</code> if some node was placed
     */
    static boolean placeUnplaced(TopoGraph graph, String layout) {
        List ids = new ArrayList();
        for (Iterator i = graph.getNodeIds().iterator(); i.hasNext();) {
            String id = (String) i.next();
            if (!graph.hasPosition(id)) {
                ids.add(id);
            }
        }
        Map level = new HashMap();
        int h = 0;
        for (List ring = ids.isEmpty() ? ids : ids.subList(0, 1); !ring.isEmpty(); h++) {
            List next = new ArrayList();
            for (Iterator i = ring.iterator(); i.hasNext();) {
                String id = (String) i.next();
                if (!level.containsKey(id)) {
                    level.put(id, new Integer(h));
                    next.addAll(graph.getNeighbourIds(id));
                }
            }
            ring = next;
        }
        for (Iterator i = ids.iterator(); i.hasNext();) {
            Object id = i.next();
            if (!level.containsKey(id)) {
                level.put(id, new Integer(h));
            }
        }
        place(graph, ids, level, 0, layout);
        return !ids.isEmpty();
    }

    /**
     * hierarchical: one row a hop, the pivot on top; symmetric: one ring a hop around the pivot;
     * circular: every device on one circle; orthogonal: a square grid.
     */
    private static void place(TopoGraph graph, List ids, Map level, int hops, String layout) {
        int n = ids.size();
        int columns = (int) Math.ceil(Math.sqrt(n));
        for (int i = 0; i < n; i++) {
            Object id = ids.get(i);
            int h = ((Integer) level.get(id)).intValue();
            int inRow = 0;
            int rowSize = 0;
            for (int j = 0; j < n; j++) {
                if (((Integer) level.get(ids.get(j))).intValue() == h) {
                    inRow += j < i ? 1 : 0;
                    rowSize++;
                }
            }
            double x;
            double y;
            if ("circular".equals(layout)) {
                double angle = 2 * Math.PI * i / n;
                double radius = n == 1 ? 0 : SPACING * n / (2 * Math.PI) + SPACING;
                x = radius * Math.sin(angle);
                y = radius * Math.cos(angle);
            } else if ("symmetric".equals(layout)) {
                double angle = 2 * Math.PI * inRow / rowSize;
                x = h * 1.5 * SPACING * Math.sin(angle);
                y = h * 1.5 * SPACING * Math.cos(angle);
            } else if ("orthogonal".equals(layout)) {
                x = (i % columns) * 1.5 * SPACING;
                y = -(i / columns) * SPACING;
            } else {
                x = (inRow - (rowSize - 1) / 2.0) * 1.5 * SPACING;
                y = -h * SPACING;
            }
            graph.setNodePosition(String.valueOf(id), Math.rint(x), Math.rint(y));
        }
    }
}
