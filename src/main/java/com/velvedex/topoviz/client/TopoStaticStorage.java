package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.exception.TopoBadlyFormattedFileException;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.common.TopoProperty;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This class contains all the static information that we don't expect to change
 * during a session. This class reads in all the resource bundle properties when
 * it is started, and provides access to client parameters.
 * 
 */
public final class TopoStaticStorage
{
   /**
    * Set once from the server in initFileProps; getClientFileProperty and getClientFileList still
    * check for null.
    */
   private TopoProperty m_FileProps = null;
   private TopoProperty m_MessageProps = null;
   /**
    * Built on the first getClientTools call and cached after that.
    */
   private TopoProperty m_ClientTools = null;

    // The prop files
   private static final String  GRAPH_BG_COLOR = "topoviz.graph.background.color";
   /**
    * Each field below holds the default used when its key is absent from the file properties;
    * initFileProps overwrites it when the key is present.
    */
   Color graphBackgroundColor = TopoUtils.netcoolFGColor;
   private static final String  DEFAULT_DISPLAY_TEXT_ON_NODES = "topoviz.graph.defaultDisplayTextOnNodes";
   String defaultDisplayTextOnNodes = "NAME_ONLY";
   private static final String  DEFAULT_FILTER_FIELD = "topoviz.filterfield";
   String defaultFilterField = "EntityName";
   private static final String  CANVAS_ICON = "topoviz.graph.canvasIcon";
   /**
    * Stays null when the file has no canvas icon key.
    */
   String canvasIconName;
   private static final String  CANVAS_ICON_LEFT_OFFSET = "topoviz.graph.canvasIcon.leftOffset";
   int canvasIconLeftOffset = 5;
   private static final String  CANVAS_ICON_BOTTOM_OFFSET = "topoviz.graph.canvasIcon.bottomOffset";
   int canvasIconBottomOffset = 80;
   private static final String  DEFAULT_STATUS_UPDATE_PERIOD = "topoviz.statusupdateperiod";
   int defaultStatusUpdatePeriod = 10;
   private static final String  DEFAULT_MIN_STATUS_UPDATE = "topoviz.minimumstatusupdateperiod";
   int minimumStatusUpdatePeriod = 1;
   private static final String  DEFAULT_ALLOW_STATUS = "topoviz.allowstatus";
   boolean allowStatus = true;
   private static final String  DEFAULT_MAX_HOP_COUNT = "topoviz.maxhopcount";
   int maxHopCount = 20;
   private static final String  DEFAULT_MAX_HOP_STATUS = "topoviz.maxstatushops";
   int maxHopStatus = 10;
   private static final String  DEFAULT_MAX_NODE_STATUS = "topoviz.maxstatusnodes";
   int maxNodeStatus = 2000;

    // other statics
    /**
     * Properties bundle name.
     */
   public static final String CLIENT_RESOURCE_BUNDLE_NAME = "MessagesBundle";
    public static final String TOOL_NAME_PROP_PREFIX = "topoviz.tool.name";
    public static final String TOOL_SCRIPT_PROP_PREFIX = "topoviz.tool.script";

    /**
     * The systems device list.
     */
    public final static String DEVICE_INFO_LIST = "topoviz.client.deviceInfoList";
    /**
     * The systems connectivity list.
     */
    public final static String CONNECTIVITY_LIST = "topoviz.client.connectivityList";
    /**
     * The systems interface list.
     */
    public final static String INTERFACE_LIST = "topoviz.client.interfaceList";
    /**
     * List of all names of the domains in the system.
     */
    public final static String DOMAIN_LIST = "topoviz.client.domainList";
    /**
     * Restrict access to MapList to a few users
     */
    public final static String RESTRICT_USERS = "topoviz.restrictuseraccess";
    /**
     * Automatically resync the map with the DB over a period of time.
     */
    public final static String AUTO_RESYNC = "topoviz.automapresync";

    /**
     * The Constructor.
     *
     * @param topoClient The TopoClient.
     * @param locale The locale to get the messages for.
     * @exception Exception
     */
   public TopoStaticStorage(TopoClient topoClient, Locale locale) throws Exception
   {
      // Messages are loaded before file properties, and a failure in either aborts construction,
      // so a built instance always holds both sets.
      initMessagesBundle(topoClient, locale);
      initFileProps(topoClient);
   }

    /**
     * Get the messages bundle. This is the groups of properties that contains all
     * message text in the users language.
     *
     * @param topoClient The TopoClient.
     * @exception Exception
     */
   private void initMessagesBundle(TopoClient topoClient, Locale locale) throws Exception
   {
      try
      {
         m_MessageProps = topoClient.callServer().getResourceBundleProps(CLIENT_RESOURCE_BUNDLE_NAME, locale);
      }
      catch (Exception exception)
      {
         throw exception;
      }
   }

    /**
     * Get the file properties. This is the set of properties read from the
     * topoviz.props file on the server.
     *
     * @param topoClient The TopoClient.
     * @exception Exception
     */
   private void initFileProps(TopoClient topoClient) throws Exception
   {
      try
      {
         m_FileProps = topoClient.callServer().getFileProps();
      }
      catch (Exception exception)
      {
         throw exception;
      }

      if (getFileProps().containsKey(GRAPH_BG_COLOR))
      {
         graphBackgroundColor = getColorFromFileProps(GRAPH_BG_COLOR);
      }

      if (getFileProps().containsKey(DEFAULT_DISPLAY_TEXT_ON_NODES))
      {
         defaultDisplayTextOnNodes = (String) getFileProps().get(DEFAULT_DISPLAY_TEXT_ON_NODES);
      }
      // Client props always get a value, either the default or the file value, so readers never
      // see a missing key.
      topoClient.getTopoProps().put("DISPLAY_TEXT_ON_NODES", defaultDisplayTextOnNodes);

      if (getFileProps().containsKey(DEFAULT_FILTER_FIELD))
      {
         defaultFilterField = (String) getFileProps().get(DEFAULT_FILTER_FIELD);
      }
      topoClient.getTopoProps().put("FILTER_FIELD",  defaultFilterField);

      if (getFileProps().containsKey(CANVAS_ICON))
      {
         canvasIconName = (String) getFileProps().get(CANVAS_ICON);
      }

      if (getFileProps().containsKey(CANVAS_ICON_LEFT_OFFSET))
      {
         // A bad offset is only printed, and the default is kept, unlike the integer keys further
         // down.
         try
         {
            canvasIconLeftOffset = getFileProps().getInteger(CANVAS_ICON_LEFT_OFFSET);
         }
         catch (Exception e)
         {
            e.printStackTrace(System.out);
         }
      }

      if (getFileProps().containsKey(CANVAS_ICON_BOTTOM_OFFSET))
      {
         try
         {
            canvasIconBottomOffset = getFileProps().getInteger(CANVAS_ICON_BOTTOM_OFFSET);
         }
         catch (Exception e)
         {
            e.printStackTrace(System.out);
         }
      }

      topoClient.getTopoProps().put("DISPLAY_TEXT_ON_NODES", defaultDisplayTextOnNodes);
      // Only these three values are accepted. Any other value aborts construction, and the keys
      // after this point are never read.
      if (!defaultDisplayTextOnNodes.equals("IP_ONLY") &&
          !defaultDisplayTextOnNodes.equals("NAME_ONLY") &&
          !defaultDisplayTextOnNodes.equals("NO_TEXT"))
      {
         throw new TopoBadlyFormattedFileException("Badly formatted " +
            "initialization file on the server.\nThe file /etc/topoviz.props " +
            "has an invalid value for " + DEFAULT_DISPLAY_TEXT_ON_NODES);
      }

      if (getFileProps().containsKey(DEFAULT_ALLOW_STATUS))
      {
         // Boolean parsing yields true only for "true" in any case. Any other text, including
         // "yes", gives false.
         allowStatus = (new Boolean((String) getFileProps().get(DEFAULT_ALLOW_STATUS))).booleanValue();
      }
      topoClient.getTopoProps().putBoolean("ALLOW_STATUS", allowStatus);

      if (getFileProps().containsKey(DEFAULT_STATUS_UPDATE_PERIOD))
      {
         // A non-numeric value throws NumberFormatException and aborts construction. The same
         // holds for the parses below.
         defaultStatusUpdatePeriod = Integer.parseInt((String) getFileProps().get(DEFAULT_STATUS_UPDATE_PERIOD));
      }
      topoClient.getTopoProps().putInteger("STATUS_UPDATE_PERIOD", defaultStatusUpdatePeriod);

      if (getFileProps().containsKey(DEFAULT_MIN_STATUS_UPDATE))
      {
         minimumStatusUpdatePeriod = Integer.parseInt((String) getFileProps().get(DEFAULT_MIN_STATUS_UPDATE));
      }
      topoClient.getTopoProps().putInteger("MIN_STATUS_UPDATE_PERIOD", minimumStatusUpdatePeriod);

      if (getFileProps().containsKey(DEFAULT_MAX_HOP_COUNT))
      {
         maxHopCount = Integer.parseInt((String) getFileProps().get(DEFAULT_MAX_HOP_COUNT));
      }
      topoClient.getTopoProps().putInteger("MAX_HOP_COUNT", maxHopCount);

      if (getFileProps().containsKey(DEFAULT_MAX_HOP_STATUS))
      {
         maxHopStatus = Integer.parseInt((String) getFileProps().get(DEFAULT_MAX_HOP_STATUS));
      }
      topoClient.getTopoProps().putInteger("MAX_HOP_STATUS", maxHopStatus);

      if (getFileProps().containsKey(DEFAULT_MAX_NODE_STATUS))
      {
         maxNodeStatus = Integer.parseInt((String) getFileProps().get(DEFAULT_MAX_NODE_STATUS));
      }
      topoClient.getTopoProps().putInteger("MAX_NODE_STATUS", maxNodeStatus);
   }

   /**
    * Parse a colour written as "#RRGGBB" in the file properties.
    */
   private Color getColorFromFileProps(String key)
   {
      // Character 0, the '#', is skipped. "#FF8000" gives red 255, green 128 and blue 0.
      // Characters after the seventh are ignored. A shorter string throws
      // StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
      String value = getFileProps().getString(key);

      return new Color(Integer.valueOf(value.substring(1, 3), 16).intValue(),
                       Integer.valueOf(value.substring(3, 5), 16).intValue(),
                       Integer.valueOf(value.substring(5, 7), 16).intValue());
   }

    /**
     * Get the file propeerties.
     *
     * @return the list of properties in the file.
     */
   private TopoProperty getFileProps()
   {
      return m_FileProps;
   }

    /**
     * Get the message properties. That is groups of client messages stored on the
     * server.
     *
     * @return the list of message properties.
     */
   TopoProperty getMessageProps()
   {
      return m_MessageProps;
   }

    /**
     * Get the file property value for this key.
     *
     * @param key The property key.
     * @return The value associated with the key or null if the key is not found
     * in the file properties.
     */
   public String getClientFileProperty(String key)
   {
      String value = null;

      if (m_FileProps != null)
      {
         value = m_FileProps.getString(key);
      }
      return value;
   }

    /**
     * Get the file property value for this key as a boolean.
     *
     * @param key The property key.
     * @param defValue The default value to use if we cannot get a property from
     * the file properties.
     * @return The value associated with the key or defValue if the key is not
     * found in the file properties.
     */
   public boolean getClientFileProperty(String key, boolean defValue)
   {
      String value;
      // Returned unchanged when the key is absent or any exception occurs. A present but
      // non-"true" value gives false, not defValue.
      boolean bval = defValue;

      try
      {
         value = getClientFileProperty(key);
         if (value != null)
         {
            bval = (new Boolean(value)).booleanValue();
         }
      }
      catch (Exception ex) {}
      return bval;
   }

    /**
     * Get the file property value for this key. A list is comma separated.
     *
     * @param key The property key.
     * @return The value associated with the key or null if the key is not found
     * in the file properties.
     */
   public String[] getClientFileList(String key)
   {
      String value;
      // Stays null, not an empty array, when the key is absent or its value is blank.
      String[] list = null;
      StringTokenizer st;

      if (m_FileProps != null)
      {
         value = m_FileProps.getString(key);
         if (value != null)
         {
            value = value.trim();
            if (!value.equals("") &&
                !value.equals(" "))
            {
               // StringTokenizer skips empty tokens and the pieces are trimmed, so "a, b,,c "
               // gives {"a", "b", "c"}.
               st = new StringTokenizer(value, ",");
               list = new String[st.countTokens()];
               for (int i = 0; i < list.length; i++)
               {
                  list[i] = st.nextToken().trim();
               }
            }
         }
      }
      return list;
   }

   /**
    * Build the map of tool names to scripts from the "topoviz.tool.name.*" and
    * matching "topoviz.tool.script.*" file properties.
    */
   public TopoProperty getClientTools()
   {
      if (m_ClientTools == null)
      {
          String toolName = null;
          String script = null;
          String propName;
          String propPrefix;
          String scriptPath;
          int dotIdx;

         m_ClientTools = new TopoProperty();
         Enumeration etor = m_FileProps.keys();
         while(etor.hasMoreElements())
         {
            // Both are reset on each key so that a name without a script never reuses the previous
            // key's script.
            toolName = null;
            script = null;
            propName = etor.nextElement().toString();
            if (propName.startsWith(TOOL_NAME_PROP_PREFIX))
            {
               toolName = m_FileProps.getString(propName);
               // Only the part after the last dot pairs name and script. "topoviz.tool.name.3" is
               // matched with "topoviz.tool.script.3".
               dotIdx = propName.lastIndexOf('.');
               if (dotIdx != -1)
               {
                  propPrefix = new String(TOOL_SCRIPT_PROP_PREFIX);
                  scriptPath =  propPrefix + propName.substring(dotIdx);
                  script = m_FileProps.getString(scriptPath);
               }
               // A name with no matching script is left out of the map.
               if ((toolName != null) && (script != null))
               {
                  // The map is keyed by tool name, so when two keys share one name the one
                  // enumerated last wins.
                  m_ClientTools.put(toolName, script);
               }
            }
         }
      }

      return m_ClientTools;
   }
}
