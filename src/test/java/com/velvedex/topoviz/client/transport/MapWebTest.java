/*
 * Drives a TopoClientServletAdapter built by Unwindowed against the running application at
 * WebAppServer.base(). The tests check hop maps from populate, connectivity results, a map saved
 * into a network view and then shown from it, and maps saved to and loaded back from files on the
 * server. Each request gets a fresh adapter from adapter(), so no client state carries over
 * between calls. The view test creates its view through NetworkViewDAO and deletes it in finally,
 * and the server-map test deletes the file it wrote.
 */
package com.velvedex.topoviz.client.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.client.TSTopoGraph;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;
import com.velvedex.topoviz.server.TopoContext;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.io.File;
import java.util.Hashtable;

import org.junit.Test;

/** The map requests of the client's adapter (hop map, network view, server maps, saved view) against the web application. */
public class MapWebTest {

    /**
     * Each call builds a new adapter over a new client whose constructors were not run.
     */
    private static TopoClientServletAdapter adapter() throws Exception {
        return Unwindowed.adapter(WebAppServer.base());
    }

    @Test
    public void populatesTheDevicesWithinTheHopsOfTheDevice() throws Exception {
        assertEquals(3, ((TSTopoGraph) adapter().populate("NCOMS", "Irouter1_H1L2", "router1", "hierarchical", "")).numberOfNodes());
        TSTopoGraph two = (TSTopoGraph) adapter().populate("NCOMS", "Irouter1_H2L2", "router1", "circular", "");
        assertEquals(5, two.numberOfNodes());
        assertEquals(4, two.numberOfEdges());
        // An unknown device must raise CommsException carrying the server's text, which names the
        // device and domain; reaching fail means the server answered normally.
        try {
            adapter().populate("NCOMS", "Inosuch_H1L2", "nosuch", "hierarchical", "");
            fail("missing device answered");
        } catch (CommsException e) {
            assertEquals("Device nosuch not found in domain NCOMS", e.getMessage());
        }
    }

    @Test
    public void givesTheConnectivityOfTheSelectedDevices() throws Exception {
        // Asks for the links of the entity with id "1". links[0] is read, so the order of the two
        // returned links matters.
        TopoProperty[] links = adapter().getConnectivity("physical", "NCOMS", "and", new Hashtable(), false, new String[] {"1"});
        assertEquals(2, links.length);
        assertEquals("router1", links[0].getString("srcEntityName"));
        assertEquals("router2 Gi0/0", links[0].getString("destIntifDescr"));
    }

    @Test
    public void savesAViewsMapAndTheViewIsThenShownFromIt() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        NetworkViewBean view = new NetworkViewBean();
        view.setName("map web test");
        // createView returns the new view's id, which is then used for saving, showing and
        // deleting.
        int id = dao.createView(view);
        try {
            TSTopoGraph map = (TSTopoGraph) adapter().populate("NCOMS", "Irouter1_H1L2", "router1", "hierarchical", "");
            // The view must later show this saved map, so its node count matches the 3 from
            // populate.
            adapter().saveGraphToView(id, map);
            TSTopoGraph shown = (TSTopoGraph) adapter().populateNetworkView(id, "0", "NCOMS", "and", new Hashtable(), false, false, "hierarchical");
            assertEquals(3, shown.numberOfNodes());
        } finally {
            // The view is deleted in finally so a failed assertion leaves no test view behind, and
            // the request below relies on this deletion.
            dao.deleteView(id);
        }
        try {
            // After deletion, the same id must fail with a message naming that id.
            adapter().populateNetworkView(id, "0", "NCOMS", "and", new Hashtable(), false, false, "hierarchical");
            fail("deleted view answered");
        } catch (CommsException e) {
            assertEquals("No view found with id " + id, e.getMessage());
        }
    }

    @Test
    public void savesAServerMapAndOpensItAgain() throws Exception {
        savesAndOpens("map-web-test-" + System.nanoTime() + ".gmz");
        // The second name holds spaces and an ampersand; loading by the same name must still find
        // the file. System.nanoTime keeps the names apart across runs.
        savesAndOpens("map web & test " + System.nanoTime() + ".gmz");
    }

    private static void savesAndOpens(String name) throws Exception {
        try {
            TSTopoGraph map = (TSTopoGraph) adapter().populate("NCOMS", "Iswitch1_H1L2", "switch1", "symmetric", "");
            adapter().saveGraphToServer(name, map);
            assertEquals(3, adapter().loadGraphFromServer(name).numberOfNodes());
        } finally {
            // Looks for the file in the maps folder under TopoContext's home; the boolean from
            // delete is ignored, so a file that was never written raises no error.
            new File(new File(TopoContext.getContext().getHome(), "maps"), name).delete();
        }
    }
}
