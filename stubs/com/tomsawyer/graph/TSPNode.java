// Stand-in for the graph library (com.tomsawyer): a bend point on an edge's path, joining the
// path edge that ends at it to the one that leaves it.
package com.tomsawyer.graph;

import com.tomsawyer.util.TSConstPoint;

public class TSPNode extends TSNode {

    private final TSConstPoint point;
    TSPEdge outEdge;

    public TSPNode(TSConstPoint point) {
        this.point = point;
    }

    public TSConstPoint getPoint() {
        return point;
    }

    public TSPEdge getOutEdge() {
        return outEdge;
    }
}
