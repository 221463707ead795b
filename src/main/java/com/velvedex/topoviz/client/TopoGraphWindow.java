/*
 * Displays a topology graph and keeps each node's UI object in nodeTable, keyed by object id, so
 * that selection and status updates can find a node without scanning the graph. The table is
 * rebuilt whenever a graph arrives through the graph-taking constructors or through setGraph. As a
 * status feed listener, severityUpdate marks the matching node and sets needRepaint, and
 * isAdjusting(false) later draws once and tells the client. Selections go through the editor's
 * select calls and then ask the default TopoSelectState to refresh its tables. Tooltips come from
 * the tag of the node or edge under the mouse.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.webtop.WebtopStatusDataFeedListener;
import com.tomsawyer.editor.TSEGraph;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.graph.TSEdge;
import com.tomsawyer.graph.TSNode;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSDList;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;

public class TopoGraphWindow extends TSEGraphWindow implements WebtopStatusDataFeedListener {
    private String statusText = null;
    private String pivotIP = null;
    /**
     * Maps object id to node UI. It stays null when the client-only constructor is used, and in
     * that case severityUpdate ignores all updates.
     */
    public Hashtable nodeTable;

    /**
     * Set by severityUpdate when a node changes, so a batch of updates costs only one redraw in
     * isAdjusting.
     */
    boolean needRepaint = false;

    private String statusMapName;

    private String m_MapName = null;

    private TopoClient m_Client;

    public TopoGraphWindow(TopoClient client,
	TSEGraph graph, boolean background,
	String rootDevice, String mapName) {
	super(graph, background);
        // Runs after super so getGraph already returns the passed graph; each node's UI must be a
        // TopoTSEImageNodeUI, or the cast throws.
        createNodeTable();
	pivotIP = rootDevice;
	m_MapName = mapName;
	m_Client = client;
    }

    public TopoGraphWindow(TopoClient client,
	TSEGraph graph, String rootDevice, String mapName) {
	this(client, graph, true, rootDevice, mapName);
    }

    public TopoGraphWindow(TopoClient client) {
	m_Client = client;
    }

    private void createNodeTable() {
	nodeTable = new Hashtable();
	TSListIterator nl = this.getGraph().nodes().iterator();
	while (nl.hasNext()) {
	    TSENode nd  = (TSENode) nl.next();
	    TopoTSEImageNodeUI taui = (TopoTSEImageNodeUI) nd.getUI();
	    // Nodes that share an object id overwrite each other, so the last one iterated stays in
	    // the table.
	    nodeTable.put(taui.getObjId(), taui);
	}
    }

    public void setGraph(TSTopoGraph graph, boolean mergeDomains) {
	super.setGraph(graph, mergeDomains);
	// The table is rebuilt after the new graph is set, so lookups see only the new graph's nodes.
	createNodeTable();
    }

    public void setStatusText(String status) {
	statusText = status;
    }

    public String getStatusText() {
	return statusText;
    }

    public String getPivotIP() {
	return pivotIP;
    }

    public int  selectNodes(Vector ips) {
	TSList selList = new TSDList();

	// Clears the old selection first so the result holds only the given ids; strings that match no
	// object id key in nodeTable are skipped and not counted.
	deselectAll(true);

	for (String ip : (Vector<String>)ips ) {
	    TopoTSEImageNodeUI taui =
		(TopoTSEImageNodeUI) nodeTable.get(ip);

	    if (taui != null) {
		selList.add(taui.getOwnerNode());
	    }
	}

	int  numSelected = selList.size();
	// Tables are refreshed only when at least one node matched, and the count of selected nodes is
	// returned.
	if (numSelected > 0) {
	    selectGroup(selList, true);
	    ((TopoSelectState)
                this.getDefaultState()).repopulateTablesAfterNodeSelection();
	}

	return numSelected;
    }

    public void selectNode(String udentifier)
    {
    	// A null identifier, an empty one or the literal text null is ignored, and the current
    	// selection is left untouched.
    	if (udentifier !=null &&
     (!udentifier.equals("")) && (!udentifier.equals("null")))
    	{
	// The identifier may be an entity name, an IP address or an object id
	TSENode sNode = null;
	TSListIterator nl = this.getGraph().nodes().iterator();
	while (nl.hasNext()) {
	    TSENode snd = (TSENode) nl.next();
	    TopoTSEImageNodeUI
	    taui = (TopoTSEImageNodeUI) snd.getUI();
	    String entName   = taui.getEntityName();
	    String ip        = taui.getIp();
	    String objid     = taui.getObjId();

	    // There is no break, so when several nodes match, the last one iterated is the one
	    // selected.
	    if (  udentifier.equals(entName) ||
	          udentifier.equals(ip)      ||
	          udentifier.equals(objid)
	       ){sNode = snd;}
	}
	// Deselection happens even when nothing matched, so an unknown identifier clears the
	// selection.
	deselectAll(false);
	if (sNode != null) {
	    selectObject(sNode, true);
	    ((TopoSelectState)
                this.getDefaultState()).repopulateTablesAfterNodeSelection();
	}
    	}
    }

    public String   getMapName() {
	return m_MapName;
    }

    public void setMapName(String name) {
	m_MapName = name;
    }

    public String   getStatusMapName() {
	return statusMapName;
    }
    public void setStatusMapName(String name) {
	statusMapName = name;
    }

    public String   getToolTipText(MouseEvent e) {

	String nodeTag = null;

	// Mouse coordinates are converted to world coordinates before the hit test against nodes and
	// edges.
	double xv = getTransform().xToWorld(e.getX());
	double yv = getTransform().yToWorld(e.getY());

	TSConstPoint point = new TSConstPoint(xv, yv);

	TSList nodes = getGraph().nodesAtPoint(point);
	TSList edges = getGraph().edgesAtPoint(point);

	// Nodes win over edges at the same point; for a node only a String tag counts, cut at the
	// first '|', e.g. the tag a|b gives a, and a null result shows no tooltip.
	if (!nodes.isEmpty()) {
	    TSNode node = (TSNode) nodes.getFirst();

	    if (node != null && node.getTag() != null
		&& node.getTag() instanceof String)
	    {
		String tmpTag = node.getTag().toString();

		int pivot = tmpTag.indexOf('|');
		if (pivot >= 0) {
		    nodeTag = new String(tmpTag.substring(0, pivot));
		} else {
		    nodeTag = new String(tmpTag);
		}
	    }
	} else if ( ! edges.isEmpty() ) {
	    TSEdge edge = (TSEdge) edges.getFirst();
	    nodeTag = (edge.getTag() != null) ? edge.getTag().toString() : null;
	} else {
	    nodeTag = null;
	}
	return nodeTag;
    }

    public Image getImageOfCanvas() {
	return getImageOfCanvas(-1, -1);
    }

    public Image getImageOfCanvas(int w, int h) {
	JComponent comp = getCanvas();
	// The image is sized to the canvas and filled by painting the canvas into it.
	Image mM_Image = createImage(comp.getWidth(), comp.getHeight());
	comp.paintAll(mM_Image.getGraphics());
	// Scaling happens only when both sizes differ from -1; e.g. (200, -1) returns the full-size
	// image.
	if (w != -1 && h != -1) {
	    mM_Image = mM_Image.getScaledInstance(w, h,
		Image.SCALE_DEFAULT);
	}
	return mM_Image;
    }

    /**
    **	Implementing method from WebtopStatusDataFeedListener
    */
    public void severityUpdate( String nodeId, int severity) {
	if (nodeTable == null) return;
	String id = nodeId;
	String sourceId = "DUMMY";

	// An id of the form id@source is split, e.g. 17@feed gives the id 17 and the source feed;
	// without '@' the whole string is the id and the source is DUMMY.
	int pivot = nodeId.indexOf("@");

	if (pivot != -1) {
	    StringTokenizer tk = new StringTokenizer(nodeId, "@");
	    id = tk.nextToken();
	    sourceId = tk.nextToken();
	}

	TopoTSEImageNodeUI taui =
	    (TopoTSEImageNodeUI) nodeTable.get(id);

	if (taui != null) {
	    taui.setSeverity(severity, sourceId);
	    needRepaint = true;
	}
    }

    /**
    **	Implementing method from WebtopStatusDataFeedListener
    */
    public void isAdjusting(boolean doit) {
	// Repaints only when adjusting ends and some node has changed, and clears the flag so the next
	// batch starts fresh before the client is notified.
	if (!doit && needRepaint) {
	    drawGraph();
	    repaint();
	    needRepaint = false;
	    m_Client.statusRelatedGraphWindowRepaint();
	}
    }
}
