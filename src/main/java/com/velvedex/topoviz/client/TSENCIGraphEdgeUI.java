package com.velvedex.topoviz.client;

import com.tomsawyer.editor.TSEColor;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObjectUI;
import com.tomsawyer.editorx.ui.TSEDashedEdgeUI;
import com.tomsawyer.graph.TSDNode;
import com.tomsawyer.graph.TSPEdge;
import com.tomsawyer.graph.TSPNode;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSProperty;
import com.tomsawyer.util.TSTransform;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;

/**
 * An implementation of a topology edge for display.
 */
public class TSENCIGraphEdgeUI
    extends TSEDashedEdgeUI {

  /**
   * Attribute name denoting the edge connectivity.
   */
  public static final String EDGECONNECTIVITY = "edgeconnectivity";
  /**
   * Attribute name for from IP for edge.
   */
  public static final String FROMIP           = "fromIP";
  /**
   * Attribute name for to IP for edge.
   */
  public static final String TOIP             = "toIP";
  /**
   * Member to store edge connectivity value.
   */
  String                     edgeConnectivity = "";
  /**
   * Member to store from IP value for edge.
   */
  String                     fromIp           = "";
  /**
   * Member to store to IP value for edge.
   */
  String                     toIp             = "";

  /**
   * Draws graphics of edge.
   * @param win the graph window.
   * @param gr the graphic context to draw to.
   * @param transform the coordinate transform.
   */
  public void draw(TSEGraphWindow win, Graphics gr, TSTransform transform) {
    // Anti-aliasing is only switched on when convertGraphics returns a context. The lines
    // themselves are drawn on gr.
    Graphics2D g = (Graphics2D) convertGraphics(gr, transform);
    if (g != null) {
      // turn on anti-aliasing.
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_ON);
    }
    gr.setColor(this.getLineColor().getColor());
    topoDrawPath(gr, transform);
  }

/**
 * Selected edges are always drawn in red, whatever their line colour.
 */
public TSEColor getSelectedColor() {
	return TSEColor.red;
}

  /**
   * Draw the elements specified.
   * @param win the graph window.
   * @param gr the graphic context to draw to.
   * @param transform the coordinate transform.
   */
  public void drawSelected(TSEGraphWindow win, Graphics gr, TSTransform transform) {
    gr.setColor(this.getSelectedColor().getColor());
    topoDrawPath(gr, transform);
  }



  /**
   * Draws the path of the owner edge. Unless the layout is orthogonal,
   * the path starts and ends at the centers of the end nodes.
   * @param g the graphic context to draw to.
   * @param tsTransform the coordinate transform.
   */
  private void topoDrawPath(Graphics g, TSTransform tsTransform) {
    // Walks the chain of path edges from the owner's source edge to its target edge. Each segment
    // starts where the previous one ended, so one line is drawn per bend plus one.
    Point oPoint;
    Point dPoint;
    Point tempPoint;
    // Begin draw path
    TSPEdge pedge = getOwnerEdge().getSourceEdge();
    // The layout style is compared by its string form. Only exactly this style uses the edge's own
    // end points. Every other style starts and ends at the node centres.
    String tempString = "global.layoutStyle orthogonal";
    if (!((TSTopoGraph) getOwnerEdge().getOwner()).getLayoutStyle().toString()
        .equals(tempString)) {
      oPoint = tsTransform.pointToDevice(new TSConstPoint(((TSDNode) getOwnerEdge().
          getSourceNode()).getCenterX(),
          ((TSDNode) getOwnerEdge().getSourceNode()).getCenterY()));
    }
    else {
      oPoint = tsTransform.pointToDevice(pedge.getSourcePoint());
    }
    dPoint = tsTransform.pointToDevice(pedge.getTargetPoint());
    // With no bends the source edge is the target edge and this loop is skipped, leaving the
    // single line at the end.
    while (pedge != getOwnerEdge().getTargetEdge()) {
      g.drawLine(oPoint.x, oPoint.y, dPoint.x, dPoint.y);

      pedge = ((TSPNode) pedge.getTargetNode()).getOutEdge();
      tempPoint = dPoint;
      oPoint = tempPoint;
      dPoint = tsTransform.pointToDevice(pedge.getTargetPoint());
    }
    // Outside orthogonal layout, the last point is moved to the target node centre.
    if (!((TSTopoGraph) getOwnerEdge().getOwner()).getLayoutStyle().toString()
        .equals(tempString)) {
      dPoint = tsTransform.pointToDevice(new TSConstPoint(
          ( (TSDNode) getOwnerEdge().getTargetNode()).getCenterX(),
          ( (TSDNode) getOwnerEdge().getTargetNode()).getCenterY()));
    }
    g.drawLine(oPoint.x, oPoint.y, dPoint.x, dPoint.y);
  }


  /**
   * Copies the object properties from the given object.
   * @param styleO the object whose properties will be copied to this.
   */
  public void copy(TSEObjectUI styleO) {
    super.copy(styleO);
    // styleO must also be a TSENCIGraphEdgeUI, or this cast throws ClassCastException.
    TSENCIGraphEdgeUI ui = (TSENCIGraphEdgeUI) styleO;
    this.edgeConnectivity = ui.edgeConnectivity;
    this.fromIp = ui.fromIp;
    this.toIp = ui.toIp;
  }


  public void setEdgeConnectivity(String s) {this.edgeConnectivity = s;}


  public String getEdgeConnectivity() {return edgeConnectivity; }


  public void setFromIp(String s) {this.fromIp = s;}


  public String getFromIp() {return this.fromIp; }


  public void setToIp(String s) { this.toIp = s;}


  public String getToIp() {return toIp; }

  /**
   * Returns the object properties, including the edge connectivity and IP values.
   * @return TSList
   */
  public TSList getProperties() {
    // The connectivity and both IP values are appended after the superclass properties under the
    // public attribute names.
    TSList list = super.getProperties();

    list.add(new TSProperty(EDGECONNECTIVITY, edgeConnectivity));
    list.add(new TSProperty(FROMIP, fromIp));
    list.add(new TSProperty(TOIP, toIp));

    return list;
  }


  /**
   * Get the modified values for the changed properties.
   * @return TSList
   */
  public TSList getChangedProperties() {
    // The values are added to whatever the superclass reports as changed. The fields start as
    // empty strings, not null.
    TSList list = super.getChangedProperties();
    if (edgeConnectivity != null) {
      list.add(new TSProperty(EDGECONNECTIVITY, edgeConnectivity));
    }
    if (edgeConnectivity != null) {
      list.add(new TSProperty(FROMIP, fromIp));
    }
    if (edgeConnectivity != null) {
      list.add(new TSProperty(TOIP, toIp));
    }

    return list;
  }


  /**
   * Sets the given object property to the specified object value.
   * @param prop the object property.
   */
  public void setProperty(TSProperty prop) {
    if (EDGECONNECTIVITY.equals(prop.getName())) {
      // Values of any type are stored as their toString form. A null value throws
      // NullPointerException.
      edgeConnectivity = prop.getValue().toString();
    }
    else if (FROMIP.equals(prop.getName())) {
      fromIp = prop.getValue().toString();
    }
    else if (TOIP.equals(prop.getName())) {
      toIp = prop.getValue().toString();
    }
    else {
      // Names other than the three edge attributes are left to the superclass.
      super.setProperty(prop);
    }
  }


  /**
   * Return the default line width for edge.
   * @return int
   */
  public int getDefaultLineWidth() {
    return 1;
  }

}
