/*
 * Each method is one request to the web application, and each declares Exception, so every caller
 * must handle a failed request.
 */
package com.velvedex.topoviz.common;

import java.awt.Image;
import java.util.Locale;

/**
 * The client's link to the web application: properties, device information, maps and images.
 */
public interface TopoServerIFC {

    public TopoProperty[] findInfo(String domain, String table, String field, String cmp, String value,
                                   TopoProperty[] props) throws Exception;

    public void flushCache(String domain, boolean flushAllUsers) throws Exception;

    public TopoProperty getFileProps() throws Exception;

    public Image getImage(String imageName) throws Exception;

    public TopoProperty[] getInfo(String label, TopoProperty[] props) throws Exception;

    public TopoProperty getResourceBundleProps(String baseName, Locale locale) throws Exception;

    /**
     * The graph returned here has the TopoGraphIFC type that sendGraphToServer takes back.
     */
    public TopoGraphIFC populate(String domain, String label, String parentLabel, String layout,
                                 String mapName) throws Exception;

    public void removeCache(String domain, String table) throws Exception;

    /**
     * The graph reaches the server through its writeOutput method, in the graph text format.
     */
    public void sendGraphToServer(String domain, TopoGraphIFC graph, String finalMsg) throws Exception;
}
