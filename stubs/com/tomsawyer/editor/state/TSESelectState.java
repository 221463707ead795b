// Stand-in for the graph library (com.tomsawyer): the default window state. A press selects the
// node or edge under the mouse (Ctrl adds to the selection) or, on empty space, clears the
// selection; a drag from empty space starts a region selection.
package com.tomsawyer.editor.state;

import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSEObject;
import com.tomsawyer.editor.TSESolidObject;
import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.editor.TSEWindowState;
import com.tomsawyer.util.TSConstPoint;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class TSESelectState extends TSEWindowInputState {

    private TSConstPoint emptyPressPoint;
    private TSEWindowState reconnectEdgeState;

    /**
     * Kept for the caller; the stand-in does not reconnect edges.
     */
    public void setReconnectEdgeState(TSEWindowState state) {
        reconnectEdgeState = state;
    }

    /**
     * Right-button presses are left to the caller.
     */
    public void onMousePressed(MouseEvent e) {
        emptyPressPoint = null;
        if (SwingUtilities.isRightMouseButton(e)) {
            return;
        }
        TSEGraphWindow window = getGraphWindow();
        TSConstPoint point = getNonalignedWorldPoint(e);
        TSEObject hit = getObjectAt(point, null);
        if (hit == null) {
            if (!e.isControlDown()) {
                window.deselectAll(true);
            }
            emptyPressPoint = point;
        }
        else {
            if (!e.isControlDown() && !hit.isSelected()) {
                window.deselectAll(false);
            }
            window.selectObject(hit, true);
        }
    }

    public void onMouseDragged(MouseEvent e) {
        if (emptyPressPoint != null) {
            TSConstPoint start = emptyPressPoint;
            emptyPressPoint = null;
            selectRegion(start);
        }
    }

    public void onMouseReleased(MouseEvent e) {
        emptyPressPoint = null;
    }

    public void cancelAction() {
        emptyPressPoint = null;
    }

    /**
     * Hook for editing an object's text; the stand-in has no text editing, so nothing calls it.
     */
    public void editText(TSESolidObject object) {
    }

    /**
     * Starts selecting the nodes in a rectangle with one corner at the point.
     */
    public void selectRegion(TSConstPoint point) {
        setState(new TSESelectRegionState(this, point));
    }
}
