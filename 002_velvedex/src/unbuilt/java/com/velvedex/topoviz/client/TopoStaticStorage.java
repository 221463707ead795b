/*
 * Fetches client settings from the server when constructed: first a locale-specific message
 * property set, then a file property set. Values found in the file properties replace built-in
 * defaults for graph colour, node text, filter field, canvas icon, status updates and limits.
 * Later callers read raw file properties through the getClientFileProperty overloads and
 * getClientFileList. getClientTools builds a map from tool name to URL once and then reuses it. It
 * depends on m_FileProps being loaded and on m_Client for URL prefixes.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.exception.TopoBadlyFormattedFileException;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.common.TopoProperty;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

public final class TopoStaticStorage {

    /**
     * Kept only so getClientTools can prefix tool scripts and relative tool URLs with the client's
     * webtop or root URL.
     */
    private TopoClient      m_Client         = null;

    private TopoProperty    m_FileProps      = null;
    private TopoProperty    m_MessageProps   = null;
    /**
     * Stays null until the first getClientTools call, which fills it; later calls return the same
     * map without reading the file properties again.
     */
    private TopoProperty    m_ClientTools    = null;

    
    /**
     * Replaced only when the background colour key is present, using the "#RRGGBB" parsing in
     * getColorFromFileProps.
     */
    Color              graphBackgroundColor =  TopoUtils.netcoolFGColor;
    private static final String GRAPH_BG_COLOR = "topoviz.graph.background.color";

    /**
     * After loading, this must equal IP_ONLY, NAME_ONLY or NO_TEXT, or initFileProps throws
     * TopoBadlyFormattedFileException.
     */
    String             defaultDisplayTextOnNodes = "NAME_ONLY"; // default value
    private static final String DEFAULT_DISPLAY_TEXT_ON_NODES = "topoviz.graph.defaultDisplayTextOnNodes";

    //The default filter field
    String             defaultFilterField = "EntityName"; // Default Value
    private static final String DEFAULT_FILTER_FIELD = "topoviz.filterfield";

    //The canvas icon name
    String             canvasIconName;
    private static final String CANVAS_ICON = "topoviz.graph.canvasIcon";

    // the offset from the left where the canvas icon will appear
    int                canvasIconLeftOffset = 5;
    private static final String CANVAS_ICON_LEFT_OFFSET = "topoviz.graph.canvasIcon.leftOffset";

    // the offset from the bottom where the canvas icon will appear
    int                canvasIconBottomOffset = 80;
    private static final String CANVAS_ICON_BOTTOM_OFFSET = "topoviz.graph.canvasIcon.bottomOffset";

    // default status update period
    int defaultStatusUpdatePeriod = 10; // default value
    private static final String DEFAULT_STATUS_UPDATE_PERIOD = "topoviz.statusupdateperiod";

    // minimum status update period
    int minimumStatusUpdatePeriod = 1; // default value
    private static final String DEFAULT_MIN_STATUS_UPDATE = "topoviz.minimumstatusupdateperiod";

    // Should status be allowed at all
    boolean allowStatus = true; // default value
    private static final String DEFAULT_ALLOW_STATUS = "topoviz.allowstatus";

    // The max hop count
    int maxHopCount = 20; // default value
    private static final String DEFAULT_MAX_HOP_COUNT = "topoviz.maxhopcount";

    // The max number of status nodes
    int maxNodeStatus = 2000; // default value
    private static final String  DEFAULT_MAX_NODE_STATUS = "topoviz.maxstatusnodes";

    public static final String  CLIENT_RESOURCE_BUNDLE_NAME = "MessagesBundle";

    /**
     * Tool keys pair by the text after their last dot, so topoviz.tool.name.ping goes with
     * topoviz.tool.script.ping or topoviz.tool.url.ping.
     */
    public static final String TOOL_NAME_PROP_PREFIX   = "topoviz.tool.name";

    public static final String TOOL_SCRIPT_PROP_PREFIX = "topoviz.tool.script";

    public static final String TOOL_URL_PROP_PREFIX = "topoviz.tool.url";

    public static final String DEVICE_INFO_LIST = "topoviz.client.deviceInfoList";

    public static final String CONNECTIVITY_LIST = "topoviz.client.connectivityList";

    public static final String INTERFACE_LIST = "topoviz.client.interfaceList";

    public static final String DOMAIN_LIST = "topoviz.client.domainList";

    public static final String RESTRICT_USERS = "topoviz.restrictuseraccess";

    public static final String AUTO_RESYNC = "topoviz.automapresync";


    /**
     * Both server calls run here, and any exception they throw leaves the constructor, so no
     * instance exists with half-loaded settings.
     */
    public TopoStaticStorage(TopoClient client, Locale locale) throws Exception {
        m_Client = client;

        initMessagesBundle(client, locale);
        initFileProps(client);
    }


    /**
     * Initialise Resource Bundle With Locale Specific Messages
     * 
     * @exception Exception
     */
    private void initMessagesBundle(TopoClient client, Locale locale)
             throws Exception {
        try {
            // Loads the MessagesBundle properties for the given locale from the server.
            m_MessageProps = client.callServer().getResourceBundleProps(CLIENT_RESOURCE_BUNDLE_NAME, locale);
        } catch (Exception e) {
            throw e;
        }
    }



    private void initFileProps(TopoClient client) throws Exception {

        try {
            m_FileProps = client.callServer().getFileProps();
        } catch (Exception e) {
            throw e;
        }

        if (getFileProps().containsKey(GRAPH_BG_COLOR)) {
            graphBackgroundColor = getColorFromFileProps(GRAPH_BG_COLOR);
        }

        if (getFileProps().containsKey(DEFAULT_DISPLAY_TEXT_ON_NODES)) {
            defaultDisplayTextOnNodes = (String) getFileProps().get(DEFAULT_DISPLAY_TEXT_ON_NODES);
        }

        if (getFileProps().containsKey(DEFAULT_FILTER_FIELD)) {            
            defaultFilterField = (String) getFileProps().get(DEFAULT_FILTER_FIELD);
        }

        if (getFileProps().containsKey(CANVAS_ICON)) {
            canvasIconName = (String)getFileProps().get(CANVAS_ICON);           
        }

        if (getFileProps().containsKey(CANVAS_ICON_LEFT_OFFSET)) {
            try {
                // Only this offset and the bottom offset catch parse failures; the integer
                // settings further down do not.
                canvasIconLeftOffset = getFileProps().getInteger(CANVAS_ICON_LEFT_OFFSET);                
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }

        if (getFileProps().containsKey(CANVAS_ICON_BOTTOM_OFFSET)) {
            try {
                canvasIconBottomOffset = getFileProps().getInteger(CANVAS_ICON_BOTTOM_OFFSET);                
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }

        /* Check validity of the parameter defaultDisplayTextOnNodes */
        if (   !defaultDisplayTextOnNodes.equals("IP_ONLY") 
            && !defaultDisplayTextOnNodes.equals("NAME_ONLY")
            && !defaultDisplayTextOnNodes.equals("NO_TEXT")) {
            // This check runs after the override, so an absent key keeps NAME_ONLY and passes; it
            // runs before the status and limit settings are read.
            throw new TopoBadlyFormattedFileException("Badly formatted initialization file on the server.\nThe file /etc/topoviz.props has an invalid value for topoviz.graph.defaultDisplayTextOnNodes");
        }
                                                                                                                                                                                                           
        if (getFileProps().containsKey(DEFAULT_ALLOW_STATUS)) {
            // The Boolean string constructor yields true only for "true", ignoring case, so any
            // other text turns status off.
            allowStatus = (new Boolean((String)getFileProps().get(DEFAULT_ALLOW_STATUS))).booleanValue();
        }

        if (getFileProps().containsKey(DEFAULT_STATUS_UPDATE_PERIOD)) {
            // Integer.parseInt is not guarded here, so a non-numeric or padded value such as " 10"
            // ends construction with a NumberFormatException.
            defaultStatusUpdatePeriod = Integer.parseInt((String)getFileProps().get(DEFAULT_STATUS_UPDATE_PERIOD));
        }

        if (getFileProps().containsKey(DEFAULT_MIN_STATUS_UPDATE)) {
            minimumStatusUpdatePeriod = Integer.parseInt((String)getFileProps().get(DEFAULT_MIN_STATUS_UPDATE));
        }

        if (getFileProps().containsKey(DEFAULT_MAX_HOP_COUNT)) {
            maxHopCount = Integer.parseInt((String)getFileProps().get(DEFAULT_MAX_HOP_COUNT));
        }

        if (getFileProps().containsKey(DEFAULT_MAX_NODE_STATUS)) {
            maxNodeStatus = Integer.parseInt((String)getFileProps().get(DEFAULT_MAX_NODE_STATUS));
        }
    }



    private Color getColorFromFileProps(String colorKey) {
        String colorInRGBHex= getFileProps().getString(colorKey);
        // Expects a leading character followed by three two-digit hex pairs, so "#FF8000" gives
        // red 255, green 128, blue 0. A shorter string or a non-hex digit throws out of
        // initFileProps.
        return new Color(Integer.valueOf(colorInRGBHex.substring(1,3), 16).intValue(), Integer.valueOf(colorInRGBHex.substring(3,5), 16).intValue(), Integer.valueOf(colorInRGBHex.substring(5,7), 16).intValue());        
    }


    private TopoProperty getFileProps() {
        return m_FileProps;
    }

    TopoProperty getMessageProps() {
        return m_MessageProps;
    }

    /**
     * Returns null when the file properties were never loaded; otherwise returns whatever
     * getString gives for the key.
     */
    public String getClientFileProperty(String key) {
        String val = null;

        if (m_FileProps != null) {
            val = m_FileProps.getString(key);
        }
        return val;
    }

    /**
     * The default is used only when the value is null or an exception occurs; any present value
     * other than "true" (ignoring case) yields false, not the default.
     */
    public boolean getClientFileProperty(String key, 
            boolean defaultValue) {
        boolean retVal = defaultValue;
        try {
            String val = getClientFileProperty(key);
            if (val != null) {
                retVal = Boolean.valueOf(val).booleanValue();
            }
        }
        catch(Exception e) {
            // do nothing
        }

        return retVal;
    }

    /**
     * Any parse failure is swallowed, so "abc" or " 42" with a space both return defaultValue.
     */
    public int getClientFileProperty(String key, 
            int defaultValue) {
        int retVal = defaultValue;
        try {
            String val = getClientFileProperty(key);
            if (val != null) {
                retVal = Integer.parseInt(val);
            }
        }
        catch(Exception e) {
            // do nothing
        }

        return retVal;
    }

    /**
     * Returns null for a missing key or a blank value; otherwise splits on commas and trims each
     * part.
     */
    public String[] getClientFileList(String property) {
        String val;
        StringTokenizer strTok;

        String[] info = null;
        int numTok = 0;

        if (m_FileProps != null) {
            val = m_FileProps.getString(property); 

            if (val != null) {
                val = val.trim();

                if (val.equals("") || val.equals(" ")) {
                    return info;
                }

                // StringTokenizer skips empty tokens, so "a, b,,c" gives ["a","b","c"] and a lone
                // "," gives an empty array rather than null.
                strTok = new StringTokenizer(val, ",");
                numTok = strTok.countTokens();

                info = new String[numTok];

                for (int i = 0 ; i < numTok; i++) {
                    info[i] = strTok.nextToken().trim();
                }
            }
        }

        return info;
    }

    public TopoProperty getClientTools() {
        // load the tools if they haven't been loaded already

        if(m_ClientTools == null) {
            String toolName;
            String toolScript;
            String key;

            m_ClientTools = new TopoProperty();

            // Unlike the other getters, this does not check m_FileProps for null before using it.
            Enumeration clientKeys = m_FileProps.keys();

            while(clientKeys.hasMoreElements()) {
                toolName = null;
                toolScript = null;

                key = clientKeys.nextElement().toString();

                // Every key that starts with the name prefix is handled, including the bare
                // prefix; for that key the text after the last dot is ".name", so it pairs with
                // topoviz.tool.script.name.
                if(key.startsWith(TOOL_NAME_PROP_PREFIX)) {
                    // Get the tool name associated with this key

                    toolName = m_FileProps.getString(key);

                    // Try to get the appropriate tool script/url associated
                    // with this tool name.

                    int dotIndex = key.lastIndexOf('.');

                    // The prefix itself contains dots, so for these keys dotIndex is never -1.
                    if(dotIndex != -1) {
                        String scriptKey = new StringBuffer(TOOL_SCRIPT_PROP_PREFIX).append(key.substring(dotIndex)).toString();

                        toolScript =
                        m_FileProps.getString(scriptKey);

                        if(toolScript != null) {
                            // A script becomes webtop URL + "/cgi-bin/" + script + "?", so
                            // "ping.cgi" becomes "<webtop>/cgi-bin/ping.cgi?".
                            toolScript = new StringBuffer().append(m_Client.getWebtopURL()).
                                append("/cgi-bin/").
                                append(toolScript).
                                append("?").toString();
                        } else {
                            // The URL key is consulted only when no script key exists, so a script
                            // wins when both are set.
                            scriptKey = new StringBuffer(TOOL_URL_PROP_PREFIX).append(key.substring(dotIndex)).toString();

                            toolScript = m_FileProps.getString(scriptKey);

                            if(toolScript != null) {
                                if(!toolScript.startsWith("http://") &&
                                !toolScript.startsWith("https://")) {
                                    // A relative URL is joined straight onto the root URL with no
                                    // separator added, so any slash must come from one of the two
                                    // parts.
                                    toolScript = new StringBuffer().
                                    append(m_Client.getRootURL()).
                                    append(toolScript).toString();
                                }

                                // A "?" is added only when the URL has none, so an existing query
                                // string is left unchanged.
                                if(toolScript.indexOf("?") == -1) {
                                    toolScript = new StringBuffer(toolScript).
                                    append("?").toString();
                                }
                            }
                        }
                    }

                    // Names without a script or URL are dropped; two keys with the same tool name
                    // overwrite each other, and the one enumerated last wins.
                    if(toolName != null &&
                    toolScript != null) {
                        // add tool to hash

                        m_ClientTools.put(toolName, toolScript);
                    }
                } // end if key.startsWith "topoviz.tool.name"
            }
        } // end if(m_ClientTools == null)

        return m_ClientTools;
    }



}
