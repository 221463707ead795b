// Stand-in for the graph library (com.tomsawyer): one straight segment of an edge's path. Its ends
// are the edge's end nodes (at their centres) or bend points (TSPNode).
package com.tomsawyer.graph;

import com.tomsawyer.util.TSConstPoint;

public class TSPEdge extends TSEdge {

    public TSPEdge(TSNode source, TSNode target) {
        super(source, target);
        if (source instanceof TSPNode) {
            ((TSPNode) source).outEdge = this;
        }
    }

    public TSConstPoint getSourcePoint() {
        return pointOf(getSourceNode());
    }

    public TSConstPoint getTargetPoint() {
        return pointOf(getTargetNode());
    }

    private static TSConstPoint pointOf(TSNode node) {
        if (node instanceof TSPNode) {
            return ((TSPNode) node).getPoint();
        }
        TSDNode d = (TSDNode) node;
        return new TSConstPoint(d.getCenterX(), d.getCenterY());
    }
}
