// Stand-in for the graph library (com.tomsawyer): a window state driven by the mouse, with its
// cursors, hit testing and a switch to a child state.
package com.tomsawyer.editor;

import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

public class TSEWindowInputState extends TSEWindowState {

    /**
     * The cursor the window shows while this state is current.
     */
    protected void setDefaultCursor(Cursor cursor) {
        defaultCursor = cursor;
    }

    /**
     * The cursor the window shows while a mouse button is held in this state.
     */
    protected void setActionCursor(Cursor cursor) {
        actionCursor = cursor;
    }

    protected void setState(TSEWindowState state) {
        getGraphWindow().switchState(state);
    }

    protected TSConstPoint getNonalignedWorldPoint(MouseEvent e) {
        TSTransform t = getGraphWindow().getTransform();
        return new TSConstPoint(t.xToWorld(e.getX()), t.yToWorld(e.getY()));
    }

    /**
     * The topmost node at the point, else the topmost edge, other than the one excluded; or null.
     */
    protected TSEObject getObjectAt(TSConstPoint point, TSEObject excluded) {
        TSEGraph graph = getGraphWindow().getGraph();
        TSList[] lists = { graph.nodesAtPoint(point), graph.edgesAtPoint(point) };
        for (int i = 0; i < lists.length; i++) {
            for (TSListIterator it = lists[i].iterator(); it.hasNext();) {
                TSEObject o = (TSEObject) it.next();
                if (o != excluded) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Draws the rectangle between two world points, as a dashed black and white outline.
     */
    protected void drawRubberBand(Graphics g, TSConstPoint a, TSConstPoint b) {
        TSTransform t = getGraphWindow().getTransform();
        int x = Math.min(t.xToDevice(a.getX()), t.xToDevice(b.getX()));
        int y = Math.min(t.yToDevice(a.getY()), t.yToDevice(b.getY()));
        int w = Math.abs(t.xToDevice(a.getX()) - t.xToDevice(b.getX()));
        int h = Math.abs(t.yToDevice(a.getY()) - t.yToDevice(b.getY()));
        g.setColor(Color.white);
        g.drawRect(x, y, w, h);
        g.setColor(Color.black);
        for (int i = 0; i < w; i += 8) {
            g.drawLine(x + i, y, x + Math.min(i + 4, w), y);
            g.drawLine(x + i, y + h, x + Math.min(i + 4, w), y + h);
        }
        for (int i = 0; i < h; i += 8) {
            g.drawLine(x, y + i, x, y + Math.min(i + 4, h));
            g.drawLine(x + w, y + i, x + w, y + Math.min(i + 4, h));
        }
    }
}
