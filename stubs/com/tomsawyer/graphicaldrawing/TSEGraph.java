// Stand-in for the graph library (com.tomsawyer): a graph of the graphical drawing family, its
// nodes and edges, and a user object the application attaches to it.
package com.tomsawyer.graphicaldrawing;

import java.util.ArrayList;
import java.util.List;

public class TSEGraph {

    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    private Object userObject;

    TSEGraph() {
    }

    public List nodes() {
        return nodes;
    }

    public List edges() {
        return edges;
    }

    public TSENode addNode() {
        TSENode node = new TSENode();
        nodes.add(node);
        return node;
    }

    public TSEEdge addEdge(TSENode source, TSENode target) {
        TSEEdge edge = new TSEEdge(source, target);
        edges.add(edge);
        return edge;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }
}
