/*
 * Holds a network topology as an editable graph whose nodes carry TopoTSEImageNodeUI objects and
 * whose edges carry TSENCIGraphEdgeUI objects. readInput parses the graph format and then installs
 * these UIs, copying each known tailor property into them. reset, getIpText and updateGraph cast
 * every node's UI to TopoTSEImageNodeUI, so they depend on those UIs being in place. updateGraph
 * merges a freshly read graph into this one, matching nodes by IP: matched nodes keep their
 * position, missing ones are added, vanished ones are removed, and all edges are rebuilt.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.common.TopoGraphIFC;
import com.velvedex.topoviz.common.TopoServerIFC;
import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSEGraph;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.graph.TSEdge;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSProperty;

import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Topology graph.
 */
public class TSTopoGraph
    extends TSEGraph
    implements TopoGraphIFC, Serializable {

  /**
   * Transient, so it is null after deserialization; readInput passes it to every node UI it
   * creates.
   */
  private transient TopoClient    m_Client;

  private transient TopoServerIFC topoServer;

  /**
   * Constructor
   * @param client TopoClient
   */
  public TSTopoGraph(TopoClient client) {
    this.m_Client = client;
    // Installs the custom graph UI, which draws edges and their labels before nodes.
    this.setUI(new TSTopoGraphUI());
  }


  public void setTopoServer(TopoServerIFC server) throws Exception {
    this.topoServer = server;
  }


  public TopoServerIFC getTopoServer() throws Exception {
    return this.topoServer;
  }


  /**
   * Resets all node display states to normal and redraws graph.
   */
  public void reset() {
    TSENode currentNode;
    Vector nodeSpecs;
    TopoTSEImageNodeUI nodeSpec;

    TSListIterator c = nodes().iterator();
    nodeSpecs = new Vector();
    while (c.hasNext()) {
      currentNode = (TSENode) c.next();
      nodeSpec = (TopoTSEImageNodeUI) currentNode.getUI();
      // Each node UI drops its severity state before the window is redrawn and repainted once for
      // the whole graph.
      nodeSpec.clearSeverity();
    }
    this.getGraphWindow().drawGraph();
    this.getGraphWindow().repaint();
  } // reset


  /**
   * Populates a String[] with the IP text of each node in the
   * graph object.
   * @return String[]
   */
  public String[] getIpText() throws Exception {
    TSENode currentNode;
    TSListIterator nodeIterator;
    Vector ipTags;
    Enumeration enu;
    String[] hostIpAddresses;
    TopoTSEImageNodeUI currentNodeSpecification;
    Object ipText;

    nodeIterator = this.nodes().iterator();
    ipTags = new Vector();

    while (nodeIterator.hasNext()) {
      currentNode = (TSENode) nodeIterator.next();
      currentNodeSpecification = (TopoTSEImageNodeUI) currentNode.getUI();

      // Nodes without an ipText property are skipped, so the array can be shorter than the node
      // count; for example, five nodes with three tagged give a length of 3.
      if ( (ipText = currentNode.getTailorPropertyValue("ipText")) != null) {
        ipTags.addElement("" + ipText);
      }
    }

    enu = ipTags.elements();
    hostIpAddresses = new String[ipTags.size()];
    for (int i = 0; i < ipTags.size(); i++) {
      // The values are copied in node-list order, converting each with string concatenation.
      hostIpAddresses[i] = "" + enu.nextElement();
    }
    return hostIpAddresses;
  } // getIpText


  /**
   * Write output to the specified writer.
   * @param writer Writer
   */
  public void writeOutput(Writer writer) throws Exception {
    writeGraphFormat(writer, true);
  } // writeOutput


  /**
   * Read input from the specified reader.
   * @param reader Reader
   */
  public void readInput(Reader reader) throws Exception {
    // The graph format is parsed first, so the node and edge lists below already hold the loaded
    // objects.
    readGraphFormat(reader);

    TSListIterator nodesIterator = nodes().iterator();
    TSENode currentNode;
    TopoTSEImageNodeUI currentNodeSpecification;
    Object objId;
    Object ipText;
    Object nodeText;
    Object domain;
    Object ipAddress;
    Object entityName;
    Object topoVizType;
    Object imageName;
    Object pivotNode;
    Object outEdgeConnectivity;
    Object inEdgeConnectivity;
    while (nodesIterator.hasNext()) {
      currentNode = (TSENode) nodesIterator.next();
      currentNode.setResizability(0);
      currentNodeSpecification = new TopoTSEImageNodeUI();
      // The client is handed to the fresh UI before it is attached, replacing whatever UI the
      // reader created.
      currentNodeSpecification.setClient(m_Client);
      currentNode.setUI(currentNodeSpecification);
      // Each known key is copied only when present and under the same name; absent keys leave the
      // UI's own defaults.
      if ( (domain = currentNode.getTailorPropertyValue("DOMAIN")) != null) {
        currentNodeSpecification.setProperty(new TSProperty("DOMAIN",
            domain));
      }
      if ( (objId = currentNode.getTailorPropertyValue("objid")) != null) {
        currentNodeSpecification.setProperty(new TSProperty("objid",
            objId));
      }
      if ( (ipText = currentNode.getTailorPropertyValue("ipText")) != null) {
        currentNodeSpecification.setProperty(new TSProperty("ipText",
            ipText));
      }
      if ( (nodeText = currentNode.getTailorPropertyValue("nameText")) != null) {
        currentNodeSpecification.setProperty(new TSProperty("nameText",
            nodeText));
      }
      if ( (ipAddress = currentNode.getTailorPropertyValue("IPAddress")) != null) {
        currentNodeSpecification.setProperty(new TSProperty(
            "IPAddress", ipAddress));
      }
      if ( (entityName = currentNode.getTailorPropertyValue("EntityName")) != null) {
        currentNodeSpecification.setProperty(new TSProperty("EntityName",
            entityName));
      }
      if ( (topoVizType = currentNode.getTailorPropertyValue(
          "topoVizType")) != null) {
        currentNodeSpecification.setProperty(new TSProperty(
            "topoVizType", topoVizType));
      }
      if ( (imageName = currentNode.getTailorPropertyValue("imagename")) != null) {
        currentNodeSpecification.setProperty(new TSProperty("imagename",
            imageName));
      }
      if ( (pivotNode = currentNode.getTailorPropertyValue("pivotNode")) !=
          null) {
        currentNodeSpecification.setProperty(new TSProperty(
            "pivotNode", pivotNode));
      }
      if ( (outEdgeConnectivity = currentNode.getTailorPropertyValue(
          "outedgeconnectivity")) != null) {
        currentNodeSpecification.setProperty(new TSProperty(
            "outedgeconnectivity",
            outEdgeConnectivity));
      }

      if ( (inEdgeConnectivity = currentNode.getTailorPropertyValue(
          "inedgeconnectivity")) != null) {
        currentNodeSpecification.setProperty(new TSProperty(
            "inedgeconnectivity",
            inEdgeConnectivity));
      }

    }

    TSListIterator iter = this.edges().iterator();
    TSEEdge edge;
    TSENCIGraphEdgeUI edgeSpec;
    Object fromIp, toIp, edgeConnectivity;

    // Every edge gets a new edge UI, and the two IP values and the connectivity value are copied
    // through setProperty, which stores them as strings.
    while (iter.hasNext()) {
      edge = (TSEEdge) iter.next();
      edgeSpec = new TSENCIGraphEdgeUI();

      edge.setUI(edgeSpec);

      if ( (fromIp = edge.getTailorPropertyValue("fromIP")) != null) {
        edgeSpec.setProperty(new TSProperty("fromIP", fromIp));
      }
      if ( (toIp = edge.getTailorPropertyValue("toIP")) != null) {
        edgeSpec.setProperty(new TSProperty("toIP", toIp));
      }
      if ( (edgeConnectivity = edge.getTailorPropertyValue(
          "edgeconnectivity")) != null) {
        edgeSpec.setProperty(new TSProperty("edgeconnectivity",
                                            edgeConnectivity));
      }

    }
  } // readInput


  /**
   * Updates this graph to become the graph provided as a parameter.
   * @param newGraph TSTopoGraph The graph which this graph should become.
   */
  public void updateGraph(TSTopoGraph newGraph) throws Exception {
    // Get the old nodes and put them into the hashtable.
    TSList oldNodes = this.nodes();
    TSENode oldNode, currNode, newNode;
    TopoTSEImageNodeUI oldNodeUI, currNodeUI;
    String ip;
    String objId;
    String entityName, entityName2;
    // Maps a node IP to the node of this graph; Hashtable rejects a null key, so every node UI
    // must report a non-null IP.
    Hashtable ipTable = new Hashtable();
    Enumeration ipEnum;
    TSListIterator iter = oldNodes.iterator();

    while (iter.hasNext()) {
      oldNode = (TSENode) iter.next();
      oldNodeUI = (TopoTSEImageNodeUI) oldNode.getUI();
      // If two old nodes share an IP, the later one overwrites the earlier, and only that one can
      // be matched or removed below.
      ipTable.put(oldNodeUI.getIp(), oldNode);
    }

    // Get the nodes from the new graph.
    TopoTSEImageNodeUI newNodeUI;
    TSList newNodes = newGraph.nodes();
    TSListIterator newNodeIter = newNodes.iterator();
    TSConstRect bounds;
    TSNode outNode, inNode;
    String ip1;
    String ip2;
    double left;
    double bottom;
    TSEdge newEdge;
    TSENCIGraphEdgeUI edgeUI;

    Vector usedIP = new Vector();
    while (newNodeIter.hasNext()) {
      currNode = (TSENode) newNodeIter.next();
      currNodeUI = (TopoTSEImageNodeUI) currNode.getUI();
      ip1 = currNodeUI.getIp();
      // Records every IP of the new graph so the removal pass can tell which old nodes survive.
      usedIP.add(ip1);
      // Is the node already in the old graph?
      if (ipTable.get(ip1) != null) { //yes
        // Get old node.
        oldNode = (TSENode) ipTable.get(ip1);
        // Copy object id from the new to the old node.
        objId = currNodeUI.getObjId();
        oldNodeUI = (TopoTSEImageNodeUI) oldNode.getUI();
        // The old node keeps its position and UI, and only its object id is refreshed from the new
        // graph.
        oldNodeUI.setProperty(new TSProperty("objid", objId));
      }
      else {
        // Create a new node and add to the old graph.
        // Put it at the bottom.
        bounds = this.getBounds();
        left = bounds.getLeft();
        // New nodes are centered at the bottom-left corner of the current graph bounds, computed
        // before each addition.
        bottom = bounds.getBottom();
        newNode = (TSENode) this.addNode();
        newNode.setCenter(left, bottom);
        newNodeUI = (TopoTSEImageNodeUI) currNode.getUI();
        // The UI object is taken over from the new graph's node, and setOwner re-points it at the
        // node in this graph.
        newNode.setUI(newNodeUI);
        // Set new node so it knows who its owner is.
        newNodeUI.setOwner(newNode);
        // Add to IP table.
        ipTable.put(ip1, newNode);
      }
    } // while


    // Remove old nodes that are not in
    // the new graph.
    ipEnum = ipTable.keys();
    while (ipEnum.hasMoreElements()) {
      ip = (String) ipEnum.nextElement();
      // Added nodes are also in the table, but their IPs are in usedIP, so only old nodes with no
      // match are removed.
      if (!usedIP.contains(ip)) { // remove node.
        this.remove( (TSENode) ipTable.get(ip));
      }
    }

    // Remove all edges
    TSList list;
    list = this.edges();
    int IEdge;
    int I;
    Object[] edgeArray;
    IEdge = list.size();
    // The edges are copied to an array first because removing edges changes the live edge list
    // being walked.
    edgeArray = (list.toArray());

    for (I = 0; I < IEdge; I++) {
      this.remove( (TSEdge) edgeArray[I]);

    }

    // Add all the new edges.
    list = newGraph.edges();
    I = list.size();
    edgeArray = list.toArray();
    TopoTSEImageNodeUI inNodeUI, outNodeUI;
    for (int i = 0; i < I; i++) {
      newEdge = (TSEdge) edgeArray[i];
      inNode = newEdge.getSourceNode();
      outNode = newEdge.getTargetNode();
      inNodeUI = (TopoTSEImageNodeUI) ( (TSENode) inNode).getUI();
      outNodeUI = (TopoTSEImageNodeUI) ( (TSENode) outNode).getUI();
      ip1 = inNodeUI.getIp();
      // Endpoint IPs are read from the new graph's nodes and resolved through ipTable to nodes in
      // this graph.
      ip2 = outNodeUI.getIp();
      entityName = inNodeUI.getEntityName();
      entityName2 = outNodeUI.getEntityName();
      // Create the edge.
      newEdge = this.addEdge( (TSENode) ipTable.get(ip1),
                             (TSENode) ipTable.get(ip2));
      String s2 = " to ";
      // The tag joins the two entity names, for example "router1 to switch2".
      newEdge.setTag(entityName + s2 + entityName2);
      // Set the edge UI.
      edgeUI = new TSENCIGraphEdgeUI();
      ( (TSEEdge) newEdge).setUI(edgeUI);
    } // for
  } // updateGraph

}
