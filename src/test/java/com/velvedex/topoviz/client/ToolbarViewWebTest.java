/*
 * Launches the applet on its host page with a toolbar page parameter, then polls until the
 * expected node count shows before inspecting the graph window's node table, positions and
 * properties. Node centres are turned into device pixels to dispatch synthetic mouse events on the
 * Swing thread. They are also turned into distances from the centroid of three nodes, which tell a
 * symmetric layout from a circular one. One test needs no display: it scans both toolbar pages for
 * applet calls and checks each against TopoClient's public methods by name and argument count.
 */
package com.velvedex.topoviz.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.tomsawyer.editor.TSENode;
import com.tomsawyer.util.TSTransform;
import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.server.dblayer.NetViewServerTest;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The network and hop views: the launcher shows the applet of its host page and makes the
 * load-time applet calls of the toolbar page, as the page's script does, also when the applet
 * calls the page's changeView; every applet call of the two toolbars reaches a TopoClient member.
 */
public class ToolbarViewWebTest {

    @Test
    public void theNetworkViewToolbarShowsTheViewsDevices() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        TopoClient client = TopoClientLauncher.launch(new String[] {WebAppServer.base() + "/topoviz_applet.jsp?NETWORKVIEW=true",
            "TOOLBAR=netview/ToolBar.do?action=view&id=3"});
        // View 3 holds five devices in the test data.
        assertEquals(5, nodesShown(client, 5));
    }

    @Test
    public void aDoubleClickedSubViewIsShownAndItsDevicesCarryWhatTheMenusRead() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        TopoClient client = TopoClientLauncher.launch(new String[] {WebAppServer.base() + "/topoviz_applet.jsp?NETWORKVIEW=true",
            "TOOLBAR=netview/ToolBar.do?action=view&id=1"});
        assertEquals(2, nodesShown(client, 2));
        // In its parent view a sub-view appears as a node whose objid is NCP_VIEW_ followed by the
        // view id.
        TopoTSEImageNodeUI allDevices = node(client, "NCP_VIEW_3");
        assertEquals(Collections.singleton("NCOMS"), allDevices.getDomains());
        // the page's changeView(3) sends the toolbar to view 3, whose script loads it
        click(client, allDevices);
        // Two single clicks in quick succession stand for the double click.
        click(client, allDevices);
        assertEquals(5, nodesShown(client, 5));
        TopoTSEImageNodeUI router1 = node(client, "1");
        assertEquals(Collections.singleton("NCOMS"), router1.getDomains());
        assertEquals("device.png", router1.getImageName());
        // The shown device 1 also answers a connectivity request.
        assertNotNull(client.getConnectivity(new String[] {"1"}));
    }

    @Test
    public void aViewIsPlacedInItsStoredLayoutAndPerformLayoutPlacesItAnewOverItsSavedMap() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // The view made by the shared helper is deleted in finally.
        int id = NetViewServerTest.createCollectionView("layout test");
        try {
            TopoClient client = TopoClientLauncher.launch(new String[] {WebAppServer.base() + "/topoviz_applet.jsp?NETWORKVIEW=true",
                "TOOLBAR=netview/ToolBar.do?action=view&id=" + id});
            assertEquals(3, nodesShown(client, 3));
            // stored layout 1, symmetric: router1 in the middle of its two neighbours
            double[] d = distancesFromCentre(client);
            // router1 sits at the centroid within 1 pixel, and its two neighbours lie at equal
            // distances from it.
            assertEquals(0, d[0], 1);
            assertEquals(d[1], d[2], 1);
            client.saveGraphView();
            // The loop below waits, up to 200 times 100 ms, for performLayout to replace this
            // window object before measuring again.
            TopoGraphWindow saved = client.getGraphWindow();
            client.performLayout("circular");
            for (int i = 0; i < 200 && client.getGraphWindow() == saved; i++) {
                Thread.sleep(100);
            }
            d = distancesFromCentre(client);
            // In the circular layout all three nodes lie on one circle around the centroid, so
            // router1 moves out from the middle and the three distances match.
            assertTrue(d[0] > 100);
            assertEquals(d[0], d[1], 1);
            assertEquals(d[0], d[2], 1);
        } finally {
            NetworkViewDAOProvider.getNetworkViewDAO().deleteView(id);
        }
    }

    /** How far router1, router2 and switch1 lie from the centre of the three. */
    private static double[] distancesFromCentre(TopoClient client) {
        String[] ids = {"1", "2", "3"};
        double[][] at = new double[3][];
        double x = 0;
        double y = 0;
        // Each position adds a third of itself, so after the loop x and y are the mean; e.g.
        // centres (0,0), (90,0) and (0,90) give (30,30) and distances of about 42.4, 67.1 and
        // 67.1.
        for (int i = 0; i < 3; i++) {
            TSENode node = node(client, ids[i]).getOwnerNode();
            at[i] = new double[] {node.getCenterX(), node.getCenterY()};
            x += at[i][0] / 3;
            y += at[i][1] / 3;
        }
        double[] d = new double[3];
        for (int i = 0; i < 3; i++) {
            d[i] = Math.hypot(at[i][0] - x, at[i][1] - y);
        }
        return d;
    }

    @Test
    public void theHopViewToolbarShowsTheSeedsHopMap() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        TopoClient client = TopoClientLauncher.launch(new String[] {WebAppServer.base() + "/topoviz_applet.jsp",
            "TOOLBAR=hopview/ToolBar.do?domain=NCOMS&seed=router1&hops=1&type=layer2&layout=circular"});
        // router1 and its neighbours router2 and switch1
        assertEquals(3, nodesShown(client, 3));
        // The domain given on the hop page reaches the applet's props.
        assertEquals("NCOMS", client.getTopoProps().getString("DOMAIN"));
    }

    @Test
    public void everyToolbarCallReachesAnAppletMember() throws Exception {
        String pages = WebAppServer.get("/netview/ToolBar.do?action=view&id=3")
            + WebAppServer.get("/hopview/ToolBar.do?domain=NCOMS&seed=router1");
        // Matches m_Applet.name(args), where args runs up to the first closing parenthesis.
        Matcher call = Pattern.compile("m_Applet\\.(\\w+)\\(([^)]*)\\)").matcher(pages);
        int calls = 0;
        while (call.find()) {
            // The arity is the comma count plus one, or 0 for empty parentheses; e.g.
            // m_Applet.f(a, b) gives 2.
            int arity = call.group(2).trim().length() == 0 ? 0 : call.group(2).split(",").length;
            boolean found = false;
            Method[] methods = TopoClient.class.getMethods();
            for (int i = 0; i < methods.length; i++) {
                // Any public method, inherited or overloaded, with that name and arity counts as
                // found.
                found |= methods[i].getName().equals(call.group(1)) && methods[i].getParameterTypes().length == arity;
            }
            assertTrue(call.group(), found);
            calls++;
        }
        // Requiring more than 30 calls keeps the check from passing on pages where the pattern
        // finds nothing.
        assertTrue("calls: " + calls, calls > 30);
    }

    private static TopoTSEImageNodeUI node(TopoClient client, String objid) {
        // Reads the current graph window's node table, keyed by objid.
        return (TopoTSEImageNodeUI) client.getGraphWindow().nodeTable.get(objid);
    }

    /** A left click on the node, as the window gets it. */
    private static void click(final TopoClient client, TopoTSEImageNodeUI node) throws Exception {
        // Converts the node's graph-space centre into window pixels, where the events are
        // dispatched.
        TSTransform t = client.getGraphWindow().getTransform();
        final int x = t.xToDevice(node.getOwnerNode().getCenterX());
        final int y = t.yToDevice(node.getOwnerNode().getCenterY());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TopoGraphWindow window = client.getGraphWindow();
                // MOUSE_PRESSED and MOUSE_RELEASED are consecutive ids, so the loop dispatches a
                // press and then a release at the same point, with button 1 down and a click count
                // of 1.
                for (int id = MouseEvent.MOUSE_PRESSED; id <= MouseEvent.MOUSE_RELEASED; id++) {
                    window.dispatchEvent(new MouseEvent(window, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
                        MouseEvent.BUTTON1));
                }
            }
        });
    }

    /** The nodes the applet shows once it shows the number expected (or after 20 seconds). */
    static int nodesShown(TopoClient client, int expected) throws InterruptedException {
        // Polls every 100 ms up to 200 times, about 20 seconds, until a window exists with the
        // expected count. It then returns the actual count, so the caller's assertEquals shows any
        // mismatch.
        for (int i = 0; i < 200 && (client.getGraphWindow() == null || client.getGraphWindow().getGraph().numberOfNodes() != expected); i++) {
            Thread.sleep(100);
        }
        return client.getGraphWindow().getGraph().numberOfNodes();
    }
}
