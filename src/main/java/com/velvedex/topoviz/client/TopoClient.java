package com.velvedex.topoviz.client;

import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.client.awt.NCMenu;
import com.velvedex.topoviz.client.awt.PackerLayout;
import com.velvedex.topoviz.client.command.CmdMenuItem;
import com.velvedex.topoviz.client.command.Command;
import com.velvedex.topoviz.client.transport.TopoClientMplsVpnAccess;
import com.velvedex.topoviz.client.transport.TopoClientServletAdapter;
import com.velvedex.topoviz.client.util.SwingWorker;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.NCButton;
import com.velvedex.topoviz.client.widget.NCLabel;
import com.velvedex.topoviz.client.widget.NCPanel;
import com.velvedex.topoviz.client.widget.NCProgressBar;
import com.velvedex.topoviz.common.TopoGraphIFC;
import com.velvedex.topoviz.common.TopoMplsVpnAccessIFC;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.TopoServerIFC;
import com.velvedex.topoviz.common.TopoUpdateListener;
import com.velvedex.topoviz.webtop.WebtopStatusDataFeed;
import com.velvedex.topoviz.webtop.WebtopStatusDataFeedException;
import com.velvedex.topoviz.webtop.WebtopUrlHelper;
import com.riversoft.riv_web.version.CNCPVersion;
import com.tomsawyer.editor.TSEImage;
import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.editor.TSEWindowState;
import com.tomsawyer.editor.export.TSESaveAsImageDialog;
import com.tomsawyer.editor.overview.TSEOverviewWindow;
import com.tomsawyer.editor.state.TSEInteractiveZoomState;
import com.tomsawyer.editor.state.TSEPanState;
import com.tomsawyer.editor.state.TSEZoomState;
import com.tomsawyer.editor.ui.TSEGraphUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import netscape.javascript.JSObject;

/**
 * Extends JApplet, so the browser calls init, start and stop; many public methods (setSeed,
 * setHops, generateView, performLayout, findInMap and the network-view setters) are entry points
 * for the hosting page, and isInitialized reports when start has finished.
 */
public class TopoClient
    extends JApplet
{
    private static final int    MAX_ZOOM           = 1000;
    /**
     * Zoom step in percent: zoomIn and zoomOut divide it by 100, so each click passes 0.25 or
     * -0.25 to the graph window's zoom.
     */
    private static final int    ZOOMING_PERCENTAGE = 25;

    /**
     * Taken from the NETWORKVIEW parameter in init and not changed afterwards in this class; true
     * sends generateView, PopulateMapWorker and LastUpdatedChecker down the network-view path that
     * uses m_Id through m_SelectNode, false down the hop-view path around a pivot device.
     */
    private boolean             m_NetworkView      = false;

    // Applet parameters from HTML file
    private int                 m_Id               = -1;
    /**
     * Only stored by setParentView and returned by getParentView.
     */
    private int                 m_ParentView       = -1;
    private String              m_Type             = null;
    private String              m_Domain           = null;
    private String              m_FilterJoin       = null;
    /**
     * Filter name to filter value pairs sent with network-view and connectivity requests;
     * clearFilters sets it to null and addFilter recreates it, while getConnectivity writes an
     * mplsVpns entry for MPLS hop views.
     */
    private Hashtable           m_Filters          = new Hashtable();
    private boolean             m_IncludeEndNodes  = false;
    private boolean             m_IncludeMPLSCoreNodes = false;
    private String              m_Layout           = null;
    private String              m_Background       = null;
    private boolean             m_Tile             = false;
    /**
     * Node name that performNetworkViewPopulate selects after the new window is swapped in; null
     * or empty selects nothing.
     */
    private String              m_SelectNode       = null;
    /**
     * Set by setDirty and performLayout and read only through isDirty.
     */
    private boolean             m_Dirty            = false;

    // Hop view parameters from the hop view toolbar
    private static final double DIVIDER_FULL_MAP   = 1.0;
    /**
     * Pivot device for the hop view that generateView loads through loadNewGraph.
     */
    private String              m_Seed             = null;
    /**
     * Whether the selection panel under the graph is shown in a hop view; generateView sizes the
     * split pane from it.
     */
    private boolean             m_SelectionPanel   = false;
    /**
     * Divider position as a proportion of the split pane height, used when generateView shows the
     * selection panel; 0.8 gives the graph 80 percent until setSelectionPanel records the position
     * at which the panel was last hidden.
     */
    private double              m_SelectionPanelLast = 0.8;

    /** Set once start() has run, so the toolbar pages may drive the applet. */
    private boolean             m_Initialized      = false;

    /**
     * Static, so one overview window and its remembered bounds are shared by every TopoClient
     * loaded by the same class loader; null means no overview is open.
     */
    private static TSEOverviewWindow m_OverviewWindow = null;
    /**
     * Bounds of the last closed or hidden overview, reapplied the next time toggleOverview opens
     * one.
     */
    private static Rectangle    m_OverviewBounds   = null;
    private static final int    DEFAULT_OVERVIEW_WIDTH  = 250;
    private static final int    DEFAULT_OVERVIEW_HEIGHT = 200;

    /**
     * Servlet adapter built in initQueryServer; callServer returns it typed as TopoServerIFC, and
     * several methods cast it back to this class for calls the interface lacks.
     */
    private TopoClientServletAdapter    m_TopoClientServletAdapter;
    /**
     * Adapter for MPLS graphs; sendGraphToServer uses it for tags that start with MPLS.
     */
    private TopoClientMplsVpnAccess     m_TopoClientMplsVpnAccess;
    /**
     * Holds message texts, client file properties, colours and status limits; created in init, and
     * start returns at once when that creation failed and left it null.
     */
    private TopoStaticStorage           m_TopoStaticStorage;

    /**
     * Domain list fetched by downloadDomainData on first use; it stays null when the fetch fails,
     * so each later lookup tries the fetch again.
     */
    private ListBean            m_DomainData      = null;
    /**
     * Pivot device of the current hop view; getMapNameFromIP, the status text and
     * startStatusUpdating build on it.
     */
    private String              m_DeviceId;
    
    //User type from servlet
    private int                 m_UserType          = Integer.MIN_VALUE;
    
    /* The document URL is stored as a property variable
     * so that it can be accessed from all applet code.
     */
    public String serverURL;
    
    /**
     * Web server base taken from the webtopURL parameter; launchPing and launchUserTool build
     * their links on it.
     */
    public String m_WebtopURL = null;

    /**
     * Set while showErrorMessage is running; see there for why.
     */
    private boolean inError = false;

    // Status update stuff
    private WebtopStatusDataFeed m_DataFeed;
    /**
     * Checked together with TopoStaticStorage.allowStatus in startStatusUpdating; both must be
     * true before a status feed starts.
     */
    boolean                     showStatus   = true;
    /**
     * Period handed to WebtopStatusDataFeed.setUpdatePeriod; initTopoProps replaces this default
     * of 10 with any positive period it derives.
     */
    int                         updatePeriod = 10;

    // TopoUpdate Stuff
    private UpdateChecker       m_UpdatedChecker;

    /**
     * Shared view settings (DOMAIN, Views, LayoutStyle, HOPS, VIEW_NODES, VIEW_CORE, FILTER,
     * FILTER_FIELD, FILTER_EXPR, MAP_NAME); parameter parsing, tag decoding, status text and every
     * populate method read or write it.
     */
    private TopoProperty m_TopoProps           = null;
    /**
     * Graph window now shown; each load replaces it through swapGraphWindow, and the outgoing one
     * may be kept on the toolbar's back stack.
     */
    private TopoGraphWindow m_GraphWindow;
    private TopoToolBar         m_ToolBar   = null;

    /**
     * Tabs under the graph holding device, connectivity and interface tables, filled through
     * refreshInfoTables and setInterfaceInfoTable.
     */
    private TopoSelectionPanel  topoSelectionPanel = null;
    protected ConfigureViewPanel     m_ConfigureViewPanel  = null;

    private JLabel              statusLabel    = null;
    private NCPanel             statusBar;
    protected NCProgressBar         progressBar;

    /**
     * Vertical split: the graph, or the configure split around it, on top and the selection panel
     * below.
     */
    private JSplitPane          m_SplitPane;
    /**
     * Horizontal split with the configure panel on the left and the graph on the right; initGUI
     * leaves it null when the configure view is not offered.
     */
    private JSplitPane          m_ConfigureViewSplitPane;
    /**
     * Divider location saved from the outgoing window in performActualSwapGraphWindow and
     * reapplied to the incoming one; 100 is used only when a swap has no old window.
     */
    private int                 oldDividerLocation = 100;

    /**
     * Whether m_ConfigureViewSplitPane is the top component; decides where swapped-in graph
     * windows are placed.
     */
    private boolean             m_IsConfigureViewVisible = true;

    protected JMenuBar           menuBar;
    /**
     * From the HIDEMENU parameter; false keeps the toolbar and the menu bar out of the applet.
     */
    private boolean             m_MenuBarVisible = true;

    /**
     * From HIDECONFIG; false, like a read-only user, builds the GUI without the configure panel.
     */
    private boolean             m_ConfigAvailable = true;

    /**
     * Shared static zoom state reused by setStateZoom, so every window switches to the same
     * instance.
     */
    static TSEWindowState       zoomState  = new TSEZoomState();

    // Hold zoom buttons
    private Vector              zoomButtonList = null;

    // Hold select buttons
    private Vector              selectButtonList = null;

    /**
     * Layout style name to its AbstractButton, as applyGUIProps reads it; it is filled by callers
     * of getGuiTopoProps.
     */
    private TopoProperty guiTopoProps = null;

    /**
     * Creates only the property sets and button lists; parameters and GUI wait for init, which
     * runs once the applet context that getParameter needs is in place.
     */
    public TopoClient()
    {
        m_TopoProps = new TopoProperty();
        zoomButtonList = new Vector();
        selectButtonList = new Vector();
        guiTopoProps = new TopoProperty();
    }
    
    /**
     * Installs the look and feel from TopoUtils; init calls it after the servlet adapters exist
     * but before any Swing component is built.
     */
    private void setLookAndFeel() {
		TopoUtils.setNetcoolLAF();
	}

    /**
     * Reads the parameters and builds the client in a fixed order: servlet adapters, user type,
     * look and feel, static storage, view properties, GUI, status feed, update checker. If the
     * static storage cannot be created an error dialog is shown and init stops with no GUI built,
     * which start detects.
     */
    public void init()
    {
        // Obtain the applet parameters
        String sval;

        sval = getParameter("HIDEMENU");

        if( sval != null )
        {
            // Boolean.valueOf is true only for "true" in any case, so HIDEMENU=yes still shows the
            // menu.
            m_MenuBarVisible = !Boolean.valueOf(sval).booleanValue();
        }

        sval = getParameter("HIDECONFIG");

        if( sval != null )
        {
            m_ConfigAvailable = !Boolean.valueOf(sval).booleanValue();
        }

        sval = getParameter("NETWORKVIEW");

        if( sval != null )
        {
            m_NetworkView = Boolean.valueOf(sval).booleanValue();
        }
        
        /* This code sets the serverURL property. It removes the last
         * path segment and the trailing / from the document URL, which
         * is used throughout the applet.
         */         
        String url = getDocumentBase().toString();
        this.serverURL = url.substring(0, url.lastIndexOf('/'));
        
        // Pivot device lookup: DEVICE_ID wins; otherwise the NmosObjInst row value is used if it
        // parses as a positive int, else the Node row value.
        this.m_DeviceId = getParameter("DEVICE_ID");       
        if (this.m_DeviceId == null)
        {
            int useNmos = 0;
            this.m_DeviceId = getParameter("$selected_rows.NmosObjInst");
            if (this.m_DeviceId != null)
            {
                int id = 0;
                try
                {
                    // A value that does not parse leaves id at 0, which falls through to the Node
                    // parameter.
                    id = Integer.parseInt(this.m_DeviceId);
                }
                catch (Exception e)
                {
                }
                
                if (id > 0)
                {
                  useNmos = 1;
                }
            }
            
            if (useNmos == 0)
            {
                this.m_DeviceId = getParameter("$selected_rows.Node");
            }
        }
        
        if (this.m_DeviceId != null)
        {
            int index = this.m_DeviceId.indexOf("[");
            if (index != -1)
            {
                this.m_DeviceId = this.m_DeviceId.substring(0, index).trim();
            }
        }
        
        // Get helper classes required to communicate back with the server
        initQueryServer();
        
		//Get the user type from the servlet
		try{
			// Needs the adapter from initQueryServer; any failure, a null adapter included, leaves
			// m_UserType at Integer.MIN_VALUE, which isReadOnlyUser treats as neither of the
			// unrestricted types 1 and 2.
			TopoClientServletAdapter servlet = (TopoClientServletAdapter)callServer();
			this.m_UserType = servlet.getUserType();
		}catch(Exception e){
			//log the error, but dont stop the app.
			System.err.println("WARNING: Unable to get user type, defaulting to read-only user");
			System.err.println(e);
		}
           
		setLookAndFeel();
        try
        {
            // TopoStaticStorage must exist before initTopoProps and initGUI, which read its
            // defaults, limits and client file properties.
            m_TopoStaticStorage = new TopoStaticStorage(this, getLocale());
        }
        catch (Exception e1)
        {
            showErrorMessage(e1.getMessage());
            return;
        }

        // Properties are filled before initGUI builds the configure panel and resyncs it from
        // them.
        initTopoProps();
        initGUI();

		m_WebtopURL = this.getParameter("webtopURL");
		// The status feed is created after the GUI; loads attach the graph window to it later
		// through startStatusUpdating.
		this.initWebtop(m_WebtopURL);

        // Started last; its listener reads the graph window and the properties built above.
        initTopoUpdateChecker();

        return;
    }

    /**
     * Stops the status feed and any update checker; start does not restart the checker, which only
     * init creates.
     */
    public void stop()
    {
        stopStatusUpdating();
        if (m_UpdatedChecker != null)
        {
            m_UpdatedChecker.stopChecking();
        }
    }
    
    /**
     * Loads the first view. A SERVER_MAP_NAME parameter opens that saved map; otherwise a
     * connectivity view is populated in a worker when a pivot device is known, an MPLS view is
     * loaded when FILTER_EXPR and the FILTER parameter are both present, and in the remaining
     * cases the selection panel is collapsed around an empty graph.
     */
    public void start()
    {
        // Null only when init failed to build the static storage, so there is no GUI to drive.
        if (m_TopoStaticStorage == null) return;
        m_ConfigureViewPanel.requestFocus();
        String domain = getTopoProps().getString("DOMAIN");

        // With no DOMAIN from the parameters or an object server match, the domain chosen in the
        // configure panel is used and stored.
        if (domain == null)
        {
            domain = m_ConfigureViewPanel.getDomain();
            getTopoProps().put("DOMAIN", domain);
        }

        String mapName = getParameter("SERVER_MAP_NAME");

        if (mapName != null && mapName.trim().length() > 0)
        {
            // Gives the graph 70 percent of the height before the saved map is loaded and the
            // DEVICE_ID node selected.
            m_SplitPane.setDividerLocation(0.7);
            loadGraphFromServer(mapName);
            String deviceId = getParameter("DEVICE_ID");
            if (deviceId != null)
                getGraphWindow().selectNode(deviceId);
        }
        else
        {
            String viewType = m_ConfigureViewPanel.getViewType();
            
            if (viewType.equals("Physical Connectivity") || viewType.equals("Layer 3 Connectivity"))
            {
                // Without a pivot device show an empty graph
                if (m_DeviceId != null && m_DeviceId.length() > 0)
                {
                    // Splits the height in proportion to preferred sizes: a graph preferring 600
                    // pixels over a 200 pixel selection panel gives 600 / 800 = 0.75.
                    m_SplitPane.setDividerLocation(
                        getGraphWindow().getPreferredSize().getHeight() / (getGraphWindow().getPreferredSize().getHeight() + topoSelectionPanel.getPreferredSize().getHeight()));
                    setStatusText(populateStatusText(m_DeviceId));
                    m_MapPopulater = null;
                    // Disabled until the populate method's finally block re-enables it, so refresh
                    // cannot start a second worker meanwhile.
                    m_ToolBar.setGraphUpdatingEnabled(false);
        
                    // Create Thread
                    m_MapPopulater = new PopulateMapWorker(false, false);
                    // No history entry and no resize on error; the worker is given the domain, but
                    // performPopulate reads DOMAIN from the properties.
                    m_MapPopulater.setDeviceId(m_DeviceId);
                    m_MapPopulater.setDomain(domain);
        
                    m_MapPopulater.start();
                }
                else
                {
                    // Posted to the event thread so the divider is moved after the current layout
                    // work.
                    SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
                }
            }
            else
            {
                String expr = getTopoProps().getString("FILTER_EXPR");
                String loadFlag = getParameter("FILTER");
                // For MPLS views FILTER_EXPR always has a default, so the raw FILTER parameter
                // decides whether a map is loaded; its value is passed as the VPN filter text.
                if (expr != null && loadFlag != null) loadNewMplsGraph(domain, expr, loadFlag, true);
                else SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
            }

        }
        // Set last, so isInitialized stays false while the first load is being started.
        m_Initialized = true;
        return;
    }

    public boolean isInitialized()
    {
        return m_Initialized;
    }
    
    TopoGraphWindow getGraphWindow()
    {
        return m_GraphWindow;
    }

    private void setGraphWindow(TopoGraphWindow graphWindow)
    {
        m_GraphWindow = graphWindow;
    }

    TopoProperty getTopoProps()
    {
        return m_TopoProps;
    }

    TopoProperty getGuiTopoProps()
    {
        return guiTopoProps;
    }

    private void setTopoProps(TopoProperty topoProps)
    {
        m_TopoProps = topoProps;
    }

    protected TopoToolBar getTopoToolBar()
    {
        return m_ToolBar;
    }

    Vector getZoomButtonList()
    {
        return zoomButtonList;
    }

    Vector getSelectButtonList()
    {
        return selectButtonList;
    }

    /**
     * Returns the adapter built by initQueryServer, or null if its URL was malformed.
     */
    public TopoServerIFC callServer()
    {
        return m_TopoClientServletAdapter;
    }

    public TopoMplsVpnAccessIFC callMplsServer()
    {
        return m_TopoClientMplsVpnAccess;
    }

    public TopoStaticStorage getTopoStaticStorage()
    {
        return m_TopoStaticStorage;
    }

    // Parse the applet parameters and initialise topoProps
    private void initTopoProps()
    {
        // Attempt to retrieve the domain string from the applet parameters
        String domain = getParameter("DOMAIN");

        // Parses the HTML parameters into getTopoProps(); it runs after TopoStaticStorage is built
        // because the default FILTER_FIELD and the status period limits come from there.
        if (domain == null)
        {
            // Domain may not be passed in explicitly, but inferred from a
            // server parameter
            String server = getParameter("$selected_rows.ServerName");

            if (server != null)
            {
                // Falls back to the domain whose object server list contains the selected row's
                // ServerName; this triggers the first domain data download.
                domain = getDomainFromObjectServer(server);
            }
        }

        // set domain
        if (domain != null)
        {
            getTopoProps().put("DOMAIN", domain);
        }

        // set type of view
        String views = getParameter("Views");
        if (views == null)
        {
            // Views defaults to Physical Connectivity; any value other than the two connectivity
            // names is handled as an MPLS view below.
            views = "Physical Connectivity";
        }

        getTopoProps().put("Views", views);

        // Test LayoutStyle Param, default to hierarchical
        String style = getParameter("LayoutStyle");
        
        // Accepts the four known styles in any case and stores them lower case: "Circular" becomes
        // "circular", while a missing or unknown style such as "radial" becomes "hierarchical".
        if (style != null
                && (style.equalsIgnoreCase("hierarchical")
                        || style.equalsIgnoreCase("symmetric") 
                        || style.equalsIgnoreCase("orthogonal")
                        || style.equalsIgnoreCase("circular")))
        {
            getTopoProps().put("LayoutStyle", style.toLowerCase());
        }
        else
        {
            getTopoProps().put("LayoutStyle", "hierarchical");
        }

        if (views.equals("Physical Connectivity") || views.equals("Layer 3 Connectivity"))
        {
            // get optional nodes parameter & convert to boolean. Default to false.
            String value = getParameter("VIEW_NODES");
            if (value != null)
            {
                // VIEW_NODES is true only for "true" in any case; it adds the N marker to the map
                // name.
                getTopoProps().putBoolean("VIEW_NODES", Boolean.valueOf(value));
            }
            else
            {
                getTopoProps().putBoolean("VIEW_NODES", false);
            }

            // Get optional hops parameters & convert to int. Default to 1.
            int hops = 0;
            try
            {
                // A missing parameter makes Integer.valueOf throw NumberFormatException, as does
                // text, so both leave hops at 0; 0 or a negative value is then stored as 1.
                hops = Integer.valueOf(getParameter("HOPS"));
            }
            catch (NumberFormatException nfe)
            {
            }

            if (hops > 0)
            {
                getTopoProps().putInteger("HOPS", hops);
            }
            else
            {
                getTopoProps().putInteger("HOPS", 1);
            }
            
            //get the filter-related parameters
            value = getParameter("FILTER_FIELD");
            if (value != null)
            {
                // Filter fields and expressions are upper-cased here, and that upper-case text is
                // what goes into the FF and FE parts of the map name.
                getTopoProps().put("FILTER_FIELD", value.toUpperCase());
            }
            else
            {
                getTopoProps().put("FILTER_FIELD", m_TopoStaticStorage.defaultFilterField.toUpperCase());
            }
            
            value = getParameter("FILTER_EXPR");
            if (value != null)
            {
                getTopoProps().put("FILTER_EXPR", value.toUpperCase());
            }
            else
            {
                // Connectivity views default to the Like expression.
                getTopoProps().put("FILTER_EXPR", "Like");
            }
        }
        else
        {
            //View is MPLS
            
            //Get whether or not we want to view the core devices
            String core = getParameter("VIEW_CORE");
            if (core != null){
                // VIEW_CORE true adds the CD marker to MPLS map names; it defaults to true.
                getTopoProps().putBoolean("VIEW_CORE", Boolean.valueOf(core));
            }
            else{
                //Default to yes
                getTopoProps().putBoolean("VIEW_CORE", true);   
            }
            
            // get optional filter parameters
            String value = getParameter("FILTER_FIELD");
            if (value != null)
            {
                // MPLS views get no default FILTER_FIELD here; getMplsMapName always writes
                // VpnName as the field.
                getTopoProps().put("FILTER_FIELD", value.toUpperCase());
            }

            value = getParameter("FILTER_EXPR");
            if (value != null)
            {
                getTopoProps().put("FILTER_EXPR", value.toUpperCase());
            }
            else
            {
                // Equals is the MPLS default; getConnectivity turns it into "=" when building its
                // filter.
                getTopoProps().put("FILTER_EXPR", "Equals");
            }
        }

        // Allow user filtering
        String value = getParameter("FILTER");
        if (value != null)
        {
            // FILTER defaults to the empty string, which populateStatusText treats as no filter,
            // so no FF, FE or FL parts are written.
            getTopoProps().put("FILTER", value);
        }
        else
        {
            //set default
            getTopoProps().put("FILTER", "");
        }

        // set status update period
        int statusUpdatePeriod = 0;
        try
        {
            // Any failure, a missing parameter included, leaves 0, which selects the storage
            // default; a result below the storage minimum is raised to it, so with a minimum of 5
            // a parameter of 3 becomes 5.
            statusUpdatePeriod = Integer.valueOf(getParameter("STATUS_UPDATE_PERIOD"));
        
        }
        catch (Exception e) {}
        
        if (statusUpdatePeriod == 0)
        {
            statusUpdatePeriod = m_TopoStaticStorage.defaultStatusUpdatePeriod;
        }
        
        //must be at least the minimum
        if (statusUpdatePeriod < m_TopoStaticStorage.minimumStatusUpdatePeriod)
        {
            statusUpdatePeriod = m_TopoStaticStorage.minimumStatusUpdatePeriod;
        }
        
        // Only a positive period replaces updatePeriod, so a zero or negative result after the
        // minimum check keeps 10.
        if (statusUpdatePeriod > 0)
        {
            updatePeriod = statusUpdatePeriod;
        }
    }

    /**
     * Logs the message and shows a modal error dialog over the owner frame, with the Error.gif
     * icon when it can be fetched.
     */
    void showErrorMessage(String message)
    {
        System.err.println("TopoViz error : " + message);

        ImageIcon img = null;

        // Prevent multiple, simultaneous error messages from popping up.
        if (!inError)
        {
            // Set before the image fetch because getImage reports its own failures through this
            // method; that nested call sees inError set, skips the fetch and shows its dialog
            // without an icon instead of recursing.
            inError = true;
            Image errorImage = getImage("Error.gif");
            if (errorImage != null)
                img = new ImageIcon(errorImage);
        }

        if (img != null)
        {
            JOptionPane.showMessageDialog(getOwnerFrame(), message, "Error",
                    JOptionPane.ERROR_MESSAGE, img);
        }
        else
        {
            JOptionPane.showMessageDialog(getOwnerFrame(), message, "Error",
                    JOptionPane.ERROR_MESSAGE);
        }

        // Cleared once the dialog, which blocks until dismissed, has closed.
        inError = false;
    }


    /**
     * Builds both servlet adapters on serverURL; on a malformed URL the error is shown and
     * callServer or callMplsServer may then return null.
     */
    private void initQueryServer()
    {
    	try
        {
            m_TopoClientServletAdapter = new TopoClientServletAdapter(this, this.serverURL);
            m_TopoClientMplsVpnAccess = new TopoClientMplsVpnAccess(this, this.serverURL);
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
            showErrorMessage(e.getMessage());
        }        
    }

    /**
     * Applies what every newly swapped window needs: the storage background colour when set, no
     * grid, and tooltip registration for the canvas. performActualSwapGraphWindow calls it after
     * setGraphWindow because it works on getGraphWindow().
     */
    private void setGraphWindowDefaults()
    {
        if( m_TopoStaticStorage.graphBackgroundColor != null )
            getGraphWindow().setBackground(m_TopoStaticStorage.graphBackgroundColor);

        getGraphWindow().setGrid(null);
        
        javax.swing.ToolTipManager.sharedInstance().registerComponent(getGraphWindow().getCanvas());
    	

        // Setting any non-null tooltip text registers the window itself with the ToolTipManager,
        // as the canvas was registered above.
        getGraphWindow().setToolTipText("graphwindow tooltip");
    }

    private JPanel topPanel;

    JPanel getTopPanel()
    {
        return topPanel;
    }

    /**
     * Builds the component tree: toolbar on top, the vertical split pane in the centre and the
     * status bar at the bottom. The first graph window is an empty 900 by 600 placeholder that
     * later loads replace.
     */
    private void initGUI()
    {
        JPanel parentPanel = new JPanel();
        parentPanel.setLayout(new BorderLayout());

        setGraphWindow(new TopoGraphWindow(this));
        getGraphWindow().setGrid(null);

        getGraphWindow().setPreferredSize(new Dimension(900, 600));
        getGraphWindow().setMinimumSize(new Dimension(900, 600));
        m_ToolBar = new TopoToolBar(this);

        // Tabs for selected device and the connectivity for the selected
        // device
        topoSelectionPanel = new TopoSelectionPanel(this);

        m_ConfigureViewPanel = new ConfigureViewPanel(this);
        // Pulls the values parsed by initTopoProps into the panel's controls.
        m_ConfigureViewPanel.reSyncWithProps();

        // Create the status bar at the bottom
        createStatusLabel();

        // Create a Split Pane and place the graph in the top and
        // the selection panel in the bottom
        m_SplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        m_SplitPane.setContinuousLayout(true);
        m_SplitPane.setDividerSize(7);

        // Resize weight 1.0 gives all extra height to the top component, so the selection panel
        // keeps its size when the applet grows.
        m_SplitPane.setOneTouchExpandable(true);
        m_SplitPane.setBottomComponent(topoSelectionPanel);
        m_SplitPane.setResizeWeight(1.0d);

        // The configure panel is offered only when HIDECONFIG did not turn it off and the user is
        // not read-only; otherwise the graph goes straight into the top of the vertical split and
        // m_ConfigureViewSplitPane stays null.
        if (m_ConfigAvailable && !isReadOnlyUser() )
        {
            m_IsConfigureViewVisible = true;
            
            m_ConfigureViewSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            m_ConfigureViewSplitPane.setContinuousLayout(true);
            m_ConfigureViewSplitPane.setDividerSize(7);
            m_ConfigureViewSplitPane.setRightComponent(getGraphWindow());
            m_ConfigureViewSplitPane.setLeftComponent(m_ConfigureViewPanel);
            m_SplitPane.setTopComponent(m_ConfigureViewSplitPane);
        }
        else
        {
            m_SplitPane.setTopComponent(getGraphWindow());
            //The user can't touch this.
            m_IsConfigureViewVisible = false;
        }

        // parentPanel contains all parts of the client, toolbar, etc..
        NCPanel tempPanel = new NCPanel();
        // Kept so getTopPanel callers can add components above the split pane.
        topPanel = tempPanel;
        tempPanel.setLayout(new BorderLayout());

        // With HIDEMENU=true the toolbar is not added, but it is still created because most
        // methods call into it.
        if(m_MenuBarVisible)
        {
            tempPanel.add(m_ToolBar, BorderLayout.NORTH);
        }

        parentPanel.add(tempPanel, BorderLayout.NORTH);
        parentPanel.add(m_SplitPane, BorderLayout.CENTER);
        parentPanel.add(statusBar, BorderLayout.SOUTH);

        parentPanel.setBorder(BorderFactory.createMatteBorder(1,1,2,2,Color.black));

        getContentPane().add(parentPanel);
        getContentPane().setSize(900, 600);

        m_ConfigureViewPanel.requestFocus();

        /*Setting ToolTip manager to be enabled */
        ToolTipManager.sharedInstance().setEnabled(true);

        // Installs the menu bar last; it is set on the applet only when the menu is visible.
        setupMenuBar();
    }


    // Create connection for data feeds
    private void initWebtop(String url)
    {
    	// WebtopUrlHelper is initialised with the webtopURL parameter, which launchAEL later uses
    	// to build view links; the status feed itself is created against serverURL.
    	WebtopUrlHelper.initialise(url);
        m_DataFeed = new WebtopStatusDataFeed(this.serverURL);
    }

    /**
     * Starts an UpdateChecker only when the client property topoviz.topologyupdateperiod is a
     * positive integer; a missing property, a non-integer (reported on stderr) or a value of zero
     * or less leaves m_UpdatedChecker null, which stop checks for.
     */
    private void initTopoUpdateChecker()
    {
        /*
         * check to see if the client wants to use the UpdateChecker.
         */
        String topoPeriod = 
        	m_TopoStaticStorage.getClientFileProperty("topoviz.topologyupdateperiod");

        int period = 0;

        if (topoPeriod != null)
        {
            try
            {
                period = Integer.parseInt(topoPeriod);
            }
            catch(NumberFormatException ne)
            {
                System.err.println("topologyupdateperiod property in topoviz.props "
                                   + "must be an integer.");
            }
        }

        /*
         * if the client property indicated that the UpdateChecker shouldn't
         * be used, this period won't be greater than zero.
         */
        if (period > 0)
        {
            String[] domainList = getDomainList();
            String updateUrl =  this.serverURL + "/lastupdated";
            // Polls serverURL plus "/lastupdated" for every known domain and reports changes to
            // LastUpdatedChecker.
            m_UpdatedChecker = new UpdateChecker(updateUrl, domainList, period);

            LastUpdatedChecker luc = new LastUpdatedChecker();
            m_UpdatedChecker.addListener(luc);
            m_UpdatedChecker.startChecking();
        }
    }


	/**
	 * Launches an AEL view.
	 * 
	 * @param aelViewID
	 *            The AEL view to open.
	 * @param urlParams
	 *            Parameters passed to the AEL view.
	 */
    public void launchAEL(String aelViewID, String urlParams) {
		try {
			// Opens the AEL view in the browser window named AELView; failures are only printed.
			URL url = new URL(WebtopUrlHelper.getAelUrl(aelViewID, urlParams));
        	getAppletContext().showDocument(url, "AELView");
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    // Start the desired data feed
    private void startGettingUpdates(String mapName)
    {
        try
        {
            // Listeners are cleared before the new feed starts so an earlier graph window stops
            // receiving updates, and the current window is added only once the feed is running.
            m_DataFeed.clearListeners();
            m_DataFeed.setUpdatePeriod(updatePeriod);
            m_DataFeed.startFeed(mapName);
            m_DataFeed.addListener(getGraphWindow());
        }
        catch (WebtopStatusDataFeedException e)
        {
            e.printStackTrace();
            System.out.println("[Could not get feed from: " + m_DataFeed + ": " + e.getMessage() + "]");
        }
    }

    // Stop the DataFeed
    protected void stopStatusUpdating()
    {
        // Stops the feed and resets the shown graph when it implements TopoGraphIFC; both
        // references are checked for null, so it also runs when init stopped early.
        if (m_DataFeed != null)
        {
            m_DataFeed.clearListeners();
            m_DataFeed.stopFeeding();
        }
        
        if ((getGraphWindow() != null) && (getGraphWindow().getGraph() instanceof TopoGraphIFC))
        {
            ((TopoGraphIFC) getGraphWindow().getGraph()).reset();
        }   
    }

    /**
     * Replaces both selection panel tables and refreshes the panel once.
     */
    public void refreshInfoTables(TopoProperty[] deviceInfo, TopoProperty[] connectivityInfo )
    {
        topoSelectionPanel.setDeviceInfoTable(deviceInfo);
        topoSelectionPanel.setConnectivityInfoTable(connectivityInfo);
        topoSelectionPanel.refresh();
    }

    public void setInterfaceInfoTable( String tableName, TopoProperty[] interfaceInfo)
    {
        topoSelectionPanel.setInterfaceInfoTable(tableName, interfaceInfo);
    }

    /**
     * Loads a hop view around deviceId and pushes the current window onto the back stack.
     */
    public void loadNewGraphAndAddHistory(String deviceId)
    {
        loadNewGraph(deviceId, true);
    }

    /**
     * Opens the ping CGI for the node in the browser window named PingView; every error is
     * ignored.
     */
    public void launchPing(String node)
    {
        try
        {
        	String webtopURL = getWebtopURL();
            URL url = new URL(webtopURL
       				+ "/cgi-bin/nco_ping.cgi?%24selected_rows.Node=" + node);
            getAppletContext().showDocument(url, "PingView");
        }
        catch (Exception e)
        {
        }
    }
    
    /**
     * Opens a CGI tool under the web server base in a new browser window; a null value gives
     * "name=" with nothing after it, and any error is only printed.
     */
    public void launchUserTool(String toolCgiName, HashMap toolParams)
    {
        StringBuffer encRawParams = new StringBuffer();
        Iterator i = toolParams.keySet().iterator();
        
        while(i.hasNext())
        {
            Object param = i.next();
            Object value = toolParams.get(param);

            // The one-argument URLEncoder.encode uses the platform's default encoding.
            encRawParams.append(URLEncoder.encode(param.toString()));
            encRawParams.append('=');
            if( value != null )
                encRawParams.append(URLEncoder.encode(value.toString()));

            if( i.hasNext() )
            	encRawParams.append('&');
        }

        // Each name and value is encoded apart, so {a=1, b=x y} becomes "a=1&b=x+y", in HashMap
        // iteration order.
        String encParams = encRawParams.toString();
		
        try
        {
        	URL url = new URL(getWebtopURL() + "/cgi-bin/" + toolCgiName + "?" + encParams);
        	getAppletContext().showDocument(url, "_blank");
        }
        catch(Exception e)
        {
            System.err.println("Exception launching user tool : " + e);
        }
    }

	/**
	 * Opens the device search page named by DEVICE_SEARCH_FILE, relative to serverURL, in the
	 * DEVICE_SEARCH_TARGET window.
	 */
	public void launchDeviceSearch() {

		try {

			String url = this.getParameter("DEVICE_SEARCH_FILE");
			String target = this.getParameter("DEVICE_SEARCH_TARGET");

			// Passes the current domain and all known domains joined by commas: domain A with
			// domains A and B gives "?domain=A&domainList=A,B"; with no domain data the list part
			// is empty.
			String paramStr = "?domain=" + this.getDomain() + "&domainList=";
			String[] domains = this.getDomainList();
			for ( int i=0; i<domains.length; i++ ) {
				if ( i > 0 ) {
					paramStr += ",";
				}
				paramStr += domains[i];
			}
			
            URL docToShow = new URL(this.serverURL + 
                                    "/" + 
                                    url + 
                                    paramStr );  
            getAppletContext().showDocument(docToShow, target);
        }
        catch (Exception e)
        {
            System.err.println("Exception launching device search window : " + e);
        }
    }


    /**
     * Opens the server map page with action=showopen in the window named serverMapWindow, so
     * repeated launches reuse that one browser window.
     */
    public void launchOpenServerMap()
    {
        try
        {
            StringBuffer urlbuf = new StringBuffer(this.serverURL);
			urlbuf.append("/servermap");
            urlbuf.append('?');
            urlbuf.append("action=showopen");
                
            String targetWindow = "serverMapWindow";

			URL url = new URL(urlbuf.toString());
            getAppletContext().showDocument(url, targetWindow);
        }
        catch (Exception e)
        {
            System.err.println("Exception launching Open Map from Server window : " + e);
        }
    }

    /**
     * Same as launchOpenServerMap but with action=showsave, in the same named window.
     */
    public void launchSaveServerMap()
    {
        try
        {
			StringBuffer urlbuf = new StringBuffer(this.serverURL);
			urlbuf.append("/servermap");
            urlbuf.append('?');
            urlbuf.append("action=showsave");
                    
			String targetWindow = "serverMapWindow";

			URL url = new URL(urlbuf.toString());
            getAppletContext().showDocument(url, targetWindow);
        }
        catch (Exception e)
        {
            System.err.println("Exception launching Save Map to Server window : " + e);
        }
    }


    /**
     * Opens a help page under serverURL in a new browser window; errors are only printed.
     */
    public void launchHelpOverview()
    {
        try
        {
            URL docToShow = new URL(this.serverURL + 
                                    "/help/CJABJBBD.html");  
            
            
            getAppletContext().showDocument(docToShow, "_blank");
        }
        catch (Exception e)
        {
            System.err.println("Exception launching Help Overview window : " + e);
        }
    }
    
    public void launchHelpHopView()
    {
        try
        {
            URL docToShow = new URL(this.serverURL + "/help/BIHFIBHH.html");
            getAppletContext().showDocument(docToShow, "_blank");
        }
        catch(Exception e)
        {
            System.err.println("Exception launching Help Hop View window : " + e);
        }
    }

    /**
     * Read from the configure panel, not from the DOMAIN property.
     */
    public String getDomain()
    {
        return m_ConfigureViewPanel.getDomain();
    }

    /**
     * Fetches the domain beans; on failure m_DomainData stays null and the error is printed.
     */
    private void downloadDomainData()
    {
        try
        {
            m_DomainData = m_TopoClientServletAdapter.getDomainData();
        }
        catch(Exception e)
        {
            System.err.println("Error retrieving domain data");
            e.printStackTrace();
        }
    }

    /**
     * Names of all domains in the order of the domain data; an empty array when that data cannot
     * be fetched.
     */
    public String[] getDomainList()
    {
        if( m_DomainData == null )
            downloadDomainData();
        if( m_DomainData == null )
            return new String[0];

        String[] domains = new String[m_DomainData.size()];
        int i = 0;

        for(Iterator it = m_DomainData.iterator(); it.hasNext();)
        {
            DomainBean db = ((DomainBean) it.next());
            domains[i++] = db.getDomain();
        }

        return domains;
    }

    /**
     * Finds the domain whose bean lists this object server; null when none does or no domain data
     * is available.
     */
    public String getDomainFromObjectServer(String server)
    {
        String domain = null;

        if( m_DomainData == null )
            downloadDomainData();
        if( m_DomainData == null )
            return domain;

        for(Iterator it = m_DomainData.iterator(); it.hasNext(); )
        {
            DomainBean db = ((DomainBean) it.next());
            String[] objectServers = db.getObjectServers();

            for(int i = 0; i < objectServers.length; i++)
            {
                if (objectServers[i].equals(server))
                {
                    domain = db.getDomain();
                    // This break leaves only the inner loop, so when several domains list the same
                    // server the last one in the list is returned.
                    break;
                }
            }
        }

        return domain;
    }

    /**
     * Matches on webtop data source and returns the first such domain, or null.
     */
    public String getDomainFromWebtopDataSource(String dataSource)
    {
        String domain = null;

        if( m_DomainData == null )
            downloadDomainData();
        if( m_DomainData == null )
            return domain;

        for(Iterator it = m_DomainData.iterator(); it.hasNext();)
        {
            DomainBean db = ((DomainBean) it.next());

            if (db.getWebtopDataSource().equals(dataSource) )
            {
                domain = db.getDomain();

                break;
            }
        }

        return domain;
    }

    /**
     * Reverse of getDomainFromWebtopDataSource: the data source of the first bean with this domain
     * name, or null.
     */
    public String getWebtopDataSourceFromDomain(String domain)
    {
        String dataSource = null;

        if (m_DomainData == null)
            downloadDomainData();
        if (m_DomainData == null)
            return dataSource;

        for(Iterator it = m_DomainData.iterator(); it.hasNext();)
        {
            DomainBean db = ((DomainBean) it.next());
            if( db.getDomain().equals(domain) )
            {
                dataSource = db.getWebtopDataSource();
                break;
            }
        }

        return dataSource;
    }

    /**
     * Builds the status line for the graph now shown. Network views show the node count and
     * m_Type; an empty hop or MPLS view reports no devices connected to the pivot; otherwise
     * connectivity views list pivot, hops and layout and store that text on the graph window, and
     * MPLS views list the filter and layout.
     */
    private String currentGraphStatusText()
    {
        String statusText = "";

        if( m_NetworkView )
        {
            statusText = getGraphWindow().getGraph().numberOfNodes() + " node(s) in '" + m_Type + "' view";
        }
        else
        {
            if (getGraphWindow().getGraph().numberOfNodes() == 0)
            {
                statusText = m_TopoStaticStorage.getMessageProps().get("NO_DEVICES_CONNECTED_TO") + m_DeviceId;
            }
            else
            { 
                String viewType = m_ConfigureViewPanel.getViewType();        
                TopoProperty props  = getTopoProps();
                
                if (viewType.equals("Physical Connectivity") || viewType.equals("Layer 3 Connectivity"))
                {
                    statusText = m_TopoStaticStorage.getMessageProps().get("PIVOT_IP") + ": " + m_DeviceId + " "
                                + m_TopoStaticStorage.getMessageProps().get("NUM_OF_HOPS") + " = " + props.getInteger("HOPS") + " "
                                + m_TopoStaticStorage.getMessageProps().get("LAYOUT") + " = " + props.get("LayoutStyle");
                    getGraphWindow().setStatusText(statusText);
                }
                else
                {
                    // For FILTER_FIELD VpnName, FILTER_EXPR LIKE and FILTER vpnA this gives "MPLS
                    // Views : VpnName LIKE vpnA, " then the LAYOUT message text, " = " and the
                    // style.
                    StringBuffer statusStr = new StringBuffer("MPLS Views");
                    statusStr.append(" : ");
                    statusStr.append(props.getString("FILTER_FIELD"));
                    statusStr.append(' ');
                    statusStr.append(props.getString("FILTER_EXPR"));
                    statusStr.append(' ');
                    statusStr.append(props.getString("FILTER"));

                    statusStr.append(", ");
                    statusStr.append(m_TopoStaticStorage.getMessageProps().get("LAYOUT"));
                    statusStr.append(" = ");
                    statusStr.append(props.get("LayoutStyle"));

                    statusText = statusStr.toString();
                }
            }
        }

        return statusText;
    }

    /**
     * Human-readable form; getMapNameFromIP uses the tag form.
     */
    public String populateStatusText(String deviceId) {
    	return populateStatusText(deviceId, false);
    }

    /**
     * Builds either the human readable status text or, when mapNameOK is
     * set, the encoded map name for the current view.
     */
    public String populateStatusText(String deviceId, boolean mapNameOK)
    {   
        String encodedText = "FINDING_ALL";
        
        if (encodedText == null || m_TopoStaticStorage.getMessageProps() == null
            || m_TopoStaticStorage.getMessageProps().getString("FINDING_ALL") == null)
        {
            return "";
        }

        StringBuffer statusStr = new StringBuffer(m_TopoStaticStorage.getMessageProps().getString("FINDING_ALL"));
        StringBuffer mapNameStr = new StringBuffer();
        boolean added = false;

        // Include support for view_nodes
        if (getTopoProps().containsKey("VIEW_NODES") && getTopoProps().getBoolean("VIEW_NODES"))
        {
            if (added)
            {
                statusStr.append(",");
            }
            // The N marker sits before the I, which is where setPropsFromTag looks for it when
            // restoring VIEW_NODES.
            if (mapNameOK)
            {
                mapNameStr.append("N");
            }
            else
            {
                statusStr.append(' ').append(m_TopoStaticStorage.getMessageProps().get("NODES"));
            }
        }

        if (mapNameOK)
        {
            mapNameStr.append("I");
            mapNameStr.append(deviceId);
        }
        else
        {
            statusStr.append(' ').append(m_TopoStaticStorage.getMessageProps().get("ATTACHED_TO"));
            statusStr.append(' ').append(deviceId);
        }
        if (mapNameOK)
        {
            mapNameStr.append("_");
        }
        else
        {
            statusStr.append(' ').append(m_TopoStaticStorage.getMessageProps().get("WITHIN")).append(' ');
        }

        int i = getTopoProps().getInteger("HOPS");

        if (mapNameOK)
        {
            mapNameStr.append("H");
            mapNameStr.append(i);
        }
        else
        {
            statusStr.append(i);
        }
        
        // Singular or plural hop word: 1 uses the HOP message, 2 or more the HOPS message.
        if (!mapNameOK)
        {
            if (i > 1)
            {
                statusStr.append(" ").append(m_TopoStaticStorage.getMessageProps().get("HOPS"));
            }
            else
            {
                statusStr.append(" ").append(m_TopoStaticStorage.getMessageProps().get("HOP"));
            }
        }
        
        // A Views value other than the three known names adds no view code to either form.
        String views = (String) getTopoProps().get("Views");
        if (views == null)
        {
            views = "Physical Connectivity";
        }
        if (views.equals("Physical Connectivity"))
        {
            if (mapNameOK)
            {
                mapNameStr.append("L2");
            }
            else
            {
                statusStr.append(' ').append("Physical Connectivity");
            }
        }
        else if (views.equals("Layer 3 Connectivity"))
        {
            if (mapNameOK)
            {
                mapNameStr.append("L3");
            }
            else
            {
                statusStr.append(' ').append("Layer 3 Connectivity");
            }
        }
        else if (views.equals("MPLS Views"))
        {
            if (mapNameOK)
            {
                mapNameStr.append("MPLS");
            }
            else
            {
                statusStr.append(' ').append("MPLS Views");
            }
        }
        
        // Add filter info
        if (getTopoProps().containsKey("FILTER") && !getTopoProps().get("FILTER").equals("") )
        {
            //Filter field name
            if (getTopoProps().containsKey("FILTER_FIELD"))
            {
                // FF, FE and FL follow the view code in that order; setPropsFromTag finds each by
                // searching after the previous one.
                String filterField = "" + getTopoProps().get("FILTER_FIELD");
                
                if (added)
                {
                    statusStr.append(",");
                }
                if (mapNameOK)
                {
                    mapNameStr.append("FF").append(filterField);
                }
                else
                {
                    statusStr.append(" Filter Field: ").append(filterField);
                }
                added = true;
            }

            //Filter expression
            if (getTopoProps().containsKey("FILTER_EXPR"))
            {
                String filterExpr = "" + getTopoProps().get("FILTER_EXPR");

                if (added)
                {
                    statusStr.append(",");
                }
                if (mapNameOK)
                {
                    // Spaces become underscores, so NOT LIKE is written as FENOT_LIKE;
                    // setPropsFromTag turns underscores back into spaces.
                    mapNameStr.append("FE").append(filterExpr.replace(' ', '_'));
                }
                else
                {
                    statusStr.append(" Filter Expression: ").append(filterExpr);
                }
                added = true;
            }

            //Filter text field contents
            String filterTxt = "" + getTopoProps().get("FILTER");
            // Only the tag gets the encoded text, so "core rtr" is written as FLcore+rtr, which
            // setPropsFromTag decodes; the status text shows it as entered.
            String filterText = URLEncoder.encode(filterTxt);

            if (added)
            {
                statusStr.append(",");
            }

            if (mapNameOK)
            {
                mapNameStr.append("FL").append(filterText);
            }
            else
            {
                statusStr.append(" Filter: ").append(filterTxt);
            }
        }

        if (mapNameOK)
        {
            return mapNameStr.toString();
        }
        else
        {
            return statusStr.toString();
        }
    }

    /**
     * Status line for an MPLS load: expression LIKE and filter vpnA give "MPLS Views : " plus the
     * FINDING_ALL message plus " devices where VpnName LIKE vpnA"; empty when the message
     * properties are missing.
     */
    public String getMplsStatusText(String filterExpr, String filter)
    {
        TopoProperty msgProps  = m_TopoStaticStorage.getMessageProps();

        if( "FINDING_ALL" == null || msgProps == null 
                || msgProps.getString("FINDING_ALL") == null) 
            return "";

        StringBuffer statusText = new StringBuffer("MPLS Views");
        statusText.append(" : ");
        statusText.append(msgProps.getString("FINDING_ALL"));
        statusText.append(" devices ");

        statusText.append("where ");
        statusText.append("VpnName");
        statusText.append(" ");
        statusText.append(filterExpr);
        statusText.append(" ");
        statusText.append(filter);

        return statusText.toString();
    }

    /**
     * MPLS tag: VIEW_CORE true, expression LIKE and filter "vpn a" give
     * "MPLSCDFFVpnNameFELIKEFLvpn+a", which setMPLSPropsFromTag parses back. The field is always
     * VpnName, whatever FILTER_FIELD holds.
     */
    public String getMplsMapName(String filterExpr, String filter){
        StringBuffer output = new StringBuffer("MPLS");

        if (getTopoProps().containsKey("VIEW_CORE") && getTopoProps().getBoolean("VIEW_CORE")){
            output.append("CD");  
        }

        //Filter field name
        output.append("FF").append("VpnName");
    
        //Filter expression
        output.append("FE").append(filterExpr);

        //Filter field pattern entered into text box
        String filterText = URLEncoder.encode(filter);

        output.append("FL").append(filterText);

        return output.toString();
    }

    // Generates the tag identifying the current view
    public String getViewTag()
    {
        // Tag for the view now configured: getMplsMapName for MPLS views, or the tag form of
        // populateStatusText around the current device otherwise. An MPLS view with neither
        // FILTER_EXPR nor FILTER gives an empty tag.
        String tag = "";
        String viewType = getViewType();
        
        if( viewType.equals("MPLS Views") )
        {
            TopoProperty props = getTopoProps();
            
            String filterExpr = props.getString("FILTER_EXPR");
            String filterText = props.getString("FILTER");            

            if (filterExpr == null && filterText == null)
            {
                tag = "";
            }
            else
            {
                tag = getMplsMapName(filterExpr, filterText);
            }
        }
        else
        {
            tag = populateStatusText(getDeviceId(), true);
        }

        return tag;
    }

    // Returns the view type (L2, L3, MPLS)
    public String getViewType()
    {
        return (String) getTopoProps().get("Views");
    }
    
    // Returns the view type as named by the servlet parameters
    public String getNetworkViewType()
    {
        // Network views return m_Type as given; hop views map the long Views names to physical,
        // layer3 or mpls, and any other name leaves m_Type.
        String view = m_Type;
        
        if( !isNetworkView() )
        {
            String viewType = (String) getTopoProps().get("Views");

            if( viewType.equals("Physical Connectivity") )
                view = "physical";
            else if (viewType.equals("Layer 3 Connectivity"))
                view = "layer3";
            else if (viewType.equals("MPLS Views"))
                view = "mpls";
        }

        return view;
    }
    
    public int getUserType() {
    	return this.m_UserType;
    }
    
    /**
     * Restricted only when the client property topoviz.restrictuseraccess reads as true, and then
     * for every user type except 1 and 2, including the Integer.MIN_VALUE left by a failed lookup.
     */
    public boolean isReadOnlyUser() {
        boolean isRestricted = new Boolean(m_TopoStaticStorage.getClientFileProperty("topoviz.restrictuseraccess")).booleanValue();
        
		if (isRestricted && (m_UserType == 1 || m_UserType == 2)) {
			isRestricted = false;
		}
		
		return isRestricted;
	}
    
    /**
     * Decodes a map name back into the properties and the configure panel. A null name only clears
     * the device; MPLS names go to setMPLSPropsFromTag; others are hop tags of the form
     * [N]I<device>_H<hops><view code>[FF<field>FE<expr>FL<text>]. A non-empty pivotIP replaces the
     * device parsed from the tag.
     */
    public void setPropsFromTag(String mapName, String pivotIP) {
    	if (mapName == null) {
    		this.setDeviceId(null);
    	}
    	else if (mapName.startsWith("MPLS")) {
    		this.setMPLSPropsFromTag(mapName);
    	}
    	else {
            /* Extracts the view settings from the map name, including
             * the filter information. The pivot IP is taken from the
             * argument when it is given.
             */
    		
    		//Remove this property if it exists only if it's not mpls
    		this.getTopoProps().remove("VIEW_CORE");
    		
    		// MAP_NAME is stored as given, so loadNewLayout afterwards finds a current map.
    		this.getTopoProps().put("MAP_NAME", mapName);
    		int phys_index = 0;
    		String view;
    		int h_index = 0;
    		String hops;
    		String actualPivotIP;
    		
    		int i_index = mapName.indexOf("I");
    		h_index = mapName.indexOf("H");
    		// With a known pivot the H search starts past it, so an H inside the device is
    		// skipped: in "ISH1_H1L2" with pivot SH1 the search starts at 3 and finds 5, where
    		// indexOf alone would find 2.
    		h_index = pivotIP != null && pivotIP.length() > 0 
    					? mapName.indexOf("H", i_index + pivotIP.length() ) 
    					: h_index;
    		actualPivotIP = pivotIP != null && pivotIP.length() > 0 
    						? pivotIP
    						: mapName.substring(i_index+1,h_index-1);
    	
    		
    		// FF is searched after H, FE after FF and FL after FE; the three are only used below
    		// when FF was found.
    		int fff_index = mapName.indexOf("FF",h_index+1);
    		
    		//the following is for extracting filter information
    		int fe_index = mapName.indexOf("FE",fff_index+2);
    		int fl_index = mapName.indexOf("FL",fe_index+2);
    				
			// Each view code is searched for from the hop marker, and counts only where it
			// directly follows the hop count.
			phys_index = mapName.indexOf("L2", h_index);
            int lay3_index = mapName.indexOf("L3", h_index);
            int mpls_index = mapName.indexOf("MPLS", h_index);
                		
    		// Everything before I, so an N there means view nodes; with no N the prefix is empty.
    		view = mapName.substring(0,i_index);
    		hops = "";
    		
    		// get number of hops
    		for (int i=h_index+1;Character.isDigit(mapName.charAt(i));i++) {
    			// Collects the digits right after H: "H12L3" gives 12.
    			hops += mapName.charAt(i);
    		}
    		
    		
    		//determine the status of 'display end devices'
    		if (view.indexOf("N") != -1){
    			getTopoProps().putBoolean("VIEW_NODES", true);
    		}
    		else{
    			getTopoProps().putBoolean("VIEW_NODES", false);
    		}
    		
    		// An empty digit run makes parseInt throw, which leaves 1 hop.
    		int tmpInt = 1;
    		try {
    			tmpInt = Integer.parseInt(hops);
    		}
    		catch(NumberFormatException e) { 
    			// Something went wrong extracting hops 
                System.out.println("Error extracting number of hops from view tag. Setting number of hops to 1. " + e);
    		}
    		getTopoProps().putInteger("HOPS",tmpInt);
    		
    		int code_index = h_index + 1 + hops.length();
    		if( phys_index == code_index )
                this.getTopoProps().put("Views", "Physical Connectivity");
            if( lay3_index == code_index )
                this.getTopoProps().put("Views", "Layer 3 Connectivity");
            if( mpls_index == code_index)
    			this.getTopoProps().put("Views", "MPLS Views");

    		//extract filter information
    		if (fff_index > 0) {

    			// there was filter information
    			// determine filter field (FF)
    			String filterField = mapName.substring(fff_index+2,fe_index);

    			// determine filter expression (FE)
    			String filterExpr = mapName.substring(fe_index+2,fl_index);
    			// if the filter expression contains a space then it is in the form of "Not Like"
    			// we need to replace the underscore with a space
    			filterExpr = filterExpr.replace('_',' ');

    			// determine the filter text (FL)
    			String filterTxt = URLDecoder.decode(mapName.substring(fl_index+2,mapName.length()));

    			// FILTER has been URL-decoded and FILTER_EXPR has its spaces back, reversing
    			// populateStatusText.
    			getTopoProps().put("FILTER_FIELD",filterField);
    			getTopoProps().put("FILTER_EXPR",filterExpr);
    			getTopoProps().put("FILTER",filterTxt);
    		}
    		else {
    			// remove filter properties since there was none
    			getTopoProps().remove("FILTER");
    			// Without filter markers all three filter properties are removed, so a tag later
    			// built from these properties has no FF part.
    			getTopoProps().remove("FILTER_FIELD");
    			getTopoProps().remove("FILTER_EXPR");
    		}


    		
    		//set the current view and pivot IP in the properties, in case user clicks refresh button
    		this.setDeviceId(actualPivotIP);    		
    		// The panel is resynced after the device is set so it shows the decoded view.
    		m_ConfigureViewPanel.reSyncWithProps();
    		
    		
	    }
	}

    /**
     * Decodes an MPLS tag: it clears the hop-only properties VIEW_NODES and HOPS, sets Views to
     * MPLS Views, reads the CD marker into VIEW_CORE and the FF, FE and FL parts into the filter
     * properties, then clears the device, since MPLS views have no pivot.
     */
    public void setMPLSPropsFromTag(String MapName){
      TopoProperty topoProps = getTopoProps();
      
      topoProps.remove("VIEW_NODES");
      topoProps.remove("HOPS");
      
          //MPLS Filter Start
          String header = "MPLS";
          int start = MapName.indexOf(header);
          // A name not starting with MPLS returns here, after VIEW_NODES and HOPS are already
          // removed.
          if ( start != 0) return;
          
          topoProps.put("MAP_NAME", MapName);
          topoProps.put("Views", "MPLS Views");
          
          start = header.length();
          
          //Should we include core devices
          boolean trimCoreDevices = false;
          // CD counts only directly after MPLS, at index 4.
          if (MapName.indexOf("CD", start) == start){
              trimCoreDevices = true;
          }
          topoProps.putBoolean("VIEW_CORE", trimCoreDevices);
              
          //Extract filter field name
          start = MapName.indexOf("FF", start) + 2;
          // For "MPLSCDFFVpnNameFELIKEFLvpn+a": FF is at 6, so the field runs from 8 to FE at 15
          // (VpnName), the expression from 17 to FL at 21 (LIKE), and the filter is the decoded
          // rest, "vpn a".
          int end = MapName.indexOf("FE", start);
          String FILTER_FIELD = MapName.substring(start,end);
          
          //Extract filter expression
          start = end + 2;
          end = MapName.indexOf("FL", start);
          String FILTER_EXPR = MapName.substring(start,end);
          
          //Extract filter text (ie., text that was entered in the 'FILTER' text box)
          start = end + 2;
          String encoded = MapName.substring(start);
          String FILTER = URLDecoder.decode(encoded);
              
          topoProps.put("FILTER_FIELD", FILTER_FIELD);
        topoProps.put("FILTER_EXPR", FILTER_EXPR);
          topoProps.put("FILTER", FILTER);
          
        setDeviceId(null);
        
        m_ConfigureViewPanel.reSyncWithProps();
    }

    // Reloads the current view with the selected layout
    protected void loadNewLayout()
    {
        // Re-runs the current view with the LayoutStyle now stored, but only when a map is loaded,
        // that is MAP_NAME is set. Hop views reload the current device with a history entry; MPLS
        // views need DOMAIN, FILTER_EXPR and FILTER and throw NullPointerException when any is
        // missing.
        if (getTopoProps().get("MAP_NAME") != null)
        {
            Object layout = getTopoProps().get("LayoutStyle");
            setStatusText("Creating new " + layout + " layout");
            String viewType = m_ConfigureViewPanel.getViewType();
    
            if (viewType.equals("Physical Connectivity") || viewType.equals("Layer 3 Connectivity"))
            {
                loadNewGraph(getDeviceId(), true);
            }
            else if (viewType.equals("MPLS Views"))
            {
                TopoProperty props  = getTopoProps();
                String domain     = props.getString("DOMAIN");
                String expr         = props.getString("FILTER_EXPR");
                String filter       = props.getString("FILTER");
                
                if( domain == null || expr == null || filter == null )
                    throw new NullPointerException("Null domain, operator or filter for MPLS graph");
                
                loadNewMplsGraph(domain, expr, filter, true);
            }
        }
    }

    /*
     * called by the client when the user wants to "Open Map From File"
     */
    public void loadGraphFromClient(String fileName)
    {
        // Opens a map saved on the local disk. After reading the graph it checks its DOMAIN
        // against the known domains, decodes the graph's tag into the properties, resynchronises
        // it with the server when configured, and swaps it in. A domain unknown to the server
        // stops the load after an error dialog; a graph without a domain uses the current one
        // after a warning.
        Reader in       = null;
        try
        {
            
            if (fileName.endsWith(".gmz"))
            {
                // A .gmz file holds raw deflate data: Inflater(true) expects no zlib header or
                // checksum. Any other name is read as plain text.
                InflaterInputStream iis = new InflaterInputStream(new FileInputStream(fileName),
                                                                  new Inflater(true));
                in = new BufferedReader(new InputStreamReader(iis));
            }
            else
            {
                in = new BufferedReader(new FileReader(fileName));
            }
            
            TSTopoGraph graph = new TSTopoGraph(this);
            graph.setTopoServer(callServer());
            graph.readInput(in);
            
            //retrieve the domain property from the graph
            String domain = (String)graph.getTailorPropertyValue("DOMAIN");
            
            //see if domain matches one in the current domains list.
            String validDomain = null;
            
            if (domain != null)
            {
                // Triggers the domain data download if needed; with no data the list is empty and
                // every domain counts as unknown.
                String[] domainList = getDomainList();
                for(int i=0;i<domainList.length;i++){
                	if (domainList[i].equals(domain)){
                		validDomain = domainList[i];
                		break;
                	}
                }
                if (validDomain != null){
                    getTopoProps().put("DOMAIN", domain);
                }
                else
                {
                    showErrorMessage("Unable to load map from file " + fileName + ".\n"
                                     + "Domain " + domain + " does not exist in the current TopoViz database.");
                }
            }
            else
            {
                validDomain = getDomain();
                showErrorMessage("The map " + fileName + " contains no domain information.\n" 
                                 + "Attempting to use current domain " + getDomain() + ".");
            }
            
            if (validDomain != null)
            {
                /*
                 * create a new TopoGraphWindow with the contents of the graph.
                 */
                //set the properties from the tag
                String tag = "" + graph.getTag();
                // The graph's DEVICE_ID, when present, overrides the pivot written in the tag.
                this.setPropsFromTag(tag, (String)graph.getTailorPropertyValue("DEVICE_ID") );

                // User actions stay off until the finally block, which re-enables them on every
                // path.
                m_GraphWindow.setUserActionEnabled(false);
                
                // Resynchronize the map when the client property asks for it,
                // otherwise send the loaded graph to the server
                boolean autoResync = false;
                String clientProperty = m_TopoStaticStorage.getClientFileProperty("topoviz.automapresync");
                // new Boolean(String) is true only for "true" in any case, so a missing property
                // means no resync.
                autoResync = new Boolean(clientProperty).booleanValue();

                if (autoResync)
                {
                    graph = performGraphResync(graph);
                }

                // The new window carries the device and tag, which performActualSwapGraphWindow
                // decodes again through setPropsFromTag.
                TopoGraphWindow newWindow = new TopoGraphWindow(this, graph, getDeviceId(), tag);
                
                //create a new TopoGraphWindow and swap it in for the current one.
                this.swapGraphWindow(m_GraphWindow, newWindow, true);

                this.repaint();
                
                in.close();
                in = null;
                
                // Without resync the loaded graph is sent to the server, which registers it and
                // starts status under its tag; a resync already rebuilt it through the server, so
                // only the status feed is started.
                if (!autoResync)
                {
                    sendGraphToServer();
                }
                else
                {
                    this.startStatusUpdating(tag);
                }
            }
        }
        catch(FileNotFoundException e)
        {
            showErrorMessage("The file " + fileName + " could not be found.\n" +
                             "Please verify that the correct path was given");
        }
        catch(Exception e)
        {
            showErrorMessage("The file " + fileName + " could not be opened.\n" +
                             "Please verify that the file is compatible with this version of TopoViz");
            e.printStackTrace();
            getGraphWindow().fastRepaint();
        }
        finally
        {
            // Runs on success and failure alike: the current window, new or old, is reset, fitted
            // and re-enabled.
            m_GraphWindow.resetGraphWindow();
            m_GraphWindow.fitInWindow(true);
            m_GraphWindow.setUserActionEnabled(true);
            if (in != null)
            {
                try { in.close(); } catch (Exception ce) { }
            }
        }
    }

    /*
     * called by the client when the user wants to "Open Map From Server"
     */
    public void loadGraphFromServer(String mapName)
    {
        try{
            // Same steps as loadGraphFromClient, with the graph read by the servlet adapter from a
            // map saved on the server; start calls this for the SERVER_MAP_NAME parameter.
            TSTopoGraph graph = ((TopoClientServletAdapter)callServer()).loadGraphFromServer(mapName);
            graph.setTopoServer(callServer());            
            //retrieve the domain property from the graph
            String domain = (String)graph.getTailorPropertyValue("DOMAIN");
            
            //see if domain matches one in the current domains list.
            String validDomain = null;
            
            if (domain != null)
            {
                String[] domainList = getDomainList();
                for(int i=0;i<domainList.length;i++){
                	// There is no break here, so the loop runs to the end; as only equal names
                	// match, the result is the same.
                	if (domainList[i].equals(domain)){
                		validDomain = domainList[i];
                	}
                }
                if (validDomain != null){
                    getTopoProps().put("DOMAIN", domain);
                }
                else
                {
                    showErrorMessage("Unable to load map from file " + mapName + ".\n"
                                     + "Domain " + domain + " does not exist in the current TopoViz database.");
                }
            }
            else
            {
                validDomain = getDomain();
                showErrorMessage("The map " + mapName + " contains no domain information.\n" 
                                 + "Attempting to use current domain " + getDomain() + ".");
            }
            
            if (validDomain != null){
                m_GraphWindow.setUserActionEnabled(false);
                
                //set the properties from the tag
                String tag = "" + graph.getTag();
                this.setPropsFromTag(tag, (String)graph.getTailorPropertyValue("DEVICE_ID") );
                
                // Resynchronize the map when the client property asks for it,
                // otherwise send the loaded graph to the server
                boolean autoResync = false;
                String clientProperty = m_TopoStaticStorage.getClientFileProperty("topoviz.automapresync");
                autoResync = new Boolean(clientProperty).booleanValue();

                if (autoResync)
                {
                    graph = performGraphResync(graph);
                }
                
                TopoGraphWindow newWindow  = new TopoGraphWindow(this, graph, getDeviceId(), tag);
                
                this.swapGraphWindow(m_GraphWindow, newWindow, true);
                this.repaint();
    
                if (!autoResync)
                {
                    sendGraphToServer();
                }
                else
                {
                    this.startStatusUpdating(tag);
                }
            }
        }
        catch (Exception e)
        {
            StringBuffer msg = new StringBuffer("Unable to open map " + mapName);
            msg.append(" :\n" + e.getMessage());
            msg.append("\nPlease check that the file exists on the server\n");
            msg.append("and that the data is in the correct format.");
            showErrorMessage(msg.toString());
        }
        finally
        {
            // Runs on every path, so the window is fitted and re-enabled even after an error
            // dialog.
            getGraphWindow().fitInWindow(true);
            getGraphWindow().setUserActionEnabled(true);
        }
    }

    /**
     * Worker of the current load; set when a load starts and cleared in the finally block of each
     * populate method.
     */
    private PopulateMapWorker m_MapPopulater;

    /**
     * Called to load a new physical or layer3 connectivity graph.
     */
    public void loadNewGraph(String deviceId, boolean pushView)
    {
        // Starts a hop view load around deviceId on a worker; pushView puts the current window on
        // the back stack before the swap.
        this.m_DeviceId = deviceId;
        // Disabled so the user can't press refresh again and spawn more threads
        m_ToolBar.setGraphUpdatingEnabled(false);
        
        m_ConfigureViewPanel.reSyncWithProps();

        // The status text here is the human-readable form; the worker later derives the tag from
        // the same properties.
        setStatusText(populateStatusText(this.m_DeviceId));
        
        // Create Thread
        m_MapPopulater = new PopulateMapWorker(pushView, false);
        m_MapPopulater.setDeviceId(deviceId);
        m_MapPopulater.start();
    }

    /**
     * Fetches a network view from the servlet, swaps in a window for it, points any open overview
     * at it, selects m_SelectNode and starts the status feed when within the hop and node limits.
     * InterruptedException is rethrown without a dialog; other failures show a dialog, restore the
     * status text, optionally collapse the selection panel and are rethrown to the worker. The
     * finally block clears m_MapPopulater, restores cursors and re-enables the toolbar's update
     * controls.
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
        boolean pushView,
        boolean resizeIfError) throws Exception
    {
        Cursor previousCursor = null;
        if (getGraphWindow() != null) {
        	previousCursor = getGraphWindow().showWaitCursorOnCanvas(); 
        }
        
        m_ConfigureViewPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        TSTopoGraph graph = new TSTopoGraph(this);
        
        try
        {
        	setStatusText("Requesting view from server ...");
            
            graph = (TSTopoGraph) m_TopoClientServletAdapter.populateNetworkView(
                                                                       id,
                                                                       type,
                                                                       domain,
                                                                       filterJoin,
                                                                       filters,
                                                                       includeEndNodes,
                                                                       includeMPLSCoreNodes,
                                                                       layout);

            graph.setTopoServer(callServer());
            
            // The outgoing window goes onto the back stack before the swap replaces it.
            if (pushView)
            {
                addGraphWindowToHistory(getGraphWindow());
            }
            
            TopoGraphWindow first = new TopoGraphWindow(this, graph, null, null);
            
            // The background image is fetched from serverURL/resource/ with its name UTF-8
            // encoded; a failure only loses the background.
            if (background != null && !background.equals(""))
            {
                try
                {
                    TSEGraphUI ui = (TSEGraphUI) first.getGraph().getUI();
                    URL backgroundURL = new URL(this.serverURL + 
                            "/resource/" + 
                            URLEncoder.encode(background, "UTF-8"));
                    ui.setBackgroundImage(new TSEImage(backgroundURL));
                    ui.setBackgroundImageStyle(0);
                    ui.setBackgroundImageTiled(tile);
                }
                catch(Exception e)
                {
                    System.err.println("Unable to use background image: " + background);
                    e.printStackTrace();
                }
            }
            
            swapGraphWindow(m_GraphWindow, first, true);
            m_GraphWindow.fitInWindow(true);

            // An open overview window is retargeted at the new window, since its old target is no
            // longer shown.
            if (m_OverviewWindow != null)
            {
                m_OverviewWindow.getOverviewComponent().setGraphWindow(first);
                m_OverviewWindow.getOverviewComponent().fitInWindow(true);
            }

            if (selectNode != null && !selectNode.equals(""))
            {
                m_GraphWindow.selectNode(selectNode);
            }

            try
            {
                int maxStatusHops = m_TopoStaticStorage.maxHopStatus;
                int maxStatusNodes = m_TopoStaticStorage.maxNodeStatus;

                // The limit check throws into the inner catch, so exceeding it shows a dialog but
                // keeps the new graph on screen without status.
                if( getTopoProps().getInteger("HOPS") > maxStatusHops
                        || graph.numberOfNodes() > maxStatusNodes)
                {
                    throw new Exception(
                        "Status Not Available.  Maximum Number of Hops("
                        + maxStatusHops + ") or Maximum Number of Nodes("
                        + maxStatusNodes + ") exceeded.");
                }

                // Status key from the request settings: type physical, domain D1, join and, end
                // nodes true, core false and filter name=a% give "physicalD1andtruefalsenamea%",
                // passed on as "physicalD1andtruefalsenamea*". With several filters the order
                // follows the Hashtable's key enumeration.
                String ksmap = type + domain + filterJoin + includeEndNodes + includeMPLSCoreNodes;

                for(Enumeration e = filters.keys(); e.hasMoreElements();)
                {
                    String key = (String) e.nextElement();
                    ksmap += key + (String) filters.get(key);
                }

                startStatusUpdating(ksmap.replace(' ', '_').replace('%', '*'));
            }
            catch(Exception e)
            {
                e.printStackTrace();
                showErrorMessage(e.getMessage());
            }
        }
        catch( InterruptedException ie )
        {
            // Interrupts pass straight to the worker without an error dialog.
            throw ie;
        }
        catch(Exception e)
        {
            showErrorMessage(e.getMessage());
            setStatusText(getGraphWindow().getStatusText());
            if (resizeIfError)
            {
                SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
            }
            throw e;
        }
        finally
        {
            m_MapPopulater = null;
            
            if (previousCursor != null) {
            	getGraphWindow().setCursor(previousCursor);
            }
            
		    m_ConfigureViewPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            
            // Re-enable button
            m_ToolBar.setGraphUpdatingEnabled(true);
            m_ToolBar.updateOverviewWindow();
            m_ToolBar.clearPrintSetup();
        }
    }

    /**
     * Called to load a new physical or layer3 connectivity graph.
     */
    private void performPopulate(String deviceId, boolean pushView, boolean resizeIfError) throws Exception
    {
        // Hop view load: fills DOMAIN from the panel if unset, builds the tag with
        // getMapNameFromIP, stores it as MAP_NAME, asks the server to populate that map around
        // deviceId, swaps in a new window and selects the pivot node. Status starts under the tag
        // unless HOPS or the node count exceed the storage limits. Failure handling and the
        // finally block match performNetworkViewPopulate.
        Cursor previousCursor = null;
        if (getGraphWindow() != null) {
        	previousCursor = getGraphWindow().showWaitCursorOnCanvas();
        }
        
        m_ConfigureViewPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        if (getTopoProps().get("DOMAIN") == null)
        {
            getTopoProps().put("DOMAIN", m_ConfigureViewPanel.getDomain());
        }

        // Set default values if no topProps.
        String tag = getMapNameFromIP(deviceId);
        String layout = getTopoProps().getString("LayoutStyle");
        // A missing LayoutStyle falls back to hierarchical for this request only; the property is
        // not written.
        if (layout == null) layout = "hierarchical";
        getTopoProps().put("MAP_NAME", tag);

        // This empty graph is replaced by the server's result and stays only if populate throws.
        TSTopoGraph graph = new TSTopoGraph(this);	// Empty, in case needed before populated graph returned

        try
        {
            TopoServerIFC server = callServer();
            graph = (TSTopoGraph) server.populate(  getTopoProps().getString("DOMAIN"),
                                                    tag,
                                                    deviceId,
                                                    layout,
                                                    "");
            
            graph.setTopoServer(callServer());
            
            
            if(pushView)
            {
                addGraphWindowToHistory(getGraphWindow());
            }
            swapGraphWindow(m_GraphWindow, new TopoGraphWindow( this, 
                                                                graph, 
                                                                deviceId, 
                                                                tag), true);
            m_GraphWindow.fitInWindow(true);
            // Selects the pivot in the new window.
            getGraphWindow().selectNode(deviceId);

            try
            {
                if( getTopoProps().getInteger("HOPS") > m_TopoStaticStorage.maxHopStatus
                        || graph.numberOfNodes() > m_TopoStaticStorage.maxNodeStatus)
                {
                    throw new Exception(
                        "Status Not Available.  Maximum Number of Hops("
                        + m_TopoStaticStorage.maxHopStatus + ") or Maximum Number of Nodes("
                        + m_TopoStaticStorage.maxNodeStatus + ") exceeded.");
                }

                startStatusUpdating(tag);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                showErrorMessage(e.getMessage());
            }
        }
        catch( InterruptedException ie )
        {
            throw ie;
        }
        catch(Exception e)
        {
            showErrorMessage(e.getMessage());
            setStatusText(getGraphWindow().getStatusText() );
            if (resizeIfError)
            {
                SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
            }
            throw e;
        }
        finally
        {
            m_MapPopulater = null;
            
            if (previousCursor != null) {
            	getGraphWindow().setCursor(previousCursor);
            }

            m_ConfigureViewPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            
            // Re-enable button
            m_ToolBar.setGraphUpdatingEnabled(true);
            m_ToolBar.updateOverviewWindow();
            m_ToolBar.clearPrintSetup();
        }
    }

    /**
     * Called to load a new MPLS graph.
     */
    public void loadNewMplsGraph(String domain, String expr, String filter, boolean pushView)
    {
        // Starts an MPLS load on a worker: the status text and tag come from the expression and
        // filter, and the tag is stored as MAP_NAME before the worker runs.
        m_ToolBar.setGraphUpdatingEnabled(false);
        
        this.setStatusText(this.getMplsStatusText(expr,filter));
        
        String mapName = this.getMplsMapName(expr, filter);
        this.getTopoProps().put("MAP_NAME", mapName);

        // Create Thread
        m_MapPopulater = new PopulateMapWorker(pushView, false);
        m_MapPopulater.setMplsMapName(mapName);
        m_MapPopulater.setDomain(domain);
        m_MapPopulater.start();
    }
    
    /**
     * Reads an MPLS graph from serverURL/mplsqry and swaps in a window for it, returning the graph
     * so performGraphResync can merge it. Exceeding the node limit only prints an alert and skips
     * status.
     */
    private TSTopoGraph performMplsPopulate(String domain, String mapName, boolean pushView, boolean resizeIfError) throws Exception
    {
    	Cursor previousCursor = null;
    	if (getGraphWindow() != null) {
    		previousCursor = getGraphWindow().showWaitCursorOnCanvas();
        	m_ConfigureViewPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    	}
        
        // The query is MAP_NAME=<tag>[&LayoutStyle=<style>]&DOMAIN=<domain>, for example
        // "MAP_NAME=MPLSFFVpnNameFELikeFLx&LayoutStyle=hierarchical&DOMAIN=D". The tag is
        // URL-encoded, so the server registers the map for status under the tag itself.
        String queryParams = "MAP_NAME" + '=' + URLEncoder.encode(mapName, "UTF-8");
        
        String layoutStyle = getTopoProps().getString("LayoutStyle");
        if (layoutStyle != null)
        {
            StringBuffer sb = new StringBuffer(queryParams);
            sb.append('&');
            sb.append("LayoutStyle");
            sb.append('=');
            sb.append(layoutStyle);
            queryParams = sb.toString();
        }
        
        // String.valueOf turns a null domain into the text "null" rather than failing here.
        queryParams += "&DOMAIN=" + URLEncoder.encode(String.valueOf(domain), "UTF-8");

        TSTopoGraph graph = new TSTopoGraph(this);
        BufferedReader  in = null;
        
        try
        {
            URLConnection urlc = 
                new URL(this.serverURL + "/mplsqry?" + queryParams).openConnection();
            in = new BufferedReader(new InputStreamReader(urlc.getInputStream()));
            // On success the reader is closed and nulled, so the finally block closes it only
            // after a failure.
            graph.readInput(in);
            in.close();
            in = null;
            
            graph.setTopoServer(callServer());
            
            // The outgoing window is pushed before the swap, as in the other populate methods.
            if (pushView)
            {
                addGraphWindowToHistory(getGraphWindow());
            }
            
            swapGraphWindow(m_GraphWindow, new TopoGraphWindow( this, 
                                                                graph, 
                                                                null, 
                                                                mapName), 
                                           true);
            m_GraphWindow.fitInWindow(true);

            try
            {
                if (graph.numberOfNodes() > m_TopoStaticStorage.maxNodeStatus) {
                    System.out.println("Alert status not available. Maximum number of nodes (" + m_TopoStaticStorage.maxNodeStatus + ") exceeded.");
                }
                else
                {
                    startStatusUpdating(mapName);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                showErrorMessage(e.getMessage());
                setStatusText(getGraphWindow().getStatusText() );
                if (resizeIfError)
                {
                    SwingUtilities.invokeLater(new ResizeInitialEmptyWindow());
                }                
                // Status failures are rethrown after the dialog, so the outer catch logs them and
                // the caller sees the failure.
                throw e;
            }
        }
        catch(Exception e) {
            // Every failure is logged and passed on to the caller.
            System.err.println("Exception loading MPLS View : " + e);
            throw e;
        }
            finally
            {
                // This finally runs on every path. It clears the worker, closes the reader and
                // re-enables the toolbar.
                m_MapPopulater = null;
                
            	// Cursors are restored only when a graph window existed at the start.
            	if (previousCursor != null) {
            		getGraphWindow().setCursor(previousCursor);
    	            m_ConfigureViewPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            	}
            	
                // Re-enable button
                m_ToolBar.setGraphUpdatingEnabled(true);
                m_ToolBar.updateOverviewWindow();
                m_ToolBar.clearPrintSetup();
                if (in != null)
                {
                    try { in.close(); } catch (Exception ce) { }
                }
            }
        
        return graph;
    }

    /**
     * Browser-style history: the window now shown is pushed on the back stack, the forward stack
     * is emptied and the back and forward buttons are updated. Callers pass the current window,
     * which is the one pushed.
     */
    public void addGraphWindowToHistory(TopoGraphWindow windowToAdd)
    {
        m_ToolBar.resizeBackStack();
        m_ToolBar.getBackStack().push(this.getGraphWindow());
        m_ToolBar.getForwardStack().removeAllElements();
        m_ToolBar.setBackForwardButtonVisibility();
    }

    /**
     * Fetches connectivity rows for the named nodes through the servlet; any failure is printed
     * and null returned. For an MPLS hop view it first rewrites the shared network-view filter
     * fields from the MPLS properties.
     */
    public TopoProperty[] getConnectivity(String[] nodeNames)
    {
        TopoProperty[] info = null;

        try
        {
            String view = getNetworkViewType();
            
            if( !this.isNetworkView() && view.equals("mpls"))
            {
                TopoProperty props= getTopoProps();
                
                String field        = props.getString("FILTER_FIELD");
                String expr         = props.getString("FILTER_EXPR");
                if (expr.equals("Equals"))
                	expr = "=";
                String filterText   = props.getString("FILTER");            
                    
                // FILTER_FIELD VpnName, FILTER_EXPR Equals and FILTER vpnA give "VpnName =
                // 'vpnA'"; other expressions such as LIKE are passed as written.
                String filter       = field + " " + expr + " '" +  filterText + "'";
                
                this.m_FilterJoin = "and";
                this.m_Filters.put("mplsVpns", filter);
                this.m_IncludeEndNodes = true;
            }

            // Network views send their own m_FilterJoin, m_Filters and m_IncludeEndNodes; the
            // domain always comes from the DOMAIN property.
            info = m_TopoClientServletAdapter.getConnectivity(
                                                    view,
                                                    (String) getTopoProps().get("DOMAIN"),
                                                    m_FilterJoin,
                                                    this.m_Filters,
                                                    m_IncludeEndNodes,
                                                    nodeNames);
        }
        catch(Exception e)
        {
            String msg = "Unable to get connectivity info";
            if (e.getMessage() != null)
                msg += (" : " + e.getMessage());
            System.err.println(msg);
        }

        return info;
    }

    /**
     * Reads serverURL/version line by line into a property set and builds the version object from
     * it; after a failure it is built from whatever lines were read, possibly none.
     */
    public CNCPVersion getVersion()
    {
        TopoProperty props = new TopoProperty();
        BufferedReader o = null;
        try
        {
            URLConnection urlc = new URL(this.serverURL + "/version").openConnection();
            o = new BufferedReader(new InputStreamReader(urlc.getInputStream()));
            String s;

            while( (s = o.readLine()) != null )
                props.convertFromString(s);

            o.close();
            o = null;
        }
        catch(Exception e)
        {
            System.err.println("Exception obtaining version info : " + e);
        }
        finally
        {
            if (o != null)
            {
                try { o.close(); } catch (Exception ce) { }
            }
        }
        
        return CNCPVersion.getInstance(props);
    }
    
    public String getWebtopURL() {
        return this.m_WebtopURL;
    }
    
    /**
     * Document base without its query string: "page.html?a=1" gives "page.html".
     */
    public String getClientURL() {
        URL url = this.getDocumentBase();
        String retval;
        if (url.getQuery() == null) {
            retval = url.toString();
        } else {
            String str = url.toString();
            int idx = str.indexOf('?');
            retval = str.substring(0, idx);
        }
        return retval;
    }

    /**
     * Returns the keys of the first property set the server returns for filterName, in the order
     * of its key enumeration.
     */
    public String[] getFilterFieldList(String filterName) throws Exception
    {
        try
        {
        	TopoServerIFC server = callServer();
            TopoProperty[] props = server.getInfo(filterName, new TopoProperty[] {});
            
            int fileNum = props[0].size();
            Enumeration enumeration = props[0].keys();

            String s[] = new String[fileNum];
            int i = 0;

            while( i < fileNum )
                s[i++] = enumeration.nextElement().toString();

            return s;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Saves the shown graph on the server under fileName, adding .gmf when neither .gmf nor .gmz
     * ends it, so "core" is saved as "core.gmf". The graph's tag is set to the current view tag
     * first, so setPropsFromTag can restore the view on load.
     */
    public void saveGraphToServer(String fileName)
    {
        // the name has to have file extension .gmf or .gmz
        if (!fileName.endsWith(".gmf") && !fileName.endsWith(".gmz"))
        {
            fileName += ".gmf";
        }
        m_GraphWindow.setUserActionEnabled(false);
        try
        {
            TSTopoGraph graph = (TSTopoGraph) getGraphWindow().getGraph();
            graph.setTag(getViewTag());
            ((TopoClientServletAdapter)callServer()).saveGraphToServer(fileName, graph);
        }
        catch(Exception e)
        {
            StringBuffer msg = new StringBuffer("Error saving map " + fileName);
            msg.append("to server :\n" + e.getMessage());
            this.showErrorMessage(msg.toString());
        }

        // Re-enabled after success and after the error dialog alike.
        m_GraphWindow.setUserActionEnabled(true);
    }

    /**
     * Registers the shown graph with the server, MPLS tags through the MPLS adapter, and starts
     * its status feed. The node limit is checked only after sending, so a large graph is still
     * registered, but exceeding maxNodeStatus shows the error dialog and leaves MAP_NAME and
     * status unchanged.
     */
    protected void sendGraphToServer()
    {
        int numberOfNodes = ((TSTopoGraph)getGraphWindow().getGraph()).numberOfNodes();
        String tag = "" + ((TSTopoGraph)getGraphWindow().getGraph()).getTag();
        try
        {
            if (tag.startsWith("MPLS")){
                m_TopoClientMplsVpnAccess.sendGraphToServer(m_ConfigureViewPanel.getDomain(),
                                                   (TopoGraphIFC) getGraphWindow().getGraph(),
                                                   "");
            }
            else
            {
                callServer().sendGraphToServer(m_ConfigureViewPanel.getDomain(),
                                               (TopoGraphIFC) getGraphWindow().getGraph(),
                                               "");
            }
            
            if (numberOfNodes > m_TopoStaticStorage.maxNodeStatus)
            {
                throw new Exception("Status Not Available.  Maximum Number of Hops("
                        + m_TopoStaticStorage.maxHopStatus + ") or Maximum Number of Nodes("
                        + m_TopoStaticStorage.maxNodeStatus + ") exceeded.");
            }

            //now after setting graph on server we can set tag.
            getTopoProps().put("MAP_NAME",tag);
            // MAP_NAME is updated only after the server accepted the graph.
            startStatusUpdating(tag);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.showErrorMessage("Error opening map. Graph data could not be sent to the server.");
            System.err.println("Error opening map : " + e.getMessage());
        }
        
    }
    
    public String getDeviceId()
    {
        return m_DeviceId;
    }

    /**
     * Keeps the field and the configure panel's pivot in step.
     */
    public void setDeviceId(String deviceId)
    {
        this.m_DeviceId=deviceId;
        m_ConfigureViewPanel.setPivotID(deviceId);
    }

    /**
     * Also selects the domain in the configure panel; the DOMAIN property is not changed here.
     */
    public void setDeviceId(String domain, String deviceId)
    {
        this.m_DeviceId=deviceId;
        m_ConfigureViewPanel.setPivotID(deviceId);
        m_ConfigureViewPanel.setDomain(domain);
    }
    
    public void setDeviceSearchEnabled(boolean enabled) {
    	m_ToolBar.setDeviceSearchEnabled(enabled);
    }
    
    public boolean isDeviceSearchEnabled() {
    	return m_ToolBar.isDeviceSearchEnabled();
    }

    protected String getMapNameFromIP(String deviceId)
    {
    	return populateStatusText(deviceId, true); 
    }

    /**
     * Starts the status feed for a map when both TopoStaticStorage.allowStatus and showStatus are
     * true. A null name is derived from the current device, and the call does nothing when there
     * is no device either.
     */
    public void startStatusUpdating(String mapName)
    {
        if(this.m_TopoStaticStorage.allowStatus && showStatus)
        {
            // sometimes this call comes in before m_DeviceId is set, so
            // deviceId is sometimes coming through as null
            if(mapName == null && (m_DeviceId == null)) return;

            // No map name given, derive it from the current device
            if(mapName == null) mapName = getMapNameFromIP(m_DeviceId);

            if (!mapName.startsWith("__USER_FILTER_MAP_"))
                mapName = "__USER_FILTER_MAP_" + mapName;

            mapName = mapName.replace('%', '*');
            
            // The window keeps the first status name it was given; resyncGraph passes that name
            // back in.
            if (getGraphWindow().getStatusMapName() == null)
            {
                getGraphWindow().setStatusMapName(mapName);
            }
            
            startGettingUpdates(mapName);
            return;
        }
    }

    /**
     * Swaps without setAsMax, so the new window is drawn and repainted at once.
     */
    public void swapGraphWindow(TopoGraphWindow oldGraphWindow, TopoGraphWindow newGraphWindow)
    {
        swapGraphWindow(oldGraphWindow, newGraphWindow, false);
    }
    
    /**
     * Does the swap on the event thread. The outgoing window's cursor, status text and divider
     * location are saved; the new window becomes current, gets its defaults and is placed in the
     * configure split or the top of the vertical split.
     */
    private void performActualSwapGraphWindow(TopoGraphWindow oldGraphWindow, TopoGraphWindow newGraphWindow, boolean setAsMax)
    {
        Cursor previousCursor = null;
        
        if (oldGraphWindow != null)
        {
            previousCursor = oldGraphWindow.getCursor();
            oldGraphWindow.showWaitCursorOnCanvas();
            oldGraphWindow.setStatusText(currentGraphStatusText());
            // Saved so the new window opens with the same split between graph and selection panel.
            oldDividerLocation = m_SplitPane.getDividerLocation();
        }

        //set the new window as main the graph window
        setGraphWindow(newGraphWindow);
        
        //re-apply the graph window defaults
        setGraphWindowDefaults();
        
        //set up the topViz layout fresh
        if (m_IsConfigureViewVisible)
        {
            m_ConfigureViewSplitPane.setRightComponent(getGraphWindow());
        }
        else
        {
            m_SplitPane.setTopComponent(getGraphWindow());
            setVisibleConfigureView(false);
        }

        // After the divider is restored, the view settings are re-read from the new window's map
        // name and pivot, and the layout buttons are updated to match.
        m_SplitPane.setDividerLocation(oldDividerLocation);

        //set the config panel features
        setPropsFromTag(newGraphWindow.getMapName(), newGraphWindow.getPivotIP());

        //reset properties
        applyGUIProps();

        if (previousCursor != null)
        {
            getGraphWindow().setCursor(previousCursor);
            if (oldGraphWindow != null)
            {
                oldGraphWindow.setCursor(previousCursor);
            }
        }
        
        // Each swap gives the new window a fresh TopoSelectState as its default state.
        getGraphWindow().setDefaultState(new TopoSelectState(this));

        setStatusText(currentGraphStatusText());
        
        // The populate and load methods pass setAsMax true and fit the window themselves
        // afterwards instead of drawing here.
        if (!setAsMax)
        {
            getGraphWindow().drawGraph();
            getGraphWindow().repaint();
        }

        m_SplitPane.validate();
    }

    /**
     * Runs the swap on the Swing event thread, waiting for it when called from another thread such
     * as a load worker; an interrupt while waiting is ignored, and an exception inside the swap is
     * shown as an error.
     */
    public void swapGraphWindow(final TopoGraphWindow oldGraphWindow, final TopoGraphWindow newGraphWindow, final boolean setAsMax)
    {
        if (!SwingUtilities.isEventDispatchThread())
        {
            try
            {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run()
                    {
                        performActualSwapGraphWindow(oldGraphWindow, newGraphWindow, setAsMax);
                    }
                });
            }
            catch (InterruptedException ie)
            {
            }
            catch (InvocationTargetException ite)
            {
                ite.printStackTrace();
                showErrorMessage(ite.getMessage());
            }
        }
        else
        {
            performActualSwapGraphWindow(oldGraphWindow, newGraphWindow, setAsMax);
        }
    }
    
    /**
     * Shows text in the status label on the event thread and paints it at once, so it appears
     * before the next long step of a load. Empty or null text becomes one space, and any failure
     * is ignored.
     */
    private void setStatusText(String src)
    {
        if (src == null || src.length() == 0)
            src = " ";

        final String newS = src;

        try
        {
            TopoUtils.invokeAndWait(new Command() {
                public boolean doit(Object dummy) throws Exception
                {
                    if (statusLabel != null)
                    {
                        statusLabel.setText(newS);
                        RepaintManager current = null;

                        // Paints dirty regions immediately instead of waiting for the normal
                        // repaint pass.
                        if( (current = RepaintManager.currentManager(statusLabel)) != null )
                            current.paintDirtyRegions();
                    }

                    return true;
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    /*
     * Show menu items selected dependent on current gui properties.
     */
    private void applyGUIProps()
    {
        // Selects the button of the current LayoutStyle and clears the others; setIgnoreEvent
        // brackets the changes so the toolbar does not treat them as user choices, then the
        // bookmark URL is refreshed.
        this.m_ToolBar.setIgnoreEvent(true);

        // Layout Menu Items
        if( getTopoProps().containsKey("LayoutStyle") )
        {
            for(Enumeration i = guiTopoProps.elements(); i.hasMoreElements();)
            {
                AbstractButton temp = ((AbstractButton) i.nextElement());
                temp.setSelected(false);
            }

            TopoProperty properites = getTopoProps();
            // The lookup key is the stored LayoutStyle text, such as hierarchical.
            AbstractButton temp = ((AbstractButton) guiTopoProps.get(((String) properites.get("LayoutStyle"))));
            temp.setSelected(true);
        }

        // Test Bookmark URL Menu Item
        this.m_ToolBar.setBookMarkUrl();
        this.m_ToolBar.setIgnoreEvent(false);
    }

    public boolean isConfigAvailable()
    {
        return this.m_ConfigAvailable;
    }

    JMenuBar getMenuBar()
    {
        return menuBar;
    }

    /**
     * New menu bar with a black matte border on the top, left and right edges.
     */
    private JMenuBar createMenuBar()
    {
        JMenuBar menu = new JMenuBar();
        menu.setBorder(BorderFactory.createMatteBorder(1,1,0,2,Color.black));
        return menu;
    }

    /**
     * Creates an empty menu, with its first letter as mnemonic, for each name not yet known,
     * reinstalling the menu bar first if it was removed. Menus that already exist are left
     * unchanged.
     */
    public void addItemsToMenuBar(String aList[])
    {
        if(menuBar == null)
        {
            menuBar = createMenuBar();
        }

        // Clients may remove the jMenuBar, so this forces it to become visible again
        if( getJMenuBar() != menuBar )
            setupMenuBar();

        for( int i = 0; i < aList.length; i++ )
        {
            NCMenu menu = (NCMenu) jMenus.get(aList[i]);

            // The skip compares the menu name with the item texts recorded for that menu.
            Vector itemsForMenu = (Vector) jMenusItemNames.get(aList[i]);
            // Avoid duplication of menu if more than one view with same menu
            if( (itemsForMenu != null) && itemsForMenu.contains(aList[i]) )
                continue;

            if( menu == null )
            {
                menu = new NCMenu(aList[i]);
                menu.setMnemonic(aList[i].charAt(0));
                jMenus.put(aList[i], menu);
                itemsForMenu = new Vector();
                jMenusItemNames.put(aList[i], itemsForMenu);
                menuBar.add(menu);
            }
        }
    }

    public void addCommandToMenu(Command cmd)
    {
        addCommandToMenu(cmd, null);
    }

    /**
     * Adds a command as an item of its menu (menuName, or the command's own when null), creating
     * the menu on first use. An item whose text is already recorded for that menu is not added
     * again, so commands registered by several views appear once.
     */
    public void addCommandToMenu(Command cmd, String menuName)
    {
        if (menuName == null)
            menuName = cmd.getMenuName();

        if (menuName == null)
            return;

        Vector itemsForMenu = (Vector) jMenusItemNames.get(menuName);
        // Avoid duplication of menu if more than one view with same menu
        if ((itemsForMenu != null) && itemsForMenu.contains(cmd.getMenuItemText()))
            return;

        // check for MenuName
        NCMenu menu = (NCMenu) jMenus.get(menuName);

        if (menu == null)
        {
            menu = new NCMenu(menuName);
            // A new menu's mnemonic is its first letter.
            menu.setMnemonic(menuName.charAt(0));

            if (menuBar == null)
            {
                menuBar = createMenuBar();
            }

            if (getJMenuBar() != menuBar)
                setupMenuBar();

            jMenus.put(menuName, menu);
            itemsForMenu = new Vector();
            jMenusItemNames.put(menuName, itemsForMenu);
            menuBar.add(menu);
        }

        // getUniqueMnemonic, used next, resolves clashes with items already in the menu.
        CmdMenuItem mi = new CmdMenuItem(cmd);
        // Resolve mnemonic conflict if any
        mi.setMnemonic(menu.getUniqueMnemonic(cmd));
        if (cmd.addSeparatorBeforeMenuItem())
            menu.addSeparator();
        menu.add(mi);
        if (cmd.addSeparatorAfterMenuItem())
            menu.addSeparator();

        // Recorded after adding, which is what the duplicate check above reads.
        itemsForMenu.addElement(cmd.getMenuItemText());
    }

    /**
     * Variant for a ready-made item; index chooses which letter of a new menu's name becomes its
     * mnemonic and must be less than the name's length, a negative index picking the first letter.
     * The item is always appended; index is not a position.
     */
    public void addCommandToMenu(Command cmd, String menuName, JMenuItem mi, int index)
    {
        if(menuName == null) menuName = cmd.getMenuName();
        
        if(menuName == null) return;
        
        Vector itemsForMenu = (Vector) jMenusItemNames.get(menuName);

        // Avoid duplication of menu if more than one view with same menu
        if( (itemsForMenu != null) && itemsForMenu.contains(cmd.getMenuItemText()) )
            return;

        //check for MenuName
        NCMenu menu = (NCMenu) jMenus.get(menuName);

        if( menu == null )
        {
            menu = new NCMenu(menuName);

            if( index >= 0 )
                menu.setMnemonic(menuName.charAt(index));
            else
                menu.setMnemonic(menuName.charAt(0));

            if( menuBar == null )
                menuBar = createMenuBar();

            if( getJMenuBar() != menuBar )
                setupMenuBar();

            jMenus.put(menuName, menu);
            itemsForMenu = new Vector();
            jMenusItemNames.put(menuName, itemsForMenu);

            menuBar.add(menu);
        }

        // Resolve mnemonic conflict if any
        mi.setMnemonic(menu.getUniqueMnemonic(cmd));

        if( cmd.addSeparatorBeforeMenuItem() )
            menu.addSeparator();

        menu.add(mi);

        if( cmd.addSeparatorAfterMenuItem() )
            menu.addSeparator();

        itemsForMenu.addElement(cmd.getMenuItemText());
    }

    // Menus by name and the item texts added to each menu
    protected Hashtable jMenus = new Hashtable();
    /**
     * jMenus maps a menu name to its NCMenu; this table maps the same name to the texts of its
     * items, which stops a command being added twice.
     */
    protected Hashtable jMenusItemNames = new Hashtable();

    protected boolean addedCloseCmd = false;

    
    /**
     * Installs the menu bar only when HIDEMENU did not hide it; the font is set either way.
     */
    protected void setupMenuBar()
    {
        if (m_MenuBarVisible)
        {
            setJMenuBar(menuBar);
        }

        menuBar.setFont(TopoUtils.netcoolFont);
    }

    //Popup menu items
    void zoomInPopupClick()
    {
        m_ToolBar.onZoomIn();
    }

    void zoomOutPopupClick()
    {
        m_ToolBar.onZoomOut();
    }

    void fitWindowPopupClick()
    {
        m_ToolBar.onFitInWindow();
    }

    /**
     * Puts the toolbar back into the mode of a saved state: pan, zoom, interactive zoom, or select
     * for anything else, null included.
     */
    private void switchToState(TSEWindowState state)
    {
        if (state instanceof TSEPanState)
            m_ToolBar.onSwitchToPan();
        else if (state instanceof TSEZoomState)
            m_ToolBar.onSwitchToZoom();
        else if (state instanceof TSEInteractiveZoomState)
            m_ToolBar.onSwitchToInteractiveZoom();
        else
            m_ToolBar.onSwitchToSelect();
    }

    /**
     * Status bar: the progress bar packed on the right and the label filling the remaining width.
     */
    private void createStatusLabel()
    {
        statusLabel = new NCLabel(" ");
        statusLabel.setFont(TopoUtils.netcoolFont);
        statusLabel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(2,4,2,1),
                BorderFactory.createLoweredBevelBorder()));

        progressBar = new NCProgressBar();
        progressBar.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(2,1,2,1),
                BorderFactory.createLoweredBevelBorder()));
        
        statusBar = new NCPanel();
        statusBar.setBackground(TopoUtils.netcoolMenuColor);
        statusBar.setLayout(new PackerLayout());
        statusBar.add("progressBar;side=right", progressBar);
        statusBar.add("statusLabel;side=right;expand=true;fill=x", statusLabel);
    }

    protected Image getImage( String imageName )
    {
        return getImage(imageName, true);
    }

    /**
     * Frame holding this applet, used as owner for dialogs and the overview window.
     */
    public Frame getOwnerFrame()
    {
    	return JOptionPane.getFrameForComponent(SwingUtilities.getRootPane(this));
    }
    
    /* Gets an image from the server, scaled to the toolbar button size
     * unless fullsize is set.
     */
    protected Image getImage( String imageName, boolean fullsize )
    {
        // Fetched through the servlet adapter and scaled to the toolbar button size unless
        // fullsize is set; on failure the error is shown and null returned.
        Image image = null;

        try
        {
            image = callServer().getImage(imageName);
            
            if( !fullsize )
                image = image.getScaledInstance(NCButton.X_TOOLBAR_BUTTONSIZE, 
                                                NCButton.Y_TOOLBAR_BUTTONSIZE, 
                                                Image.SCALE_DEFAULT);
        }
        catch(Exception e)
        {
                e.printStackTrace();
                showErrorMessage(e.getMessage());
        }

        return image;
    }

    // Shows the wait cursor while active
    class WaitCursorState extends TSEWindowInputState 
    {
        /**
         * Wait cursor both at rest and during actions, for the duration of flushCache.
         */
        public WaitCursorState() 
        {
            setDefaultCursor(new Cursor(Cursor.WAIT_CURSOR));
                setActionCursor(new Cursor(Cursor.WAIT_CURSOR));
            }

        protected void init() { getGraphWindow().showWaitCursorOnCanvas(); }
    }   

    /**
     * Asks the server to flush the map cache for a domain while the graph shows a wait cursor,
     * then restores the cursors and the earlier tool mode; a failure is shown as an error.
     */
    public void flushCache(String domain, boolean complete)
    {
        Cursor previousCursor = null;
        // Read before the switch to WaitCursorState so switchToState can restore this mode
        // afterwards.
        TSEWindowState currState = getGraphWindow().getCurrentState();
        
        if (getGraphWindow() != null)
        {
        	previousCursor = getGraphWindow().showWaitCursorOnCanvas();
        	getGraphWindow().switchState(new WaitCursorState());
        	m_ConfigureViewPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));        
        }
        try
        {
            callServer().flushCache(domain, complete);
        }
        catch (Exception e)
        {
            System.err.println(e.getMessage());
            e.printStackTrace();
            showErrorMessage("Error occurred whilst attempting to flush cache.");
        }
        if (previousCursor != null) getGraphWindow().setCursor(previousCursor);
        
        m_ConfigureViewPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The mode is restored through the toolbar's handlers.
        switchToState(currState);
    }

    /**
     * Removes one cached map on the server; errors go to the caller.
     */
    void removeCache(String domain, String mapName) throws Exception
    {
        callServer().removeCache(domain, mapName);
    }   

    void statusRelatedGraphWindowRepaint()
    {
        m_ToolBar.statusRelatedGraphWindowRepaint();
    }

    /*
     * Shows or hides the configure view panel beside the graph.
     */
    protected void setVisibleConfigureView(boolean visible)
    {
        // Moves the graph window in or out of the configure split while keeping the vertical
        // divider where it was. The relayout and refit are posted to the event thread, and the
        // configure divider is reset to 150 pixels each time.
        if (visible != m_IsConfigureViewVisible)
        {
            if (visible)
            {
                int tmp = m_SplitPane.getDividerLocation();
                m_ConfigureViewSplitPane.setRightComponent(getGraphWindow());
                m_ConfigureViewSplitPane.setLeftComponent(m_ConfigureViewPanel);
                m_SplitPane.setTopComponent(m_ConfigureViewSplitPane);
                m_SplitPane.setDividerLocation(tmp);
                m_ConfigureViewPanel.reSyncWithProps();
            }
            else
            {
                int tmp = m_SplitPane.getDividerLocation();
                m_SplitPane.setTopComponent(getGraphWindow());
                m_SplitPane.setDividerLocation(tmp);
            }
        
            m_IsConfigureViewVisible = visible;
            m_ToolBar.setVisibleConfigureView(visible);
            
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    m_SplitPane.invalidate();
                    m_ConfigureViewSplitPane.invalidate();
                    m_ConfigureViewSplitPane.setDividerLocation(150);
                    m_SplitPane.validate();
                    m_ConfigureViewSplitPane.validate();
                    getGraphWindow().fitInWindow(true);
                }
            });
        }
    }

    /*
     * Force the client to resynchronize the current layout
     */
    public void resyncGraph()
    {
        // Rebuilds the shown map on the server and merges the result into the current graph, then
        // restarts status under the window's existing status name. An empty graph is left alone;
        // failures are shown as an error.
        if (getGraphWindow().getGraph().numberOfNodes() == 0)
            return;
        try
        {
            TSTopoGraph graph = performGraphResync((TSTopoGraph)getGraphWindow().getGraph());
            getGraphWindow().setGraph(graph, true);
            startStatusUpdating(getGraphWindow().getStatusMapName());
        }
        catch (Exception e)
        {
            System.err.println(e.getMessage());
            e.printStackTrace();
            showErrorMessage("Unable to resynchronize the current map.");
        }
    }
    
    //we need this separate in case we importing an external map
    private TSTopoGraph performGraphResync(TSTopoGraph graph) throws Exception
    {
        // Drops the server's cached copy of the map, fetches it again (an MPLS view through
        // performMplsPopulate, a hop view through populate around its DEVICE_ID) and merges the
        // new graph into the one passed in, which is returned so callers keep the same object.
        TSTopoGraph originalGraph = graph;
        TSTopoGraph newGraph = new TSTopoGraph(this);

        String mapName = ""+graph.getTag();

        // A graph without a tag uses the tag of the view now configured.
        if (graph.getTag() == null)
            mapName = getViewTag();
        
        String domain = (String)graph.getTailorPropertyValue("DOMAIN");		
        // The graph's own DOMAIN wins over the DOMAIN property.
        if (domain == null){
            domain = getTopoProps().getString("DOMAIN");
        }
        
        //if necessary delete the old cache
        callServer().removeCache(domain, mapName);
        
        /*
         * Check to see if the current mapTitle is a mpls view
         * If so redraw the mpls view else try and populate from the pivotIP
         */

        if (((String) getTopoProps().get("Views")).equals("MPLS Views"))
        {
            // performMplsPopulate also swaps in a graph window of its own, and throws if the load fails.
            newGraph = performMplsPopulate(domain, mapName, false, false);
            
        }
        else
        {
            String pivotIP = (String)originalGraph.getTailorPropertyValue("DEVICE_ID");
                
            // there is an edge case where we might not have a DEVICE_ID in the graph,
            // so we'll take a guess with what's currently set on the ConfigureViewPanel.
            if (pivotIP == null)
            {
                pivotIP = getDeviceId();
            }
            
            // Hop views are always rebuilt with the hierarchical layout.
            newGraph = (TSTopoGraph)callServer().populate(
                    domain,
                    mapName,
                    pivotIP,
                    "hierarchical",
                    "");				
        }
        // updateGraph copies the fetched content into the original graph.
        originalGraph.updateGraph(newGraph);
        
        return originalGraph;
    }
    /**
     * Called when the user selects the selection state from the popup menu.
     */
    public void setStateSelect()
    {
        // Back to the window's default state, which each swap sets to a new TopoSelectState.
        getGraphWindow().switchState(getGraphWindow().getDefaultState());
    }

    /**
     * Called when the user selects the panning state.
     */
    public void setStatePan()
    {
        getGraphWindow().switchState(new TSEPanState());
    }

    /**
     * Called when the user selects the zoom state.
     */
    public void setStateZoom()
    {
        // Reuses the shared static zoomState rather than a new instance.
        getGraphWindow().switchState(zoomState);
    }
    
    /**
     * Called when the user selects the interactive zoom state.
     */
    public void setStateInteractiveZoom()
    {
        getGraphWindow().switchState(new TSEInteractiveZoomState());
    }
    
    /**
     * Zooms in the the current graph by the ZOOMING_PERCENTAGE percent.
     */
    public void zoomIn()
    {
        // Each call zooms by 0.25 while the level is below 8.0; at or above it, the level is set
        // to exactly 8.0.
        if (getGraphWindow().getZoomLevel() < 8.0)
        {
            getGraphWindow().zoom(ZOOMING_PERCENTAGE / (double)100, true);
        }
        else
        {
            getGraphWindow().setZoomLevel(8.0, true);
        }
    }

    /**
     * Zooms out the the current graph by the ZOOMING_PERCENTAGE percent.
     */
    public void zoomOut()
    {
        // Each call zooms by -0.25 while the level is above 0.01; at or below it, the level is set
        // to 0.01.
        if (getGraphWindow().getZoomLevel() > 0.01)
        {
            getGraphWindow().zoom(-ZOOMING_PERCENTAGE / (double)100, true);
        }
        else
        {
            getGraphWindow().setZoomLevel(0.01, true);
        }
    }

    /**
     * Fit the graph in the current viewing window.
     */
    public void fitInWindow()
    {
        getGraphWindow().fitInWindow(true);
    }


    //************************************************************************
    // Network View                                    
    //************************************************************************

    public void setDomain(String domain)
    {
        // Sets both the network-view domain and the DOMAIN property sent to the server.
        this.m_Domain = domain;
        //set domain so that it can be passed to the server
        getTopoProps().put("DOMAIN", domain);
    }

    public void setFilterJoin(String filterJoin)
    {
        this.m_FilterJoin = filterJoin;
    }

    public void setType(String type)
    {
        this.m_Type = type;
    }

    public void setLayout(String layout)
    {
        this.m_Layout = layout;
    }
    
    public void clearFilters()
    {
        // Leaves m_Filters null until addFilter recreates it.
        this.m_Filters = null;
    }

    public void addFilter(String name, String value)
    {
        if (m_Filters == null)
        {
    	    m_Filters = new Hashtable();
        }
        this.m_Filters.put(name, value);
    }

    /**
     * Background image name and tiling for network views; an empty name means no image.
     */
    public void setBackground(String background, boolean tile)
    {
        this.m_Background = background;
        this.m_Tile = tile;
    }

    public void setInclude(boolean includeEndNodes, boolean includeMPLSCoreNodes)
    {
        this.m_IncludeEndNodes = includeEndNodes;
        this.m_IncludeMPLSCoreNodes = includeMPLSCoreNodes;
    }

    public void setId(int id)
    {
        this.m_Id = id;
    }

    public void setParentView(int parent)
    {
        this.m_ParentView = parent;
    }

    public int getParentView()
    {
        return m_ParentView;
    }
    
    /**
     * Reloads the current view. Hop views first size the split from the selection-panel flag, then
     * set Views from m_Type (layer3 gives Layer 3 Connectivity, anything else Physical
     * Connectivity), LayoutStyle and VIEW_NODES, and load m_Seed without a history entry. Network
     * views start a worker with the stored network-view fields.
     */
    public void generateView()
    {
        if (!m_NetworkView)
        {
            // A hop view: the seed's hop map, with the type, layout and end nodes the hop view
            // toolbar set.
            m_SplitPane.setDividerLocation(m_SelectionPanel ? m_SelectionPanelLast : DIVIDER_FULL_MAP);
            m_SplitPane.validate();
            getTopoProps().put("Views", "layer3".equals(m_Type) ? "Layer 3 Connectivity" : "Physical Connectivity");
            getTopoProps().put("LayoutStyle", m_Layout);
            getTopoProps().putBoolean("VIEW_NODES", m_IncludeEndNodes);
            loadNewGraph(m_Seed, false);
            return;
        }
        m_MapPopulater = new PopulateMapWorker(false, false);
        m_MapPopulater.start();
    }

    /**
     * Sets the network view's domain from its domain manager id, through the domain data.
     */
    public void setDomainMgrId(int domainMgrId)
    {
        // Sets the domain from the first domain bean whose manager id matches; nothing changes
        // when none matches or domain data is missing.
        if (m_DomainData == null)
            downloadDomainData();
        if (m_DomainData == null)
            return;

        for (Iterator it = m_DomainData.iterator(); it.hasNext();)
        {
            DomainBean db = ((DomainBean) it.next());

            if (db.getDomainMgrId() == domainMgrId)
            {
                setDomain(db.getDomain());
                break;
            }
        }
    }

    /**
     * Whether the view shown has changes not yet saved (the toolbar's modify and layout pages).
     */
    public void setDirty(boolean dirty)
    {
        m_Dirty = dirty;
    }

    /**
     * Whether the view is asked for built fresh, its saved map skipped.
     */
    public boolean isDirty()
    {
        return m_Dirty;
    }

    /**
     * Lays the network view out again in the given style (the toolbar's layout buttons): marked
     * dirty, it is built fresh, every node placed in that style.
     */
    public void performLayout(String layout)
    {
        setDirty(true);
        setLayout(layout);
        generateView();
    }

    /**
     * Fetches the view again, with its status and extra data (the page's refreshApplet).
     */
    public void refreshExtraData()
    {
        generateView();
    }

    public void setSeed(String seed)
    {
        m_Seed = seed;
    }

    public void setHops(int hops)
    {
        // Stores HOPS for the next hop-view load; the value is used as given.
        getTopoProps().putInteger("HOPS", hops);
    }

    public void setSelectionPanel(boolean selectionPanel)
    {
        // The divider position (a proportion) is recorded only when the panel goes from shown to
        // hidden, so repeated hides keep the first value.
        if (!selectionPanel && m_SelectionPanel)
        {
            // A divider at 480 pixels in a 600 pixel pane is stored as 0.8.
            m_SelectionPanelLast = m_SplitPane.getDividerLocation() / (double) m_SplitPane.getHeight();
        }
        m_SelectionPanel = selectionPanel;
    }

    public void printPreview()
    {
        m_ToolBar.onPrintPreview();
    }

    public boolean isNetworkView()
    {
        return m_NetworkView;
    }

    /**
     * Moves the divider to the bottom so the graph fills the split and the selection panel is
     * collapsed; posted to the event thread by its callers.
     */
    private class ResizeInitialEmptyWindow implements Runnable {
        public void run() {
            m_SplitPane.setDividerLocation(1.0);
            m_SplitPane.validate();
        }
    }

    /**
     * Runs one load through construct, which picks the network view, a hop view around a seed
     * device or an MPLS view, with the graph window in a wait-cursor state meanwhile.
     */
    private class PopulateMapWorker extends SwingWorker
    {
        private ViewConfigurator m_View;
        private String           m_SeedId;
        private String           m_MplsMapName;
        private String           m_HopDomain;

        private boolean    m_AddHistory;
        private boolean        m_ResizeIfError = false;

        private TSEWindowState prevState = null;
        /**
         * Wait-cursor state shown on the graph window while the load runs.
         */
        private TopoWaitCursorState cursorState = null;

        PopulateMapWorker(boolean addHistory, boolean resizeOnError)
        {
            m_AddHistory = addHistory;
            m_ResizeIfError = resizeOnError;
            cursorState = new TopoWaitCursorState();
        }

        public void setView(ViewConfigurator view)
        {
            m_View = view;
        }

        public void setDomain(String domain)
        {
            m_HopDomain = domain;
        }

        /**
         * Sets the MPLS map name and clears the seed, so construct takes the MPLS branch;
         * setDeviceId does the reverse.
         */
        public void setMplsMapName(String name)
        {
            m_MplsMapName = name;
            m_SeedId = null;
        }

        public void setDeviceId(String id)
        {
            m_MplsMapName = null;
            m_SeedId = id;
        }

        /**
         * Saves the window's state, switches to the wait-cursor state and runs the load; network
         * views take precedence over any seed or MPLS name. A failure restores the saved state
         * through doCleanup, which nulls prevState, so the following switchToState(null) puts the
         * toolbar in select mode; on success the toolbar returns to the saved mode.
         */
        public Object construct()
        {
            prevState = getGraphWindow().getCurrentState();
            getGraphWindow().switchState(cursorState);
            try
            {
                if (m_NetworkView)
                {
                    performNetworkViewPopulate(
                          m_Id,
                          m_Type,
                          m_Domain,
                          m_FilterJoin,
                          m_Filters,
                          m_IncludeEndNodes,
                          m_IncludeMPLSCoreNodes,
                          m_Layout,
                          m_Background,
                          m_Tile,
                          m_SelectNode,
                          m_AddHistory,
                          m_ResizeIfError);
                }
                else if (m_SeedId != null)
                {
                	performPopulate(m_SeedId, m_AddHistory, m_ResizeIfError);	// throws exceptions
                }
                else if (m_MplsMapName != null)
                {
                    performMplsPopulate(m_HopDomain,
                                        m_MplsMapName,
                                        m_AddHistory,
                                        m_ResizeIfError);
                }
            }
            catch(Exception e)
            {
                doCleanup(); 
            }
            switchToState(prevState);
            return null;
        }
        /**
         * An interrupt also restores the saved state at once.
         */
        public void interrupt()
        {
            super.interrupt();
            doCleanup();
        }
        /**
         * Clearing prevState makes a second call do nothing.
         */
        private void doCleanup()
        {
            if(prevState != null)
            {
                getGraphWindow().switchState(prevState);
                prevState = null;
            }
        }

        /**
         * Shows the wait cursor whenever the state is entered.
         */
        private class TopoWaitCursorState extends TSEWindowInputState
        {
            protected void init()
            {
                getGraphWindow().showWaitCursorOnCanvas();
            }
        }
    }

    /**
     * Reacts to topology database updates found by the UpdateChecker. Network views ask whether to
     * regenerate, and only for their own domain; hop views always ask, and a yes flushes that
     * domain's cache and resyncs the shown graph.
     */
    private class LastUpdatedChecker implements TopoUpdateListener
    {

        public LastUpdatedChecker()
        {
        }

        public void topologyCheckedUpdate(Object source,
                                          String domain,
                                          long lastUpdated,
                                          long now)
        {
            if (m_NetworkView)
            {
                if (domain.equals(m_Domain))
                {
                    StringBuffer message = new StringBuffer();
              
                    message.append("The topology database has been ");
                    message.append("updated for domain ");
                    message.append(domain);
                    message.append(".\n");
                    message.append("Would you like to refresh the current map?");
                    int choice = JOptionPane.showConfirmDialog(TopoClient.this,
                                                               message.toString(),
                                                               "Warning",
                                                               JOptionPane.YES_NO_OPTION);

                    if (choice == JOptionPane.YES_OPTION)
                    {
                        generateView();
                    }
                }
            }
            else
            {
                String currentDomain = getTopoProps().getString("DOMAIN");
                // Only the wording depends on this; resyncGraph itself does nothing for an empty
                // graph.
                boolean haveGraph = getGraphWindow().getGraph().numberOfNodes() > 0;
                StringBuffer message = new StringBuffer();

                message.append("The topology database has been ");
                message.append("updated for domain ");
                message.append(domain);
                message.append(".");

                if (domain.equals(currentDomain) && haveGraph)
                {
                    message.append("\nWould you like to flush the ");
                    message.append("cache of maps and\n");
                    message.append("resynchronize the current map?");
                }
                else
                {
                    message.append("\nWould you like to flush the");
                    message.append(" cache of maps?");
                }

                int choice = JOptionPane.showConfirmDialog(TopoClient.this,
                                                           message.toString(),
                                                           "Warning",
                                                           JOptionPane.YES_NO_OPTION);

                if (choice == JOptionPane.YES_OPTION)
                {
                    flushCache(domain, false);
                    resyncGraph();
                }
            }
        }

        /**
         * A message mentioning both LastUpdated and column is only printed, as the check cannot
         * run without that column; other errors get a dialog.
         */
        public void updateError(String exceptionString)
        {
            // if the problem is that the LastUpdated column does not exist,
            // then display a less threatening error message.
            if (exceptionString.indexOf("LastUpdated") > -1 
                && exceptionString.indexOf("column") > -1)
            {
                System.err.println("Unable to perform check to determine "
                       + "whether the topology database has been updated.\n"
                       + "Please ensure that the ncp.domains table contains "
                       + " the column LastUpdated :\n"
                       + exceptionString);
            }
            else
            {
                showErrorMessage(exceptionString);
            }
        }
    }

    /**
     * Opens TSESaveAsImageDialog for the shown graph window.
     */
    public void exportImage()
    {
        new TSESaveAsImageDialog(getOwnerFrame(), "Save As Image", getGraphWindow());
    }

    /**
     * Opens an overview of the shown graph at the remembered bounds, 250 by 200 the first time, or
     * hides the open one, remembering its bounds either way.
     */
    public void toggleOverview()
    {
        if(m_OverviewWindow == null)
        {
            m_OverviewWindow = new TSEOverviewWindow(getOwnerFrame(), "Overview", getGraphWindow());
            // Closing the window by hand also stores the bounds, clears the static reference and
            // tells the page through overviewWindowClosed().
            m_OverviewWindow.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e)
                {
                    m_OverviewBounds = m_OverviewWindow.getBounds();
                    m_OverviewWindow = null;
                    callJavaScript("overviewWindowClosed()");
                }
            });

            if(m_OverviewBounds == null)
                m_OverviewWindow.setSize(new Dimension( DEFAULT_OVERVIEW_WIDTH, DEFAULT_OVERVIEW_HEIGHT));
            else
                m_OverviewWindow.setBounds(m_OverviewBounds);

            m_OverviewWindow.setVisible(true);
        }
        else
        {
            m_OverviewBounds = m_OverviewWindow.getBounds();
            m_OverviewWindow.setVisible(false);
            m_OverviewWindow = null;
        }
    }

    /**
     * Saves the shown graph under the network view id m_Id; errors are only printed.
     */
    public void saveGraphView()
    {
        try
        {
            m_TopoClientServletAdapter.saveGraphToView(m_Id, (TSTopoGraph) getGraphWindow().getGraph());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks the servlet for the nodes of m_Domain matching field, operator, value and case mode,
     * and returns what the graph window's selectNodes gives for them.
     */
    public int findInMap(String field, String op, String value, String caseMode)
    {
        Vector nodes = m_TopoClientServletAdapter.findInMap(this.m_Domain, field, op, value, caseMode);
        return m_GraphWindow.selectNodes(nodes);
    }

    /**
     * Node to select after the next network view load.
     */
    public void setSelectNode(String nodeName)
    {
        this.m_SelectNode = nodeName;
    }
    
    /**
     * Runs a JavaScript statement in the browser window hosting the applet.
     */
    public void callJavaScript(String command)
    {
        JSObject js = JSObject.getWindow(this);
        js.eval(command);
    }
}
