package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.util.TableSorter;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.HTMLReference;
import com.velvedex.topoviz.client.widget.NCPanel;
import com.velvedex.topoviz.client.widget.NCTable;
import com.velvedex.topoviz.client.widget.TabSwitcher;
import com.velvedex.topoviz.common.TopoProperty;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

public class TopoSelectionPanel extends NCPanel
{
	
	InfoTable					deviceTable		= null;
	InfoTable					connectTable	= null;
	InfoTable					interfaceTable	= null;
	
	TabSwitcher					ts;
	
	int							deviceTab;
	int							connectTab;
	int							intTab;
	
	JTabbedPane					m_TabbedPane;
	
	TabbedPaneListener			m_TabbedPaneListener;
	
	private DeviceInfoTableModel	aitm;
	private ConnectivityInfoTableModel	citm;
	private InterfaceInfoTableModel iitm;
	
	private TableSorter			infoSorter;
	private TableSorter			connSorter;
	private TableSorter			intSorter;
	
	/**
	 * mouseClicked indexes this by model row, so it must be the same array the device model was
	 * built from.
	 */
	private TopoProperty[]	m_DeviceInfoProp;				// keep track of
	
	// the device
	// info so we can
	// get
	// specific entity
	// name
	
	private TopoProperty[]	m_ConnectivityProp;				// keep track of
	
	// the connectivity
	// info
	
	private TopoProperty[]	m_InterfacesProp;				// keep track of
	
	// the interfaces
	// info
	
	private String				m_EntityName;
	private String				m_Domain;
	
	// flag to specify if we need to download the interfaces for this device
	private boolean				m_DownloadInterfaces	= false;
	
	/**
	 * The event manager used to handle events on JTables
	 * 
	 * @see TableEventManager
	 */
	private TableEventManager	m_TblEventManager;
	
	/**
	 * the table cell renderer we're using for most of the cells
	 */
	private TableCellRenderer	m_TableCellRenderer;
	
	TopoClient					m_Client;
	
	/**
	 * These must match the order of tabs added in createInfoPanel, because the click handler and
	 * the tab listener compare getSelectedIndex against them.
	 */
	static final int			DEVICE_INFO		= 0;
	
	static final int			CONNECTIVITY	= 1;
	
	static final int			INTERFACES		= 2;
	
	/**
	 * the on-screen list of the fields to show as elements of a Connectivity
	 * table
	 */
	public static final String	CONNECTIVITY_TABLE_FIELDS[]	= {
		// SOURCE
		"srcObjectId",
		"srcEntityName",
		"srcIPAddress",
		"srcIntObjectId",
		"srcIntIPAddress",
		"srcIntifIndex",
		"srcIntifDescr",
		"srcIntCardPort",
		"srcIntType",
		// DESTINATION
		"destObjectId",
		"destEntityName",
		"destIPAddress",
		"destIntObjectId",
		"destIntIPAddress",
		"destIntifIndex",
		"destIntifDescr",
		"destIntCardPort",
		"destIntType"	};
	
	/**
	 * the Connectivity table fields to display. These are only the column
	 * headings. The real fields associated with the columns are the 'raw' fields
	 * as contained by the CONNECTIVITY_TABLE_FIELDS array in the same indexed
	 * position.
	 */
	public static final String	CONNECTIVITY_DISPLAY_FIELDS[]	= {
		// SOURCE
		"SOURCEObjectId",
		"SOURCEname",
		"SOURCEip",
		"SOURCEIntObjectId",
		"SOURCEInterfaceIP",
		"SOURCEInterfaceIndex",
		"SOURCEIntIfDescr",
		"SOURCECardPort",
		"SOURCEInterfaceType",
		// DESTINATION
		"DESTObjectId",
		"DESTname",
		"DESTip",
		"DESTIntObjectId",
		"DESTInterfaceIP",
		"DESTInterfaceIndex",
		"DESTIntIfDescr",
		"DESTCardPort",
		"DESTInterfaceType"	};
	
	public TopoSelectionPanel(TopoClient client)
	{
		super();
		m_Client = client;
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.setPreferredSize(new Dimension(900, 150));
		
		this.add(createInfoPanel());
		
	}
	
	private Component createInfoPanel()
	{
		// One manager instance is shared by all three tables, and it tells them apart by the event
		// source.
		m_TblEventManager = new TableEventManager();
		
		deviceTable = new InfoTable();
		connectTable = new InfoTable();
		interfaceTable = new InfoTable();
		
		ts = new TabSwitcher();
		
		// Tables stay hidden until their set...Table method receives non-null data.
		deviceTable.setVisible(false);
		deviceTable.setCellSelectionEnabled(false);
		deviceTable.setRowSelectionAllowed(false);
		deviceTable.setColumnSelectionAllowed(false);
		deviceTable.addMouseListener(m_TblEventManager);
		
		connectTable.setVisible(false);
		connectTable.setCellSelectionEnabled(false);
		connectTable.setRowSelectionAllowed(false);
		connectTable.setColumnSelectionAllowed(false);
		connectTable.addMouseListener(m_TblEventManager);
		
		interfaceTable.setVisible(false);
		interfaceTable.setCellSelectionEnabled(false);
		interfaceTable.setRowSelectionAllowed(false);
		interfaceTable.setColumnSelectionAllowed(false);
		interfaceTable.addMouseListener(m_TblEventManager);
		
		// Wrap the tables in scroll panes so they can be scrolled
		JScrollPane deviceScP = new JScrollPane(deviceTable);
		JScrollPane connectScP = new JScrollPane(connectTable);
		JScrollPane interfaceScP = new JScrollPane(interfaceTable);
		
		String deviceInfoMsg = "No DeviceInfo";
		String connectivityInfoMsg = "No Connectivity";
		
		if (m_Client.getTopoStaticStorage().getMessageProps() != null)
		{
			deviceInfoMsg = m_Client.getTopoStaticStorage().getMessageProps()
					.getString("DEVICE_INFO");
			connectivityInfoMsg = m_Client.getTopoStaticStorage()
					.getMessageProps().getString("CONNECTIVITY");
		}
		
		// addComponent returns the tab index. This order fixes indices 0, 1 and 2, which the
		// setBackgroundAt calls and the DEVICE_INFO, CONNECTIVITY and INTERFACES constants assume.
		deviceTab = ts.addComponent(deviceInfoMsg, null, deviceScP);
		connectTab = ts.addComponent(connectivityInfoMsg, null,
				connectScP);
		intTab = ts.addComponent("Interfaces", null, interfaceScP);
		
		// The cast assumes the TabSwitcher component is a JTabbedPane.
		m_TabbedPane = (JTabbedPane) ts.getComponent();
		m_TabbedPane.setBackgroundAt(0,
				TopoUtils.netcoolInternalHeadColor);
		m_TabbedPane.setBackgroundAt(1,
				TopoUtils.netcoolInternalHeadColor);
		m_TabbedPane.setBackgroundAt(2,
				TopoUtils.netcoolInternalHeadColor);
		// This listener is what loads the interfaces lazily when the Interfaces tab is selected.
		m_TabbedPaneListener = new TabbedPaneListener();
		m_TabbedPane.addChangeListener(m_TabbedPaneListener);
		
		// create a cell renderer that we will use for most 'normal' cells
		// i.e. not HTMLReferences
		m_TableCellRenderer = new TableCellRenderer();
		
		return ts.getComponent();
	}
	
	/**
	 * This replays the tab-change handling for the currently selected tab. If Interfaces is
	 * showing after new device info was set, it triggers the interface download.
	 */
	public void refresh()
	{
		m_TabbedPaneListener.stateChanged(
				new ChangeEvent(m_TabbedPane));
	}
	
	// Set the contents of the Entity Info table
	public void setDeviceInfoTable(TopoProperty[] props)
	{
		if (props == null)
			return;
		
		m_DownloadInterfaces = true;
		m_DeviceInfoProp = props;
		
		deviceTable.setVisible(true);
		
		// Get the current column count and remember the column widths
		int columnCount = deviceTable.getColumnModel().getColumnCount();
		int w[] = null;
		if (columnCount > 0)
		{
			w = new int[columnCount];
			for (int i = 0; i < columnCount; i++)
				w[i] = deviceTable.getColumnModel().getColumn(i).getWidth();
		}
		
		if (aitm == null)
			aitm = new DeviceInfoTableModel();
		
		if (props != null && props.length > 0)
		{
			m_EntityName = (String) m_DeviceInfoProp[0].get("EntityName");
			m_Domain = (String) m_DeviceInfoProp[0].get("DOMAIN");
			aitm.setData(props);
			aitm.fillInPropsArray();
		}
		else
		{
			m_EntityName = null;
			aitm.clearPropsArray();
		}
		
		// If the sorter does not exist set it up, otherwise hand the
		// refreshed model to the existing sorter.
		if (infoSorter == null)
		{
			infoSorter = new TableSorter(aitm);
			infoSorter.addMouseListenerToHeaderInTable(deviceTable);
			deviceTable.setModel(infoSorter);
			
		}
		else
		{
			// The existing sorter is reused, so its header mouse listener is registered only once.
			infoSorter.setModel(aitm);
			deviceTable.setModel(infoSorter);
			deviceTable.invalidate();
			repaint();
		}
		
		// When the column count changed, the parent width is split evenly. For example, a width of
		// 900 over 6 columns gives 150 each, and any remainder of the integer division is dropped.
		int colCount2 = deviceTable.getColumnModel().getColumnCount();
		if (colCount2 != columnCount)
		{
			if (colCount2 > 0)
			{
				int groupSize = deviceTable.getParent().getSize().width
						/ colCount2;
				for (int i = 0; i < colCount2; i++)
				{
					deviceTable.getColumnModel().getColumn(i)
							.setPreferredWidth(groupSize);
				}
			}
		}
		else
		{
			if (colCount2 > 0)
			{
				for (int i = 0; i < colCount2; i++)
				{
					deviceTable.getColumnModel().getColumn(i)
							.setPreferredWidth(w[i]);
				}
			}
		}
		
		// Selecting cell (0,0) gives the mouse handlers a selected row and column to read.
		if (deviceTable.getColumnCount() > 0)
			deviceTable.setColumnSelectionInterval(0, 0);
		if (deviceTable.getRowCount() != 0)
			deviceTable.setRowSelectionInterval(0, 0);
		
		// The renderer is registered for Object because AbstractTableModel reports Object as every
		// column class, so it covers all cells. The class is looked up once and cached in
		// objectClass.
		deviceTable
		.setDefaultRenderer(
				objectClass == null
				? (objectClass = loadClass("java.lang.Object"))
						: objectClass, m_TableCellRenderer);
	}
	
	public void setConnectivityInfoTable(TopoProperty[] props)
	{
		if (props == null)
			return;
		
		m_ConnectivityProp = props;
		connectTable.setVisible(true);
		
		// Get the current table structure's column count (or 0 if none)
		// Additionally if there are columns store their widths
		int columnCount = connectTable.getColumnModel().getColumnCount();
		int w[] = null;
		if (columnCount > 0)
		{
			w = new int[columnCount];
			for (int i = 0; i < columnCount; i++)
			{
				w[i] = connectTable.getColumnModel().getColumn(i).getWidth();
			}
		}
		
		if (citm == null)
		{
			citm = new ConnectivityInfoTableModel(props);
		}
		else
		{
			citm.setData(props);
		}
		
		if (connSorter == null)
		{
			connSorter = new TableSorter(citm);
			connSorter.addMouseListenerToHeaderInTable(connectTable);
			connectTable.setModel(connSorter);
		}
		else
		{
			// The table structure has been updated above.
			// Flush this through to the model so the sorter can be updated
			((AbstractTableModel) citm).fireTableStructureChanged();
			connSorter.setModel(citm);
			connectTable.setModel(connSorter);
			connectTable.invalidate();
			repaint();
		}
		
		// The table model has been refreshed.
		// The number of columns may have changed.
		// If so, reset the widths or if all things being equal set the widths
		// to their former values
		int colCount2 = connectTable.getColumnModel().getColumnCount();
		if (colCount2 != columnCount)
		{
			if (colCount2 > 0)
			{
				int groupSize = connectTable.getParent().getSize().width
						/ colCount2;
				for (int i = 0; i < colCount2; i++)
				{
					connectTable.getColumnModel().getColumn(i)
					.setPreferredWidth(groupSize);
				}
			}
		}
		else
		{
			if (colCount2 > 0)
			{
				for (int i = 0; i < colCount2; i++)
				{
					connectTable.getColumnModel().getColumn(i)
							.setPreferredWidth(w[i]);
				}
			}
		}
		
		if (connectTable.getColumnCount() > 0)
			connectTable.setColumnSelectionInterval(0, 0);
		if (connectTable.getRowCount() > 0)
			connectTable.setRowSelectionInterval(0, 0);
		
		connectTable
		.setDefaultRenderer(
				objectClass == null
				? (objectClass = loadClass("java.lang.Object"))
						: objectClass, m_TableCellRenderer);
	}
	
	public void setInterfaceInfoTable(String title, TopoProperty[] props)
	{
		if (props == null)
			return;
		
		interfaceTable.setVisible(true);
		m_InterfacesProp = props;
		
		// Get the current table structure's column count (or 0 if none)
		// Additionally if there are columns store their widths
		int columnCount = interfaceTable.getColumnModel().getColumnCount();
		int w[] = null;
		if (columnCount > 0)
		{
			w = new int[columnCount];
			for (int i = 0; i < columnCount; i++)
				w[i] = interfaceTable.getColumnModel().getColumn(i).getWidth();
		}
		
		if (iitm == null)
		{
			iitm = new InterfaceInfoTableModel(props);
		}
		else
		{
			iitm.setData(props);
		}
		
		if (intSorter == null)
		{
			intSorter = new TableSorter(iitm);
			intSorter.addMouseListenerToHeaderInTable(interfaceTable);
			interfaceTable.setModel(intSorter);
		}
		else
		{
			// The table structure of the interfaceTable has been updated above.
			// Flush this through to the model so the sorter can be updated
			((AbstractTableModel) iitm).fireTableStructureChanged();
			intSorter.setModel(iitm);
			interfaceTable.setModel(intSorter);
			interfaceTable.invalidate();
			repaint();
		}
		
		// The table model has been refreshed.
		// The number of columns may have changed.
		// If so, reset the widths or if all things being equal set the widths
		// to their former values
		int colCount2 = interfaceTable.getColumnModel().getColumnCount();
		if (colCount2 != columnCount)
		{
			if (colCount2 > 0)
			{
				int groupSize = interfaceTable.getParent().getSize().width
						/ colCount2;
				for (int i = 0; i < colCount2; i++)
				{
					interfaceTable.getColumnModel().getColumn(i)
					.setPreferredWidth(groupSize);
				}
			}
		}
		else
		{
			if (colCount2 > 0)
			{
				for (int i = 0; i < colCount2; i++)
				{
					interfaceTable.getColumnModel().getColumn(i)
							.setPreferredWidth(w[i]);
				}
			}
		}
		
		if (interfaceTable.getColumnCount() > 0)
			interfaceTable.setColumnSelectionInterval(0, 0);
		if (interfaceTable.getRowCount() > 0)
			interfaceTable.setRowSelectionInterval(0, 0);
		
		interfaceTable
		.setDefaultRenderer(
				objectClass == null
				? (objectClass = loadClass("java.lang.Object"))
						: objectClass, m_TableCellRenderer);
	}
	
	/**
	 * Map a view row to the underlying model row through the sorter.
	 */
	
	protected int getInfoModelRowFromViewRow(int row)
	{
		return infoSorter.getModelRowFromViewRow(row);
	}
	
	protected int getConnectivityModelRowFromViewRow(int row)
	{
		return connSorter.getModelRowFromViewRow(row);
	}
	
	protected int getInterfaceModelRowFromViewRow(int row)
	{
		return intSorter.getModelRowFromViewRow(row);
	}
	
	/**
	 * The first pass records where value occurs among all property values; for an array value,
	 * index is its position within that array, and for a single value it is 0. The second pass returns EntityName from the first
	 * property holding that key: the element at index for an array, otherwise the single value. It
	 * returns null when no property has EntityName or index falls outside its array. props must not be null.
	 */
	protected String getEntityName(String value, TopoProperty[] props)
	{
		int index = -1;
		// counts the keys visited across all properties
		int keyCount = -1;
		int i = -1;
		TopoProperty prop = null;
		Enumeration e = null;
		String key = null;
		Object o = null;
		String[] s1 = null;
		
		for (i = 0; i < props.length; i++)
		{
			prop = null;
			prop = props[i];
			e = prop.keys();
			while (e.hasMoreElements())
			{
				key = (String) e.nextElement();
				o = prop.get(key);
				if (o instanceof Object[])
				{
					s1 = prop.getStringArray(key);
					for (int n = 0; n < s1.length; n++)
					{
						if (s1[n].equals(value))
						{
							index = n;
							break;
						}
					}
				}
				else
				{
					if ((o + "").equals(value))
					{
						index = 0;
						break;
					}
				}
				keyCount++;
			}
		}
		
		for (i = 0; i < props.length; i++)
		{
			prop = null;
			prop = props[i];
			e = prop.keys();
			while (e.hasMoreElements())
			{
				key = (String) e.nextElement();
				
				if (key.equals("EntityName"))
				{
					o = prop.get(key);
					if (o instanceof Object[])
					{
						s1 = prop.getStringArray(key);
						return (index >= 0 && index < s1.length) ? (s1[index] + "") : null;
					}
					else
					{
						return (o + "");
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * This is the domain from the client's properties, not m_Domain from the device info.
	 */
	private String getDomain()
	{
		return m_Client.getTopoProps().getString("DOMAIN");
	}
	
	/**
	 * The event manager for the tables.
	 */
	class TableEventManager extends MouseAdapter
	{
		
		public TableEventManager()
		{
		}
		
		/**
		 * The click acts on the table's selected cell, not the point clicked. Only HTMLReference
		 * cells launch the MoreInfo page, and its parameters depend on which tab is showing.
		 * Device and connectivity rows are mapped through the sorter because the prop arrays are
		 * in model order.
		 */
		public void mouseClicked(MouseEvent e)
		{
			JTable tbl = (JTable) e.getSource();
			int row = tbl.getSelectedRow();
			int col = tbl.getSelectedColumn();
			int index = -1;
			String infoType;
			String infoParams;
			
			if (tbl
					.getValueAt(row, col) instanceof HTMLReference)
			{
				// change to a hand cursor
				tbl.getParent().setCursor(
						Cursor
						.getPredefinedCursor(Cursor.HAND_CURSOR));
				
				switch (m_TabbedPane.getSelectedIndex())
				{
					case DEVICE_INFO:
						if (infoSorter != null)
							row = getInfoModelRowFromViewRow(row);
						
						infoType = "MAIN_NODE";
						String eName = (String) m_DeviceInfoProp[row]
								.getString("EntityName");
						// The single-argument URLEncoder.encode uses the platform default
						// encoding.
						eName = URLEncoder.encode(eName);
						infoParams = "entityName=" + eName;
						
						break;
						
					case CONNECTIVITY :
						if (connSorter != null)
							row = getConnectivityModelRowFromViewRow(row);
						
						// Reads the display-named keys SOURCEIntObjectId and DESTIntObjectId from
						// the connectivity property at the model row.
						TopoProperty prop = (TopoProperty) m_ConnectivityProp[row];
						
						int srcIntObjID = prop
								.getInteger("SOURCEIntObjectId");
						int destIntObjID = prop
								.getInteger("DESTIntObjectId");
						String viewType = m_Client
								.getNetworkViewType();
						
						infoType = "connectivity";
						infoParams = "viewType="
								+ viewType;
						infoParams += "&";
						infoParams += "srcIntObjectId";
						infoParams += "=";
						infoParams += srcIntObjID;
						infoParams += "&";
						infoParams += "destIntObjectId";
						infoParams += "=";
						infoParams += destIntObjID;
						
						break;
						
					// Here row stays a view row because values are read through tbl.getValueAt,
					// which already applies the sort. When there is no EntityName column, the
					// value in column 0 is mapped back through getEntityName.
					case INTERFACES :
						String name = null;
						boolean foundRealName = false;
						
						for (int i = 0; i < tbl.getColumnCount(); i++)
						{
							if (tbl.getColumnName(i).equals(
									"EntityName"))
							{
								// The column is the EntityName value so just
								// take the
								// value left
								name = (tbl.getValueAt(row, i))
								.toString();
								foundRealName = true;
								break;
							}
						}
						
						if (foundRealName == false)
						{
							Object ipAddress = tbl
									.getValueAt(row, 0);
							name = getEntityName(ipAddress.toString(),
									m_InterfacesProp);
							if (name == null)
								return;
						}
						
						infoType = "INTERFACE";
						infoParams = "entityName="
								+ URLEncoder
								.encode(name);
						break;
						
					// For any other tab index nothing is launched.
					default:
						System.err
								.println("Invalid selection.  Unable to download more info");
						return;
				}
				
				launchMoreInfo(infoType, infoParams);
			}
		}
		
		/**
		 * This builds serverURL + "/MoreInfo.jsp?domain=D&infoType=T&" + infoParams, for example
		 * ".../MoreInfo.jsp?domain=D&infoType=MAIN_NODE&entityName=x". It opens in the window
		 * named MoreInfoView, so repeated clicks target the same window. Failures are printed and
		 * not rethrown.
		 */
		protected void launchMoreInfo(String infoType, String infoParams)
		{
			try
			{
				// construct URL
				StringBuffer urlString = new StringBuffer(m_Client.serverURL);
				urlString.append("/MoreInfo.jsp?");
				urlString.append("domain=" + getDomain());
				urlString.append('&');
				urlString.append("infoType=" + infoType);
				urlString.append('&');
				urlString.append(infoParams);
				
				// get a URL instance to handle this
				URL u = new URL(urlString.toString());
				
				// open it in another window.
				m_Client.getAppletContext().showDocument(u,
						"MoreInfoView");
			}
			
			catch (Exception e)
			{
				System.err
						.println("Exception launching more info window : "
								+ e);
			}
		}
		
		/**
		 * The hand cursor is set on the parent, so it is also reset there.
		 */
		public void mouseExited(MouseEvent e)
		{
			((JTable) e.getSource()).getParent().setCursor(
					Cursor.getDefaultCursor());
		}
		
		/**
		 * The hand cursor shows only when the currently selected cell holds an HTMLReference. With
		 * no selection, the row or column is -1 and the method returns early.
		 */
		public void mouseEntered(MouseEvent e)
		{
			JTable tbl = (JTable) e.getSource();
			tbl.getParent().setCursor(
					Cursor.getDefaultCursor());
			int row = tbl.getSelectedRow();
			int col = tbl.getSelectedColumn();
			
			if (row < 0 || col < 0)
				return;
			
			if (tbl
					.getValueAt(row, col) instanceof HTMLReference)
			{
				tbl.getParent().setCursor(
						Cursor
						.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
		}
	} // end class TableEventManager
	
	/**
	 * class to handle changes in the selected tab
	 */
	
	class TabbedPaneListener implements ChangeListener
	{
		
		/**
		 * Only the Interfaces tab triggers work here: it fetches the selected device's interfaces
		 * from the server once per setDeviceInfoTable call. The flag is cleared even when no
		 * device is set or the call throws, so a failed fetch is not retried until device info is
		 * set again. The request is one property with INFO_TYPE MAIN_NODE_INTERFACES, plus
		 * EntityName when one is known, and the call runs synchronously inside the listener.
		 */
		public void stateChanged(ChangeEvent e)
		{
			
			if (e.getSource() instanceof JTabbedPane)
			{
				int index = ((JTabbedPane) e.getSource())
						.getSelectedIndex();
				if (index == INTERFACES)
				{
					if (m_DownloadInterfaces && m_DeviceInfoProp != null)
					{
						TopoProperty[] props = new TopoProperty[1];
						props[0] = new TopoProperty(2);
						if (m_EntityName != null)
							props[0].put("EntityName", m_EntityName);
						props[0].put("INFO_TYPE", "MAIN_NODE_INTERFACES");
						
						try
						{
							
							TopoProperty[] ret = m_Client
									.callServer().getInfo(getDomain(), props);
							
							setInterfaceInfoTable("Interfaces", ret);
						}
						catch (Exception ex)
						{
							System.err.println(ex);
							return;
						}
					}
					m_DownloadInterfaces = false;
				}
				
			}
		}
	}
	
	/**
	 * table cell renderer code. Handles the display rendering of the cell in the
	 * table.
	 */
	class TableCellRenderer extends DefaultTableCellRenderer
	{
		/**
		 * reusable HTMLReference object.
		 */
		
		HTMLReference	m_Label				= new HTMLReference();
		
		/**
		 * sets up this cell.
		 */
		
		public TableCellRenderer()
		{
			
			super();
			
			// paint the cell background
			setOpaque(true);
			
			// use the netcool internal colour and font
			setForeground(TopoUtils.netcoolFGColor);
			
			setFont(TopoUtils.netcoolFont);
		}
		
		/**
		 * An HTMLReference value is returned as the renderer component itself and coloured blue,
		 * whatever the selection or focus state. All other values use the default renderer.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column)
		{
			
			if (value instanceof HTMLReference)
			{
				
				// tooltip cell..assume to cast as an HTMLReference
				
				m_Label = (HTMLReference) value;
				
				m_Label.setForeground(SystemColor.blue);
				
				// set the text.
				m_Label.setText(value.toString());
				
				setValue(m_Label);
				
				return m_Label;
			}
			
			// superclass handles the standard cells
			
			else
			{
				
				return super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);
			}
		}
	}
	
	
	
	/**
	 * getPreferredSize re-spreads the columns evenly, for example a parent 900 wide with 4 columns
	 * gives 225 each. It only does so when the computed width changes, so manual resizes survive
	 * until the parent width or column count changes. The table must have a parent.
	 */
	private class InfoTable extends NCTable
	{
		private int	oldColumnWidth	= -1;
		
		public InfoTable()
		{
			super();
		}
		
		public InfoTable(TableModel tm)
		{
			super(tm);
		}
		
		public Dimension getPreferredSize()
		{
			// spread the columns evenly over the width of the parent
			int cc = getColumnModel().getColumnCount();
			if (cc > 0)
			{
				int j = getParent().getSize().width / cc;
				if (j != oldColumnWidth)
				{
					oldColumnWidth = j;
					for (int i = 0; i < cc; i++)
					{
						getColumnModel().getColumn(i).setPreferredWidth(j);
					}
				}
			}
			return super.getPreferredSize();
		}
		
		/**
		 * When the pointer is outside any cell, the index lookup throws
		 * ArrayIndexOutOfBoundsException, and returning null shows no tooltip.
		 */
		public String getToolTipText(MouseEvent event)
		{
			try
			{
				Object value = getValueAt(rowAtPoint(event.getPoint()),
						columnAtPoint(event.getPoint()));
				
				if (value == null)
					return "";
				if (value instanceof HTMLReference)
				{
					return "More Details for " + value.toString();
				}
				else
					return value.toString();
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				return null;
			}
		}
	}
	
	/**
	 * Columns come from the configured deviceInfoList; if it is null, fillInPropsArray derives
	 * them from the data keys.
	 */
	private class DeviceInfoTableModel extends AbstractTableModel
	{
		
		private TopoProperty[]				props		= null;
		
		private Object[][]				propsArray	= null;
		
		private String[]				columnNames	= null;
		
		public DeviceInfoTableModel()
		{
			super();

			TopoStaticStorage stat = m_Client.getTopoStaticStorage();

			columnNames = stat.getClientFileList("topoviz.client.deviceInfoList");
		}
		
		public DeviceInfoTableModel(TopoProperty[] props)
		{
			this();
			this.props = props;
			fillInPropsArray();
			
		}
		
		/**
		 * This clears propsArray, so getRowCount reports 0 until fillInPropsArray runs again, as
		 * setDeviceInfoTable does right after.
		 */
		public void setData(TopoProperty[] p)
		{
			this.props = p;
			columnNames = m_Client.getTopoStaticStorage().getClientFileList("topoviz.client.deviceInfoList");
			
			clearPropsArray();
			
			this.fireTableStructureChanged();
		}
		
		public int getRowCount()
		{
			return ((props != null) && (propsArray != null))
			? (propsArray.length)
					: 0;
		}
		
		public int getColumnCount()
		{
			
			if (columnNames == null)
				return 0;
			
			return columnNames.length;
		}
		
		public String getColumnName(int col)
		{
			return (columnNames[col]);
		}
		
		public Object getValueAt(int row, int col)
		{
			if (props == null)
				return null;
			
			// Cells beyond the data read as an empty string.
			if (row < propsArray.length && col < propsArray[row].length)
			{
				
				if ((propsArray == null))
				{
					
					this.fillInPropsArray();
				}
				
				if (propsArray[row][col] != null)
					return propsArray[row][col];
				else
					return "";
			}
			else
				return "";
		}
		
		/**
		 * Rows equal props.length. The width is the configured list length, or without a list the largest property width counting each array element. With a configured
		 * list, each key matching a column fills that column; for an array value only its last
		 * element remains in the cell, and column 0 becomes an HTMLReference. Without a list,
		 * column names are taken from each row's key order in turn, and array elements spread over
		 * consecutive columns.
		 */
		private void fillInPropsArray()
		{
			
			int rows = props.length;
			
			int cols = 0;
			
			for (int k = 0; k < props.length; k++)
				if (cols < getWidth(props[k]))
					cols = getWidth(props[k]);
			
			boolean userDefinedList = false;
			
			if (columnNames == null)
				columnNames = new String[cols];
			else
				userDefinedList = true;
				
				propsArray = new Object[rows][userDefinedList ? columnNames.length : cols];
				
				for (int k = 0; k < props.length; k++)
				{
					Enumeration e = props[k].keys();
					
					int c = 0;
					
					while (e.hasMoreElements())
					{
						String tmp = (String) e.nextElement();
						
						if (userDefinedList == true)
						{
							for (int i = 0; i < columnNames.length; i++)
							{
								if (tmp.equals(columnNames[i]))
								{
									Object o = props[k].get(tmp);
									
									if (o instanceof Object[])
									{
										String s[] = props[k].getStringArray(tmp);
										
										for (int j = 0; j < s.length; j++)
										{
											if (i == 0)
											{
												HTMLReference href = new HTMLReference(
														s[j], "");
												propsArray[k][i] = href;
											}
											else
											{
												propsArray[k][i] = s[j];
											}
										}
										break;
									}
									else
									{
										if (i == 0)
										{
											HTMLReference href = new HTMLReference(
													o + "", "");
											propsArray[k][i] = href;
										}
										else
										{
											propsArray[k][i] = o + "";
										}
										break;
									}
								}
							}
						}
						else
						{
							Object o = props[k].get(tmp);
							
							if (o instanceof Object[])
							{
								String s[] = props[k].getStringArray(tmp);
								
								for (int j = 0; j < s.length; j++)
								{
									columnNames[c] = tmp;
									propsArray[k][c++] = s[j];
								}
							}
							else
							{
								columnNames[c] = tmp;
								
								propsArray[k][c++] = o + "";
							}
						}
					}
				}
		}
		
		private void clearPropsArray()
		{
			propsArray = (Object[][]) null;
		}
		
		private int getWidth(TopoProperty p)
		{
			int width = 0;
			Enumeration e = p.keys();
			while (e.hasMoreElements())
			{
				Object o = p.get((String) e.nextElement());
				width += (o instanceof Object[]) ? ((Object[]) o).length : 1;
			}
			return width;
		}
	}
	
	private class ConnectivityInfoTableModel extends AbstractTableModel
	{
		private Object[][]				m_Data;
		private String[]				m_ColumnNames;
		
		public ConnectivityInfoTableModel()
		{
			super();
		}
		
		public ConnectivityInfoTableModel(TopoProperty[] p)
		{
			this();
			setData(p);
		}
		
		/**
		 * The column list is re-read from static storage on every call. Without a configured list,
		 * columns are derived from the data keys.
		 */
		public void setData(TopoProperty[] p)
		{
			TopoStaticStorage stat = m_Client.getTopoStaticStorage();
			
			m_ColumnNames = stat.getClientFileList("topoviz.client.connectivityList");
			
			if (m_ColumnNames != null)
				setTableDataUserDefined(p);
			else
				setTableData(p);
			
			fireTableStructureChanged();
		}
		
		private void setTableDataUserDefined(TopoProperty[] p)
		{
			int numRows = p.length;
			int numCols = m_ColumnNames.length;
			m_Data = new Object[numRows][numCols];
			
			for (int ptr = 0; ptr < numRows; ptr++)
			{
				TopoProperty tp = p[ptr];
				for (int col = 0; col < m_ColumnNames.length; col++)
				{
					Object o = tp.get(m_ColumnNames[col]);
					
					String strVal = "";
					
					if (o != null)
						strVal = o.toString();
					
					if (col == 0)
					{
						HTMLReference href = new HTMLReference(strVal, "");
						m_Data[ptr][col] = href;
					}
					else
					{
						m_Data[ptr][col] = strVal;
					}
				}
			}
		}
		
		/**
		 * Columns are the distinct keys in first-seen order across rows; rows {a,b} and {b,c} give
		 * columns a, b, c. Missing keys become an empty string, and SOURCEname cells are
		 * HTMLReference so they render as clickable.
		 */
		private void setTableData(TopoProperty[] p)
		{
			
			
			int numRows = p.length;
			Vector v = new Vector();
			// Collect the distinct column names
			for (int ptr = 0; ptr < numRows; ptr++)
			{
				Object o = null;
				Enumeration e = (p[ptr].keys());
				while (e.hasMoreElements())
				{
					o = (e.nextElement());
					String colName = o.toString();
					if (!v.contains(colName))
						v.add(colName);
				}
			}
			
			// Get the names of the columns and store in class global array
			m_ColumnNames = new String[v.size()];
			for (int i = 0; i < v.size(); i++)
			{
				m_ColumnNames[i] = v.get(i).toString();
			}
			
			m_Data = new Object[numRows][m_ColumnNames.length];
			// Fill in the data
			for (int ptr = 0; ptr < numRows; ptr++)
			{
				TopoProperty tp = p[ptr];
				for (int col = 0; col < m_ColumnNames.length; col++)
				{
					Object o = tp.get(m_ColumnNames[col]);
					
					String strVal = "";
					if (o != null)
						strVal = o.toString();
					
					// HARDCODED
					// The SOURCEname column must be an HTMLReference.
					// This is needed to see the "more data" tooltip.
					if (m_ColumnNames[col].equals("SOURCEname"))
					{
						HTMLReference href = new HTMLReference(strVal, "");
						m_Data[ptr][col] = href;
					}
					else
					{
						m_Data[ptr][col] = strVal;
					}
				}
			}
		}
		
		/**
		 * This does not fire a structure change, and the next setData replaces the names.
		 */
		public void setColumnNames(String[] names)
		{
			m_ColumnNames = names;
		}
		
		public int getRowCount()
		{
			return ((m_Data != null) && (m_Data.length != 0))
			? (m_Data.length)
					: 0;
		}
		
		public int getColumnCount()
		{
			
			if (m_ColumnNames == null)
				return 0;
			
			return m_ColumnNames.length;
		}
		
		public String getColumnName(int col)
		{
			
			String s = "";
			
			if ((m_ColumnNames != null) && (col >= 0) &&
					(col < m_ColumnNames.length))
				s = m_ColumnNames[col];
			
			return s;
		}
		
		public Object getValueAt(int row, int col)
		{
			return ((m_Data != null) && (m_Data.length != 0))
			? (m_Data[row][col])
					: null;
		}
		
		// counts the keys of all properties
		private int getRows(TopoProperty[] p)
		{
			int totalrow = 0;
			
			for (int k = 0; k < p.length; k++)
			{
				Enumeration e = p[k].keys();
				while (e.hasMoreElements())
				{
					e.nextElement();
					totalrow++;
				}
				
			}
			return totalrow;
		}
		
		
		
		
	}
	
	private class InterfaceInfoTableModel extends AbstractTableModel
	{
		private Object[][]				m_Data;
		private String[]				m_ColumnNames;
		
		public InterfaceInfoTableModel()
		{
			super();
		}
		
		public InterfaceInfoTableModel(TopoProperty[] p)
		{
			this();
			setData(p);
		}
		
		public void setData(TopoProperty[] p)
		{
			TopoStaticStorage stat = m_Client.getTopoStaticStorage();
			
			m_ColumnNames = stat.getClientFileList("topoviz.client.interfaceList");
			
			if (m_ColumnNames != null)
				setTableDataUserDefined(p);
			else
				setTableData(p);
			
			fireTableStructureChanged();
		}
		
		/**
		 * Rows come from getRows and columns from m_ColumnNames. Keys not in the column list are
		 * skipped. Each property starts at row ptr: an array value fills n rows of its column from
		 * there, and a scalar value goes into that row. Column 0 cells become HTMLReference so they render as
		 * clickable.
		 */
		private void setTableDataUserDefined(TopoProperty[] p)
		{
			
			int numRows = getRows(p);
			m_Data = new Object[numRows][m_ColumnNames.length];
			
			int ptr = 0;
			
			// Outer most array goes through one by one....maybe more than one
			// element to an array
			for (int i = 0; i < p.length; i++)
			{
				// Iterate over all the rows in the result set in this version
				// of the table structure
				Enumeration e = (p[i].keys());
				
				while (e.hasMoreElements())
				{
					String colName = (String) e.nextElement();
					
					// Ensure it is in the user defined columns.
					int colIndex = findColumnIndex(colName, m_ColumnNames);
					if (colIndex < 0)
						continue;
					
					// Now deal with the case where the result is an array
					// i.e. multiple items of data
					
					Object o = p[i].get(colName);
					
					if (o instanceof Object[])
					{
						String objects[] = p[i].getStringArray(colName);
						
						for (int j = 0; j < objects.length; j++)
						{
							if (colIndex == 0)
							{
								HTMLReference href = new HTMLReference(objects[j],
										"");
								m_Data[ptr + j][colIndex] = href;
							}
							else
							{
								m_Data[ptr + j][colIndex] = objects[j];
							}
						}
					}
					else
					{
						if (colIndex == 0)
						{
							HTMLReference href = new HTMLReference(o + "", "");
							m_Data[ptr][colIndex] = href;
						}
						else
							m_Data[ptr][colIndex] = o + "";
					}
				}
				ptr += getRows(new TopoProperty[] { p[i] });
			}
		}
		
		private boolean isInColumns(String colName, String[] cols)
		{
			for (int i = 0; i < cols.length; i++)
			{
				if (colName.equals(cols[i]))
					return true;
			}
			return false;
		}
		
		/**
		 * Returns the first matching index, or -1 when colName is absent.
		 */
		private int findColumnIndex(String colName, String[] cols)
		{
			for (int i = 0; i < cols.length; i++)
			{
				if (colName.equals(cols[i]))
					return i;
			}
			return -1;
		}
		
		/**
		 * Columns are every key of every property in enumeration order, with duplicates kept,
		 * unlike the connectivity model. Filling is then shared with the configured-list path.
		 */
		private void setTableData(TopoProperty[] p)
		{
			
			
			Vector v = new Vector();
			// Collect the column names
			for (int i = 0; i < p.length; i++)
			{
				Object o = null;
				Enumeration e = (p[i].keys());
				while (e.hasMoreElements())
				{
					o = (e.nextElement());
					String colName = (String) o;
					v.add(colName);
				}
			}
			
			// Get the names of the columns and store in class global array
			m_ColumnNames = new String[v.size()];
			for (int i = 0; i < v.size(); i++)
			{
				m_ColumnNames[i] = (String) v.get(i);
			}
			
			setTableDataUserDefined(p);
		}
		
		public void setColumnNames(String[] names)
		{
			m_ColumnNames = names;
		}
		
		public int getRowCount()
		{
			return ((m_Data != null) && (m_Data.length != 0))
			? (m_Data.length)
					: 0;
		}
		
		public int getColumnCount()
		{
			
			if (m_ColumnNames == null)
				return 0;
			
			return m_ColumnNames.length;
		}
		
		public String getColumnName(int col)
		{
			
			String s = "";
			
			if ((m_ColumnNames != null) && (col >= 0) &&
					(col < m_ColumnNames.length))
				s = m_ColumnNames[col];
			
			return s;
		}
		
		public Object getValueAt(int row, int col)
		{
			return ((m_Data != null) && (m_Data.length != 0))
			? (m_Data[row][col])
					: null;
		}
		
		// the row count is the sum over the properties of the longest array
		// length among their keys, or 1 for single values
		private int getRows(TopoProperty[] p)
		{
			int row = 0;
			
			for (int k = 0; k < p.length; k++)
			{
				int height = 0;
				Enumeration e = p[k].keys();
				while (e.hasMoreElements())
				{
					String ele = (String) e.nextElement();
					Object o = p[k].get(ele);
					
					if (o instanceof Object[])
					{
						String s[] = p[k].getStringArray(ele);
						height = Math.max(height, s.length);
					}
					else
					{
						height = Math.max(height, 1);
					}
				}
				row += height;
			}
			return row;
		}
	}
	
	/**
	 * A cache for the Object class lookup, filled lazily by the set...Table methods.
	 */
	static Class objectClass;

	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError with the cause attached, so
	 * callers need not declare checked exceptions.
	 */
	static Class loadClass(String s)
	{
		try
		{
			try
			{
				return Class.forName(s);
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new NoClassDefFoundError().initCause(classnotfoundexception);
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	/**
	 * Any Throwable is rethrown unchecked, because the generic cast is erased at runtime. The
	 * declared return is never reached; callers write "throw sneakyThrow(t)" so the statement ends
	 * there.
	 */
	private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
		
}
