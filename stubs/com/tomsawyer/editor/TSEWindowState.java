// Stand-in for the graph library (com.tomsawyer): a mode of a graph window (select, pan, zoom,
// ...). The window it is switched into hands it the mouse events while it is current.
package com.tomsawyer.editor;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

public abstract class TSEWindowState {

    TSEGraphWindow graphWindow;
    Cursor defaultCursor;
    Cursor actionCursor;

    public TSEGraphWindow getGraphWindow() {
        return graphWindow;
    }

    /**
     * Called each time the window switches to this state.
     */
    protected void init() {
    }

    /**
     * Drops an action that is under way (a drag, a rubber band).
     */
    public void cancelAction() {
    }

    public void onMousePressed(MouseEvent e) {
    }

    public void onMouseReleased(MouseEvent e) {
    }

    public void onMouseDragged(MouseEvent e) {
    }

    /**
     * Draws what the state shows over the graph, such as a rubber band.
     */
    protected void draw(Graphics g) {
    }

    /**
     * Moves the window's view so that it is centred on the world point.
     */
    protected void setViewCenter(double x, double y) {
        graphWindow.setViewCenter(x, y);
    }
}
