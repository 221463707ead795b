// Stand-in for the graph library (com.tomsawyer): an edge of a graphical drawing graph between two
// nodes, drawn by its UI object, with a tooltip text and a selected flag.
package com.tomsawyer.graphicaldrawing;

import com.tomsawyer.drawing.TSDEdge;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class TSEEdge extends TSDEdge {

    private final TSENode source;
    private final TSENode target;
    private TSEEdgeUI ui;
    private String tooltipText;
    private boolean selected;

    TSEEdge(TSENode source, TSENode target) {
        this.source = source;
        this.target = target;
    }

    public TSENode getSourceNode() {
        return source;
    }

    public TSENode getTargetNode() {
        return target;
    }

    /**
     * @return the UI that draws this edge, or null for a plain line
     */
    public TSEEdgeUI getUI() {
        return ui;
    }

    public void setUI(TSEEdgeUI ui) {
        this.ui = ui;
    }

    public String getTooltipText() {
        return tooltipText;
    }

    public void setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TSEEdgeLabel addLabel(String text) {
        TSEEdgeLabel label = new TSEEdgeLabel(this, text);
        labels().add(label);
        return label;
    }

    /**
     * The points of the path in world coordinates: the source centre, the bends, the target centre.
     */
    public List getPath() {
        List path = new ArrayList();
        path.add(new Point2D.Double(source.getCenterX(), source.getCenterY()));
        path.addAll(bends());
        path.add(new Point2D.Double(target.getCenterX(), target.getCenterY()));
        return path;
    }
}
