// Stand-in for the graph library (com.tomsawyer): draws an edge label as its text in a box of the
// label's size, centred on the middle of the edge.
package com.tomsawyer.editor.ui;

import com.tomsawyer.editor.TSEEdgeLabel;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.graph.TSPEdge;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Graphics;

public class TSEDefaultEdgeLabelUI extends TSEObjectUI {

    public TSEEdgeLabel getOwnerLabel() {
        return (TSEEdgeLabel) getOwner();
    }

    public void draw(TSEGraphWindow window, Graphics g, TSTransform transform) {
        TSConstRect r = bounds();
        int x = transform.xToDevice(r.getLeft());
        int y = transform.yToDevice(r.getTop());
        int w = transform.widthToDevice(r.getWidth());
        int h = transform.heightToDevice(r.getHeight());
        g.setColor(Color.white);
        g.fillRect(x, y, w, h);
        g.setColor(Color.black);
        g.drawRect(x, y, w, h);
        Object text = getOwnerLabel().getTag();
        if (text != null) {
            g.drawString(text.toString(), x + 2, y + h - 2);
        }
    }

    public boolean intersects(TSConstRect rect) {
        return bounds().product(rect) != null;
    }

    private TSConstRect bounds() {
        TSEEdgeLabel label = getOwnerLabel();
        TSPEdge first = label.getOwner().getSourceEdge();
        TSPEdge last = label.getOwner().getTargetEdge();
        TSConstPoint a = first.getSourcePoint();
        TSConstPoint b = last.getTargetPoint();
        double cx = (a.getX() + b.getX()) / 2;
        double cy = (a.getY() + b.getY()) / 2;
        return new TSConstRect(cx - label.getWidth() / 2, cy - label.getHeight() / 2,
            cx + label.getWidth() / 2, cy + label.getHeight() / 2);
    }
}
