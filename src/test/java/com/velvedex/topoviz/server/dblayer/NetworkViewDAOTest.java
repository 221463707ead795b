/*
 * Exercises the view DAO from the provider against a live database in one sequence. It creates a
 * folder and a collection view inside it, reads both back, saves and re-reads a map, and modifies
 * the view. It then copies, moves and deletes it, checking parent and child links after each step.
 * Each step works on the state the earlier ones left, so the order of the calls matters. The
 * finally block deletes both ids, so a failed assertion leaves no test rows behind.
 */
package com.velvedex.topoviz.server.dblayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** Runs against the MariaDB of scripts/db.sh (sample view 1 "Network", domain 1). */
public class NetworkViewDAOTest {

    private final NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();

    @Test
    public void createListModifySaveCopyMoveAndDelete() {
        NetworkViewBean folder = new NetworkViewBean();
        folder.setName("test folder");
        // The folder is a view with only a name; its id becomes the parent of the second view.
        int folderId = dao.createView(folder);
        // Stays -1 if the code before createView throws, so the finally block still has a value to
        // pass.
        int viewId = -1;
        try {
            NetworkViewBean view = new NetworkViewBean();
            view.setName("test routers");
            view.setType(3);
            view.setParent(folderId);
            // createFilterBean(3) gives the filter for view type 3, which this test casts to a
            // collection filter; the view selects the entity named router1 in domain 1.
            CollectionViewBean filter = (CollectionViewBean) dao.createFilterBean(3);
            filter.setDomainMgrId(1);
            filter.setEntityType(1);
            filter.addSelectedEntityName("router1");
            view.setFilterBean(filter);
            viewId = dao.createView(view);

            NetworkViewBean read = dao.getView(viewId);
            assertEquals("test routers", read.getName());
            assertEquals(folderId, read.getParent());
            assertArrayEquals(new String[] {"router1"}, ((CollectionViewBean) read.getFilterBean()).getSelectedEntityNames());
            // The folder's only child must be the new view; copying into an ArrayList makes this a
            // list comparison whatever collection type getViewChildren returns.
            assertEquals(Arrays.asList(new Integer[] {new Integer(viewId)}), new ArrayList(dao.getViewChildren(folderId)));
            // The folder's domain was never set on its bean, yet it must read back as 1.
            assertEquals(1, dao.getView(folderId).getDomainMgrId());
            List ids = new ArrayList();
            for (Iterator i = dao.getViewList(null, null, null).iterator(); i.hasNext();) {
                ids.add(new Integer(((NetworkViewBean) i.next()).getId()));
            }
            // The full list must hold the folder ahead of the view. indexOf gives -1 for a missing
            // id, so the first check rules out a missing folder. The second fails both when the
            // view is missing and when it comes first.
            assertTrue(ids.indexOf(new Integer(folderId)) >= 0 && ids.indexOf(new Integer(folderId)) < ids.indexOf(new Integer(viewId)));

            Timestamp saved = Timestamp.valueOf("2030-01-02 03:04:05.5");
            dao.saveMapToDb(new SavedMap(viewId, "TSGRAPH 1\nGRAPH\nEND\n", saved, false));
            assertEquals("TSGRAPH 1\nGRAPH\nEND\n", dao.getSavedMap(viewId).getGraphData());
            assertEquals(saved, dao.getSavedMap(viewId).getTimestamp());
            // A freshly saved map is not marked for update; the modifyView call below must change
            // that.
            assertFalse(dao.getSavedMap(viewId).requiresUpdate());

            read.setName("test router pair");
            ((CollectionViewBean) read.getFilterBean()).addSelectedEntityName("router2");
            dao.modifyView(read);
            assertEquals("test router pair", dao.getView(viewId).getName());
            // After router2 is added, the filter must resolve to entity ids 1 and 2, compared as
            // sets so their order does not matter.
            assertEquals(new HashSet(Arrays.asList(new Integer[] {new Integer(1), new Integer(2)})), dao.getEntityIdsForView(dao.getView(viewId)));
            // Changing the view's filter marks its saved map as needing an update.
            assertTrue(dao.getSavedMap(viewId).requiresUpdate());

            // After copyView the same view id has two parents, -1 and the folder, so the copy
            // shows up as a second link on this view, not as a new id.
            dao.copyView(viewId, String.valueOf(folderId), "-1", 1);
            assertEquals(Arrays.asList(new Integer[] {new Integer(-1), new Integer(folderId)}), new ArrayList(dao.getParents(viewId)));
            // moveView then turns the -1 link into parent 1, while the folder link stays.
            dao.moveView(viewId, "-1", "1", 1);
            assertEquals(Arrays.asList(new Integer[] {new Integer(1), new Integer(folderId)}), new ArrayList(dao.getParents(viewId)));

            // the folder goes; the view stays under its other parent
            dao.deleteView(folderId);
            assertNull(dao.getView(folderId));
            assertEquals(1, dao.getView(viewId).getParent());

            dao.deleteView(viewId);
            assertNull(dao.getView(viewId));
            // Deleting a view also removes its saved map.
            assertNull(dao.getSavedMap(viewId));
            assertFalse(dao.getViewChildren(1).contains(new Integer(viewId)));
        } finally {
            // On success both ids are already deleted here, so the test passes only if deleteView
            // accepts an id with no row.
            dao.deleteView(folderId);
            dao.deleteView(viewId);
        }
    }
}
