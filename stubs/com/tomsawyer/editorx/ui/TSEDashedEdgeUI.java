// Stand-in for the graph library (com.tomsawyer): draws an edge's path as a dashed line, in the
// selected colour when selected, with its bends marked when the edge is selected.
package com.tomsawyer.editorx.ui;

import com.tomsawyer.editor.TSEColor;
import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.graph.TSPEdge;
import com.tomsawyer.graph.TSPNode;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSTransform;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

public class TSEDashedEdgeUI extends TSEObjectUI {

    private static final float[] DASH = { 6, 4 };
    /** Size of a bend mark, in pixels. */
    private static final int BEND_MARK = 5;

    private final TSEColor lineColor = new TSEColor(Color.black);

    public TSEEdge getOwnerEdge() {
        return (TSEEdge) getOwner();
    }

    public TSEColor getLineColor() {
        return lineColor;
    }

    public int getDefaultLineWidth() {
        return 1;
    }

    /**
     * The graphics as a Graphics2D, or null when it is not one.
     */
    public Graphics convertGraphics(Graphics g, TSTransform transform) {
        return g instanceof Graphics2D ? g : null;
    }

    public void draw(TSEGraphWindow window, Graphics g, TSTransform transform) {
        drawPath(g, transform, getLineColor());
    }

    public void drawSelected(TSEGraphWindow window, Graphics g, TSTransform transform) {
        drawPath(g, transform, getSelectedColor());
    }

    /**
     * Marks the bends of a selected edge.
     */
    public void drawBends(TSEGraphWindow window, Graphics g, TSTransform transform) {
        if (!getOwnerEdge().isSelected()) {
            return;
        }
        List points = pathPoints();
        g.setColor(getSelectedColor().getColor());
        for (int i = 1; i < points.size() - 1; i++) {
            Point p = transform.pointToDevice((TSConstPoint) points.get(i));
            g.fillRect(p.x - BEND_MARK / 2, p.y - BEND_MARK / 2, BEND_MARK, BEND_MARK);
        }
    }

    private void drawPath(Graphics g, TSTransform transform, TSEColor color) {
        Graphics2D g2 = (Graphics2D) convertGraphics(g, transform);
        Stroke old = null;
        if (g2 != null) {
            old = g2.getStroke();
            g2.setStroke(new BasicStroke(getDefaultLineWidth(), BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_MITER, 10, DASH, 0));
        }
        g.setColor(color.getColor());
        List points = pathPoints();
        for (int i = 1; i < points.size(); i++) {
            Point a = transform.pointToDevice((TSConstPoint) points.get(i - 1));
            Point b = transform.pointToDevice((TSConstPoint) points.get(i));
            g.drawLine(a.x, a.y, b.x, b.y);
        }
        if (g2 != null) {
            g2.setStroke(old);
        }
    }

    /**
     * The points of the owner edge's path, from source to target.
     */
    private List pathPoints() {
        List points = new ArrayList();
        TSPEdge segment = getOwnerEdge().getSourceEdge();
        points.add(segment.getSourcePoint());
        while (segment != getOwnerEdge().getTargetEdge()) {
            points.add(segment.getTargetPoint());
            segment = ((TSPNode) segment.getTargetNode()).getOutEdge();
        }
        points.add(segment.getTargetPoint());
        return points;
    }

    public boolean intersects(TSConstRect rect) {
        List points = pathPoints();
        double l = Double.MAX_VALUE, b = Double.MAX_VALUE;
        double r = -Double.MAX_VALUE, t = -Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            TSConstPoint p = (TSConstPoint) points.get(i);
            l = Math.min(l, p.getX());
            b = Math.min(b, p.getY());
            r = Math.max(r, p.getX());
            t = Math.max(t, p.getY());
        }
        return new TSConstRect(l, b, r, t).product(rect) != null;
    }
}
