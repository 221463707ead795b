/*
 * Sends the adapter's information requests to the running application. The tests cover client
 * property files and message bundles, entity details chosen by INFO_TYPE, field searches over a
 * list of nodes, cache removal and flushes, and an unknown domain. ask builds the one-entry query
 * that getInfo takes, naming the kind of information and the entity. Each test gets a fresh
 * adapter, so the tests share only the server's data.
 */
package com.velvedex.topoviz.client.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** The toposerv requests of the client's adapter against the web application. */
public class TopoServWebTest {

    private static TopoClientServletAdapter adapter() throws Exception {
        return Unwindowed.adapter(WebAppServer.base());
    }

    /**
     * INFO_TYPE chooses what the server returns, and EntityName names the entity it is about.
     */
    private static TopoProperty ask(String type, String name) {
        TopoProperty p = new TopoProperty();
        p.put("INFO_TYPE", type);
        p.put("EntityName", name);
        return p;
    }

    @Test
    public void servesTheClientPropertiesAndMessages() throws Exception {
        // The client's file properties and message bundle are both read from the server.
        assertEquals("EntityName", adapter().getFileProps().getString("topoviz.filterfield"));
        assertEquals("Finding all", adapter().getResourceBundleProps("MessagesBundle", Locale.UK).getString("FINDING_ALL"));
    }

    @Test
    public void getsADeviceItsInterfacesAndItsDetails() throws Exception {
        // MAIN_NODE answers with one property set for the device, holding its IP address and
        // object id.
        TopoProperty[] device = adapter().getInfo("NCOMS", new TopoProperty[] {ask("MAIN_NODE", "router1")});
        assertEquals(1, device.length);
        assertEquals("10.0.0.1", device[0].getString("IPAddress"));
        assertEquals("1", device[0].getString("ObjectId"));

        // MAIN_NODE_INTERFACES answers with one result whose EntityName is an array holding one
        // name per interface, in order.
        TopoProperty[] interfaces = adapter().getInfo("NCOMS", new TopoProperty[] {ask("MAIN_NODE_INTERFACES", "router1")});
        assertEquals(1, interfaces.length);
        assertEquals(Arrays.asList(new String[] {"router1[ Gi0/0 ]", "router1[ Gi0/1 ]"}), Arrays.asList(interfaces[0].getStringArray("EntityName")));

        // XMLDUMP returns the details as a single XML string under the same key.
        String xml = adapter().getInfo("NCOMS", new TopoProperty[] {ask("XMLDUMP", "router1")})[0].getString("XMLDUMP");
        assertTrue(xml, xml.startsWith("<Entity_Details><ObjectId Attr='1'>") && xml.contains(" Attr1='router1[ Gi0/1 ]'"));

        // An empty query still returns a result that holds an EntityName key.
        assertTrue(adapter().getInfo("NCOMS", new TopoProperty[0])[0].containsKey("EntityName"));
    }

    @Test
    public void findsTheMapsNodesWhoseFieldMatches() throws Exception {
        String[] ips = {"10.0.0.1", "10.0.0.2", "10.0.1.1"};
        TopoProperty[] nodes = new TopoProperty[ips.length];
        for (int i = 0; i < ips.length; i++) {
            nodes[i] = new TopoProperty();
            nodes[i].put("IPAddress", ips[i]);
        }
        // "ROUTER%" matches two of the three nodes while "router%" under Not Like leaves one, so
        // case does not decide the match here.
        TopoProperty[] found = adapter().findInfo("NCOMS", "MAIN_NODE", "EntityName", "Like", "ROUTER%", nodes);
        assertEquals(2, found.length);
        assertEquals(1, adapter().findInfo("NCOMS", "MAIN_NODE", "EntityName", "Not Like", "router%", nodes).length);
        // "%" matches all three nodes, yet with the trailing 1, 1 only one comes back.
        assertEquals(1, adapter().findInfo("NCOMS", "MAIN_NODE", "EntityName", "Like", "%", nodes, 1, 1).length);
    }

    @Test
    public void flushesAndRemovesCachedMaps() throws Exception {
        TopoClientServletAdapter adapter = adapter();
        // The test passes only if none of the three calls throws, including for a map name not in
        // the cache and a null domain.
        adapter.removeCache("NCOMS", "no such map");
        adapter.flushCache("NCOMS", true);
        adapter.flushCache(null, false);
    }

    @Test
    public void anUnknownDomainIsAnError() throws Exception {
        try {
            adapter().getInfo("NO_SUCH_DOMAIN", new TopoProperty[] {ask("MAIN_NODE", "router1")});
            fail("unknown domain answered");
        } catch (CommsException e) {
            // An unknown domain surfaces as a general read error, checked by its prefix only.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Error reading requested information from the server"));
        }
    }
}
