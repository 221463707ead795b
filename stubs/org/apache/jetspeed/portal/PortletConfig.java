package org.apache.jetspeed.portal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Jetspeed 1 portal's PortletConfig (Jetspeed 1 is served by no registry): the
 * init parameters the portal's registry gives one portlet.
 */
public class PortletConfig {

    private final Map initParameters;

    public PortletConfig(Map initParameters) {
        this.initParameters = new HashMap(initParameters);
    }

    public String getInitParameter(String name) {
        return (String) initParameters.get(name);
    }
}
