/*
 * Exercises the copy, move and delete actions and the copy/move page over HTTP, checking their
 * effects in the database through NetworkViewDAO. Each data test creates its own views with the
 * DAO and deletes them in a finally block, so a failed assertion leaves no rows behind. The bad-id
 * test needs no data.
 */
package com.velvedex.topoviz.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.Arrays;

import org.junit.Test;

public class CopyMoveDeleteWebTest {

    @Test
    public void aViewIsCopiedMovedAndDeleted() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        NetworkViewBean view = new NetworkViewBean();
        view.setName("copy move web test");
        int parent = dao.createView(view);
        int child = dao.createView(view);
        try {
            String page = WebAppServer.get("/netview/CopyMoveView.do?id=" + child + "&action=copy&parent=" + parent);
            assertTrue(page, page.startsWith("200 "));
            // After the copy, the child keeps its first parent entry (-1) and gains the new
            // parent, in that order.
            assertEquals(Arrays.asList(new Integer[] {new Integer(-1), new Integer(parent)}), dao.getParents(child));

            WebAppServer.get("/netview/CopyMoveView.do?id=" + parent + "&action=move&parent=" + child);
            // The move replaces the parent view's parents with the child alone, so parent now sits
            // under child.
            assertEquals(Arrays.asList(new Integer[] {new Integer(child)}), dao.getParents(parent));

            page = WebAppServer.get("/netview/DeleteView.do?id=" + child);
            assertTrue(page, page.startsWith("200 ") && page.contains("viewtree?reload=true"));
            // Deleting child also removes parent, which the move placed under it.
            assertNull(dao.getView(child));
            assertNull(dao.getView(parent));
        } finally {
            dao.deleteView(child);
            dao.deleteView(parent);
        }
    }

    @Test
    public void theToolbarAddressShowsTheChoiceOfActionAndParent() throws Exception {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        NetworkViewBean view = new NetworkViewBean();
        view.setName("copy move page test");
        int id = dao.createView(view);
        // The second view is created under the first, so the parent choices must exclude both the
        // view and its descendant.
        view.setParent(id);
        int child = dao.createView(view);
        try {
            String address = "/netview/CopyMoveView.do?id=" + id + "&accessLevel=global&accessId=&dynamicViewChild=false";
            String page = WebAppServer.get(address);
            assertTrue(page, page.startsWith("200 ") && page.contains("value=\"move\"") && page.contains("name=\"parent\""));
            // substring(4) drops the "200 " status prefix and a newline is added in front, so each
            // list entry can be matched as a whole line, for example "\n1 Network\n".
            String list = "\n" + WebAppServer.get(address + "&list=true").substring(4);
            assertTrue(list, list.contains("\n1 Network\n") && !list.contains("\n" + id + " ")
                    && !list.contains("\n" + child + " "));
            // Posting the form moves the view to parent 1, replacing its earlier parent.
            WebAppServer.post(address, "action=move&parent=1");
            assertEquals(Arrays.asList(new Integer[] {new Integer(1)}), dao.getParents(id));
        } finally {
            dao.deleteView(child);
            dao.deleteView(id);
        }
    }

    @Test
    public void aBadIdIsRefusedThroughTheFatalErrorPage() throws Exception {
        String page = WebAppServer.get("/netview/DeleteView.do?id=x1");
        // A non-numeric id still gives status 200, and the error is shown in the page text with no
        // "???" in it.
        assertTrue(page, page.startsWith("200 ") && page.contains("No view found") && !page.contains("???"));
    }
}
