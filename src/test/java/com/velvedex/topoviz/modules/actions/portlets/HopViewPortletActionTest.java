/*
 * Drives a VelocityPortlet through HopViewPortalExample.request with request parameters. It checks
 * what the hop view action puts in the Velocity context and what it stores as portlet attributes.
 * setUp configures the portal and gives each test a portlet with init parameters hops=2 and
 * type=layer2, plus a stored attribute type=layer3. The tests cover normal and maximized modes,
 * the customize screen, and an update followed by a cancel.
 */
package com.velvedex.topoviz.modules.actions.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvedex.precision.common.bean.ListBean;

import java.util.HashMap;
import java.util.Map;

import org.apache.jetspeed.portal.PortletConfig;
import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.util.RunData;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.context.Context;
import org.junit.Before;
import org.junit.Test;

public class HopViewPortletActionTest {

    private VelocityPortlet portlet;

    @Before
    public void setUp() {
        HopViewPortalExample.configurePortal();
        Map init = new HashMap();
        init.put("hops", "2");
        init.put("type", "layer2");
        portlet = new VelocityPortlet(new PortletConfig(init));
        // The stored attribute must win over the layer2 init parameter.
        portlet.setAttribute("type", "layer3", null);
    }

    @Test
    public void normalAndMaximizedTakeAttributeThenInitParameterThenDefault() throws Exception {
        for (String mode : new String[] {"normal", "maximize"}) {
            Context context = new VelocityContext();
            HopViewPortalExample.request(portlet, context, new String[] {"mode", mode});
            // type comes from the attribute, hops from the init parameter, and height from the
            // default 600; domain has none of the three, so it stays null.
            assertEquals("layer3", context.get("type"));
            assertEquals("2", context.get("hops"));
            assertEquals("600", context.get("height"));
            assertNull(context.get("domain"));
        }
        // The default height is stored back as an attribute, while hops, taken from the init
        // parameter, is not.
        assertEquals("600", portlet.getAttribute("height", null, null));
        assertNull(portlet.getAttribute("hops", null, null));
    }

    @Test
    public void customizeListsTheDomainsAndChoosesItsTemplate() throws Exception {
        Context context = new VelocityContext();
        RunData rundata = HopViewPortalExample.request(portlet, context, new String[] {"mode", "customize"});
        // Customize switches to its own screen template and fills domain_list with at least one
        // domain.
        assertEquals("ncp_hopview-customize", rundata.getScreenTemplate());
        assertTrue(((ListBean) context.get("domain_list")).size() > 0);
    }

    @Test
    public void updateStoresTheFormAndAnUncheckedBoxAsFalseAndCancelKeepsIt() throws Exception {
        // end_nodes starts as true, and the update form below leaves it out, as an unchecked box
        // would.
        portlet.setAttribute("end_nodes", "true", null);
        HopViewPortalExample.request(portlet, new VelocityContext(),
            new String[] {"eventSubmit_doUpdate", "OK", "seed", "router1", "hops", "3"});
        Context context = new VelocityContext();
        // Cancel only shows the stored values: end_nodes is now "false", and seed and hops hold
        // the updated values.
        HopViewPortalExample.request(portlet, context, new String[] {"eventSubmit_doCancel", "Cancel"});
        assertEquals("false", context.get("end_nodes"));
        assertEquals("router1", context.get("seed"));
        assertEquals("3", context.get("hops"));
    }
}
