/*
 * Renders four network view frame pages from request attributes and checks their HTML. These are
 * the title with its parent links and unsaved marker, the splash page's frame lookup, the error
 * page's message and return link, and the tree toolbar's view-type options and access level. The
 * attribute map is cleared between pages so each page sees only its own attributes.
 */
package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.precision.common.bean.LabelValueBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.NetworkViewBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The network view frames: title, splash, error and the tree's toolbar (the view toolbar: NetViewTreeWebTest). */
public class NetViewPagesWebTest {

    @Test
    public void theFramesShowWhatTheirActionsSet() throws Exception {
        NetworkViewBean parent = new NetworkViewBean();
        parent.setId(1);
        parent.setName("Network");
        NetworkViewBean view = new NetworkViewBean();
        // The name holds an ampersand and angle brackets, which the title must escape as &amp;,
        // &lt; and &gt;.
        view.setName("R&D <lab>");
        ListBean parents = new ListBean();
        parents.getList().add(parent);
        Map attributes = new HashMap();
        attributes.put("viewForm", view);
        attributes.put("parentList", parents);
        // With "dirty" set to "true", the title must add "(unsaved)".
        attributes.put("dirty", "true");
        String title = WebAppServer.page("/netview/pages/title.jsp", attributes);
        // Each parent becomes a link to ToolBar.do with its id, aimed at the toolbar frame,
        // followed by " > " and the current view's name.
        assertTrue(title, title.startsWith("200 ") && title.contains(
                "<a href='../ToolBar.do?action=view&id=1' target='toolbar' style='color: black'>Network</a> > R&amp;D &lt;lab&gt;")
                && title.contains("(unsaved)"));

        // Fetched by request, not rendered from attributes; with refreshTree=true the page must
        // look up the navigation frame.
        String splash = WebAppServer.get("/netview/pages/splash_content.jsp?refreshTree=true");
        assertTrue(splash, splash.startsWith("200 ") && splash.contains("findFrame(\"topoviz_left_navigation_content\", top)"));

        attributes.clear();
        // The message is passed as a resource key and must show as its resolved text.
        attributes.put("errorMessage", "connectivity.error");
        attributes.put("errorForward", "toolbar");
        String error = WebAppServer.page("/netview/pages/error.jsp", attributes);
        assertTrue(error, error.startsWith("200 ") && error.contains("Unable to read the connectivity of this device.")
                && error.contains("/ncp_topoviz/netview/Error.do?errorForward=toolbar"));

        ListBean viewTypes = new ListBean();
        viewTypes.getList().add(new LabelValueBean("Filtered", "1"));
        attributes.clear();
        attributes.put("viewTypeList", viewTypes);
        attributes.put("accessLevel", "global");
        attributes.put("accessId", "");
        String nav = WebAppServer.page("/netview/pages/left_navigation_toolbar.jsp", attributes);
        // Each LabelValueBean must become an option with its value and label.
        assertTrue(nav, nav.startsWith("200 ") && nav.contains("<option value=\"1\">Filtered</option>")
                && nav.contains("/netview/TreeToolBar.do") && nav.contains("accessLevel=global"));
    }
}
