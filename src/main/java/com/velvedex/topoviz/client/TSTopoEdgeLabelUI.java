package com.velvedex.topoviz.client;

import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.ui.TSEDefaultEdgeLabelUI;
import com.tomsawyer.util.TSTransform;

import java.awt.Graphics;

public class TSTopoEdgeLabelUI
    extends TSEDefaultEdgeLabelUI {

  /*constructor Method*/
  public TSTopoEdgeLabelUI() {
    super();
  } /*End Constructor TSTopoEdgeLabelUI */


  /**
   * Draws an edge label, sized to a quarter of the source node's size.
   * @param win TSEGraphWindow; The parent window.
   * @param g Graphics; The graphics to draw to.
   * @param argTransform TSTransform; The coordinate transform.
   */
  public void draw(TSEGraphWindow win, Graphics g, TSTransform argTransform) {
    // The 4s are divisors, so the label gets a quarter of the source node's original size. A 40x20
    // node gives a 10x5 label.
    double labelHeight = 4;
    double labelWidth = 4;
    labelWidth = (double) ( (TSENode) ( (TSEEdge) this.getOwnerLabel().getOwner()).
                           getSourceNode()).getOriginalWidth() / labelWidth;
    labelHeight = (double) ( (TSENode) ( (TSEEdge) this.getOwnerLabel().getOwner()).
                            getSourceNode()).getOriginalHeight() / labelHeight;
    // The label is resized on every draw, so it follows later changes to the node size. The owner
    // must be a TSEEdge whose source is a TSENode.
    this.getOwnerLabel().setSize(labelWidth, labelHeight);
    super.draw(win, g, argTransform);
  } /*End Method draw*/


}
