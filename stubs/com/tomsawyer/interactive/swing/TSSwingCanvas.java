// Stand-in for the graph library (com.tomsawyer): a Swing component that shows the main graph of
// its graph manager, fitted to its size (world y points up): nodes as boxes with their labels,
// edges and edge labels through their UI objects (a plain line or text without one). A click
// selects the edge under the mouse, or none.
package com.tomsawyer.interactive.swing;

import com.tomsawyer.graphicaldrawing.TSEEdge;
import com.tomsawyer.graphicaldrawing.TSEEdgeLabel;
import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.graphicaldrawing.TSEGraphManager;
import com.tomsawyer.graphicaldrawing.TSENode;
import com.tomsawyer.graphicaldrawing.TSENodeLabel;
import com.tomsawyer.interactive.command.TSCommandManager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public class TSSwingCanvas extends JComponent {

    /** Pixels around the graph. */
    private static final int MARGIN = 20;
    /** Pixels from an edge within which a click selects it. */
    private static final double HIT = 4;

    private final TSEGraphManager graphManager = new TSEGraphManager();
    private final TSCommandManager commandManager = new TSCommandManager();

    public TSSwingCanvas() {
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                select(e.getX(), e.getY());
            }
        });
    }

    public TSEGraphManager getGraphManager() {
        return graphManager;
    }

    /**
     * The main graph of the graph manager.
     */
    public TSEGraph getGraph() {
        return graphManager.getMainGraph();
    }

    public TSCommandManager getCommandManager() {
        return commandManager;
    }

    protected void paintComponent(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics;
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        AffineTransform toDevice = toDevice();
        for (Iterator i = getGraph().edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            if (edge.getUI() != null) {
                edge.getUI().draw(g, edge, toDevice);
            } else {
                g.setColor(Color.black);
                drawPath(g, edge.getPath(), toDevice);
            }
            for (Iterator l = edge.labels().iterator(); l.hasNext();) {
                TSEEdgeLabel label = (TSEEdgeLabel) l.next();
                if (label.getUI() != null) {
                    label.getUI().draw(g, label, toDevice);
                } else {
                    Point2D p = toDevice.transform(new Point2D.Double((edge.getSourceNode().getCenterX() + edge.getTargetNode().getCenterX()) / 2,
                        (edge.getSourceNode().getCenterY() + edge.getTargetNode().getCenterY()) / 2), null);
                    g.drawString(label.getText(), (int) p.getX(), (int) p.getY());
                }
            }
        }
        for (Iterator i = getGraph().nodes().iterator(); i.hasNext();) {
            TSENode node = (TSENode) i.next();
            Point2D topLeft = toDevice.transform(new Point2D.Double(node.getCenterX() - node.getWidth() / 2,
                node.getCenterY() + node.getHeight() / 2), null);
            int w = (int) (node.getWidth() * toDevice.getScaleX());
            int h = (int) (node.getHeight() * toDevice.getScaleX());
            g.setColor(new Color(230, 240, 255));
            g.fillRect((int) topLeft.getX(), (int) topLeft.getY(), w, h);
            g.setColor(Color.black);
            g.drawRect((int) topLeft.getX(), (int) topLeft.getY(), w, h);
            for (Iterator l = node.labels().iterator(); l.hasNext();) {
                TSENodeLabel label = (TSENodeLabel) l.next();
                Point2D p = toDevice.transform(new Point2D.Double(node.getCenterX() + label.getOffsetX(),
                    node.getCenterY() + label.getOffsetY()), null);
                int textWidth = g.getFontMetrics().stringWidth(label.getText());
                g.drawString(label.getText(), (int) p.getX() - textWidth / 2, (int) p.getY() + g.getFontMetrics().getAscent() / 2);
            }
        }
    }

    private static void drawPath(Graphics2D g, List path, AffineTransform toDevice) {
        for (int i = 1; i < path.size(); i++) {
            g.draw(toDevice.createTransformedShape(new Line2D.Double((Point2D) path.get(i - 1), (Point2D) path.get(i))));
        }
    }

    /**
     * The transform that fits the graph into the component, at most at scale 1.
     */
    private AffineTransform toDevice() {
        double left = 0;
        double bottom = 0;
        double right = 0;
        double top = 0;
        boolean first = true;
        for (Iterator i = getGraph().nodes().iterator(); i.hasNext();) {
            TSENode node = (TSENode) i.next();
            double l = node.getCenterX() - node.getWidth() / 2;
            double b = node.getCenterY() - node.getHeight() / 2;
            left = first ? l : Math.min(left, l);
            bottom = first ? b : Math.min(bottom, b);
            right = first ? l + node.getWidth() : Math.max(right, l + node.getWidth());
            top = first ? b + node.getHeight() : Math.max(top, b + node.getHeight());
            first = false;
        }
        double scale = Math.min(1, Math.min((getWidth() - 2 * MARGIN) / Math.max(1, right - left),
            (getHeight() - 2 * MARGIN) / Math.max(1, top - bottom)));
        return new AffineTransform(scale, 0, 0, -scale, MARGIN - left * scale, MARGIN + top * scale);
    }

    private void select(int x, int y) {
        AffineTransform toDevice = toDevice();
        for (Iterator i = getGraph().edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            List path = edge.getPath();
            boolean hit = false;
            for (int p = 1; p < path.size() && !hit; p++) {
                Point2D a = toDevice.transform((Point2D) path.get(p - 1), null);
                Point2D b = toDevice.transform((Point2D) path.get(p), null);
                hit = Line2D.ptSegDist(a.getX(), a.getY(), b.getX(), b.getY(), x, y) <= HIT;
            }
            edge.setSelected(hit);
        }
        repaint();
    }
}
