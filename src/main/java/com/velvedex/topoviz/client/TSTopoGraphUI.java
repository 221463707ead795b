package com.velvedex.topoviz.client;

import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSEEdgeLabel;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.ui.TSEGraphUI;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSTransform;

import java.awt.Graphics;
import java.awt.Rectangle;

public class TSTopoGraphUI
    extends TSEGraphUI {

  /**
   * Draws the graph within the world bounds of the transform.
   * @param win the parent window.
   * @param g the graphic context to draw to.
   * @param transform the coordinate transform to convert
   * between world and local coordinates.
   * @param selected if true display the selected specification.
   */
  public void draw(TSEGraphWindow win, Graphics g, TSTransform transform,
                   boolean selected) {
    // Uses the whole world bounds of the transform as the clip area.
    draw(win, g, transform, selected, transform.getWorldBounds());
  }


  /**
   * Draws the edges, edge labels and nodes that intersect the given area,
   * edges first so that nodes are drawn on top.
   * @param win the parent window.
   * @param g the graphic context to draw to.
   * @param transform the coordinate transform to convert
   * between world and local coordinates.
   * @param selected if true display the selected specification.
   * @param clipBounds the boundary outside which drawing will not occur.
   */
  public synchronized void draw(TSEGraphWindow win, Graphics g, TSTransform transform,
                   boolean selected, TSConstRect clipBounds) {


  	// A null result ends drawing before the clip is touched.
  	TSConstRect clipBounds2 = transform.getWorldBounds ().product (clipBounds);
    if (clipBounds2 == null)
      return;

    TSEEdge edge;
    TSEEdgeLabel label;
    TSENode node;

    int left = transform.xToDevice (clipBounds2.getLeft ());
    int top = transform.yToDevice (clipBounds2.getTop ());
    int width = transform.widthToDevice (clipBounds2.getWidth ());
    int height = transform.heightToDevice (clipBounds2.getHeight ());
    // Saved so the caller's clip is restored after drawing. A null clip is replaced by the full
    // device bounds plus one pixel.
    Rectangle oldClipBounds = g.getClipBounds ();

    // The extra pixel keeps the right and bottom edge pixels inside the clip.
    g.setClip (left, top,width + 1,height + 1);

    TSListIterator iter;

    // Edges and their labels are drawn before nodes, so nodes cover edge ends.
    if (getOwnerGraph ().numberOfEdges () > 0) {
      iter = getOwnerGraph ().edges ().iterator ();

      while (iter.hasNext ()) {
        edge = (TSEEdge) iter.next ();

        if (edge.isVisible ()) {
          if (edge.getUI ().intersects (clipBounds2)) {
            if (edge.isSelected () && selected) {
                edge.getUI().drawSelected (win, g, transform);
            }
            else {
                edge.getUI ().draw (win, g, transform);
            }
            // When selected is true, bends are drawn for every visible intersecting edge, not only
            // selected ones. Each edge UI must be a TSENCIGraphEdgeUI.
            if (selected) {
                ((TSENCIGraphEdgeUI)edge.getUI()).drawBends(win,g,transform);
            }
          }

          // Labels are tested against the clip on their own, even when their edge lies outside it.
          if (edge.numberOfLabels () > 0) {
            TSListIterator iter1 = edge.labels ().iterator ();

            while (iter1.hasNext ()) {
              label = (TSEEdgeLabel) iter1.next ();

              if (label.isVisible ()) {
               if (label.getUI ().intersects (clipBounds2)) {
                 if (label.isSelected () && selected) {
                   label.getUI ().drawSelected (win, g, transform);
                 }
                 else {
                   label.getUI ().draw (win, g, transform);
                 }
               }
              }
            }
          }
        }
      }
    }


    if (getOwnerGraph ().numberOfNodes () > 0) {
      iter = getOwnerGraph ().nodes ().iterator ();

      while (iter.hasNext ()) {
        node = (TSENode) iter.next ();
        if (node.isVisible ()) {
          if (node.getUI ().intersects (clipBounds2)) {
            if (node.isSelected () && selected) {
               node.getUI().drawSelected (win, g, transform);
            }
            else {
               node.getUI ().draw (win, g, transform);
            }
          }
        }
      }
    }


    if (oldClipBounds == null) {
       g.setClip (transform.getDeviceBounds ().x,
               transform.getDeviceBounds ().y,
               transform.getDeviceBounds ().width + 1,
               transform.getDeviceBounds ().height + 1);
    }
    else {
       g.setClip (oldClipBounds);
    }
  } // draw


  /**
   * Draws the graph within the given clip bounds; the buffer and
   * draw flag arguments are ignored.
   * @param win the parent window.
   * @param gr the graphic context to draw to.
   * @param transform the coordinate transform to convert
   * between world and local coordinates.
   * @param selected if true display the selected specification.
   * @param useBuff ignored.
   * @param clipBounds the boundary outside which drawing will not occur.
   * @param drawFlags ignored.
   */
  public void draw(TSEGraphWindow win, Graphics gr, TSTransform transform,
                         boolean selected, boolean useBuff,
                         TSConstRect clipBounds, boolean drawFlags) {

    // useBuff and drawFlags have no effect here.
    draw(win, gr, transform, selected, clipBounds);
  }


  /**
   * Draws all objects within the given clip bounds without the
   * selected specification.
   * @param win the parent window.
   * @param gr the graphic context to draw to.
   * @param transform the coordinate transform to convert
   * between world and local coordinates.
   * @param clipBounds the boundary outside which drawing will not occur.
   */
  public void drawAll(TSEGraphWindow win, Graphics gr, TSTransform transform, TSConstRect clipBounds) {
    // Passing false means selected objects are drawn with their normal specification.
    draw(win, gr, transform, false, clipBounds);
  }


  /**
   * Draws all objects within the given clip bounds without the
   * selected specification; the buffer argument is ignored.
   * @param win the parent window.
   * @param gr the graphic context to draw to.
   * @param transform the coordinate transform to convert
   * between world and local coordinates.
   * @param clipBounds the boundary outside which drawing will not occur.
   * @param useBuff ignored.
   */
  public void drawAll(TSEGraphWindow win, Graphics gr, TSTransform transform, TSConstRect clipBounds,
                         boolean useBuff) {
    draw(win, gr, transform, false, clipBounds);
  }
}
