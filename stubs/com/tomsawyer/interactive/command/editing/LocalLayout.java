// Stand-in for the graph library (com.tomsawyer): the in-process layout that TSELayoutCommand runs
// in place of the remote layout server. It lays out each connected part of a graph in the graph's
// style, then puts the parts in a row, left to right, tops at y = 0 (world y points up):
// - circular: the nodes on a circle, in breadth-first order, with the cluster spacing between
//   neighbours along the circle;
// - hierarchical: layers by longest path along the edges (edges that close a cycle are left out),
//   ordered by barycentre sweeps (quality + 1 down-and-up passes), layers top to bottom;
// - orthogonal: a square grid in breadth-first order; an edge whose ends share no row or column
//   gets one bend, so it runs horizontally then vertically;
// - symmetric: force-based (springs along the edges, repulsion between all nodes) from a circle,
//   or from the current positions in an incremental layout, 100 * (quality + 1) steps; the length
//   sought for an edge is the mean node size plus the node spacing.
// Between parts lies the constant spacing plus the proportional spacing times the part's width.
package com.tomsawyer.interactive.command.editing;

import com.tomsawyer.graphicaldrawing.TSEEdge;
import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.graphicaldrawing.TSENode;
import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;
import com.tomsawyer.service.layout.TSCircularLayoutInputTailor;
import com.tomsawyer.service.layout.TSGeneralLayoutInputTailor;
import com.tomsawyer.service.layout.TSHierarchicalLayoutInputTailor;
import com.tomsawyer.service.layout.TSLayoutInputTailor;
import com.tomsawyer.service.layout.TSOrthogonalLayoutInputTailor;
import com.tomsawyer.service.layout.TSSymmetricLayoutInputTailor;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class LocalLayout {

    /** World units between nodes and between layers where the request sets no spacing. */
    private static final double DEFAULT_SPACING = 40;

    private LocalLayout() {
    }

    /**
     * Lays the graph out in the style the request gives it; a graph without one is left as is.
     */
    static void layout(TSEGraph graph, TSEAllOptionsServiceInputData data) {
        String style = (String) data.getOption(graph, TSGeneralLayoutInputTailor.LAYOUT_STYLE);
        if (style == null) {
            return;
        }
        int quality = intOption(data, graph, style + "." + TSGeneralLayoutInputTailor.QUALITY, 1);
        double constant = doubleOption(data, graph, TSGeneralLayoutInputTailor.CONSTANT_SPACING, DEFAULT_SPACING);
        double proportional = doubleOption(data, graph, TSGeneralLayoutInputTailor.PROPORTIONAL_SPACING, 0);
        boolean incremental = Boolean.TRUE.equals(data.getOption(null, TSLayoutInputTailor.INCREMENTAL));
        Map adjacent = adjacency(graph);
        double left = 0;
        for (Iterator c = components(graph, adjacent).iterator(); c.hasNext();) {
            List nodes = (List) c.next();
            int[][] edges = edgesOf(graph, nodes);
            if (style.equals(TSCircularLayoutInputTailor.STYLE)) {
                circular(nodes, doubleOption(data, graph, style + "." + TSCircularLayoutInputTailor.CLUSTER_SPACING, DEFAULT_SPACING));
            } else if (style.equals(TSHierarchicalLayoutInputTailor.STYLE)) {
                hierarchical(nodes, edges, quality);
            } else if (style.equals(TSOrthogonalLayoutInputTailor.STYLE)) {
                orthogonal(nodes);
            } else if (style.equals(TSSymmetricLayoutInputTailor.STYLE)) {
                symmetric(nodes, edges, doubleOption(data, graph, style + "." + TSSymmetricLayoutInputTailor.NODE_SPACING, DEFAULT_SPACING),
                    quality, incremental);
            }
            routeEdges(graph, nodes, style.equals(TSOrthogonalLayoutInputTailor.STYLE));
            double[] b = bounds(nodes);
            shift(graph, nodes, left - b[0], -b[3]);
            double width = b[2] - b[0];
            left += width + constant + proportional * width;
        }
    }

    private static void circular(List nodes, double spacing) {
        int n = nodes.size();
        double circumference = 0;
        for (int i = 0; i < n; i++) {
            circumference += size((TSENode) nodes.get(i)) + spacing;
        }
        double r = n == 1 ? 0 : circumference / (2 * Math.PI);
        double arc = 0;
        for (int i = 0; i < n; i++) {
            TSENode node = (TSENode) nodes.get(i);
            arc += (size(node) + spacing) / 2;
            double angle = n == 1 ? 0 : Math.PI / 2 - arc / r;
            node.setCenter(r * Math.cos(angle), r * Math.sin(angle));
            arc += (size(node) + spacing) / 2;
        }
    }

    private static void hierarchical(List nodes, int[][] edges, int quality) {
        int n = nodes.size();
        List out = new ArrayList();
        for (int i = 0; i < n; i++) {
            out.add(new ArrayList());
        }
        for (int e = 0; e < edges.length; e++) {
            ((List) out.get(edges[e][0])).add(new Integer(edges[e][1]));
        }
        // forward[e]: the edge goes down the layers; edges that close a cycle (found depth-first) do not
        boolean[] forward = new boolean[edges.length];
        int[] state = new int[n];
        boolean[][] back = new boolean[n][n];
        for (int i = 0; i < n; i++) {
            if (state[i] == 0) {
                markBackEdges(i, out, state, back);
            }
        }
        int[] layer = new int[n];
        for (int pass = 0; pass < n; pass++) {
            for (int e = 0; e < edges.length; e++) {
                int s = edges[e][0];
                int t = edges[e][1];
                forward[e] = s != t && !back[s][t];
                if (forward[e] && layer[t] < layer[s] + 1) {
                    layer[t] = layer[s] + 1;
                }
            }
        }
        int layers = 0;
        for (int i = 0; i < n; i++) {
            layers = Math.max(layers, layer[i] + 1);
        }
        List[] rows = new List[layers];
        for (int l = 0; l < layers; l++) {
            rows[l] = new ArrayList();
        }
        final double[] pos = new double[n];
        for (int i = 0; i < n; i++) {
            pos[i] = rows[layer[i]].size();
            rows[layer[i]].add(new Integer(i));
        }
        for (int sweep = 0; sweep <= quality; sweep++) {
            for (int l = 1; l < layers; l++) {
                order(rows[l], edges, forward, layer, pos, true);
            }
            for (int l = layers - 2; l >= 0; l--) {
                order(rows[l], edges, forward, layer, pos, false);
            }
        }
        double top = 0;
        for (int l = 0; l < layers; l++) {
            double width = -DEFAULT_SPACING;
            double height = 0;
            for (Iterator i = rows[l].iterator(); i.hasNext();) {
                TSENode node = (TSENode) nodes.get(((Integer) i.next()).intValue());
                width += node.getWidth() + DEFAULT_SPACING;
                height = Math.max(height, node.getHeight());
            }
            double x = -width / 2;
            for (Iterator i = rows[l].iterator(); i.hasNext();) {
                TSENode node = (TSENode) nodes.get(((Integer) i.next()).intValue());
                node.setCenter(x + node.getWidth() / 2, top - height / 2);
                x += node.getWidth() + DEFAULT_SPACING;
            }
            top -= height + DEFAULT_SPACING;
        }
    }

    private static void markBackEdges(int v, List out, int[] state, boolean[][] back) {
        state[v] = 1;
        for (Iterator i = ((List) out.get(v)).iterator(); i.hasNext();) {
            int t = ((Integer) i.next()).intValue();
            if (state[t] == 1) {
                back[v][t] = true;
            } else if (state[t] == 0) {
                markBackEdges(t, out, state, back);
            }
        }
        state[v] = 2;
    }

    /**
     * Orders one layer by the mean position of each node's neighbours in the layers above (down)
     * or below (not down); a node without such neighbours keeps its position.
     */
    private static void order(List row, int[][] edges, boolean[] forward, int[] layer, final double[] pos, boolean down) {
        final Map key = new HashMap();
        for (Iterator i = row.iterator(); i.hasNext();) {
            Integer v = (Integer) i.next();
            double sum = 0;
            int count = 0;
            for (int e = 0; e < edges.length; e++) {
                int other = edges[e][0] == v.intValue() ? edges[e][1] : edges[e][1] == v.intValue() ? edges[e][0] : -1;
                if (forward[e] && other >= 0 && (down ? layer[other] < layer[v.intValue()] : layer[other] > layer[v.intValue()])) {
                    sum += pos[other];
                    count++;
                }
            }
            key.put(v, new Double(count == 0 ? pos[v.intValue()] : sum / count));
        }
        Collections.sort(row, new Comparator() {
            public int compare(Object a, Object b) {
                return ((Double) key.get(a)).compareTo((Double) key.get(b));
            }
        });
        for (int i = 0; i < row.size(); i++) {
            pos[((Integer) row.get(i)).intValue()] = i;
        }
    }

    private static void orthogonal(List nodes) {
        int n = nodes.size();
        int columns = (int) Math.ceil(Math.sqrt(n));
        double cellWidth = 0;
        double cellHeight = 0;
        for (int i = 0; i < n; i++) {
            TSENode node = (TSENode) nodes.get(i);
            cellWidth = Math.max(cellWidth, node.getWidth() + DEFAULT_SPACING);
            cellHeight = Math.max(cellHeight, node.getHeight() + DEFAULT_SPACING);
        }
        for (int i = 0; i < n; i++) {
            ((TSENode) nodes.get(i)).setCenter((i % columns) * cellWidth, -(i / columns) * cellHeight);
        }
    }

    private static void symmetric(List nodes, int[][] edges, double spacing, int quality, boolean incremental) {
        int n = nodes.size();
        double[] x = new double[n];
        double[] y = new double[n];
        double k = spacing;
        for (int i = 0; i < n; i++) {
            k += size((TSENode) nodes.get(i)) / n;
        }
        for (int i = 0; i < n; i++) {
            TSENode node = (TSENode) nodes.get(i);
            if (incremental) {
                x[i] = node.getCenterX();
                y[i] = node.getCenterY();
            } else if (n > 1) {
                double r = n * k / (2 * Math.PI);
                x[i] = r * Math.cos(2 * Math.PI * i / n);
                y[i] = r * Math.sin(2 * Math.PI * i / n);
            }
        }
        int steps = 100 * (quality + 1);
        for (int step = 0; step < steps; step++) {
            double limit = k * (1 - (double) step / steps);
            double[] dx = new double[n];
            double[] dy = new double[n];
            for (int i = 0; i < n; i++) {
                for (int j = i + 1; j < n; j++) {
                    double ex = x[i] - x[j];
                    double ey = y[i] - y[j];
                    double d = Math.sqrt(ex * ex + ey * ey);
                    if (d < 1e-3) {
                        ex = 1e-3 * (i + 1);
                        ey = 1e-3 * (j + 1);
                        d = Math.sqrt(ex * ex + ey * ey);
                    }
                    double f = k * k / d / d;
                    dx[i] += ex * f;
                    dy[i] += ey * f;
                    dx[j] -= ex * f;
                    dy[j] -= ey * f;
                }
            }
            for (int e = 0; e < edges.length; e++) {
                int s = edges[e][0];
                int t = edges[e][1];
                double ex = x[s] - x[t];
                double ey = y[s] - y[t];
                double f = Math.sqrt(ex * ex + ey * ey) / k;
                dx[s] -= ex * f;
                dy[s] -= ey * f;
                dx[t] += ex * f;
                dy[t] += ey * f;
            }
            for (int i = 0; i < n; i++) {
                double d = Math.sqrt(dx[i] * dx[i] + dy[i] * dy[i]);
                if (d > 0) {
                    x[i] += dx[i] / d * Math.min(d, limit);
                    y[i] += dy[i] / d * Math.min(d, limit);
                }
            }
        }
        for (int i = 0; i < n; i++) {
            ((TSENode) nodes.get(i)).setCenter(x[i], y[i]);
        }
    }

    /**
     * Clears the bends of the part's edges; in orthogonal style an edge whose ends share no row or
     * column bends once, under or over its target.
     */
    private static void routeEdges(TSEGraph graph, List nodes, boolean orthogonal) {
        for (Iterator i = graph.edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            TSENode s = edge.getSourceNode();
            TSENode t = edge.getTargetNode();
            if (!nodes.contains(s)) {
                continue;
            }
            edge.bends().clear();
            if (orthogonal && s.getCenterX() != t.getCenterX() && s.getCenterY() != t.getCenterY()) {
                edge.bends().add(new Point2D.Double(t.getCenterX(), s.getCenterY()));
            }
        }
    }

    private static void shift(TSEGraph graph, List nodes, double dx, double dy) {
        for (Iterator i = nodes.iterator(); i.hasNext();) {
            TSENode node = (TSENode) i.next();
            node.setCenter(node.getCenterX() + dx, node.getCenterY() + dy);
        }
        for (Iterator i = graph.edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            if (nodes.contains(edge.getSourceNode())) {
                for (Iterator b = edge.bends().iterator(); b.hasNext();) {
                    Point2D p = (Point2D) b.next();
                    p.setLocation(p.getX() + dx, p.getY() + dy);
                }
            }
        }
    }

    /**
     * @return left, bottom, right, top of the nodes' boxes
     */
    private static double[] bounds(List nodes) {
        double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (Iterator i = nodes.iterator(); i.hasNext();) {
            TSENode node = (TSENode) i.next();
            b[0] = Math.min(b[0], node.getCenterX() - node.getWidth() / 2);
            b[1] = Math.min(b[1], node.getCenterY() - node.getHeight() / 2);
            b[2] = Math.max(b[2], node.getCenterX() + node.getWidth() / 2);
            b[3] = Math.max(b[3], node.getCenterY() + node.getHeight() / 2);
        }
        return b;
    }

    private static double size(TSENode node) {
        return Math.max(node.getWidth(), node.getHeight());
    }

    /**
     * Neighbours of each node along the edges either way, in edge order; loops left out.
     */
    private static Map adjacency(TSEGraph graph) {
        Map adjacent = new HashMap();
        for (Iterator i = graph.nodes().iterator(); i.hasNext();) {
            adjacent.put(i.next(), new ArrayList());
        }
        for (Iterator i = graph.edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            if (edge.getSourceNode() != edge.getTargetNode()) {
                ((List) adjacent.get(edge.getSourceNode())).add(edge.getTargetNode());
                ((List) adjacent.get(edge.getTargetNode())).add(edge.getSourceNode());
            }
        }
        return adjacent;
    }

    /**
     * The connected parts of the graph, each in breadth-first order from its first node.
     */
    private static List components(TSEGraph graph, Map adjacent) {
        List parts = new ArrayList();
        Map seen = new HashMap();
        for (Iterator i = graph.nodes().iterator(); i.hasNext();) {
            Object start = i.next();
            if (seen.containsKey(start)) {
                continue;
            }
            List part = new ArrayList();
            LinkedList queue = new LinkedList();
            queue.add(start);
            seen.put(start, start);
            while (!queue.isEmpty()) {
                Object node = queue.removeFirst();
                part.add(node);
                for (Iterator a = ((List) adjacent.get(node)).iterator(); a.hasNext();) {
                    Object next = a.next();
                    if (!seen.containsKey(next)) {
                        seen.put(next, next);
                        queue.add(next);
                    }
                }
            }
            parts.add(part);
        }
        return parts;
    }

    /**
     * The edges between the part's nodes, as {source, target} positions in the part.
     */
    private static int[][] edgesOf(TSEGraph graph, List nodes) {
        List found = new ArrayList();
        for (Iterator i = graph.edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            int s = nodes.indexOf(edge.getSourceNode());
            if (s >= 0) {
                found.add(new int[] {s, nodes.indexOf(edge.getTargetNode())});
            }
        }
        return (int[][]) found.toArray(new int[found.size()][]);
    }

    private static int intOption(TSEAllOptionsServiceInputData data, Object owner, String name, int otherwise) {
        Object value = data.getOption(owner, name);
        return value == null ? otherwise : ((Integer) value).intValue();
    }

    private static double doubleOption(TSEAllOptionsServiceInputData data, Object owner, String name, double otherwise) {
        Object value = data.getOption(owner, name);
        return value == null ? otherwise : ((Double) value).doubleValue();
    }
}
