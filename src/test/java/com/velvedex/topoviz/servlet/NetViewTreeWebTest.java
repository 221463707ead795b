/*
 * Creates a view through the DAO and checks that the HTML view tree links it to the toolbar's view
 * action and that the toolbar page selects it in the tree. A second test asks the toolbar for an
 * id with no view and expects the error page. The created view is deleted in finally.
 */
package com.velvedex.topoviz.servlet;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import org.junit.Test;

public class NetViewTreeWebTest {

    @Test
    public void theTreeListsAViewAndItsToolBarOpensIt() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        NetworkViewBean view = new NetworkViewBean();
        view.setName("tree web test");
        int id = dao.createView(view);
        try {
            String tree = WebAppServer.get("/components/htmltree/viewtree?reload=true");
            assertTrue(tree, tree.startsWith("200 ") && tree.contains(">tree web test</a>"));
            // In the HTML the & of the link is written as &amp;, and the closing quote keeps the
            // id from matching as a prefix of a longer one.
            assertTrue(tree, tree.contains("/ncp_topoviz/netview/ToolBar.do?action=view&amp;id=" + id + "\""));

            String toolbar = WebAppServer.get("/netview/ToolBar.do?action=view&id=" + id);
            assertTrue(toolbar, toolbar.startsWith("200 ") && toolbar.contains("selectInTree(" + id + ")"));
        } finally {
            dao.deleteView(id);
        }
    }

    @Test
    public void aMissingViewIsRefusedThroughTheFatalErrorPage() throws Exception {
        // The error comes with status 200, so the checks rest on the page text: the message must
        // appear and no tree selection may be emitted.
        String page = WebAppServer.get("/netview/ToolBar.do?action=view&id=987654");
        assertTrue(page, page.startsWith("200 ") && page.contains("No view found") && !page.contains("???")
                && !page.contains("selectInTree("));
        // The layout action must refuse the same missing id.
        page = WebAppServer.get("/netview/ToolBar.do?action=layout&layout=circular&id=987654");
        assertTrue(page, page.startsWith("200 ") && page.contains("No view found"));
    }
}
