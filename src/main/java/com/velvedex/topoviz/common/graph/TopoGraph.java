package com.velvedex.topoviz.common.graph;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A network map as the server builds it: nodes (each named by its <code>objid</code> property),
 * edges between them, properties, and node positions. It writes and reads the graph text format
 * (see the README): one record a line, every value URL-encoded.
 */
public class TopoGraph {

    private final Map m_Props = new LinkedHashMap();
    private final List m_Nodes = new ArrayList();
    private final Map m_NodeIndex = new HashMap();
    private final List m_Edges = new ArrayList();
    private boolean m_WriteHighlighted = false;
    private boolean m_RequiresLayout = false;
    private boolean m_IncrementalLayout = false;

    private static class Node {
        final Map props = new LinkedHashMap();
        double[] pos = null;
        double[] size = null;
    }

    private static class Edge {
        final int source;
        final int target;
        final Map props = new LinkedHashMap();
        final List bends = new ArrayList();

        Edge(int source, int target) {
            this.source = source;
            this.target = target;
        }
    }

    public TopoGraph() {
    }

    /**
     * Reads a graph written in the graph text format.
     * @throws IOException on a malformed line
     */
    public static TopoGraph read(Reader in) throws IOException {
        TopoGraph graph = new TopoGraph();
        BufferedReader reader = new BufferedReader(in);
        Map props = graph.m_Props;
        Node node = null;
        Edge edge = null;
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (line.trim().length() == 0 || line.startsWith("#")) {
                continue;
            }
            String[] f = line.trim().split(" ");
            try {
                if (f[0].equals("NODE")) {
                    node = new Node();
                    graph.m_Nodes.add(node);
                    props = node.props;
                } else if (f[0].equals("EDGE")) {
                    edge = new Edge(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                    graph.m_Edges.add(edge);
                    props = edge.props;
                } else if (f[0].equals("PROP")) {
                    props.put(dec(f[1]), f.length > 2 ? dec(f[2]) : "");
                } else if (f[0].equals("POS")) {
                    node.pos = new double[] {Double.parseDouble(f[1]), Double.parseDouble(f[2])};
                } else if (f[0].equals("SIZE")) {
                    node.size = new double[] {Double.parseDouble(f[1]), Double.parseDouble(f[2])};
                } else if (f[0].equals("BEND")) {
                    edge.bends.add(new double[] {Double.parseDouble(f[1]), Double.parseDouble(f[2])});
                } else if (f[0].equals("END")) {
                    break;
                }
            } catch (RuntimeException e) {
                throw new IOException("Bad graph line: " + line);
            }
        }
        for (int i = 0; i < graph.m_Nodes.size(); i++) {
            Object id = ((Node) graph.m_Nodes.get(i)).props.get("objid");
            if (id != null) {
                graph.m_NodeIndex.put(id, new Integer(i));
            }
        }
        graph.m_RequiresLayout = "true".equals(graph.m_Props.remove("requiresLayout"));
        graph.m_IncrementalLayout = "true".equals(graph.m_Props.remove("incrementalLayout"));
        return graph;
    }

    public void setProperty(String name, String value) {
        m_Props.put(name, value);
    }

    /**
     * Adds a node unless one with that id is there already.
     * @param id the node id, written as its <code>objid</code> property
     * @param props further properties (name to String value), in order
     * @return <code>true</code> if the node was added
     */
    public boolean addNode(String id, Map props) {
        if (m_NodeIndex.containsKey(id)) {
            return false;
        }
        Node node = new Node();
        node.props.put("objid", id);
        node.props.putAll(props);
        m_NodeIndex.put(id, new Integer(m_Nodes.size()));
        m_Nodes.add(node);
        return true;
    }

    public boolean hasNode(String id) {
        return m_NodeIndex.containsKey(id);
    }

    /**
     * @return the node ids, in node order
     */
    public List getNodeIds() {
        List ids = new ArrayList();
        for (int i = 0; i < m_Nodes.size(); i++) {
            ids.add(((Node) m_Nodes.get(i)).props.get("objid"));
        }
        return ids;
    }

    public boolean hasPosition(String id) {
        Integer at = (Integer) m_NodeIndex.get(id);
        return at != null && ((Node) m_Nodes.get(at.intValue())).pos != null;
    }

    /**
     * @return the ids of the nodes an edge joins to the node, either way, in edge order
     */
    public List getNeighbourIds(String id) {
        List ids = new ArrayList();
        Integer at = (Integer) m_NodeIndex.get(id);
        for (Iterator i = m_Edges.iterator(); at != null && i.hasNext();) {
            Edge edge = (Edge) i.next();
            int other = edge.source == at.intValue() ? edge.target : edge.target == at.intValue() ? edge.source : -1;
            if (other >= 0) {
                ids.add(((Node) m_Nodes.get(other)).props.get("objid"));
            }
        }
        return ids;
    }

    /**
     * Places a node: its centre in world units (y up).
     */
    public void setNodePosition(String id, double x, double y) {
        Integer at = (Integer) m_NodeIndex.get(id);
        if (at != null) {
            ((Node) m_Nodes.get(at.intValue())).pos = new double[] {x, y};
        }
    }

    /**
     * Adds an edge between two nodes that are in the graph.
     * @return <code>true</code> if both nodes were there
     */
    public boolean addEdge(String sourceId, String targetId, Map props) {
        Integer source = (Integer) m_NodeIndex.get(sourceId);
        Integer target = (Integer) m_NodeIndex.get(targetId);
        if (source == null || target == null) {
            return false;
        }
        Edge edge = new Edge(source.intValue(), target.intValue());
        edge.props.putAll(props);
        m_Edges.add(edge);
        return true;
    }

    /**
     * Adds a node standing for a sub-view.
     * @param domains the names of the domains the sub-view shows, comma separated
     */
    protected void addSubViewNode(String id, String name, String icon, String domains) {
        Map props = new LinkedHashMap();
        props.put("DOMAIN", domains);
        props.put("nameText", name);
        props.put("topoVizType", "view");
        if (icon != null && icon.length() > 0) {
            props.put("imagename", icon);
        }
        addNode(id, props);
    }

    /**
     * Gives each node the position of the node with the same id in <code>saved</code>.
     * @return <code>true</code> if some node has no position afterwards (so needs placing)
     */
    public boolean repositionNodes(TopoGraph saved) {
        boolean unplaced = false;
        for (int i = 0; i < m_Nodes.size(); i++) {
            Node node = (Node) m_Nodes.get(i);
            Integer at = (Integer) saved.m_NodeIndex.get(node.props.get("objid"));
            Node old = at == null ? null : (Node) saved.m_Nodes.get(at.intValue());
            if (old != null && old.pos != null) {
                node.pos = (double[]) old.pos.clone();
                node.size = old.size;
            } else if (node.pos == null) {
                unplaced = true;
            }
        }
        return unplaced;
    }

    /**
     * @param highlighted <code>true</code> to mark the nodes without a position as highlighted
     */
    public void setWriteHighlighted(boolean highlighted) {
        m_WriteHighlighted = highlighted;
    }

    public void setRequiresLayout(boolean requiresLayout) {
        setRequiresLayout(requiresLayout, false);
    }

    /**
     * @param incremental <code>true</code> to lay out around the nodes that have positions
     */
    public void setRequiresLayout(boolean requiresLayout, boolean incremental) {
        m_RequiresLayout = requiresLayout;
        m_IncrementalLayout = incremental;
    }

    public boolean incrementalLayout() {
        return m_IncrementalLayout;
    }

    public void write(Writer out) throws IOException {
        out.write("TSGRAPH 1\nGRAPH\n");
        writeProps(out, m_Props);
        if (m_RequiresLayout) {
            out.write("PROP requiresLayout true\n");
        }
        if (m_IncrementalLayout) {
            out.write("PROP incrementalLayout true\n");
        }
        for (Iterator i = m_Nodes.iterator(); i.hasNext();) {
            Node node = (Node) i.next();
            out.write("NODE\n");
            if (node.pos != null) {
                out.write("POS " + num(node.pos[0]) + " " + num(node.pos[1]) + "\n");
            }
            if (node.size != null) {
                out.write("SIZE " + num(node.size[0]) + " " + num(node.size[1]) + "\n");
            }
            writeProps(out, node.props);
            if (m_WriteHighlighted && node.pos == null) {
                out.write("PROP highlighted true\n");
            }
        }
        for (Iterator i = m_Edges.iterator(); i.hasNext();) {
            Edge edge = (Edge) i.next();
            out.write("EDGE " + edge.source + " " + edge.target + "\n");
            for (Iterator b = edge.bends.iterator(); b.hasNext();) {
                double[] bend = (double[]) b.next();
                out.write("BEND " + num(bend[0]) + " " + num(bend[1]) + "\n");
            }
            writeProps(out, edge.props);
        }
        out.write("END\n");
        out.flush();
    }

    private static void writeProps(Writer out, Map props) throws IOException {
        for (Iterator i = props.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            out.write("PROP " + enc(String.valueOf(e.getKey())) + " " + enc(String.valueOf(e.getValue())) + "\n");
        }
    }

    private static String num(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String dec(String s) throws IOException {
        return URLDecoder.decode(s, "UTF-8");
    }
}
