// Stand-in for the graph library (com.tomsawyer): drags a rectangle from a start point; on release
// it selects the nodes wholly inside it and returns to the state that started it.
package com.tomsawyer.editor.state;

import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSListIterator;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

public class TSESelectRegionState extends TSEWindowInputState {

    private final TSEWindowInputState callingState;
    private final TSConstPoint start;
    private TSConstPoint end;

    public TSESelectRegionState(TSEWindowInputState callingState, TSConstPoint start) {
        this.callingState = callingState;
        this.start = start;
    }

    public void onMouseDragged(MouseEvent e) {
        end = getNonalignedWorldPoint(e);
        getGraphWindow().repaint();
    }

    public void onMouseReleased(MouseEvent e) {
        end = getNonalignedWorldPoint(e);
        TSConstRect region = new TSConstRect(Math.min(start.getX(), end.getX()),
            Math.min(start.getY(), end.getY()), Math.max(start.getX(), end.getX()),
            Math.max(start.getY(), end.getY()));
        for (TSListIterator i = getGraphWindow().getGraph().nodes().iterator(); i.hasNext();) {
            TSENode n = (TSENode) i.next();
            if (n.getLeft() >= region.getLeft() && n.getRight() <= region.getRight()
                && n.getBottom() >= region.getBottom() && n.getTop() <= region.getTop()) {
                getGraphWindow().selectObject(n, true);
            }
        }
        getGraphWindow().switchState(callingState);
    }

    public void cancelAction() {
        getGraphWindow().switchState(callingState);
    }

    protected void draw(Graphics g) {
        if (end != null) {
            drawRubberBand(g, start, end);
        }
    }
}
