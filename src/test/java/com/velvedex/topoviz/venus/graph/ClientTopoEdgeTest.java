/*
 * Builds an edge with one label on a canvas graph and hands ClientTopoEdge an XML element that
 * gives the types at both ends. It then checks the line style and colour of the edge UI that this
 * construction installs.
 */
package com.velvedex.topoviz.venus.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.venus.ui.EdgeLabelUI;
import com.velvedex.topoviz.venus.ui.EdgeUI;
import com.tomsawyer.graphicaldrawing.TSEEdge;
import com.tomsawyer.graphicaldrawing.TSEEdgeLabel;
import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.graphicaldrawing.awt.TSEColor;
import com.tomsawyer.interactive.swing.TSSwingCanvas;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/** Needs the MariaDB of scripts/db.sh: entity type 3 of the sample data is a collection. */
public class ClientTopoEdgeTest {

    private static EdgeUI build(String xml) throws Exception {
        TSEGraph graph = new TSSwingCanvas().getGraph();
        TSEEdge edge = graph.addEdge(graph.addNode(), graph.addNode());
        // The label exists before ClientTopoEdge is built, so the check below shows that
        // construction also gives it an EdgeLabelUI.
        TSEEdgeLabel label = edge.addLabel("Gi0/0");
        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        // The object is not kept; only what its constructor did to the edge and label is checked.
        new ClientTopoEdge(edge, element);
        assertTrue(label.getUI() instanceof EdgeLabelUI);
        return (EdgeUI) edge.getUI();
    }

    @Test
    public void edgeToACollectionIsPaleAndStyled() throws Exception {
        EdgeUI ui = build("<edge sourceType='1' targetType='3'/>");
        // With a collection at one end the edge gets line style 2 and the shared paleGray
        // instance, which is compared by identity.
        assertEquals(2, ui.getLineStyle());
        assertSame(TSEColor.paleGray, ui.getLineColor());

        ui = build("<edge sourceType='1' targetType='2'/>");
        // With type 2 at the target the style is 0; the colour is not checked in this case.
        assertEquals(0, ui.getLineStyle());
    }
}
