/*
 * Handles mouse input and popup menus on a Tom Sawyer graph window of a topology viewer. Button
 * releases are sorted into single and double clicks by a stored timestamp. Single clicks rebuild
 * the info tables from the current node or edge selection through server connectivity lookups.
 * Double clicks either open a network sub-view or recenter the topology on a device. Popup
 * triggers select the hit object, store it in a field, and build a menu whose items come back
 * through actionPerformed by action command, which reads that stored object; region drags swap in
 * an inner state that refreshes the node tables once the drag ends.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.webtop.WebtopUrlHelper;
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
import java.awt.event.InputEvent;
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
 * This class is the ActionListener for every node popup item registered with this, so
 * actionPerformed must tell them apart purely by action command string.
 */
public class TopoSelectState
		extends TSESelectState
		implements ActionListener, TopoConstants
{

	// Keys and settings for the standard popup menu items
	private static final String ZOOM_IN = "Zoom In";
	private static final String ZOOM_OUT = "Zoom Out";
	private static final String ZOOM_100 = "Zoom 100%";
	private static final String PARENT_NAVIGATE = "Navigate to Parent";
	private static final String CHILD_NAVIGATE = "Navigate to Child";
	private static final String FIND_IN_HOP_VIEW = "Find in Hop View";
	private static final String FIND_IN_NETWORK_VIEW = "Find in Network View";
	private static final String SHOW_MPLS_CORE = "Show MPLS Core";
	private static final String REPOPULATE_TOPOLOGY = "Recenter Topology";
	private static final String LAUNCH_AEL = "Launch Event List";
	private static final String LAUNCH_MIB_BROWSER = "Open SNMP MIB Browser";
	private static final String PING = "Ping";
	private static final String SHOW_DETAILS = "Show Details";

	/**
	 * Client file property keys that showPopup reads, with true as the second argument, to decide
	 * whether each standard tool appears in the node menu.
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
	 * The paths are appended to the client's serverURL. The target names go to showDocument, so
	 * repeated finds open in the same named browser window.
	 */
	private static final String FIND_IN_HOP_VIEW_URL = "/HopView.do";
	private static final String FIND_IN_HOP_VIEW_TARGET = "findInHopView";
	private static final String FIND_IN_NETWORK_VIEW_URL = "/FindInView.do";
	private static final String FIND_IN_NETWORK_VIEW_TARGET = "findInNetworkView";

	// transient variables
	private transient TopoClient m_Client = null;
	/**
	 * Set by popupTriggered, or cleared when the popup opens on the background, and read by every
	 * node action in actionPerformed. onSingleClick and showPopup use local variables of the same
	 * name, which do not touch this field.
	 */
	private transient TSEObject hitObject ;

	// double-click detection
	private transient long lastTimeClicked = -1;
	/**
	 * Milliseconds allowed between two releases. With releases at 1000 and 1400 ms, 400 < 550
	 * gives a double click; with releases at 1000 and 1600 ms, 600 is not below 550, so the second
	 * release counts as a new single click.
	 */
	private static long DOUBLE_CLICK_INTERVAL = 550;

	public TopoSelectState(TopoClient parent_)
	{
		m_Client = parent_;
		// Turn off connections mode
		setReconnectEdgeState(null);
	}

	public void onMousePressed(MouseEvent event_)
	{
		// The popup trigger is tested on both press and release because Java platforms differ on
		// which of the two events reports isPopupTrigger.
		if (event_.isPopupTrigger())
			popupTriggered(event_);

		super.onMousePressed(event_);
	}

	public void onMouseReleased(MouseEvent event_)
	{
		int mod = event_.getModifiers();
		if ((mod & InputEvent.BUTTON1_MASK) == 0
			&& (mod & InputEvent.BUTTON2_MASK) == 0
			&& (mod & InputEvent.BUTTON3_MASK) == 0)
			mod += InputEvent.BUTTON1_MASK;

		if (event_.isPopupTrigger())
			popupTriggered(event_);
		else
		{
			// Releases carrying the button 3 mask are left out of click counting. Popup-trigger
			// releases skip both the click handling and the superclass call.
			if ((event_.getModifiers() & InputEvent.BUTTON3_MASK) == 0)
			{
				if (lastTimeClicked != -1
					&& System.currentTimeMillis() - lastTimeClicked
					< DOUBLE_CLICK_INTERVAL)
				{
					// The second click of a pair runs only onDoubleClick. The first click has
					// already run onSingleClick when it was released.
					onDoubleClick(event_);
					lastTimeClicked = -1;
				}
				else
				{
					lastTimeClicked = System.currentTimeMillis();
					onSingleClick(event_);
				}
			}
			super.onMouseReleased(event_);
		}
	}

	// Grab the current object at the mouse position
	private TSEObject grabObjectFromMouseEvent(MouseEvent event_)
	{
		// Converts the event to world coordinates and returns the object there. Callers treat null
		// as a click on the background.
		return getObjectAt(getNonalignedWorldPoint(event_), null);
	}

	/**
	 * These helpers cast the object's UI to TopoTSEImageNodeUI, so they apply to nodes drawn with
	 * that UI. The edge helpers below cast to TSENCIGraphEdgeUI instead.
	 */
	private static String getObjIdFromTSEObject(TSEObject obj_)
	{
		return ( (TopoTSEImageNodeUI) obj_.getUI()).getObjId();
	}

	private static String getIpFromTSEObject(TSEObject obj_)
	{
		return ( (TopoTSEImageNodeUI) obj_.getUI()).getIp();
	}

	private static String getEntityNameFromTSEObject(TSEObject obj_)
	{
		return ( (TopoTSEImageNodeUI) obj_.getUI()).getEntityName();
	}

	private static String getDomainFromTSEObject(TSEObject obj_)
	{
		return ( (TopoTSEImageNodeUI) obj_.getUI()).getDomain();
	}

	private static String getTopoVizTypeFromTSEObject(TSEObject obj_)
	{
		return ( (TopoTSEImageNodeUI) obj_.getUI()).getTopoVizType();
	}

	private static Set getDomainsFromTSEObject(TSEObject obj_)
	{
		return ( (TopoTSEImageNodeUI) obj_.getUI()).getDomains();
	}

	private static String getEntityNameFromObject(Object obj_)
	{
		return getEntityNameFromTSEObject( (TSEObject) obj_);
	}

	private static String getIpFromObject(Object obj_)
	{
		return ( (TopoTSEImageNodeUI) ( (TSEObject) obj_).getUI()).getIp();
	}

	private static String getTopoVizTypeFromObject(Object obj_)
	{
		return ( (TopoTSEImageNodeUI) ( (TSEObject) obj_).getUI()).
			getTopoVizType();
	}

	private static String getFromIpFromObject(Object obj_)
	{
		return ( (TSENCIGraphEdgeUI) ( (TSEObject) obj_).getUI()).getFromIp();
	}

	private static String getToIpFromObject(Object obj_)
	{
		return ( (TSENCIGraphEdgeUI) ( (TSEObject) obj_).getUI()).getToIp();
	}

	/**
	 * A device counts as unknown only when its image name starts with "unk_"; a null image name
	 * counts as known. Unknown devices cannot be recentered on.
	 */
	private boolean isUnknownDevice(TSEObject tseObject_)
	{
		String imageName = ( (TopoTSEImageNodeUI) tseObject_.getUI()).
			getImageName();
		if ( (imageName != null) && (imageName.startsWith("unk_")))
			return true;

		return false;
	}

	// Double click has occured
	private void onDoubleClick(MouseEvent event_)
	{
		// Only nodes react to a double click; edges and the background do nothing.
		TSEObject tseObject = grabObjectFromMouseEvent(event_);
		if (!(tseObject instanceof TSENode))
			return;

		if (m_Client.isNetworkView())
		{
			String objId = getObjIdFromTSEObject(tseObject);
			if (objId.startsWith("NCP_VIEW_"))
			{
				// Strips the "NCP_VIEW_" prefix, so "NCP_VIEW_12" calls changeView(12).
				String newViewId = objId.substring(("NCP_VIEW_").length());
				m_Client.callJavaScript("changeView(" + newViewId + ")");
			}
			else if (objId.equals("MPLS CORE"))
			{
				// The "MPLS CORE" node toggles the core nodes through the page script instead of
				// navigating.
				m_Client.callJavaScript("toggleMPLSCoreNodes()");
			}
		}
		else
		{
			// Not network view.. recenter the topology on the node.
			if (canRecenterTopology())
			{
				if ( (tseObject instanceof TSENode)
					&& (!isUnknownDevice(tseObject)))
				{
					// Recentering passes the node's entity name, not its object id, to
					// loadNewGraphAndAddHistory.
					String deviceId = getEntityNameFromTSEObject(tseObject);
					m_Client.loadNewGraphAndAddHistory(deviceId);
				}
			}
		}
	}

	// Populate the info tables based on the given params.
	private void populateInfoTables(final TopoProperty[] deviceProps_,
									final TopoProperty[] connections_)
	{
		try
		{
			// The whole body is queued to the Swing event thread, so the getInfo server call and
			// the table refresh both run there, after the current event finishes.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					// deviceInfo stays an empty array when no device properties are passed, which
					// is what edge selection does, or when getInfo throws. The device table then
					// shows nothing.
					TopoProperty[] deviceInfo = new TopoProperty[0];
					TopoProperty[] connectivityInfo = new TopoProperty[0];

					if (connections_ != null)
						connectivityInfo = connections_;

					try
					{
						if (deviceProps_ != null)
							deviceInfo = m_Client.callServer().getInfo(
								getDomain(), deviceProps_);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					m_Client.refreshInfoTables(deviceInfo, connections_);
				}
			});
		}
		catch (Exception e_)
		{
		}
	}

	// check to make sure that recenter on selection is possible
	private boolean canRecenterTopology()
	{
		// don't allow to recenter at mpls nodes level
		if ( (m_Client.getViewType() != null)
			&& (m_Client.getViewType().equals("MPLS Views")))
			return false;

		// Read-only users can never recenter. Both the double-click path and the popup's recenter
		// item check this method.
		return ( !m_Client.isReadOnlyUser());
	}

	/**
	 * Process the single click that has occured on the graph
	 */
	private void onSingleClick(MouseEvent event)
	{
		// The object found under the pointer decides what happens: nodes and edges refresh the
		// tables, and anything else clears the whole selection.
		TSEObject hitObject = grabObjectFromMouseEvent(event);
		if (hitObject != null)
		{
			if (hitObject instanceof TSENode)
				onNodeSelection(hitObject, event);
			else if (hitObject instanceof TSEEdge)
				onEdgeSelection(hitObject, event);
			else
			{
				// deselect everything
				m_Client.getGraphWindow().deselectAll(true);
			}
		}
		else
		{
			// deselect everything
			m_Client.getGraphWindow().deselectAll(true);
		}
	}

	/**
	 * These overridable hooks ignore their arguments and rebuild the tables from the whole current
	 * selection, not just the clicked object.
	 */
	protected void onNodeSelection(TSEObject node_, MouseEvent e_)
	{
		repopulateTablesAfterNodeSelection();
	}

	protected void onEdgeSelection(TSEObject edge_, MouseEvent e_)
	{
		repopulateTablesAfterEdgeSelection();
	}

	// Map the returned connectivity info to something which is nice for the gui
	private static TopoProperty[] mapConnectivityInfo(TopoProperty[] props_)
	{
		// Renames keys in place. For each index j, a non-null value under
		// CONNECTIVITY_TABLE_FIELDS[j] moves to CONNECTIVITY_DISPLAY_FIELDS[j], so the two arrays
		// must run in parallel. The passed properties are changed and returned, and null input
		// yields an empty array.
		if (props_ != null)
		{
			int len = TopoSelectionPanel.CONNECTIVITY_TABLE_FIELDS.length;

			for (int i = 0; i < props_.length; i++)
			{
				TopoProperty cProp = props_[i];
				for (int j = 0; j < len; j++)
				{
					Object value = cProp.get(TopoSelectionPanel.CONNECTIVITY_TABLE_FIELDS[j]);
					if (value != null)
					{
						cProp.remove(TopoSelectionPanel.CONNECTIVITY_TABLE_FIELDS[j]);
						cProp.put(TopoSelectionPanel.CONNECTIVITY_DISPLAY_FIELDS[j], value);
					}
				}
			}
			return props_;
		}
		else
			return new TopoProperty[0];
	}

	// Process the popup menu click
	public void popupTriggered(MouseEvent e_)
	{
		// Cancels whatever the current state is doing, such as a drag, before the menu appears.
		getGraphWindow().getCurrentState().cancelAction();
		TSEObject hitObject = grabObjectFromMouseEvent(e_);

		if (hitObject == null)
		{
			// Nothing has been hit
			this.hitObject = null;
			showBGPopup(e_.getX(), e_.getY());
		}
		else
		{
			// An object has been hit.  Make the hitObject selected also
			if (! (hitObject.isSelected()))
			{
				if ( !e_.isControlDown())
				{
					getGraphWindow().deselectAll(false);
				}

				getGraphWindow().selectObject(hitObject, true);
			}
			this.hitObject = hitObject;

			// Edges are selected here but get no menu.
			if (this.hitObject instanceof TSENode)
			{
				showPopup(e_.getX(), e_.getY(), this.hitObject);
			}
		}
	}

	/**
	 * Display the popup menu on the background.
	 */
	private void showBGPopup(int x_, int y_)
	{
		// construct standard items
		JPopupMenu popup = new JPopupMenu();

		// zoom in
		JMenuItem menuItem = new JMenuItem(ZOOM_IN);
		menuItem.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e_)
			{
				m_Client.zoomInPopupClick();
			}
		});
		popup.add(menuItem);

		// zoom out
		menuItem = new JMenuItem(ZOOM_OUT);
		menuItem.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e_)
			{
				m_Client.zoomOutPopupClick();
			}
		});
		popup.add(menuItem);

		// zoom 100%
		menuItem = new JMenuItem(ZOOM_100);
		menuItem.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e_)
			{
				m_Client.fitWindowPopupClick();
			}
		});
		popup.add(menuItem);

		// Parent navigation is offered only in network view when a parent exists; -1 means there
		// is no parent view.
		if (m_Client.isNetworkView() && (m_Client.getParentView() != -1))
		{
			popup.add(new JSeparator());

			// parent navigation
			menuItem = new JMenuItem(PARENT_NAVIGATE);
			menuItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e_)
				{
					// The parent view id is read when the item is clicked, not when the menu is
					// built.
					m_Client.callJavaScript("changeView("
											+ m_Client.getParentView() + ")");
				}
			});
			popup.add(menuItem);
		}

		popup.show(getGraphWindow(), x_, y_);
	}

	/**
	 * Show the popup menu for a node: the enabled standard tools
	 * followed by the configured client tools.
	 */
	private void showPopup(int x_, int y_, TSEObject hitObject)
	{
		String objId = getObjIdFromTSEObject(hitObject);
		String topoVizType = getTopoVizTypeFromObject(hitObject);

		JPopupMenu menu = new JPopupMenu();

		// An "MPLS CORE" node gets only the toggle item, and only in network view. Outside network
		// view its menu is empty but is still shown.
		if (objId.equals("MPLS CORE"))
		{
			if (m_Client.isNetworkView())
			{
				// toggling the MPLS core..
				JMenuItem item = new JMenuItem(SHOW_MPLS_CORE);
				item.addActionListener(this);
				item.setActionCommand(SHOW_MPLS_CORE);
				menu.add(item);
			}
		}
		else
		{
			// recenter the topology on the node
			if (canRecenterTopology())
			{
				// The recenter item is added even for unknown devices but disabled, so it appears
				// greyed out.
				boolean recenterEnabled =
					m_Client.getTopoStaticStorage().getClientFileProperty(
					REPOPULATE_PROP, true);

				if ( (recenterEnabled) && (!m_Client.isNetworkView()))
				{

					JMenuItem item = new JMenuItem(REPOPULATE_TOPOLOGY);
					item.addActionListener(this);
					item.setActionCommand(REPOPULATE_TOPOLOGY);
					menu.add(item);
					if (isUnknownDevice(hitObject))
					{
						item.setEnabled(false);
					}
				}
			}

			// no device tools for hubs and subnets
			if ( !topoVizType.equals("hub") && !topoVizType.equals("subnet"))
			{
				// event list open..
				boolean showEventList =
					m_Client.getTopoStaticStorage().getClientFileProperty(
					LAUNCH_AEL_PROP, true);
				if (showEventList)
				{
					Set ds = getDomainsFromTSEObject(hitObject);
					// A node in one domain gets one plain item, and the domain is resolved from
					// the node on click. Otherwise each domain gets its own item whose command
					// ends in "@domain", e.g. domains {a, b} give "Launch Event List@a" and
					// "Launch Event List@b".
					if (ds.size() == 1)
					{
						JMenuItem item = new JMenuItem(LAUNCH_AEL);
						item.addActionListener(this);
						item.setActionCommand(LAUNCH_AEL);
						menu.add(item);
					}
					else
					{
						Iterator it = ds.iterator();

						while (it.hasNext())
						{
							String domain = (String) it.next();
							String dsName = m_Client.
								getWebtopDataSourceFromDomain(domain);
							JMenuItem item = new JMenuItem(LAUNCH_AEL + " for "
								+ dsName);
							item.addActionListener(this);
							item.setActionCommand(LAUNCH_AEL + "@" + domain);
							menu.add(item);
						}
					}
				}

				// Sub-view placeholder nodes get child navigation in place of the device tools.
				if (objId.startsWith("NCP_VIEW_"))
				{
					menu.add(new JSeparator());
					// Three types to deal with, MPLS core (handled above), parent, and child views
					{
						JMenuItem item = new JMenuItem(CHILD_NAVIGATE);
						item.addActionListener(this);
						item.setActionCommand(CHILD_NAVIGATE);
						menu.add(item);
					}
				}
				else
				{
					// launch the MIB browser
					boolean showMibBrowser =
						m_Client.getTopoStaticStorage().getClientFileProperty(
						LAUNCH_MIB_BROWSER_PROP, true);
					if (showMibBrowser)
					{
						JMenuItem item = new JMenuItem(LAUNCH_MIB_BROWSER);
						item.addActionListener(this);
						item.setActionCommand(LAUNCH_MIB_BROWSER);
						menu.add(item);
					}

					// launch ping frame
					boolean showPing =
						m_Client.getTopoStaticStorage().getClientFileProperty(
						PING_PROP, true);
					if (showPing)
					{
						JMenuItem item = new JMenuItem(PING);
						item.addActionListener(this);
						item.setActionCommand(PING);
						menu.add(item);
					}

					// launch extra info window
					boolean showExtraInfo =
						m_Client.getTopoStaticStorage().getClientFileProperty(
						SHOW_DETAILS_PROP, true);
					if (showExtraInfo)
					{
						JMenuItem item = new JMenuItem(SHOW_DETAILS);
						item.addActionListener(this);
						item.setActionCommand(SHOW_DETAILS);
						menu.add(item);
					}

					// Find in Hop View is offered only in network view and Find in Network View
					// only outside it, so at most one of the two appears.
					if (m_Client.isNetworkView())
					{
						boolean enabled = m_Client.getTopoStaticStorage().
							getClientFileProperty(HOP_VIEW_PROP, true);

						// Find in Hop View
						if (enabled)
						{
							menu.add(new JSeparator());

							JMenuItem item = new JMenuItem(FIND_IN_HOP_VIEW);
							item.addActionListener(this);
							item.setActionCommand(FIND_IN_HOP_VIEW);
							menu.add(item);
						}
					}

					if ( ! (m_Client.isNetworkView()))
					{
						boolean enabled = m_Client.getTopoStaticStorage().
							getClientFileProperty(NETWORK_VIEW_PROP, true);

						// Find in Network View
						if (enabled)
						{
							menu.add(new JSeparator());

							JMenuItem item = new JMenuItem(FIND_IN_NETWORK_VIEW);
							item.addActionListener(this);
							item.setActionCommand(FIND_IN_NETWORK_VIEW);
							menu.add(item);
						}
					}

				}
			}

			// Add the tools to the menu
			TopoProperty clientTools = m_Client.getTopoStaticStorage().
				getClientTools();
			// The separator is added only when standard items came first. Each client tool's key
			// becomes the label and its value the command. Since that command matches none of the
			// fixed ones, actionPerformed handles it as a user tool.
			if (clientTools.size() > 0)
			{
				if (menu.getSubElements().length > 0)
					menu.add(new JSeparator());
				Enumeration k = clientTools.enumerateKeys();
				while (k.hasMoreElements())
				{
					String name = k.nextElement().toString();
					String cmd = clientTools.getString(name);
					JMenuItem item = new JMenuItem(name);
					item.addActionListener(this);
					item.setActionCommand(cmd);
					menu.add(item);
				}
			}
		}

		menu.show(getGraphWindow(), x_, y_);
	}

	/**
	 * Action performed method
	 * @param e_ ActionEvent
	 */
	public void actionPerformed(ActionEvent e_)
	{
		String command = e_.getActionCommand();
		// Each long-running branch saves the window cursor, shows a wait cursor during the call
		// and then restores the saved cursor.
		if (command.equals(REPOPULATE_TOPOLOGY))
		{
			Component comp = getGraphWindow();
			Cursor cursor = comp.getCursor();
			comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			String deviceId = getEntityNameFromTSEObject(hitObject);
			m_Client.loadNewGraphAndAddHistory(deviceId);
			comp.setCursor(cursor);
		}
		else if (command.startsWith(LAUNCH_AEL))
		{
			Component comp = getGraphWindow();
			Cursor cursor = comp.getCursor();
			comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			// See if this is a user from a multi-domain
			String domainKey = null;
			// For "Launch Event List@dom2", p is the index of '@' and domainKey becomes "dom2".
			// Without '@', the node's own domain is used.
			int p = command.indexOf("@");
			if (p == -1)
				domainKey = getDomainFromTSEObject(hitObject);
			else
				domainKey = command.substring(p + 1);

			String launchObj = getObjIdFromTSEObject(hitObject);
			// VIEW objects need the domain appended ("NCP_VIEW_n@domain") so the event list knows which
			// domain's view to show.
			if (launchObj.startsWith("NCP_VIEW_"))
				launchObj = launchObj + "@" + domainKey;
			m_Client.launchAEL(launchObj, m_Client.
							   getWebtopDataSourceFromDomain(domainKey));
			comp.setCursor(cursor);
		}
		else if (command.equals(LAUNCH_MIB_BROWSER))
		{
			Component comp = getGraphWindow();
			Cursor cursor = comp.getCursor();
			comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// Launch the MIB Browser in its own browser window
			String customerId = getDomainFromTSEObject(hitObject);
			String ip = getIpFromTSEObject(hitObject);
			// An IP that is null or the literal string "null" falls back to the entity name as the
			// MIB browser target.
			if ( (ip == null) || (ip.equals("null")))
				ip = getEntityNameFromTSEObject(hitObject);
			try
			{
				URL url = new URL(WebtopUrlHelper.getMibBrowserUrl(customerId,
					ip));
				m_Client.getAppletContext().showDocument(url, "precision_mibbrowser_dialog");
			}
			catch (MalformedURLException e)
			{
				System.err.println("Exception launching MIB Browser : " + e);
			}
			comp.setCursor(cursor);
		}
		else if (command.equals(PING))
		{
			Component comp = getGraphWindow();
			Cursor cursor = comp.getCursor();
			comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// Launch the PING
			m_Client.launchPing(getIpFromTSEObject(hitObject));
			comp.setCursor(cursor);
		}
		else if (command.equals(SHOW_DETAILS))
		{
			Component comp = getGraphWindow();
			Cursor cursor = comp.getCursor();
			comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try
			{
				String deviceName = getEntityNameFromTSEObject(hitObject);

				String version = System.getProperty("java.specification.version");
				// Runtimes whose specification version parses above 1.3 get an in-applet details
				// panel from an XMLDUMP request. For example "1.8" gives 1.8 and "11" gives 11.0,
				// both above 1.3. Older runtimes open the ExtraInfo.jsp page in a browser window
				// instead.
				if (Float.parseFloat(version) > 1.3)
				{
					String text = null;
					TopoProperty[] requestProps = new TopoProperty[1];
					requestProps[0] = new TopoProperty(2);
					requestProps[0].put("EntityName", deviceName);
					requestProps[0].put("INFO_TYPE", "XMLDUMP");
					try
					{
						TopoProperty[] response = m_Client.callServer().
							getInfo(getDomain(), requestProps);

						// text ends up as the last value of the last key enumerated, because each
						// assignment overwrites the previous one. Non-array values are turned into
						// strings by concatenation.
						for (int i = 0; i < response.length; i++)
						{
							Enumeration keys = response[i].keys();
							while (keys.hasMoreElements())
							{
								String key = (String) keys.nextElement();
								String[] values;
								if (response[i].get(key) instanceof Object[])
									values = response[i].getStringArray(key);
								else
									values = new String[]
										{
										response[i].get(key) + ""};
								for (int j = 0; j < values.length; j++)
									text = values[j];
							}
						}
						// text stays null when the response is empty or carries no values. That
						// case is reported as the device having left the topology.
						if (text == null)
						{
							JOptionPane.showMessageDialog(null, "Device no longer in topology", "Error", JOptionPane.ERROR_MESSAGE);
						}
						else
						{
							TopoDetailsPanel detailsPanel = new TopoDetailsPanel(
								deviceName, text);
							// The panel is placed at half the graph window's x and y position.
							detailsPanel.setLocation(getGraphWindow().getX() /
								2, getGraphWindow().getY() / 2);
							detailsPanel.pack();
							detailsPanel.show();
						}
					}
					catch (Exception e)
					{
						// A failed server call shows an error dialog and no details.
						text = null;
						System.err.println("Exception retrieving device details : " + e);
						JOptionPane.showMessageDialog(null, "Unable to retrieve device details", "Error", JOptionPane.ERROR_MESSAGE);
					}
				}
				else
				{
					// Launch the extra info window
					URL url = new URL(m_Client.serverURL
									  + "/ExtraInfo.jsp?domain=" + getDomain()
									  + "&entityName=" + deviceName);
					m_Client.getAppletContext().showDocument(url, "ExtraInfoView");
				}
			}
			catch (Exception e)
			{
				System.err.println(
					"Exception launching extra info window : " + e);
			}
			comp.setCursor(cursor);
		}
		else if (command.equals(FIND_IN_HOP_VIEW))
		{
			try
			{
				// The URL is joined by plain concatenation, without encoding: serverURL +
				// "/HopView.do?DOMAIN=<domain>&DEVICE_ID=<objId>". The domain is the client's
				// topology domain, not the node's.
				String url = m_Client.serverURL + FIND_IN_HOP_VIEW_URL + "?" +
					"DOMAIN" + "=" + getDomain() + "&" +
					"DEVICE_ID" + "=" +
					getObjIdFromTSEObject(hitObject);
				m_Client.getAppletContext().showDocument(new URL(url), FIND_IN_HOP_VIEW_TARGET);
			}
			catch (Exception e)
			{
				System.err.println("Unable to launch Find in Hop View: " + e);
			}
		}
		else if (command.equals(FIND_IN_NETWORK_VIEW))
		{
			try
			{
				String url = m_Client.serverURL + FIND_IN_NETWORK_VIEW_URL +
					"?" + "DOMAIN" + "=" + getDomain() + "&" +
					"DEVICE_ID" + "=" +
					getObjIdFromTSEObject(hitObject);
				m_Client.getAppletContext().showDocument(new URL(url), FIND_IN_NETWORK_VIEW_TARGET);
			}
			catch (Exception e)
			{
				System.err.println("Unable to launch Find in Network View: " +
								   e);
			}
		}
		else if (command.equals(SHOW_MPLS_CORE))
		{
			// Toggle the MPLS core on the topology
			m_Client.callJavaScript("toggleMPLSCoreNodes()");
		}
		else if (command.equals(CHILD_NAVIGATE))
		{
			// Change to the child view of the selected node
			String objId = getObjIdFromTSEObject(hitObject);
			// Same "NCP_VIEW_" prefix stripping as on double click.
			String newViewId = objId.substring(("NCP_VIEW_").length());
			m_Client.callJavaScript("changeView(" + newViewId + ")");
		}
		else
		{
			// Launch the user defined tool
			HashMap hashMap = new HashMap(3);
			String ip = getIpFromTSEObject(hitObject);
			String objId = getObjIdFromTSEObject(hitObject);
			String entityName = getEntityNameFromTSEObject(hitObject);
			hashMap.put("$selected_rows.ServerName", getDomainFromTSEObject(
				hitObject));
			hashMap.put("$selected_rows.Node", ip);
			hashMap.put("$selected_rows.NmosObjInst", objId);
			m_Client.launchUserTool(command, hashMap);
		}
	}

	/**
	 * An empty override, so the select state inherits no text editing.
	 */
	public void editText(TSESolidObject object_)
	{
	}

	public void selectRegion(TSConstPoint pointAt_)
	{
		// Region drags use the inner state below so that the tables refresh after the drag.
		setState(new TopoSelectRegionState(this, pointAt_));
	}

	/**
	 * We use a special region state for node selection.
	 */
	private class TopoSelectRegionState
			extends TSESelectRegionState
	{
		public TopoSelectRegionState(TSEWindowInputState callingState_,
									 TSConstPoint pointAt_)
		{
			super(callingState_, pointAt_);
		}

		public void onMouseReleased(MouseEvent event_)
		{
			// The superclass runs first so that the region selection is complete before the
			// selected nodes are read.
			super.onMouseReleased(event_);
			repopulateTablesAfterNodeSelection();
		}
	}

	/**
	 * Repopulate the tables based on the current selection
	 */
	public void repopulateTablesAfterNodeSelection()
	{
		// Builds one MAIN_NODE request per selected real node and fetches connectivity for their
		// object ids.
		TSList selection = getGraphWindow().getGraph().selectedNodes();

		// there is no selection
		if (selection.size() == 0)
			return;

		TSEObject hitObject;
		String objectId, ip, entityName;

		TopoProperty[] mainNodeProps = new TopoProperty[selection.size()];
		TopoProperty[] connectivityProps = new TopoProperty[0];
		ArrayList objIds = new ArrayList();

		TSIterator iter = selection.iterator();
		int counter = 0;
		while (iter.hasNext())
		{
			hitObject = (TSEObject) iter.next();
			objectId = getObjIdFromTSEObject(hitObject);
			entityName = getEntityNameFromObject(hitObject);
			ip = getIpFromObject(hitObject);

			// Sub-view and MPLS core nodes are skipped. The array stays sized to the whole
			// selection, so 3 selected nodes with 1 skipped leave the last of 3 slots null.
			if ( (objectId.startsWith("NCP_VIEW_"))
				|| (objectId.equals("MPLS CORE")))
				continue;

			objIds.add(objectId);
			TopoProperty nodeProp = new TopoProperty(3);
			nodeProp.put("IPAddress", ip);
			nodeProp.put("EntityName", entityName);
			nodeProp.put("INFO_TYPE", "MAIN_NODE");
			mainNodeProps[counter++] = nodeProp;
		}

		if (objIds.size() > 0)
		{
			// get the connectivity for all the nodes..
			connectivityProps
				= m_Client.getConnectivity( (String[]) objIds.toArray(new
				String[0]));
		}
		else
			mainNodeProps = null;

		populateInfoTables(mainNodeProps, mapConnectivityInfo(connectivityProps));
	}

	private void repopulateTablesAfterEdgeSelection()
	{
		TSList selection = getGraphWindow().getGraph().selectedEdges();

		// there is no selection
		if (selection.size() == 0)
			return;

		String objectId;

		TopoProperty[] connectivityProps = new TopoProperty[0];
		ArrayList objIds = new ArrayList();

		TSIterator iter = selection.iterator();
		while (iter.hasNext())
		{
			TSEEdge edge = (TSEEdge) iter.next();

			// we have to check whether it is aggregated
			TSEObject temp1 = (TSEObject) edge.getSourceNode();
			// Each edge contributes its source's object id, or its target's if the source is an
			// aggregate node. If both ends are aggregates, the edge contributes nothing.
			objectId = getObjIdFromTSEObject(temp1);
			if ( (objectId.startsWith("NCP_VIEW_")) || (objectId.equals("MPLS CORE")))
			{
				// source node is aggregated .. lets take a look at destination
				TSEObject temp2 = (TSEObject) edge.getTargetNode();
				objectId = getObjIdFromTSEObject(temp2);
				if ( (objectId.startsWith("NCP_VIEW_")) || (objectId.equals("MPLS CORE")))
				{
					// both source node & destination node are aggregated .. lets give up.
					objectId = null;
				}
			}
			if (objectId != null)
			{
				objIds.add(objectId);
			}
		}

		if (objIds.size() > 0)
		{
			// get the connectivity for all the edges..
			connectivityProps
				= m_Client.getConnectivity( (String[]) objIds.toArray(new
				String[0]));

			ArrayList finalConnectivity = new ArrayList();
			// Keeps only connectivity entries whose srcObjectId and destObjectId match a selected
			// edge's source and target in that order. A reversed pair is dropped, and an entry
			// matching two selected edges is kept twice.
			for (int i = 0; i < connectivityProps.length; i++)
			{
				iter = selection.iterator();
				while (iter.hasNext())
				{
					TSEEdge edge = (TSEEdge) iter.next();

					TSEObject temp1 = (TSEObject) edge.getSourceNode();
					TSEObject temp2 = (TSEObject) edge.getTargetNode();
					String objectId1 = getObjIdFromTSEObject(temp1);
					String objectId2 = getObjIdFromTSEObject(temp2);

					if ( (objectId1.equals(connectivityProps[i].getString(
						"srcObjectId")))
						&& (objectId2.equals(connectivityProps[i].getString(
						"destObjectId"))))
					{
						// found a matching edge...
						finalConnectivity.add(connectivityProps[i]);
					}
				}
			}
			connectivityProps = (TopoProperty[]) finalConnectivity.toArray(new
				TopoProperty[0]);
		}

		// Edges supply no device properties, so only the connectivity table gets data.
		populateInfoTables(null, mapConnectivityInfo(connectivityProps));
	}

	private String getDomain()
	{
		// The domain comes from the client's topology properties and is used for server calls and
		// find URLs.
		TopoProperty topoProps = m_Client.getTopoProps();
		String domain = topoProps.getString("DOMAIN");
		return domain;
	}
}
