// Stand-in for the graph library (com.tomsawyer): a node of a graph, carrying a tag.
package com.tomsawyer.graph;

public class TSNode {

    private String tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
