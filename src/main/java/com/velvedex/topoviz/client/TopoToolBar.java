/*
 * Builds the map client's toolbar and, through TopoClient.addCommandToMenu, the matching menu
 * entries. Each Command is wrapped by a toolbar button and/or a menu item, and publish() refreshes
 * the enabled and selected state of the widgets built on it. initToolBar runs once from the
 * constructor, after the history stacks and the find and URL bars exist. The mode toggles and the
 * layout toggles each act as a radio group: every command clears the others through
 * deselectWindowStateButtons or deselectLayoutButtons. Back and forward keep TopoGraphWindow
 * objects on two stacks, swap them into the client and also feed a long-press history popup.
 * Printing, the overview window and .gmf/.gmz save and load share fields for the page setup, the
 * file name, the chooser and the overview bounds.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.command.CmdButton;
import com.velvedex.topoviz.client.command.CmdCheckboxMenuItem;
import com.velvedex.topoviz.client.command.CmdMenuItem;
import com.velvedex.topoviz.client.command.CmdRadioButtonMenuItem;
import com.velvedex.topoviz.client.command.CmdToggleButton;
import com.velvedex.topoviz.client.command.Command;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.NCButton;
import com.velvedex.topoviz.client.widget.NCChoice;
import com.velvedex.topoviz.client.widget.NCLabel;
import com.velvedex.topoviz.client.widget.NCPanel;
import com.velvedex.topoviz.client.widget.NCTextField;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.wave.uicomponents.AboutBox;
import com.riversoft.riv_web.version.CNCPVersion;
import com.tomsawyer.editor.TSEFont;
import com.tomsawyer.editor.TSEGraph;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.editor.export.TSEPrint;
import com.tomsawyer.editor.export.TSEPrintPreviewWindow;
import com.tomsawyer.editor.export.TSEPrintSetup;
import com.tomsawyer.editor.export.TSEPrintSetupDialog;
import com.tomsawyer.editor.export.TSESaveAsImageDialog;
import com.tomsawyer.editor.overview.TSEOverviewWindow;
import com.tomsawyer.editor.state.TSEInteractiveZoomState;
import com.tomsawyer.editor.state.TSEPanState;
import com.tomsawyer.util.TSFileChooser;
import com.tomsawyer.util.TSFileFilter;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSSystem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Toolbar panel whose Command objects are also registered in the client's menu bar, so a button
 * and its menu item share enabled and selected state. It also holds the back/forward history, the
 * find and URL panels, the overview window, printing and graph file save/load.
 */
public class TopoToolBar extends NCPanel 
{
    /**
     * Zoom step as a percent of the current level. A value of 25 becomes a relative zoom of 0.25
     * in onZoomIn and -0.25 in onZoomOut, and it also sets the zoom-in cap of 1000 / 125 = 8.
     */
    private static int ZOOMING_PERCENTAGE = 25;

	/**
	 * How long a press on back or forward must last before MouseTimer asks for the history popup.
	 */
	private static long SHOW_POPUP_MENU_ON_BUTTON_TIME = 200; //in millisecs
	/**
	 * Numerator of the zoom-in cap. onZoomIn divides it by 100 + ZOOMING_PERCENTAGE with integer
	 * division.
	 */
	private static final  int MAX_ZOOM = 1000;
    /**
     * Owning client. It supplies the menus, properties, images, the current graph window and the
     * server calls that every command uses.
     */
    private TopoClient      m_Client = null;
	/**
	 * Graph windows that Back returns to, newest on top. The same Stack object is handed to both
	 * popup buttons through setVars, so the commands and the popups share one history.
	 */
	private Stack backStack = null;
	/**
	 * Graph windows that Forward returns to. Back pushes the current window here before swapping.
	 */
	private Stack forwardStack = null;
	/**
	 * Navigation commands. setBackForwardButtonVisibility republishes them so their canDoCommand,
	 * which tests whether a stack is empty, refreshes the widgets.
	 */
	private Command backC;
	private Command forwardC;
	/**
	 * Device search command, kept so setDeviceSearchEnabled and isDeviceSearchEnabled can
	 * republish or query it after construction.
	 */
	private Command m_SearchCmd;
	/**
	 * Back and forward buttons. The navigation commands check popupShowing on them, so a press
	 * that opened the history popup does not also move one step.
	 */
	private CmdButtonWithPopup  backButton = null;
	private CmdButtonWithPopup  forwardButton = null;
    /**
     * Layout toggles. Each is also listed in layoutButtonList and stored in getGuiTopoProps under
     * its style name, and setGraphUpdatingEnabled republishes all four.
     */
    private CmdToggleButton    hierarchicalB;
	private CmdToggleButton    symmetricB;
	private CmdToggleButton    orthogonalB;
    private CmdToggleButton    circularB;
	/**
	 * Flush-and-refresh and resync buttons, republished together with the layout toggles whenever
	 * graph updating is switched on or off.
	 */
	private CmdButton refreshB;
	private CmdButton m_ResyncBtn;
    /**
     * Layout toggles in creation order. getLayoutButtonList creates the list on first use, and
     * deselectLayoutButtons walks it.
     */
    private Vector layoutButtonList = null;
    /**
     * Set only around the startup selection of the hierarchical toggle. While it is true, each
     * layout command's doit returns before changing LayoutStyle.
     */
    private boolean ignoreEvent = false;
    /**
     * The find and URL bars share the top panel's South slot. The command that shows one of them
     * hides the other.
     */
    private TopoToolBarFindPanel m_FindPanel;
	private TopoToolBarURLPanel m_URLPanel;
	/**
	 * Check-box item for Show Map URL. The find command clears it directly when the find bar takes
	 * over the South slot.
	 */
	private JMenuItem urlItem;
	private AbstractButton m_SearchBtn;

	/**
	 * Toggle for Find in Map. The URL command clicks it when the find bar is active, so the find
	 * command's undoit runs before the URL bar opens.
	 */
	private AbstractButton findButton;
	/**
	 * Toggle and check-box item for the Configure View panel. Both wrap the same command, and
	 * setVisibleConfigureView writes the item's state.
	 */
	protected AbstractButton       m_CfgViewButton;
	private CmdCheckboxMenuItem     m_CfgViewMenuItem;
	/**
	 * Toggle for the overview window. updateOverviewWindow clicks it to reopen the overview for a
	 * new graph window.
	 */
	AbstractButton overviewButton;
	/**
	 * Mode toggles for Select Zoom, Select, Interactive Zoom and Pan. Each one is also held in
	 * windowStateButtonList.
	 */
	private AbstractButton selectZoomButton;
	private AbstractButton selectButton;
	private AbstractButton interZoomButton;
	private AbstractButton panButton;
	/**
	 * The mode toggles, which behave as one radio group. Each mode command passes its own button
	 * to deselectWindowStateButtons so that the rest are cleared.
	 */
	private ArrayList windowStateButtonList = new ArrayList();
	/**
	 * Toolbar button built on the Hop View help command.
	 */
	private CmdButton m_oHelpButton;
	/**
	 * Order matters: the display options submenu is attached by index, and index 2 must be "View".
	 */
	private String[] menuNames = {"File","Edit", "View", "Layout", "Help"};
 	/**
 	 * Tracks whether the URL bar is shown. The URL command reads it once for its initial
 	 * selection, and its doit and undoit update it.
 	 */
 	boolean showUrl = false;

	/**
	 * Volatile so a change made on one thread is seen by canDoCommand on another.
	 */
	private volatile boolean isUpdatingGraph = false;

	/**
	 * Page setup shared by Page Setup, Print and Print Preview. It is built on first use from the
	 * current graph window and dropped by clearPrintSetup.
	 */
	TSEPrintSetup printSetup;
	TSEPrintPreviewWindow printPreviewWindow;
	/**
	 * Path of the last chosen graph file. Null means Save has to ask for a name first. When set,
	 * it also preselects that file in the chooser.
	 */
	String graphFileName = null;
	/**
	 * Built lazily by getFileChooser and reused for every open and save.
	 */
	TSFileChooser fileChooser = null;
	/**
	 * Check-box menu item for the overview command. updateOverviewWindow marks it selected after
	 * reopening the overview.
	 */
	JMenuItem overviewItem = null;
	/**
	 * The open overview window, or null when none is open. Several methods return early on null.
	 */
	TSEOverviewWindow overviewWindow = null;
	/**
	 * Initial overview position; only its location survives, since the open code resizes the
	 * window.
	 */
	Rectangle overviewBounds = new Rectangle(0, 100, 150, 150);

	/**
	 * True unless the last call to setGraphUpdatingEnabled passed false. The layout, refresh and
	 * resync commands use this as their canDoCommand.
	 */
	protected boolean canUpdateGraph()
	{
		return !isUpdatingGraph;
	}

	/**
	 * Republishes the command behind the toggle so every widget built on it refreshes, the toolbar
	 * button and the menu item alike.
	 */
	private void updateCmdToggleButton(	CmdToggleButton button )
	{
		Command command = button.getCommand();
		command.publish();
	}

	/**
	 * Same as updateCmdToggleButton, for plain command buttons.
	 */
	private void updateCmdButton(CmdButton button)
	{
		Command command = button.getCommand();
		command.publish();
	}

	/**
	 * The flag is stored inverted. The six commands republished here are the ones whose
	 * canDoCommand consults canUpdateGraph, so their buttons and menu items take on the new
	 * enabled state.
	 */
	public void setGraphUpdatingEnabled( boolean enabled ) 
	{
		isUpdatingGraph = !enabled;
		updateCmdToggleButton(hierarchicalB);
		updateCmdToggleButton(symmetricB);
		updateCmdToggleButton(orthogonalB);
		updateCmdToggleButton(circularB);
		updateCmdButton(refreshB);
		updateCmdButton(m_ResyncBtn);
	}

    /**
     * Returns the live list, not a copy, so the mode toggles added in initToolBar are the ones
     * deselectWindowStateButtons walks.
     */
    ArrayList getWindowStateButtonList()
    {
    	return windowStateButtonList;
    }

    /**
     * The stacks and both panels must exist before initToolBar, because the commands built there
     * capture them.
     */
    public TopoToolBar(TopoClient client)
    {
        m_Client = client;
		backStack = new Stack();
		forwardStack = new Stack();
        ignoreEvent = false;
		m_FindPanel = new TopoToolBarFindPanel();
		m_URLPanel = new TopoToolBarURLPanel();

        initToolBar();
    }

	/**
	 * Sets the Configure View menu item's check state to the given value.
	 */
	public void setVisibleConfigureView(boolean visible)
	{
		m_CfgViewMenuItem.setState(visible);
	}


 /**
  * Builds every toolbar group and its menu entries in one pass. The menus have to exist before any
  * addCommandToMenu call, so addItemsToMenuBar runs first. The fields assigned here are what the
  * rest of the class relies on after construction.
  */
 private void initToolBar()
 {	
	this.setBackground(TopoUtils.netcoolMenuColor);

    NCPanel widgets = new NCPanel();

	widgets.setLayout(new FlowLayout(FlowLayout.RIGHT));

	// Panel that holds all the tool bar groups
    NCPanel buttons = new NCPanel();

	buttons.setLayout(new FlowLayout(FlowLayout.LEFT));

	this.setLayout(new BorderLayout());

	// Creates the menus in menuNames order. The display options submenu later reaches View by
	// index 2.
	m_Client.addItemsToMenuBar(menuNames);

	//--------------------------------------------------------------------------
	// tool bar logic begin
	//--------------------------------------------------------------------------

	// separator box, moved behind each group as it is added
	Box separatorBox = new Box(0);

	JSeparator separator = new JSeparator(javax.swing.SwingConstants.VERTICAL);
	separatorBox.add(separator);

	separator = null;

	// Holds the file buttons: open, save and print preview.
	Box boxLeft = new Box(0);

	//--------------------------------------------------------------------------
	// File tool bar group
	//--------------------------------------------------------------------------

	AbstractButton openMap = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true,
			new Command()
	{
		// Open Map asks for a local .gmf or .gmz file through getFileName(true) and passes it to
		// the client to load.
		public boolean doit(Object param) throws java.lang.Exception
		{
			onLoadGraph();
			return true;
		}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("open_normal.gif");
		}

		public String getDescription()
		{
			return "Open Map";
		}

		public String getText()
		{
			return "Open Map...";
		}
	});
	// The button is this command's toolbar widget. The same command then goes into the File menu,
	// so the button and the menu item share one state.
	boxLeft.add(openMap);
	// Icons are fetched from the server by getImageIcon. A failed fetch shows an error and leaves
	// a null icon on the button.
	openMap.setRolloverIcon(getImageIcon("open_down.gif"));
	openMap.setSelectedIcon(getImageIcon("open_down.gif"));
	openMap.setDisabledIcon(getImageIcon("open_disabled.gif"));
	openMap.setRolloverEnabled(true);
	m_Client.addCommandToMenu(((CmdButton)openMap).getCommand(), "File");
	
	// Menu-only command. It is added to File but never wrapped in a toolbar button.
	Command cmd = new Command()
	{

			public boolean doit(Object param) throws java.lang.Exception
			{
				m_Client.launchOpenServerMap();
				return true;
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("Error.gif");
		}

		public String getDescription()
		{
			return "Open Map from server";
		}

		public String getText()
		{
			return "Open Map from server...";
		}

		// Returning true asks the menu code to put a separator under this item.
		public boolean addSeparatorAfterMenuItem()
		{
			return true;
		}
	};

	m_Client.addCommandToMenu(cmd, "File");

	
	AbstractButton saveMap = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true,
			new Command()
	{
		public boolean doit(Object param) throws java.lang.Exception
		{
			// Save Map always goes through Save As, so it asks for a file name every time, even
			// when graphFileName is already set.
			onSaveGraphAs();
			return true;
		}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("save_norm.gif");
		}

		public String getDescription()
		{
			return "Save Map";
		}

		public String getText()
		{
			return "Save Map...";
		}
	});
	boxLeft.add(saveMap);
	saveMap.setRolloverIcon(getImageIcon("save_down.gif"));
	saveMap.setSelectedIcon(getImageIcon("save_down.gif"));
	saveMap.setDisabledIcon(getImageIcon("save_disabled.gif"));
	saveMap.setRolloverEnabled(true);
	m_Client.addCommandToMenu(((CmdButton)saveMap).getCommand(), "File");

	cmd = new Command()
	{

			public boolean doit(Object param) throws java.lang.Exception
			{
				m_Client.launchSaveServerMap();
				return true;
			}
			// Saving to the server is offered only to users who are not read-only.
			public boolean canDoCommand()
			{
				return !m_Client.isReadOnlyUser();
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("save_norm.gif");
		}

		public String getDescription()
		{
			return "Save Map to server";
		}

		public String getText()
		{
			return "Save Map to server...";
		}
	};

	m_Client.addCommandToMenu(cmd, "File");


	cmd = new Command()
	{

			public boolean doit(Object param) throws java.lang.Exception
			{
				// Opens the toolkit's save-as-image dialog on the current graph window.
				onSaveGraphAsImage();
				return true;
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("Error.gif");
		}

		public String getDescription()
		{
			return "Save as Image";
		}

		public String getText()
		{
			return "Save as Image...";
		}

		public boolean addSeparatorAfterMenuItem()
		{
			return true;
		}
	};

	m_Client.addCommandToMenu(cmd, "File");

	cmd = new Command()
	{

			public boolean doit(Object param) throws java.lang.Exception
			{
				// Page Setup builds the shared printSetup if needed, then shows the setup dialog
				// on it.
				onPrintSetup();
				return true;
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("Error.gif");
		}

		public String getDescription()
		{
			return "Page Setup";
		}

		public String getText()
		{
			return "Page Setup...";
		}
	};

	m_Client.addCommandToMenu(cmd, "File");


	AbstractButton printMap = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true,
			new Command()
	{
		public boolean doit(Object param) throws java.lang.Exception
		{
			// The toolbar print button opens a preview rather than printing. Printing itself is
			// the menu-only Print command below.
			onPrintPreview();
			return true;
		}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("printpreview_normal.gif");
		}

		public String getDescription()
		{
			return "Print Preview";
		}

		public String getText()
		{
			return "Print Preview";
		}
	});
	boxLeft.add(printMap);
	printMap.setRolloverIcon(getImageIcon("printpreview_down.gif"));
	printMap.setSelectedIcon(getImageIcon("printpreview_down.gif"));
	printMap.setDisabledIcon(getImageIcon("printpreview_disabled.gif"));
	printMap.setRolloverEnabled(true);
	m_Client.addCommandToMenu(((CmdButton)printMap).getCommand(), "File");

	cmd = new Command()
	{

			public boolean doit(Object param) throws java.lang.Exception
			{
				// Print runs the print job on a separate thread through onPrintGraph.
				onPrintGraph();
				return true;
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("Error.gif");
		}

		public String getDescription()
		{
			return "Print";
		}

		public String getText()
		{
			return "Print...";
		}

		public boolean addSeparatorAfterMenuItem()
		{
			return true;
		}
	};

	m_Client.addCommandToMenu(cmd, "File");


	// Each group is a horizontal Box, added left to right to the FlowLayout panel.
	buttons.add(boxLeft);
	buttons.add(separatorBox);

	//--------------------------------------------------------------------------
	// Edit toolbar group
	//--------------------------------------------------------------------------
	cmd = new Command()
	{
			// Starts from showUrl at build time. setSelected publishes only on a real change, so
			// repeated calls with the same value do not refresh the widgets.
			private boolean selected = showUrl;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			// Turns off an active find panel through doClick so its undoit runs. Both panels are
			// added under the same "South" constraint and each hides the other, so only one shows
			// at a time.
			public boolean doit(Object param) throws java.lang.Exception
			{
				// The URL text is rebuilt from the current properties each time the bar opens, so
				// it describes the map shown now.
				setBookMarkUrl();
				showUrl = true;
				if(findButton.isSelected())
				{
					findButton.doClick();
				}
				m_Client.getTopPanel().add(m_URLPanel.getComponent(), "South");
				m_FindPanel.setVisible(false);
				m_URLPanel.setVisible(true);
				setSelected(true);
				return true;
			}

			public boolean undoit(Object param) throws java.lang.Exception
			{
				showUrl = false;
				m_URLPanel.setVisible(false);
				setSelected(false);
				return true;
			}

			// Read-only users cannot show the map URL.
			public boolean canDoCommand()
			{
				return !m_Client.isReadOnlyUser();
			}

			public String getDescription()
			{
				return "Show Map URL";
			}

			public String getText()
			{
				return "Show Map URL";
			}
	};

	// Check-box item, so the View menu shows whether the URL bar is open. There is no toolbar
	// button for this command.
	urlItem = new CmdCheckboxMenuItem(cmd);
	m_Client.addCommandToMenu(cmd, "View", urlItem, 1);
	

	//Status Map View 
	cmd = new Command()
	{
			// The initial selection comes from the client's showStatus flag. doit and undoit keep
			// that flag and this command in step.
			private boolean selected = m_Client.showStatus;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				m_Client.showStatus = true;
				// Status updating restarts for the status map name of the window shown now.
				m_Client.startStatusUpdating(m_Client.getGraphWindow().getStatusMapName());

				setSelected(true);
				return true;
			}

			public boolean undoit(Object param) throws java.lang.Exception
			{
				m_Client.showStatus = false;
				m_Client.stopStatusUpdating();
				setSelected(false);
				return true;
			}

			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("new_norm.gif");
			}

			public String getText()
			{
				return "Show Status";
			}

			public String getDescription()
			{
				return "Show Status";
			}

			public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
	};

	// Menu-only check-box item. Status display has no toolbar toggle.
	JMenuItem item = new CmdCheckboxMenuItem(cmd);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View", item, 3);

	m_SearchCmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				m_Client.launchDeviceSearch();
				return true;
			}

			// Disabled for read-only users and for the MPLS view. When no configure view panel
			// exists yet, the MPLS check is skipped and search stays enabled.
			public boolean canDoCommand()
			{
				boolean flag = true;
				if(m_Client.isReadOnlyUser())
				{
					flag = false;
				}	
				else
					if(m_Client.m_ConfigureViewPanel != null)
					{
						// equals is called on getViewType's result, so the panel must report a
						// non-null view type whenever it exists.
						if(m_Client.m_ConfigureViewPanel.getViewType().equals("MPLS Views"))
						{
							flag = false;
						}
					}
				return flag;	

			}

			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("search_norm.gif");
			}

			public String getDescription()
			{
				return "Search for Device";
			}

			public String getText()
			{
				return "Device Search";
			}

			public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
	};

	// Built on the shared search command, so publishing it updates both this button and the Edit
	// menu item.
	m_SearchBtn = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, m_SearchCmd);
	m_SearchBtn.setRolloverIcon(getImageIcon("search_down.gif"));
	m_SearchBtn.setSelectedIcon(getImageIcon("search_down.gif"));
	m_SearchBtn.setDisabledIcon(getImageIcon("search_disabled.gif"));
	m_SearchBtn.setRolloverEnabled(true);
	buttons.add(m_SearchBtn);
	m_Client.addCommandToMenu(m_SearchCmd, "Edit",  new CmdMenuItem(m_SearchCmd), 0);

	// Box for the mode toggles, the zoom buttons and fit-to-window.
	Box box = new Box(0);	
	cmd = new Command()
	{
		// Select is the only mode that starts selected, which matches the button and menu item
		// forced on below.
		private boolean selected = true;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				// Re-choosing the active mode does nothing. Otherwise the other mode toggles are
				// cleared and the window switches state.
				if(isSelected())
				{
					return true;
				}
				setSelected(true);
				deselectWindowStateButtons(selectButton);
				onSwitchToSelect();
				return true;
			}
			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("select_norm.gif");
			}

			public String getDescription()
			{
				return "Select";
			}

			public String getText()
			{
				return "Select";
			}
	};

	// Each mode toggle goes into windowStateButtonList, so choosing a different mode can clear it.
	selectButton = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	this.getWindowStateButtonList().add(selectButton);
	box.add(selectButton);
	JMenuItem selectItem = new CmdRadioButtonMenuItem(cmd);
	// Radio group for the four mode items in the View menu. Only the menu items join it; the
	// toolbar toggles depend on deselectWindowStateButtons instead.
	ButtonGroup bgroup = new ButtonGroup();
	bgroup.add(selectItem);
	selectItem.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View",  selectItem, 0);
    // The initial mode is only marked selected; doit is not run, so the window keeps whatever
    // state it already has.
    selectButton.setSelected(true);
    selectItem.setSelected(true);
	AbstractButton aa = selectButton;
	aa.setToolTipText("Select");
	aa.setRolloverIcon(getImageIcon("select_down.gif"));
	aa.setSelectedIcon(getImageIcon("select_down.gif"));
	aa.setDisabledIcon(getImageIcon("select_disabled.gif"));
	aa.setRolloverEnabled(true);

	cmd = new Command()
	{
		private boolean selected = false;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				if(isSelected())
				{
					return true;
				}
				setSelected(true);
				deselectWindowStateButtons(panButton);
				onSwitchToPan();
				return true;
			}
			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("pan_normal.gif");
			}

			public String getDescription()
			{
				return "Pan";
			}

			public String getText()
			{
				return "Pan";
			}
	};

	panButton = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	this.getWindowStateButtonList().add(panButton);
	box.add(panButton);
	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View",  item,0);

	aa = panButton;
	aa.setToolTipText("Pan");
	aa.setRolloverIcon(getImageIcon("pan_down.gif"));
	aa.setSelectedIcon(getImageIcon("pan_down.gif"));
	aa.setDisabledIcon(getImageIcon("pan_disabled.gif"));
	aa.setRolloverEnabled(true);

	
	cmd = new Command()
	{
		private boolean selected = false;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				if(isSelected())
				{
					return true;
				}
				setSelected(true);
				deselectWindowStateButtons(selectZoomButton);
				// Select Zoom switches the window to the client's shared zoom state.
				onSwitchToZoom();
				return true;
			}
			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("zoomselection_norm.gif");
			}

			public String getDescription()
			{
				return "Select Zoom";
			}

			public String getText()
			{
				return "Select Zoom";
			}

		public boolean addSeparatorAfterMenuItem()
		{
			return true;
		}
	};

	selectZoomButton = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	this.getWindowStateButtonList().add(selectZoomButton);
	box.add(selectZoomButton);

	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View", item, 0);

	aa = selectZoomButton;
	aa.setToolTipText("Select Zoom");
	aa.setRolloverIcon(getImageIcon("zoomselection_down.gif"));
	aa.setSelectedIcon(getImageIcon("zoomselection_down.gif"));
	aa.setDisabledIcon(getImageIcon("zoomselection_disabled.gif"));
	aa.setRolloverEnabled(true);

	
	cmd = new Command()
	{
		private boolean selected = false;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				if(isSelected())
				{
					return true;
				}
				setSelected(true);
				deselectWindowStateButtons(interZoomButton);
				onSwitchToInteractiveZoom();
				return true;
			}
			public java.awt.Image getImage()
			{

				return TopoToolBar.this.getImage("interactivezoom_norm.gif");
			}

			public String getDescription()
			{
				return "Interactive Zoom";
			}

			public String getText()
			{
				return "Interactive Zoom";
			}
			public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
	};

	interZoomButton = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	this.getWindowStateButtonList().add(interZoomButton);
	box.add(interZoomButton);

	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View", item, 0);

	aa = interZoomButton;
	aa.setToolTipText("Interactive Zoom");
	aa.setRolloverIcon(getImageIcon("interactivezoom_down.gif"));
	aa.setSelectedIcon(getImageIcon("interactivezoom_down.gif"));
	aa.setDisabledIcon(getImageIcon("interactivezoom_disabled.gif"));
	aa.setRolloverEnabled(true);


	// Zoom In, Zoom Out and Fit Window are plain buttons. They change the zoom but leave the mode
	// toggles alone.
	aa = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true,
			new Command()
	{
		public boolean doit(Object param) throws java.lang.Exception
		{
			onZoomIn();
			return true;
		}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("zoomin_norm.gif");
		}

		public String getDescription()
		{
			// The description is looked up in the message properties under a key, while getText
			// returns a fixed label.
			return	(String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("ZOOM_IN");
		}

		public String getText()
		{
			return "Zoom In";
		}
	});
	box.add(aa);
	aa.setRolloverIcon(getImageIcon("zoomin_down.gif"));
		aa.setSelectedIcon(getImageIcon("zoomin_down.gif"));
		aa.setDisabledIcon(getImageIcon("zoomin_disabled.gif"));
		aa.setRolloverEnabled(true);
		m_Client.addCommandToMenu(((CmdButton)aa).getCommand(), "View");

	aa = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true,
			new Command()
	{
		public boolean doit(Object param) throws java.lang.Exception
		{
			onZoomOut();
			return true;
		}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("zoomout_norm.gif");
		}

		public String getDescription()
		{
			return	(String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("ZOOM_OUT");
		}

		public String getText()
		{
			return "Zoom Out";
		}
	});
   	 aa.setRolloverIcon(getImageIcon("zoomout_down.gif"));
		aa.setSelectedIcon(getImageIcon("zoomout_down.gif"));
		aa.setDisabledIcon(getImageIcon("zoomout_disabled.gif"));
		aa.setRolloverEnabled(true);
		box.add(aa);
		m_Client.addCommandToMenu(((CmdButton)aa).getCommand(), "View");

	aa = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true,
			new Command()
	{
		public boolean doit(Object param) throws java.lang.Exception
		{
			onFitInWindow();
			return true;
		}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("fittowin_norm.gif");
		}

		public String getDescription()
		{
			return	(String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("FIT_WINDOW");
		}

		public String getText()
		{
			return "Fit Window";
		}
	});
   
    aa.setRolloverIcon(getImageIcon("fittowin_down.gif"));
    aa.setSelectedIcon(getImageIcon("fittowin_down.gif"));
    aa.setDisabledIcon(getImageIcon("fittowin_disabled.gif"));
    aa.setRolloverEnabled(true);
	box.add(aa);
	m_Client.addCommandToMenu(((CmdButton)aa).getCommand(), "View");

	cmd = new Command()
	{
			private boolean selected = false;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				// onOpenOverviewWindow shows an existing window again instead of building a second
				// one. After that the command is marked selected.
				onOpenOverviewWindow();
				setSelected(true);
				return true;
			}

			public boolean undoit(Object param) throws java.lang.Exception
			{
				onCloseOverviewWindow();
				setSelected(false);
				return true;
			}
			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("Error.gif");
			}

			public String getText()
			{
				return "Map Overview";
			}

			public String getDescription()
			{
				return "Map Overview";
			}
			public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
	};

	// The toggle is kept in overviewButton and the menu item in overviewItem, so
	// updateOverviewWindow can reopen the overview and reselect both.
	AbstractButton overview = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	overview.setSelected(false);
	overviewButton = overview;
	item = new CmdCheckboxMenuItem(cmd);
	overviewItem = item;
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View", overviewItem, 3);

	buttons.add(box);
	buttons.add(separatorBox);

	//--------------------------------------------------------------------------
	// Layout toolbar group
	//--------------------------------------------------------------------------

	box = new Box(0);
    cmd = new Command()
	{
		// Computed once, when the command is built, from LayoutStyle. The property must hold a
		// value at that point, or equals would be called on null.
		private boolean selected = 
			m_Client.getTopoProps().getString("LayoutStyle").
			equals("hierarchical");
		public boolean isSelected()
		{
			return  selected;
		}

		public void setSelected(boolean bool)
		{
			if(selected != bool)
			{
				selected = bool;
				publish();
			}
		}
        // The layout is locked while graph updating is switched off.
        public boolean canDoCommand()
        {
        	return canUpdateGraph();
        }

        public boolean doit(Object param) throws java.lang.Exception
        {
			if(getIgnoreEvent())
			{
				return true;
			}	
			setSelected(true);
			deselectLayoutButtons(hierarchicalB);
			// Copies the current style to OldLayoutStyle before overwriting it, so the previous
			// style is still available after the switch.
			m_Client.getTopoProps().put("OldLayoutStyle",
				m_Client.getTopoProps().get("LayoutStyle"));
			m_Client.getTopoProps().
				put("LayoutStyle", "hierarchical");
			// onLayout runs after LayoutStyle has been stored, so the new layout is requested with
			// the new style already in place.
			onLayout();
			return true;
        }

        public java.awt.Image getImage()
        {
            return TopoToolBar.this.getImage("diagram2_norm.gif");
        }

        public String getDescription()
        {
            return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("DO_HIERARCHICAL");
        }

					public String getText()
			{
				return "Hierarchical";
			}
					public boolean addSeparatorBeforeMenuItem()
			{
				return true;
			}
    };

    hierarchicalB = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	// Registered by name so the startup selection below can look the button up in getGuiTopoProps.
	m_Client.getGuiTopoProps().put("hierarchical", hierarchicalB);
    hierarchicalB.setRolloverIcon(getImageIcon("diagram2_down.gif"));
    hierarchicalB.setSelectedIcon(getImageIcon("diagram2_down.gif"));
    hierarchicalB.setDisabledIcon(getImageIcon("diagram2_disabled.gif"));
	hierarchicalB.setRolloverEnabled(true);

	// Listed so that deselectLayoutButtons can clear it when another style is picked.
	getLayoutButtonList().addElement(hierarchicalB);
	box.add(hierarchicalB);
	// Layout menu items get their own group, separate from the mode items in the View menu.
	bgroup = new ButtonGroup();
	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd,"Layout", item,0);

    cmd = new Command()
	{
		private boolean selected =
			m_Client.getTopoProps().getString("LayoutStyle").
			equals("symmetric");
		public boolean isSelected()
		{
			return  selected;
		}

		public void setSelected(boolean bool)
		{
			if(selected != bool)
			{
				selected = bool;
				publish();
			}
		}
        public boolean canDoCommand()
        {
        	return canUpdateGraph();
        }

        public boolean doit(Object param) throws java.lang.Exception
        {
			if(getIgnoreEvent())
			{
				return true;
			}	
			setSelected(true);
			deselectLayoutButtons(symmetricB);
			// Same copy-then-overwrite of LayoutStyle as the hierarchical command, with this
			// style's name.
			m_Client.getTopoProps().put("OldLayoutStyle",
				m_Client.getTopoProps().get("LayoutStyle"));
			m_Client.getTopoProps().
				put("LayoutStyle", "symmetric");
			onLayout();
			return true;
        }

        public java.awt.Image getImage()
        {
            return TopoToolBar.this.getImage("diagram1_norm.gif");
        }

        public String getDescription()
        {
            return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("DO_SYMMETRIC");
        }
					public String getText()
			{
				return "Symmetric";
			}
    };
    symmetricB = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	symmetricB.setRolloverIcon(getImageIcon("diagram1_down.gif"));
    symmetricB.setSelectedIcon(getImageIcon("diagram1_down.gif"));
    symmetricB.setDisabledIcon(getImageIcon("diagram1_disabled.gif"));
	symmetricB.setRolloverEnabled(true);
	m_Client.getGuiTopoProps().put("symmetric", symmetricB);
	getLayoutButtonList().addElement(symmetricB);
	box.add(symmetricB);
	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd,"Layout", item,0);


	cmd = new Command()
	{
		private boolean selected =
			m_Client.getTopoProps().getString("LayoutStyle").
			equals("orthogonal");
		public boolean isSelected()
		{
			return  selected;
		}

		public void setSelected(boolean bool)
		{
			if(selected != bool)
			{
				selected = bool;
				publish();
			}
		}
        public boolean canDoCommand()
        {
        	return canUpdateGraph();
        }

        public boolean doit(Object param) throws java.lang.Exception
        {
			if(getIgnoreEvent())
			{
				return true;
			}	
			setSelected(true);
			deselectLayoutButtons(orthogonalB);
			m_Client.getTopoProps().put("OldLayoutStyle",
				m_Client.getTopoProps().get("LayoutStyle"));
			m_Client.getTopoProps().
				put("LayoutStyle", "orthogonal");
			onLayout();
			return true;
        }

        public java.awt.Image getImage()
        {
            return TopoToolBar.this.getImage("diagram3_norm.gif");
        }

        public String getDescription()
        {
            return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("DO_ORTHOGONAL");
        }
					public String getText()
			{
				return "Orthogonal";
			}
    };

    orthogonalB = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	m_Client.getGuiTopoProps().put("orthogonal", orthogonalB);
	orthogonalB.setRolloverIcon(getImageIcon("diagram3_down.gif"));
	orthogonalB.setSelectedIcon(getImageIcon("diagram3_down.gif"));
	orthogonalB.setDisabledIcon(getImageIcon("diagram3_disabled.gif"));
	orthogonalB.setRolloverEnabled(true);
	getLayoutButtonList().addElement(orthogonalB);
	box.add(orthogonalB);
	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd,"Layout", item,0);

   
    cmd = new Command()
	{
		private boolean selected =
			m_Client.getTopoProps().getString("LayoutStyle").
			equals("circular");
		public boolean isSelected()
		{
			return  selected;
		}

		public void setSelected(boolean bool)
		{
			if(selected != bool)
			{
				selected = bool;
				publish();
			}
		}
        public boolean canDoCommand()
        {
        	return canUpdateGraph();
        }

        public boolean doit(Object param) throws java.lang.Exception
        {
			if(getIgnoreEvent())
			{
				return false;
			}	
			setSelected(true);
			deselectLayoutButtons(circularB);
			m_Client.getTopoProps().put("OldLayoutStyle",
				m_Client.getTopoProps().get("LayoutStyle"));
			m_Client.getTopoProps().
				put("LayoutStyle", "circular");
			onLayout();
			return true;
        }

        public java.awt.Image getImage()
        {
            return TopoToolBar.this.getImage("diagram4_norm.gif");
        }

        public String getDescription()
        {
            return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("DO_CIRCULAR");
        }
					public String getText()
			{
				return "Circular";
			}
						public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
    };
    circularB = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	m_Client.getGuiTopoProps().put("circular", circularB);
    
   	circularB.setRolloverIcon(getImageIcon("diagram4_down.gif"));
    circularB.setSelectedIcon(getImageIcon("diagram4_down.gif"));
    circularB.setDisabledIcon(getImageIcon("diagram4_disabled.gif"));
	circularB.setRolloverEnabled(true);
	getLayoutButtonList().addElement(circularB);
	box.add(circularB);
	item = new CmdRadioButtonMenuItem(cmd);
	bgroup.add(item);
	item.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd,"Layout", item,0);

    // While ignoreEvent is set, any layout doit triggered by this selection returns before
    // touching LayoutStyle or calling onLayout. Startup therefore marks hierarchical as selected
    // without running a layout. The flag must be cleared straight after.
    setIgnoreEvent(true);
	((AbstractButton)m_Client.getGuiTopoProps().get("hierarchical")).setSelected(true);
    setIgnoreEvent(false);

	buttons.add(box);
	buttons.add(separatorBox);

	//--------------------------------------------------------------------------
	// Edit toolbar group
	//--------------------------------------------------------------------------
	box = new Box(0);

	cmd = new Command()
	{
			private boolean	selected = false;
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				// Clears the URL menu item directly, then takes the "South" slot for the find
				// panel and hides the URL panel.
				if(urlItem.isSelected())
				{
					urlItem.setSelected(false);
				}
				m_Client.getTopPanel().add(m_FindPanel.getComponent(), "South");
				m_URLPanel.setVisible(false);
				m_FindPanel.setVisible(true);
				// setSelected publishes the change, so the toolbar toggle and the Edit item both
				// show the find bar as active.
				setSelected(true);
				return true;
			}

			public boolean undoit(Object param) throws java.lang.Exception
			{
				m_FindPanel.setVisible(false);
				setSelected(false);
				return true;
			}

			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("find_norm.gif");
			}

			public String getDescription()
			{
				return "Find in Map";
			}

			public String getText()
			{
				return "Find in Map";
			}
			public boolean addSeparatorAfterMenuItem()
			{
				return false;
			}
	};
	AbstractButton findMap = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	findMap.setRolloverIcon(getImageIcon("find_down.gif"));
	findMap.setSelectedIcon(getImageIcon("find_down.gif"));
	findMap.setDisabledIcon(getImageIcon("find_disabled.gif"));
	findMap.setRolloverEnabled(true);
	box.add(findMap);
	findButton = findMap;
	// Plain menu item, not a check box, so the Edit entry does not reflect whether the find bar is
	// open.
	item = new CmdMenuItem(cmd);
	m_Client.addCommandToMenu(cmd, "Edit", item, 3);


	
    cmd = new Command()
	{
		private boolean	selected = false;
		public boolean doit(Object param) throws java.lang.Exception
		{
			// The graph window's default state must be a TopoSelectState, or the cast that
			// repopulates the tables fails.
			m_Client.getGraphWindow().selectAllNodes(true);
			((TopoSelectState)m_Client.getGraphWindow().getDefaultState()).repopulateTablesAfterNodeSelection();
			return true;
		}
		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("selectall_norm.gif");
		}

		public String getDescription()
		{
			return "Select All";
		}

		public String getText()
		{
			return "Select All";
		}
	};
	AbstractButton selectall = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	selectall.setRolloverIcon(getImageIcon("selectall_down.gif"));
	selectall.setSelectedIcon(getImageIcon("selectall_down.gif"));
	selectall.setDisabledIcon(getImageIcon("selectall_disabled.gif"));
	selectall.setRolloverEnabled(true);
	box.add(selectall);
	item = new CmdMenuItem(cmd);
	m_Client.addCommandToMenu(cmd, "Edit", item, 4);

	buttons.add(box);
	buttons.add(separatorBox);
	//--------------------------------------------------------------------------
	// Navigation toolbar group
	//--------------------------------------------------------------------------

	m_URLPanel.setVisible(false);
	m_FindPanel.setVisible(false);
	box = new Box(0);

	backC = new Command()
	{
		public boolean canDoCommand()
		{
			return !getBackStack().empty();	
		}

		// While the history popup is showing, the popup's own item handler does the navigation, so
		// a click here does nothing. canDoCommand keeps this command disabled while the back stack
		// is empty.
		public boolean doit(Object param) throws java.lang.Exception
		{
			if(!backButton.popupShowing())
			{
				getForwardStack().push(m_Client.getGraphWindow());
				if(!getBackStack().empty())
				{
					// The window popped from the back stack becomes current, and the one it
					// replaced was pushed on the forward stack just above.
					m_Client.swapGraphWindow(m_Client.getGraphWindow(), (TopoGraphWindow)getBackStack().pop());
					// Republishes both commands, because both stacks have just changed.
					setBackForwardButtonVisibility();
					// An open overview is rebuilt so that it follows the window just swapped in.
					updateOverviewWindow();
					// getGraphWindow now returns the swapped-in window, so status updating follows
					// the map shown.
					m_Client.startStatusUpdating(getGraphWindow().getStatusMapName());
				}
			}
			return true;
		}

        public java.awt.Image getImage()
        {
            return TopoToolBar.this.getImage("back_norm.gif");
        }

        public String getDescription()
        {
            return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("BACK");
		}
					public boolean addSeparatorBeforeMenuItem()
			{
				return true;
			}
			public String getText()
			{
				return "Back";
			}
	};

	// setVars gets (back, forward) here and (forward, back) for the forward button. Each popup
	// therefore lists its own stack and pushes the windows it skips onto the other one.
	AbstractButton arrow = new CmdButtonWithPopup(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, backC);
	((CmdButtonWithPopup)arrow).setVars(getBackStack(), getForwardStack());
	// The adapter starts the long-press timer that can open the history popup.
	arrow.addMouseListener(new PushButtonMouseAdapter((CmdButtonWithPopup)arrow));
	arrow.setRolloverIcon(getImageIcon("back_down.gif"));
	arrow.setSelectedIcon(getImageIcon("back_down.gif"));
	arrow.setDisabledIcon(getImageIcon("back_disabled.gif"));
	arrow.setRolloverEnabled(true);
	backButton = (CmdButtonWithPopup)arrow;

	forwardC = new Command()
	{
		public boolean canDoCommand()
		{
			return !getForwardStack().empty();	
		}

		public boolean doit(Object param) throws java.lang.Exception
		{
			if(!forwardButton.popupShowing())
			{
				// Mirror of Back. The current window goes onto the back stack, then the top of the
				// forward stack is shown.
				getBackStack().push(m_Client.getGraphWindow());
				if(!getForwardStack().empty())
				{
					m_Client.swapGraphWindow(m_Client.getGraphWindow(), (TopoGraphWindow)getForwardStack().pop());
					setBackForwardButtonVisibility();
					updateOverviewWindow();
					m_Client.startStatusUpdating(getGraphWindow().getStatusMapName());
				}
			}
			return true;
		}

        public java.awt.Image getImage()
        {
            return TopoToolBar.this.getImage("forward_norm.gif");
        }

        public String getDescription()
        {
            return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("FORWARD");
        }

					public String getText()
			{
				return "Forward";
			}
						public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
	};

	arrow = new CmdButtonWithPopup(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, forwardC);
	((CmdButtonWithPopup)arrow).setVars(getForwardStack(), getBackStack());
	arrow.addMouseListener(new PushButtonMouseAdapter((CmdButtonWithPopup)arrow));
	arrow.setRolloverIcon(getImageIcon("forward_down.gif"));
	arrow.setSelectedIcon(getImageIcon("forward_down.gif"));
	arrow.setDisabledIcon(getImageIcon("forward_disabled.gif"));
	arrow.setRolloverEnabled(true);
	forwardButton = (CmdButtonWithPopup)arrow;
	box.add(backButton);
	box.add(forwardButton);

	// Both stacks are still empty, so both commands report canDoCommand false when their widgets
	// first read them.
	setBackForwardButtonVisibility();

	item = new CmdMenuItem(backC);
	JMenuItem item1 = new CmdMenuItem(forwardC);
	m_Client.addCommandToMenu(backC, "Edit", item, 3);
	m_Client.addCommandToMenu(forwardC, "Edit", item1, 4);


	cmd = new Command()
	{
		// The initial state is read from canDoCommand at construction, but the button is then
		// forced to selected regardless.
		private boolean selected = canDoCommand();
			public boolean isSelected()
			{
				return selected;
			}

			public void setSelected(boolean bool)
			{
				if(selected != bool)
				{
					selected = bool;
					publish();
				}
			}
			public boolean doit(Object param) throws java.lang.Exception
			{
				// Shows the configure view panel through the client, and undoit hides it. Each
				// path records the new selection with setSelected.
				m_Client.setVisibleConfigureView(true);
				setSelected(true);
				return true;
			}

			public boolean undoit(Object param) throws java.lang.Exception
			{
				m_Client.setVisibleConfigureView(false);
				setSelected(false);
				return true;
			}

			// Available only to users who are not read-only, and only when the client reports
			// configuration as available.
			public boolean canDoCommand()
			{
				return !m_Client.isReadOnlyUser() && m_Client.isConfigAvailable();
			}

			public java.awt.Image getImage()
			{
				return TopoToolBar.this.getImage("view_norm.gif");
			}

			public String getText()
			{
				return "Configure View Panel";
			}

			public String getDescription()
			{
				return "Configure View Panel";
			}

			public boolean addSeparatorAfterMenuItem()
			{
				return false;
			}
	};

	 

	m_CfgViewButton = new CmdToggleButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	m_CfgViewButton.setSelected(true);
	m_CfgViewButton.setRolloverIcon(getImageIcon("view_down.gif"));
	m_CfgViewButton.setSelectedIcon(getImageIcon("view_down.gif"));
	m_CfgViewButton.setDisabledIcon(getImageIcon("view_disabled.gif"));
	m_CfgViewButton.setRolloverEnabled(true);
	box.add(m_CfgViewButton);


	// Kept in a field because setVisibleConfigureView writes this item's state.
	m_CfgViewMenuItem = new CmdCheckboxMenuItem(cmd);
	m_CfgViewMenuItem.setFont(TopoUtils.netcoolFont);
	m_Client.addCommandToMenu(cmd, "View",  m_CfgViewMenuItem, 3);

	// Submenu of three radio items that choose what text is drawn on nodes. Each choice stores
	// DISPLAY_TEXT_ON_NODES and refreshes the map.
	JMenu deviceDisplay = new JMenu("Device Display Options");
	ButtonGroup bg = new ButtonGroup();
	JRadioButtonMenuItem ipOnly = new JRadioButtonMenuItem("Show IP Only");

	// Whichever of the three values the stored default matches, that item is pre-selected and the
	// value is copied into DISPLAY_TEXT_ON_NODES. Any other value leaves no item selected and the
	// property unset.
	if (m_Client.getTopoStaticStorage().defaultDisplayTextOnNodes.equals("IP_ONLY"))
	{
		ipOnly.setSelected(true);
		m_Client.getTopoProps().put("DISPLAY_TEXT_ON_NODES", m_Client.getTopoStaticStorage().defaultDisplayTextOnNodes);
	}

	ipOnly.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			// Stores this choice, then reloads the map through onRefresh so the new text setting
			// is used.
			m_Client.getTopoProps().put("DISPLAY_TEXT_ON_NODES", "IP_ONLY");
			onRefresh();
		}
	}
	);

	// The ButtonGroup keeps exactly one of the three items selected once the user has picked one.
	bg.add(ipOnly);
	deviceDisplay.add(ipOnly);

	JRadioButtonMenuItem nameOnly = new JRadioButtonMenuItem("Show Name Only");

	if (m_Client.getTopoStaticStorage().defaultDisplayTextOnNodes.equals("NAME_ONLY"))
	{
		nameOnly.setSelected(true);
		m_Client.getTopoProps().put("DISPLAY_TEXT_ON_NODES", m_Client.getTopoStaticStorage().defaultDisplayTextOnNodes);
	}

	nameOnly.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			m_Client.getTopoProps().put("DISPLAY_TEXT_ON_NODES", "NAME_ONLY");
			onRefresh();
		}
	}
	);
	
	bg.add(nameOnly);
	deviceDisplay.add(nameOnly);

	JRadioButtonMenuItem noText = new JRadioButtonMenuItem("No Text Display");

	if (m_Client.getTopoStaticStorage().defaultDisplayTextOnNodes.equals("NO_TEXT"))
	{
		noText.setSelected(true);
		m_Client.getTopoProps().put("DISPLAY_TEXT_ON_NODES", m_Client.getTopoStaticStorage().defaultDisplayTextOnNodes);
	}

	noText.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			m_Client.getTopoProps().put("DISPLAY_TEXT_ON_NODES", "NO_TEXT");
			onRefresh();
		}
	}
	);
	
	bg.add(noText);
	deviceDisplay.add(noText);
	// Index 2 is "View" only while menuNames keeps its order and the client creates menus in array
	// order.
	m_Client.getMenuBar().getMenu(2).add(deviceDisplay);

	cmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				// Flushes the client's data cache without reloading the map. The refresh button
				// below does both.
				onFlushCache();
				return true;
			}

			public java.awt.Image getImage()
			{
				// No icon. This command lives only in the Edit menu.
				return null;
			}

			public String getDescription()
			{
				return (String)(m_Client.getTopoStaticStorage().getMessageProps()).getString("FLUSH_CACHE");
			}

			public String getText()
			{
				return "Flush Data Cache";
			}

			public boolean addSeparatorAfterMenuItem()
			{
				return true;
			}
	};

	item = new CmdMenuItem(cmd);
	m_Client.addCommandToMenu(cmd, "Edit", item, 5);

    cmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				// m_ConfigureViewPanel must be non-null here; unlike the device search check,
				// there is no null test.
				if (m_Client.m_ConfigureViewPanel.canApply() )
				{
					// Graph updating is switched off here and not switched back on in this method.
					// Layout, refresh and resync stay disabled until something calls
					// setGraphUpdatingEnabled(true).
					setGraphUpdatingEnabled( false );
					// apply runs before the cache flush and refresh, so the reload uses the
					// settings just applied from the panel.
					m_Client.m_ConfigureViewPanel.apply();
					onFlushCache();
					onRefresh();
                }
				return true;
			}

        public boolean canDoCommand() 
        {
        	return canUpdateGraph();
        }

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("refresh_norm.gif");
		}

		public String getDescription()
		{
			return "Flush Cache and Refresh";
		}

		public String getText()
		{
			return "Flush Cache and Refresh";
		}
	};

	AbstractButton flushAndRefresh = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	// Kept in refreshB so that setGraphUpdatingEnabled can republish it.
	refreshB = (CmdButton)flushAndRefresh;
	box.add(flushAndRefresh);
	flushAndRefresh.setRolloverIcon(getImageIcon("refresh_down.gif"));
		flushAndRefresh.setSelectedIcon(getImageIcon("refresh_down.gif"));
		flushAndRefresh.setDisabledIcon(getImageIcon("refresh_disabled.gif"));
		flushAndRefresh.setRolloverEnabled(true);
		m_Client.addCommandToMenu(cmd, "View");


    cmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				// Resync also needs canApply on the configure view panel, and it does nothing when
				// that returns false.
				if (m_Client.m_ConfigureViewPanel.canApply())
					m_Client.resyncGraph();
				return true;
			}
        public boolean canDoCommand() 
        {
        	return canUpdateGraph();
        }
		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("replace_norm.gif");
		}

		public String getDescription()
		{
			return "ReSync Map";
		}

		public String getText()
		{
			return "ReSync Map";
		}
	};

	AbstractButton resync = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	// Kept in m_ResyncBtn so that setGraphUpdatingEnabled can republish it.
	m_ResyncBtn = (CmdButton)resync;
	box.add(resync);
	resync.setRolloverIcon(getImageIcon("replace_down.gif"));
		resync.setSelectedIcon(getImageIcon("replace_down.gif"));
		resync.setDisabledIcon(getImageIcon("replace_disabled.gif"));
		resync.setRolloverEnabled(true);
		m_Client.addCommandToMenu(cmd, "View");



	buttons.add(box);
	buttons.add(separatorBox);

	//--------------------------------------------------------------------------
	// Help toolbar group
	//--------------------------------------------------------------------------

	cmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				// The Help Overview entry is menu-only. The toolbar help button below is built on
				// the Hop View command.
				m_Client.launchHelpOverview();
				return true;
			}

		public String getText()
		{
			return "Overview";
		}

		public String getDescription()
		{
			return "Overview";
		}
	
		public boolean addSeparatorAfterMenuItem()
		{
			return false;
		}
	};
	m_Client.addCommandToMenu(cmd, "Help");

	cmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				m_Client.launchHelpHopView();
				return true;
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("help_norm.gif");
		}

		public String getText()
		{
			return "Using the Hop View";
		}

		public String getDescription()
		{
			return "Using the Hop View";
		}
		public boolean addSeparatorAfterMenuItem()
		{
			return true;
		}
	};
	m_Client.addCommandToMenu(cmd, "Help");

	// Built on the Hop View command, so this button and that menu item share one state.
	AbstractButton help = new CmdButton(new Dimension(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE), true, cmd);
	m_oHelpButton = (CmdButton)help;
  help.setRolloverIcon(getImageIcon("help_down.gif"));
	help.setSelectedIcon(getImageIcon("help_down.gif"));
	help.setDisabledIcon(getImageIcon("help_disabled.gif"));
	help.setRolloverEnabled(true); 
	buttons.add(m_oHelpButton);
	// This final add moves the single shared separator box here, after the help button. A
	// component has only one parent, so it appears only once.
	buttons.add(separatorBox);

	cmd = new Command()
	{
			public boolean doit(Object param) throws java.lang.Exception
			{
				// The version object supplies both the version string and the build date, read
				// under NCP_VERSION_DATE.
				CNCPVersion c = m_Client.getVersion();
				String version = c.getVersion();

				String date = c.getValue("NCP_VERSION_DATE");

				String about = "Netcool/Precision TopoViz\n \nVersion: " + version + "\n" + 
					"Built: " + date + "\n \n" + "Copyright (c) 1997-2005, Example Software Ltd.\n \n\n" +
					"Graph Layout Toolkit\n" +
					"1992 - 2004\n" +
					"Tom Sawyer Software, Berkeley, California.\n" +
					"All Rights Reserved.";
				// Shows the text in an about box parented to the client, with an icon fetched
				// through the client's image lookup.
				AboutBox.show(m_Client, "About Netcool/Precision TopoViz", about,
						new ImageIcon(TopoToolBar.this.getImage("netcool_precision_help_img.png")));
				return true;
			}

		public java.awt.Image getImage()
		{
			return TopoToolBar.this.getImage("help_norm.gif");
		}

		public String getText()
		{
			return "About";
		}

		public boolean addSeparatorAfterMenuItem()
		{
			return true;
		}
	};
	m_Client.addCommandToMenu(cmd, "Help");
	
	//--------------------------------------------------------------------------

	add(buttons, BorderLayout.WEST);
 }

	/**
	 * Only a single quote makes this false; every other string, the empty one included, passes.
	 */
	private boolean isValidIP(String ip_address)
	{
		if(ip_address.indexOf('\'') != -1)
			return false;
		return true;
	}

	private boolean isRealIP(String ip_address)
	{
		StringTokenizer st = new StringTokenizer(ip_address, ".");
		if(st.countTokens() < 4)
			return false;

		while(st.hasMoreTokens())
		{
			String tk = st.nextToken();
			if(tk.length() > 3)
				return false;
			try
			{
				// The parsed value is not used; the call only checks that the token is an integer.
				int j = Integer.parseInt(tk);
			}
			catch(NumberFormatException nfe)
			{
				return false;
			}

		}
		return true;
	}

	/**
	 * Always returns the client's current window, so after a swap it returns the new one.
	 */
	TopoGraphWindow getGraphWindow()
	{
		return m_Client.getGraphWindow();
	}

	Stack getBackStack()
	{
		return backStack;
	}

	Stack getForwardStack()
	{
		return forwardStack;
	}

	/**
	 * Number of entries that makes resizeBackStack trim the back stack.
	 */
	static int BACK_STACK_SIZE_LIMIT = 6;

	void resizeBackStack()
	{
		Stack stack = getBackStack();
		if(stack.size() >= BACK_STACK_SIZE_LIMIT)
		{
			// Once the stack reaches the limit, the oldest half is dropped from index 0, the
			// bottom. With a limit of 6, a size of 6 becomes 3.
			int i = BACK_STACK_SIZE_LIMIT/2;

			while(i-- > 0)
			{
				stack.removeElementAt(0);
			}
		}
	}

	/**
	 * Publishes both navigation commands so the widgets reread canDoCommand, which tests whether
	 * each stack is empty.
	 */
	void setBackForwardButtonVisibility()
	{
			backC.publish();
			forwardC.publish();
	}

	/**
	 * The argument is not used; the enabled state always comes from m_SearchCmd.canDoCommand.
	 */
	public void setDeviceSearchEnabled( boolean enabled )
	{
		m_SearchCmd.publish();
	}

	/**
	 * Returns what the command reports now, not a stored flag.
	 */
	public boolean isDeviceSearchEnabled()
	{
		return m_SearchCmd.canDoCommand();
	}

	/**
	 * Fills the find bar's column chooser with the given names.
	 */
	public void setFindInMapFields(String[] arg)
	{
		m_FindPanel.setFindFields(arg);
	}


    /**
     * Command icons come from the client's image lookup, while the rollover, selected and disabled
     * icons come from the server through getImageIcon.
     */
    private Image getImage(String name)
    {
       return m_Client.getImage(name);
    }

    /**
     * Fetches the icon from the server unscaled.
     */
    private ImageIcon getImageIcon(String name)
    {
      return getImageIcon(name, true);
    }

    private ImageIcon getImageIcon(String name, boolean ib)
    {
    		Image r = null;
          ImageIcon ic = null;
          try
          {
			// With ib true the image is used as is. With ib false it is scaled to the toolbar
			// button size using hint 1, Image.SCALE_DEFAULT. Any failure is reported and null is
			// returned.
			r = m_Client.callServer().getImage(name);
			if( !ib )
				r = r.getScaledInstance(NCButton.X_TOOLBAR_BUTTONSIZE, NCButton.Y_TOOLBAR_BUTTONSIZE, 1);
            ic = new ImageIcon(r);
          }
          catch (Exception e)
          {
			// Shows the exception text through the client and returns null, so the caller gets a
			// null icon.
			m_Client.showErrorMessage(e.getMessage());
          }
          return(ic);
    }

    /**
     * Loads an icon from a local path instead of the server. On failure the error is shown and
     * null is returned.
     */
    private ImageIcon getImageIconFromFile(String name)
    {
    		System.out.println("WARNING!!!!!  This method getImageIconFromFile() should only be called when in development");
            ImageIcon ic = null;
          try
          {
            ic = new ImageIcon(name);
          }
          catch (Exception e)
          {
            m_Client.showErrorMessage(e.getMessage());
          }
          return(ic);
    }

	void onZoomIn(){
		// Integer division sets the zoom cap: 1000 / (100 + 25) = 8. A percentage of 30 would give
		// 1000 / 130 = 7, because the fraction is dropped. Below the cap the window zooms by a
		// relative 0.25; at or above it the level is pinned to the cap.
		if(getGraphWindow().getZoomLevel() < MAX_ZOOM / (100 + ZOOMING_PERCENTAGE)){
			double d = (double)ZOOMING_PERCENTAGE / 100.0;
			getGraphWindow().zoom(d, true);
		}else{
			getGraphWindow().setZoomLevel(MAX_ZOOM / (100 + ZOOMING_PERCENTAGE), true);
		}
	}

	void onZoomOut(){
		// 0.01 is the floor. At or below it the level is set back to 0.01 instead of zooming by
		// -0.25.
		if(getGraphWindow().getZoomLevel() > 0.01){
			double d = (double)ZOOMING_PERCENTAGE / -100.0;
			getGraphWindow().zoom(d, true);
		}else{
			getGraphWindow().setZoomLevel(0.01, true);
		}
	}

	void onFitInWindow()
	{
		// Scales the current window so that the whole graph fits.
		getGraphWindow().fitInWindow(true);
	}

	/**
	 * Passes null and true to the client's flushCache. Exceptions propagate to the command that
	 * called it.
	 */
	private void onFlushCache() throws Exception
    {
		m_Client.flushCache(null, true);

    }

    protected void onRefresh()
    {
		// The two connectivity views reload around the current device. Every other view is treated
		// as MPLS and needs both FILTER and FILTER_EXPR, or it fails with NullPointerException.
		String viewString = m_Client.m_ConfigureViewPanel.getViewType();
		if ( viewString.equals("Physical Connectivity") ||
					viewString.equals("Layer 3 Connectivity") )
		{
			// Reloads around the client's current device id.
			m_Client.loadNewGraph( m_Client.getDeviceId(), true );
		}
		else
		{
			TopoProperty tp = m_Client.getTopoProps();
			String filterField = tp.getString("FILTER");
			String filterExpr = tp.getString("FILTER_EXPR");
			String ipOrDomain = tp.getString("DOMAIN");

			if((filterField == null) || (filterExpr == null))
			{
				throw new NullPointerException("Null operator or filter for MPLS graph");
			}

			m_Client.loadNewMplsGraph(ipOrDomain, filterExpr, filterField, true);
		}
	}

	/**
	 * Every layout toggle ends here after LayoutStyle has been updated.
	 */
	private void onLayout(){
		m_Client.loadNewLayout();
	}

    private boolean hasPrinterAccess() {
        // Always true, so this check never blocks printing.
        return true;
    }

    private boolean hasGraphics2DAccess() {
        // Compares the third character of java.version: "1.4.2" gives '4', which passes, and
        // "1.1.8" gives '1', which fails.
        return System.getProperty("java.version").charAt(2) >= '2';
    }

    private Frame getOwnerFrame() {
        // The owner frame is the frame holding this toolbar's root pane, and print dialogs use it
        // as their parent.
        return (Frame)JOptionPane.getFrameForComponent(SwingUtilities.getRootPane(this));
    }

	/**
	 * Created on first call, so initToolBar can append the layout toggles without a separate setup
	 * step.
	 */
	Vector getLayoutButtonList()
	{
		if(layoutButtonList == null)
		{
			layoutButtonList = new Vector();
		}
		return layoutButtonList;
	}

	/**
	 * Clears every layout command except the one passed, so only the picked style stays selected.
	 */
	private void deselectLayoutButtons(AbstractButton exceptButton)
	{
		AbstractButton b = null;
		Enumeration e = getLayoutButtonList().elements();
		while(e.hasMoreElements())
		{
			b = (AbstractButton)e.nextElement();
			if(b != exceptButton)
			{
				((CmdToggleButton)b).getCommand().setSelected(false);
			}
		}
		// Paints right away instead of queuing a repaint, so the deselected toggles are redrawn
		// before onLayout runs in the same call.
		paintImmediately(new Rectangle(0,0,getSize().width, getSize().height));
	}

	boolean getIgnoreEvent()
	{
		// Read by each layout command's doit before it acts.
		return ignoreEvent;
	}
	void setIgnoreEvent(boolean state)
	{
		ignoreEvent = state;	
	}

	/**
	 * Forces the next print, preview or page setup to build a fresh setup from the current window.
	 */
	void clearPrintSetup()
	{
		printSetup = null;
	}

    void onPrintSetup() {
        if (printSetup == null) {
            // The dialog is handed the shared setup object that printing and preview use later.
            printSetup = new ExPrintSetup(m_Client.getGraphWindow());
        }
        TSEPrintSetupDialog psd = new TSEPrintSetupDialog(this.
            getOwnerFrame(), "Print Setup", this.printSetup);
    }

    void onPrintGraph() {
        // hasPrinterAccess always returns true, so this branch always runs.
        if (this.hasPrinterAccess()) {
            if (printSetup == null) {
                printSetup = new ExPrintSetup(m_Client.
                                              getGraphWindow());
            }
            // Printing runs on its own thread. The owner frame is disabled first and re-enabled
            // and shown once execute returns.
            final TSEPrint print = new TSEPrint(this.getOwnerFrame(),
                                                 printSetup);
            Runnable runnable = new Runnable() {
                public void run() {
                    print.execute();
                    TopoToolBar.this.getOwnerFrame().setEnabled(true);
                    TopoToolBar.this.getOwnerFrame().setVisible(true);
                }
            };
            Thread printThread = new Thread(runnable);

            // disable the owner frame of the main window
            if (this.getOwnerFrame() != null)
                this.getOwnerFrame().setEnabled(false);
            printThread.start();
        }
    }

    public void onPrintPreview() {
        // Builds the shared setup if needed, then opens a preview window over the client's owner
        // frame.
        if (printSetup == null) {
            printSetup = new ExPrintSetup(m_Client.getGraphWindow());
        }
        printPreviewWindow = new TSEPrintPreviewWindow(m_Client.getOwnerFrame(),
            "Print Preview", this.printSetup);
        printPreviewWindow = null;
        return;
    }

	void updatePrintPreviewWindow()
	{
		// Returns at once unless printPreviewWindow holds a window. Otherwise it rebuilds the
		// setup from the current graph window and hands it to the preview pane.
		if(printPreviewWindow == null)
		{
			return;
		}
		// Cleared first, so the null test below always builds a new setup from the window shown
		// now.
		clearPrintSetup();
		if (printSetup == null) {
            printSetup = new ExPrintSetup(m_Client.getGraphWindow());
        }
        if (printSetup != null)
            printPreviewWindow.getPreviewPane().setPrintSetup(printSetup, true,
                true);
	}

    boolean hasFileAccess() {
        return true;
    }

    /**
     * Print setup with local defaults: a 12-point caption reading Untitled, and US Letter portrait
     * paper with half-inch margins.
     */
    public class ExPrintSetup extends TSEPrintSetup {

        public ExPrintSetup(TSEGraphWindow graphWindow) {
            super(graphWindow);
        }

        public ExPrintSetup() {
        }

        /**
         * Paper sizes are in points, at 72 per inch. 612 x 792 is 8.5 x 11 inches. The 36-point
         * margins are half an inch, which leaves an imageable area of 612 - 72 = 540 by 792 - 72 =
         * 720.
         */
        public void setDefaults() {
            super.setDefaults();
            setCaptionFont(new TSEFont(new Font("TimesNewRoman", Font.PLAIN,
                12)));
            Vector newStringList = new Vector();
            newStringList.addElement("Untitled");
            setCaption(newStringList);
            setCaptionPosition(10);
            PageFormat pageFormat;
            // Java 2 runtimes take a PageFormat. Other runtimes get the same size and margins
            // through the page dimension and margin setters.
            if (TSSystem.isJava2()) {
                PrinterJob job = PrinterJob.getPrinterJob();
                Paper paper = new Paper();
                PageFormat format = new PageFormat();
                paper.setSize(612, 792);
                paper.setImageableArea(36, 36, 540, 720);
                format.setOrientation(PageFormat.PORTRAIT);
                format.setPaper(paper);
                pageFormat = format;
                this.setPageFormat(pageFormat);
            } else {
                this.setPageDimension(new Dimension(612, 792));
                this.setTopMargin(36);
                this.setBottomMargin(36);
                this.setLeftMargin(36);
                this.setRightMargin(36);
            }
        }
    }

	public TSFileChooser
	getFileChooser()
	{
		if( fileChooser == null ) {
			// Created once and reused, so the directory and filter chosen last time carry over;
			// the rescan below picks up files written since.
			fileChooser = new TSFileChooser( System.getProperty( "user.dir" ) );

			// The gmf filter object is kept so it can be made the default filter below.
			TSFileFilter fileFilter = new TSFileFilter( "gmf", "Graph Model File (*.gmf)" );
			fileChooser.addChoosableFileFilter( fileFilter );
			fileChooser.addChoosableFileFilter( new TSFileFilter( "gmz", "Compressed Graph Model File (*.gmz)" ) );
			fileChooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
			// The all-files filter is removed, so only .gmf and .gmz are offered, with .gmf as the
			// default.
			fileChooser.removeChoosableFileFilter( fileChooser.getAcceptAllFileFilter() );
			fileChooser.setFileFilter( fileFilter );
		}
		fileChooser.rescanCurrentDirectory();
		return( fileChooser );
	}

	/**
	 * Shows the open dialog when in is true and the save dialog otherwise. Returns the chosen
	 * absolute path with its extension normalised, or null on cancel or when nothing is selected.
	 */
	String getLocalFile(boolean in)
	{
		int result;
		if(graphFileName != null)
		{
			// Preselects the last used file, so the dialog opens on it.
			getFileChooser().setSelectedFileAndFilter(new File(graphFileName));
		}
		if(in)
		{
			getFileChooser().setDialogTitle("Open a graph file");
			result = getFileChooser().showOpenDialog(this);
		}
		else
		{
			getFileChooser().setDialogTitle("Save a graph file");
			result = getFileChooser().showSaveDialog(this);
		}

		if(result == JFileChooser.APPROVE_OPTION)
		{
			File selectedFile = getFileChooser().getSelectedFile();
			if(selectedFile == null)
			{
				return null;
			}

			// The absolute path is what gets returned. The bare name is used only for the dot
			// test.
			String fileName = selectedFile.getAbsolutePath();
			
			String noName = selectedFile.getName();
			if(getFileChooser().getFileFilter() instanceof TSFileFilter)
			{
				TSFileFilter fileFilter = (TSFileFilter)getFileChooser().getFileFilter();
				// The check uses the bare file name, so dots in directory names are ignored. A
				// known .gmf or .gmz suffix is replaced by the chosen filter's extension, so
				// "map.gmz" saved under the gmf filter becomes "map.gmf". Any other suffix is
				// kept, and "a.b" becomes "a.b.gmf".
				if(noName.indexOf('.') < 0)
				{
					fileName += "."+fileFilter.getExtension();
				}
				else
				{
					String fe = ".gmf";
					String ze = ".gmz";
					if(fileName.endsWith(fe))
					{
						// Both suffixes are four characters long, so either strip removes exactly
						// the suffix.
						fileName = fileName.substring(0, fileName.length() - fe.length()); 
					}
					if(fileName.endsWith(ze))
					{
						fileName = fileName.substring(0, fileName.length() - fe.length()); 
					}
					fileName += "."+fileFilter.getExtension();
				}
			}

			return fileName;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Adds .gmf when the path returned has no dot at all. getLocalFile already adds an extension
	 * when the chooser's filter is a TSFileFilter, so this matters mainly for other filters.
	 */
	String getFileName(boolean in) {
        String fullName;
        String defaultExtension = ".gmf";
        // hasFileAccess always returns true, so the null branch below is not reached.
        if (this.hasFileAccess()) {
            fullName = getLocalFile(in);
            if (fullName == null)
                return null;
            // A dot anywhere in the full path, directory names included, counts as an extension
            // here.
            if (fullName.indexOf('.') < 0)
                return fullName + defaultExtension;
            return fullName;
        } else {
            return null;
        }
	}


	void setGraphFileName(String name)
	{
		// Set by Save As once the name is confirmed. saveGraph writes to this path, and
		// getLocalFile preselects it.
		graphFileName = name;
	}


	public boolean overWriteConfirm()
	{
		// The file name shown comes from the chooser's current selection, so the chooser must hold
		// a selection when this is called.
		int message = JOptionPane.showConfirmDialog(null, 
				getFileChooser().getSelectedFile().getName()+" already exists,\n Do you want to replace it?", 
				"Overwrite confirmation", JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE);

		// Choosing No or closing the dialog both return false.
		if(message == JOptionPane.YES_OPTION)
		{
			return true;
		}

		return false;
	}

	/**
	 * Writes the current graph to graphFileName, choosing compression by the .gmz suffix, and tags
	 * the graph with a display name first. When writing fails it shows an error dialog and returns
	 * false.
	 */
	boolean saveGraph()
	{
		Writer writer = null;
		Deflater defl = null;
		boolean status = true;
		// User actions stay disabled while the file is written. Both the success path and the
		// catch path fall through to re-enable them.
		m_Client.getGraphWindow().setUserActionEnabled(false);
		try
		{
			if(graphFileName.endsWith(".gmz"))
			{
				// Compression level 5 with nowrap true writes raw deflate data with no zlib header
				// or checksum, so reading a .gmz needs an Inflater created with nowrap true.
				defl = new Deflater(5, true);
				writer = new OutputStreamWriter(new DeflaterOutputStream(new
						FileOutputStream(graphFileName), defl));
			}
			else
			{
				// Any other name, .gmf included, is written as buffered plain text.
				writer = new BufferedWriter(new FileWriter(graphFileName));
			}

			repaint();

			// Stays empty for an MPLS view that has neither filter value.
			String graphName = "";
			String viewType = m_Client.m_ConfigureViewPanel.getViewType();
			if ( viewType.equals("MPLS Views") )
			{
				try
				{	
					TopoProperty tp = m_Client.getTopoProps();
					String filterField = tp.getString("FILTER");
					String filterExpr = tp.getString("FILTER_EXPR");

					// With either filter value present, a map name is built. A
					// NullPointerException from that step is only logged, and the graph is saved
					// with an empty tag.
					if( (filterField != null) || (filterExpr != null))
					{
						graphName = m_Client.getMplsMapName(filterExpr,filterField); 
					}
				} 
				catch (NullPointerException npe)
				{
					System.err.println("Error saving MPLS graph : "+npe);
				
				}
			}
			else
			{
				// Views other than MPLS take the tag from the status text built for the current
				// device.
				graphName = m_Client.populateStatusText(m_Client.getDeviceId(), true);
			}

			m_Client.getGraphWindow().getGraph().setTag(graphName);
			m_Client.getGraphWindow().getGraph().writeGraphFormat
 									(writer, true, true);
			// Closing flushes the writer and, for .gmz, finishes the deflate stream.
			writer.close();
			// Closing the stream does not end a Deflater that was handed to it.
			if(defl != null)
			{
				defl.end();
			}
		}
		catch(Exception e)
		{
			// Errors while closing are ignored here, so the save error dialog is still shown.
			if(writer != null)
			{
				try
				{
					writer.close();
				}
				catch(IOException ioe)
				{
				}
			}
			if(e instanceof FileNotFoundException)
			{
				JOptionPane.showMessageDialog(this, 
						"The file "+graphFileName+" could not be saved.\n Please verify the correct file path is given", "File save error",
						JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				JOptionPane.showMessageDialog(this, 
						"The file "+graphFileName+" could not be saved",
						"File save error", JOptionPane.ERROR_MESSAGE);
			}
			// After a failed save the name is cleared, so the next onSaveGraph goes through Save
			// As and asks for a file again.
			graphFileName = null;
			status = false;
		}

		m_Client.getGraphWindow().setUserActionEnabled(true);
		return status;
	}
	
	/**
	 * Saves to the remembered file, or asks for one first. A failed save repaints the graph window
	 * and returns false.
	 */
	public boolean onSaveGraph()
	{
		if(graphFileName == null)
		{
			return onSaveGraphAs();
		}
		else
		{
			if(saveGraph())
			{
				return true;
			}
			else
			{
				getGraphWindow().fastRepaint();
				return false;
			}
		}
	}

	/**
	 * Asks for a name, confirms before overwriting an existing file, then stores the name and
	 * saves. Cancelling either dialog returns false and leaves graphFileName as it was.
	 */
	public boolean onSaveGraphAs()
	{
		String fn = getFileName(false);
		if(fn != null)
		{
			File the_file = new File(fn);
			boolean go_on = true;
			// For an existing file, the answer to the overwrite prompt decides. A new file goes
			// ahead without asking.
			go_on = (the_file.exists()) ? overWriteConfirm() : true;
			if(go_on)
			{
				setGraphFileName(fn);
				return onSaveGraph();
			}
		}

		return false;
	}

    public void onLoadGraph() {
        // The name comes through the same dialog path, with in set to true for an Open dialog. The
        // client does the actual read.
        String fileName = this.getFileName(true);
        if (fileName != null) {
            this.m_Client.loadGraphFromClient(fileName);
        }
    }

    public void onSaveGraphAsImage() {
        TSESaveAsImageDialog saveAsImageDialog = new TSESaveAsImageDialog(this.
            getOwnerFrame(), "Save as Image", this.m_Client.getGraphWindow());
    }


	/**
	 * Returns a new graph window around a new, empty graph.
	 */
	TSEGraphWindow getNewOverviewWindow()
	{
		TSEGraph overviewGraph = new TSEGraph();
		TSEGraphWindow oview = new TSEGraphWindow(overviewGraph, true);

		return oview;
	}

	void updateOverviewWindow()
	{
		if(overviewWindow == null)
		{
			return;
		}
		// Runs only when an overview is already open. It closes the overview and reopens it
		// through the toggle, so the new one follows the graph window that is now current.
		onCloseOverviewWindow();
		((CmdToggleButton)overviewButton).getCommand().setSelected(false);
		overviewButton.doClick();
		// Both widgets are then marked selected to match the reopened window.
		overviewButton.setSelected(true);
		overviewItem.setSelected(true);
	}

	/**
	 * Shows an existing overview again. Otherwise it builds one for the current graph window at
	 * the saved position and tracks when it is closed.
	 */
	void onOpenOverviewWindow()
	{
		if(overviewWindow != null)
		{
			// An existing window is shown again with its bounds left as they are.
			overviewWindow.setVisible(true);
			return;
		}
		overviewWindow = new TSEOverviewWindow(
				m_Client.getOwnerFrame(), "Overview", m_Client.getGraphWindow());

		if(overviewBounds == null)
		{
			overviewBounds = new Rectangle(0, 100, 300, 300);
		}
		overviewWindow.setBounds(overviewBounds);
		// setSize overrides the size taken from the saved bounds, so only their position carries
		// over; the window always opens at 250 x 200.
		overviewWindow.setSize(new Dimension(250, 200));
		overviewWindow.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent we)
				{
					// Keeps the bounds for the next open and clears the toggle command, because
					// closing through the window frame bypasses undoit.
					overviewBounds = overviewWindow.getBounds();
					overviewWindow = null;
					((CmdToggleButton)overviewButton).getCommand().setSelected(false);
				}
			}
		);

		overviewWindow.setVisible(true);
		m_Client.repaint();
	}

	/**
	 * Closes the window without touching the toggle, so a caller that needs the command cleared
	 * must do that itself, as updateOverviewWindow does.
	 */
	void onCloseOverviewWindow()
	{
		if(overviewWindow == null)
		{
			return;
		}
		// Bounds are saved before closing, so the next open reuses the position.
		overviewBounds = overviewWindow.getBounds();
		overviewWindow.close();
		overviewWindow = null;
	}

	/**
	 * Flips on each call while an overview is open: calls 1, 3 and 5 refit the overview, calls 2
	 * and 4 do not.
	 */
	boolean repaintFlag = false;
	void statusRelatedGraphWindowRepaint()
	{
		if(overviewWindow == null)
		{
			return;
		}
		// refit the overview only on every second repaint
		repaintFlag = (repaintFlag == true) ? false : true;
		if(repaintFlag)
		{
			overviewWindow.getOverviewComponent().fitInWindow(true);
		}
	}

	/**
	 * Clears every mode command except the one passed. The menu radio group handles the menu side.
	 */
	void deselectWindowStateButtons(AbstractButton abtn)
	{

		ArrayList list = getWindowStateButtonList();
		AbstractButton button = null;
		for(int i = 0; i < list.size(); i++)
		{
			button = (AbstractButton)list.get(i);
			if(button != abtn)
			{
				((CmdToggleButton)button).getCommand().setSelected(false);
			}		
		}
	}

	void onSwitchToSelect()
	{
		// Returns to the window's default state, which the select-all and find code also cast to
		// TopoSelectState.
		this.getGraphWindow().switchState(getGraphWindow().getDefaultState());
	}

	void onSwitchToPan()
	{
		this.getGraphWindow().switchState(new TSEPanState());
	}

	void onSwitchToInteractiveZoom()
	{
		this.getGraphWindow().switchState(new TSEInteractiveZoomState());
	}

	void onSwitchToZoom()
	{
		TopoGraphWindow win = getGraphWindow();
        // Select mode reuses the window's default state and zoom mode shares TopoClient.zoomState,
        // while pan and interactive zoom each get a fresh state object.
        win.switchState(TopoClient.zoomState);
	}

	/**
	 * Detects a long press on a back or forward button. allowPopup is volatile because the timer
	 * thread reads it while the event thread writes it.
	 */
	private class PushButtonMouseAdapter extends MouseAdapter
	{
		private volatile boolean allowPopup = false;
		private CmdButtonWithPopup button = null;

		PushButtonMouseAdapter(CmdButtonWithPopup abtn)
		{
			button = abtn;
		}

		boolean allowPopup()
		{
			return allowPopup;
		}

		CmdButtonWithPopup getButton()
		{
			return button;
		}

		/**
		 * A long press opens the history popup. After SHOW_POPUP_MENU_ON_BUTTON_TIME ms the timer
		 * thread has it shown on the event thread only if the flag is still true, and release or
		 * exit clears the flag first.
		 */
		public void mousePressed(MouseEvent me)
		{
			// Each press starts a new timer thread.
			allowPopup = true;
			MouseTimer mt = new MouseTimer(this);
			Thread th = new Thread(mt);
			th.start();
		}

		public void mouseReleased(MouseEvent me)
		{
			// The flag is cleared first, so a pending timer does not open the popup after a short
			// click.
			allowPopup = false;
			if(getButton() == null)
			{
				return;
			}

			// A disabled button gets no popup handling on release.
			if(!getButton().isEnabled())
			{
				;
			}
			else
			{
				if(getButton().getPopup() != null)
				{
					// Before the test, the release point is shifted by this toolbar's y and
					// height. A release inside the popup leaves it open so the item under the
					// cursor can take the click; any other release hides it.
					if(!getButton().getPopup().contains(me.getX(), me.getY() - TopoToolBar.this.getY() - TopoToolBar.this.getHeight()))
					{
						getButton().hidePopup();
					}
				}
			}
		}

		public void mouseExited(MouseEvent me)
		{
			// Leaving the button also cancels a pending popup.
			allowPopup = false;
		}

		/**
		 * Runs on its own thread. It waits, then checks the flag before queueing the popup on the
		 * event thread.
		 */
		private class MouseTimer implements Runnable
		{
			private PushButtonMouseAdapter madapter = null;
				
			MouseTimer(PushButtonMouseAdapter abutton)
			{
				madapter = abutton;
			}

			public void run()
			{
				synchronized(this)
				{
					try
					{
						// Nothing notifies this monitor, so the wait is simply a fixed delay of
						// SHOW_POPUP_MENU_ON_BUTTON_TIME ms.
						this.wait(SHOW_POPUP_MENU_ON_BUTTON_TIME);
					}
					catch(InterruptedException ie)
					{
						ie.printStackTrace();
					}
				}

				if(madapter.allowPopup())
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							// Checked again on the event thread, since a release can arrive
							// between queueing and running.
							if(madapter.allowPopup())
							{
								madapter.getButton().showPopup();
							}
						}
					});
				}
			}
		}
	}

	/**
	 * Back or forward button that can also show a popup listing the windows on its stack. myStack
	 * is the stack it navigates from, and otherStack receives the windows it passes over.
	 */
	private class CmdButtonWithPopup extends CmdButton
	{
		/**
		 * Set true just before show and cleared by the popup listener whenever the menu closes.
		 */
		private boolean popupShowing = false;
		private Stack myStack = null;
		private Stack otherStack = null;
		JPopupMenu popup = null;

		/**
		 * The constructors pass straight through to CmdButton. setVars must be called before
		 * showPopup, which reads myStack.
		 */
		CmdButtonWithPopup()
		{
			super();	
		}
		CmdButtonWithPopup(Command c)
		{
			super(c);	
		}	
		CmdButtonWithPopup(Dimension dim, Command c)
		{
			super(dim, c);	
		}
		CmdButtonWithPopup(Dimension dim, boolean trans, Command c)
		{
			super(dim, trans, c);	
		}

		boolean popupShowing()
		{
			return popupShowing;
		}

		public void setVars(Stack myStack, Stack otherStack)
		{
			this.myStack = myStack;
			this.otherStack = otherStack;
		}

		public JPopupMenu getPopup()
		{
			return popup;
		}

		public void hidePopup()
		{
			// popup must already exist; only showPopup creates it.
			popup.setVisible(false);
		}

		public void showPopup()
		{

			// A new menu is built on each long press, so it always reflects the stack at that
			// moment.
			popup = new JPopupMenu();
			// Walks from the top of the stack so the most recently visited window is listed first.
			for(int i = myStack.size() - 1; i >= 0; i--) //reverse order
			{
				TopoGraphWindow window = (TopoGraphWindow)myStack.elementAt(i);
				// Entries are labelled with each window's status text, which the item handler
				// later matches back to a stack entry.
				JMenuItem item = new JMenuItem(window.getStatusText());

				item.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						// Finds the clicked entry by its status text. When several windows share
						// that text the last match wins, and when none matches the index stays 0.
						// With size 5 and index 2, r is 3: the current window goes onto
						// otherStack, then windows 4 and 3 follow it, and window 2 is popped into
						// view. That leaves windows 0 and 1 behind, and window 3 is the next
						// Forward/Back target on otherStack.
						String mapName = ((AbstractButton)ae.getSource()).getText();
						int index = 0;
						for(int i = 0; i < myStack.size(); i++)
						{
							if(((TopoGraphWindow)myStack.get(i)).getStatusText().equals(mapName))
							{
								index = i;
							}
						}
						int r = myStack.size() - index;
						// The current window goes onto otherStack first, so navigating the other
						// way returns to it.
						otherStack.push(m_Client.getGraphWindow());
						int i = 0;
						// Runs r - 1 times, so every window above the chosen one moves across; the
						// chosen one itself is popped separately below.
						while(i++ < r - 1)
						{
							otherStack.push(myStack.pop());
						}
						m_Client.swapGraphWindow(m_Client.getGraphWindow(),(TopoGraphWindow)myStack.pop());
						setBackForwardButtonVisibility();
					}
				}
				);
				popup.add(item);
			}
			popup.addPopupMenuListener(new PopupMenuListener()
			{
				// Every way the popup closes clears the showing flag and un-highlights the button,
				// so the next plain click navigates one step again.
				public void popupMenuCanceled(PopupMenuEvent pe)
				{
					popupShowing = false;
					CmdButtonWithPopup.this.setSelected(false);
				}
				public void popupMenuWillBecomeInvisible(PopupMenuEvent pe)
				{

					popupShowing = false;
					CmdButtonWithPopup.this.setSelected(false);
				}
				public void popupMenuWillBecomeVisible(PopupMenuEvent pe)
				{

					popupShowing = true;
				}
			}
			);
			// Set before show() so a back/forward doit fired by the same press sees the popup as
			// showing and skips its own one-step navigation.
			popupShowing = true;
			// Shown below the button, offset down by the button's y position plus its height.
			popup.show(this, 0, this.getY() + this.getHeight());
		}
	}




	/**
	 * Builds the bookmark URL for the current map from the client URL and the properties, and puts
	 * it in the URL bar. The query always carries DOMAIN, Views and LayoutStyle, then the
	 * connectivity or core-view keys, then the optional filter and status keys.
	 */
	protected void setBookMarkUrl()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(m_Client.getClientURL());
		buf.append('?');

		TopoProperty props = m_Client.getTopoProps();
		String currentDomain = props.getString("DOMAIN");	
		buf.append("DOMAIN");
		buf.append('=');
		// String.valueOf turns a missing domain into the text "null" before encoding.
		buf.append(URLEncoder.encode(String.valueOf(currentDomain)));
		buf.append('&');

		String view = props.getString("Views");
		buf.append("Views");
		buf.append('=');
		// URLEncoder.encode(String) uses the platform default charset. DOMAIN, Views and the
		// filter values are encoded; the other values are appended unencoded.
		buf.append(URLEncoder.encode(props.getString("Views")));
		buf.append('&');
		
		String layoutStyle = props.getString("LayoutStyle");
		buf.append("LayoutStyle");
		buf.append('=');

		buf.append(layoutStyle);
		buf.append('&');
		// Views must hold a value, because it is encoded above and compared here with no null
		// check.
		if(view.equals("Physical Connectivity") || 
				view.equals("Layer 3 Connectivity"))
		{
			String currentDeviceId = m_Client.getDeviceId();
			// DEVICE_ID is left out when the client has no current device.
			if(currentDeviceId != null)
			{
			buf.append("DEVICE_ID");
			buf.append('=');
			buf.append(currentDeviceId);
			buf.append('&');
			}

			// HOPS and VIEW_NODES are always written for the two connectivity views.
			int currentHops = props.getInteger("HOPS");
			buf.append("HOPS");
			buf.append('=');
			buf.append(currentHops);
			buf.append('&');

			boolean currentViewNodes = props.getBoolean("VIEW_NODES");
			buf.append("VIEW_NODES");
			buf.append('=');
			buf.append(currentViewNodes);
		}
		else
		{
				// Every other view writes only VIEW_CORE.
				boolean currentViewCore = props.getBoolean("VIEW_CORE");
				buf.append("VIEW_CORE");
				buf.append('=');
				buf.append(currentViewCore);

		}

		// Starts with '&' because the view block above does not end with one; the status block
		// below follows the same rule.
		if(props.getString("FILTER") != null)
		{
			buf.append('&');
			// Written only when FILTER is set. The field and the expression go through
			// String.valueOf, so a missing one is written as "null".
			String field = props.getString("FILTER_FIELD");
			buf.append("FILTER_FIELD");
			buf.append('=');
			buf.append(URLEncoder.encode(String.valueOf(field)));
			buf.append('&');

			String expr = props.getString("FILTER_EXPR");
			buf.append("FILTER_EXPR");
			buf.append('=');
			buf.append(URLEncoder.encode(String.valueOf(expr)));
			buf.append('&');

			String filter = props.getString("FILTER");
            // FILTER is known to be non-null in this branch, so it is encoded without valueOf.
            filter = URLEncoder.encode(filter);
			buf.append("FILTER");
			buf.append('=');
			buf.append(filter);
		}

		// The status period is added only when status is allowed, and it uses the client's current
		// updatePeriod.
		if( m_Client.getTopoStaticStorage().allowStatus )
		{
			buf.append('&');
			buf.append("STATUS_UPDATE_PERIOD");
			buf.append('=');
			buf.append(m_Client.updatePeriod);
		}
		m_URLPanel.setText(buf.toString());
		
		
		
	}

	/**
	 * Non-floating toolbar with a label and a fixed-width text field that shows the URL built by
	 * setBookMarkUrl.
	 */
	class TopoToolBarURLPanel
	{
		private JToolBar panel = new JToolBar();
		private JButton button;
		private NCTextField input;

		Component getComponent()
		{
			return panel;
		}

		TopoToolBarURLPanel()
		{
			panel.setFloatable(false);
			panel.addSeparator();
			panel.addSeparator();
			panel.add(new NCLabel("Current URL: "));
			panel.addSeparator();
			// Width is fixed at 300 x 22 pixels whatever the column count, so long URLs scroll
			// inside the field.
			input = new NCTextField(80); 
			input.setEditableWithColorChange(true);
			Dimension dim = new Dimension(300,22);
			input.setMinimumSize(dim);
			input.setMaximumSize(dim);
			input.setPreferredSize(dim);
			panel.add(input);
		}

		void setText(String text)
		{
			input.setText(text);
			// The caret moves to 0 so the start of a long URL is visible.
			input.setCaretPosition(0);
		}

		void setVisible(boolean status)
		{
			if(!status)
			{
				panel.setVisible(false);
			}
			else
			{
				panel.setVisible(true);
			}
		}
	}

	/**
	 * Find bar. The user picks a column, a comparison and a value, and the server's findInfo
	 * decides which nodes match; the matches are then selected in the graph.
	 */
	class TopoToolBarFindPanel
	{
		private JToolBar panel;
		private JButton button;
		private NCChoice  findFieldC;
		private NCChoice  findExprC;
		private NCTextField findT;
		private String[] findFieldAliases;
		private String[] findExprs;

		Component getComponent()
		{
			return panel;
		}

		TopoToolBarFindPanel()
		{
			// Labels for the comparison choice. The selected label is sent to the server unchanged
			// as the filter operator.
			findExprs = new String[5];
			findExprs[0] = "Like";
			findExprs[1] = "Not Like";
			findExprs[2] = "Equals";
			findExprs[3] = "Not Equals";
			findExprs[4] = "Regular Expression";

			panel = new JToolBar();
			panel.setFloatable(false);
			findFieldC = new NCChoice();
			findExprC = new  NCChoice(findExprs);
			findT = new NCTextField(10);
			// Pressing Enter in the value field and clicking GO run the same search.
			findT.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					performFindAndSelect();
				}
			}
			);
			// All three inputs share one fixed 200 x 22 size.
			Dimension dim = new Dimension(200,22);
			findT.setMinimumSize(dim);
			findT.setMaximumSize(dim);
			findT.setPreferredSize(dim);
			findFieldC.setMinimumSize(dim);
			findFieldC.setMaximumSize(dim);
			findFieldC.setPreferredSize(dim);
			findExprC.setMinimumSize(dim);
			findExprC.setMaximumSize(dim);
			findExprC.setPreferredSize(dim);
			panel.add(new NCLabel("Find: "));
			panel.add(findFieldC);
			panel.add(new NCLabel("using: "));
			panel.add(findExprC);
			panel.add(new NCLabel("where: "));
			panel.add(findT);
			button = new JButton("GO");
			button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					performFindAndSelect();
				}

			}
			);  
			panel.addSeparator();
			panel.addSeparator();
			panel.add(button);
		}

		void setVisible(boolean status)
		{
			panel.setVisible(status);
		}

		public void setFindFields(String[] arg)
		{
			findFieldC.setItems(arg);
		}

		private void performFindAndSelect()
		{
			// Concatenating with "" turns a null selection into the text "null" rather than
			// throwing.
			String columnName = ""+findFieldC.getSelectedValue();
			String filterOp = ""+findExprC.getSelectedValue();
			String filterValue = findT.getText();
			// An empty value does nothing, and no request is sent.
			if((filterValue == null) || filterValue.length() == 0)
			{
				return;
			}
			TSENode node;
			TSList ss = m_Client.getGraphWindow().getGraph().nodes();
			// The array is sized from numberOfNodes, so the node iterator must yield exactly that
			// many nodes.
			TopoProperty[] props = new TopoProperty[m_Client.getGraphWindow().getGraph().numberOfNodes()];
			int i = 0;
			TSListIterator its = ss.iterator();
			Hashtable h = new Hashtable();
			while(its.hasNext())
			{
				node = (TSENode)its.next();
				// Each node becomes a property set that holds only its IP under IPAddress. This
				// list is what the server filters.
				props[i] = new TopoProperty();
				String key = ((TopoTSEImageNodeUI)node.getUI()).getIp();
				// Nodes are keyed by IP. When two nodes share an IP, only the last one read can be
				// selected from the results.
				h.put(key, node);
				props[i++].put("IPAddress", key);
			}
			TopoProperty[] result = new TopoProperty[0];
			try
			{
				// Searches MAIN_NODE in the client's domain. On error the message is shown and the
				// current selection is kept.
				result = m_Client.callServer().findInfo(m_Client.getDomain(), "MAIN_NODE", columnName, filterOp, filterValue, props);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				m_Client.showErrorMessage(e.getMessage());
				return;
			}

			// An empty result clears the selection, as for a search with no hits.
			if(result.length > 0)
			{
				TopoGraphWindow graphWindow = m_Client.getGraphWindow();
				// The old selection is cleared before each hit is added, so only the matches end
				// up selected.
				graphWindow.deselectAll(false);
				for(int j = 0; j < result.length; j++)
				{
					// Each hit is mapped back to its node by its IPAddress text, through the table
					// filled above.
					node = (TSENode)h.get(""+result[j].get("IPAddress"));
					graphWindow.selectObject(node, true);	
				}
				((TopoSelectState)m_Client.getGraphWindow().getDefaultState()).repopulateTablesAfterNodeSelection();
			}
			else
			{
				m_Client.getGraphWindow().deselectAll(false);
			}
		}
	}
}
