/*
 * Checks the hop-view toolbar's back and forward history, which the server keeps between requests.
 * Each check looks at the seed the page passes to setSeed and at whether the back or forward
 * button is drawn disabled.
 */
package com.velvedex.topoviz.action;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import java.net.CookieHandler;
import java.net.CookieManager;

import org.junit.Test;

public class HopViewToolBarWebTest {

    @Test
    public void backAndForwardStepThroughTheMapsApplied() throws Exception {
        String form = "domain=NCOMS&hops=1&type=layer2&layout=symmetric&includeEndNodes=false&seed=";
        WebAppServer.get("/hopview/ToolBar.do?" + form + "router1");
        String page = WebAppServer.get("/hopview/ToolBar.do?" + form + "router2");
        // After two maps the newest is current, so forward has nothing to step to.
        assertTrue(page, page.contains("setSeed(\"router2\")") && page.contains("button_toolbar_forward_disabled"));

        page = WebAppServer.get("/hopview/ToolBar.do?action=back&" + form + "router2");
        assertTrue(page, page.startsWith("200 ") && page.contains("setSeed(\"router1\")")
                && !page.contains("button_toolbar_forward_disabled"));

        // Stepping forward from router1 returns to router2, which is again the newest, so forward
        // is disabled once more.
        page = WebAppServer.get("/hopview/ToolBar.do?action=forward&" + form + "router1");
        assertTrue(page, page.contains("setSeed(\"router2\")") && page.contains("button_toolbar_forward_disabled"));
    }

    @Test
    public void theBlankFirstPageIsNotInTheHistory() throws Exception {
        WebAppServer.base();
        ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
        WebAppServer.get("/hopview/ToolBar.do");
        String form = "domain=NCOMS&hops=1&type=layer2&layout=symmetric&includeEndNodes=false&seed=router1";
        String page = WebAppServer.get("/hopview/ToolBar.do?" + form);
        // The blank first page is not recorded, so after one map there is nothing to go back to,
        // and a back request leaves router1 shown.
        assertTrue(page, page.contains("button_toolbar_back_disabled"));
        page = WebAppServer.get("/hopview/ToolBar.do?action=back&" + form);
        assertTrue(page, page.contains("setSeed(\"router1\")"));
    }
}
