/*
 * Requests each popup page once as HTML, checking for the script callback it uses, and once with
 * list=true, checking its plain-text item list. The resource browser gets a known entry from an
 * empty file created in the server's resource directory, which is removed afterwards. The
 * help-locale page is checked only for answering and echoing its field name.
 */
package com.velvedex.topoviz.action;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.server.TopoContext;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class PopupsWebTest {

    @Test
    public void thePagesPopupsListWhatTheyOffer() throws Exception {
        String page = WebAppServer.get("/netview/FindInMap.do?domainMgrId=1");
        assertTrue(page, page.startsWith("200 ") && page.contains("doFindInMap("));
        String list = WebAppServer.get("/netview/FindInMap.do?domainMgrId=1&list=true");
        // The listed fields depend on how the domain is given: by manager id the list includes the
        // display label, by domain name the entity name.
        assertTrue(list, list.startsWith("200 ") && list.contains("\nentityData.displayLabel\n"));
        list = WebAppServer.get("/netview/FindInMap.do?domain=NCOMS&list=true");
        assertTrue(list, list.contains("\nentityData.entityName\n"));
        page = WebAppServer.get("/netview/SelectField.do?domainMgrId=1");
        assertTrue(page, page.startsWith("200 ") && page.contains("addFieldCallback("));
        list = WebAppServer.get("/netview/SelectField.do?domainMgrId=1&list=true");
        assertTrue(list, list.contains("\nentityData.ipAddress\n"));
        page = WebAppServer.get("/hopview/DeviceSearch.do?domain=NCOMS");
        assertTrue(page, page.startsWith("200 ") && page.contains("changeSeed("));
        list = WebAppServer.get("/hopview/DeviceSearch.do?domain=NCOMS&list=true");
        // Device search lists device names, each on its own line, and must not include the entry
        // Gi0/0.
        assertTrue(list, list.contains("router1\n") && list.contains("\nserver1\n") && !list.contains("Gi0/0"));

        File resource = new File(TopoContext.getContext().getResourceDir(), "popups-test.png");
        // An empty file is enough for the browser to list it; the list puts a space before each
        // name, hence the leading space in the check.
        new FileOutputStream(resource).close();
        try {
            page = WebAppServer.get("/netview/BrowseResources.do");
            assertTrue(page, page.startsWith("200 ") && page.contains("selectResource("));
            list = WebAppServer.get("/netview/BrowseResources.do?list=true");
            assertTrue(list, list.startsWith("200 ") && list.contains(" popups-test.png\n"));
        } finally {
            // Removed in finally so a failed assertion does not leave the file among the server's
            // resources.
            resource.delete();
        }

        page = WebAppServer.get("/SelectHelpLocale?helpFileName=xF209416800.html&helpAnchorName=x1");
        assertTrue(page, page.startsWith("200 ") && page.contains("helpFileName"));
    }
}
