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

/**
 * Replaces the library's graph renderer with one that clips to a region and draws all edges, their
 * labels, and then all nodes, so nodes lie on top of edges. Every overload funnels into the
 * synchronized five-argument draw. Selection highlighting and bends appear only when
 * clipToWorldBounds is true, so the drawAll variants draw without them.
 */
public class TSTopoGraphUI extends TSEGraphUI
{

    public TSTopoGraphUI()
    {
        super();
    }

    /**
     * With no clip supplied, the whole world bounds serve as the clip region.
     */
    public void draw(TSEGraphWindow window, Graphics graphics,
                     TSTransform ownerToDeviceTransform, boolean clipToWorldBounds)
    {
        draw(window, graphics, ownerToDeviceTransform, clipToWorldBounds,
             ownerToDeviceTransform.getWorldBounds());
    }


    /**
     * This is synchronized, so two threads cannot interleave drawing through the same UI and
     * clobber each other's clip settings.
     */
    public synchronized void draw(TSEGraphWindow window, Graphics graphics,
                                  TSTransform ownerToDeviceTransform,
                                  boolean clipToWorldBounds, TSConstRect clipBounds)
    {


        // Get rectangle bounds in graph coords
        clipBounds = ownerToDeviceTransform.getWorldBounds().product(clipBounds);

        // When the requested region lies outside the world bounds, the intersection is null and
        // nothing is drawn.
        if (clipBounds == null)
        {
            return;
        }

        // Convert clip bounds to device coordinates
        int d_x = ownerToDeviceTransform.xToDevice(clipBounds.getLeft());
        int d_y = ownerToDeviceTransform.yToDevice(clipBounds.getTop());
        int d_width = ownerToDeviceTransform.widthToDevice(clipBounds.getWidth());
        int d_height = ownerToDeviceTransform.heightToDevice(clipBounds.getHeight());

        // The caller's clip is saved so it can be restored at the end.
        Rectangle r = graphics.getClipBounds();

        // AWT clip rectangles exclude their right and bottom edges, so the extra pixel keeps the
        // edge row and column inside the clip, e.g. width 100 becomes 101.
        graphics.setClip(d_x, d_y, d_width+1, d_height+1 );

        TSEEdge me;

        if (getOwnerGraph().numberOfEdges() > 0)
        {
            TSListIterator  listIterator = getOwnerGraph().edges().iterator();

            while (listIterator.hasNext())
            {
                me = (TSEEdge)listIterator.next();

                if (me.isVisible())
                {
                    // Edges outside the clip region are skipped before any drawing.
                    if (me.getUI().intersects(clipBounds))
                    {
                        // The selection color is used only when clipToWorldBounds is set, so
                        // drawAll never shows selection.
                        if (me.isSelected() && clipToWorldBounds)
                        {
                            me.getUI().drawSelected(window, graphics,
                                                               ownerToDeviceTransform);
                        }
                        else
                        {
                            me.getUI().draw(window, graphics,
                                                       ownerToDeviceTransform);
                        }

                        // draw the bends of the edge
                        if (clipToWorldBounds)
                        {
                            ((TSENCIGraphEdgeUI) me.getUI()).drawBends(window, graphics,
                                ownerToDeviceTransform);
                        }
                    }

                    // Labels are tested against the clip on their own, so a label can be drawn
                    // even when its edge's line is outside the region.
                    if (me.numberOfLabels() > 0)
                    {
                        TSListIterator  labelListIterator = me.labels().iterator();
                        TSEEdgeLabel cl;

                        while (labelListIterator.hasNext())
                        {
                            cl = (TSEEdgeLabel)labelListIterator.next();

                            if ( cl.isVisible() &&
                                 cl.getUI().intersects(clipBounds))
                            {
                                if (cl.isSelected() && clipToWorldBounds)
                                {
                                    cl.getUI().drawSelected(window, graphics,
                                        ownerToDeviceTransform);
                                }
                                else
                                {
                                    cl.getUI().draw(window, graphics, ownerToDeviceTransform);
                                }
                            }
                        }
                    }
                }
            }
        }

        TSENode mn;

        // Nodes are drawn after all edges and labels, so they cover edge ends.
        if (getOwnerGraph().numberOfNodes() > 0)
        {
            TSListIterator  listIterator = getOwnerGraph().nodes().iterator();

            while (listIterator.hasNext())
            {
                mn = (TSENode)listIterator.next();

                if (mn.isVisible() && mn.getUI().intersects(clipBounds))
                {
                    if (mn.isSelected() && clipToWorldBounds)
                    {
                        mn.getUI().drawSelected(window, graphics, ownerToDeviceTransform);
                    }
                    else
                    {
                        mn.getUI().draw(window, graphics, ownerToDeviceTransform);
                    }
                }
            }
        }

        // A null saved clip means none was set, so the clip becomes the full device bounds, padded
        // by one pixel as above.
        if (r == null)
        {
            graphics.setClip(ownerToDeviceTransform.getDeviceBounds().x,
                             ownerToDeviceTransform.getDeviceBounds().y,
                             ownerToDeviceTransform.getDeviceBounds().width + 1,
                             ownerToDeviceTransform.getDeviceBounds().height + 1);
        }
        else
        {
            graphics.setClip(r);
        }
    }



    /**
     * The blackAndWhite and selectedOnly flags are not passed on, so this call draws exactly like
     * the five-argument form.
     */
    public void draw(TSEGraphWindow window, java.awt.Graphics graphics,
                     com.tomsawyer.util.TSTransform ownerToDeviceTransform,
                     boolean clipToWorldBounds, boolean blackAndWhite,
	                  TSConstRect clipBounds, boolean selectedOnly)
    {
            draw(window, graphics, ownerToDeviceTransform,
                 clipToWorldBounds, clipBounds);
    }

    public void drawAll(TSEGraphWindow window, java.awt.Graphics graphics,
            TSTransform transform, TSConstRect clip) {
        draw(window, graphics, transform, false, clip);
    }

    /**
     * The clipToWorldBounds argument is not forwarded: false is always passed, so this behaves
     * like the four-argument drawAll.
     */
    public void drawAll(TSEGraphWindow window, java.awt.Graphics graphics,
            TSTransform transform, TSConstRect clip, boolean clipToWorldBounds) {
        draw(window, graphics, transform, false, clip);
    }

}
