/*
 * Before each draw, a label is resized to a quarter of its edge's source node's original width and
 * height, so a 40 by 20 node gives a 10 by 5 label. The library then draws the label at that size.
 */
package com.velvedex.topoviz.client;

import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.ui.TSEDefaultEdgeLabelUI;
import com.tomsawyer.util.TSTransform;

import java.awt.Graphics;

public class TSTopoEdgeLabelUI extends TSEDefaultEdgeLabelUI{

    public void draw(TSEGraphWindow graphWindow, Graphics graphics,
                     TSTransform ownerToDeviceTransform){

        double width = (((TSENode)((TSEEdge)getOwnerLabel().getOwner()).getSourceNode()).
                         getOriginalWidth())/4;

        double height = (((TSENode)((TSEEdge)getOwnerLabel().getOwner()).getSourceNode()).
                          getOriginalHeight())/4;

        // The size is set on every draw, so any earlier resize of the label is overwritten.
        getOwnerLabel().setSize(width, height);

        super.draw(graphWindow, graphics, ownerToDeviceTransform);

    }
}
