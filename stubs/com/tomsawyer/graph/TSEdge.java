// Stand-in for the graph library (com.tomsawyer): an edge between two nodes, carrying a tag.
package com.tomsawyer.graph;

public class TSEdge {

    private final TSNode source;
    private final TSNode target;
    private String tag;

    public TSEdge(TSNode source, TSNode target) {
        this.source = source;
        this.target = target;
    }

    public TSNode getSourceNode() {
        return source;
    }

    public TSNode getTargetNode() {
        return target;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
