package com.velvedex.topoviz.server;

import com.velvedex.precision.common.ConfigStore;
import com.velvedex.precision.common.ConnectionPool;
import com.riversoft.riv_web.version.CNCPVersion;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.logging.Level;

import javax.servlet.ServletContext;

/**
 * Holds all the server context
 */
public class TopoContext extends ConfigStore {

    private static final String PROP_PREFIX = "topoviz";
    private static final String PROP_HEADER = "ITNM Topoviz Properties";
    private static final String VERSION_FILE = "/WEB-INF/lib/ncp_TopovizVersion.jar";
    /**
     * Created lazily by getContext and cleared by nullInstance. Both are synchronized on the
     * class, so creation and teardown never interleave.
     */
    private static TopoContext ms_Instance = null;
    private static final String NGF_HOME_DEFAULT = "guifoundation";

    /**
     * @return the TopoContext instance
     */
    public static synchronized TopoContext getContext() {
        if(ms_Instance == null) {
            ms_Instance = new TopoContext();
        }
        return ms_Instance;
    }

    /**
     * Call this on shutdown to make sure the topology update thread dies
     */
    public static synchronized void nullInstance() {
        if(ms_Instance != null) {
            // The update thread is stopped before the reference is dropped. A later getContext
            // then builds a fresh instance with its own thread.
            ms_Instance.stopUpdateChecking();
            ms_Instance = null;
        }
    }

    private TopoContext() {
        super(PROP_PREFIX, PROP_HEADER);
    }

    /**
     * @param context the servlet context
     */
    public void displayVersion(ServletContext context) {

        try {
            // Only the manifest of the version jar is read. Any exception here, including a
            // missing resource, is caught below and logged, so the caller continues without
            // version lines.
            JarInputStream jarStream = new JarInputStream(context.getResourceAsStream(VERSION_FILE));
            Manifest manifest = jarStream.getManifest();
            jarStream.close();

            TopoLogger.getLogger().info("IBM Tivoli Network Manager - Topology Visualization");
            // The getInstance call given the manifest attributes comes before the no-argument
            // calls on this line and below; keep that order.
            TopoLogger.getLogger().info("V" + CNCPVersion.getInstance(manifest.getMainAttributes()).getVersion() + " created by " + CNCPVersion.getInstance().getSystem().getUser() + " at " + CNCPVersion.getInstance().getSystem().getBuildDate());

            // An empty comment string is not logged.
            if(!"".equals(CNCPVersion.getInstance().getSystem().getComment())) {
                TopoLogger.getLogger().info(CNCPVersion.getInstance().getSystem().getComment());
            }

            TopoLogger.getLogger().info("Copyright (C) 1997 - 2007 By IBM Corporation.  All Rights Reserved.  See product license for details.");

        } catch(Exception e) {
            TopoLogger.getLogger().log(Level.SEVERE, "Unable to retrieve version data.", e);
        }

    }

    /**
     * @return server properties
     */
    public Properties getProperties() {
        // Returns the inherited field itself rather than a copy, so changes made by callers change
        // this store.
        return m_ServerProps;
    }

    public void saveServerProps() {
        super.saveServerProps();
        // make sure that new properties take affect
        ConnectionPool.reset();
    }

    /**
     * @param className the name of the class in question
     * @param imageType the type in which it is to be queried
     * @return the name of the image for that class
     */
    public String getImageName(String className, String imageType) {
        // Lookup order is "deviceicon.<className>", then "image.<imageType>", then imageType
        // itself. For example, with className "router" and imageType "gif" and neither key set,
        // the result is "gif".
        return getProperty("deviceicon." + className, getProperty("image." + imageType, imageType));
    }

    /**
     * @return milliseconds to cache a saved network view
     */
    public long getCacheExpiry() {
        // The property is in seconds. The default 300 gives 300 * 1000 = 300000 ms. A non-numeric
        // value throws NumberFormatException.
        return ((long)Long.parseLong(getProperty("cache.expiry", String.valueOf(300)))) * 1000L;
    }

    /**
     * Gets the list of resources in the resource directory matching the specified
     * <code>fileFilter</code>.
     * @param fileFilter the <code>FileFilter</code> to filter files.
     * @return the list of resources in the resource directory matching the specified
     *         <code>fileFilter</code>, null if the directory doesn't exist.
     */
    public String[] getResourceList(FileFilter fileFilter) {

        String[] retVal = null;
        File resourceDir = new File(getResourceDir());

        // retVal stays null when the path is missing or is a plain file, so callers must handle
        // null, not an empty array.
        if(resourceDir.exists() && resourceDir.isDirectory()) {
            File[] resources = resourceDir.listFiles(fileFilter);
            retVal = new String[resources.length];

            for(int i = 0; i < resources.length; i++) {
                retVal[i] = resources[i].getName();
            }

            // Sorted by name so the order does not depend on the file system.
            Arrays.sort(retVal);
        }

        return retVal;
    }

    /**
     * @return CLSID for the plugin
     */
    public String getPluginClassId() {
        return getProperty("client.plugin.classid", "clsid:8AD9C840-044E-11D1-B3E9-00805F499D93");
    }

    /**
     * @return MIME type for the plugin
     */
    public String getPluginType() {
        return getProperty("client.plugin.type", "application/x-java-applet;version=1.4.2");
    }

    /**
     * @return page to query if the plugin is not installed
     */
    public String getPluginPage() {
        return getProperty("client.plugin.page", "http://java.sun.com/products/plugin/index.jsp");
    }

    /**
     * @param isSSL <code>true</code> if we are providing an SSL connection
     * @return the cab file for downloading the plugin
     */
    public String getPluginIEDownloadPage(boolean isSSL) {

        String ieDownloadPage = getProperty("client.plugin.iedownload", "http://java.sun.com/products/plugin/autodl/jinstall-1_4-windows-i586.cab#Version=1,4,0,0");

        if(isSSL && ieDownloadPage.startsWith("http://") && ieDownloadPage.length() > 7) {
            ieDownloadPage = "https://" + ieDownloadPage.substring(7);
        }

        return ieDownloadPage;
    }

    /**
     * @return the time topology will be refreshed automatically to populate
     *         dynamic views
     */
    public int getTopologyUpdatePeriod() {
        return getProperty("topologyupdateperiod", 3600);
    }

    /**
     * @param enumLocales locales to check
     * @return a locale from the enumeration for which a resource bundle exists.
     *         If there aren't any match on the default locale (or English if
     *         that isn't found). If those don't match, just return English as
     *         the last resort object
     */
    public Locale getLocaleWithBundle(Enumeration enumLocales) {

        // Preference order: the first requested locale that has a bundle, then the JVM default,
        // then "en". The "en" fallback is returned without being checked.
        Locale locale = null;
        Locale tempLoc = null;

        while(enumLocales.hasMoreElements()) {
            tempLoc = (Locale) enumLocales.nextElement();
            if(hasResourceBundle(tempLoc)) {
                locale = tempLoc;
                break;
            }
        }

        if(locale == null) {
            locale = java.util.Locale.getDefault();
            if(locale == null || !hasResourceBundle(locale)) {
                locale = new Locale("en");
            }
        }

        return locale;
    }

    /**
     * @param loc the locale to test for existence of a resource bundle
     * @return <code>true</code> if a resource bundle exists for the specified
     *         locale
     */
    private boolean hasResourceBundle(Locale loc) {
        boolean hasBundle = false;
        ResourceBundle bundle = null;

        try {
            bundle = ResourceBundle.getBundle("topoviz", loc);
            String bundleLang = bundle.getLocale().getLanguage();
            // Only the language is compared, so "en_GB" matches an "en" bundle. A fallback bundle
            // of another language, or the base bundle, does not count.
            if(bundle != null && bundleLang.equals(loc.getLanguage())) {
                hasBundle = true;
            }
        } catch(MissingResourceException mre) {
            // A missing bundle counts as no match and is logged at SEVERE, once for each locale
            // tried.
            TopoLogger.getLogger().log(Level.SEVERE, "MissingResourceException while processing locales.", mre);
        }

        return hasBundle;
    }
}
