package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The Properties dialog: its button bar through its action, and a view type tab (dynamic subnet view). */
public class PropertiesPagesWebTest {

    @Test
    public void theButtonBarAndTheSubnetTabShowTheView() throws Exception {
        String buttons = WebAppServer.get("/netview/Properties.do?id=1");
        assertTrue(buttons, buttons.startsWith("200 ") && buttons.contains("OKClicked")
                && buttons.contains("\"/netview/PropertiesButtons.do?save=true\""));

        Map domain = new HashMap();
        domain.put("domain", "NCOMS");
        domain.put("domainMgrId", "1");
        Map form = new HashMap();
        form.put("domainMgrId", "1");
        form.put("includedSubnets", "1");
        form.put("domainList", Arrays.asList(new Object[] {domain}));
        List preview = new ArrayList(Arrays.asList(new String[] {"10.0.1.0/24", "10.0.2.0/24"}));
        Map attributes = new HashMap();
        attributes.put("dynamicSubnetViewForm", form);
        attributes.put("preview", preview);
        String tab = WebAppServer.page("/netview/pages/show_type_101.jsp", attributes);
        assertTrue(tab, tab.startsWith("200 ") && tab.contains("/netview/EditDynamicSubnetView.do")
                && tab.contains("<option value=\"1\" selected=\"selected\">NCOMS</option>")
                && tab.contains("10.0.2.0/24"));
    }
}
