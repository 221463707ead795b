// Stand-in for the graph library (com.tomsawyer): a text label of an edge, drawn by its UI object.
package com.tomsawyer.graphicaldrawing;

public class TSEEdgeLabel {

    private final TSEEdge owner;
    private final String text;
    private TSEEdgeLabelUI ui;

    TSEEdgeLabel(TSEEdge owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public TSEEdge getOwner() {
        return owner;
    }

    public String getText() {
        return text;
    }

    /**
     * @return the UI that draws this label, or null when the canvas draws it plainly
     */
    public TSEEdgeLabelUI getUI() {
        return ui;
    }

    public void setUI(TSEEdgeLabelUI ui) {
        this.ui = ui;
    }
}
