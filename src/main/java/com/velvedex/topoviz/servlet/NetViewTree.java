/*
 * Builds and serves a per-session HTML tree of network views, with an optional status column fed
 * by a background event feed. processRequest rebuilds the tree only when m_Construct is set: on
 * the first request, a changed access level or id, a reload parameter or reload call, newer
 * dynamic views, or the refresh timeout. Otherwise it reuses the cached m_HtmlTree. When status is
 * shown, createTree starts a TransientEntityStatusFeed that fills m_Events through
 * groupSeverityUpdate, and populateStatus reads m_Events on each request. Each request rearms a
 * timer task that stops the feed and forces a rebuild if no further request arrives in time.
 */
package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.StatusConfigStore;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.precision.common.webtop.TransientEntityStatusBean;
import com.velvedex.precision.common.webtop.TransientEntityStatusFeed;
import com.velvedex.precision.common.webtop.TransientEntityStatusListener;
import com.velvedex.precision.common.webtop.WebtopConstants;
import com.velvedex.precision.common.webtop.WebtopDAO;
import com.velvedex.precision.components.html.AbstractHtmlTreeNode;
import com.velvedex.precision.components.html.DefaultHtmlTreeNode;
import com.velvedex.precision.components.html.DefaultHtmlTreePopulator;
import com.velvedex.precision.components.html.HtmlTreeComponent;
import com.velvedex.precision.components.html.HtmlTreeException;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.TopoLogger;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;
import com.velvedex.topoviz.server.dynamicview.DynamicViewEngine;
import com.velvedex.topoviz.webtop.NetworkViewTransientEntityCreator;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The servlet stores one instance in each HTTP session, so these fields carry the cached tree,
 * populator and feed from one request to the next.
 */
public class NetViewTree
        implements TransientEntityStatusListener, TopoConstants, WebtopConstants {
    /**
     * The refresh timeout spans this many status update periods, so with the default period of 20
     * seconds the feed stops after 3 × 20 = 60 seconds without a request.
     */
    private static final int TREE_REFRESH_TIMEOUT_MULTIPLIER = 3;
    private static final int DEFAULT_TREE_STATUS_UPDATE_PERIOD = 20;
    /**
     * Relative icon path used for any view whose own tree icon name is empty.
     */
    private static final String TREE_CLOUD_ICON = "../../../../images/cloud.png";

    private HtmlTreeComponent     m_HtmlTree = null;
    private DefaultHtmlTreePopulator m_TreePopulator = null;
    private ListBean              m_ViewListBean = null;
    private String m_AccessLevel = null;
    private String m_AccessId = null;

    /**
     * Starts true so the first request builds the tree. It is set again by reload, by the timeout
     * task and by changed request parameters, and is cleared when a rebuild begins.
     */
    private boolean m_Construct = true;
    /**
     * stop cancels this timer, and a cancelled Timer accepts no new tasks.
     */
    private Timer m_Timer = new Timer();
    private NetViewTreeTimeout m_RefreshTimeout = null;
    private DefaultHtmlTreeNode m_SelectedNode = null;
    /**
     * Seconds between status refreshes, reread from the status config on every request. It also
     * drives the refresh timeout, the feed period and the populator's refresh rate.
     */
    private int m_TreeStatusUpdatePeriod = 0;
    private TransientEntityStatusFeed m_DataFeed = null;
    /**
     * Latest status bean per entity name, as delivered by groupSeverityUpdate. populateStatus
     * looks up keys made of NCP_VIEW_ plus a view id.
     */
    private Hashtable m_Events = new Hashtable();
    /**
     * Time of the last rebuild, compared with DynamicViewEngine.getLastUpdated to detect dynamic
     * views that changed since then.
     */
    private Date m_LastUpdated = null;

    public NetViewTree() {
        m_LastUpdated = new Date();
    }

    /**
     * Stops the feed and timer if the instance is collected without stop having been called first.
     */
    public void finalize() {
        stop();
    }

    /**
     * Called by TopovizSessionListener when the session ends. It stops the status feed and cancels
     * the timer, which also discards the pending refresh timeout.
     */
    public void stop() {
        stopEventUpdates();
        m_Timer.cancel();
    }

    public void processRequest( HttpServletRequest request, HttpServletResponse response )
            throws IOException, ServletException {
        try {
            response.setContentType( "text/html; charset=UTF-8" );
            PrintWriter out = response.getWriter();
            HttpSession session = request.getSession();

            // Each request pushes the timeout back by cancelling the old task and scheduling a new
            // one below, because a cancelled TimerTask cannot be scheduled again.
            if( m_RefreshTimeout != null ) {
                m_RefreshTimeout.cancel();
            }

            m_RefreshTimeout = new NetViewTreeTimeout();
            try {
                // If reading the period fails, it falls back to 20 seconds and only logs a
                // warning.
                m_TreeStatusUpdatePeriod = StatusConfigStore.getInstance().getTreeUpdatePeriod();
            } catch( Exception e ) {
                m_TreeStatusUpdatePeriod = DEFAULT_TREE_STATUS_UPDATE_PERIOD;
                String errorMessage = "ERROR: Invalid value for property status.tree.updateperiod in status.properties file. Hence,"
                                    + "setting it to default value , " + m_TreeStatusUpdatePeriod + "\n";
                TopoLogger.getLogger().warning(errorMessage);
            }

            // Stop status updates if the tree is not requested again within this time
            m_Timer.schedule( m_RefreshTimeout, TREE_REFRESH_TIMEOUT_MULTIPLIER
                    * m_TreeStatusUpdatePeriod * 1000 );

            // showStatus and webtopDAO.isAvailable together decide whether the status column, the
            // event feed and status population are used.
            boolean showStatus = StatusConfigStore.getInstance().isEnabled();

            // Expected to have been placed in the session by TopoFilter before this servlet runs.
            WebtopDAO webtopDAO = (WebtopDAO) session.getAttribute( "webtopDAO" );

            // generate and submenu_id are handed to the populator at the end and never trigger a
            // rebuild.
            String generateWhat = request.getParameter( "generate" );
            String submenuId = request.getParameter( "submenu_id" );

            String accessLevel = request.getParameter( "accessLevel" );
            String accessId = request.getParameter( "accessId" );

            // A null parameter keeps the stored value, and only a differing non-null value marks
            // the tree for rebuild.
            if( accessLevel != null && !accessLevel.equals( m_AccessLevel ) ) {
                m_AccessLevel = accessLevel;
                m_Construct = true;
            }

            if( accessId != null && !accessId.equals( m_AccessId )) {
                m_AccessId = accessId;
                m_Construct = true;
            }

            // Any value of reload, even an empty one, forces a rebuild.
            String reload = request.getParameter( "reload" );
            if( reload != null ) {
                m_Construct = true;
            }

            // Dynamic views are refreshed on every request, and if they are now newer than the
            // last rebuild the tree is rebuilt.
            DynamicViewEngine.updateDynamicViews();
            if( DynamicViewEngine.getLastUpdated().after( m_LastUpdated )) {
                m_Construct = true;
            }

            // A rebuild replaces the view list, events table, root node, populator and tree
            // component. When it is skipped, the objects from an earlier request are reused.
            if( m_Construct == true ) {
                // Loaded before createTree, which walks m_ViewListBean to build the nodes.
                m_ViewListBean = NetworkViewDAOProvider.getNetworkViewDAO().getViewList( null, null, null );

                m_Construct = false;
                // The fresh events table has to exist before createTree starts the feed that fills
                // it, and it drops entries left from the previous tree.
                m_Events = new Hashtable();

                String contextPath = request.getContextPath();
                DefaultHtmlTreeNode rootNode = createTree( request, webtopDAO, showStatus );
                // With no extra headings and an empty width array, the tree has no status column
                // unless the branch below adds one.
                int colWidths[] = new int[0];

                ArrayList additionalCols = new ArrayList();

                if( webtopDAO.isAvailable() && showStatus == true ) {
                    String stateHeading = "";
                    int stateWidth = 0;

                    // If a bundle lookup fails, the heading and width keep their defaults of an
                    // empty string and 0.
                    try {
                        ResourceBundle bundle = ResourceBundle.getBundle("topoviz", request.getLocale());
                        // The heading is URL-encoded in the same way as the node labels.
                        stateHeading = encodeString(bundle.getString( "network_view_tree_column_heading.state" ));
                        stateWidth = new Integer( bundle.getString( "network_view_tree_column_width.state" )).intValue();
                    } catch( Exception e ) {
                        TopoLogger.getLogger().throwing( "NetViewTree", "createTree", e );
                    }

                    additionalCols.add( stateHeading );

                    colWidths = new int[1];
                    colWidths[0] = stateWidth;
                }

                // The populator renders rootNode under the name viewtree, with one extra column
                // for each heading in additionalCols.
                m_TreePopulator = new DefaultHtmlTreePopulator( contextPath + "/components/htmltree", "viewtree",
                        rootNode, (String[])additionalCols.toArray( new String[0] ), colWidths );

                // Each status image name from the config is prefixed with a relative resource
                // path, so a value icon.png becomes ../../../../resource/icon.png.
                Map statusMap = StatusConfigStore.getInstance().getTreeImageMap();
                HashMap treeStatusMap = new HashMap();
                Iterator statusMapKeys = statusMap.keySet().iterator();
                while( statusMapKeys.hasNext() ) {
                    String statusMapKey = (String)statusMapKeys.next();
                    String statusMapValue = (String)statusMap.get( statusMapKey );
                    treeStatusMap.put( statusMapKey, "../../../../resource/" + statusMapValue );
                }

                m_TreePopulator.setStatusIconMap( treeStatusMap );
                // The rendered tree refreshes at the same period as the status feed.
                m_TreePopulator.setRefreshRate( m_TreeStatusUpdatePeriod );
                m_TreePopulator.setRefreshOption( "status" );

                // If the component fails to build, the error message is written into the response
                // and m_HtmlTree keeps whatever it held before.
                try {
                    m_HtmlTree = new HtmlTreeComponent( contextPath + "/components/htmltree", m_TreePopulator );
                    m_HtmlTree.getHeader().setPageTitle( "" );
                } catch( HtmlTreeException e ) {
                    out.println( e.getMessage() );
                }

                // Stamped after the build, so the next dynamic-view check compares against this
                // rebuild.
                m_LastUpdated = new Date();
            }

            // Status is repopulated on every request, rebuilt or not, from whatever the feed has
            // delivered into m_Events so far.
            if( webtopDAO.isAvailable() && showStatus == true ) {
                populateStatus();
            }

            // Highlights the view that the session marks as current, if there is one.
            Integer currentViewInt = (Integer)session.getAttribute( "CURRENT_NETWORKVIEW_ID" );
            if( currentViewInt != null ) {
                selectNode( currentViewInt.intValue() );
            }

            // These per-request settings apply to the cached populator whether or not the tree was
            // rebuilt.
            m_TreePopulator.setRefreshOption( "status" );
            m_TreePopulator.setGenerateOnOutput( generateWhat );
            m_TreePopulator.setIdOfSubmenuToExpand( submenuId );

            m_HtmlTree.output( out );
            out.close();
        } catch( Exception e ) {
            TopoLogger.getLogger().throwing( "NetViewTree", "processRequest", e );
        }
    }

    /**
     * Only flags a rebuild, and the work happens on the next processRequest. The servlet calls
     * this when the topology update count changes.
     */
    public void reload() {
        m_Construct = true;
    }

    /**
     * Walks the tree breadth-first and gives each node a single status value taken from m_Events.
     */
    private void populateStatus() {
        Enumeration nodeList = m_TreePopulator.getRoot().breadthFirstEnumeration();
        while( nodeList.hasMoreElements() ) {
            AbstractHtmlTreeNode node = (AbstractHtmlTreeNode)nodeList.nextElement();
            // Starts below any severity, so a node with no event bean ends up as unknown.
            int maxStatus = -1000;
            if( !node.getId().equals( "-1" ) ) {
                // View node ids are node plus the view id, so substring(4) strips the prefix:
                // node12 looks up NCP_VIEW_12.
                TransientEntityStatusBean statusBean = (TransientEntityStatusBean)m_Events.get( "NCP_VIEW_" + node.getId().substring( 4 ) );

                if( statusBean != null ) {
                    maxStatus = statusBean.getMaxSeverity();
                }
            }

            // A severity of 0 or above becomes its number as text, -1 becomes none, and anything
            // else, including the -1000 start value, stays unknown. For example, a bean with max
            // severity 3 gives 3.
            String stat = "unknown";
            if( maxStatus >= 0 ) {
                stat = Integer.toString( maxStatus );
            } else if( maxStatus ==  -1 ) {
                stat = "none";
            }

            String testStats[] = { stat };
            if( node.getId() == "-1" ) {
                String headings[] = m_TreePopulator.getColHeadings();
                node.setStats( headings );
            } else {
                node.setStats( testStats );
            }
        }
    }

    /**
     * Builds the node tree from m_ViewListBean in two passes. When status is shown, it replaces
     * the event feed with one for the new views.
     */
    private DefaultHtmlTreeNode createTree( HttpServletRequest request, WebtopDAO webtopDAO, boolean showStatus ) {
        String contextPath = request.getContextPath();
        // The root label stays empty if the bundle or its key is missing.
        String netview_view = "";

        try {
            ResourceBundle bundle = ResourceBundle.getBundle("topoviz", request.getLocale());
            netview_view = bundle.getString( "netview_props.view" );
        } catch( Exception e ) {
            TopoLogger.getLogger().throwing( "NetViewTree", "createTree", e );
        }

        // The root gets id -1, which populateStatus never looks up as a view.
        DefaultHtmlTreeNode rootNode = new DefaultHtmlTreeNode( contextPath + "/components/htmltree",
                "-1", netview_view, "" );
        rootNode.makeSubmenu( true );

        // The first pass creates one node per view, keyed by view id, so the second pass can
        // attach a child even when its parent comes later in the list.
        HashMap tempNodes = new HashMap();
        Iterator viewIter = m_ViewListBean.getList().iterator();
        while( viewIter.hasNext() ) {
            NetworkViewBean viewBean = (NetworkViewBean)viewIter.next();
            String viewId = Integer.toString( viewBean.getId() );
            String treeIcon = TREE_CLOUD_ICON;
            // An empty icon name falls back to the cloud icon, and a non-empty one is resolved
            // under the resource path.
            if( !viewBean.getTreeIcon().equals( "" ) ) {
                treeIcon = "../../../../resource/" + viewBean.getTreeIcon();
            }

            DefaultHtmlTreeNode viewNode = new DefaultHtmlTreeNode( contextPath + "/components/htmltree",
                "node" + viewId,                                     // id
                contextPath + "/netview/ToolBar.do?action=view&id=" + viewId, // url
                encodeString(viewBean.getName()),                             // label
                treeIcon,                                            // icon
                encodeString(viewBean.getName() + " (ID = " + viewId + ")"),        // tooltip
                "toolbar" );                                         // target
            // A later view with the same id replaces the earlier entry in this map.
            tempNodes.put( viewId, viewNode );
        }

        Iterator treeIter = m_ViewListBean.getList().iterator();
        while( treeIter.hasNext() ) {
            NetworkViewBean viewBean = (NetworkViewBean)treeIter.next();
            DefaultHtmlTreeNode viewNode = (DefaultHtmlTreeNode)tempNodes.get( Integer.toString( viewBean.getId() ));
            // A parent of -1 marks a top-level view.
            if( viewBean.getParent() == -1 ) {
                rootNode.add( viewNode );
            } else {
                DefaultHtmlTreeNode parentNode = (DefaultHtmlTreeNode)tempNodes.get( Integer.toString( viewBean.getParent() ));
                if( parentNode != null ) {
                    // Turns the parent into an expandable submenu, passing its own icon for both
                    // icon arguments.
                    parentNode.makeSubmenu( parentNode.getIcon(), parentNode.getIcon(), true );
                    parentNode.add( viewNode );
                } else {
                    // A view whose parent id has no node is logged and attached to the root rather
                    // than dropped.
                    TopoLogger.getLogger().warning( "ERROR: View id " + viewBean.getId() +
                            " has an invalid parent " + viewBean.getParent() + ". View will be parented to root." );
                    rootNode.add( viewNode );
                }
            }
        }

        // Registers the views as transient entities under the name NetworkViewTree before starting
        // the feed that reports their severities.
        if( webtopDAO.isAvailable() && showStatus == true ) {
            NetworkViewBean [] views = (NetworkViewBean [])m_ViewListBean.toArray( new NetworkViewBean[0] );
            NetworkViewTransientEntityCreator.createEntities( "NetworkViewTree", webtopDAO, views );

            try {
                // Any earlier feed is detached and stopped first, so an old feed no longer
                // delivers into m_Events.
                if( m_DataFeed != null ) {
                    m_DataFeed.clearListeners();
                    m_DataFeed.stop();
                }

                // The feed polls at the tree period, with the fast-update period and count read
                // from config and defaulting to 10 and 1.
                m_DataFeed = new TransientEntityStatusFeed( "NetworkViewTree", m_TreeStatusUpdatePeriod,
                        StatusConfigStore.getInstance().getProperty( "tree.fastupdateperiod", 10 ),
                        StatusConfigStore.getInstance().getProperty( "tree.fastupdatecount", 1 ), webtopDAO );
                // Registering this instance makes the feed call groupSeverityUpdate.
                m_DataFeed.addListener( this );
                m_DataFeed.start();
            } catch( Exception e ) {
                TopoLogger.getLogger().throwing( "NetViewTree", "createTree", e );
            }
        }

        return rootNode;
    }

    /**
     * Clears the previous selection, then searches breadth-first for the node whose id is node
     * plus viewId and selects the first match. If nothing matches, no node stays selected.
     */
    private void selectNode( int viewId ) {
        if( m_SelectedNode != null ) {
            try {
                // Errors while clearing the old selection are ignored, so a new selection is still
                // attempted.
                m_SelectedNode.setSelected( false );
            } catch( Exception e ) {
            }

            m_SelectedNode = null;
        }

        String selectIdStr = new String( "node" + viewId );
        Enumeration treeEnum = ((DefaultHtmlTreeNode)m_HtmlTree.getDataTree().getRoot()).breadthFirstEnumeration();

        boolean nodeFound = false;

        DefaultHtmlTreeNode node = null;
        while( treeEnum.hasMoreElements() ) {
            node = (DefaultHtmlTreeNode)treeEnum.nextElement();
            if( node.getId().equals( selectIdStr ) ) {
                nodeFound = true;
                node.setSelected( true );
                m_SelectedNode = node;
                break;
            }
        }
    }

    /**
     * Does nothing once the feed is null, so stop, the timeout task and finalize can each call it.
     */
    public void stopEventUpdates() {
        if( m_DataFeed != null ) {
            m_DataFeed.stop();
            m_DataFeed.clearListeners();
            m_DataFeed = null;
        }
    }

    /**
     * Feed callback that stores each bean under its name, replacing older beans. populateStatus
     * reads them on the next request.
     */
    public void groupSeverityUpdate(List severityList) {
        TransientEntityStatusBean statusBean = null;
        for( Iterator i = severityList.iterator(); i.hasNext(); ) {
            statusBean = (TransientEntityStatusBean) i.next();
            m_Events.put( statusBean.getName(), statusBean );
        }
    }

    /**
     * Runs when no request arrives within the timeout. It stops the feed and marks the tree for
     * rebuild, so the next request rebuilds it and starts a new feed if status is shown.
     */
    private class NetViewTreeTimeout extends TimerTask {
        public void run() {
            stopEventUpdates();
            m_Construct = true;
        }
    }

    /**
     * URL-encodes text as UTF-8, so "My View" becomes "My+View". If encoding fails, the text is
     * returned unchanged.
     */
    public String encodeString(String text) {
        String ret = text;
        try {
            ret = URLEncoder.encode(ret,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
