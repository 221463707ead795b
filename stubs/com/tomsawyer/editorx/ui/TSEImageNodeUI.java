// Stand-in for the graph library (com.tomsawyer): draws a node as a box (filled unless
// transparent, bordered if wanted) with the node's tag as text, and grapples when selected.
package com.tomsawyer.editorx.ui;

import com.tomsawyer.editor.TSEColor;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.FontRenderContext;

public class TSEImageNodeUI extends TSEObjectUI {

    /** Font of the node text at zoom level 1; it scales with the zoom. */
    private static final Font TEXT_FONT = new Font("SansSerif", Font.PLAIN, 10);
    private static final FontRenderContext TEXT_CONTEXT = new FontRenderContext(null, true, true);
    private static final double MARGIN = 2;
    /** Size of a grapple, in pixels. */
    private static final int GRAPPLE = 6;

    private Boolean transparent;
    private TSEColor connectorFillColor;

    public TSENode getOwnerNode() {
        return (TSENode) getOwner();
    }

    public void setTransparent(boolean transparent) {
        this.transparent = Boolean.valueOf(transparent);
    }

    /**
     * Kept for the caller; the stand-in draws no connectors.
     */
    public void setConnectorFillColor(TSEColor color) {
        connectorFillColor = color;
    }

    public void draw(TSEGraphWindow window, Graphics g, TSTransform transform) {
        TSENode node = getOwnerNode();
        int x = transform.xToDevice(node.getLeft());
        int y = transform.yToDevice(node.getTop());
        int w = transform.widthToDevice(node.getWidth());
        int h = transform.heightToDevice(node.getHeight());
        boolean isTransparent = transparent != null ? transparent.booleanValue() : isTransparentByDefault();
        if (!isTransparent) {
            g.setColor(getDefaultFillColor().getColor());
            g.fillRect(x, y, w, h);
        }
        if (isBorderDrawnByDefault()) {
            g.setColor(Color.black);
            g.drawRect(x, y, w, h);
        }
        drawText(g, transform);
    }

    public void drawSelected(TSEGraphWindow window, Graphics g, TSTransform transform) {
        draw(window, g, transform);
        drawGrapples(window, g, transform);
    }

    /**
     * Draws a handle at each corner of the node in the selected colour.
     */
    public void drawGrapples(TSEGraphWindow window, Graphics g, TSTransform transform) {
        TSENode node = getOwnerNode();
        int[] xs = { transform.xToDevice(node.getLeft()), transform.xToDevice(node.getRight()) };
        int[] ys = { transform.yToDevice(node.getTop()), transform.yToDevice(node.getBottom()) };
        g.setColor(getSelectedColor().getColor());
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                g.fillRect(xs[i] - GRAPPLE / 2, ys[j] - GRAPPLE / 2, GRAPPLE, GRAPPLE);
            }
        }
    }

    /**
     * Draws the node's tag centred on the node's centre moved by the text offset.
     */
    public void drawText(Graphics g, TSTransform transform) {
        Object text = getOwnerNode().getTag();
        if (text == null) {
            return;
        }
        float size = (float) (TEXT_FONT.getSize2D() * transform.heightToDevice(1000) / 1000.0);
        if (size < 1) {
            return;
        }
        g.setFont(TEXT_FONT.deriveFont(size));
        g.setColor(Color.black);
        FontMetrics m = g.getFontMetrics();
        int cx = transform.xToDevice(getOwnerNode().getCenterX() + getTextOffsetX());
        int cy = transform.yToDevice(getOwnerNode().getCenterY() + getTextOffsetY());
        g.drawString(text.toString(), cx - m.stringWidth(text.toString()) / 2,
            cy + (m.getAscent() - m.getDescent()) / 2);
    }

    public double getTextOffsetX() {
        return 0;
    }

    public double getTextOffsetY() {
        return 0;
    }

    /**
     * Height of the node text, in world units.
     */
    public double getTextHeight() {
        return TEXT_FONT.getLineMetrics("Xg", TEXT_CONTEXT).getHeight();
    }

    /**
     * Width of the node text, in world units.
     */
    public double getTextWidth() {
        Object text = getOwnerNode().getTag();
        return text == null ? 0 : TEXT_FONT.getStringBounds(text.toString(), TEXT_CONTEXT).getWidth();
    }

    public double getMarginWidth() {
        return MARGIN;
    }

    public double getMarginHeight() {
        return MARGIN;
    }

    public double getWidth() {
        return getOwnerNode().getWidth();
    }

    public boolean isTransparentByDefault() {
        return false;
    }

    public boolean isBorderDrawnByDefault() {
        return true;
    }

    public TSEColor getDefaultFillColor() {
        return new TSEColor(Color.white);
    }

    public boolean intersects(TSConstRect rect) {
        TSENode n = getOwnerNode();
        return new TSConstRect(n.getLeft(), n.getBottom(), n.getRight(), n.getTop()).product(rect) != null;
    }
}
