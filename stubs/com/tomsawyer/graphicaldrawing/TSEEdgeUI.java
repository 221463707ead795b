// Stand-in for the graph library (com.tomsawyer): base of the objects that draw an edge on a canvas.
package com.tomsawyer.graphicaldrawing;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class TSEEdgeUI {

    /**
     * Draws the edge.
     * @param toDevice world-to-device transform of the canvas
     */
    public abstract void draw(Graphics2D g, TSEEdge edge, AffineTransform toDevice);
}
