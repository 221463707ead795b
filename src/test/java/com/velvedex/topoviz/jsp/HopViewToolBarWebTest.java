package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.HopViewBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.junit.Test;

public class HopViewToolBarWebTest {

    @Test
    public void theToolBarLoadsTheSeedIntoTheAppletAndEnablesBackOnly() throws Exception {
        HopViewBean form = new HopViewBean();
        form.setDomain("NCOMS");
        form.setSeed("router1");
        form.setHops(2);
        form.setType("layer2");
        form.setLayout("circular");
        ListBean domains = new ListBean();
        domains.getList().add(new DomainBean("NCOMS", "topoviz", null, "NCOMS", "localhost", 0));
        Stack back = new Stack();
        back.push(new HopViewBean());
        Map attributes = new HashMap();
        attributes.put("hopViewForm", form);
        attributes.put("domainList", domains);
        attributes.put("session.hopViewBackStack", back);
        attributes.put("session.hopViewForwardStack", new Stack());
        String page = WebAppServer.page("/hopview/pages/toolbar.jsp?selectionPanel=true", attributes);
        assertTrue(page, page.startsWith("200 ") && page.contains("m_Applet.setSeed(\"router1\");")
                && page.contains("m_Applet.setHops(2);") && page.contains("m_Applet.setSelectionPanel(true);")
                && page.contains("<option value=\"NCOMS\" selected=\"selected\">NCOMS</option>")
                && page.contains("button_toolbar_back.png") && page.contains("button_toolbar_forward_disabled.png"));
    }
}
