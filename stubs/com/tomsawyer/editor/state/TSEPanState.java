// Stand-in for the graph library (com.tomsawyer): dragging moves the view with the mouse.
package com.tomsawyer.editor.state;

import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.util.TSConstRect;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

public class TSEPanState extends TSEWindowInputState {

    private int lastX;
    private int lastY;

    public TSEPanState() {
        setDefaultCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
    }

    public void onMousePressed(MouseEvent e) {
        lastX = e.getX();
        lastY = e.getY();
    }

    public void onMouseDragged(MouseEvent e) {
        double zoom = getGraphWindow().getZoomLevel();
        TSConstRect view = getGraphWindow().getTransform().getWorldBounds();
        setViewCenter(view.getLeft() + view.getWidth() / 2 - (e.getX() - lastX) / zoom,
            view.getBottom() + view.getHeight() / 2 + (e.getY() - lastY) / zoom);
        lastX = e.getX();
        lastY = e.getY();
    }
}
