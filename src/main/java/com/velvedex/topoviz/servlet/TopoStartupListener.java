/*
 * Ties the server singletons to the container's life cycle. Startup fetches the shared
 * TopoContext, initialises TopoLogger with it, shows the version through the ServletContext and
 * starts AutoProvisionEngine. Shutdown stops the engine first, then clears the NetViewServer,
 * TopoLogger and TopoContext instances.
 */
package com.velvedex.topoviz.servlet;

import com.velvedex.topoviz.server.TopoContext;
import com.velvedex.topoviz.server.TopoLogger;
import com.velvedex.topoviz.server.autoprovision.AutoProvisionEngine;
import com.velvedex.topoviz.server.dblayer.NetViewServer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Starts the web application's server parts (settings, logging, version, auto-provisioning) and
 * undoes them when it stops.
 */
public class TopoStartupListener implements ServletContextListener {

    public void contextInitialized(ServletContextEvent event) {
        TopoContext context = TopoContext.getContext();
        TopoLogger.init(context);
        context.displayVersion(event.getServletContext());
        AutoProvisionEngine.startEngine();
    }

    public void contextDestroyed(ServletContextEvent event) {
        AutoProvisionEngine.stopEngine();
        NetViewServer.nullInstance();
        TopoLogger.nullInstance();
        // The context is cleared last, after the logger that was initialised from it.
        TopoContext.nullInstance();
    }
}
