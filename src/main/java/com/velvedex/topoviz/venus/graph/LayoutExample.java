/*
 * Builds a Tom Sawyer graph of seven labelled nodes and six links on a new canvas. It runs a
 * LayoutService bound to a local web application in four styles, printing every node's centre
 * after each one. It then parses two edge elements from inline XML and wraps two existing edges in
 * ClientTopoEdges, printing the line style and colour their EdgeUI ends up with.
 */
package com.velvedex.topoviz.venus.graph;

import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.venus.services.LayoutService;
import com.velvedex.topoviz.venus.ui.EdgeUI;
import com.tomsawyer.graphicaldrawing.TSEEdge;
import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.graphicaldrawing.TSENode;
import com.tomsawyer.interactive.swing.TSSwingCanvas;

import java.awt.Color;
import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Lays a small network out through LayoutService in each style and prints the node positions,
 * then builds ClientTopoEdges from XML and prints their line style and colour. The entity types
 * come from the topology database (scripts/db.sh), at the settings of config/etc/precision.props.
 */
public class LayoutExample
{
	/**
	 * Index i of NAMES is node i; "spare" (index 6) appears in no link, so it stays unconnected in
	 * every layout.
	 */
	private static final String[] NAMES = { "router1", "router2", "switch1", "switch2", "server1", "subnet1", "spare" };
	/**
	 * Each pair is {source, target} as indexes into NAMES; for example {0, 5} joins router1 to
	 * subnet1.
	 */
	private static final int[][] LINKS = { { 0, 1 }, { 0, 2 }, { 1, 3 }, { 2, 4 }, { 0, 5 }, { 1, 5 } };
	private static final String XML = "<edges><edge sourceType='1' targetType='1'/><edge sourceType='1' targetType='3'/></edges>";

	public static void main(String[] args) throws Exception
	{
		TSSwingCanvas canvas = new TSSwingCanvas();
		TSEGraph graph = canvas.getGraph();
		graph.setUserObject(new TopoGraph());
		TSENode[] nodes = new TSENode[NAMES.length];
		for(int i = 0; i < NAMES.length; i++)
		{
			nodes[i] = graph.addNode();
			nodes[i].addLabel(NAMES[i]);
		}
		TSEEdge[] edges = new TSEEdge[LINKS.length];
		for(int i = 0; i < LINKS.length; i++)
		{
			edges[i] = graph.addEdge(nodes[LINKS[i][0]], nodes[LINKS[i][1]]);
		}

		LayoutService layoutService = new LayoutService("http://localhost:8080/ncp_topoviz", canvas);
		String[] styles = { "circular", "hierarchical", "orthogonal", "symmetric" };
		for(int s = 0; s < styles.length; s++)
		{
			// All four styles act on the same node objects, so the centres are read straight after
			// each call, before the next style moves them.
			layoutService.performLayout(styles[s]);
			System.out.println(styles[s] + ":");
			for(int i = 0; i < nodes.length; i++)
			{
				System.out.println(String.format("  %-8s %8.1f %8.1f", NAMES[i], nodes[i].getCenterX(), nodes[i].getCenterY()));
			}
		}

		// router1-router2 joins two devices (type 1); router1-subnet1 joins a device and a subnet (type 3, a collection)
		NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(XML.getBytes("UTF-8"))).getElementsByTagName("edge");
		// Maps each XML edge element to a LINKS entry: element 0 goes to link 0 (router1-router2)
		// and element 1 to link 4 (router1-subnet1). The array must be at least as long as the
		// element list.
		int[] links = { 0, 4 };
		for(int i = 0; i < elements.getLength(); i++)
		{
			TSEEdge tsEdge = edges[links[i]];
			tsEdge.addLabel("link" + i);
			ClientTopoEdge edge = new ClientTopoEdge(tsEdge, (org.w3c.dom.Element)elements.item(i));
			// The EdgeUI is read only after the ClientTopoEdge is built from the element, so the
			// output shows the style and colour left on the edge by that construction.
			EdgeUI ui = (EdgeUI)tsEdge.getUI();
			Color color = ui.getLineColor().getColor();
			System.out.println("edge " + NAMES[LINKS[links[i]][0]] + "-" + NAMES[LINKS[links[i]][1]]
				+ " (types " + edge.getSource().getType() + "-" + edge.getTarget().getType() + "): line style "
				+ ui.getLineStyle() + ", colour " + color.getRed() + "," + color.getGreen() + "," + color.getBlue());
		}
	}
}
