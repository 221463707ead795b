/*
 * Draws an edge as a chain of straight segments, one per path edge, from its source edge to its
 * target edge, with every point converted to device coordinates. Normal and selected drawing share
 * one path routine and differ only in color. The owning TSTopoGraph's layout style decides where
 * the ends go: unless the style is orthogonal, the ends sit at the centers of the source and
 * target nodes.
 */
package com.velvedex.topoviz.client;

import com.tomsawyer.editor.TSEColor;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.editorx.ui.TSEDashedEdgeUI;
import com.tomsawyer.graph.TSDNode;
import com.tomsawyer.graph.TSPEdge;
import com.tomsawyer.graph.TSPNode;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSTransform;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;

public class TSENCIGraphEdgeUI extends TSEDashedEdgeUI
{

    /**
     * The anti-aliasing hint is set only when convertGraphics returns a non-null object. The path
     * is then stroked in the edge's line color.
     */
    public void draw(TSEGraphWindow window, Graphics graphics, TSTransform ownerToDevice)
    {
       Graphics2D g = (Graphics2D) convertGraphics(graphics, ownerToDevice);

       if (g != null) {
         g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
       }

       graphics.setColor(getLineColor().getColor());
       topoDrawPath(graphics, ownerToDevice);
    }

    /**
     * The selected state uses a fixed red instead of the edge's own line color.
     */
    public TSEColor getSelectedColor(){
        return TSEColor.red;
    }

    // Draws the path in the selection color.
    public void drawSelected(TSEGraphWindow window, Graphics graphics,
                             TSTransform ownerToDeviceTransform)
    {
        graphics.setColor(getSelectedColor().getColor());
        topoDrawPath(graphics, ownerToDeviceTransform);
    }

    /**
     * This assumes that following each path node's out-edge from the source edge reaches the
     * target edge. A single-edge path skips the loop and draws exactly one segment.
     */
    private void topoDrawPath(Graphics graphics, TSTransform ownerToDeviceTransform)
    {
        TSPEdge edge;
        Point source, target;

        // The walk starts at the owner's source edge. The owning graph must be a TSTopoGraph, or
        // the casts below fail.
        edge = getOwnerEdge().getSourceEdge();
        // Outside orthogonal layout, the path starts and ends at the node centers
        if(!((TSTopoGraph)getOwnerEdge().getOwner()).getLayoutStyle().toString().
           equals("global.layoutStyle orthogonal")){
            source = ownerToDeviceTransform.pointToDevice(new TSConstPoint(((TSDNode)getOwnerEdge().
                                         getSourceNode()).getCenterX(),
                                         ((TSDNode)getOwnerEdge().getSourceNode()).getCenterY()));

        }else{
            source = ownerToDeviceTransform.pointToDevice(edge.getSourcePoint());
        }

        // The first segment ends where the first path edge ends.
        target =ownerToDeviceTransform.pointToDevice(edge.getTargetPoint());

        // Each pass draws the pending segment and then moves on one path edge. With edges e1, e2
        // and e3, the loop draws start→end(e1) and end(e1)→end(e2), leaving end(e2)→end(e3) for
        // the final draw below.
        while (edge != getOwnerEdge().getTargetEdge())
        {
            graphics.drawLine(source.x, source.y, target.x, target.y);
            edge = ((TSPNode) edge.getTargetNode()).getOutEdge();

            source = target;
            target = ownerToDeviceTransform.pointToDevice(edge.getTargetPoint());
        }

        // The last point is replaced by the target node's center under the same layout test used
        // for the start.
        if(!((TSTopoGraph)getOwnerEdge().getOwner()).getLayoutStyle().toString().
           equals("global.layoutStyle orthogonal")){
            target = ownerToDeviceTransform.pointToDevice(new TSConstPoint(((TSDNode)(TSDNode)getOwnerEdge().
                                                        getTargetNode()).getCenterX(),
                                                        ((TSDNode)(TSDNode)getOwnerEdge().
                                                        getTargetNode()).getCenterY()));
        }

        graphics.drawLine(source.x, source.y, target.x, target.y);
    }

    public void copy(TSEObjectUI ui)
    {
        super.copy(ui);

        TSENCIGraphEdgeUI tsenciui = (TSENCIGraphEdgeUI) ui;
    }


    /**
     * Line width is fixed at one regardless of the edge's settings.
     */
    public int getDefaultLineWidth(){
        return 1;
    }


}
