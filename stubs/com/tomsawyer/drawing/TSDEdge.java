// Stand-in for the graph library (com.tomsawyer): the drawing part of an edge, its labels and the
// bend points of its path (world coordinates, y up), which a layout sets.
package com.tomsawyer.drawing;

import java.util.ArrayList;
import java.util.List;

public class TSDEdge {

    private final List labels = new ArrayList();
    private final List bends = new ArrayList();

    /**
     * The labels of this edge, in the order they were added.
     */
    public List labels() {
        return labels;
    }

    /**
     * The bend points of the path (java.awt.geom.Point2D), from the source end to the target end.
     */
    public List bends() {
        return bends;
    }
}
