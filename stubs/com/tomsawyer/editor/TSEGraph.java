// Stand-in for the graph library (com.tomsawyer): an editable graph. It holds nodes, edges, a
// tag, tailor properties and a layout style, tracks selection, answers hit tests, and reads and
// writes the graph text format described in the project's README.md.
package com.tomsawyer.editor;

import com.tomsawyer.editor.ui.TSEGraphUI;
import com.tomsawyer.graph.TSEdge;
import com.tomsawyer.graph.TSGraphObjectTable;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSDList;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSProperty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TSEGraph implements TSEObject {

    /** World distance within which a point hits an edge. */
    private static final double EDGE_HIT_DISTANCE = 4;
    /** Spacing of the grid on which the reader places nodes without a position. */
    private static final double GRID_X = 120;
    private static final double GRID_Y = 100;

    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    private final Map tailorProperties = new LinkedHashMap();
    private TSEGraphUI ui;
    private String tag;
    private String layoutStyle;
    TSEGraphWindow graphWindow;

    public TSEGraph() {
        setUI(new TSEGraphUI());
    }

    public void setUI(TSEGraphUI ui) {
        this.ui = ui;
        ui.setOwner(this);
    }

    public TSEObjectUI getUI() {
        return ui;
    }

    /**
     * A graph itself is never selected.
     */
    public boolean isSelected() {
        return false;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getTailorPropertyValue(String name) {
        return tailorProperties.get(name);
    }

    /**
     * The layout style as the property "global.layoutStyle", e.g. "global.layoutStyle orthogonal"
     * in its text form; the value is null when the graph text named none.
     */
    public Object getLayoutStyle() {
        return new TSProperty("global.layoutStyle", layoutStyle);
    }

    /**
     * The window showing this graph, or null.
     */
    public TSEGraphWindow getGraphWindow() {
        return graphWindow;
    }

    public TSList nodes() {
        return copy(nodes);
    }

    public TSList edges() {
        return copy(edges);
    }

    public int numberOfNodes() {
        return nodes.size();
    }

    public int numberOfEdges() {
        return edges.size();
    }

    public TSENode addNode() {
        TSENode node = new TSENode();
        nodes.add(node);
        return node;
    }

    public TSEEdge addEdge(TSENode source, TSENode target) {
        TSEEdge edge = new TSEEdge(this, source, target);
        edges.add(edge);
        return edge;
    }

    /**
     * Removes the node and the edges at it.
     */
    public void remove(TSENode node) {
        for (Iterator i = edges.iterator(); i.hasNext();) {
            TSEdge e = (TSEdge) i.next();
            if (e.getSourceNode() == node || e.getTargetNode() == node) {
                i.remove();
            }
        }
        nodes.remove(node);
    }

    public void remove(TSEdge edge) {
        edges.remove(edge);
    }

    /**
     * The rectangle around all nodes and bends; a zero rectangle at the origin for an empty graph.
     */
    public TSConstRect getBounds() {
        if (nodes.isEmpty()) {
            return new TSConstRect(0, 0, 0, 0);
        }
        double l = Double.MAX_VALUE, b = Double.MAX_VALUE;
        double r = -Double.MAX_VALUE, t = -Double.MAX_VALUE;
        for (Iterator i = nodes.iterator(); i.hasNext();) {
            TSENode n = (TSENode) i.next();
            l = Math.min(l, n.getLeft());
            b = Math.min(b, n.getBottom());
            r = Math.max(r, n.getRight());
            t = Math.max(t, n.getTop());
        }
        for (Iterator i = edges.iterator(); i.hasNext();) {
            for (Iterator j = ((TSEEdge) i.next()).bends.iterator(); j.hasNext();) {
                TSConstPoint p = (TSConstPoint) j.next();
                l = Math.min(l, p.getX());
                b = Math.min(b, p.getY());
                r = Math.max(r, p.getX());
                t = Math.max(t, p.getY());
            }
        }
        return new TSConstRect(l, b, r, t);
    }

    public TSList selectedNodes() {
        TSList list = new TSDList();
        for (Iterator i = nodes.iterator(); i.hasNext();) {
            TSENode n = (TSENode) i.next();
            if (n.selected) {
                list.add(n);
            }
        }
        return list;
    }

    public TSList selectedEdges() {
        TSList list = new TSDList();
        for (Iterator i = edges.iterator(); i.hasNext();) {
            TSEEdge e = (TSEEdge) i.next();
            if (e.selected) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * The nodes whose rectangle holds the world point, topmost (last drawn) first.
     */
    public TSList nodesAtPoint(TSConstPoint point) {
        TSList list = new TSDList();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            TSENode n = (TSENode) nodes.get(i);
            if (new TSConstRect(n.getLeft(), n.getBottom(), n.getRight(), n.getTop()).contains(point)) {
                list.add(n);
            }
        }
        return list;
    }

    /**
     * The edges whose path passes within a few world units of the point, topmost first.
     */
    public TSList edgesAtPoint(TSConstPoint point) {
        TSList list = new TSDList();
        for (int i = edges.size() - 1; i >= 0; i--) {
            TSEEdge e = (TSEEdge) edges.get(i);
            List points = e.pathPoints();
            for (int j = 1; j < points.size(); j++) {
                if (distance(point, (TSConstPoint) points.get(j - 1), (TSConstPoint) points.get(j))
                    <= EDGE_HIT_DISTANCE) {
                    list.add(e);
                    break;
                }
            }
        }
        return list;
    }

    private static double distance(TSConstPoint p, TSConstPoint a, TSConstPoint b) {
        double dx = b.getX() - a.getX();
        double dy = b.getY() - a.getY();
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0
            : Math.max(0, Math.min(1, ((p.getX() - a.getX()) * dx + (p.getY() - a.getY()) * dy) / len2));
        double x = a.getX() + t * dx - p.getX();
        double y = a.getY() + t * dy - p.getY();
        return Math.sqrt(x * x + y * y);
    }

    private static TSList copy(List items) {
        TSList list = new TSDList();
        for (Iterator i = items.iterator(); i.hasNext();) {
            list.add(i.next());
        }
        return list;
    }

    /**
     * Reads a graph text (README.md, "The graph text format") and adds its nodes and edges to
     * this graph; its tag, tailor properties and layout style become this graph's. Nodes without
     * POS are placed on a grid, below any placed nodes.
     */
    public void readGraphFormat(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        List read = new ArrayList();
        List unplaced = new ArrayList();
        Object current = null;
        boolean started = false;
        String line;
        int lineNumber = 0;
        while ((line = in.readLine()) != null) {
            lineNumber++;
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(" ", -1);
            try {
                if (!started) {
                    if (!line.equals("TSGRAPH 1")) {
                        throw new IOException("not a graph text");
                    }
                    started = true;
                }
                else if (f[0].equals("END")) {
                    placeOnGrid(unplaced);
                    return;
                }
                else if (f[0].equals("GRAPH")) {
                    current = this;
                }
                else if (f[0].equals("NODE")) {
                    if (current instanceof TSEEdge) {
                        throw new IOException("NODE after EDGE");
                    }
                    current = addNode();
                    read.add(current);
                    unplaced.add(current);
                }
                else if (f[0].equals("EDGE")) {
                    current = addEdge((TSENode) read.get(Integer.parseInt(f[1])),
                        (TSENode) read.get(Integer.parseInt(f[2])));
                }
                else if (f[0].equals("TAG")) {
                    ((TSEObject) current).setTag(decode(f[1]));
                }
                else if (f[0].equals("PROP")) {
                    tailorPropertiesOf(current).put(decode(f[1]), decode(f[2]));
                }
                else if (f[0].equals("LAYOUT") && current == this) {
                    layoutStyle = decode(f[1]);
                }
                else if (f[0].equals("POS")) {
                    ((TSENode) current).setCenter(Double.parseDouble(f[1]), Double.parseDouble(f[2]));
                    unplaced.remove(current);
                }
                else if (f[0].equals("SIZE")) {
                    ((TSENode) current).setOriginalSize(Double.parseDouble(f[1]), Double.parseDouble(f[2]));
                }
                else if (f[0].equals("BEND")) {
                    ((TSEEdge) current).addBend(
                        new TSConstPoint(Double.parseDouble(f[1]), Double.parseDouble(f[2])));
                }
                else {
                    throw new IOException("unknown record");
                }
            }
            catch (RuntimeException e) {
                throw new IOException("graph text line " + lineNumber + ": " + line, e);
            }
            catch (IOException e) {
                throw new IOException("graph text line " + lineNumber + ": " + e.getMessage() + ": " + line);
            }
        }
        throw new IOException("graph text ends before END");
    }

    private Map tailorPropertiesOf(Object o) {
        if (o == this) {
            return tailorProperties;
        }
        if (o instanceof TSENode) {
            return ((TSENode) o).tailorProperties;
        }
        return ((TSEEdge) o).tailorProperties;
    }

    private void placeOnGrid(List unplaced) {
        if (unplaced.isEmpty()) {
            return;
        }
        double left = 0;
        double top = 0;
        if (unplaced.size() < nodes.size()) {
            left = Double.MAX_VALUE;
            top = Double.MAX_VALUE;
            for (Iterator i = nodes.iterator(); i.hasNext();) {
                TSENode n = (TSENode) i.next();
                if (!unplaced.contains(n)) {
                    left = Math.min(left, n.getCenterX());
                    top = Math.min(top, n.getBottom() - GRID_Y);
                }
            }
        }
        int columns = (int) Math.ceil(Math.sqrt(unplaced.size()));
        for (int i = 0; i < unplaced.size(); i++) {
            ((TSENode) unplaced.get(i)).setCenter(left + (i % columns) * GRID_X,
                top - (i / columns) * GRID_Y);
        }
    }

    public void writeGraphFormat(Writer writer, boolean flag) throws IOException {
        writeGraphFormat(writer, flag, true);
    }

    /**
     * Writes the whole graph as graph text (README.md, "The graph text format"). A node's or
     * edge's PROP lines are its tailor properties, then the properties its UI reports as changed
     * (the UI's value wins for a name in both). The flags are accepted for the callers; the
     * stand-in always writes everything.
     */
    public void writeGraphFormat(Writer writer, boolean flag1, boolean flag2) throws IOException {
        writer.write("TSGRAPH 1\nGRAPH\n");
        if (tag != null) {
            writer.write("TAG " + encode(tag) + "\n");
        }
        writeTailorProperties(writer, tailorProperties, null);
        if (layoutStyle != null) {
            writer.write("LAYOUT " + encode(layoutStyle) + "\n");
        }
        TSGraphObjectTable table = new TSGraphObjectTable();
        for (Iterator i = nodes.iterator(); i.hasNext();) {
            TSENode n = (TSENode) i.next();
            table.add(n);
            writer.write("NODE\n");
            if (n.getTag() != null) {
                writer.write("TAG " + encode(n.getTag().toString()) + "\n");
            }
            writer.write("POS " + number(n.getCenterX()) + " " + number(n.getCenterY()) + "\n");
            writer.write("SIZE " + number(n.getOriginalWidth()) + " " + number(n.getOriginalHeight()) + "\n");
            writeTailorProperties(writer, n.tailorProperties, n.getUI());
            n.getUI().writeInternal(table, writer);
        }
        for (Iterator i = edges.iterator(); i.hasNext();) {
            TSEEdge e = (TSEEdge) i.next();
            writer.write("EDGE " + table.getNumber(e.getSourceNode()) + " "
                + table.getNumber(e.getTargetNode()) + "\n");
            if (e.getTag() != null) {
                writer.write("TAG " + encode(e.getTag().toString()) + "\n");
            }
            for (Iterator j = e.bends.iterator(); j.hasNext();) {
                TSConstPoint p = (TSConstPoint) j.next();
                writer.write("BEND " + number(p.getX()) + " " + number(p.getY()) + "\n");
            }
            writeTailorProperties(writer, e.tailorProperties, e.getUI());
            e.getUI().writeInternal(table, writer);
        }
        writer.write("END\n");
        writer.flush();
    }

    private static void writeTailorProperties(Writer writer, Map properties, TSEObjectUI ui)
        throws IOException {
        Set uiNames = new HashSet();
        if (ui != null) {
            for (TSListIterator i = ui.getChangedProperties().iterator(); i.hasNext();) {
                uiNames.add(((TSProperty) i.next()).getName());
            }
        }
        for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (!uiNames.contains(e.getKey())) {
                writeProperty(writer, (String) e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Writes one PROP line; a property without a name or value has no text form and is left out.
     */
    static void writeProperty(Writer writer, String name, Object value) throws IOException {
        if (name != null && value != null) {
            writer.write("PROP " + encode(name) + " " + encode(value.toString()) + "\n");
        }
    }

    private static String number(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
    }

    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }
}
