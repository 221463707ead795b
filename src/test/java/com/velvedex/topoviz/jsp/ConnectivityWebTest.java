/*
 * Renders the connectivity page from a ConnectivityInfoSetBean passed as the request attribute
 * "connectivity". The bean holds one result row: a link from router1's Gi0/0 to router2's Gi0/0.
 * The test checks that the page shows both device names and links to Connectivity.do with the
 * neighbour's entity id.
 */
package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.ConnectivityInfoSetBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConnectivityWebTest {

    @Test
    public void eachLinkIsARowLinkingToTheNeighbour() throws Exception {
        // loc* keys describe the local end and nbr* keys the neighbour; the page must build its
        // link from nbrMainNodeEntityId "2".
        Map row = new HashMap();
        row.put("locMainNodeEntityName", "router1");
        row.put("locIfDescr", "Gi0/0");
        row.put("locIfTypeString", "ethernetCsmacd");
        row.put("locIfType", "6");
        row.put("nbrMainNodeEntityId", "2");
        row.put("nbrMainNodeEntityName", "router2");
        row.put("nbrIfDescr", "Gi0/0");
        row.put("nbrIfTypeString", "ethernetCsmacd");
        row.put("nbrIfType", "6");
        ConnectivityInfoSetBean connectivity = new ConnectivityInfoSetBean();
        connectivity.getResults().add(row);
        Map attributes = new HashMap();
        attributes.put("connectivity", connectivity);
        String page = WebAppServer.page("/connectivity/index.jsp", attributes);
        // The page must also contain no "Unable to read" text.
        assertTrue(page, page.startsWith("200 ") && page.contains("router1")
                && page.contains("/ncp_topoviz/Connectivity.do?mainNodeEntityId=2") && page.contains("router2")
                && !page.contains("Unable to read"));
    }
}
