package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import org.junit.Test;

/** The extra-info page at the address the client opens for a node. */
public class ExtraInfoTreeWebTest {

    @Test
    public void theDeviceIsShownWithItsInterfaces() throws Exception {
        String page = WebAppServer.get("/ExtraInfo.jsp?domain=NCOMS&entityName=router2");
        assertTrue(page, page.startsWith("200 ") && page.contains("<td>router2</td>")
                && page.contains("<td>router2[ Gi0/1 ]</td>") && page.contains("10.0.1.253") && !page.contains("router1"));
    }
}
