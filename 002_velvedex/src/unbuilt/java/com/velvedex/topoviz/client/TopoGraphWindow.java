/*
 * Extends the Tom Sawyer graph window to show a topology graph and to select, describe and
 * recolour its nodes, expecting every node's UI to be a TopoTSEImageNodeUI. Each setGraph call
 * rebuilds nodeTable, an object-id-to-node-UI map that isNodeAvailable, selectNodes and
 * groupSeverityUpdate look up, while selectNode scans all nodes by name, IP or object id instead.
 * Both selection methods end by asking the default state, cast to TopoSelectState, to repopulate
 * its tables. Severity batches arrive through the TransientEntityStatusListener callback and
 * trigger a single redraw.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.webtop.TransientEntityStatusBean;
import com.velvedex.topoviz.webtop.TransientEntityStatusListener;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.graph.TSEdge;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSDList;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;

public class TopoGraphWindow extends TSEGraphWindow implements TransientEntityStatusListener {

    private String statusText = null;
    /**
     * Null until setGraph is first called, so isNodeAvailable and selectNodes need a graph set
     * first, while groupSeverityUpdate checks for null and drops the batch.
     */
    public Hashtable nodeTable;
    boolean needRepaint = false;
    private String statusMapName;
    private String m_MapName = null;
    private TopoClient m_Client = null;

    public TopoGraphWindow(TopoClient client) {
        m_Client = client;
    }

    // Maps each node's object id to its UI so nodes can be found for highlighting
    private void createNodeTable() {
        nodeTable = new Hashtable();
        TSListIterator nodeObjects = getGraph().nodes().iterator();
        while (nodeObjects.hasNext()) {
            // Each node's UI is cast, so a node with another UI type throws ClassCastException and
            // leaves the table only partly filled.
            TopoTSEImageNodeUI node = (TopoTSEImageNodeUI) ((TSENode) nodeObjects.next()).getUI();
            // When two nodes share an object id, the one iterated later wins.
            nodeTable.put(node.getObjId(), node);
        }
    }

    public void setGraph(TSTopoGraph graph, String mapName, boolean redraw) {
        super.setGraph(graph, redraw);
        createNodeTable();
        m_MapName = mapName;
    }

    /**
     * Same as the three-argument form but keeps the map name from any earlier call.
     */
    public void setGraph(TSTopoGraph graph, boolean redraw) {
        super.setGraph(graph, redraw);
        createNodeTable();

    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isNodeAvailable(String nodeId) {
        return (nodeTable.get(nodeId) != null);
    }

    /**
     * Elements of ids must be Strings; ids not in nodeTable are skipped. The return value counts
     * matched ids, and 0 means the selection stays empty and the tables are not repopulated.
     */
    public int selectNodes(Vector ids) {
        TSList nodeList = new TSDList();
        deselectAll(true);
        Iterator i = ids.iterator();
        while (i.hasNext()) {
            String idStr = (String) i.next();
            TopoTSEImageNodeUI nodeUI = (TopoTSEImageNodeUI) nodeTable.get(idStr);
            if (nodeUI != null) {
                nodeList.add(nodeUI.getOwnerNode());
            }
        }
        if (nodeList.size() > 0) {
            selectGroup(nodeList, true);
            TopoSelectState state = (TopoSelectState) getDefaultState();
            state.repopulateTablesAfterNodeSelection();
        }
        return nodeList.size();
    }

    // Selects the last node whose name, IP or object id matches nodeId
    public void selectNode(String nodeId) {
        // The literal text "null" counts as no id; in these cases the current selection is left
        // untouched.
        if (nodeId == null || nodeId.equals("") || nodeId.equals("null"))
            return;

        TSENode selectNode = null;
        TSList nodes = getGraph().nodes();
        TSListIterator it = nodes.iterator();
        while (it.hasNext()) {

            TSENode node = (TSENode) it.next();
            TopoTSEImageNodeUI nodeUI = (TopoTSEImageNodeUI) node.getUI();
            String nodeName = nodeUI.getEntityName();
            String nodeIP = nodeUI.getIp();
            String nodeObjId = nodeUI.getObjId();
            if (nodeId.equals(nodeName) || nodeId.equals(nodeIP)
                    || nodeId.equals(nodeObjId)) {
                selectNode = node;
                continue;
            }
        }

        // The selection is cleared even when nothing matched, so a failed lookup leaves no node
        // selected.
        deselectAll(false);
        if (selectNode != null) {
            selectObject(selectNode, true);
            TopoSelectState state = (TopoSelectState) getDefaultState();
            state.repopulateTablesAfterNodeSelection();
        }

    }

    public String getMapName() {
        return m_MapName;
    }

    public String getStatusMapName() {
        return statusMapName;
    }

    public void setStatusMapName(String name) {
        statusMapName = name;
    }

    public String getToolTipText(MouseEvent event) {
        String retVal = null;
        // Mouse positions are screen pixels; the transform turns them into the world coordinates
        // that nodesAtPoint and edgesAtPoint expect.
        double x = getTransform().xToWorld(event.getX());
        double y = getTransform().yToWorld(event.getY());
        TSConstPoint curPoint = new TSConstPoint(x, y);
        TSList nodeObjects = getGraph().nodesAtPoint(curPoint);
        TSList edgeObjects = getGraph().edgesAtPoint(curPoint);

        // A node under the cursor takes precedence over an edge, and among overlapping ones the
        // first in the list is used; the node text is wrapped as HTML with newlines turned into
        // line-break tags so a multi-line tooltip shows as separate lines.
        if (!nodeObjects.isEmpty()) {
            TSENode nodeObject = (TSENode) nodeObjects.getFirst();
            retVal = "<html>" + nodeObject.getTag();
            String toolTip = ((TopoTSEImageNodeUI) nodeObject.getUI()).getToolTip();
            if (toolTip != null && !toolTip.equals("")) {
                retVal += "<br>" + toolTip.replaceAll("\n", "<br>");
            }
            retVal += "</html>";
        } else if (!edgeObjects.isEmpty()) {
            TSEdge edgeObject = (TSEdge) edgeObjects.getFirst();
            retVal = edgeObject.getTag().toString();
        }
        // Null when nothing is under the cursor, which makes Swing show no tooltip.
        return retVal;
    }

    public Image getImageOfCanvas() {

        return getImageOfCanvas(-1, -1);

    }

    public Image getImageOfCanvas(int nWidth, int nHeight) {

        JComponent component = getCanvas();
        Image image = createImage(component.getWidth(), component.getHeight());
        Graphics graphic = image.getGraphics();
        component.paintAll(graphic);

        // Scales only when both sizes are given, so (400, -1) returns the unscaled image; width
        // and height scale independently, so the aspect ratio holds only if the caller picks
        // matching sizes.
        if (nWidth != -1 && nHeight != -1) {

            image = image.getScaledInstance(nWidth, nHeight,
                    Image.SCALE_DEFAULT);

        }
        return image;
    }

    public void groupSeverityUpdate(List severityList) {
        if (nodeTable != null) {
            Iterator i = severityList.iterator();
            while (i.hasNext()) {
                TransientEntityStatusBean status = (TransientEntityStatusBean) i
                        .next();
                // A name of the form id@domain is split: "42@core" looks up id "42" with domain
                // "core"; a name without @ is used whole as the id with domain "DUMMY". Only the
                // first two @-separated parts are read.
                String id = status.getName();
                String domain = "DUMMY";
                if (id.indexOf("@") != -1) {
                    StringTokenizer subjectToken = new StringTokenizer(
                            id, "@");
                    id = subjectToken.nextToken();
                    domain = subjectToken.nextToken();
                }
                TopoTSEImageNodeUI node = (TopoTSEImageNodeUI) nodeTable.get(id);
                if (node != null) {
                    node.setSeverity(status.getMaxSeverity(), domain);
                }
            }
            // Drawn once after the whole batch rather than per entry, even when no entry matched.
            drawGraph();
            repaint();
        }
    }

}
