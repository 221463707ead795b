/*
 * Tests that need a display are skipped when headless. The first two launch the applet on a host
 * page, wait for its map, and then act as a popup would: they read the popup page, take the applet
 * method its script names, and call it on the event thread with the value a user would choose. The
 * third needs no server; a proxy applet context records the URL that launching a user tool would
 * show.
 */
package com.velvedex.topoviz.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.velvedex.topoviz.WebAppServer;

import java.applet.AppletContext;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The pages the applet opens (server maps, device search): each lists its items with list=true,
 * and its script's call of the opener's applet (openerApplet().name(value)) does the job.
 */
public class PopupPagesWebTest {

    @Test
    public void aMapSavedUnderATypedNameIsListedAndOpensAgain() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        TopoClient client = TopoClientLauncher.launch(new String[] {WebAppServer.base() + "/TopoViz.jsp?DOMAIN=NCOMS&DEVICE_ID=router1&HOPS=1"});
        // router1 with one hop gives three nodes, and nodesShown waits for them to appear.
        assertEquals(3, ToolbarViewWebTest.nodesShown(client, 3));
        // The saved map lands under config/maps relative to the working directory and is deleted
        // in finally.
        File saved = new File("config/maps/popup-test.gmf");
        try {
            callOpener(client, "/servermap?action=showsave", "popup-test");
            assertTrue(WebAppServer.get("/servermap?action=showopen&list=true").contains("popup-test.gmf\n"));
            // Loading server1 turns the map into two nodes, so reopening the saved map shows up as
            // a change back to three.
            client.loadNewGraph("server1", false);
            assertEquals(2, ToolbarViewWebTest.nodesShown(client, 2));
            callOpener(client, "/servermap?action=showopen", "popup-test.gmf");
            assertEquals(3, ToolbarViewWebTest.nodesShown(client, 3));
            // After the saved map reopens, setting the props from this tag, passed as it stands,
            // must leave Views at Physical Connectivity.
            client.setPropsFromTag("Irouter1_H1L2FFEntityNameFELikeFLL3%25", null);
            assertEquals("Physical Connectivity", client.getTopoProps().get("Views"));
        } finally {
            saved.delete();
        }
    }

    @Test
    public void theDeviceChosenInTheSearchIsShown() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        String list = WebAppServer.get("/FieldSearch.jsp?domain=NCOMS&domainList=NCOMS&list=true");
        // Carriage returns are stripped so the expected list holds whichever line ending the page
        // uses.
        assertEquals("200 router1\nrouter2\nserver1\nswitch1\nswitch2\n", list.replace("\r", ""));
        TopoClient client = TopoClientLauncher.launch(new String[] {WebAppServer.base() + "/TopoViz.jsp?DOMAIN=NCOMS&HOPS=1"});
        callOpener(client, "/FieldSearch.jsp?domain=NCOMS&domainList=NCOMS", "server1");
        assertEquals(2, ToolbarViewWebTest.nodesShown(client, 2));
        assertEquals("server1", client.getDeviceId());
    }

    @Test
    public void aUserToolGetsTheNodeAsSeparateParameters() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // A one-element array lets the anonymous handler hand the URL back to the test.
        final URL[] shown = new URL[1];
        final AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {AppletContext.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Only showDocument is recorded; every other call on the context returns null.
                    if (method.getName().equals("showDocument")) shown[0] = (URL) args[0];
                    return null;
                }
            });
        // Overriding getAppletContext lets the client run without an applet container.
        TopoClient client = new TopoClient() {
            public AppletContext getAppletContext() {
                return context;
            }
        };
        // Only the webtop URL is set, and the tool's path must land under its cgi-bin.
        client.m_WebtopURL = "http://localhost/webtop";
        HashMap params = new HashMap();
        params.put("$selected_rows.Node", "10.0.0.1");
        params.put("$selected_rows.NmosObjInst", "1");
        client.launchUserTool("trace.cgi", params);
        assertEquals("/webtop/cgi-bin/trace.cgi", shown[0].getPath());
        // Wrapping the query in & lets each parameter match whole wherever it stands; the $ in
        // each name is expected percent-encoded as %24.
        String query = "&" + shown[0].getQuery() + "&";
        assertTrue(query, query.contains("&%24selected_rows.Node=10.0.0.1&") && query.contains("&%24selected_rows.NmosObjInst=1&"));
    }

    /** Makes the page's call of its opener's applet with the value chosen. */
    private static void callOpener(final TopoClient client, String page, final String value) throws Exception {
        // Finds the first openerApplet().name( call in the page; the group captures the method
        // name only, not its arguments.
        Matcher call = Pattern.compile("openerApplet\\(\\)\\.(\\w+)\\(").matcher(WebAppServer.get(page));
        assertTrue(page, call.find());
        final String name = call.group(1);
        // invokeAndWait runs the call on the Swing event thread and returns only after it ends, so
        // the caller's next assertion sees its effect. Reflection finds a public method of that
        // name taking one String, and any failure is rethrown unchecked.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    TopoClient.class.getMethod(name, new Class[] {String.class}).invoke(client, new Object[] {value});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
