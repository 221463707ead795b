// Stand-in for the graph library (com.tomsawyer): draws a graph: an optional background image,
// then edges, their labels and nodes through their own UIs.
package com.tomsawyer.editor.ui;

import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSEEdgeLabel;
import com.tomsawyer.editor.TSEGraph;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEImage;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSTransform;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class TSEGraphUI extends TSEObjectUI {

    private TSEImage backgroundImage;
    private int backgroundImageStyle;
    private boolean backgroundImageTiled;

    public TSEGraph getOwnerGraph() {
        return (TSEGraph) getOwner();
    }

    public void setBackgroundImage(TSEImage image) {
        backgroundImage = image;
    }

    /**
     * Kept for the caller; the stand-in draws the image from the top left corner, or tiled.
     */
    public void setBackgroundImageStyle(int style) {
        backgroundImageStyle = style;
    }

    public void setBackgroundImageTiled(boolean tiled) {
        backgroundImageTiled = tiled;
    }

    /**
     * Draws the background image, if any, over the device area of the transform.
     */
    public void drawBackground(TSEGraphWindow window, Graphics g, TSTransform transform) {
        if (backgroundImage == null) {
            return;
        }
        Image image = backgroundImage.getImage();
        Rectangle d = transform.getDeviceBounds();
        int w = image.getWidth(window);
        int h = image.getHeight(window);
        if (!backgroundImageTiled || w <= 0 || h <= 0) {
            g.drawImage(image, d.x, d.y, window);
            return;
        }
        for (int y = d.y; y < d.y + d.height; y += h) {
            for (int x = d.x; x < d.x + d.width; x += w) {
                g.drawImage(image, x, y, window);
            }
        }
    }

    public void draw(TSEGraphWindow window, Graphics g, TSTransform transform) {
        draw(window, g, transform, false);
    }

    public void draw(TSEGraphWindow window, Graphics g, TSTransform transform, boolean selected) {
        draw(window, g, transform, selected, transform.getWorldBounds());
    }

    /**
     * Draws what lies in the clip rectangle; with selected set, selected objects get their
     * selected look.
     */
    public void draw(TSEGraphWindow window, Graphics g, TSTransform transform, boolean selected,
        TSConstRect clip) {
        for (TSListIterator i = getOwnerGraph().edges().iterator(); i.hasNext();) {
            TSEEdge edge = (TSEEdge) i.next();
            drawObject(edge.getUI(), edge.isSelected() && selected, window, g, transform, clip);
            for (TSListIterator j = edge.labels().iterator(); j.hasNext();) {
                TSEEdgeLabel label = (TSEEdgeLabel) j.next();
                drawObject(label.getUI(), label.isSelected() && selected, window, g, transform, clip);
            }
        }
        for (TSListIterator i = getOwnerGraph().nodes().iterator(); i.hasNext();) {
            TSENode node = (TSENode) i.next();
            drawObject(node.getUI(), node.isSelected() && selected, window, g, transform, clip);
        }
    }

    /**
     * Draws everything in the clip rectangle without the selected look.
     */
    public void drawAll(TSEGraphWindow window, Graphics g, TSTransform transform, TSConstRect clip) {
        draw(window, g, transform, false, clip);
    }

    private static void drawObject(TSEObjectUI ui, boolean selected, TSEGraphWindow window, Graphics g,
        TSTransform transform, TSConstRect clip) {
        if (ui.intersects(clip)) {
            if (selected) {
                ui.drawSelected(window, g, transform);
            }
            else {
                ui.draw(window, g, transform);
            }
        }
    }

    public boolean intersects(TSConstRect rect) {
        return getOwnerGraph().getBounds().product(rect) != null;
    }
}
