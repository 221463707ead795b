// Stand-in for the graph library (com.tomsawyer): shows the whole graph of a graph window, scaled
// to fit, with the part the window shows outlined (redrawn when the window's "view" changes).
package com.tomsawyer.editor.overview;

import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.ui.TSEGraphUI;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

public class TSEOverviewComponent extends JComponent {

    private static final int MARGIN = 5;

    private TSEGraphWindow graphWindow;

    private final PropertyChangeListener viewListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e) {
            repaint();
        }
    };

    TSEOverviewComponent(TSEGraphWindow graphWindow) {
        setGraphWindow(graphWindow);
    }

    public void setGraphWindow(TSEGraphWindow graphWindow) {
        if (this.graphWindow != null) {
            this.graphWindow.removePropertyChangeListener("view", viewListener);
        }
        this.graphWindow = graphWindow;
        if (graphWindow != null) {
            graphWindow.addPropertyChangeListener("view", viewListener);
        }
        repaint();
    }

    /**
     * The overview always shows the whole graph; this redraws it for the graph as it is now. The
     * flag asks for a repaint, which the stand-in always does.
     */
    public void fitInWindow(boolean redraw) {
        repaint();
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (graphWindow == null) {
            return;
        }
        TSConstRect b = graphWindow.getGraph().getBounds();
        int w = Math.max(getWidth() - 2 * MARGIN, 1);
        int h = Math.max(getHeight() - 2 * MARGIN, 1);
        double scale = Math.min(w / Math.max(b.getWidth(), 1), h / Math.max(b.getHeight(), 1));
        TSTransform t = new TSTransform(b.getLeft() - (w / scale - b.getWidth()) / 2,
            b.getTop() + (h / scale - b.getHeight()) / 2, scale, new Rectangle(MARGIN, MARGIN, w, h));
        ((TSEGraphUI) graphWindow.getGraph().getUI()).drawAll(graphWindow, g, t, t.getWorldBounds());
        TSConstRect view = graphWindow.getTransform().getWorldBounds();
        g.setColor(Color.red);
        g.drawRect(t.xToDevice(view.getLeft()), t.yToDevice(view.getTop()),
            t.widthToDevice(view.getWidth()), t.heightToDevice(view.getHeight()));
    }
}
