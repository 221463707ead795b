// Stand-in for the graph library (com.tomsawyer): dragging up zooms in and dragging down zooms
// out, doubling or halving every 100 pixels.
package com.tomsawyer.editor.state;

import com.tomsawyer.editor.TSEWindowInputState;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

public class TSEInteractiveZoomState extends TSEWindowInputState {

    private int startY;
    private double startZoom;

    public TSEInteractiveZoomState() {
        setDefaultCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
    }

    public void onMousePressed(MouseEvent e) {
        startY = e.getY();
        startZoom = getGraphWindow().getZoomLevel();
    }

    public void onMouseDragged(MouseEvent e) {
        getGraphWindow().setZoomLevel(startZoom * Math.pow(2, (startY - e.getY()) / 100.0), true);
    }
}
