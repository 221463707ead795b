/*
 * Drives the auto-partition wizard end to end over HTTP. It walks the wizard's steps with GET
 * requests and checks the preview and result-tree pages. It then reads the created views back
 * through NetworkViewDAO and deletes the new parent view.
 */
package com.velvedex.topoviz.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.DynamicCollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.List;

import org.junit.Test;

public class AutoPartitionWizardWebTest {

    @Test
    public void theWizardMakesAViewOfEachPartitionUnderANewView() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        String w = "/netview/AutoPartitionWizard.do?action=";
        // The steps run in this order, each request sending only that step's fields: mode, then
        // domain and partition type, then a new parent named "wizard web test". The session cookie
        // that WebAppServer keeps carries the earlier choices forward.
        WebAppServer.get(w + "start");
        WebAppServer.get(w + "next&step=0&mode=0");
        WebAppServer.get(w + "next&step=1&domain=NCOMS&selectedPartitionTypes=1");
        WebAppServer.get(w + "next&step=2&parentMode=0&create=wizard+web+test&createParent=-1");
        String preview = WebAppServer.get(w + "finish&step=3&layout=circular");
        assertTrue(preview, preview.startsWith("200 ") && preview.contains("wizard web test") && preview.contains("NCOMS device"));
        String tree = WebAppServer.get(w + "doit&step=4");
        // The parent is found by name before any assertion, so the finally block can delete it
        // even when a check fails.
        int parent = EditViewWebTest.find(dao, "wizard web test");
        try {
            assertTrue(tree, tree.startsWith("200 ") && tree.contains(">NCOMS device</a>"));
            List views = (List) dao.getViewChildrenBeans(parent);
            assertEquals(1, views.size());
            NetworkViewBean view = (NetworkViewBean) views.get(0);
            assertEquals(102, view.getType());
            assertEquals(3, view.getLayout());
            assertEquals(1, ((DynamicCollectionViewBean) view.getFilterBean()).getEntityType());
        } finally {
            dao.deleteView(parent);
        }
    }
}
