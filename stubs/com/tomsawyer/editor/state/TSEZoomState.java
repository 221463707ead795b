// Stand-in for the graph library (com.tomsawyer): a click zooms in on the point (out with Shift or
// the right button); dragging a rectangle zooms to it.
package com.tomsawyer.editor.state;

import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.util.TSConstPoint;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class TSEZoomState extends TSEWindowInputState {

    private static final double STEP = 0.25;
    /** Pixels a drag must span to count as a rectangle. */
    private static final int MIN_DRAG = 4;

    private TSConstPoint start;
    private TSConstPoint end;
    private int startX;
    private int startY;

    public TSEZoomState() {
        setDefaultCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
    }

    public void onMousePressed(MouseEvent e) {
        start = getNonalignedWorldPoint(e);
        end = null;
        startX = e.getX();
        startY = e.getY();
    }

    public void onMouseDragged(MouseEvent e) {
        if (start != null) {
            end = getNonalignedWorldPoint(e);
            getGraphWindow().repaint();
        }
    }

    public void onMouseReleased(MouseEvent e) {
        if (start == null) {
            return;
        }
        TSEGraphWindow window = getGraphWindow();
        end = getNonalignedWorldPoint(e);
        int w = Math.abs(e.getX() - startX);
        int h = Math.abs(e.getY() - startY);
        if (w >= MIN_DRAG && h >= MIN_DRAG) {
            double zoom = window.getZoomLevel();
            setViewCenter((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
            window.setZoomLevel(zoom * Math.min(window.getWidth() / (double) w,
                window.getHeight() / (double) h), true);
        }
        else {
            setViewCenter(start.getX(), start.getY());
            boolean out = e.isShiftDown() || SwingUtilities.isRightMouseButton(e);
            window.zoom(out ? -STEP : STEP, true);
        }
        cancelAction();
    }

    public void cancelAction() {
        start = null;
        end = null;
        if (getGraphWindow() != null) {
            getGraphWindow().repaint();
        }
    }

    protected void draw(Graphics g) {
        if (start != null && end != null) {
            drawRubberBand(g, start, end);
        }
    }
}
