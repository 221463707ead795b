package com.velvedex.topoviz.action;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import org.junit.Test;

public class ConnectivityFindWebTest {

    @Test
    public void aMainNodesLinksAreListed() throws Exception {
        String page = WebAppServer.get("/Connectivity.do?mainNodeEntityId=2");
        assertTrue(page, page.startsWith("200 ") && page.contains("<td>router2 Gi0/0</td>")
                && page.contains("<td>router1 Gi0/0</td>") && page.contains("mainNodeEntityId=4"));
    }

    @Test
    public void findInViewOpensAViewHoldingTheDevice() throws Exception {
        // the applet names the node by its objid, the entity id: 4 is switch2, in view 3 only
        String page = WebAppServer.get("/FindInView.do?DOMAIN=NCOMS&DEVICE_ID=4");
        assertTrue(page, page.startsWith("200 ") && page.contains("selectInTree(3);"));
        page = WebAppServer.get("/FindInView.do?DOMAIN=NCOMS&DEVICE_ID=999");
        assertTrue(page, page.contains("No view found with this device") && !page.contains("???"));
    }

    @Test
    public void findInHopViewSeedsThePageWithTheNodesDevice() throws Exception {
        // the applet names the node by its objid, the entity id: 4 is switch2
        String page = WebAppServer.get("/HopView.do?DOMAIN=NCOMS&DEVICE_ID=4");
        assertTrue(page, page.startsWith("200 ") && page.contains("DEVICE_ID = \"switch2\""));
    }
}
