/*
 * Checks that LayoutService moves nodes only once the canvas graph carries a TopoGraph as its user
 * object. With one in place, the hierarchical and orthogonal styles place the two connected nodes
 * differently.
 */
package com.velvedex.topoviz.venus.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.common.graph.TopoGraph;
import com.tomsawyer.graphicaldrawing.TSENode;
import com.tomsawyer.interactive.swing.TSSwingCanvas;

import org.junit.Test;

public class LayoutServiceTest {

    @Test
    public void laysOutOnlyAGraphCarryingATopoGraph() {
        TSSwingCanvas canvas = new TSSwingCanvas();
        TSENode a = canvas.getGraph().addNode();
        TSENode b = canvas.getGraph().addNode();
        canvas.getGraph().addEdge(a, b);
        LayoutService service = new LayoutService("http://localhost/app", canvas);

        service.performLayout("hierarchical");
        // Without a TopoGraph the layout leaves b's centre at y 0.
        assertEquals(0, b.getCenterY(), 0);

        canvas.getGraph().setUserObject(new TopoGraph());
        service.performLayout("hierarchical");
        // In y-up coordinates hierarchical puts the source a above its target b; orthogonal then
        // puts both on one row.
        assertTrue(a.getCenterY() > b.getCenterY());
        service.performLayout("orthogonal");
        assertEquals(a.getCenterY(), b.getCenterY(), 0);
    }
}
