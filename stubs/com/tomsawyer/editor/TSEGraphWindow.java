// Stand-in for the graph library (com.tomsawyer): the Swing component that shows a graph. It
// paints through the graph's UI with a world-to-screen transform (world y up), keeps a zoom level
// and a view centre, fits the graph (a fit asked for before the window has a size is done once it
// has one), scrolls with the mouse wheel, and passes mouse events to its current state. A change
// of the part shown (zoom, pan, fit) is told to its property change listeners as "view".
package com.tomsawyer.editor;

import com.tomsawyer.editor.state.TSESelectState;
import com.tomsawyer.editor.ui.TSEGraphUI;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JComponent;
import javax.swing.event.MouseInputAdapter;

public class TSEGraphWindow extends JComponent {

    /** Free space left around a fitted graph, in pixels. */
    private static final int FIT_MARGIN = 20;
    /** Pixels scrolled per mouse wheel notch. */
    private static final int WHEEL_STEP = 40;

    private TSEGraph graph;
    private double zoomLevel = 1;
    private double centerX;
    private double centerY;
    private boolean fitPending;
    private boolean userActionEnabled = true;
    private Object grid;
    private TSEWindowState defaultState;
    private TSEWindowState currentState;

    public TSEGraphWindow() {
        this(new TSEGraph(), true);
    }

    /**
     * The flag is accepted for the callers; the stand-in has no use for it.
     */
    public TSEGraphWindow(TSEGraph graph, boolean flag) {
        this.graph = graph;
        graph.graphWindow = this;
        defaultState = new TSESelectState();
        switchState(defaultState);
        MouseInputAdapter mouse = new MouseInputAdapter() {
            public void mousePressed(MouseEvent e) {
                TSEWindowState s = currentState;
                if (userActionEnabled && s != null) {
                    if (s.actionCursor != null) {
                        setCursor(s.actionCursor);
                    }
                    s.onMousePressed(e);
                }
            }

            public void mouseReleased(MouseEvent e) {
                TSEWindowState s = currentState;
                if (userActionEnabled && s != null) {
                    s.onMouseReleased(e);
                    if (s == currentState && s.actionCursor != null) {
                        setCursor(cursorOf(s));
                    }
                }
            }

            public void mouseDragged(MouseEvent e) {
                TSEWindowState s = currentState;
                if (userActionEnabled && s != null) {
                    s.onMouseDragged(e);
                }
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addMouseWheelListener(new MouseWheelListener() {
            public void mouseWheelMoved(MouseWheelEvent e) {
                if (userActionEnabled) {
                    double step = e.getWheelRotation() * WHEEL_STEP / zoomLevel;
                    if (e.isShiftDown()) {
                        setViewCenter(centerX + step, centerY);
                    }
                    else {
                        setViewCenter(centerX, centerY - step);
                    }
                }
            }
        });
    }

    public TSEGraph getGraph() {
        return graph;
    }

    /**
     * Shows the graph in this window. The flag is accepted for the callers; the stand-in has no
     * use for it.
     */
    public void setGraph(TSEGraph graph, boolean flag) {
        this.graph = graph;
        graph.graphWindow = this;
        repaint();
    }

    /**
     * The window itself is the drawing canvas.
     */
    public JComponent getCanvas() {
        return this;
    }

    /**
     * The transform for the window's current size, zoom level and view centre.
     */
    public TSTransform getTransform() {
        if (fitPending && getWidth() > 0 && getHeight() > 0) {
            fit();
        }
        return new TSTransform(centerX - getWidth() / 2.0 / zoomLevel,
            centerY + getHeight() / 2.0 / zoomLevel, zoomLevel,
            new Rectangle(0, 0, getWidth(), getHeight()));
    }

    protected void paintComponent(Graphics g) {
        TSTransform t = getTransform();
        Color background = getBackground();
        g.setColor(background != null ? background : Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        TSEGraphUI ui = (TSEGraphUI) graph.getUI();
        ui.drawBackground(this, g, t);
        ui.draw(this, g, t, true, t.getWorldBounds());
        if (currentState != null) {
            currentState.draw(g);
        }
    }

    public void drawGraph() {
        repaint();
    }

    public void fastRepaint() {
        repaint();
    }

    /**
     * Back to zoom level 1, centred on the graph.
     */
    public void resetGraphWindow() {
        TSConstRect b = graph.getBounds();
        zoomLevel = 1;
        fitPending = false;
        setViewCenter(b.getLeft() + b.getWidth() / 2, b.getBottom() + b.getHeight() / 2);
    }

    /**
     * Zooms and centres so the whole graph shows; done when the window next has a size if it has
     * none yet. The flag asks for a repaint, which the stand-in always does.
     */
    public void fitInWindow(boolean redraw) {
        fitPending = true;
        if (getWidth() > 0 && getHeight() > 0) {
            fit();
        }
        viewChanged();
    }

    private void fit() {
        fitPending = false;
        TSConstRect b = graph.getBounds();
        centerX = b.getLeft() + b.getWidth() / 2;
        centerY = b.getBottom() + b.getHeight() / 2;
        if (graph.numberOfNodes() > 0) {
            int w = Math.max(getWidth() - 2 * FIT_MARGIN, 1);
            int h = Math.max(getHeight() - 2 * FIT_MARGIN, 1);
            zoomLevel = Math.min(w / Math.max(b.getWidth(), 1), h / Math.max(b.getHeight(), 1));
        }
    }

    void setViewCenter(double x, double y) {
        centerX = x;
        centerY = y;
        fitPending = false;
        viewChanged();
    }

    private void viewChanged() {
        repaint();
        firePropertyChange("view", false, true);
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Zooms by a relative step: 0.25 shows things a quarter larger, -0.25 a quarter smaller.
     */
    public void zoom(double step, boolean redraw) {
        setZoomLevel(zoomLevel * (1 + step), redraw);
    }

    /**
     * Sets the zoom level (device pixels per world unit), keeping the view centre.
     */
    public void setZoomLevel(double level, boolean redraw) {
        if (level > 0) {
            zoomLevel = level;
            fitPending = false;
            viewChanged();
        }
    }

    public void setUserActionEnabled(boolean enabled) {
        userActionEnabled = enabled;
    }

    /**
     * Shows the wait cursor and returns the cursor shown before.
     */
    public Cursor showWaitCursorOnCanvas() {
        Cursor previous = getCursor();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        return previous;
    }

    /**
     * Kept for the caller; the stand-in draws no grid.
     */
    public void setGrid(Object grid) {
        this.grid = grid;
    }

    /**
     * Clears the selection. The flag asks for a repaint, which the stand-in always does.
     */
    public void deselectAll(boolean redraw) {
        for (TSListIterator i = graph.nodes().iterator(); i.hasNext();) {
            ((TSENode) i.next()).selected = false;
        }
        for (TSListIterator i = graph.edges().iterator(); i.hasNext();) {
            ((TSEEdge) i.next()).selected = false;
        }
        repaint();
    }

    /**
     * Selects a node or an edge; null is ignored.
     */
    public void selectObject(TSEObject object, boolean redraw) {
        if (object instanceof TSENode) {
            ((TSENode) object).selected = true;
        }
        else if (object instanceof TSEEdge) {
            ((TSEEdge) object).selected = true;
        }
        repaint();
    }

    public void selectGroup(TSList objects, boolean redraw) {
        for (TSListIterator i = objects.iterator(); i.hasNext();) {
            selectObject((TSEObject) i.next(), redraw);
        }
    }

    public void selectAllNodes(boolean redraw) {
        selectGroup(graph.nodes(), redraw);
    }

    public TSEWindowState getDefaultState() {
        return defaultState;
    }

    /**
     * Sets the state to return to, bound to this window; it becomes current when the default
     * state was current.
     */
    public void setDefaultState(TSEWindowState state) {
        boolean wasCurrent = currentState == defaultState;
        defaultState = state;
        state.graphWindow = this;
        if (wasCurrent) {
            switchState(state);
        }
    }

    public TSEWindowState getCurrentState() {
        return currentState;
    }

    /**
     * Makes the state current in this window, shows its cursor and calls its init().
     */
    public void switchState(TSEWindowState state) {
        state.graphWindow = this;
        currentState = state;
        setCursor(cursorOf(state));
        state.init();
        repaint();
    }

    private static Cursor cursorOf(TSEWindowState state) {
        return state.defaultCursor != null ? state.defaultCursor : Cursor.getDefaultCursor();
    }
}
