package org.apache.jetspeed.modules.actions.portlets;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.util.RunData;
import org.apache.velocity.context.Context;

/**
 * Stand-in for the Jetspeed 1 portal's VelocityPortletAction (Jetspeed 1 is served by no
 * registry). doPerform does the portal's part for one request: a parameter eventSubmit_doName
 * calls the action's public doName(RunData, Context); then the portlet found in the context under
 * "portlet" has its context built for the mode the "mode" parameter names: "maximize",
 * "customize", or normal when absent. setTemplate names the template the portal renders.
 */
public abstract class VelocityPortletAction {

    public static final String MODE = "mode";
    public static final String MAXIMIZE = "maximize";
    public static final String CUSTOMIZE = "customize";
    private static final String EVENT = "eventSubmit_";

    protected abstract void buildNormalContext(VelocityPortlet portlet, Context context, RunData rundata);

    protected void buildMaximizedContext(VelocityPortlet portlet, Context context, RunData rundata) {
        buildNormalContext(portlet, context, rundata);
    }

    protected void buildConfigureContext(VelocityPortlet portlet, Context context, RunData rundata) {
        buildNormalContext(portlet, context, rundata);
    }

    public void setTemplate(RunData rundata, String template) {
        rundata.setScreenTemplate(template);
    }

    public void doPerform(RunData rundata, Context context) throws Exception {
        for (Iterator keys = rundata.getParameters().keySet().iterator(); keys.hasNext();) {
            String key = (String) keys.next();
            if (key.toLowerCase().startsWith(EVENT.toLowerCase())) {
                String name = key.substring(EVENT.length());
                name = "do" + Character.toUpperCase(name.charAt(2)) + name.substring(3);
                Method event = getClass().getMethod(name, new Class[] {RunData.class, Context.class});
                try {
                    event.invoke(this, new Object[] {rundata, context});
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getTargetException();
                }
            }
        }
        VelocityPortlet portlet = (VelocityPortlet) context.get("portlet");
        String mode = rundata.getParameters().getString(MODE);
        if (MAXIMIZE.equals(mode)) {
            buildMaximizedContext(portlet, context, rundata);
        } else if (CUSTOMIZE.equals(mode)) {
            buildConfigureContext(portlet, context, rundata);
        } else {
            buildNormalContext(portlet, context, rundata);
        }
    }
}
