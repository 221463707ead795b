/*
 * Runs a server-side layout of the graph shown on a Swing canvas. The constructor keeps the canvas
 * and builds a servlet proxy for the web-app URL plus "/Layout". performLayout fills one shared
 * options object with the incremental flag from the TopoGraph attached to the canvas graph, pinned
 * node labels and a per-graph tailor for the chosen style. It then sends one layout command with
 * that proxy. When the canvas graph has no TopoGraph user object, nothing is configured or sent.
 */
package com.velvedex.topoviz.venus.services;

import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.graphicaldrawing.TSENodeLabel;
import com.tomsawyer.interactive.command.editing.TSELayoutCommand;
import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;
import com.tomsawyer.interactive.swing.TSSwingCanvas;
import com.tomsawyer.service.layout.TSCircularLayoutInputTailor;
import com.tomsawyer.service.layout.TSGeneralLayoutInputTailor;
import com.tomsawyer.service.layout.TSHierarchicalLayoutInputTailor;
import com.tomsawyer.service.layout.TSLabelingInputTailor;
import com.tomsawyer.service.layout.TSLayoutInputTailor;
import com.tomsawyer.service.layout.TSOrthogonalLayoutInputTailor;
import com.tomsawyer.service.layout.TSSymmetricLayoutInputTailor;
import com.tomsawyer.service.layout.client.TSLayoutProxy;

import java.util.Iterator;
import java.util.List;

/**
 * This is a service to provide layout functionality.
 */
public class LayoutService implements TopoConstants
{
	private static final String LAYOUT_SERVLET = "Layout";
	private TSLayoutProxy m_LayoutProxy = null;
	private TSSwingCanvas m_Canvas = null;
	
	public LayoutService(String webappURL, TSSwingCanvas aCanvas)
	{
		m_Canvas = aCanvas;
		// The URL is built by plain concatenation, so "app" becomes "app/Layout", and a URL that
		// already ends in a slash gets a double slash.
		m_LayoutProxy = new TSLayoutProxy("servlet",
									webappURL + "/" + LAYOUT_SERVLET);
	}

	public void performLayout(String layoutStyle)
	{
		// Every tailor below writes into this one input object, and the command at the end reads
		// it, so all settings must be made before transmit.
		TSEAllOptionsServiceInputData inputData = new TSEAllOptionsServiceInputData(m_Canvas.getGraphManager());
		
		TSLayoutInputTailor layoutInputTailor = new TSLayoutInputTailor(inputData);
		layoutInputTailor.setGraphManager(m_Canvas.getGraphManager());

		TopoGraph topoGraph = (TopoGraph)m_Canvas.getGraph().getUserObject();
		if(topoGraph != null)
		{
			layoutInputTailor.setIncrementalLayout(topoGraph.incrementalLayout());

			TSLabelingInputTailor labelingInputTailor = new TSLabelingInputTailor(inputData);

			// Keep node labels at their default offsets during layout.
			List nodeLabels = m_Canvas.getGraphManager().buildNodeLabels(16);
			
			// Each label is reset first and then fixed, so the offset that stays in place during
			// layout is the default one.
			for(Iterator labelIterator = nodeLabels.iterator(); labelIterator.hasNext();)
			{
				TSENodeLabel nodeLabel = (TSENodeLabel)labelIterator.next();
				nodeLabel.setDefaultOffset();
				labelingInputTailor.setFixed(nodeLabel, true);
			}

			List g = m_Canvas.getGraphManager().graphs();

			// The list covers every graph in the manager, so each graph gets its own tailor for
			// the same style; the tailors act only through inputData.
			for(Iterator graphIterator = g.iterator(); graphIterator.hasNext();)
			{
				TSEGraph graph = (TSEGraph)graphIterator.next();
				TSGeneralLayoutInputTailor layoutTailor = null;
				if(layoutStyle.equals("circular"))
					layoutTailor = new TSCircularLayoutInputTailor(inputData);
				else if(layoutStyle.equals("hierarchical"))
					layoutTailor = new TSHierarchicalLayoutInputTailor(inputData);
				else if(layoutStyle.equals("orthogonal"))
					layoutTailor = new TSOrthogonalLayoutInputTailor(inputData);
				else if(layoutStyle.equals("symmetric"))
					layoutTailor = new TSSymmetricLayoutInputTailor(inputData);

				layoutTailor.setGraph(graph);
				// Marks this style as the one to run for the graph, then sets spacing shared by
				// all styles: a constant 40.0 plus a proportional 0.15 for disconnected nodes.
				layoutTailor.setAsCurrentLayoutStyle();
				layoutTailor.setDisconnectedNodeConstantSpacing(40.0);
				layoutTailor.setDisconnectedNodeProportionalSpacing(.15);

				// Style-specific settings; each cast matches the class chosen above for the same
				// string.
				if(layoutStyle.equals("circular"))
				{
					((TSCircularLayoutInputTailor) layoutTailor).setQuality(2);
					((TSCircularLayoutInputTailor) layoutTailor).setClusterSpacing(25.0);
				}
				else if(layoutStyle.equals("hierarchical"))
				{
					((TSHierarchicalLayoutInputTailor) layoutTailor).setQuality(0);
				}
				else if(layoutStyle.equals("orthogonal"))
				{
					((TSOrthogonalLayoutInputTailor) layoutTailor).setKeepNodeSizes(true);
					((TSOrthogonalLayoutInputTailor) layoutTailor).setQuality(0);
					((TSOrthogonalLayoutInputTailor) layoutTailor).setUseCombLabeling(true);
				}
				else if(layoutStyle.equals("symmetric"))
				{
					((TSSymmetricLayoutInputTailor) layoutTailor).setQuality(2);
					((TSSymmetricLayoutInputTailor) layoutTailor).setNodeSpacing(10.0);
				}
			}

			// Fire the layout command through the layout proxy.
			try
			{
				TSELayoutCommand layoutCommand = new TSELayoutCommand(m_Canvas, m_LayoutProxy, inputData);
				m_Canvas.getCommandManager().transmit(layoutCommand);
			}
			catch(Exception e)
			{
				// Failures are printed and swallowed, so the caller gets no exception.
				e.printStackTrace();
			}
		}
	}
}
