// Stand-in for the graph library (com.tomsawyer): a text label of a node, kept at an offset from
// the node's centre, so it moves with the node.
package com.tomsawyer.graphicaldrawing;

public class TSENodeLabel {

    /** World units between the bottom of the node and the centre of a label at its default offset. */
    private static final double DEFAULT_GAP = 10;

    private final TSENode owner;
    private final String text;
    private double offsetX;
    private double offsetY;

    TSENodeLabel(TSENode owner, String text) {
        this.owner = owner;
        this.text = text;
        setDefaultOffset();
    }

    public TSENode getOwner() {
        return owner;
    }

    public String getText() {
        return text;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    /**
     * Puts the label centred under its node (world y points up).
     */
    public void setDefaultOffset() {
        offsetX = 0;
        offsetY = -(owner.getHeight() / 2 + DEFAULT_GAP);
    }
}
