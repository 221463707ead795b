/*
 * Fetches a filtered hop map from /populatemap and the VPN list and a VPN map from /mplsqry
 * through WebAppServer. It checks their status lines, node names and counts of NODE and EDGE
 * records against the sample data of domain NCOMS.
 */
package com.velvedex.topoviz.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import java.net.URLEncoder;

import org.junit.Test;

/** The hop map with the configure panel's filter in its name, and the MPLS VPN maps (sample domain NCOMS). */
public class FilteredMapsWebTest {

    @Test
    public void aFilteredHopMapHoldsOnlyTheMatchingDevices() throws Exception {
        // The map name is URL-encoded as a whole, so the server receives the %25 inside it exactly
        // as written.
        String map = WebAppServer.get("/populatemap?MAP_NAME=" + URLEncoder.encode("Irouter1_H2L2FFENTITYNAMEFENOT_LIKEFLswitch%25", "UTF-8")
            + "&DEVICE_ID=router1&LayoutStyle=hierarchical&DOMAIN=NCOMS");
        assertTrue(map, map.startsWith("200 OK\n") && map.contains("nameText router1\n") && map.contains("nameText server1\n"));
        // split with limit -1 keeps trailing empty parts, so parts minus one is the number of
        // matches even when the text ends in one: here three nodes, then one edge.
        assertEquals(map, 3, map.split("\nNODE\n", -1).length - 1);
        assertEquals(map, 1, map.split("\nEDGE ", -1).length - 1);
    }

    @Test
    public void theVpnNamesAndAVpnsMapWithItsDevicesAndLinks() throws Exception {
        // The reply is the status line followed by one VPN name per line, in this order.
        assertEquals("200 VPN_BLUE\nVPN_RED\n", WebAppServer.get("/mplsqry?domain=NCOMS"));
        String map = WebAppServer.get("/mplsqry?MAP_NAME=MPLSFFVpnNameFEEqualsFLVPN_RED&DOMAIN=NCOMS&LayoutStyle=circular");
        assertTrue(map, map.contains("nameText router1\n") && map.contains("nameText router2\n") && map.contains("nameText switch1\n"));
        assertEquals(map, 3, map.split("\nNODE\n", -1).length - 1);
        assertEquals(map, 2, map.split("\nEDGE ", -1).length - 1);
    }
}
