/*
 * Wraps a drawing edge as a topology edge and, on construction, attaches client display objects to
 * it. The edge gets one EdgeUI, restyled when either endpoint's entity type is a collection, and
 * all of the edge's labels share a single EdgeLabelUI. setTooltip writes to the same underlying
 * edge.
 */
package com.velvedex.topoviz.venus.graph;

import com.velvedex.precision.common.dblayer.NcimEntityType;
import com.velvedex.topoviz.common.graph.TopoEdge;
import com.velvedex.topoviz.venus.services.EntityTypeService;
import com.velvedex.topoviz.venus.ui.EdgeLabelUI;
import com.velvedex.topoviz.venus.ui.EdgeUI;
import com.tomsawyer.drawing.TSDEdge;
import com.tomsawyer.graphicaldrawing.TSEEdge;
import com.tomsawyer.graphicaldrawing.TSEEdgeLabel;
import com.tomsawyer.graphicaldrawing.awt.TSEColor;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A client-specific TopoEdge.
 */
public class ClientTopoEdge extends TopoEdge
{
	protected ClientTopoEdge(TSDEdge edge, Element xmlNode)
	{
		super(edge, xmlNode);

		EdgeUI edgeUI = new EdgeUI();
		((TSEEdge)edge).setUI(edgeUI);

		// Both endpoint types are looked up through the singleton service, and the results are
		// used without a null check, so every endpoint type must be known to the service.
		NcimEntityType nSourceType = EntityTypeService.getInstance().getEntityTypeDetails(getSource().getType());
		NcimEntityType nTargetType = EntityTypeService.getInstance().getEntityTypeDetails(getTarget().getType());

		// Edges touching a collection get their own line style and a pale colour.
		if(nSourceType.isCollection() || nTargetType.isCollection())
		{
			edgeUI.setLineStyle(2);
			edgeUI.setLineColor(TSEColor.paleGray);
			edgeUI.setSelectedColor(TSEColor.paleGray);
		}

		List list = edge.labels();
		Iterator iter = list.iterator();

		// One UI object is created outside the loop and shared by every label, rather than one per
		// label.
		EdgeLabelUI labelUI = new EdgeLabelUI();
		while(iter.hasNext())
		{
			TSEEdgeLabel edgeLabel = (TSEEdgeLabel)iter.next();
			edgeLabel.setUI(labelUI);
		}
	}

	/**
	 * Sets the tooltip on the underlying TS edge.
	 */
	public void setTooltip(String tip)
	{
		TSEEdge tsEdge = (TSEEdge)getTSDEdge();
		tsEdge.setTooltipText(tip);
	}
}
