/*
 * Builds a three-level chain of views through the DAO and checks the title page of the deepest
 * one. That page must show the trail from the top down, with each ancestor as a link to the
 * toolbar and the view itself as plain text.
 */
package com.velvedex.topoviz.action;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import org.junit.Test;

public class TitleWebTest {

    @Test
    public void theTrailReadsFromTheTopDown() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        int[] ids = new int[3];
        String[] names = {"title top", "title middle", "title view"};
        try {
            for (int i = 0; i < 3; i++) {
                NetworkViewBean view = new NetworkViewBean();
                view.setName(names[i]);
                // The top view gets parent -1; each later one takes the id of the view created
                // just before it.
                view.setParent(i == 0 ? -1 : ids[i - 1]);
                ids[i] = dao.createView(view);
            }
            String page = WebAppServer.get("/netview/Title.do?id=" + ids[2]);
            assertTrue(page, page.contains(">title top</a> > <a href='../ToolBar.do?action=view&id=" + ids[1]
                    + "' target='toolbar' style='color: black'>title middle</a> > title view"));
        } finally {
            // Deletes from the deepest view up, so no parent goes before its child.
            for (int i = 2; i >= 0; i--) {
                dao.deleteView(ids[i]);
            }
        }
    }
}
