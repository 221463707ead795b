/*
 * Handles mouse input for the topology graph window and builds its context menus. Single clicks
 * select nodes or edges and rebuild the info tables from server property queries and connectivity
 * data. Double clicks switch views, toggle MPLS core nodes or re-seed the topology through
 * JavaScript calls. Popup triggers store the object under the pointer in hitObject and show a
 * menu; its items come back through actionPerformed, or through executeTool for adapter menu
 * tools, and every one of those handlers reads hitObject, so a menu action depends on
 * popupTriggered having run first. Rubber-band selection goes through an inner state that rebuilds
 * the tables once the mouse is released.
 */
package com.velvedex.topoviz.client;

import com.velvedex.precision.common.tools.client.AppletMenuClient;
import com.velvedex.precision.common.tools.client.ToolListener;
import com.velvedex.precision.common.tools.elements.Menu;
import com.velvedex.precision.common.tools.elements.Tool;
import com.velvedex.precision.common.tools.elements.URLTool;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.common.TopoProperty;
import com.tomsawyer.editor.TSEEdge;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.TSEObject;
import com.tomsawyer.editor.TSESolidObject;
import com.tomsawyer.editor.TSEWindowInputState;
import com.tomsawyer.editor.state.TSESelectRegionState;
import com.tomsawyer.editor.state.TSESelectState;
import com.tomsawyer.util.TSConstPoint;
import com.tomsawyer.util.TSIterator;
import com.tomsawyer.util.TSList;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * Serves as the window's select state, as the ActionListener for every popup item it creates, and
 * as the ToolListener that receives tool picks from the adapter menu.
 */
public class TopoSelectState extends TSESelectState implements ActionListener, TopoConstants,ToolListener
{
    /**
     * Client-file property keys, each checked in showPopup to decide whether the matching standard
     * item is added to the node menu.
     */
    private static final String HOP_VIEW_PROP = "topoviz.client.stdtools.findinhopview";
    private static final String NETWORK_VIEW_PROP = "topoviz.client.stdtools.findinnetworkview";
	  private static final String SHOW_MPLS_CORE_PROP = "topoviz.client.stdtools.showmplscore";
	  private static final String REPOPULATE_PROP = "topoviz.client.stdtools.recenter";
	  private static final String LAUNCH_AEL_PROP = "topoviz.client.stdtools.eventlist";
	  private static final String LAUNCH_MIB_BROWSER_PROP = "topoviz.client.stdtools.mibbrowser";
	  private static final String PING_PROP = "topoviz.client.stdtools.ping";
	  private static final String SHOW_DETAILS_PROP = "topoviz.client.stdtools.showdetails";

	  /**
	   * Server-relative path and browser window name used to open the hop view page for the node
	   * under the popup.
	   */
	  private static final String FIND_IN_HOP_VIEW_URL = "/HopView.do";
	  private static final String FIND_IN_HOP_VIEW_TARGET = "findInHopView";

	  /**
	   * Server-relative path and browser window name used to open the network view page for the
	   * node under the popup.
	   */
	  private static final String FIND_IN_NETWORK_VIEW_URL = "/FindInView.do";
	  private static final String FIND_IN_NETWORK_VIEW_TARGET = "findInNetworkView";

    /**
     * Owning client; it supplies the graph window, static storage, server and adapter calls, and
     * the JavaScript bridge used by the navigation actions.
     */
    private transient TopoClient m_Client = null;
    /**
     * Object under the pointer when the last popup was triggered, or null for a background popup;
     * every menu action and executeTool read it, so it must be set before a menu item fires.
     */
    private transient TSEObject hitObject;
    /**
     * Time of the last release counted as a single click, or -1 once a double click has used it,
     * so a third quick release starts a new pair instead of making a second double click.
     */
    private transient long lastTimeClicked = -1;
    /**
     * Two counted releases less than this many milliseconds apart form a double click; for
     * example, releases at 1000 and 1400 ms differ by 400, which is below 550.
     */
    private static long DOUBLE_CLICK_INTERVAL = 550; // millis
    /**
     * Adapter menu client; it stays null when no menu id is configured, when the adapter returns
     * no menu, or when the lookup throws, and showPopup then adds no adapter tools.
     */
    AppletMenuClient menuClient = null;

    public TopoSelectState(TopoClient topoClient)
    {
        m_Client = topoClient;
        // Clears the reconnect-edge state inherited from TSESelectState.
        setReconnectEdgeState(null);
        // set up the menu client 
		String menuId = m_Client.getTopoStaticStorage().getClientFileProperty(
			"topoviz.device.menuid");
		// A missing or empty menu id skips the adapter menu, and any exception from the lookup is
		// only printed, so construction still completes without a menu client.
		if(menuId != null && !menuId.equals("")) {
			// have a menu id - create the menu client
			try {
				Menu menu = m_Client.callAdapter().getMenu(menuId);  
				if(menu != null) {
					menuClient = new AppletMenuClient(m_Client,menu);
					// Registering this state is what routes tool picks from the adapter menu back
					// into executeTool.
					menuClient.addToolListener(this);
				} 
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
    }

    public void onMousePressed(MouseEvent mouseEvent)
    {
        // Popup triggers are checked on press as well as release because AWT platforms differ in
        // which of the two events reports isPopupTrigger; the press still goes to the superclass
        // so normal selection continues.
        if (mouseEvent.isPopupTrigger())
        {
            popupTriggered(mouseEvent);
        }
        super.onMousePressed(mouseEvent);
    }

    public void onMouseReleased(MouseEvent mouseEvent)
    {
        int modifiers = mouseEvent.getModifiers();

        if ((modifiers & MouseEvent.BUTTON1_MASK) == 0 &&
            (modifiers & MouseEvent.BUTTON2_MASK) == 0 &&
            (modifiers & MouseEvent.BUTTON3_MASK) == 0)
        {
            modifiers = modifiers + MouseEvent.BUTTON1_MASK;
        }

        // A popup-trigger release shows the menu and returns without calling the superclass
        // handler and without counting toward a double click.
        if (mouseEvent.isPopupTrigger())
        {
            popupTriggered(mouseEvent);
        }
        else
        {
            // Ignore button 3 when watching for double-clicks
            if ((mouseEvent.getModifiers() & MouseEvent.BUTTON3_MASK) == 0)
            {
                // The first release of a pair has already run onSingleClick, so a double click
                // runs the single-click handler and then the double-click handler; resetting to -1
                // stops the second click from arming another pair.
                if (lastTimeClicked != -1 &&
                    System.currentTimeMillis() - lastTimeClicked < DOUBLE_CLICK_INTERVAL)
                {
                    onDoubleClick(mouseEvent);
                    lastTimeClicked = -1;
                }
                else
                {
                    lastTimeClicked = System.currentTimeMillis();
                    onSingleClick(mouseEvent);
                }
            }

            // Every non-popup release reaches the superclass after the click handling, including
            // button 3 releases that are excluded from double-click timing.
            super.onMouseReleased(mouseEvent);
        }
    }

    private TSEObject grabObjectFromMouseEvent(MouseEvent e)
    {
        // Hit testing uses the world point without grid alignment; the result is the graph object
        // at that point, or null over the background.
        TSConstPoint mousePt = getNonalignedWorldPoint(e);

        return getObjectAt(mousePt, null);
    }

    /**
     * This accessor and those below cast the object's UI to TopoTSEImageNodeUI, so they throw
     * ClassCastException when called on an object drawn by any other UI type.
     */
    private static String getObjIdFromTSEObject(TSEObject o)
    {
        return ((TopoTSEImageNodeUI) o.getUI()).getObjId();
    }


    private static String getIpFromTSEObject(TSEObject o)
    {
        return ((TopoTSEImageNodeUI) o.getUI()).getIp();
    }

	private static String getClassNameFromTSEObject(TSEObject o)
	{
		return ((TopoTSEImageNodeUI) o.getUI()).getClassName();
	}
    private static String getEntityNameFromTSEObject(TSEObject o)
    {
    	return ((TopoTSEImageNodeUI) o.getUI()).getEntityName();
    }

    private static String getDomainFromTSEObject(TSEObject o)
    {
        return ((TopoTSEImageNodeUI) o.getUI()).getDomain();
    }

    private static String getTopoVizTypeFromTSEObject(TSEObject o)
    {
        return ((TopoTSEImageNodeUI) o.getUI()).getTopoVizType();
    }

    private static Set getDomainsFromTSEObject(TSEObject o)
    {
        return ((TopoTSEImageNodeUI) o.getUI()).getDomains();
    }

    /**
     * Variants taking Object, for elements that come from untyped graph-list iterators.
     */
    private static String getEntityNameFromObject(Object o)
    {
        return getEntityNameFromTSEObject((TSEObject) o);
    }

    private static String getIpFromObject(Object o)
    {
        return ((TopoTSEImageNodeUI) ((TSEObject) o).getUI()).getIp();
    }

    private static String getTopoVizTypeFromObject(Object o)
    {
        return ((TopoTSEImageNodeUI) ((TSEObject) o).getUI()).getTopoVizType();
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private static String escapeJavaScriptString(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, since the reverse order would double
        // the backslash placed in front of each quote; for example a"b\ becomes a\"b\\. A null
        // value returns null.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    // Switches the page to the view with the given numeric view id
    private void navigateToView(String targetViewId)
    {
        try
        {
            // Parsing to a long and printing it back means only a number reaches the JavaScript
            // call: " 42 " produces changeView(42), while "4a" only logs to stderr and the view
            // stays as it is.
            long viewId = Long.parseLong(targetViewId.trim());
            m_Client.callJavaScript("changeView(" + viewId + ")");
        }
        catch (NumberFormatException nfe)
        {
            System.err.println("Invalid view id : " + nfe.getMessage());
        }
    }


    /**
     * True only when the node's image name starts with unk_; a null image name counts as a known
     * device. Re-seeding is refused for such nodes, both on double click and in the popup.
     */
    private boolean isUnknownDevice(TSEObject hitObject)
    {
        String imgName = ((TopoTSEImageNodeUI)hitObject.getUI()).getImageName();
        if (imgName != null && imgName.startsWith("unk_"))
        {
            return true;
        }
        return false;
    }

    /**
     * In the network view, only view-proxy ids and the exact MPLS CORE id react, and other objects
     * do nothing. In other views, a node re-seeds the topology when the user may recenter and the
     * device is known; edges never react there.
     */
    private void onDoubleClick(MouseEvent e)
    {
        TSEObject hit = grabObjectFromMouseEvent(e);

        if (hit != null)
        {
            if (m_Client.isNetworkView())
            {
                String objIdValue = getObjIdFromTSEObject(hit);

                if (objIdValue.startsWith("NCP_VIEW_"))
                {
                    // The text after the prefix is the target view id; for example NCP_VIEW_17
                    // gives 17, which navigateToView turns into changeView(17).
                    String targetViewId = objIdValue.substring("NCP_VIEW_".length());

                    navigateToView(targetViewId);
                }
                else if (objIdValue.equals("MPLS CORE"))
                {
                    m_Client.callJavaScript("toggleMPLSCoreNodes()");
                }
            }
            else if (canRecenterTopology())
            {
                if (hit instanceof TSENode)
                {
                    if (!isUnknownDevice(hit))
                    {
                        // The entity name is escaped because it is placed inside a double-quoted
                        // JavaScript string argument.
                        m_Client.callJavaScript("changeSeed(\"" + escapeJavaScriptString(getEntityNameFromTSEObject(hit)) + "\")");
                    }
                }
            }
        }
    }

    /**
     * The server query and the table refresh are posted to the Swing event thread with
     * invokeLater, so they run after the current mouse event has finished. A null query skips the
     * server call and leaves the properties empty.
     */
    private void populateInfoTables(final TopoProperty[] query,
                                    final TopoProperty[] conns)
    {
        try
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    TopoProperty[] propsInfo = new TopoProperty[0];
                    TopoProperty[] connectionsInfo = new TopoProperty[0];

                    if (conns != null)
                        connectionsInfo = conns;

                    try
                    {
                        if (query != null)
                            propsInfo = m_Client.callServer().getInfo(getDomain(), query);
                    }
                    catch (Exception e)
                    {
                        // When the server call fails, the stack trace is printed and the tables
                        // are refreshed with the empty property array set up above.
                        e.printStackTrace();
                    }
                    m_Client.refreshInfoTables(propsInfo, conns);
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Only users who are not read-only may re-seed the topology, by double click or from the
     * popup.
     */
    private boolean canRecenterTopology()
    {
        // readonly users cannot recentre
	return !m_Client.isReadOnlyUser();
    }

    /**
     * Nodes and edges go to their selection hooks; a hit that is neither, or a click on the
     * background, clears the whole selection.
     */
    private void onSingleClick(MouseEvent e)
    {
        TSEObject hit = grabObjectFromMouseEvent(e);

        if (hit != null)
        {
            if (hit instanceof TSENode)
            {
                if ((hit instanceof TSENode))
                {
                    onNodeSelection(hit, e);
                }
            }
            else if (hit instanceof TSEEdge)
            {
                onEdgeSelection(hit, e);
            }
            else
            {
                m_Client.getGraphWindow().deselectAll(true);
            }
        }
        else
        {
            m_Client.getGraphWindow().deselectAll(true);
        }
    }

    /**
     * Overridable hook; the arguments are ignored and the tables are rebuilt from the graph's
     * entire current node selection rather than from the clicked object.
     */
    protected void onNodeSelection(TSEObject object, MouseEvent e)
    {
        repopulateTablesAfterNodeSelection();
    }

    /**
     * Overridable hook; the arguments are ignored and the tables are rebuilt from every selected
     * edge.
     */
    protected void onEdgeSelection(TSEObject object, MouseEvent e)
    {
        repopulateTablesAfterEdgeSelection();
    }

    /**
     * Renames the connectivity table fields of each connection to their display names
     * @param resultFromConnectivity value returned from connectivity call
     * @return the converted connections, or an empty array if none were given
     */
    private static TopoProperty[] mapConnectivityInfo(TopoProperty[] resultFromConnectivity)
    {
        if (resultFromConnectivity != null)
        {

            // Raw field names and display names are paired by index, so the display array must be
            // at least as long as the field array. Entries are renamed in place and the same array
            // is returned.
            int length = TopoSelectionPanel.CONNECTIVITY_TABLE_FIELDS.length;

            for (int i = 0; i < resultFromConnectivity.length; i++)
            {
                TopoProperty properties = resultFromConnectivity[i];

                for (int j = 0; j < length; j++)
                {
                    Object value = properties.get(TopoSelectionPanel.CONNECTIVITY_TABLE_FIELDS[j]);
                    // Fields that are missing, or hold null, are left alone, so no display key is
                    // created for them; a present field X at index j is removed and its value is
                    // stored under display name j.
                    if (value != null)
                    {
                        properties.remove(TopoSelectionPanel.CONNECTIVITY_TABLE_FIELDS[j]);
                        properties.put(TopoSelectionPanel.CONNECTIVITY_DISPLAY_FIELDS[j], value);
                    }
                }
            }

            return resultFromConnectivity;
        }
        else
        {
            return new TopoProperty[0];
        }
    }

    public void popupTriggered(MouseEvent e)
    {
        // Cancels whatever action the current window state has in progress before the menu is
        // built.
        getGraphWindow().getCurrentState().cancelAction();
        TSEObject hit = grabObjectFromMouseEvent(e);

        // A background popup clears hitObject, so the actions that read it are only reachable from
        // the node menu.
        if (hit == null)
        {
            hitObject = null;
            showBGPopup(e.getX(), e.getY());
        }
        else
        {
            // Right-clicking an unselected object makes it the only selection unless Ctrl is held,
            // in which case it is added; an object that is already selected keeps any
            // multi-selection as it is.
            if (!hit.isSelected())
            {
                if( !e.isControlDown() ) {
		    getGraphWindow().deselectAll(false);
		}
                getGraphWindow().selectObject(hit, true);
            }
            hitObject = hit;
            // Only nodes get a menu; an edge is selected but no popup is shown for it.
            if (hitObject instanceof TSENode)
            {
                showPopup(e.getX(), e.getY(), hitObject);
            }
        }
    }

    private void showBGPopup(int x, int y)
    {
        JPopupMenu popup = new JPopupMenu();

        // Labels come from the message properties, so the menu text follows the client's message
        // bundle.
        JMenuItem m1 = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("BACKGROUND_TOOLS.ZOOM_IN"));

        m1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_Client.zoomIn();
            }
        });

        popup.add(m1);

        JMenuItem m2 = new JMenuItem(m_Client.getTopoStaticStorage().getMessageProps().getString("BACKGROUND_TOOLS.ZOOM_OUT"));

        m2.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_Client.zoomOut();
            }
        });

        popup.add(m2);

        JMenuItem m3 = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("BACKGROUND_TOOLS.ZOOM_100"));

        m3.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_Client.fitInWindow();
            }
        });

        popup.add(m3);

        // Check whether current view has a parent
        if( m_Client.isNetworkView() && m_Client.getParentView() != -1 ) {
           	popup.add(new JSeparator());

            JMenuItem m4 = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("BACKGROUND_TOOLS.PARENT_NAVIGATE"));

            m4.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_Client.callJavaScript("changeView(" + m_Client.getParentView() + ")");
                }
            });

            popup.add(m4);
        }

        // The menu is placed at the event coordinates relative to the graph window.
        popup.show(getGraphWindow(), x, y);
    }

    private void showPopup(int x, int y, TSEObject hit)
    {
        // The id, type and class name are all read from the node's UI, so the node passed in must
        // use TopoTSEImageNodeUI.
        String objIdValue = getObjIdFromTSEObject(hit);
        String topoVizType = getTopoVizTypeFromObject(hit);
        String className = getClassNameFromTSEObject(hit);
        JPopupMenu popup = new JPopupMenu();

        // Ids starting with MPLS CORE get at most one item, the core toggle, and only for the
        // exact id in the network view; any other such id gets an empty menu, which is still
        // shown.
        if (objIdValue.startsWith("MPLS CORE"))
        {
            if (m_Client.isNetworkView())
            {
                if (objIdValue.equals("MPLS CORE"))
                {
                    JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.SHOW_MPLS_CORE"));

                    mi.addActionListener(this);
                    mi.setActionCommand("STANDARD_TOOLS.SHOW_MPLS_CORE");
                    popup.add(mi);
                }
            }
        }
        else
        {
            // repopulate topology
            if (canRecenterTopology() &&
                    (m_Client.getTopoStaticStorage().getClientFileProperty(REPOPULATE_PROP,true)) &&
                    !m_Client.isNetworkView())
            {
                JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.REPOPULATE_TOPOLOGY"));

                mi.addActionListener(this);
                mi.setActionCommand("STANDARD_TOOLS.REPOPULATE_TOPOLOGY");
                popup.add(mi);
                popup.add(new JSeparator());

                // For unknown devices the repopulate item is still added but disabled;
                // isUnknownDevice reads hitObject, which popupTriggered set to this same node just
                // before the call.
                if (isUnknownDevice(hitObject))
                {
                    mi.setEnabled(false);
                }
            }

            // Hub and subnet nodes get nothing past the repopulate item.
            if (!topoVizType.equals("hub") && !topoVizType.equals("subnet"))
            {
                // do not display for Hub/Subnet
                // launch AEL
                if( m_Client.getTopoStaticStorage().getClientFileProperty(LAUNCH_AEL_PROP,true) && m_Client.getWebtopDAO().isAvailable()
                        )
                {
                    // A single domain gives one Launch AEL item whose command carries no domain,
                    // so the action uses the node's own domain. Any other size gives one item per
                    // domain, labelled with its data source and commanded as
                    // STANDARD_TOOLS.LAUNCH_AEL@domain; an empty set adds no item.
                    Set domainSet = getDomainsFromTSEObject(hit);

                    if (domainSet.size() == 1)
                    {
                        JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.LAUNCH_AEL"));

                        mi.addActionListener(this);
                        mi.setActionCommand("STANDARD_TOOLS.LAUNCH_AEL");
                        popup.add(mi);
                    }
                    else
                    {
                        // multiple domains. create a separate menu entry for each
                        for (Iterator i = domainSet.iterator(); i.hasNext();)
                        {
                            String domain = (String) i.next();
                            String webtopDataSource = m_Client.getWebtopDataSourceFromDomain(domain);

                            JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.LAUNCH_AEL_FOR") +
                                webtopDataSource);

                            mi.addActionListener(this);
                            mi.setActionCommand("STANDARD_TOOLS.LAUNCH_AEL" + "@" + domain);
                            popup.add(mi);
                        }
                    }
                }

                // View-proxy nodes get only child navigation after the AEL items; the MIB browser,
                // ping, details, find, client-tool and adapter-tool items appear only for other
                // nodes.
                if (objIdValue.startsWith("NCP_VIEW_"))
                {
                    popup.add(new JSeparator());

                    JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.CHILD_NAVIGATE"));

                    mi.addActionListener(this);
                    mi.setActionCommand("STANDARD_TOOLS.CHILD_NAVIGATE");
                    popup.add(mi);
                }
                else
                {
                    // launch mib browser
                    if( m_Client.getTopoStaticStorage().getClientFileProperty(LAUNCH_MIB_BROWSER_PROP,true) ) {

                        JMenuItem mibItem = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.LAUNCH_MIB_BROWSER"));

                        mibItem.addActionListener(this);
                        mibItem.setActionCommand("STANDARD_TOOLS.LAUNCH_MIB_BROWSER");
                        popup.add(mibItem);
                    }

                    // ping
                    if( m_Client.getTopoStaticStorage().getClientFileProperty(PING_PROP,true) ) {

                        JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.PING"));

                        mi.addActionListener(this);
                        mi.setActionCommand("STANDARD_TOOLS.PING");
                        popup.add(mi);
                    }

                    // show details
                    if( m_Client.getTopoStaticStorage().getClientFileProperty(SHOW_DETAILS_PROP,true) ) {

                        JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.SHOW_DETAILS"));

                        mi.addActionListener(this);
                        mi.setActionCommand("STANDARD_TOOLS.SHOW_DETAILS");
                        popup.add(mi);
                    }

                    // The network view offers a jump to the hop view, and every other view offers
                    // a jump to the network view.
                    if (m_Client.isNetworkView()) {
                      // find in hop view
                      if( m_Client.getTopoStaticStorage().getClientFileProperty(HOP_VIEW_PROP,true) ) {

      	            		popup.add(new JSeparator());

      			    		JMenuItem mi = new JMenuItem( m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.FIND_IN_HOP_VIEW"));

      	            		mi.addActionListener(this);
      	            		mi.setActionCommand("STANDARD_TOOLS.FIND_IN_HOP_VIEW");
      	            		popup.add(mi);
      	        	    }
                    }
                    else  {
	            				// find in network view
	      					  if( m_Client.getTopoStaticStorage().getClientFileProperty(NETWORK_VIEW_PROP,true) ) {
	      							  popup.add(new JSeparator());

	            		    		JMenuItem mi = new JMenuItem(m_Client.getTopoStaticStorage().getMessageProps().getString("STANDARD_TOOLS.FIND_IN_NETWORK_VIEW"));

	            		    		mi.addActionListener(this);
	            		    		mi.setActionCommand("STANDARD_TOOLS.FIND_IN_NETWORK_VIEW");
	            		    		popup.add(mi);
	      					  }
                    }

                    // client tools from the static storage, keyed by tool name
                    TopoProperty clientTools = m_Client.getTopoStaticStorage().getClientTools();
                    // Client tools need read-write access. Each tool's stored command becomes its
                    // action command and, because it matches none of the standard commands,
                    // actionPerformed launches it in its final user-tool branch.
                    if (clientTools.size() > 0 && m_Client.isReadWrite())
                    {
                        // A separator is added only when the menu already holds items, so the menu
                        // never starts with one.
                        if (popup.getSubElements().length > 0)
                        {
                            popup.add(new JSeparator());
                        }

                        Enumeration enumeration = clientTools.enumerateKeys();

                        while (enumeration.hasMoreElements())
                        {
                            String toolName = enumeration.nextElement().toString();
                            String toolCommand = clientTools.getString(toolName);
                            JMenuItem userTool = new JMenuItem(toolName);

                            userTool.addActionListener(this);
                            userTool.setActionCommand(toolCommand);
                            popup.add(userTool);
                        }
                    }

		    // now add the tools of the adapter menu
		    if (menuClient != null)
		    {
			// create provider context
			HashMap contextAttributes = new HashMap();
			// The adapter menu receives the view type and the node's class name as context when
			// its tools are appended to this popup.
			contextAttributes.put("view",m_Client.getViewType());
			contextAttributes.put("class", className);

			menuClient.appendToPopupMenu(popup, true, contextAttributes);
		    }

                }
            }
        }
        popup.show(getGraphWindow(), x, y);
    }

    /**
     * URL tools receive the same three device macros as client tools, taken from hitObject, and
     * open in the tool's own target window; any other tool type is only logged to stderr.
     */
    public void executeTool(Tool tool)
    {	 
		if(tool instanceof URLTool ) {
			// populate the device-based macros
			// and launch the tool URL
					
			URLTool urlTool = (URLTool) tool;
			
			// launch the URL
			HashMap deviceDetails = new HashMap(3);
			String ipAddr = getIpFromTSEObject(hitObject);
			String objId = getObjIdFromTSEObject(hitObject);
			getEntityNameFromTSEObject(hitObject);
			String domain = getDomainFromTSEObject(hitObject);

			deviceDetails.put("$selected_rows.ServerName", domain);
			deviceDetails.put("$selected_rows.Node", ipAddr);
			deviceDetails.put("$selected_rows.NmosObjInst", objId);

			m_Client.launchUserTool(urlTool.getURL(), deviceDetails, urlTool.getTarget());
				
		} else {
			System.err.println("ERROR: Tool '"+tool.getId()+"' has unsupported type '"+tool.getType()+"'.");
		}
    }
    
    public void actionPerformed(ActionEvent a)
    {
        // Dispatch is on the action command string. LAUNCH_AEL is matched by prefix so that the
        // per-domain @domain variants also land in that branch, and any unmatched command falls
        // through to the user-tool launch.
        String command = a.getActionCommand();

        if (command.equals("STANDARD_TOOLS.REPOPULATE_TOPOLOGY"))
        {
            m_Client.callJavaScript("changeSeed(\"" + escapeJavaScriptString(getEntityNameFromTSEObject(hitObject)) + "\")");
        }
        else if (command.startsWith("STANDARD_TOOLS.LAUNCH_AEL"))
        {
            // A wait cursor is shown while the launch call runs and the previous cursor is put
            // back afterwards; the MIB, ping and details branches do the same.
            Component comp = getGraphWindow();
            Cursor prev = comp.getCursor();
            Cursor cWait = new Cursor(Cursor.WAIT_CURSOR);

            comp.setCursor(cWait);

            String realDomain = null;
            // The domain comes from the text after the first @ or, without one, from the node; for
            // example STANDARD_TOOLS.LAUNCH_AEL@east gives east, and the command prefix itself
            // contains no @.
            int domainIndex = command.indexOf("@");

            if (domainIndex == -1)
            {
                realDomain = getDomainFromTSEObject(hitObject);
            }
            else
            {
                realDomain = command.substring(domainIndex + 1);
            }

            String objectId = getObjIdFromTSEObject(hitObject);
            // The entity id is the map name joined to the object id, and view proxies also get
            // @domain; for example map M, id NCP_VIEW_3 and domain d give MNCP_VIEW_3@d.
            String entityId = m_Client.getGraphWindow().getMapName() + objectId;

            if (objectId.startsWith("NCP_VIEW_"))
            {
                entityId = entityId + "@" + realDomain;
            }

            m_Client.launchAEL(entityId, m_Client.getWebtopDataSourceFromDomain(realDomain));

            comp.setCursor(prev);
        }
        else if (command.equals("STANDARD_TOOLS.LAUNCH_MIB_BROWSER"))
        {
            Component comp = getGraphWindow();
            Cursor prev = comp.getCursor();
            Cursor cWait = new Cursor(Cursor.WAIT_CURSOR);

            comp.setCursor(cWait);

            String realDomain = getDomainFromTSEObject(hitObject);
            String hostAddr = getIpFromTSEObject(hitObject);
            // When the IP is null or the literal text null, the entity name is sent as the host
            // instead.
            if( hostAddr==null || hostAddr.equals("null") ) hostAddr=getEntityNameFromTSEObject(hitObject);
            try {
		    	URL url = new URL(m_Client.getRootURL() + "/ncp_mibbrowser/Launch.do" +
                                     "?" + "domain" + "=" + realDomain + "&" +
                                     "host" + "=" + hostAddr);
                // The MIB browser opens in a named browser window through the applet context, so
                // repeated launches go to the same window.
                m_Client.getAppletContext().showDocument(url,"precision_mibbrowser_dialog");
            } catch (MalformedURLException mue) {
                System.err.println("Exception launching MIB Browser : "+mue);
            }
            comp.setCursor(prev);
        }
        else if (command.equals("STANDARD_TOOLS.PING"))
        {
            Component comp = getGraphWindow();
            Cursor prev = comp.getCursor();
            Cursor cWait = new Cursor(Cursor.WAIT_CURSOR);

            comp.setCursor(cWait);
            m_Client.launchPing(getIpFromTSEObject(hitObject));
            comp.setCursor(prev);
        } else if (command.equals("STANDARD_TOOLS.SHOW_DETAILS")) {
					Component comp = getGraphWindow();
					Cursor prev = comp.getCursor();
					Cursor cWait = new Cursor(Cursor.WAIT_CURSOR);

					comp.setCursor(cWait);

	        // Requests an XML dump of the node's properties. After the loop, property holds the
	        // last value of the last key across all returned records, so with a single returned
	        // value that value is what the panel shows; null means nothing came back.
	        try {
	        	String entityName = getEntityNameFromTSEObject(hitObject);
	          TopoProperty[] prop = new TopoProperty[1];
	          prop[0] = new TopoProperty(2);
	          String property = null;

   	       	prop[0].put("EntityName", entityName);
						// request an XML dump of the node's properties
            prop[0].put("INFO_TYPE", "XMLDUMP");
          
          	TopoProperty[] infoProperty;
          	try {
          		infoProperty = m_Client.callServer().getInfo(getDomain(),prop);
          		for(int i=0;i<infoProperty.length;i++)
          		{
            		Enumeration propKeys = infoProperty[i].keys();
								String[] valArray;
								while(propKeys.hasMoreElements())
								{
	    						String key = (String) propKeys.nextElement();

	    						// Array values are read through getStringArray, and other values
	    						// are turned into text by appending them to an empty buffer, so a
	    						// null value becomes the text null.
	    						if (infoProperty[i].get(key) instanceof Object[])
									{
										valArray = infoProperty[i].getStringArray(key);
									}
									else
									{
										valArray = new String[1];
					    			valArray[0] = (new StringBuffer()).append("").append(infoProperty[i].get(key)).toString();  
									}
									for(int j=0; j<valArray.length ; ++j)
									{
										property = valArray[j];
									}
								}
							}

	          if(property == null) 
					  {
					      JOptionPane.showMessageDialog(
					        null, 
						m_Client.getTopoStaticStorage().getMessageProps().getString("MESSAGE_BODY.DEVICE_NOT_IN_TOPOLOGY"), 
						m_Client.getTopoStaticStorage().getMessageProps().getString("MESSAGE_TITLE.ERROR"), 
						JOptionPane.ERROR_MESSAGE);
					  }
					  else
					  {
					    String []params = new String[]{entityName};
					    String message = null;
					    String completeMessage=null;
					    
					    try 
					    {
					    	message = m_Client.getTopoStaticStorage().getMessageProps().getString("MESSAGE_BODY.DETAILS_FOR");
					    	// The title is the DETAILS_FOR message with the entity name as its
					    	// parameter; if building it throws, the plain entity name is used
					    	// instead.
					    	completeMessage = TopoProperty.getUpdatedProperty(message,params);
					    }
					    catch(Exception e)
					    {
								completeMessage = entityName;
								e.printStackTrace();
					    } 
					    
						TopoDetailsPanel panel = new TopoDetailsPanel(
						    m_Client.getOwnerFrame(), 
						    completeMessage,
						    m_Client.getTopoStaticStorage().getMessageProps());

						panel.initData(entityName, property);

						// Set the size of the show details window using the message properties
								
								String heightStr = m_Client.getTopoStaticStorage().getMessageProps().getString(		
												"SHOWDETAILS_DIALOG.HEIGHT");
								String widthStr = m_Client.getTopoStaticStorage().getMessageProps().getString(		
												"SHOWDETAILS_DIALOG.WIDTH");
								// The dialog size starts at zero: if the height fails to parse,
								// both stay 0, and if only the width fails, for example HEIGHT 400
								// and WIDTH abc, the result is setSize(0, 400).
								int height=0;
								int width=0;			
								
								try 
								{ 
									height = Integer.parseInt(heightStr);
									width = Integer.parseInt(widthStr);
								} 
								catch(NumberFormatException nfe){
									System.err.println("NumberFormatException caught parsing width and height of show details :" + nfe.getMessage());
								}
								
								panel.setSize(width,height);
								panel.show();
						
					  }
						}
						catch (Exception exc) {
          	
          	// Any failure from the server call through showing the panel ends here and is logged,
          	// and no dialog appears.
          	exc.printStackTrace();
          	property = null;
      		}
	        } catch(Exception ex) {
	          System.err.println("Exception launching extra info window : "+ex);
	        }
					comp.setCursor(prev);

        } else if (command.equals("STANDARD_TOOLS.FIND_IN_HOP_VIEW")) {
					try {
						// Uses the client's domain, not the node's, and sends the object id as the
						// seed; any failure is only logged to stderr.
						URL urlObj = new URL(m_Client.getServerURL() +
							FIND_IN_HOP_VIEW_URL +
							"?domain=" + getDomain() +
							"&seed=" + getObjIdFromTSEObject(hitObject));

						m_Client.getAppletContext().showDocument(urlObj,FIND_IN_HOP_VIEW_TARGET);
	        } catch(Exception e) {
	          System.err.println("Unable to launch Find in Hop View: "+e);
	        }	
        } else if (command.equals("STANDARD_TOOLS.FIND_IN_NETWORK_VIEW")) {
					try {
						// Same form as the hop view URL, but the object id is sent as deviceId to
						// the network view page.
						URL urlObj = new URL(m_Client.getServerURL() +
							FIND_IN_NETWORK_VIEW_URL +
							"?domain=" + getDomain() +
							"&deviceId=" + getObjIdFromTSEObject(hitObject));

						m_Client.getAppletContext().showDocument(urlObj,FIND_IN_NETWORK_VIEW_TARGET);
	        } catch(Exception e) {
	          System.err.println("Unable to launch Find in Network View: "+e);
	        }	
        } else if (command.equals("STANDARD_TOOLS.SHOW_MPLS_CORE"))
        {
            m_Client.callJavaScript("toggleMPLSCoreNodes()");
        }
        else if (command.equals("STANDARD_TOOLS.CHILD_NAVIGATE"))
        {
            // Only offered for ids starting with NCP_VIEW_, so removing the prefix leaves the
            // child view id.
            String objectIdValue = getObjIdFromTSEObject(hitObject);
            String targetViewId = objectIdValue.substring("NCP_VIEW_".length());

            navigateToView(targetViewId);
        }
        else
        {
        // this is a user tool
        HashMap deviceDetails = new HashMap(3);
        // The command is the client tool's stored command; the node's domain, IP and object id are
        // passed as the three macros and the tool opens in a new browser window.
        String ipAddr = getIpFromTSEObject(hitObject);
        String objId = getObjIdFromTSEObject(hitObject);
        getEntityNameFromTSEObject(hitObject);
        String domain = getDomainFromTSEObject(hitObject);

        deviceDetails.put("$selected_rows.ServerName", domain);
        deviceDetails.put("$selected_rows.Node", ipAddr);
        deviceDetails.put("$selected_rows.NmosObjInst", objId);

        m_Client.launchUserTool(command, deviceDetails,"_blank");
        }
    }

    /**
     * A no-op override, so double-clicking a label never starts text editing.
     */
    public void editText(TSESolidObject solidobject)
    {
        // overridden to do nothing. our labels are not to be edited
        // at double-click
    }

    /**
     * Region-selection state that lets the superclass finish the selection on release and then
     * rebuilds the tables from the selected nodes; edges inside the region are not used.
     */
    private class TopoSelectRegionState extends TSESelectRegionState
    {
        public TopoSelectRegionState(TSEWindowInputState tseWindowInputState, TSConstPoint tsConstPoint)
        {
            super(tseWindowInputState, tsConstPoint);
        }

        public void onMouseReleased(MouseEvent mouseEvent)
        {
            super.onMouseReleased(mouseEvent);

            repopulateTablesAfterNodeSelection();
        }
    }

    /**
     * Installing this subclass instead of the default region state is what makes rubber-band
     * selection refresh the tables.
     */
    public void selectRegion(TSConstPoint tsConstPoint)
    {
        TopoSelectRegionState newState = new TopoSelectRegionState(this, tsConstPoint);

        setState(newState);
    }

    //
    // this is a bit hacky.
    // node/edge selection is made to be state based so that
    // we can detect when a selection has finished. the current
    // state is set to TopoSelectState. after the selection is
    // made, user's actions generate onNodeSelection/onEdgeSelection
    // with single click.
    // this is not what we want for region-based selection so
    // we made this method public so TopoSelectRegionState can
    // invoke it
    //
    public void repopulateTablesAfterNodeSelection()
    {
        // nodes and edges can be selected simultaneously, but we dont bother 
        // with edge selection
        TSList selectedNodes = getGraphWindow().getGraph().selectedNodes();

        // With no nodes selected the tables are left as they are; an edge-only selection therefore
        // does not clear them here.
        if (selectedNodes.size() == 0)
        {
            return;
        }

        TopoProperty[] conn;
        // The query array is sized for every selected node, and view or MPLS nodes that are
        // skipped leave empty slots at the end; for example, three selected nodes with one
        // NCP_VIEW_ give index 2, and the array is trimmed to two below.
        TopoProperty[] query = new TopoProperty[selectedNodes.size()];
        java.util.List selectedIds = new ArrayList();

        int index = 0;

        for (TSIterator i = selectedNodes.iterator(); i.hasNext();)
        {
            TSEObject e = (TSEObject) i.next();
            String objectId = getObjIdFromTSEObject(e);
            String name = getEntityNameFromObject(e);
            String specificIPAddress = getIpFromObject(e);
            // exclude objectIds of view_ and mpls core
            if (objectId.startsWith("NCP_VIEW_") || objectId.startsWith("MPLS CORE"))
            {
                continue;
            }
            selectedIds.add(objectId);
            
            TopoProperty tp = new TopoProperty(3);
            tp.put("IPAddress", specificIPAddress);
            tp.put("EntityName", name);

            tp.put("INFO_TYPE", "MAIN_NODE");

            query[index++] = tp;
        }

        conn = new TopoProperty[0];

        // Connectivity is only requested for ordinary device ids; when every selected node is a
        // view or MPLS node, query becomes null and conn stays empty, so no server call is made.
        if (selectedIds.size() > 0) {
		conn = m_Client.getConnectivity((String[]) selectedIds.toArray(new String[0]));
		if (index < query.length) {
			TopoProperty[] trimmed = new TopoProperty[index];
			System.arraycopy(query, 0, trimmed, 0, index);
			query = trimmed;
		}
	}else {
                query = null;
        }

		TopoProperty[] allConns = mapConnectivityInfo(conn);
        populateInfoTables(query, allConns);
    }

    /**
     * For each selected edge the source id is used, or the target id when the source is a view or
     * MPLS node; the edge is skipped when both ends are such nodes.
     */
    private void repopulateTablesAfterEdgeSelection()
    {
        TSList selectedEdges = getGraphWindow().getGraph().selectedEdges();

        if (selectedEdges.size() == 0)
        {
            return;
        }

        TopoProperty[] resultFromConnectivity = null;
        java.util.List selectedIds = new ArrayList();

        for (TSIterator i = selectedEdges.iterator(); i.hasNext();)
        {
            TSEEdge e = (TSEEdge) i.next();
            TSEObject src, dest;
            String name;

            src = (TSEObject) e.getSourceNode();
            String srcId = getObjIdFromTSEObject(src);

            if (srcId.startsWith("NCP_VIEW_") || srcId.startsWith("MPLS CORE"))
            {
                dest = (TSEObject) e.getTargetNode();
                String destId = getObjIdFromTSEObject(dest);

                if (destId.startsWith("NCP_VIEW_") || destId.startsWith("MPLS CORE"))
                {
                    name = null;
                }
                else
                {
                    name = destId;
                }
            }
            else
            {
                name = srcId;
            }

            if (name != null)
            {
                selectedIds.add(name);
            }
        }

        TopoProperty[] conn = new TopoProperty[0];

        if (selectedIds.size() > 0) {
            resultFromConnectivity = m_Client.getConnectivity( (String[]) selectedIds.toArray(new String[0]));
            java.util.List finalConnections = new ArrayList();

            // Keeps only connectivity records whose srcObjectId and destObjectId match a selected
            // edge in the same direction; for a selected A to B edge, A to B is kept while B to A
            // and A to C are not, and a record matching two selected edges is added twice.
            for (int j = 0; j < resultFromConnectivity.length; j++) {
                for (TSIterator i = selectedEdges.iterator(); i.hasNext(); ) {
                    TSEEdge e = (TSEEdge) i.next();
                    TSEObject src, dest;

                    src = (TSEObject) e.getSourceNode();
                    dest = (TSEObject) e.getTargetNode();

                    String tSrcId = getObjIdFromTSEObject(src);
                    String tDestId = getObjIdFromTSEObject(dest);

                    if (tSrcId.equals(resultFromConnectivity[j].getString("srcObjectId")) &&
                            tDestId.equals(resultFromConnectivity[j].getString("destObjectId"))) {
                        finalConnections.add(resultFromConnectivity[j]);
		    }
                }
            }

            conn = (TopoProperty[]) finalConnections.toArray(new TopoProperty[0]);
    }

	    TopoProperty[] allConns = mapConnectivityInfo(conn);
	    // Edge selection sends a null query, so only connection rows are supplied and the property
	    // table receives an empty array.
	    populateInfoTables(null, allConns);
    }


    /**
     * The client's domain, used for the server info queries and for both find URLs.
     */
    private String getDomain() {
	    return m_Client.getDomain();
    }
}
