/*
 * Shows a three-tab set of read-only tables for device info, connectivity and interfaces, each
 * filled from an array of TopoProperty records. Each public setter stores its array, builds or
 * refreshes a table model and wraps it in a TableSorter that is created once and re-pointed on
 * later calls, then sizes the columns. Interface rows are fetched from the server only when the
 * interfaces tab is selected after a new device array has arrived. The tables share one mouse
 * listener: a click on a cell holding an HTMLReference builds a query string from that row and
 * hands it to the client's JavaScript bridge. Column headers are translated through a
 * ColumnNamesBean downloaded once when the panel is built.
 */
package com.velvedex.topoviz.client;

import com.velvedex.precision.common.bean.ColumnNamesBean;
import com.velvedex.topoviz.client.util.TableSorter;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.HTMLReference;
import com.velvedex.topoviz.common.TopoProperty;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Lays out a single tabbed pane vertically; the table, model, sorter and last property array of
 * each tab are kept in parallel fields.
 */
public  class TopoSelectionPanel
    extends JPanel
{
    /**
     * The tables are built in createInfoPanel and stay hidden until their setter first receives a
     * non-null array.
     */
    InfoTable deviceTable = null;
    InfoTable connectTable = null;
    InfoTable interfaceTable = null;
    JTabbedPane m_TabbedPane;
    TabbedPaneListener m_TabbedPaneListener;
    /**
     * Each model is created on the first call of its setter and reused afterwards, so the sorter
     * always wraps the same instance.
     */
    private DeviceInfoTableModel aitm;
    private ConnectivityInfoTableModel citm;
    private InterfaceInfoTableModel iitm;
    /**
     * Rows from mouse events are view rows in these sorted tables; they must go through the
     * matching sorter before indexing the property arrays below.
     */
    private TableSorter infoSorter;
    private TableSorter connSorter;
    private TableSorter intSorter;
    /**
     * The last arrays handed to the setters; the click handler reads the device and connectivity
     * records by model row index.
     */
    private TopoProperty[] m_DeviceInfoProp;
    private TopoProperty[] m_ConnectivityProp;
    private TopoProperty[] m_InterfacesProp;
    /**
     * Taken from the first device record's "EntityName" and used as the key of the interfaces
     * request.
     */
    private String m_EntityName;
    private String m_Domain;
    private ColumnNamesBean colNamesBean;
    /**
     * Set by every setDeviceInfoTable call; cleared by the tab listener once the interfaces tab
     * has been selected and any download has finished without an exception.
     */
    private boolean m_DownloadInterfaces = false;
    private TableEventManager m_TblEventManager;
    private TableCellRenderer m_TableCellRenderer;
    TopoClient m_Client;
    /**
     * Tab indices; these must match the order of the addTab calls in createInfoPanel, because the
     * listeners switch on the selected index.
     */
    static final int DEVICE_INFO = 0;
    static final int CONNECTIVITY = 1;
    static final int INTERFACES = 2;

    /**
     * Paired by position with CONNECTIVITY_DISPLAY_FIELDS below, 18 names each, so index 1
     * "srcEntityName" corresponds to "SOURCEname".
     */
    public static final String[] CONNECTIVITY_TABLE_FIELDS = new String[]
    {
	"srcObjectId", "srcEntityName", "srcIPAddress", "srcIntObjectId",
	"srcIntIPAddress", "srcIntifIndex", "srcIntifDescr", "srcIntCardPort",
	"srcIntType", "destObjectId", "destEntityName", "destIPAddress",
	"destIntObjectId", "destIntIPAddress", "destIntifIndex",
	"destIntifDescr", "destIntCardPort", "destIntType"
    };

    /**
     * These display-style names are the keys the click handler and the connectivity model read,
     * such as "SOURCEIntObjectId" and "SOURCEname".
     */
    public static final String[] CONNECTIVITY_DISPLAY_FIELDS = new String[]
    {
	"SOURCEObjectId", "SOURCEname", "SOURCEip", "SOURCEIntObjectId",
	"SOURCEInterfaceIP", "SOURCEInterfaceIndex", "SOURCEIntIfDescr",
	"SOURCECardPort", "SOURCEInterfaceType", "DESTObjectId",
	"DESTname", "DESTip", "DESTIntObjectId", "DESTInterfaceIP",
	"DESTInterfaceIndex", "DESTIntIfDescr", "DESTCardPort",
	"DESTInterfaceType"
    };

    /**
     * m_Client must be set before createInfoPanel, which reads message properties through it.
     * colNamesBean is downloaded afterwards; it must be in place before any setter runs, because
     * every model's getColumnName dereferences it.
     */
    public TopoSelectionPanel( TopoClient client )
    {
	m_Client = client;
	setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
	setPreferredSize( new Dimension( 900, 150 ) );
	add( createInfoPanel() );
	colNamesBean = getAllColNames();
    }

    /**
     * All three tables share one TableEventManager, so handlers tell them apart by the selected
     * tab rather than by the event source.
     */
    private Component createInfoPanel()
    {
	m_TblEventManager = new TableEventManager();
	deviceTable = new InfoTable();
	connectTable = new InfoTable();
	interfaceTable = new InfoTable();
	m_TabbedPane = new javax.swing.JTabbedPane();
	deviceTable.setVisible( false );
	deviceTable.setCellSelectionEnabled( false );
	deviceTable.setRowSelectionAllowed( false );
	deviceTable.setColumnSelectionAllowed( false );
	deviceTable.addMouseListener( m_TblEventManager );
	connectTable.setVisible( false );
	connectTable.setCellSelectionEnabled( false );
	connectTable.setRowSelectionAllowed( false );
	connectTable.setColumnSelectionAllowed( false );
	connectTable.addMouseListener( m_TblEventManager );
	interfaceTable.setVisible( false );
	interfaceTable.setCellSelectionEnabled( false );
	interfaceTable.setRowSelectionAllowed( false );
	interfaceTable.setColumnSelectionAllowed( false );
	interfaceTable.addMouseListener( m_TblEventManager );
	// Each table sits in its own scroll pane, so table.getParent() elsewhere is the viewport whose
	// width drives the column sizing.
	JScrollPane scrollPane = new JScrollPane( deviceTable );
	JScrollPane scrollPane2 = new JScrollPane( connectTable );
	JScrollPane scrollPane3 = new JScrollPane( interfaceTable );
	String msg = "No DeviceInfo";
	String msg2 = "No Connectivity";
	String msg3 = "No Interfaces";
	// Tab titles fall back to the fixed English strings above when no message properties are
	// loaded; otherwise they are read from the keys "DEVICE_INFO", "CONNECTIVITY" and
	// "INTERFACES".
	if( m_Client.getTopoStaticStorage().getMessageProps() != null )
	{
	    msg = m_Client.getTopoStaticStorage().getMessageProps().getString(
		    "DEVICE_INFO" );
	    msg2 = m_Client.getTopoStaticStorage().getMessageProps().getString(
		    "CONNECTIVITY" );
	    msg3 = m_Client.getTopoStaticStorage().getMessageProps().getString(
		    "INTERFACES" );
	}
	/* Add tabs to tabbed pane */
	m_TabbedPane.addTab( msg, scrollPane );
	// The tabs are added in DEVICE_INFO, CONNECTIVITY, INTERFACES order, matching the index
	// constants.
	m_TabbedPane.addTab( msg2, scrollPane2 );
	m_TabbedPane.addTab( msg3, scrollPane3 );
	// The listener is kept in a field so refresh can call it directly without a real tab change.
	m_TabbedPaneListener = new TabbedPaneListener();
	m_TabbedPane.addChangeListener( m_TabbedPaneListener );
	// Built here but installed on each table by its setter, which also replaces the table's
	// default renderer.
	m_TableCellRenderer = new TableCellRenderer();
	return m_TabbedPane;
    }

    /**
     * Replays a tab change for the currently selected tab, so if the interfaces tab is showing and
     * a new device has been set, the interface download runs now.
     */
    public void refresh()
    {
	m_TabbedPaneListener.stateChanged( new ChangeEvent( m_TabbedPane ) );
    }

    /**
     * A null array is ignored and leaves the table as it was; an empty array clears the rows but
     * still marks the interfaces for download.
     */
    public void setDeviceInfoTable( TopoProperty props[] )
    {
	if( props == null )
	{
	    return;
	}
	/*
	 * on every new Device select, we want to redownload the interface info
	 */
	m_DownloadInterfaces = true;
	// Kept so the click handler can look up the clicked record's entity name by model row.
	m_DeviceInfoProp = props;
	deviceTable.setVisible( true );
	// Widths are captured before the model is swapped, because resetting the model rebuilds the
	// table's columns and loses their current widths.
	int oldColCount = deviceTable.getColumnModel().getColumnCount();
	int oldColWidth[] = null;
	if( oldColCount > 0 )
	{
	    oldColWidth = new int[oldColCount];
	    for( int i = 0; i < oldColCount; i++ )
	    {
		oldColWidth[i] = deviceTable.getColumnModel().getColumn( i ).
		    getWidth();
	    }
	}
	// The no-argument constructor reads the configured column list; data arrives through setData
	// below.
	if( aitm == null )
	{
	    aitm = new DeviceInfoTableModel();
	}
	// The entity name and domain come from the first record only.
	if( props != null && props.length > 0 )
	{
	    m_EntityName = ( String ) m_DeviceInfoProp[0].get( "EntityName" );
	    m_Domain = ( String ) m_DeviceInfoProp[0].get( "DOMAIN" );
	    // setData clears the cell array and fires a structure change, so fillInPropsArray must
	    // follow it; otherwise getRowCount reports 0.
	    aitm.setData( props );
	    aitm.fillInPropsArray();
	}
	else
	{
	    m_EntityName = null;
	    aitm.clearPropsArray();
	}
	// On the first call the header click listener is attached once; later calls only re-point the
	// sorter, so listeners do not pile up on the header.
	if( infoSorter == null )
	{
	    infoSorter = new TableSorter( aitm );
	    infoSorter.addMouseListenerToHeaderInTable( deviceTable );
	    deviceTable.setModel( infoSorter );
	}
	else
	{
	    infoSorter.setModel( aitm );
	    deviceTable.setModel( infoSorter );
	    deviceTable.invalidate();
	    repaint();
	}
	// When the column count changed, the viewport width is split equally, for example 900 pixels
	// over 6 columns gives 150 each, and integer division drops any remainder; when it is
	// unchanged the widths captured earlier are restored.
	int colCount = deviceTable.getColumnModel().getColumnCount();
	if( colCount != oldColCount )
	{
	    if( colCount > 0 )
	    {
		int width = deviceTable.getParent().getSize().width / colCount;
		for( int i = 0; i < colCount; i++ )
		{
		    deviceTable.getColumnModel().getColumn( i ).
			setPreferredWidth( width );
		}
	    }
	}
	else
	{
	    /* restore previous preferred column widths */
	    if( colCount > 0 )
	    {
		for( int i = 0; i < colCount; i++ )
		{
		    deviceTable.getColumnModel().getColumn( i ).
			setPreferredWidth( oldColWidth[i] );
		}
	    }
	}
	// Pre-selecting cell (0, 0) gives mouseEntered a selected cell to test for a link when the
	// pointer first enters the table.
	if( deviceTable.getColumnCount() > 0 )
	{
	    deviceTable.setColumnSelectionInterval( 0, 0 );
	}
	if( deviceTable.getRowCount() != 0 )
	{
	    deviceTable.setRowSelectionInterval( 0, 0 );
	}
	// objectClass is resolved to java.lang.Object on first use and cached in the static field, so
	// this renderer becomes the fallback for every column class.
	deviceTable.setDefaultRenderer(
	    ( objectClass == null ) ? ( objectClass = classForName( "java.lang.Object" ) ) :
	    objectClass,
	    m_TableCellRenderer );
    }

    /**
     * Follows the same order as setDeviceInfoTable, but with no entity name or interface flag; the
     * model re-reads its configured column list on every call.
     */
    public void setConnectivityInfoTable( TopoProperty props[] )
    {
	if( props == null )
	{
	    return;
	}
	// Stored so a click can read the source and destination interface ids from the matching
	// record.
	m_ConnectivityProp = props;
	connectTable.setVisible( true );
	int oldColCount = connectTable.getColumnModel().getColumnCount();
	int oldColWidth[] = null;
	if( oldColCount > 0 )
	{
	    oldColWidth = new int[oldColCount];
	    for( int i = 0; i < oldColCount; i++ )
	    {
		oldColWidth[i] =
		    connectTable.getColumnModel().getColumn( i ).getWidth();
	    }
	}
	// The constructor runs setData itself, so either branch leaves the model filled with this
	// array.
	if( citm == null )
	{
	    citm = new ConnectivityInfoTableModel( props );
	}
	else
	{
	    citm.setData( props );
	}
	// Only the first call attaches the header sort listener; later calls re-point the sorter at
	// the same model.
	if( connSorter == null )
	{
	    connSorter = new TableSorter( citm );
	    connSorter.addMouseListenerToHeaderInTable( connectTable );
	    connectTable.setModel( connSorter );
	}
	else
	{
	    // Signals the new column set before the sorter is re-pointed, so the table rebuilds its
	    // columns from the refreshed model.
	    citm.fireTableStructureChanged();
	    connSorter.setModel( citm );
	    connectTable.setModel( connSorter );
	    connectTable.invalidate();
	    repaint();
	}
	// Same column sizing as the device table: an equal share of the viewport width when the count
	// changed, the saved widths otherwise.
	int colCount = connectTable.getColumnModel().getColumnCount();
	if( colCount != oldColCount )
	{
	    if( colCount > 0 )
	    {
		int width = connectTable.getParent().getSize().width /
		    colCount;
		for( int i = 0; i < colCount; i++ )
		{
		    connectTable.getColumnModel().getColumn( i ).setPreferredWidth(
			width );
		}
	    }
	}
	else
	{
	    /* restore previous preferred column widths */
	    if( colCount > 0 )
	    {
		for( int i = 0; i < colCount; i++ )
		{
		    connectTable.getColumnModel().getColumn( i ).setPreferredWidth(
			oldColWidth[i] );
		}
	    }
	}
	if( connectTable.getColumnCount() > 0 )
	{
	    connectTable.setColumnSelectionInterval( 0, 0 );
	}
	if( connectTable.getRowCount() > 0 )
	{
	    connectTable.setRowSelectionInterval( 0, 0 );
	}
	connectTable.setDefaultRenderer(
	    ( objectClass == null ) ? ( objectClass = classForName( "java.lang.Object" ) ) :
	    objectClass,
	    m_TableCellRenderer );
    }

    /**
     * Called by the tab listener with the server's answer; the id argument is not read in this
     * body.
     */
    public void setInterfaceInfoTable( String id, TopoProperty props[] )
    {
	if( props == null )
	{
	    return;
	}
	// Kept so the click handler can resolve an entity name from a cell value when no "EntityName"
	// column is shown.
	interfaceTable.setVisible( true );
	m_InterfacesProp = props;
	int oldColCount = interfaceTable.getColumnModel().getColumnCount();
	int oldColWidth[] = null;
	if( oldColCount > 0 )
	{
	    oldColWidth = new int[oldColCount];
	    for( int i = 0; i < oldColCount; i++ )
	    {
		oldColWidth[i] =
		    interfaceTable.getColumnModel().getColumn( i ).getWidth();
	    }
	}
	if( iitm == null )
	{
	    iitm = new InterfaceInfoTableModel( props );
	}
	else
	{
	    iitm.setData( props );
	}
	if( intSorter == null )
	{
	    intSorter = new TableSorter( iitm );
	    intSorter.addMouseListenerToHeaderInTable( interfaceTable );
	    interfaceTable.setModel( intSorter );
	}
	else
	{
	    iitm.fireTableStructureChanged();
	    intSorter.setModel( iitm );
	    interfaceTable.setModel( intSorter );
	    interfaceTable.invalidate();
	    repaint();
	}
	int colCount = interfaceTable.getColumnModel().getColumnCount();
	if( colCount != oldColCount )
	{
	    if( colCount > 0 )
	    {
		int width = interfaceTable.getParent().getSize().width /
		    colCount;
		for( int i = 0; i < colCount; i++ )
		{
		    interfaceTable.getColumnModel().getColumn( i ).
			setPreferredWidth( width );
		}
	    }
	}
	else
	{
	    /* restore previous preferred column widths */
	    if( colCount > 0 )
	    {
		for( int i = 0; i < colCount; i++ )
		{
		    interfaceTable.getColumnModel().getColumn( i ).
			setPreferredWidth( oldColWidth[i] );
		}
	    }

	}
	if( interfaceTable.getColumnCount() > 0 )
	{
	    interfaceTable.setColumnSelectionInterval( 0, 0 );
	}
	if( interfaceTable.getRowCount() > 0 )
	{
	    interfaceTable.setRowSelectionInterval( 0, 0 );
	}
	interfaceTable.setDefaultRenderer(
	    ( objectClass == null ) ? ( objectClass = classForName( "java.lang.Object" ) ) :
	    objectClass,
	    m_TableCellRenderer );
    }

    /**
     * Each helper dereferences its sorter, which exists only after the matching setter has run
     * once.
     */
    protected int getInfoModelRowFromViewRow( int viewRow )
    {
	return ( infoSorter.getModelRowFromViewRow( viewRow ) );
    }

    protected int getConnectivityModelRowFromViewRow( int viewRow )
    {
	return ( connSorter.getModelRowFromViewRow( viewRow ) );
    }

    protected int getInterfaceModelRowFromViewRow( int viewRow )
    {
	return ( intSorter.getModelRowFromViewRow( viewRow ) );
    }

    /*
     * Given a value from the interface properties, find the matching
     * interface entity name
     */

    protected String getEntityName( String val, TopoProperty[] props )
    {
	// Two passes over the records. The first records the position of val: for an array value it is
	// the element index, while for a scalar it is counter, which starts at -1 and grows after each
	// key visited across all records. So a scalar match on the first key gives -1 and one on the
	// second gives 0. A later match overwrites an earlier one.
	int index = -1;
	int counter = -1;

	// The break statements leave only the innermost loop, so the scan continues through the
	// remaining keys and records.
	for( int i = 0; i < props.length; i++ )
	{
	    for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
	    {
		String key = ( String ) propKeys.nextElement();
		Object value = props[i].get( key );
		if( value instanceof Object[] )
		{
		    String strArray[] = props[i].getStringArray( key );
		    for( int k = 0; k < strArray.length; k++ )
		    {
			String currVal = strArray[k];
			if( currVal.equals( val ) )
			{
			    index = k;
			    break;
			}
		    }
		}
		else
		{
		    String currVal = "" + value;
		    if( currVal.equals( val ) )
		    {
			index = counter;
			break;
		    }
		}
		counter++;
	    }
	}
	/* at this point we have found the row we are interested in */

	for( int i = 0; i < props.length; i++ )
	{
	    // Returns from the first record that has an "EntityName" key: the element at the found
	    // index for an array, or the scalar itself. The method returns null if no record has that
	    // key.
	    for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
	    {
		String key = ( String ) propKeys.nextElement();
		if( key.equals( "EntityName" ) )
		{
		    Object value = props[i].get( key );
		    if( value instanceof Object[] )
		    {
			String strArray[] = props[i].getStringArray( key );
			return ( "" + strArray[index] );
		    }
		    else
		    {
			return ( "" + value );
		    }
		}
	    }
	}
	return null;
    }

    /**
     * Called once from the constructor; the returned bean maps raw column names to display labels
     * for every model.
     */
    public ColumnNamesBean getAllColNames()
    {
	ColumnNamesBean colBean = m_Client.downloadColumnNames();
	return colBean;
    }

    /**
     * Downloads only for the interfaces tab, and only when a new device has been set since the
     * last download and device records exist; the other tabs already hold their data.
     */
    class TabbedPaneListener
	implements ChangeListener
    {
	public TabbedPaneListener()
	{
	}

	public void stateChanged( ChangeEvent e )
	{
	    if( e.getSource() instanceof JTabbedPane )
	    {
		int index = ( ( JTabbedPane ) e.getSource() ).getSelectedIndex();
		if( index == INTERFACES )
		{
		    // Download the interfaces information

		    if( m_DownloadInterfaces && ( m_DeviceInfoProp != null ) )
		    {
			// The request is a single record carrying the entity name, when one is known, and the
			// info type "MAIN_NODE_INTERFACES".
			TopoProperty prop[] = new TopoProperty[1];
			prop[0] = new TopoProperty( 2 );
			/*
			 * the interfaces are requested by the entity name of
			 * the selected device
			 */
			if( m_EntityName != null )
			{
			    prop[0].put( "EntityName", m_EntityName );
			}
			prop[0].put( "INFO_TYPE", "MAIN_NODE_INTERFACES" );
			try
			{
			    // The server is asked for the client's current domain rather than the m_Domain
			    // read from the device record.
			    TopoProperty[] intInfo =
				m_Client.callServer().getInfo(
				m_Client.getDomain(), prop );
			    setInterfaceInfoTable( "Interfaces", intInfo );
			}
			catch( Exception exc )
			{
			    // On failure the method returns before the flag is cleared, so selecting the tab
			    // again or calling refresh retries the download.
			    System.err.println( exc );
			    return;
			}
		    }
		    // Reached after a successful download, or immediately when no device records exist, so
		    // a later selection will not download again until a new device is set.
		    m_DownloadInterfaces = false;
		}
		/* selecting other tabs needs no download */
	    }
	}
    }

    /**
     * Adds link behaviour to all three tables: a hand cursor over link cells and a more-info
     * request when one is clicked.
     */
    class TableEventManager
	extends MouseAdapter
    {
	/**
	 * Works from the table's selected cell rather than the click point, and does nothing unless
	 * that cell holds an HTMLReference. In that case it builds a tab-specific parameter string and
	 * passes it to launchMoreInfo.
	 */
	public void mouseClicked( MouseEvent e )
	{
	    JTable table = ( JTable ) e.getSource();
	    int row = table.getSelectedRow();
	    int col = table.getSelectedColumn();
	    String moreInfoParam;
	    String infoType;
	    int sortedRow = -1;
	    // Read through the table, so the row is a view row; the device and connectivity cases map
	    // it to a model row before indexing their arrays.
	    Object value = table.getValueAt( row, col );
	    if( value instanceof HTMLReference )
	    {
		table.getParent().setCursor( Cursor.getPredefinedCursor(
		    Cursor.HAND_CURSOR ) );
		int index = m_TabbedPane.getSelectedIndex();
		moreInfoParam = "";
		switch( index )
		{
		// For example, entity name "core 1" is URL-encoded as UTF-8, giving "entityName=core+1".
		case DEVICE_INFO:
		    if( infoSorter != null )
		    {
			/*
			 * it is possible that the table is sorted, this will
			 * translate the row to the sorted model row
			 */
			sortedRow = getInfoModelRowFromViewRow( row );
			row = sortedRow;
		    }
		    infoType = "MAIN_NODE";
		    String entityName =
			m_DeviceInfoProp[row].getString( "EntityName" );
		    try
		    {
			moreInfoParam = new String(
			    "entityName=" + URLEncoder.encode( entityName,
			    "UTF-8" ) );
		    }
		    catch( UnsupportedEncodingException uee )
		    {
			System.err.println(
			    "ERROR: Unsupported Encoding was used" );
		    }
		    break;
		// Builds "viewType=<type>&srcIntObjectId=<id>&destIntObjectId=<id>"; for example, view
		// type L2 with ids 12 and 34 gives "viewType=L2&srcIntObjectId=12&destIntObjectId=34".
		case CONNECTIVITY:
		    if( connSorter != null )
		    {
			/*
			 * it is possible that the table is sorted, this will
			 * translate the row to the sorted model row
			 */
			sortedRow = getConnectivityModelRowFromViewRow( row );
			row = sortedRow;
		    }
		    TopoProperty connProp = m_ConnectivityProp[row];
		    int srcIntObjId = connProp.getInteger( "SOURCEIntObjectId" );
		    int destIntObjId = connProp.getInteger( "DESTIntObjectId" );
		    // The view type comes from the client, not from the table.
		    String viewType = m_Client.getViewType();
		    infoType = "connectivity";
		    moreInfoParam = new String( "viewType=" + viewType );
		    moreInfoParam = moreInfoParam + "&";
		    moreInfoParam = moreInfoParam + "srcIntObjectId";
		    moreInfoParam = moreInfoParam + "=" + srcIntObjId;
		    moreInfoParam = moreInfoParam + "&";
		    moreInfoParam = moreInfoParam + "destIntObjectId";
		    moreInfoParam = moreInfoParam + "=" + destIntObjId;
		    break;
		// This case reads values straight from the table by view row, so it needs no sorter
		// mapping.
		case INTERFACES:
		    String val = null;
		    entityName = null;
		    boolean foundEntityName = false;
		    // getColumnName returns the translated header, so this matches only when "EntityName"
		    // has no entry in colNamesBean.
		    for( int i = 0; i < table.getColumnCount(); i++ )
		    {
			String columnName = table.getColumnName( i );
			if( columnName.equals( "EntityName" ) )
			{
			    val = table.getValueAt( row, i ).toString();
			    entityName = val;
			    foundEntityName = true;
			    break;
			}
		    }
		    // Fallback: takes the first column's text and searches the interface records for it
		    // with getEntityName.
		    if( !foundEntityName )
		    {
			val = table.getValueAt( row, 0 ).toString();
			entityName = getEntityName( val, m_InterfacesProp );
		    }
		    infoType = "INTERFACE";
		    try
		    {
			moreInfoParam = new String(
			    "entityName=" + URLEncoder.encode( entityName,
			    "UTF-8" ) );
		    }
		    catch( UnsupportedEncodingException uee )
		    {
			System.err.println(
			    "ERROR: Unsupported Encoding was used" );
		    }
		    break;
		default:
		    System.err.println(
			"Invalid selection.  Unable to download more info" );
		    return;
		}
		// Reached only after one of the three cases has set infoType; the default case returns
		// first.
		launchMoreInfo( infoType, moreInfoParam );
	    }
	}

	/**
	 * Builds a query string such as
	 * "?domain=D&infoType=INTERFACE&entityName=x&language=en&country=US" and passes it to the
	 * page's showMoreInfo JavaScript function through the client. Any exception, including one
	 * from the JavaScript call, is printed rather than thrown.
	 */
	protected void launchMoreInfo( String infoType, String requestParam )
	{
	    try
	    {
		StringBuffer moreInfoUrl = new StringBuffer();
		moreInfoUrl.append( "?domain=" + m_Client.getDomain() );
		moreInfoUrl.append( '&' );
		moreInfoUrl.append( "infoType=" + infoType );
		moreInfoUrl.append( '&' );
		moreInfoUrl.append( requestParam );
		moreInfoUrl.append( '&' );
		moreInfoUrl.append( "language=" +
		    m_Client.getLocale().getLanguage() );
		// Locale.getCountry returns an empty string rather than null when no country is set, so in
		// that case this adds "country=" with an empty value.
		if( m_Client.getLocale().getCountry() != null )
		{
		    moreInfoUrl.append( '&' );
		    moreInfoUrl.append( "country=" +
			m_Client.getLocale().getCountry() );
		}
		m_Client.callJavaScript( "showMoreInfo(\"" + moreInfoUrl + "\")" );
	    }
	    catch( Exception ex )
	    {
		System.err.println( "Exception launching more info window : " + ex );
	    }
	}

	/**
	 * The cursor is set on the viewport, the same component mouseClicked and mouseEntered change.
	 */
	public void mouseExited( MouseEvent e )
	{
	    ( ( JTable ) e.getSource() ).getParent().setCursor( Cursor.getDefaultCursor() );
	}

	/**
	 * Resets the cursor to the default, then shows the hand only if the currently selected cell
	 * holds a link; -1 from either getter means nothing is selected.
	 */
	public void mouseEntered( MouseEvent e )
	{
	    JTable table = ( JTable ) e.getSource();
	    table.getParent().setCursor( Cursor.getDefaultCursor() );
	    int row = table.getSelectedRow();
	    int col = table.getSelectedColumn();
	    if( row < 0 || col < 0 )
	    {
		return;
	    }
	    if( table.getValueAt( row, col ) instanceof HTMLReference )
	    {
		table.getParent().setCursor( Cursor.getPredefinedCursor(
		    Cursor.HAND_CURSOR ) );
	    }
	}
    }

    /**
     * Renders HTMLReference cells by returning the reference itself as the cell component,
     * coloured blue; every other value goes through the default label with the shared foreground
     * colour and font.
     */
    class TableCellRenderer
	extends DefaultTableCellRenderer
    {
	HTMLReference m_Label;

	public TableCellRenderer()
	{
	    super();
	    m_Label = new HTMLReference();
	    setOpaque( true );
	    setForeground( TopoUtils.netcoolFGColor );
	    setFont( TopoUtils.netcoolFont );
	}

	/**
	 * The selection and focus flags are passed on only for non-link cells; a link cell looks the
	 * same whether or not it is selected.
	 */
	public Component getTableCellRendererComponent( JTable table,
	    Object value,
	    boolean isSelected,
	    boolean cellHasFocus, int row, int col )
	{
	    // m_Label is replaced by each link value in turn, so the label built in the constructor is
	    // used only until the first link cell is painted.
	    if( value instanceof HTMLReference )
	    {
		m_Label = ( HTMLReference ) value;
		m_Label.setForeground( SystemColor.blue );
		m_Label.setText( value.toString() );
		setValue( m_Label );
		return m_Label;
	    }
	    else
	    {
		return super.getTableCellRendererComponent( table, value, isSelected,
		    cellHasFocus, row, col );
	    }
	}
    }

    /**
     * Overrides getPreferredSize to keep the columns at an equal share of the viewport width, and
     * shows each cell's text as its tooltip.
     */
    private class InfoTable
	extends JTable
    {
	public InfoTable()
	{
	    super();
	}

	public InfoTable( TableModel dm )
	{
	    super( dm );
	}

	private int oldColumnWidth = -1;

	/**
	 * Runs on every layout pass; widths are reset only when the share changes. For example, a
	 * 900-pixel viewport with 4 columns gives 225, and widening it to 1000 resets every column to
	 * 250, replacing widths restored by the setters.
	 */
	public Dimension getPreferredSize()
	{
	    int colCount = getColumnModel().getColumnCount();
	    if( colCount > 0 )
	    {
		// Assumes the table is already inside its scroll pane, as createInfoPanel arranges.
		int width = getParent().getSize().width / colCount;
		if( width != oldColumnWidth )
		{
		    oldColumnWidth = width;
		    for( int i = 0; i < colCount; i++ )
		    {
			getColumnModel().getColumn( i ).setPreferredWidth(
			    width );
		    }
		}
	    }
	    return super.getPreferredSize();
	}

	/**
	 * Link cells get the localized "TOOLTIP.MORE_DETAILS" prefix when message properties exist,
	 * and plain cells show their own text.
	 */
	public String getToolTipText( MouseEvent event )
	{
	    try
	    {
		Object rval = getValueAt( rowAtPoint( event.getPoint() ),
		    columnAtPoint( event.getPoint() ) );
		if( rval == null )
		{
		    return ( "" );
		}
		else if( rval instanceof HTMLReference )
		{
		    String ret = "";
		    if( m_Client.getTopoStaticStorage().getMessageProps() != null )
		    {
			ret = m_Client.getTopoStaticStorage().
			    getMessageProps().getString( "TOOLTIP.MORE_DETAILS" );
		    }
		    return ( ret + rval.toString() );
		}
		else
		{
		    return ( rval.toString() );
		}
	    }
	    catch( ArrayIndexOutOfBoundsException e )
	    {}
	    return ( null );
	}
    }

    // Inner class for the model for device information display

    private class DeviceInfoTableModel
	extends AbstractTableModel
    {
	/**
	 * props is the last record array, propsArray the cell grid built from it, and m_ColumnNames
	 * either the configured "topoviz.client.deviceInfoList" list or, when that is null, names
	 * derived from the record keys.
	 */
	private TopoProperty[] props = null;
	private Object[][] propsArray = null;
	private String[] m_ColumnNames = null;

	/**
	 * The configured list may be null, in which case fillInPropsArray builds the names from the
	 * keys.
	 */
	public DeviceInfoTableModel()
	{
	    TopoStaticStorage topoStaticStorage = m_Client.getTopoStaticStorage();
	    m_Client.getTopoStaticStorage();
	    m_ColumnNames = topoStaticStorage.getClientFileList(
		"topoviz.client.deviceInfoList" );
	}

	/**
	 * Unlike the other path, this constructor fills the cells immediately.
	 */
	public DeviceInfoTableModel( TopoProperty props[] )
	{
	    this();
	    this.props = props;
	    fillInPropsArray();
	}

	/**
	 * Re-reading the configured list each time replaces any names derived from the previous
	 * array's keys.
	 */
	public void setData( TopoProperty props[] )
	{
	    this.props = props;
	    m_ColumnNames = m_Client.getTopoStaticStorage().getClientFileList(
		"topoviz.client.deviceInfoList" );
	    clearPropsArray();
	    fireTableStructureChanged();
	}

	/**
	 * Reports 0 between setData and fillInPropsArray, since setData nulls the grid.
	 */
	public int getRowCount()
	{
	    if( props == null || propsArray == null )
	    {
		return 0;
	    }
	    else
	    {
		return propsArray.length;
	    }
	}

	public int getColumnCount()
	{
	    if( m_ColumnNames == null )
	    {
		return 0;
	    }
	    else
	    {
		return m_ColumnNames.length;
	    }
	}

	/**
	 * Falls back to the raw name when colNamesBean has no label for it; an out-of-range column
	 * gives "". The other two models translate their headers the same way.
	 */
	public String getColumnName( int column )
	{
	    String retStr = "";
	    if( ( m_ColumnNames != null ) && ( column >= 0 ) && ( column <
		m_ColumnNames.length ) )
	    {
		if( colNamesBean.containsKey( m_ColumnNames[column] ) )
		{
		    retStr =
			colNamesBean.get( m_ColumnNames[column] ).toString();
		}
		else
		{
		    retStr = m_ColumnNames[column].toString();
		}
	    }
	    return retStr;
	}

	/**
	 * Null or missing cells are shown as "", and so is any index past the grid.
	 */
	public Object getValueAt( int row, int column )
	{
	    if( props == null )
	    {
		return null;
	    }
	    else if( row < propsArray.length &&
		column < propsArray[row].length )
	    {
		if( propsArray == null )
		{
		    fillInPropsArray();
		}
		if( propsArray[row][column] != null )
		{
		    return propsArray[row][column];
		}
		else
		{
		    return ( "" );
		}
	    }
	    return ( "" );
	}

	/**
	 * The row count is props.length. The column count is the widest property, each array value
	 * counted, so with widths 3, 5 and 4 numCols is 5. With configured column names, it is the
	 * length of that list and values go to the index of the
	 * matching name, and column 0 becomes an HTMLReference. Without them, names come from the keys
	 * of each row in enumeration order, and array values fill consecutive columns.
	 */
	private void fillInPropsArray()
	{
	    // When TopoProperty prop has arrays of values
	    // set up a multidimensional array to put init

	    int numRows = props.length;
	    // Ignored when configured column names exist; numCols is then the length of that list.
	    int numCols = 0;
	    // The number of cols to use is by first element (row)
	    // which has the most number of elements in it
	    for( int i = 0; i < props.length; i++ )
	    {
		int rowCols = 0;
		for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
		{
		    String key = ( String ) propKeys.nextElement();
		    if( props[i].get( key ) instanceof Object[] )
		    {
			rowCols += Math.max( 1, props[i].getStringArray( key ).length );
		    }
		    else
		    {
			rowCols++;
		    }
		}
		if( numCols < rowCols )
		{
		    numCols = rowCols;
		}
	    }

	    // checkColumns selects configured mode (placement by name) or derived mode (placement by
	    // key order).
	    boolean checkColumns = false;
	    if( m_ColumnNames == null )
	    {
		m_ColumnNames = new String[numCols];
	    }
	    else
	    {
		checkColumns = true;
		numCols = m_ColumnNames.length;
	    }

	    // Grid cells start null; getValueAt shows them as "".
	    propsArray = new Object[numRows][numCols];

	    // Go through properties and put info in propsArray
	    for( int i = 0; i < props.length; i++ )
	    {
		int colCounter = 0;
		for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
		{
		    String key = ( String ) propKeys.nextElement();
		    // Each key is compared against every configured name. For an array value, every
		    // element is written to the same cell, so the last element stays; for example
		    // {"a","b"} under column 2 leaves "b".
		    if( checkColumns )
		    {
			for( int j = 0; j < m_ColumnNames.length; j++ )
			{
			    if( key.equals( m_ColumnNames[j] ) )
			    {
				Object value = props[i].get( key );
				if( value instanceof Object[] )
				{
				    String strArray[] =
					props[i].getStringArray( key );
				    for( int k = 0; k < strArray.length; k++ )
				    {
					if( j == 0 )
					{
					    HTMLReference ref = new
						HTMLReference(
						strArray[k], "" );
					    propsArray[i][j] = ref;
					}
					else
					{
					    propsArray[i][j] = strArray[k];
					}
				    }
				    break;
				}
				else
				{
				    if( j == 0 )
				    {
					HTMLReference ref = new
					    HTMLReference(
					    "" +
					    value, "" );
					propsArray[i][j] = ref;
					break;
				    }
				    else
				    {
					propsArray[i][j] = "" + value;
				    }
				    break;
				}
			    }
			}
		    }
		    else
		    {
			// colCounter restarts at 0 for each record, so a later record's keys overwrite earlier
			// names; for example, record 0 with keys A,B and record 1 with key C leaves names C,B.
			Object value = props[i].get( key );
			if( value instanceof Object[] )
			{
			    String strArray[] = props[i].getStringArray( key );
			    m_ColumnNames[colCounter] = key;
			    for( int j = 0; j < strArray.length; j++ )
			    {
				m_ColumnNames[colCounter] = key;
				propsArray[i][colCounter++] = strArray[j];
			    }

			}
			else
			{
			    m_ColumnNames[colCounter] = key;
			    propsArray[i][colCounter++] = "" + value;
			}
		    }
		}
	    }
	    // Also fired by setData; here it tells the table that the grid, and possibly derived
	    // names, now exist.
	    fireTableStructureChanged();
	}

	/**
	 * Makes getRowCount report 0 until the grid is rebuilt.
	 */
	private void clearPropsArray()
	{
	    propsArray = null;
	}
    }

    // connectivity panel model
    private class ConnectivityInfoTableModel
	extends AbstractTableModel
    {
	/**
	 * One row per record; the columns come from the configured "topoviz.client.connectivityList"
	 * list or, when that is null, from the union of all record keys.
	 */
	private Object[][] m_Data;
	private String[] m_ColumnNames;

	public ConnectivityInfoTableModel()
	{
	    super();
	}

	public ConnectivityInfoTableModel( TopoProperty props[] )
	{
	    this();
	    setData( props );
	}

	/**
	 * The configured list is re-read on every call, so a change in configuration takes effect with
	 * the next array.
	 */
	public void setData( TopoProperty props[] )
	{
	    TopoStaticStorage topoStaticStorage = m_Client.getTopoStaticStorage();
	    m_Client.getTopoStaticStorage();
	    m_ColumnNames = topoStaticStorage.getClientFileList(
		"topoviz.client.connectivityList" );
	    // The structure change fired at the end covers both branches, so the table rebuilds its
	    // columns afterwards.
	    if( m_ColumnNames != null )
	    {
		setTableDataUserDefined( props );
	    }
	    else
	    {
		setTableData( props );
	    }
	    fireTableStructureChanged();
	}

	/**
	 * Looks up each configured name in every record; a missing key gives "". For example, names
	 * {SOURCEname, DESTname} and a record without DESTname give the row [link(name), ""].
	 */
	private void setTableDataUserDefined( TopoProperty props[] )
	{
	    int rows = props.length;
	    m_Data = new Object[rows][m_ColumnNames.length];
	    for( int i = 0; i < rows; i++ )
	    {
		TopoProperty conn = props[i];
		for( int j = 0; j < m_ColumnNames.length; j++ )
		{
		    Object val = conn.get( m_ColumnNames[j] );
		    String valStr;
		    if( val != null )
		    {
			valStr = val.toString();
		    }
		    else
		    {
			valStr = "";
		    }
		    if( j == 0 )
		    {
			HTMLReference ref = new HTMLReference( valStr, "" );
			m_Data[i][j] = ref;
		    }
		    else
		    {
			m_Data[i][j] = valStr;
		    }
		}
	    }
	}

	/**
	 * Collects the keys of all records in first-seen order without duplicates; the link cell is
	 * whichever column is named "SOURCEname", wherever it falls.
	 */
	private void setTableData( TopoProperty props[] )
	{
	    int rows = props.length;
	    // Vector.contains is a linear scan, so collecting names costs time proportional to records
	    // times keys times names.
	    Vector names = new Vector();

	    for( int i = 0; i < rows; i++ )
	    {
		TopoProperty conn = props[i];
		for( Enumeration enumeration = conn.keys(); enumeration.hasMoreElements(); )
		{
		    String columnName = enumeration.nextElement().toString();
		    if( !names.contains( columnName ) )
		    {
			names.add( columnName );
		    }
		}
	    }
	    m_ColumnNames = new String[names.size()];
	    for( int i = 0; i < names.size(); i++ )
	    {
		m_ColumnNames[i] = names.get( i ).toString();
	    }
	    m_Data = new Object[rows][m_ColumnNames.length];
	    for( int i = 0; i < rows; i++ )
	    {
		TopoProperty conn = props[i];
		for( int j = 0; j < m_ColumnNames.length; j++ )
		{
		    Object val = conn.get( m_ColumnNames[j] );
		    String valStr;
		    if( val != null )
		    {
			valStr = val.toString();
		    }
		    else
		    {
			valStr = "";
		    }
		    // In this mode the link is tied to the "SOURCEname" column rather than to column 0.
		    if( m_ColumnNames[j].equals( "SOURCEname" ) )
		    {
			HTMLReference ref = new HTMLReference( valStr, "" );
			m_Data[i][j] = ref;
		    }
		    else
		    {
			m_Data[i][j] = valStr;
		    }
		}
	    }
	}

	/**
	 * Replaces only the names: the data is not rebuilt and no event is fired, so the table learns
	 * of the change only at its next structure event.
	 */
	public void setColumnNames( String[] columnNames )
	{
	    m_ColumnNames = columnNames;
	}

	/**
	 * Together with getValueAt returning null, this keeps the model usable before the first
	 * setData.
	 */
	public int getRowCount()
	{
	    if( ( m_Data == null ) || ( m_Data.length == 0 ) )
	    {
		return 0;
	    }
	    else
	    {
		return m_Data.length;
	    }
	}

	public int getColumnCount()
	{
	    if( m_ColumnNames == null )
	    {
		return 0;
	    }
	    else
	    {
		return m_ColumnNames.length;
	    }
	}

	/**
	 * Same translation as the device model: the bean label if one exists, otherwise the raw name.
	 */
	public String getColumnName( int column )
	{
	    String retStr = "";
	    if( ( m_ColumnNames != null ) && ( column >= 0 ) && ( column <
		m_ColumnNames.length ) )
	    {
		if( colNamesBean.containsKey( m_ColumnNames[column] ) )
		{
		    retStr =
			colNamesBean.get( m_ColumnNames[column] ).toString();
		}
		else
		{
		    retStr = m_ColumnNames[column].toString();
		}
	    }
	    return retStr;
	}

	/**
	 * Indexes m_Data directly; callers are expected to stay within getRowCount and getColumnCount.
	 */
	public Object getValueAt( int row, int column )
	{
	    if( ( m_Data == null ) || ( m_Data.length == 0 ) )
	    {
		return null;
	    }
	    else
	    {
		return m_Data[row][column];
	    }
	}

	/**
	 * Counts every key across all records, for example 3 and 4 keys in two records give 7.
	 */
	private int getRows( TopoProperty props[] )
	{
	    int rowCounter = 0;
	    for( int i = 0; i < props.length; i++ )
	    {
		for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
		{
		    propKeys.nextElement();
		    rowCounter++;
		}
	    }
	    return rowCounter;
	}
    }

    // interfaces info panel model
    private class InterfaceInfoTableModel
	extends AbstractTableModel
    {
	/**
	 * Columns come from the configured "topoviz.client.interfaceList" list or, when that is null,
	 * from every record key in order; the row count comes from getRows.
	 */
	private Object[][] m_Data;
	private String[] m_ColumnNames;

	public InterfaceInfoTableModel()
	{
	    super();
	}

	public InterfaceInfoTableModel( TopoProperty props[] )
	{
	    this();
	    setData( props );
	}

	/**
	 * Same flow as the connectivity model: the configured list is re-read, the data is rebuilt in
	 * one of two ways, then a structure change is fired.
	 */
	public void setData( TopoProperty props[] )
	{
	    TopoStaticStorage topoStaticStorage = m_Client.getTopoStaticStorage();
	    m_Client.getTopoStaticStorage();
	    m_ColumnNames = topoStaticStorage.getClientFileList(
		"topoviz.client.interfaceList" );
	    if( m_ColumnNames != null )
	    {
		setTableDataUserDefined( props );
	    }
	    else
	    {
		setTableData( props );
	    }
	    fireTableStructureChanged();
	}

	/**
	 * Array values are spread down the rows by element position, so element k lands in row k.
	 * Scalar values are instead placed in the row of the property that holds them. Keys that are
	 * not in m_ColumnNames are skipped. Column 0 cells are
	 * wrapped in HTMLReference so they render and act as links.
	 */
	private void setTableDataUserDefined( TopoProperty props[] )
	{
	    int rowCounter = 0;
	    int column = 0;
	    Object value;
	    // The grid height is fixed here by getRows before any value is placed.
	    int rows = getRows( props );
	    m_Data = new Object[rows][m_ColumnNames.length];

	    for( int i = 0; i < props.length; i++ )
	    {
		for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
		{
		    String key = ( String ) propKeys.nextElement();
		    // A key with several matching names lands only in the first of them.
		    column = findColumnIndex( key, m_ColumnNames );
		    if( column < 0 )
		    {
			continue;
		    }
		    else
		    {
			value = props[i].get( key );
			if( value instanceof Object[] )
			{
			    String strArray[] = props[i].getStringArray( key );
			    // Element k is written to row k of the grid.
			    for( int k = 0; k < strArray.length; k++ )
			    {
				if( column == 0 )
				{
				    HTMLReference ref =
					new HTMLReference(
					strArray[k], "" );
				    m_Data[k][column] = ref;
				}
				else
				{
				    m_Data[k][column] = strArray[k];
				}
			    }
			}
			else
			{
			    // A scalar is written to the row of the record that holds it.
			    if( column == 0 )
			    {
				HTMLReference ref =
				    new HTMLReference(
				    "" +
				    value, "" );
				m_Data[i][column] = ref;
			    }
			    else
			    {
				m_Data[i][column] = "" + value;
			    }
			}
		    }
		}
	    }
	}

	/**
	 * Exact, case-sensitive membership test over the names.
	 */
	private boolean isInColumns( String name, String[] columns )
	{
	    for( int i = 0; i < columns.length; i++ )
	    {
		if( name.equals( columns[i] ) )
		{
		    return true;
		}
	    }
	    return false;
	}

	/**
	 * Returns the first exact match, or -1 when the name is absent, which makes the caller skip
	 * that key.
	 */
	private int findColumnIndex( String name, String[] columns )
	{
	    for( int i = 0; i < columns.length; i++ )
	    {
		if( name.equals( columns[i] ) )
		{
		    return i;
		}
	    }
	    return -1;
	}

	/**
	 * Keeps every key of every record, duplicates included; for example, two records that both
	 * have ifIndex and ifDescr give four columns, and since findColumnIndex returns the first
	 * match, the last two columns stay null.
	 */
	private void setTableData( TopoProperty props[] )
	{
	    Vector columns = new Vector();
	    for( int i = 0; i < props.length; i++ )
	    {
		for( Enumeration propKeys = props[i].keys(); propKeys.hasMoreElements(); )
		{
		    String key = ( String ) propKeys.nextElement();
		    columns.add( key );
		}
	    }
	    // The key order from the Enumeration becomes the column order.
	    m_ColumnNames = new String[columns.size()];
	    for( int i = 0; i < columns.size(); i++ )
	    {
		m_ColumnNames[i] = ( String ) columns.get( i );
	    }
	    // Having built the names, this reuses the configured placement logic.
	    setTableDataUserDefined( props );
	}

	/**
	 * Changes only the names; the data and the table are left untouched until the next structure
	 * event.
	 */
	public void setColumnNames( String[] columnNames )
	{
	    m_ColumnNames = columnNames;
	}

	public int getRowCount()
	{
	    if( ( m_Data == null ) || ( m_Data.length == 0 ) )
	    {
		return 0;
	    }
	    else
	    {
		return m_Data.length;
	    }
	}

	public int getColumnCount()
	{
	    if( m_ColumnNames != null )
	    {
		return m_ColumnNames.length;
	    }
	    else
	    {
		return 0;
	    }
	}

	/**
	 * Headers use the same bean lookup as the other two models.
	 */
	public String getColumnName( int column )
	{
	    String retStr = "";
	    if( ( m_ColumnNames != null ) && ( column >= 0 ) && ( column <
		m_ColumnNames.length ) )
	    {
		if( colNamesBean.containsKey( m_ColumnNames[column] ) )
		{
		    retStr =
			colNamesBean.get( m_ColumnNames[column] ).toString();
		}
		else
		{
		    retStr = m_ColumnNames[column].toString();
		}
	    }
	    return retStr;
	}

	/**
	 * Cells never filled by setTableDataUserDefined are returned as null.
	 */
	public Object getValueAt( int row, int column )
	{
	    if( ( m_Data == null ) || ( m_Data.length == 0 ) )
	    {
		return null;
	    }
	    else
	    {
		return m_Data[row][column];
	    }
	}

	/**
	 * Row count comes from the first key of the first non-empty property only. An array value
	 * gives its length and a scalar gives one row per property. For example, a first key holding {"a","b","c"} yields
	 * 3 rows, whatever the other keys hold.
	 */
	private int getRows( TopoProperty props[] )
	{
	    Enumeration propKeys;

	    for( int i = 0; i < props.length; i++ )
	    {
		for( propKeys = props[i].keys(); propKeys.hasMoreElements(); )
		{
		    String key = ( String ) propKeys.nextElement();
		    Object value = props[i].get( key );
		    if( value instanceof Object[] )
		    {
			String strArray[] = props[i].getStringArray( key );
			return strArray.length;
		    }
		    else
		    {
			return props.length;
		    }
		}
	    }
	    return 0;
	}
    }

    /**
     * Shared by all instances and filled lazily by the first setter call that installs the cell
     * renderer.
     */
    static Class objectClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as
     * its cause, so the call can sit inside an expression with no catch block.
     */
    static Class classForName( String pClassName )
    {
	try
	{
	    return Class.forName( pClassName );
	}
	catch( ClassNotFoundException e )
	{
	    throw ( NoClassDefFoundError ) new
		NoClassDefFoundError().initCause( e );
	}
    }
}
