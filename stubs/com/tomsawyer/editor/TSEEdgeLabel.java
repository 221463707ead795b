// Stand-in for the graph library (com.tomsawyer): a label of an edge. The graph text format has
// no labels, so only code that adds them to an edge's labels() list creates them.
package com.tomsawyer.editor;

import com.tomsawyer.editor.ui.TSEDefaultEdgeLabelUI;

public class TSEEdgeLabel implements TSEObject {

    private final TSEEdge owner;
    private TSEObjectUI ui;
    private String tag;
    private double width;
    private double height;

    TSEEdgeLabel(TSEEdge owner) {
        this.owner = owner;
        ui = new TSEDefaultEdgeLabelUI();
        ui.setOwner(this);
    }

    public TSEEdge getOwner() {
        return owner;
    }

    public TSEObjectUI getUI() {
        return ui;
    }

    /**
     * Labels are never selected in the stand-in.
     */
    public boolean isSelected() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
