/*
 * Writes a collection view with NetViewServer.writeView three times to check where the graph text
 * comes from. With no saved map it is built from topology; a current saved map is returned as is;
 * a saved map older than the domain's last update is rebuilt. createCollectionView stores a view
 * of three devices, and count tallies how often a piece of text appears in the output. The view is
 * deleted in finally.
 */
package com.velvedex.topoviz.server.dblayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvedex.precision.common.webtop.WebtopDAO;
import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;

import java.io.StringWriter;
import java.sql.Timestamp;

import org.junit.Test;

/** Runs against the MariaDB of scripts/db.sh (sample domain 1, last updated 2024-01-01). */
public class NetViewServerTest {

    /**
     * Saved graph text: two nodes at fixed positions, objids 1 and 2, with no edges.
     */
    private static final String SAVED = "TSGRAPH 1\nGRAPH\nNODE\nPOS 10 20\nPROP objid 1\nNODE\nPOS 30 40\nPROP objid 2\nEND\n";

    private final NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();

    /** Stores a new collection view (type 3, stored layout 1) of router1, router2 and switch1. */
    public static int createCollectionView(String name) {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        NetworkViewBean view = new NetworkViewBean();
        view.setName(name);
        view.setType(3);
        // createFilterBean(3) gives the filter for type 3, which picks entities by name in domain
        // manager 1.
        CollectionViewBean filter = (CollectionViewBean) dao.createFilterBean(3);
        filter.setDomainMgrId(1);
        filter.setEntityType(1);
        filter.addSelectedEntityName("router1");
        filter.addSelectedEntityName("router2");
        filter.addSelectedEntityName("switch1");
        view.setFilterBean(filter);
        return dao.createView(view);
    }

    @Test
    public void writesFromTopologyThenFromTheSavedMapThenRebuildsAStaleOne() throws Exception {
        int viewId = createCollectionView("test map");
        try {
            NetworkViewBean child = new NetworkViewBean();
            child.setName("test child");
            child.setParent(viewId);
            int childId = dao.createView(child);
            WebtopDAO webtop = new WebtopDAO(null, null, true);

            String fresh = write(viewId, webtop);
            // Four nodes: the three devices plus the child view.
            assertEquals(4, count(fresh, "NODE\n"));
            assertEquals(2, count(fresh, "EDGE "));
            // The child view becomes a node with objid NCP_VIEW_ plus its id, an empty DOMAIN, and
            // its name with the space written as +.
            assertTrue(fresh.contains("PROP objid NCP_VIEW_" + childId + "\nPROP DOMAIN \nPROP nameText test+child\n"));
            assertTrue(fresh.contains("PROP objid 1\nPROP DOMAIN NCOMS\nPROP nameText router1\n"));
            // One edge carries the addresses of both of its ends.
            assertTrue(fresh.contains("PROP fromIP 192.168.1.1\nPROP toIP 192.168.1.2\n"));
            // A graph built fresh asks the client to lay it out.
            assertTrue(fresh.contains("PROP requiresLayout true\n"));

            dao.saveMapToDb(new SavedMap(viewId, SAVED, new Timestamp(System.currentTimeMillis()), false));
            // A current saved map is written back unchanged.
            assertEquals(SAVED, write(viewId, webtop));

            // saved before the domain's last update: built again around the saved positions
            dao.saveMapToDb(new SavedMap(viewId, SAVED, Timestamp.valueOf("2000-01-01 00:00:00"), false));
            String rebuilt = write(viewId, webtop);
            // The rebuilt graph keeps the saved position of objid 1, asks for an incremental
            // layout, and highlights two nodes, as many as the fresh graph has beyond the saved
            // two.
            assertTrue(rebuilt.contains("NODE\nPOS 10 20\nPROP objid 1\n"));
            assertTrue(rebuilt.contains("PROP incrementalLayout true\n"));
            assertEquals(2, count(rebuilt, "PROP highlighted true\n"));
            // The rebuilt text replaces the saved map, which is then marked as needing an update.
            assertEquals(rebuilt, dao.getSavedMap(viewId).getGraphData());
            assertTrue(dao.getSavedMap(viewId).requiresUpdate());
        } finally {
            dao.deleteView(viewId);
        }
    }

    private String write(int viewId, WebtopDAO webtop) throws Exception {
        StringWriter out = new StringWriter();
        // The view is read fresh from the DAO on each call, so each write sees the latest saved
        // map.
        NetViewServer.getInstance().writeView(dao.getView(viewId), false, webtop, out);
        return out.toString();
    }

    /**
     * The search resumes one character after each match, so overlapping matches count too: "aa" in
     * "aaa" gives 2.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
