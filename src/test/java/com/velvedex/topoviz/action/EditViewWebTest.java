/*
 * Drives the network-view properties pages over HTTP as a browser would, then checks through the
 * DAO what they stored. The single test first creates a view: it opens the properties frameset for
 * id -1, adds an address pattern on the filter form, and posts and saves the button form. It then
 * reopens that view by id, removes the pattern, renames the view and saves again. The filter and
 * button requests carry no view id, so they act on whichever view the last Properties.do request
 * opened, and that makes the order of calls matter.
 */
package com.velvedex.topoviz.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.IPFilterViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.Iterator;

import org.junit.Test;

public class EditViewWebTest {

    @Test
    public void aViewMadeThroughPropertiesAndItsFilterFormIsStoredThenEdited() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        String frameset = WebAppServer.get("/netview/Properties.do?id=-1&accessLevel=global&accessId=");
        assertTrue(frameset, frameset.contains("name=\"tab\"") && frameset.contains("function resetFilterTab()"));
        String general = WebAppServer.get("/netview/Properties.do?list=true");
        assertTrue(general, general.startsWith("200 id=-1\n") && general.contains("\nview=1 Network\n"));
        WebAppServer.get("/netview/EditIPFilterView.do");
        WebAppServer.get("/netview/EditIPFilterView.do?toAdd=10.9.*&actionValue=add&domainMgrId=1&endNodes=1");
        WebAppServer.post("/netview/PropertiesButtons.do", "name=edit+web+test&type=4&parent=1&layout=3&background=");
        String buttons = WebAppServer.get("/netview/PropertiesButtons.do?save=true");
        // No reply carries the new view's id, so the test looks the view up by its name; find
        // gives -1 when no view has that name.
        int id = find(dao, "edit web test");
        try {
            assertTrue(buttons, buttons.startsWith("200 ") && buttons.contains("onLoad=\"viewCreated();\""));
            NetworkViewBean view = dao.getView(id);
            assertEquals(4, view.getType());
            assertEquals(1, view.getParent());
            assertEquals(3, view.getLayout());
            assertArrayEquals(new String[] {"10.9.*"}, ((IPFilterViewBean) view.getFilterBean()).getAddressPatternValues());

            // Opening the stored id makes the following filter and button requests edit this view
            // instead of a new one.
            WebAppServer.get("/netview/Properties.do?id=" + id);
            String form = WebAppServer.get("/netview/EditIPFilterView.do");
            assertTrue(form, form.contains("<option value=\"10.9.*\">"));
            WebAppServer.get("/netview/EditIPFilterView.do?actionValue=remove&toRemove=10.9.*&domainMgrId=1&endNodes=0");
            WebAppServer.post("/netview/PropertiesButtons.do", "name=edit+web+test+renamed&layout=0&background=");
            buttons = WebAppServer.get("/netview/PropertiesButtons.do?save=true");
            // Saving an existing view answers with filterModified rather than viewCreated, and
            // that is how the reply tells an edit from a creation.
            assertTrue(buttons, buttons.contains("onLoad=\"filterModified();\""));
            assertEquals("edit web test renamed", dao.getView(id).getName());
            assertEquals(0, ((IPFilterViewBean) dao.getView(id).getFilterBean()).getAddressPatternValues().length);
        } finally {
            // Deleting in finally removes the view even when an assertion above fails.
            dao.deleteView(id);
        }
    }

    /**
     * Walks every view the DAO lists for three null arguments and returns the id of the first
     * whose name equals the given one exactly, or -1 after the last.
     */
    static int find(NetworkViewDAO dao, String name) {
        ListBean views = dao.getViewList(null, null, null);
        for (Iterator i = views.iterator(); i.hasNext();) {
            NetworkViewBean view = (NetworkViewBean) i.next();
            if (view.getName().equals(name)) {
                return view.getId();
            }
        }
        return -1;
    }
}
