package org.apache.jetspeed.portal.portlets;

import java.util.HashMap;
import java.util.Map;

import org.apache.jetspeed.portal.PortletConfig;
import org.apache.turbine.util.RunData;

/**
 * Stand-in for the Jetspeed 1 portal's VelocityPortlet (Jetspeed 1 is served by no registry): one
 * portlet instance with its config and the attributes the portal keeps for it between requests.
 */
public class VelocityPortlet {

    private final PortletConfig config;
    private final Map attributes = new HashMap();

    public VelocityPortlet(PortletConfig config) {
        this.config = config;
    }

    public PortletConfig getPortletConfig() {
        return config;
    }

    public Object getAttribute(String name, Object defaultValue, RunData rundata) {
        Object value = attributes.get(name);
        return value == null ? defaultValue : value;
    }

    public void setAttribute(String name, Object value, RunData rundata) {
        attributes.put(name, value);
    }
}
