/*
 * Runs HopViewPortletAction through five portal requests made by hand and prints what each one
 * leaves behind. main first installs an empty configuration on the Turbine service broker. It then
 * builds one VelocityPortlet from init parameters and attributes and calls show once per request.
 * show gets a fresh VelocityContext, and request turns the name, value pairs into a parameter
 * parser and run data before calling doPerform. show then prints the chosen screen template and
 * the context entries sorted by key. The same portlet instance is passed to every request in
 * order, so any attribute a request changes on it is seen by the later ones.
 */
package com.velvedex.topoviz.modules.actions.portlets;

import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.jetspeed.portal.PortletConfig;
import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.services.BaseServiceBroker;
import org.apache.turbine.services.TurbineServices;
import org.apache.turbine.services.rundata.DefaultTurbineRunData;
import org.apache.turbine.util.RunData;
import org.apache.turbine.util.parser.DefaultParameterParser;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.context.Context;

/**
 * Plays the portal for the hop view portlet: one portlet with an attribute and init parameters,
 * run through normal, maximized and customize modes, an update and a cancel; prints the context
 * and the template chosen after each request.
 */
public final class HopViewPortalExample {

    private HopViewPortalExample() {
    }

    /**
     * One portal request: parameters given as name, value pairs.
     */
    static RunData request(VelocityPortlet portlet, Context context, String[] parameters) throws Exception {
        DefaultParameterParser parser = new DefaultParameterParser();
        // Reads the array as pairs, stepping by two. An odd length fails with
        // ArrayIndexOutOfBoundsException on parameters[i + 1]. An empty array adds nothing. For
        // example, {"mode", "maximize"} adds one parameter.
        for (int i = 0; i < parameters.length; i += 2) {
            parser.add(parameters[i], parameters[i + 1]);
        }
        DefaultTurbineRunData rundata = new DefaultTurbineRunData();
        rundata.setParameterParser(parser);
        // doPerform receives only the run data and the context, so the action can reach the
        // portlet only through this "portlet" key.
        context.put("portlet", portlet);
        // A new action instance is made for each request, so only the portlet and the context
        // carry anything between calls.
        new HopViewPortletAction().doPerform(rundata, context);
        return rundata;
    }

    /**
     * main calls this before the first request. The cast fails with ClassCastException if the
     * Turbine services instance is not a BaseServiceBroker.
     */
    static void configurePortal() {
        ((BaseServiceBroker) TurbineServices.getInstance()).setConfiguration(new BaseConfiguration());
    }

    private static void show(String title, VelocityPortlet portlet, String[] parameters) throws Exception {
        Context context = new VelocityContext();
        RunData rundata = request(portlet, context, parameters);
        Object[] keys = context.getKeys();
        // Sorting the keys gives a stable print order. The keys are cast to String below, so they
        // are expected to be strings.
        Arrays.sort(keys);
        System.out.println("== " + title + " (template: " + rundata.getScreenTemplate() + ")");
        for (int i = 0; i < keys.length; i++) {
            Object value = context.get((String) keys[i]);
            // A ListBean would print without its contents, so its elements are shown as their
            // domain names. For example, two DomainBeans print as "[NCOMS, OTHER]". Any element
            // that is not a DomainBean throws ClassCastException.
            if (value instanceof ListBean) {
                StringBuffer domains = new StringBuffer();
                for (Iterator d = ((ListBean) value).iterator(); d.hasNext();) {
                    domains.append(domains.length() > 0 ? ", " : "").append(((DomainBean) d.next()).getDomain());
                }
                value = "[" + domains + "]";
            }
            // The "portlet" entry is the object request put into the context, so it is left out of
            // the listing.
            if (!"portlet".equals(keys[i])) {
                System.out.println("  " + keys[i] + " = " + value);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        configurePortal();
        Map initParameters = new HashMap();
        initParameters.put(HopViewPortletAction.HOPS, "2");
        initParameters.put(HopViewPortletAction.TYPE, "layer2");
        VelocityPortlet portlet = new VelocityPortlet(new PortletConfig(initParameters));
        // TYPE is given both as an init parameter ("layer2") and as an attribute ("layer3"), so
        // the printed context shows which of the two the action uses.
        portlet.setAttribute(HopViewPortletAction.TYPE, "layer3", null);
        portlet.setAttribute(HopViewPortletAction.END_NODES, "true", null);

        show("normal", portlet, new String[0]);
        show("maximized", portlet, new String[] {"mode", "maximize"});
        show("customize", portlet, new String[] {"mode", "customize"});
        // The eventSubmit_doUpdate name follows Turbine's event naming for a doUpdate event. The
        // other pairs are the form fields sent with it.
        show("update", portlet, new String[] {"eventSubmit_doUpdate", "OK", "height", "480", "domain", "NCOMS",
            "seed", "router1", "hops", "3", "selection_panel", "true"});
        show("cancel", portlet, new String[] {"eventSubmit_doCancel", "Cancel"});
    }
}
