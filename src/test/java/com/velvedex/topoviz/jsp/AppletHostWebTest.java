/*
 * Fetches the applet host pages through WebAppServer.get with two User-Agent strings. The first
 * must get script-created object markup with PARAM elements, and the second an EMBED element, each
 * loading the TopoClient class. Request parameters such as DEVICE_ID and NETWORKVIEW are expected
 * back as PARAM values, and the configured webtop URL is passed to the applet as well.
 */
package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import org.junit.Test;

/** The applet's host pages write the IE OBJECT script or the EMBED element by User-Agent. */
public class AppletHostWebTest {

    /**
     * This header must lead to the createControl markup and no EMBED element.
     */
    private static final String IE = "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)";
    /**
     * This header must lead to the EMBED element and no createControl call.
     */
    private static final String FIREFOX = "Mozilla/5.0 (X11; Linux x86_64; rv:128.0) Gecko/20100101 Firefox/128.0";

    @Test
    public void eachBrowserGetsItsMarkupWithTheApplet() throws Exception {
        String ie = WebAppServer.get("/TopoViz.jsp?DOMAIN=NCOMS&DEVICE_ID=router1", IE);
        // Each reply starts with its status code, so "200 " checks success before the markup is
        // checked.
        assertTrue(ie, ie.startsWith("200 ") && ie.contains("createControl(\"IE_TOPOVIZ_APPLET\"")
                && ie.contains("VALUE = \"com.velvedex.topoviz.client.TopoClient\"")
                && ie.contains("<PARAM NAME = \"scriptable\" VALUE = \"true\">")
                && ie.contains("<PARAM NAME = \"DEVICE_ID\" VALUE = \"router1\">") && !ie.contains("<EMBED")
                && ie.contains("<PARAM NAME = \"webtopURL\" VALUE = \"http://127.0.0.1:8090/webtop\">"));

        String other = WebAppServer.get("/TopoViz.jsp?DOMAIN=NCOMS", FIREFOX);
        assertTrue(other, other.startsWith("200 ") && other.contains("<EMBED")
                && other.contains("CODE = \"com.velvedex.topoviz.client.TopoClient\"") && !other.contains("createControl("));

        String netView = WebAppServer.get("/topoviz_applet.jsp?NETWORKVIEW=true", IE);
        assertTrue(netView, netView.startsWith("200 ") && netView.contains("createControl(\"IE_TOPOVIZ_APPLET\"")
                && netView.contains("VALUE = \"com.velvedex.topoviz.client.TopoClient\"")
                && netView.contains("<PARAM NAME = \"NETWORKVIEW\" VALUE = \"true\">")
                && netView.contains("<PARAM NAME = \"mayscript\" VALUE = \"true\">"));

        // With no parameters the page still renders, and here the EMBED attributes are lower case
        // ("code", "java_codebase").
        String hopView = WebAppServer.get("/topoviz_applet.jsp", FIREFOX);
        assertTrue(hopView, hopView.startsWith("200 ") && hopView.contains("<EMBED")
                && hopView.contains("code = \"com.velvedex.topoviz.client.TopoClient\"")
                && hopView.contains("java_codebase = \"/ncp_topoviz/applets/lib/\"") && !hopView.contains("createControl("));
    }
}
