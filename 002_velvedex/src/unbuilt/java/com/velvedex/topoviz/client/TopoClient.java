/*
 * Runs a browser applet that shows a network topology graph, lets the user load views, and keeps
 * them refreshed from the server. init reads the page parameters, derives server URLs from the
 * document base, and builds the servlet adapter, the static storage, the GUI, the event DAO and an
 * optional update poller, in that order. Map loads run on a PopulateMapWorker, which stores the
 * graph in the graph window and then starts a status feed under a map name built from the view
 * settings. Setters such as setType, setDomain, addFilter and setSeed only store values;
 * generateView or loadNewGraph then reads them on the worker. Polled topology changes come back
 * through LastUpdatedChecker, which asks the user whether to regenerate the view, or to flush the
 * cache and resync.
 */
package com.velvedex.topoviz.client;

import com.velvedex.precision.common.bean.ColumnNamesBean;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.client.command.Command;
import com.velvedex.topoviz.client.transport.TopoClientServletAdapter;
import com.velvedex.topoviz.client.util.SwingWorker;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.NCButton;
import com.velvedex.topoviz.common.TopoGraphIFC;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.TopoServerIFC;
import com.velvedex.topoviz.common.TopoUpdateListener;
import com.velvedex.topoviz.webtop.TransientEntityStatusFeed;
import com.velvedex.topoviz.webtop.WebtopDAO;
import com.riversoft.riv_web.version.CNCPVersion;
import com.tomsawyer.editor.TSEGraph;
import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.editor.TSEWindowState;
import com.tomsawyer.editor.export.TSEPrintPreviewWindow;
import com.tomsawyer.editor.export.TSEPrintSetup;
import com.tomsawyer.editor.export.TSESaveAsImageDialog;
import com.tomsawyer.editor.overview.TSEOverviewWindow;
import com.tomsawyer.editor.state.TSEInteractiveZoomState;
import com.tomsawyer.editor.state.TSEPanState;
import com.tomsawyer.editor.state.TSEZoomState;
import com.tomsawyer.editor.ui.TSEGraphUI;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

/**
 * The TopoClient class is the main class for the topology visualization
 * software.
 */
public class TopoClient extends JApplet {

   private static final int MAX_ZOOM = 1000;

   /**
    * Step used by zoomIn and zoomOut: 25 becomes a zoom argument of 0.25 or -0.25.
    */
   private static final int ZOOMING_PERCENTAGE = 25;

   /**
    * Split pane divider positions as fractions of the pane height: 0.8 is the default for the
    * selection panel, and 1.0 pushes the divider to the bottom so the graph fills the pane.
    */
   private static final double DIVIDER_DEFAULT   = 0.8;
   private static final double DIVIDER_FULL_MAP  = 1.0;

   /**
    * Read from the netcool_rw applet parameter in init and only reported by isReadWrite.
    */
   private boolean m_ReadWrite = false;
   private String m_Type = null;
   private String m_Domain = null;
   private boolean m_IncludeEndNodes = false;
   private String m_Layout = null;
   private String m_Seed = null;
   /**
    * Hop count written into the status text and into the short map name, where a value of 2 gives
    * "H2".
    */
   private int m_Hops = 1;
   private boolean m_NetworkView = false;
   /**
    * View id sent with network view populates and with saveGraphView; it stays -1 until setId is
    * called.
    */
   private int m_Id = -1;
   private int m_ParentView = -1;
   private String m_FilterJoin = null;
   /**
    * May be set to null by clearFilters; addFilter then creates a new table, and the network view
    * populate treats null as having no filters.
    */
   private Hashtable m_Filters = new Hashtable();
   private boolean m_IncludeMPLSCoreNodes = false;
   private String m_Background = null;
   private boolean m_Tile = false;
   private String m_SelectNode = null;
   private boolean m_SelectionPanel = false;
   /**
    * Divider fraction remembered when the selection panel is hidden, so generateView can restore
    * it later.
    */
   private double m_SelectionPanelLast = DIVIDER_DEFAULT;

   /**
    * Static, so the overview window and its last bounds are held at class level rather than per
    * applet instance; overviewWindowDialog uses them to toggle a single window and reopen it where
    * it was.
    */
   private static TSEOverviewWindow m_OverviewWindow = null;
   private static Rectangle m_OverviewBounds = null;

   private static final int DEFAULT_OVERVIEW_WIDTH = 250;
   private static final int DEFAULT_OVERVIEW_HEIGHT = 200;

   private TopoClientServletAdapter m_TopoClientServletAdapter;

   private TopoStaticStorage m_TopoStaticStorage;

   private ListBean m_DomainData = null;
   private String m_RootURL = null;
   private String m_ServerURL = null;
   private String m_WebtopURL = null;
   private WebtopDAO m_WebtopDAO = null;
   /**
    * Together with allowStatus in static storage, this gates startStatusUpdating; nothing in this
    * class sets it to false.
    */
   private boolean m_ShowStatus = true;
   /**
    * Period handed to each TransientEntityStatusFeed when it is created.
    */
   private int m_UpdatePeriod = 10;
   private TransientEntityStatusFeed m_DataFeed = null;
   /**
    * Set only while showErrorMessage runs, so a nested error from loading the error icon does not
    * try to load the icon again.
    */
   private boolean inError = false;
   private UpdateChecker m_UpdatedChecker;
   private TopoGraphWindow m_GraphWindow;
   private TopoSelectionPanel topoSelectionPanel = null;
   private JLabel statusLabel = null;

   private JPanel statusBar = null;

   private JSplitPane m_SplitPane;

   private Locale m_ClientLocale = null;

   
   /**
    * One zoom state shared by every setStateZoom call, unlike the pan and interactive zoom states,
    * which are created fresh each time.
    */
   static TSEWindowState zoomState = new TSEZoomState();
   private Vector zoomButtonList = null;
   private Vector selectButtonList = null;
   private TopoProperty guiTopoProps = null;
   private PopulateMapWorker m_MapPopulater;

   private JPanel topPanel;





   /**
    * Creates the button lists and the property object before the applet container calls init.
    */
   public TopoClient() {
      //create new instances of these
      zoomButtonList =  new Vector();
      selectButtonList = new Vector();
      guiTopoProps = new TopoProperty();

   }

   /**
    * Reads the applet parameters and builds every collaborator; GUI construction needs static
    * storage for its message strings, and the update checker needs both static storage and the
    * server URL.
    */
   public void init() {
      //NETWORKVIEW
      String networkViewParam = getParameter("NETWORKVIEW");
      if (networkViewParam != null) {
         // Boolean.valueOf returns false for anything other than "true" in any case, so a
         // malformed parameter leaves the flag off.
         m_NetworkView = Boolean.valueOf(networkViewParam).booleanValue();
      }

      String netcoolRWParam = getParameter("netcool_rw");
      if (netcoolRWParam != null) {
         m_ReadWrite = Boolean.valueOf(netcoolRWParam).booleanValue();
      }
      // construct the client locale
      String clientLocLang = getParameter("clientLocaleLang");
      String clientLocCount = getParameter("clientLocaleCount");
      // The locale is applied only when a language is given; a country without a language is
      // ignored.
      if (clientLocLang != null) {
         if (clientLocCount != null)
            m_ClientLocale = new Locale(clientLocLang, clientLocCount);
         else
            m_ClientLocale = new Locale(clientLocLang);

         setLocale(m_ClientLocale);
      }
      // derive the server/root URL from the document base
      URL docBase = getDocumentBase();
      String docBaseStr = docBase.toString();
      m_ServerURL = docBaseStr.substring(0, docBaseStr.lastIndexOf('/'));
      m_RootURL = m_ServerURL.substring(0, m_ServerURL.lastIndexOf('/'));
      // initialise the servlet adapter
      try {
         m_TopoClientServletAdapter = new TopoClientServletAdapter(this, m_ServerURL);
      }
      catch (MalformedURLException e) {
         e.printStackTrace();
         showErrorMessage(e.getMessage());
      }
      // initialise the static storage
      try {
         // Static storage is built with getLocale(), which reflects the client locale set just
         // above if one was given.
         m_TopoStaticStorage = new TopoStaticStorage(this, getLocale());
      }
      catch (Exception e) {
         showErrorMessage(e.getMessage());
      }
      initGUI();
	
      try {
        m_WebtopURL = getParameter("webtopURL");
        // The page may pass the literal text "null", which is treated as no Webtop URL.
        if ("null".equals(m_WebtopURL)) {
          m_WebtopURL = null;
        }
        // The third argument comes from the topoviz.noeventgreen client file property, defaulting
        // to true.
        m_WebtopDAO = new WebtopDAO(null, m_WebtopURL, m_TopoStaticStorage.getClientFileProperty("topoviz.noeventgreen", true));
      }
      catch (Exception e) {
        System.err.println("Unable to initialise WebtopDAO");
  	  e.printStackTrace();
      }    
      initTopoUpdateChecker();
   }

   /**
    * Stops the status feed and the topology poller, then drops references to the main
    * collaborators.
    */
   public void stop() {
      stopStatusUpdating();
      if (m_UpdatedChecker != null)
         m_UpdatedChecker.stopChecking();

//      allow garbage collector to do its thing

      topoSelectionPanel = null;

      m_GraphWindow = null;

      m_MapPopulater = null;

      m_TopoClientServletAdapter = null;

      m_TopoStaticStorage = null;

   }

   /**
    * Deferred with invokeLater so the divider is moved after the applet has been laid out.
    */
   public void start() {
      // Work around for pre-sized window
      SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
   }

   TopoGraphWindow getGraphWindow() {
      return m_GraphWindow;
   }

   private void setGraphWindow(TopoGraphWindow t) {
      m_GraphWindow = t;
   }

   Vector getZoomButtonList() {
      return zoomButtonList;
   }

   Vector getSelectButtonList() {
      return selectButtonList;
   }

   public TopoServerIFC callServer() {
      return (TopoServerIFC)m_TopoClientServletAdapter;
   }

   public TopoClientServletAdapter callAdapter() {
      return m_TopoClientServletAdapter;
   }

    public TopoStaticStorage getTopoStaticStorage () {
        return m_TopoStaticStorage;
    }   

   /**
    * Logs to stderr and shows a modal error dialog, using Error.gif from the server as the icon
    * when it can be loaded.
    */
   void showErrorMessage(String message) {
      System.err.println("Topoviz Error: " + message);
      ImageIcon icon = null;
      // getImage reports its own failures through this method; the inError flag makes that nested
      // call skip the icon load, so the recursion stops after one level and uses the default icon.
      if (!inError) {
         inError = true;
         Image errorImage = getImage("Error.gif");
         if (errorImage != null)
            icon = new ImageIcon(errorImage);
      }
      if (icon != null) {
         // Use the error icon from the server

         JOptionPane.showMessageDialog(getOwnerFrame(),
               message,
               getTopoStaticStorage().getMessageProps().getString("MESSAGE_TITLE.ERROR"),
               JOptionPane.ERROR_MESSAGE,
               icon);
      }
      else {
         // Use default error icon
         JOptionPane.showMessageDialog(getOwnerFrame(),
               message,
               getTopoStaticStorage().getMessageProps().getString("MESSAGE_TITLE.ERROR"),
               JOptionPane.ERROR_MESSAGE);

      }
      // Cleared after the dialog closes, so the next error will try to load the icon again.
      inError = false;
   }

   void showWarningMessage(String message) {
      JOptionPane.showMessageDialog(getOwnerFrame(),
            message,
            getTopoStaticStorage().getMessageProps().getString("MESSAGE_TITLE.WARNING"),
            JOptionPane.WARNING_MESSAGE);
   }


   /**
    * Needs the graph window and static storage to exist; it is called from initGUI right after the
    * window is created.
    */
   private void setGraphWindowDefaults() {
        if (m_TopoStaticStorage.graphBackgroundColor != null)
            getGraphWindow().setBackground ( m_TopoStaticStorage.graphBackgroundColor );
        
        getGraphWindow().setGrid ( null );
       // Enable tooltips
      javax.swing.ToolTipManager.sharedInstance().registerComponent(getGraphWindow().getCanvas());
        getGraphWindow().setToolTipText ( getTopoStaticStorage().getMessageProps().
                                          getString("TOOLTIP.GRAPH_WINDOW") );
   }

   JPanel getTopPanel() {
      return topPanel;
   }

   /**
    * Builds a border layout with an empty top panel to the north, a vertical split pane of graph
    * over selection panel in the centre, and a status label to the south.
    */
   private void initGUI() {

      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());

      setGraphWindow(new TopoGraphWindow(this));

      setGraphWindowDefaults();

      // The select state becomes the default that setStateSelect returns to.
      getGraphWindow().setDefaultState(new TopoSelectState(this));
      getGraphWindow().setGrid ( null );
      getGraphWindow().setPreferredSize(new Dimension(900, 600));
      getGraphWindow().setMinimumSize(new Dimension(900, 600));

      topoSelectionPanel = new TopoSelectionPanel(this);

      statusBar = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
      // The label is kept in a field so setStatusText can update it later.
      statusLabel = new JLabel(getTopoStaticStorage().getMessageProps().getString("STATUS.READY"));
      statusBar.add(statusLabel);

     // var to hold the selection table and graph view
      m_SplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
      m_SplitPane.setContinuousLayout ( true );
      m_SplitPane.setOneTouchExpandable ( true );
      m_SplitPane.setBottomComponent( topoSelectionPanel );
      // A resize weight of 1.0 gives all extra height to the top component, the graph, so the
      // selection panel keeps its size when the applet grows.
      m_SplitPane.setResizeWeight ( 1.0 );
      m_SplitPane.setTopComponent ( getGraphWindow() );

      // top panel to the north, splitpane in the center, status bar to the south
      JPanel ncp = new JPanel();
      topPanel = ncp;
      ncp.setLayout( new BorderLayout() );
      panel.add( ncp,BorderLayout.NORTH );
      panel.add( m_SplitPane, BorderLayout.CENTER );
      panel.add(statusBar, BorderLayout.SOUTH);

      getContentPane().add(panel);
      getContentPane().setSize(900, 600);
      // Enable tooltips
      javax.swing.ToolTipManager.sharedInstance().setEnabled(true);
   }

   /**
    * Starts polling only when topoviz.topologyupdateperiod parses to a positive integer; a
    * missing, non-numeric, zero or negative value leaves m_UpdatedChecker null.
    */
   private void initTopoUpdateChecker() {
      String updateFreqStr = m_TopoStaticStorage.getClientFileProperty("topoviz.topologyupdateperiod");
      int freq = 0;
      if (updateFreqStr != null) {
         try {
            freq = Integer.parseInt(updateFreqStr);
         }
         catch (NumberFormatException e) {
            System.err.println("topologyupdateperiod property in topoviz.props must be an integer.");
         }
      }
      if (freq > 0) {
         // Fetches the domain list, which downloads domain data on first use, and polls
         // <server>/lastupdated for those domains.
         String[] domains = getDomainList();
         String topoUpdateURL = m_ServerURL + "/lastupdated";
         m_UpdatedChecker = new UpdateChecker(topoUpdateURL, domains, freq);
         m_UpdatedChecker.addListener(new LastUpdatedChecker());
         m_UpdatedChecker.startChecking();
      }
   }

   /**
    * Opens the alert event list for one entity in the browser frame named AELView; name and
    * datasource are UTF-8 URL-encoded, and any failure is only logged.
    */
   public void launchAEL(String name, String datasource) {
      // Launch the Alert Event List
      try {
        URL url = new URL(m_WebtopURL + "/AELView?" +
                      "entity=" + URLEncoder.encode(name, "UTF-8") + "&" +
                      "datasource=" + URLEncoder.encode(datasource, "UTF-8"));
        getAppletContext().showDocument(url, "AELView");
      }
      catch (Exception e) {
        e.printStackTrace();
      }
   }

   /**
    * Stops and detaches any previous feed first, so at most one feed reports to the graph window;
    * a new feed is started only if the Webtop DAO reports itself available.
    */
   private void startGettingUpdates(String mapName) {


      try {
        if (m_DataFeed != null) {
          m_DataFeed.clearListeners();
          m_DataFeed.stop();
        }

      if (m_WebtopDAO.isAvailable()) {
      	m_DataFeed = new TransientEntityStatusFeed(mapName,
                          m_UpdatePeriod, m_WebtopDAO);

        m_DataFeed.addListener(getGraphWindow());
        m_DataFeed.start();
      } 
     } catch (Exception e) {
       System.err.println("Unable to start event feed");
 	   e.printStackTrace();
     }
   }

   /**
    * Stops the feed and, for graphs implementing TopoGraphIFC, resets the graph so the next
    * populate starts from a clean state.
    */
   protected void stopStatusUpdating() {

     if(m_DataFeed != null) {
       m_DataFeed.clearListeners();
       m_DataFeed.stop();
     }

     if (getGraphWindow() != null && (getGraphWindow().getGraph() instanceof TopoGraphIFC)) {
       // reset the graph for the next populate refresh
       ((TopoGraphIFC)getGraphWindow().getGraph()).reset();
     }

   }

   /**
    * Both tables are filled before one refresh of the selection panel.
    */
   public void  refreshInfoTables(TopoProperty[] deviceInfo, TopoProperty[] connectivity) {
      topoSelectionPanel.setDeviceInfoTable(deviceInfo);
      topoSelectionPanel.setConnectivityInfoTable(connectivity);
      topoSelectionPanel.refresh();
   }

   public void  setInterfaceInfoTable(String id, TopoProperty[] props) {
      topoSelectionPanel.setInterfaceInfoTable(id, props);
   }

   /**
    * The node name is appended to the query string without encoding, and any failure, including a
    * null Webtop URL, is silently ignored.
    */
   public void launchPing(String name) {

      /* PING the node */
      try {
         String webtopURL = getWebtopURL();
         URL url = new URL(webtopURL + "/cgi-bin/nco_ping.cgi?%24selected_rows.Node=" + name);
         getAppletContext().showDocument(url, "PingView");
      }
      catch (Exception ex) {
         // do nothing
      }
   }


   /**
    * Builds a URL from the command and the parameters and shows it in the target frame. A relative
    * command is prefixed with the root URL. A '?' is added when the command has none, otherwise
    * '&' only if there are parameters. Keys and values are UTF-8 encoded, and a null value gives
    * "key=". For example, "/tool" with {a=1} becomes "<root>/tool?a=1". Parameter order follows
    * the HashMap iteration order.
    */
   public void launchUserTool(String command, HashMap params, String target) {

      // Insert the parameters into the URL
      try {
         StringBuffer scriptParams = new StringBuffer();

         if (command.startsWith("http://") || command.startsWith("https://")) {
            // do nothing we will use the supplied url
         }
         // concatenate it to the applets host
         else {
            command = getRootURL() + command;
         }

        // With a '?' already present and an empty map nothing is appended, so the command is used
        // as is.
        if (command.indexOf("?") == -1)
           scriptParams.append("?");
        else if (!params.isEmpty())
           scriptParams.append("&");

        Set keySet = params.keySet();
        Iterator iter = keySet.iterator();
        while (iter.hasNext()) {

          Object field = iter.next();
          Object value = params.get(field);

          scriptParams.append(URLEncoder.encode(field.toString(), "UTF-8"));
          scriptParams.append('=');

          if (value != null)
            scriptParams.append(URLEncoder.encode(value.toString(), "UTF-8"));

          if (iter.hasNext())
            scriptParams.append('&');

        }

        URL url = new URL(command + scriptParams.toString());

        getAppletContext().showDocument(url, target);
      }
      catch (Exception e) {
        System.err.println("ERROR: Unable to launch user tool");
        e.printStackTrace();
      }
   }

   public String getDomain(){
      return m_Domain;
   }

   /**
    * On failure m_DomainData stays null, which callers treat as not yet downloaded, so the
    * download is retried on the next call.
    */
   private void downloadDomainData() {
      try {
         m_DomainData = m_TopoClientServletAdapter.getDomainData();
      }
      catch (Exception e) {
         System.err.println("Error retrieving domain data");
         e.printStackTrace();
      }
   }

   /**
    * Returns null when the request fails.
    */
   public ColumnNamesBean downloadColumnNames() {
      ColumnNamesBean colNames = null;
      try {
         colNames = m_TopoClientServletAdapter.getColumnNamesData();
         return colNames;
      }
      catch (Exception e) {
         System.err.println("Error retrieving Column names data");
         e.printStackTrace();
      }
      return colNames;
   }

   /**
    * Downloads domain data lazily and returns the domain names in list order, or an empty array
    * when the download failed.
    */
   public String[] getDomainList() {
      if (m_DomainData == null) {
         downloadDomainData();
      }
      if (m_DomainData == null) {
         return new String[0];
      }
      String[] retVal = new String[m_DomainData.size()];
      int index = 0;
      Iterator i = m_DomainData.iterator();
      while (i.hasNext()) {
         DomainBean domainBean = (DomainBean)i.next();
         retVal[index++] = domainBean.getDomain();
      }
      return retVal;
   }

   /**
    * Returns the Webtop data source of the first entry whose domain equals the argument, or null
    * when none matches.
    */
   public String getWebtopDataSourceFromDomain(String domain) {

      String retVal = null;

      // Downloads lazily like getDomainList; a failed download leaves m_DomainData null for the
      // iterator call below.
      if (m_DomainData == null) { downloadDomainData(); }

      Iterator i = m_DomainData.iterator();

      while (i.hasNext()) {
         DomainBean domainBean = (DomainBean)i.next();
         if (domainBean.getDomain().equals(domain)) {
           retVal = domainBean.getWebtopDataSource();
           break;
         }
      }

      return retVal;
   }

   /**
    * Collapses the selection panel so the graph takes the whole split pane, used at start and
    * after a failed populate when resizing was asked for.
    */
   private class ResizeInitialEmptyWindow implements Runnable {
      public void run() {

         // A double argument is a proportion of the pane, so 1.0 moves the divider to the bottom.
         m_SplitPane.setDividerLocation(DIVIDER_FULL_MAP);
         m_SplitPane.validate();

      }
   }

   /**
    * Fills the STATUS.CURRENT_GRAPH template with the node count and the view type; a null graph
    * counts as "0", and a null type is shown as the text "null".
    */
   private String currentGraphStatusText() {
      String[] params = new String[2];
      try {
         params[0] = Integer.toString(getGraphWindow().getGraph().numberOfNodes());
      }
      catch (NullPointerException npe) {
        npe.printStackTrace();
        params[0] = "0";
      }
      params[1] = (m_Type==null? "null" : m_Type);
      String message = getTopoStaticStorage().getMessageProps().getString("STATUS.CURRENT_GRAPH");
      String completeMessage = TopoProperty.getUpdatedProperty(message, params);
      return completeMessage;
   }

   public String populateStatusText(String seedId) {
       return populateStatusText(seedId, false);
   }

   public String populateStatusText(String seedId, boolean shrt) {
      if("FINDING_ALL" == null || m_TopoStaticStorage.getMessageProps() == null
              || m_TopoStaticStorage.getMessageProps().getString("FINDING_ALL") == null) {
         return "";
      }
      StringBuffer rval = new StringBuffer(
                             m_TopoStaticStorage.getMessageProps().getString("FINDING_ALL"));
      StringBuffer rvalShrt = new StringBuffer();
      boolean showComma = false;
      if(m_IncludeEndNodes) {

         if (showComma) { rval.append(","); }
         if (shrt) { rvalShrt.append("N"); }
         else {
            rval.append(" ").append( m_TopoStaticStorage.getMessageProps().get("NODES")); //nodes
         }

      }
      if (shrt) { rvalShrt.append("I").append(seedId); }
      else {
        rval.append(" ").append(m_TopoStaticStorage.getMessageProps().get("ATTACHED_TO")). //attached to
             append(" ").append(seedId);
      }

      if (shrt) { rvalShrt.append("_"); }
      else { rval.append(" ").append(m_TopoStaticStorage.getMessageProps().get("WITHIN")).append(" "); //within
      }

      if (shrt) { rvalShrt.append("H").append(m_Hops); }
      else { rval.append(m_Hops); }

      if (!shrt) {
         // The plural HOPS label is used only above one hop, so 0 and 1 take HOP.
         if (m_Hops > 1) {
            rval.append(" ").append(m_TopoStaticStorage.getMessageProps().get("HOPS")); //hops
         }
         else {
            rval.append(" ").append(m_TopoStaticStorage.getMessageProps().get("HOP")); //hop
         }
      }
      // m_Type is dereferenced here, so setType must have been called first; other types add
      // nothing to either form.
      if (m_Type.equals("layer2")) {
          if (shrt) { rvalShrt.append("L2"); }
          else { rval.append(" "); rval.append("layer2"); }

      }
      else if (m_Type.equals("layer3")) {
          if (shrt) { rvalShrt.append("L3"); }
          else { rval.append(" ");
                 rval.append("layer3");
          }
      }
      else if (m_Type.equals("mpls")) {

          if (shrt) { rvalShrt.append("MPLS"); }
          else { rval.append(" "); rval.append("mpls");
          }
      }

      if (shrt) { return rvalShrt.toString(); }

      return rval.toString();
   }

   /**
    * The short tag for the current seed, which is the same string getMapNameFromIP produces.
    */
   public String getViewTag() {
      return populateStatusText(getDeviceId(), true);
   }

   public String getViewType() {
      return m_Type;
   }

   public boolean isReadOnlyUser() {
      return false;
   }

   /**
    * Background populate. construct switches the graph window to a wait cursor state, runs a
    * network view or seed populate from the applet's current fields, and then restores the earlier
    * interaction state.
    */
   private class PopulateMapWorker extends SwingWorker {

      private boolean m_ResizeIfError = false;

      private TSEWindowState prevState = null;

      private TopoWaitCursorState cursorState = null;

      private class TopoWaitCursorState extends TSEWindowInputState {

         protected void init() {
            getGraphWindow().showWaitCursorOnCanvas();
         }
      }

      /**
       * resizeIfError is passed on to the populate methods, which collapse the selection panel
       * after a failure when it is true.
       */
      PopulateMapWorker(boolean resizeIfError) {
         m_ResizeIfError = resizeIfError;
         cursorState = new TopoWaitCursorState();
      }

      public Object construct() {
         prevState = getGraphWindow().getCurrentState();
         getGraphWindow().switchState(cursorState);
         try {
            // The network view takes priority; without it a seed is needed, and with neither
            // nothing is loaded but the state is still restored.
            if (m_NetworkView) {
               performNetworkViewPopulate(m_Id, m_Type, m_Domain, m_FilterJoin,
                     m_Filters, m_IncludeEndNodes, m_IncludeMPLSCoreNodes,
                     m_Layout, m_Background, m_Tile, m_SelectNode,
                     m_ResizeIfError);
            }
            else if (m_Seed != null) {
               performPopulate(m_Seed, m_ResizeIfError);
            }
         }
         catch (Exception e) {
            // On failure doCleanup switches back to the saved state and clears prevState, so
            // switchToState below receives null and falls through to the select state.
            doCleanup();
         }
         // switchToState maps the saved state to a fresh one of the same kind rather than reusing
         // the saved object.
         switchToState(prevState);
         return null;
      }

      /**
       * Also restores the saved state, so an interrupted load does not leave the wait cursor state
       * active.
       */
      public void interrupt() {
         super.interrupt();
         doCleanup();
      }

      private void doCleanup() {
         if (prevState != null) {
           getGraphWindow().switchState(prevState);
           prevState = null;
         }
      }
   }

   /**
    * Stores the seed, shows the long status text and starts a worker; the worker reads m_Seed when
    * it runs, so a later change to the seed before it runs would be used instead.
    */
   public void loadNewGraph(String seedId) {
      m_Seed = seedId;
      // Set the status
      setStatusText(populateStatusText(m_Seed));
      // Try to populate
      m_MapPopulater = new PopulateMapWorker(false);
      m_MapPopulater.start();
   }


   /**
    * Requests a network view from the servlet, installs it in the graph window under a name
    * derived from the view settings, applies the optional background, fits and selects, then
    * starts status updates unless the node count exceeds the limit in static storage.
    */
   private void performNetworkViewPopulate(int id,
         String type,
         String domain,
         String filterJoin,
         Hashtable filters,
         boolean includeEndNodes,
         boolean includeMPLSCoreNodes,
         String layout,
         String background,
         boolean tile,
         String selectNode,
         boolean resizeIfError) throws Exception {
      Cursor oldCursor = null;
      if (getGraphWindow() != null) {
         oldCursor = getGraphWindow().showWaitCursorOnCanvas();
      }
      try {
         setStatusText(getTopoStaticStorage().getMessageProps().getString("STATUS.REQUESTING_VIEW"));
         TSTopoGraph graph;
         graph = (TSTopoGraph)m_TopoClientServletAdapter.populateNetworkView(id,
               type,
               domain,
               filterJoin,
               filters,
               includeEndNodes,
               includeMPLSCoreNodes,
               layout);
         // attach the local server to the graph
         graph.setTopoServer(callServer());
         // build the map name from the view parameters
         String mapName = type + domain + filterJoin + includeEndNodes + includeMPLSCoreNodes;
         Enumeration filterKeys = (filters != null) ? filters.keys() : new Hashtable().keys();
         while (filterKeys.hasMoreElements()) {
            String key = (String)filterKeys.nextElement();
            mapName += key;
            mapName += (String)filters.get(key);
         }
         mapName  = mapName.replace(' ', '_');
         mapName   = mapName.replace('%', '*');
         boolean saveView = false;
         // saveView is false, so installing the graph does not save it as a view.
         getGraphWindow().setGraph(graph, mapName, saveView);

         // The background is loaded from <server>/resource/<name>; a failure here is only logged
         // and the map still shows.
         if (background != null && !background.equals("")) {
            try {
               // load the background image from the server

               TSEGraphUI ui = (TSEGraphUI)getGraphWindow().getGraph().getUI();
               URL urlBackground = new URL(m_ServerURL + "/resource/" + background);
               com.tomsawyer.editor.TSEImage image =
                     new com.tomsawyer.editor.TSEImage(urlBackground);
                  ui.setBackgroundImage(image);
               ui.setBackgroundImageStyle(0);
               ui.setBackgroundImageTiled(tile);
            }
            catch (Exception e) {
               System.err.println("Unable to use background image: " + background);
               e.printStackTrace();
            }

         }

         // fitInWindow
         getGraphWindow().fitInWindow(true);
         // if required fit the overview window
         if (m_OverviewWindow != null) {
           m_OverviewWindow.getOverviewComponent().fitInWindow(true);
         }
         // if required select the node
         if (selectNode != null && !selectNode.equals("")) {
            getGraphWindow().selectNode(selectNode);
         }
         // Set the status text
         setStatusText(currentGraphStatusText());
         try {

            // A map larger than maxNodeStatus is still displayed, but this thrown exception turns
            // into a warning dialog and no status feed starts.
            if (graph.numberOfNodes() > m_TopoStaticStorage.maxNodeStatus) {
               throw new Exception("Status Not Available. " +
                                   "Maximum Number of Nodes(" + m_TopoStaticStorage.maxNodeStatus + ") exceeded.");
               }

            startStatusUpdating(mapName);
         }
         catch (Exception e) {
           e.printStackTrace();
           showWarningMessage(e.getMessage());
         }
      }
      catch (InterruptedException e) {
         // pass the interrupt on
         throw e;
      }
      catch (Exception e) {
         showErrorMessage(e.getMessage());
         // Set the status text
         setStatusText(getGraphWindow().getStatusText());
         // Work around for pre-sized window
         if (resizeIfError) {
            SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
         }
         throw e;
      }
      finally {
        m_MapPopulater = null;
        if (oldCursor != null) {
           getGraphWindow().setCursor(oldCursor);
        }
      }
   }

   /**
    * Populates around a seed device. The map name is the short status tag for that seed, and the
    * server builds the graph for the current domain, layout and client locale. The seed node is
    * selected, and updates start under the same limit and error handling as the network view
    * populate.
    */
   private void performPopulate(String seedId, boolean resizeIfError) throws Exception {
      Cursor oldCursor = null;
      if (getGraphWindow() != null) {
         oldCursor = getGraphWindow().showWaitCursorOnCanvas();
      }
      String mapName = getMapNameFromIP(seedId);
      try {
         TSTopoGraph graph;
         graph = (TSTopoGraph)callServer().populate(m_Domain,
                                                           mapName,
                                                           seedId,
                                                           m_Layout,
                                                           null,
                                                           m_ClientLocale);
         // attach the local server to the graph
         graph.setTopoServer(callServer());
         getGraphWindow().setGraph(graph, mapName, false);
         getGraphWindow().fitInWindow(true);
         // select the seed node
         getGraphWindow().selectNode(seedId);
         // Set the status text
         setStatusText(currentGraphStatusText());
         try {
            // Start the get Updates
            if (graph.numberOfNodes() > m_TopoStaticStorage.maxNodeStatus) {
               throw new Exception("Status Not Available. " +
                                   "Maximum Number of Nodes(" + m_TopoStaticStorage.maxNodeStatus + ") exceeded.");
               }

            startStatusUpdating(mapName);
         }
         catch (Exception e) {
           e.printStackTrace();
           showWarningMessage(e.getMessage());
         }
      }
      catch (InterruptedException e) {
         throw e;
      }
      catch (Exception e) {
         e.printStackTrace();
         showErrorMessage(e.getMessage());
         // Set the status text
         setStatusText(getGraphWindow().getStatusText());
         // Work around for pre-sized window
         if (resizeIfError) {
            SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
         }
         throw e;
      }
      finally {
        m_MapPopulater = null;
        if (oldCursor != null) {
           getGraphWindow().setCursor(oldCursor);
        }
      }
   }

   public void addGraphWindowToHistory(TopoGraphWindow graphWindow) {

   }

   /**
    * Asks the servlet for connectivity of the selected ids using the current view settings; on
    * failure the reason is logged and null is returned.
    */
   public TopoProperty[] getConnectivity(String[] selectedIds) {
      TopoProperty[] retVal = null;
      try {
         retVal = m_TopoClientServletAdapter.getConnectivity(
               m_Type,
               m_Domain,
               m_FilterJoin,
               m_Filters,
               m_IncludeEndNodes,
               selectedIds);
      }
      catch (Exception e) {
         String errMsg = "Unable to get connectivity info";
         if (e.getMessage() != null) {
            errMsg += " : " + e.getMessage();
         }
         System.err.println(errMsg);
      }
      return retVal;
   }


   /**
    * Reads <server>/version line by line into one property object; if the request fails the
    * property stays empty, and it is still passed to CNCPVersion.getInstance.
    */
   public CNCPVersion getVersion() {
      // obtain the version id from the server
      TopoProperty versionProp = new TopoProperty();
      BufferedReader in = null;
      try {
         URL url = new URL(m_ServerURL + "/version");
         URLConnection connection = url.openConnection();
         in = new BufferedReader(new InputStreamReader(
               connection.getInputStream()));

         String inputLine;

         while ((inputLine = in.readLine()) != null) {
            // convert it to property
            versionProp.convertFromString(inputLine);
         }

         // The reader is also closed in finally; a second close on a closed reader does nothing.
         in.close();
      }
      catch (Exception ex) {
         System.err.println("Exception obtaining version info : " + ex);
      }
      finally {
         if (in != null) {
            try {
               in.close();
            }
            catch (Exception ex) {
               // ignore
            }
         }
      }

      CNCPVersion version = CNCPVersion.getInstance(versionProp);
      return version;
   }
     public String getWebtopURL() {
    return m_WebtopURL;
  }

  public WebtopDAO getWebtopDAO() {
    return m_WebtopDAO;
  }

   public String getClientURL() {
     URL appUrl = getDocumentBase();

     if (appUrl.getQuery() == null) {
       // If there are no params simply return the appUrl
       return appUrl.toString();
     } else {
       // strip out the params
   	   String baseUrl = appUrl.toString();
   	   return baseUrl.substring(0, baseUrl.indexOf('?'));
     }
   }


  /**
   * Returns the keys of the first property set returned by getInfo for the domain, in enumeration
   * order; any failure, including an empty result array, is passed to the caller.
   */
  public String[] getFilterFieldList(String domain) throws Exception {

    try {

      TopoProperty[] topoProps = callServer().getInfo(domain, new TopoProperty[0]);
      int numFindFields = topoProps[0].size();

      Enumeration eAliases = topoProps[0].keys();
      String[] filterFields = new String[numFindFields];
      for(int i=0; i< numFindFields; i++)
              filterFields[i] = eAliases.nextElement().toString();

      return filterFields;

    }
    catch(Exception ex) {

      throw ex;

    }

  }

   /**
    * Get Deviceid.
    */
   public String getDeviceId() {
      return m_Seed;
   }

   /**
    * Set Seed.
    */
   public void setDeviceId(String id) {
      m_Seed = id;
   }

   /**
    * Set Seed, the domain is ignored.
    */
   public void setDeviceId(String domain, String id) {
      m_Seed = id;

   }

   protected String getMapNameFromIP(String seedId) {
    return populateStatusText(seedId, true);
   }

   /**
    * Does nothing unless status is allowed in static storage and m_ShowStatus is set. A null map
    * name falls back to the short tag of the current seed, and with no seed it returns. '%'
    * becomes '*' as in the network view map name. The graph window's status map name is recorded
    * only the first time.
    */
   public void startStatusUpdating(String mapName) {
      if (m_TopoStaticStorage.allowStatus && m_ShowStatus) {
         // if no valid mapName use current seedId
         if (mapName == null) {
            if (m_Seed == null) {
               return;
            }
            else {
               mapName = getMapNameFromIP(m_Seed);
            }
         }
         String decodedName = mapName.replace('%', '*');
         if (getGraphWindow().getStatusMapName() == null) {
            getGraphWindow().setStatusMapName(decodedName);
         }

         startGettingUpdates(decodedName);
      }
   }

   /**
    * Null or empty text becomes a single space, so the label is always given non-empty text.
    */
   private void setStatusText(final String s) {
      String newS;
      if (s == null || s.length() == 0) {
         newS = " ";
      }
      else {
         newS = s;
      }

      try {
         // The update runs through TopoUtils.invokeAndWait, and paintDirtyRegions paints the label
         // at once, so the text shows while a long load is still running.
         TopoUtils.invokeAndWait(new Command () {
            public boolean doit (Object o) throws Exception {
                  if(statusLabel != null) {
                     statusLabel.setText(newS);
                     RepaintManager rm = RepaintManager.currentManager(statusLabel);

                     if(rm != null) {
                       rm.paintDirtyRegions();
                     } // if
                  } // if
                  return true;
                }
                });
         }
         catch (Exception ex) {
            // ignore
         }
   }

   protected Hashtable jMenus = new Hashtable();
   protected Hashtable jMenusItemNames = new Hashtable();

   protected boolean addedCloseCmd = false;

   /**
    * Rebuilds the interaction state by type: pan and interactive zoom get new instances, zoom
    * reuses the shared zoomState, and anything else, null included, goes back to the default
    * select state.
    */
   private void switchToState(TSEWindowState state) {
       if(state instanceof TSEPanState)
           setStatePan();
       else if(state instanceof TSEZoomState)
           setStateZoom();
       else if(state instanceof TSEInteractiveZoomState)
           setStateInteractiveZoom();
       else
           setStateSelect();
   }
   //loading new gifs dynamically.
   protected Image getImage(String imageName) {
      return getImage(imageName,true);
   }

   public Frame getOwnerFrame() {
     return JOptionPane.getFrameForComponent( SwingUtilities.getRootPane(this));
   }

   /**
    * Fetches the image through the servlet adapter and, when fullSize is false, scales it to
    * toolbar button size; on failure the error is shown and null is returned.
    */
   protected Image getImage(String imageName, boolean fullSize) {
      Image img = null;
      try {
        img = callServer().getImage(imageName);
        if (!fullSize) {
           img = img.getScaledInstance(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE, Image.SCALE_DEFAULT );
          }
      }
      catch (Exception e) {
        e.printStackTrace();
        showErrorMessage(e.getMessage());
      }
      return img;
  }


  /**
   * Shows a wait cursor and a wait input state, asks the server to flush the domain cache, shows a
   * localized error on failure, then restores the cursor and an interaction state of the saved
   * kind.
   */
  public void flushCache(String domain, boolean force) {
  // flush the server cache for the domain
    Cursor oldCursor = null;
    TSEWindowState prevState = getGraphWindow().getCurrentState();
    if (getGraphWindow() != null) {
      oldCursor = getGraphWindow().showWaitCursorOnCanvas();
      getGraphWindow().switchState(new WaitCursorState());
    }

    try {

      callServer().flushCache(domain, force);
    }
    catch (Exception e) {
      System.err.println(e.getMessage());
      e.printStackTrace();
      showErrorMessage( (getTopoStaticStorage().getMessageProps().
                         getString("MESSAGE_BODY.FLUSH_CACHE_ERROR")));

    }
    if (oldCursor != null) {
       getGraphWindow().setCursor(oldCursor);
    }

    switchToState(prevState);
  }

   void removeCache(String domainNode , String mapName)throws Exception{
      // remove a single map from the cache
      callServer().removeCache(domainNode,mapName);
   }

   /**
    * Rebuilds the current graph from the server and restarts status updates under the window's
    * recorded map name; an empty graph returns at once, and errors are shown as a localized resync
    * error.
    */
   public void resyncGraph() {

     TSEGraph gph = getGraphWindow().getGraph();
     if (gph.numberOfNodes() == 0) {
       return;
     }

     try {

       TSTopoGraph graph = (TSTopoGraph)getGraphWindow().getGraph();

       // Take the nodes off the graph and add them again via populate
       TSTopoGraph resyncedGraph = performGraphResync(graph);

       getGraphWindow().setGraph(resyncedGraph, true);

       startStatusUpdating(getGraphWindow().getStatusMapName());

     }
     catch (Exception e) {
       System.err.println(e.getMessage());
       e.printStackTrace();
       showErrorMessage( (getTopoStaticStorage().getMessageProps().
                          getString("MESSAGE_BODY.RESYNC_MAP_ERROR")));

     }

   }

   /**
    * Removes the map from the server cache and repopulates it with the hierarchical layout. Tag,
    * domain and seed come from the graph, falling back to the view tag, m_Domain and the current
    * seed. The new entities are merged into the existing graph, which is returned, so its
    * properties are kept.
    */
   private TSTopoGraph performGraphResync(TSTopoGraph graph)throws Exception {

     // get the details of the old graph
     TSTopoGraph newGraph = new TSTopoGraph(this);

     // With a null tag the concatenation yields the text "null", so the check below uses getTag()
     // itself rather than mapName.
     String mapName = new String("" + graph.getTag());
     if (graph.getTag() == null) {
       mapName = getViewTag();
     }

     String domain = (String)graph.getTailorPropertyValue("DOMAIN");
     if (domain == null) {
       domain = m_Domain;
     }

     // remove the map from the cache
     callServer().removeCache(domain, mapName);

     String viewType = m_Type;
     String seedId = (String)graph.getTailorPropertyValue("DEVICE_ID");
     if (seedId == null) {
       seedId = getDeviceId();
     }

     // perform populate on new graph
     newGraph = (TSTopoGraph) callServer().populate(domain, mapName, seedId,
                                     "hierarchical", null, m_ClientLocale);

     // update graph (and reapply existing properties) with entities from the new graph
     graph.updateGraph(newGraph);

     return graph;
   }

   /**
    * Receives poll results. In network view it offers to regenerate the view when the changed
    * domain is the one shown. Otherwise it offers to flush that domain's cache and resync. The
    * message mentions resync only when the domain matches and the graph has nodes.
    */
   private class LastUpdatedChecker implements TopoUpdateListener {
      public void topologyCheckedUpdate(Object source,
                                    String domain,
                                    long oldUpdatedTime,
                                    long newUpdatedTime) {
          if (m_NetworkView) {

               if (domain.equals(m_Domain)) {
                  // prompt the user to refresh the map
                  StringBuffer msg = new StringBuffer();
                  msg.append(getTopoStaticStorage().getMessageProps().
                             getString("MESSAGE_BODY.TOPOLOGY_UPDATE"));
                  msg.append(domain);
                  msg.append(".\n");
                  msg.append(getTopoStaticStorage().getMessageProps().
                             getString("MESSAGE_BODY.REFRESH_MAP"));

                  int option = JOptionPane.showConfirmDialog(
                        TopoClient.this, msg.toString(), getTopoStaticStorage().getMessageProps().
                        getString("MESSAGE_TITLE.WARNING"),
                        JOptionPane.YES_NO_OPTION);
                  // OK_OPTION and YES_OPTION share the same value in JOptionPane, so a Yes answer
                  // takes this branch.
                  if (option == JOptionPane.OK_OPTION) {
                     //  refresh the map
                     generateView();
                  }
               }
            }
            else {
               // prompt the user to flush the cache
               String mapDomain = m_Domain;
               boolean resync = getGraphWindow().
                                getGraph().numberOfNodes() > 0;
               StringBuffer errMsg = new StringBuffer();
               errMsg.append(getTopoStaticStorage().getMessageProps().
                             getString("MESSAGE_BODY.TOPOLOGY_UPDATE"));
               errMsg.append(domain);
               errMsg.append(".");

               if (domain.equals(mapDomain) && resync) {
                  // resync the current graph as well
                  errMsg.append(getTopoStaticStorage().getMessageProps().
                  getString("MESSAGE_BODY.FLUSH_CACHE_AND_RESYNC"));
               }
               else {
                  errMsg.append(getTopoStaticStorage().getMessageProps().
                                getString("MESSAGE_BODY.FLUSH_CACHE"));
               }

               int option = JOptionPane.showConfirmDialog(
                  TopoClient.this, errMsg.toString(), getTopoStaticStorage().getMessageProps().
                  getString("MESSAGE_TITLE.WARNING"), JOptionPane.YES_NO_OPTION);
               if (option == JOptionPane.OK_OPTION) {
                  flushCache(domain, false);
                  // Resync runs even when another domain changed; resyncGraph returns early on an
                  // empty graph.
                  resyncGraph();
               }
            }

      }

      /**
       * An error naming both "LastUpdated" and "column" is only logged to stderr, so a database
       * without that column does not keep raising dialogs.
       */
      public void updateError(String errorMessage) {
         // check we are dealing with a missing column (version)
        if (errorMessage.indexOf("LastUpdated") > -1 &&
           errorMessage.indexOf("column") > -1) {
          System.err.println("Unable to perform check to determine whether the topology database has been updated.\nPlease ensure that the ncp.domains table contains"+
                             "  the column LastUpdated :\n" + errorMessage);
        } else {
          showErrorMessage(errorMessage);
        }

      }
   }



   /**
    * Input state that shows the wait cursor both at rest and during actions, used by flushCache
    * while the server call runs.
    */
   class WaitCursorState extends TSEWindowInputState
   {
      public WaitCursorState()
      {
         setDefaultCursor(new Cursor(Cursor.WAIT_CURSOR));
         setActionCursor(new Cursor(Cursor.WAIT_CURSOR));
      }

      protected void init() {
       getGraphWindow().showWaitCursorOnCanvas();
      }
   }

   public String getRootURL() {
     return m_RootURL;
   }

   public String getServerURL() {
     return m_ServerURL;
   }

   public void setStateSelect() {
       getGraphWindow().switchState(getGraphWindow().getDefaultState());
   }

   public void setStatePan() {
       getGraphWindow().switchState(new TSEPanState());
   }

   public void setStateZoom() {
       getGraphWindow().switchState(zoomState);
   }

   public void setStateInteractiveZoom() {
       getGraphWindow().switchState(new TSEInteractiveZoomState());
   }

   /**
    * Below level 8.0 it zooms by 0.25; at or above 8.0 it sets the level to exactly 8.0, so
    * repeated calls stop there.
    */
   public void zoomIn() {
     if(getGraphWindow().getZoomLevel() < 8.0) {
       double zoomLevel = (double) ZOOMING_PERCENTAGE/100;
       getGraphWindow().zoom(zoomLevel, true);
     } else {
       getGraphWindow().setZoomLevel(8.0, true);
     }
   }

   /**
    * Above level 0.01 it zooms by -0.25; at or below 0.01 it sets the level to exactly 0.01.
    */
   public void zoomOut() {
     if(getGraphWindow().getZoomLevel() > 0.01) {
       double zoomLevel = -(double) ZOOMING_PERCENTAGE/100;
       getGraphWindow().zoom(zoomLevel, true);
     } else {
       getGraphWindow().setZoomLevel(0.01, true);
     }
   }

   public void fitInWindow() {
      getGraphWindow().fitInWindow(true);
   }

   public void setDomain(String domain) {
     m_Domain = domain;
   }

   public void setFilterJoin(String filterJoin) {
     m_FilterJoin = filterJoin;
   }

   public void setType(String type) {
     m_Type = type;
   }

   public void setLayout(String layout) {
    m_Layout = layout;
   }

   /**
    * Sets the table to null rather than emptying it; addFilter and the network view populate both
    * accept that.
    */
   public void clearFilters() {
      m_Filters = null;
   }

   public void addFilter(String tableName, String filter) {
      if (m_Filters == null) {
         m_Filters = new Hashtable();
      }
      m_Filters.put(tableName, filter);
   }

   public void setBackground(String background, boolean tile) {
      m_Background = background;
      m_Tile = tile;
   }

   public void setInclude(boolean endNodes, boolean mplsCoreNodes) {
      m_IncludeEndNodes = endNodes;
      m_IncludeMPLSCoreNodes = mplsCoreNodes;
   }

   public void setId(int id) {
      m_Id = id;
   }

   public void setParentView(int parentView) {
      m_ParentView = parentView;
   }

   public int getParentView() {
      return m_ParentView;
   }

   /**
    * Applies the remembered divider fraction or the full-map position, starts a background
    * populate from the current fields, and switches to the select state at once; the worker later
    * restores the state it saw when it started.
    */
   public void generateView() {
      if (m_SelectionPanel) {
         m_SplitPane.setDividerLocation ( m_SelectionPanelLast );
      } else {
         m_SplitPane.setDividerLocation ( DIVIDER_FULL_MAP);
      }
      m_SplitPane.validate();
      // Perform the request
      m_MapPopulater = new PopulateMapWorker(false);
      m_MapPopulater.start();
      // return to the default state
      setStateSelect();
   }

   public void printPreview() {
      SwingUtilities.invokeLater(new printPreviewDialog());
   }

   /**
    * Opens a print preview of the graph window with a caption of one empty line.
    */
   private class printPreviewDialog implements Runnable {
      public void run() {
         TSEPrintSetup printSetup = new TSEPrintSetup(getGraphWindow());
         java.util.Vector   caption = new java.util.Vector();
         caption.addElement("");
         printSetup.setCaption(caption);
         new TSEPrintPreviewWindow(getOwnerFrame(), getTopoStaticStorage().getMessageProps().
                                   getString("WINDOW_TITLE.PRINT_PREVIEW"), printSetup);
      }
   }

   public boolean isNetworkView() {
      return m_NetworkView;
   }

   public void exportImage() {
      SwingUtilities.invokeLater(new exportImageDialog());
   }

   private class exportImageDialog implements Runnable {
      public void run() {
         new TSESaveAsImageDialog(getOwnerFrame(), getTopoStaticStorage().getMessageProps().
                                  getString("WINDOW_TITLE.SAVE_AS_IMAGE"),
                                    getGraphWindow());
      }
   }

   public void toggleOverview() {
      SwingUtilities.invokeLater(new overviewWindowDialog());
   }

   /**
    * Toggles one overview window: it opens at the default size the first time and at the last
    * bounds afterwards. Closing it by toggling or by the window's close button stores its bounds
    * and clears the reference.
    */
   private class overviewWindowDialog implements Runnable {
      public void run() {
         // Only allow one to be open at once
         if(m_OverviewWindow == null) {
            m_OverviewWindow = new TSEOverviewWindow(getOwnerFrame(), getTopoStaticStorage().getMessageProps().
                                                     getString("WINDOW_TITLE.OVERVIEW"), getGraphWindow());
            m_OverviewWindow.addWindowListener(new WindowAdapter() {
                  public void windowClosing(WindowEvent event) {
                     m_OverviewBounds = m_OverviewWindow.getBounds();
                     m_OverviewWindow = null;
                     // change the menu label
                     callJavaScript("overviewWindowClosed()");
                  }
               });
            // size overview appropriately
            if (m_OverviewBounds == null) {
               m_OverviewWindow.setSize(new Dimension(DEFAULT_OVERVIEW_WIDTH, DEFAULT_OVERVIEW_HEIGHT));
            } else {
               m_OverviewWindow.setBounds(m_OverviewBounds);
            }
            m_OverviewWindow.setVisible(true);
         }
         else {
            m_OverviewBounds = m_OverviewWindow.getBounds();
            // Is the overview window open and we want to close it
            m_OverviewWindow.setVisible(false);

            m_OverviewWindow = null;
         }
      }
   }

   /**
    * Saves the current graph to the server under m_Id; failures are only logged.
    */
   public void saveGraphView() {
     try {

       m_TopoClientServletAdapter.saveGraphToView(m_Id, (TSTopoGraph)getGraphWindow().getGraph());

     }
     catch (Exception e) {
       e.printStackTrace();
     }

   }

   /**
    * Asks the server for matches in the current domain and selects them in the graph, returning
    * what selectNodes returns.
    */
   public int findInMap(String table, String field, String op, String value) {

     Vector found = m_TopoClientServletAdapter.findInMap(m_Domain, table, field, op, value);
     // select the appropriate nodes
     return m_GraphWindow.selectNodes(found);

   }

   public void setSelectNode(String node) {
     m_SelectNode = node;
   }

   /**
    * Evaluates the statement in the browser window that holds the applet.
    */
   public void callJavaScript(String statement) {
      JSObject win = JSObject.getWindow(this);
      win.eval(statement);
   }


   public void setSeed(String seed) {
      m_Seed = seed;
   }

   public void setHops(int hops) {
      m_Hops = hops;
   }

   /**
    * When the panel is being hidden, records the divider as a fraction of the usable height; a
    * divider at 400 in a 610 high pane with a 10 pixel divider gives 400/600, about 0.667.
    */
   public void setSelectionPanel(boolean selectionPanel) {
      if (!selectionPanel && m_SelectionPanel) {
         m_SelectionPanelLast = (double)m_SplitPane.getDividerLocation()
               / (m_SplitPane.getHeight() - m_SplitPane.getDividerSize());
      }
      m_SelectionPanel  = selectionPanel;
   }

   public boolean isReadWrite() {
      return m_ReadWrite;
   }

   /**
    * False when no graph window exists; otherwise it asks the window for a node named "MPLS CORE".
    */
   public boolean isMPLSCoreAvailable(){
      boolean retVal = false;
      if (m_GraphWindow != null) {
         retVal = m_GraphWindow.isNodeAvailable("MPLS CORE");
      }
      return retVal;
   }

}
