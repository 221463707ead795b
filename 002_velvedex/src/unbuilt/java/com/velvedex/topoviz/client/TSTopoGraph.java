/*
 * Holds a topology graph for the client, with references to the client and to a server interface.
 * Both references are transient, so serialization drops them. readInput loads a saved graph and
 * installs TopoTSEImageNodeUI on every node and TSENCIGraphEdgeUI on every edge. reset, getIpText
 * and updateGraph then depend on those UIs, because they cast to them. updateGraph merges a
 * freshly built graph into this one, matching nodes by IP address, so existing nodes keep their
 * positions.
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
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TSTopoGraph extends TSEGraph implements TopoGraphIFC,Serializable
{


    private transient TopoClient m_Client;
    private transient TopoServerIFC topoServer;


    /**
     * Installing TSTopoGraphUI here makes the custom clipped renderer draw this graph.
     */
    public TSTopoGraph(TopoClient client)
    {
        this.m_Client = client;
        setUI(new TSTopoGraphUI());
    }


    public void setTopoServer(TopoServerIFC topoServer) throws Exception {
        this.topoServer = topoServer;
    }


    public TopoServerIFC getTopoServer() throws Exception {
        return this.topoServer;
    }


    /**
     * Every node's UI must be a TopoTSEImageNodeUI, or the cast throws. Clearing the severities is
     * followed by a full redraw and repaint so the change shows at once.
     */
    public void reset()
    {
        TSENode node;
        TopoTSEImageNodeUI tui;
        TSListIterator  it = nodes().iterator();
        Vector colors = new Vector();

        while (it.hasNext())
        {
            node = (TSENode)it.next();
            tui = ((TopoTSEImageNodeUI) node.getUI());
            tui.clearSeverity();
        }
        getGraphWindow().drawGraph();
        getGraphWindow().repaint();
    }

    /**
     * Nodes without an "ipText" property are skipped, so the array can be shorter than the node
     * count. Values are returned as strings in node-list order, and an empty graph gives an empty
     * array.
     */
    public String[] getIpText() throws Exception
    {

        TSENode node;
        TopoTSEImageNodeUI tui;
        TSListIterator  it = nodes().iterator();
        Vector ipV = new Vector();
        Object obj ;

        while (it.hasNext())
        {
            node = (TSENode)it.next();
            tui = ((TopoTSEImageNodeUI) node.getUI());
            obj = node.getTailorPropertyValue("ipText");
            if(obj != null)
                ipV.addElement(""+obj);
        }
        Enumeration e = ipV.elements();
        String[] ipText = new String[ipV.size()];
        for(int i=0; i<ipV.size(); i++)
            ipText[i] = ""+e.nextElement();

        return ipText;
    }


    public void writeOutput(Writer writer)
    throws Exception
    {
        writeGraphFormat(writer, true);
    }

    public void readInput(Reader reader)
    throws Exception
    {
        // The graph is parsed before the UIs are replaced, so the loops below see the loaded nodes
        // and edges.
        readGraphFormat(reader);

        TSListIterator listIterator = nodes().iterator();
        TSENode node;
        TSEEdge edge;

        while (listIterator.hasNext())
        {
            node = (TSENode)listIterator.next();
            // A resizability of 0 is applied to each loaded node.
            node.setResizability(0);

            // Each node gets a new UI bound to the client. Its settings come only from the node's
            // stored properties below.
            TopoTSEImageNodeUI imageNodeUI = new TopoTSEImageNodeUI();
            imageNodeUI.setClient(m_Client);
            node.setUI(imageNodeUI);


            // Copy the stored node properties onto the node UI
            String toolTip = (String) node.getTailorPropertyValue("toolTip");

            // The tooltip is stored URL-encoded and decoded as UTF-8. A malformed escape makes
            // URLDecoder throw, which ends the load.
            if (toolTip != null)
                imageNodeUI.setToolTip(URLDecoder.decode(toolTip, "UTF-8"));

            String className = (String) node.getTailorPropertyValue("ClassName");

            if (className!=null)
                imageNodeUI.setClassName(className);

            Object obj;

            // Each listed property is copied only when present, so an absent key leaves the UI
            // without that property.
            if ( (obj = node.getTailorPropertyValue("DOMAIN")) != null)
                imageNodeUI.setProperty(new TSProperty("DOMAIN", obj));

            if ( (obj = node.getTailorPropertyValue("objid")) != null)
                imageNodeUI.setProperty(new TSProperty("objid", obj));

            if ( (obj = node.getTailorPropertyValue("ipText")) != null)
                imageNodeUI.setProperty(new TSProperty("ipText", obj));
            if ( (obj = node.getTailorPropertyValue("nameText")) != null)
                imageNodeUI.setProperty(new TSProperty("nameText", obj));

            if ( (obj = node.getTailorPropertyValue("IPAddress")) != null)
                imageNodeUI.setProperty(new TSProperty("IPAddress", obj));

            if ( (obj = node.getTailorPropertyValue("EntityName")) != null)
                imageNodeUI.setProperty(new TSProperty("EntityName", obj));

            if ( (obj = node.getTailorPropertyValue("topoVizType")) != null)
                imageNodeUI.setProperty(new TSProperty("topoVizType", obj));

            if ( (obj = node.getTailorPropertyValue("imagename")) != null)
                imageNodeUI.setProperty(new TSProperty("imagename", obj));

            if ( (obj = node.getTailorPropertyValue("pivotNode")) != null)
                imageNodeUI.setProperty(new TSProperty("pivotNode", obj));
        }

        // Every edge gets the custom edge UI, which TSTopoGraphUI casts to when drawing bends.
        listIterator = edges().iterator();

        while (listIterator.hasNext())
        {
            edge = (TSEEdge)listIterator.next();
            TSENCIGraphEdgeUI edgeUI = new TSENCIGraphEdgeUI();
            edge.setUI(edgeUI);
        }


    }

    /**
     * Example: if this graph holds IPs A, B and C and the new graph holds B, C and D, then B and C
     * keep their place and take the new objid, D is added, A is removed, and all edges are rebuilt
     * from the new graph.
     */
    public void updateGraph(TSTopoGraph newGraph)throws Exception{

        TSList nodes = nodes();
        Hashtable topoGraphHash = new Hashtable();


        // Nodes are indexed by the IP from their UI. Two nodes with the same IP leave only the
        // later one in the table, and a null IP makes Hashtable.put throw.
        for(TSListIterator itr = nodes.iterator(); itr.hasNext();){
            Object obj = itr.next();
            String ip = ((TopoTSEImageNodeUI)((TSENode)obj).getUI()).getIp();
            topoGraphHash.put(ip, obj);
        }

        TSList newNodes =  newGraph.nodes();
        Vector  newNodeIPList = new Vector();

        for(TSListIterator it = newNodes.iterator(); it.hasNext();){
            TSENode newNode =(TSENode)it.next();
            String nodeIP = ((TopoTSEImageNodeUI)newNode.getUI()).getIp();
            newNodeIPList.add(nodeIP);

            // A matched node keeps its position and its UI, and takes only the objid of its
            // replacement.
            if(topoGraphHash.get(nodeIP) != null){
                TSENode origNode = (TSENode)topoGraphHash.get(nodeIP);
                String objId = ((TopoTSEImageNodeUI)newNode.getUI()).getObjId();

                TopoTSEImageNodeUI tui = ((TopoTSEImageNodeUI)((TSENode)origNode).getUI());
                tui.setProperty( new TSProperty("objid", objId));
            }else{
                // An unmatched node is placed at the left-bottom corner of the current bounds. It
                // takes over the new graph's UI object, which is re-owned so it draws for this
                // node.
                TSConstRect bounds = getBounds();
                double x = bounds.getLeft();
                double y = bounds.getBottom();
                TSENode node = (TSENode)addNode();
                node.setCenter(x,y);
                TopoTSEImageNodeUI nodeui =(TopoTSEImageNodeUI)(newNode.getUI());
                node.setUI(nodeui);
                nodeui.setOwner(node);
                // The new node is entered in the table so the edge rebuild below can find it by
                // IP.
                topoGraphHash.put(nodeIP, node);

            }
        }

        Enumeration e = topoGraphHash.keys();

        while(e.hasMoreElements()){
            String nodeIP = (String)e.nextElement();
            // Any indexed node whose IP is missing from the new graph is removed from this graph,
            // but not from the table.
            if(!(newNodeIPList.contains(nodeIP))){
                TSENode fnode = (TSENode)topoGraphHash.get(nodeIP);
                remove(fnode);
            }
        }

        TSList edges = edges();
        int edgeSize = edges.size();
        // Edges are copied to an array first, so removing them does not disturb the list being
        // read.
        Object tobeRemoved[] = (Object[])edges.toArray();

        for(int i=0; i<edgeSize; i++){
            remove((TSEdge)tobeRemoved[i]);
        }

        TSList newEdges = newGraph.edges();

        int newEdgeSize = newEdges.size();
        Object newEdgeList[] = (Object[])newEdges.toArray();

        // Each new edge is re-created between the nodes found by its endpoints' IPs. Every
        // endpoint IP must be in the table after the merge above.
        for(int i=0; i<newEdgeSize; i++){
            TSEdge edge = (TSEdge)newEdgeList[i];
            TSNode sourceNode = edge.getSourceNode();
            TSNode targetNode = edge.getTargetNode();

            TopoTSEImageNodeUI sui = (TopoTSEImageNodeUI) ((TSENode)sourceNode).getUI();
            TopoTSEImageNodeUI tui = (TopoTSEImageNodeUI) ((TSENode)targetNode).getUI();

            String sourceNodeIP = sui.getIp();
            String targetNodeIP = tui.getIp();

            String sourceEntityName = sui.getEntityName();
            String targetEntityName = tui.getEntityName();

            TSEdge tsEdge = addEdge((TSENode)topoGraphHash.get(sourceNodeIP),
                                    (TSENode)topoGraphHash.get(targetNodeIP));

            // The tag joins the endpoint entity names, for example "sw1 to sw2".
            tsEdge.setTag(sourceEntityName+" to "+targetEntityName);
            TSENCIGraphEdgeUI edgeUI = new TSENCIGraphEdgeUI();
            ((TSEEdge)tsEdge).setUI(edgeUI);
        }
    }
 }
