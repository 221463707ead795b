// Stand-in for the graph library (com.tomsawyer): an edge of an editable graph, with its UI, its
// selection flag, its bends and its tailor properties. Its path is a chain of path edges (TSPEdge)
// from the source node through the bends to the target node.
package com.tomsawyer.editor;

import com.tomsawyer.editorx.ui.TSEDashedEdgeUI;
import com.tomsawyer.graph.TSEdge;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.graph.TSPEdge;
import com.tomsawyer.graph.TSPNode;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TSEEdge extends TSEdge implements TSEObject {

    private final TSEGraph owner;
    private TSEObjectUI ui;
    boolean selected;
    final Map tailorProperties = new LinkedHashMap();
    final List bends = new ArrayList();
    private final TSList labels = new TSList();
    private TSPEdge sourceEdge;
    private TSPEdge targetEdge;

    TSEEdge(TSEGraph owner, TSENode source, TSENode target) {
        super(source, target);
        this.owner = owner;
        setUI(new TSEDashedEdgeUI());
        buildPath();
    }

    public TSEGraph getOwner() {
        return owner;
    }

    public TSEObjectUI getUI() {
        return ui;
    }

    public void setUI(TSEDashedEdgeUI ui) {
        this.ui = ui;
        ui.setOwner(this);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Every edge is shown; the stand-in hides none.
     */
    public boolean isVisible() {
        return true;
    }

    public Object getTailorPropertyValue(String name) {
        return tailorProperties.get(name);
    }

    public int numberOfLabels() {
        return labels.size();
    }

    public TSList labels() {
        return labels;
    }

    /**
     * The first segment of the path; the same as getTargetEdge() when there are no bends.
     */
    public TSPEdge getSourceEdge() {
        return sourceEdge;
    }

    public TSPEdge getTargetEdge() {
        return targetEdge;
    }

    void addBend(TSConstPoint point) {
        bends.add(point);
        buildPath();
    }

    /**
     * The path's points: source centre, bends, target centre.
     */
    List pathPoints() {
        List points = new ArrayList();
        TSPEdge segment = sourceEdge;
        points.add(segment.getSourcePoint());
        while (segment != targetEdge) {
            points.add(segment.getTargetPoint());
            segment = ((TSPNode) segment.getTargetNode()).getOutEdge();
        }
        points.add(segment.getTargetPoint());
        return points;
    }

    private void buildPath() {
        TSNode from = getSourceNode();
        sourceEdge = null;
        for (int i = 0; i < bends.size(); i++) {
            TSPNode bend = new TSPNode((TSConstPoint) bends.get(i));
            TSPEdge segment = new TSPEdge(from, bend);
            if (sourceEdge == null) {
                sourceEdge = segment;
            }
            from = bend;
        }
        targetEdge = new TSPEdge(from, getTargetNode());
        if (sourceEdge == null) {
            sourceEdge = targetEdge;
        }
    }
}
