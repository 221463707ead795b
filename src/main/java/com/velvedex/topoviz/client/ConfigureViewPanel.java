/*
 * Builds a side panel where the user chooses a domain, a view type and the filter settings for a
 * topology graph, then writes those choices into the client's property store and asks the client
 * to build a new graph. The top area holds the domain and view choices. The center holds either
 * the physical/layer 3 panel or the MPLS panel, and setViewType swaps between them. The bottom
 * holds Apply and Hide buttons. canApply validates the input and apply copies it into the
 * properties, while reSyncWithProps copies stored properties back into the widgets. setDomain,
 * setViewType and setMplsFilterField queue their widget changes on the Swing event thread.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.command.CmdButton;
import com.velvedex.topoviz.client.command.Command;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.LinePanel;
import com.velvedex.topoviz.client.widget.NCButton;
import com.velvedex.topoviz.client.widget.NCCheckbox;
import com.velvedex.topoviz.client.widget.NCChoice;
import com.velvedex.topoviz.client.widget.NCIntegerOnlyInputField;
import com.velvedex.topoviz.client.widget.NCLabel;
import com.velvedex.topoviz.client.widget.NCPanel;
import com.velvedex.topoviz.client.widget.NCTextField;
import com.velvedex.topoviz.common.TopoProperty;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class ConfigureViewPanel extends NCPanel {
    /**
     * Owning client: supplies the domain list, property store, message strings and images, and is
     * asked to load each new graph.
     */
    private TopoClient m_Client;
    /**
     * Built in createComponents but only placed in the center area by setViewType; it and
     * m_PhysPanel are never added there together.
     */
    private JPanel m_MplsPanel;
    private JPanel m_PhysPanel;
    private CmdButton refreshB;
    private CmdButton hideB;
    private NCCheckbox m_NodeChkBox;
    // hop count
    private NCIntegerOnlyInputField linkLevelSpin;
    // pivot device
    private NCTextField m_Input;
    /**
     * Free-text filter value for physical/layer 3 views; apply stores it as FILTER only when it is
     * non-empty.
     */
    private NCTextField m_FilterVal;
    private NCChoice filterFieldC;
    private NCChoice m_DomainCombo;
    private NCChoice m_ViewCombo;
    private NCChoice filterExprC;
    /**
     * Backs filterFieldC item for item: apply indexes this array with the choice's selected index,
     * so setDomain replaces both together to keep the same order.
     */
    private String[] m_FilterFieldNames;
    // MPLS stuff
    private JPanel m_MplsFilterPanel;
    /**
     * Becomes the VIEW_CORE property when an MPLS view is applied.
     */
    private NCCheckbox m_CoreChkBox;
    private NCChoice m_MplsExprChoice;
    /**
     * Used when the MPLS operator is "Like"; m_MplsFiltCombo is used for "Equals".
     * setMplsFilterField keeps one of the two in the filter panel's last slot.
     */
    private NCTextField m_MplsFiltField;
    private NCChoice m_MplsFiltCombo;

    /**
     * reSyncWithProps matches a stored FILTER_EXPR against these entries ignoring case and selects
     * the matching index.
     */
    public String[] filterExprs = { "Like", "Not Like", "Equals", "Not Equals", "Regular Expression" };
    /**
     * These exact strings are compared literally throughout the class, so renaming an entry means
     * changing each of those comparisons too.
     */
    public static String[] viewNames = { "Physical Connectivity", "Layer 3 Connectivity", "MPLS Views" };

    /**
     * Builds every widget at once, so the client must already answer domain, property, message and
     * MPLS queries.
     */
    public ConfigureViewPanel(TopoClient client) {
        m_Client = client;
        createComponents();
    }

    /**
     * Returns the domain currently selected by the user.
     */
    public String getDomain() {
        // Also read by createPhysComponents and getMplsVpnNames to scope the filter fields and VPN
        // names to this domain.
        return (String) m_DomainCombo.getSelectedItem();
    }

    /**
     * Returns the view type currently entered by the user.
     */
    public String getViewType() {
        return (String) m_ViewCombo.getSelectedItem();
    }

    /**
     * Returns the filter operator currently selected for the current view type.
     */
    public String getFilterOper() {
        // For example, with "MPLS Views" selected this returns "Equals" or "Like"; for the other
        // two views it returns one of filterExprs.
        String retVal;
        if (getViewType().equals("MPLS Views"))
            retVal = m_MplsExprChoice.getSelectedString();
        else
            retVal = filterExprC.getSelectedString();
        return retVal;
    }

    /**
     * Returns the filter value currently entered for the current view type.
     */
    public String getFilterValue() {
        // With "MPLS Views" and "Like", the typed text is returned. With "Equals", the selected
        // VPN name is returned, or "" when the VPN list is empty. For the other views, the plain
        // filter text is returned.
        String retVal = "";
        if (getViewType().equals("MPLS Views")) {
            if (m_MplsExprChoice.getSelectedString().equals("Like")) {
                retVal = m_MplsFiltField.getText();
            }
            else {
                Object selObj = m_MplsFiltCombo.getSelectedItem();
                retVal = (selObj != null) ? selObj.toString() : "";
            }
        }
        else {
            retVal = m_FilterVal.getText();
        }
        return retVal;
    }

    /**
     * The domain choice is created and given a selection before both view panels are built,
     * because they fetch filter fields and VPN names for getDomain().
     */
    private void createComponents() {
        this.setBorder(new EmptyBorder(3, 5, 3, 5));
        this.setBackground(TopoUtils.netcoolMenuColor);
        setLayout(new BorderLayout(5, 8));
        setPreferredSize(new Dimension(165, 450));
        setMinimumSize(new Dimension(165, 300));

        JPanel domainViewPanel = new JPanel();

        domainViewPanel.setLayout(new BoxLayout(domainViewPanel, BoxLayout.Y_AXIS));

        m_DomainCombo = new NCChoice(m_Client.getDomainList());
        // Selects the first domain so the getDomain() calls made during construction have a value.
        m_DomainCombo.setSelectedIndex(0);
        // setDomain only re-selects the domain combo when its item differs from the argument, so
        // this listener does not keep re-triggering itself.
        m_DomainCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setDomain((String) m_DomainCombo.getSelectedItem());
                }
            });

        m_ViewCombo = new NCChoice(viewNames);
        m_ViewCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setViewType((String) m_ViewCombo.getSelectedItem());
                }
            });

        // Label texts come from the client's message properties under the keys DOMAIN and VIEW.
        String domainStr = m_Client.getTopoStaticStorage().getMessageProps().getString("DOMAIN");
        NCLabel domainLab = new NCLabel(domainStr + ":");
        domainLab.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_DomainCombo.setAlignmentX(Component.LEFT_ALIGNMENT);

        String viewStr = m_Client.getTopoStaticStorage().getMessageProps().getString("VIEW");
        NCLabel viewLab = new NCLabel(viewStr + ":");
        viewLab.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_ViewCombo.setAlignmentX(Component.LEFT_ALIGNMENT);

        domainViewPanel.add(Box.createVerticalStrut(3));
        domainViewPanel.add(domainLab);
        domainViewPanel.add(Box.createVerticalStrut(3));
        domainViewPanel.add(m_DomainCombo);
        domainViewPanel.add(Box.createVerticalStrut(3));
        domainViewPanel.add(viewLab);
        domainViewPanel.add(Box.createVerticalStrut(3));
        domainViewPanel.add(m_ViewCombo);
        domainViewPanel.add(Box.createVerticalStrut(5));

        add(domainViewPanel, BorderLayout.NORTH);

        // The MPLS panel is built now but held only in m_MplsPanel; the physical panel is shown
        // first.
        m_PhysPanel = createPhysComponents();
        m_MplsPanel = createMPLSComponents();

        add(m_PhysPanel, BorderLayout.CENTER);

        add(createButtonsPanel(), BorderLayout.SOUTH);
    }

    /**
     * Create the panel that gets displayed when user selects 'Physical
     * Connectivity' from the View Type choice.
     */
    private JPanel createPhysComponents() {
        // Pressing Enter in the seed field or the filter value field runs ApplyActionListener,
        // which validates, stores and loads the graph.
        JPanel physPanel = new JPanel(new BorderLayout(5, 5));

        JPanel seedPanel = new JPanel(new TwinColumnLayout(5, 10));
        NCLabel seedLab = new NCLabel("Seed:");

        m_Input = new NCTextField(10);
        m_Input.addActionListener(new ApplyActionListener());
        seedPanel.add(seedLab);
        seedPanel.add(m_Input);

        // Defaults to 1 hop unless the HOPS property is present.
        int hops = 1;
        if (m_Client.getTopoProps().get("HOPS") != null) {
            hops = m_Client.getTopoProps().getInteger("HOPS");
        }

        // hops
        String hopsStr = m_Client.getTopoStaticStorage().getMessageProps().getString("HOPS");
        seedPanel.add(new NCLabel(hopsStr + ":"));

        String linkLevelSpinToolTip = m_Client.getTopoStaticStorage().getMessageProps().getString("LINK_LEVEL_SPIN");
        linkLevelSpin = new NCIntegerOnlyInputField(hops, 2);
        linkLevelSpin.setToolTipText(linkLevelSpinToolTip);
        seedPanel.add(linkLevelSpin);

        physPanel.add(seedPanel, BorderLayout.NORTH);

        JPanel miscPanel = new JPanel(new BorderLayout(5, 12));

        Box nodeChkBox = new Box(BoxLayout.X_AXIS);
        nodeChkBox.add(m_NodeChkBox = new NCCheckbox("", true));
        // The icon label is added only when the image loads; otherwise the checkbox sits beside
        // the text alone.
        Image end_icon = m_Client.getImage("end_node_16.gif");
        if (end_icon != null) nodeChkBox.add(new NCLabel(new ImageIcon(end_icon)));
        nodeChkBox.add(new NCLabel("  Include Nodes"));
        miscPanel.add(nodeChkBox, BorderLayout.NORTH);

        JPanel filterPanel = new JPanel(new TwinColumnLayout(5, 10));
        NCLabel filterLab = new NCLabel("Filter:");
        filterPanel.add(filterLab);
        // An empty panel sits opposite the "Filter:" label so the label/widget pairs below stay in
        // step across the two columns.
        filterPanel.add(new JPanel());

        // If fetching fails, the array stays empty rather than null, so the choice builds empty
        // and later code only has to check the length.
        try {
            m_FilterFieldNames = m_Client.getFilterFieldList(getDomain());
        }
        catch (Exception e) {
            System.out.println("Error occurred obtaining the filter field list : " + e);
            m_FilterFieldNames = new String[0];
        }

        filterFieldC = new NCChoice(m_FilterFieldNames);
        // Select first one in the list if there is one.
        if (m_FilterFieldNames.length > 0) filterFieldC.setSelectedIndex(0);

        // Starts on "Like", the first entry of filterExprs.
        filterExprC = new NCChoice(filterExprs);
        filterExprC.setSelectedIndex(0);
        m_FilterVal = new NCTextField(10);
        m_FilterVal.addActionListener(new ApplyActionListener());

        NCLabel onLab = new NCLabel("on:");
        NCLabel usingLab = new NCLabel("using:");
        NCLabel valueLab = new NCLabel("value:");

        filterPanel.add(onLab);
        filterPanel.add(filterFieldC);
        filterPanel.add(usingLab);
        filterPanel.add(filterExprC);
        filterPanel.add(valueLab);
        filterPanel.add(m_FilterVal);

        miscPanel.add(filterPanel, BorderLayout.CENTER);

        physPanel.add(miscPanel, BorderLayout.CENTER);

        return physPanel;
    }

    /**
     * Create the panel that gets displayed when user selects 'MPLS Views' from
     * the View Type choice.
     */
    private JPanel createMPLSComponents() {
        // The filter field is fixed to a read-only "VPN Name" display; apply always stores
        // FILTER_FIELD as "VpnName" for MPLS views.
        JPanel mplsPanel = new JPanel(new BorderLayout(5, 15));

        m_CoreChkBox = new NCCheckbox(" Show Core Devices", true);
        mplsPanel.add(m_CoreChkBox, BorderLayout.NORTH);

        // Create the filter panel.
        m_MplsFilterPanel = new JPanel(new TwinColumnLayout(5, 15));
        m_MplsFilterPanel.add(new NCLabel("Filter:"));
        m_MplsFilterPanel.add(new JPanel());
        m_MplsFilterPanel.add(new NCLabel("on:"));
        NCTextField fieldTF = new NCTextField("VPN Name", 10);
        fieldTF.setEditable(false);
        m_MplsFilterPanel.add(fieldTF);
        m_MplsFilterPanel.add(new NCLabel("using:"));

        // "Equals" is selected first, so the VPN combo is the widget added below and the text
        // field stays out of the panel until the operator changes.
        String[] mplsExprs = { "Equals", "Like" };
        m_MplsExprChoice = new NCChoice(mplsExprs);
        m_MplsExprChoice.setSelectedIndex(0);
        m_MplsFilterPanel.add(m_MplsExprChoice);

        // Switching the operator swaps the value widget between the VPN combo and the text field.
        m_MplsExprChoice.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    setMplsFilterField((String) m_MplsExprChoice.getSelectedItem());
                }
            });
        m_MplsFilterPanel.add(new NCLabel("value:"));

        // Set up the text entry field and choice for the filter value.
        m_MplsFiltField = new NCTextField(10);
        m_MplsFiltField.addActionListener(new ApplyActionListener());
        String[] vpnNames = getMplsVpnNames();
        m_MplsFiltCombo = new NCChoice(vpnNames);
        // The combo is left without a selection when the domain has no VPNs.
        if (vpnNames.length > 0) m_MplsFiltCombo.setSelectedIndex(0);

        m_MplsFilterPanel.add(m_MplsFiltCombo);

        mplsPanel.add(m_MplsFilterPanel, BorderLayout.CENTER);

        return mplsPanel;
    }

    /**
     * Create the panel holding the Apply and Hide buttons.
     */
    private JPanel createButtonsPanel() {
        LinePanel box = new LinePanel();

        // Apply validates, stores the settings, then refreshes through the toolbar for
        // physical/layer 3 views or loads an MPLS graph directly.
        refreshB = new CmdButton(new Dimension(NCButton.DEFAULT_BUTTONWIDTH, NCButton.Y_TOOLBAR_BUTTONSIZE), new Command() {
                public boolean doit(Object have) throws Exception {
                    if (canApply()) {
                        apply();
                        if (getViewType().equals("Physical Connectivity") || getViewType().equals("Layer 3 Connectivity")) {
                            m_Client.getTopoToolBar().onRefresh();
                        }
                        else {
                            m_Client.loadNewMplsGraph(getDomain(), getFilterOper(), getFilterValue(), true);
                        }
                    }

                    // Returns true even when canApply rejected the input; the rejection has
                    // already been reported to the user in a dialog.
                    return true;
                }

                // The button is enabled only while the toolbar reports that the graph can be
                // updated.
                public boolean canDoCommand() {
                    return m_Client.getTopoToolBar().canUpdateGraph();
                }

                public String getDescription() {
                    return "Apply";
                }

                public String getText() {
                    return "Apply";
                }
            });

        box.add(refreshB, false);

        hideB = new CmdButton(new Dimension(NCButton.DEFAULT_BUTTONWIDTH, NCButton.Y_TOOLBAR_BUTTONSIZE),
                new Command() {
                public boolean doit(Object have) throws Exception {
                    // Clears the toolbar's toggle button before hiding so the toggle matches the
                    // panel's visibility.
                    m_Client.getTopoToolBar().m_CfgViewButton.setSelected(false);
                    m_Client.setVisibleConfigureView(false);

                    return true;
                }

                public boolean canDoCommand() {
                    return true;
                }

                public String getDescription() {
                    return "Hide Window";
                }

                public String getText() {
                    return "Hide";
                }
            });

        box.add(hideB, false);

        return box;
    }

    /*
     * Set the values to reflect the current filter parameters.
     */
    protected void reSyncWithProps() {
        // domain
        String s = m_Client.getTopoProps().getString("DOMAIN");
        // Copies the stored properties back into the widgets. The domain falls back to the first
        // entry when DOMAIN is not set.
        if (s != null) {
            m_DomainCombo.setSelectedItem(s);
        }
        else {
            m_DomainCombo.setSelectedIndex(0);
        }

        // view type
        String view = m_Client.getTopoProps().getString("Views");
        // The match ignores case, so a stored "LAYER 3 CONNECTIVITY" selects index 1; a value that
        // matches nothing leaves the current selection unchanged.
        if (view != null) {
            for (int i = 0; i < viewNames.length; i++) {
                if (viewNames[i].toUpperCase().equals(view.toUpperCase())) m_ViewCombo.setSelectedIndex(i);
            }
        }
        else {
            m_ViewCombo.setSelectedIndex(0);
        }

        // Get the MPLS filter parameters.
        if (view != null && view.equals("MPLS Views")) {
            // MPLS branch: restores the core-devices flag, the operator and the matching value
            // widget.
            TopoProperty topoProps = m_Client.getTopoProps();
            boolean core = topoProps.getBoolean("VIEW_CORE");
            m_CoreChkBox.setSelected(core);

            String filtExpr = topoProps.getString("FILTER_EXPR");
            String filtValue = topoProps.getString("FILTER");
            // Queues the widget swap for the stored operator before the value is written into the
            // combo or text field.
            setMplsFilterField(filtExpr);
            m_MplsExprChoice.setSelectedValue(filtExpr);

            if (filtExpr.equals("Equals")) {
                m_MplsFiltCombo.setSelectedValue(filtValue);
            }
            else if (filtExpr.equals("Like")) {
                m_MplsFiltField.setText(filtValue);
            }
        }
        else {
            // Get the Phys/L3 filter parameters.
            // include nodes
            boolean nodes = m_Client.getTopoProps().getBoolean("VIEW_NODES");
            // Physical/layer 3 branch: restores the node flag, filter field, operator, value, hop
            // count and seed device.
            m_NodeChkBox.setSelected(nodes);

            // filter field
            String field = m_Client.getTopoProps().getString("FILTER_FIELD");
            // Case-insensitive match against the current field list; a stored field that is
            // missing from the list leaves the selection unchanged.
            if (field != null) {
                for (int i = 0; i < m_FilterFieldNames.length; i++) {
                    if (m_FilterFieldNames[i].toUpperCase().equals(field.toUpperCase())) filterFieldC.setSelectedIndex(i);
                }
            }
            else {
                // With no stored field, the current field is remembered, the first item is
                // selected, and then the remembered field is selected again if it is still listed.
                // For example, with "Name" selected and still present, "Name" stays selected.
                Object selFieldObj = filterFieldC.getSelectedItem();
                if (filterFieldC.getItemCount() > 0) filterFieldC.setSelectedIndex(0);
                if (selFieldObj != null) {
                    String selectedField = selFieldObj.toString().toUpperCase();
                    for (int i = 0; i < filterFieldC.getItemCount(); i++) {
                        if (filterFieldC.getItemAt(i).toString().toUpperCase().equals(selectedField)) {
                            filterFieldC.setSelectedIndex(i);
                            break;
                        }
                    }
                }
            }

            // filter expression
            String expr = m_Client.getTopoProps().getString("FILTER_EXPR");
            // Same case-insensitive lookup as the field; with no stored operator, the first entry
            // ("Like") is used.
            if (expr != null) {
                for (int i = 0; i < filterExprs.length; i++) {
                    if (filterExprs[i].toUpperCase().equals(expr.toUpperCase())) filterExprC.setSelectedIndex(i);
                }
            }
            else
                filterExprC.setSelectedIndex(0);

            // value
            String filter = m_Client.getTopoProps().getString("FILTER");
            // A missing FILTER clears the text field instead of leaving the previous text.
            if (filter != null)
                m_FilterVal.setText(filter);
            else
                m_FilterVal.setText("");

            // hops
            int hops = m_Client.getTopoProps().getInteger("HOPS");
            // The stored hop count and the client's current device id fill the hops field and the
            // seed field.
            linkLevelSpin.setInteger(hops);

            // pivot device
            String deviceId = m_Client.getDeviceId();
            setPivotID(deviceId);
        }
    }

    // set the pivot id
    public void setPivotID(String pivotID) {
        // Fills the seed field that canApply checks and apply stores as the device id.
        m_Input.setText(pivotID);
    }

    /**
     * Sends focus to the seed field rather than to the panel itself.
     */
    public void requestFocus() {
        m_Input.requestFocus();
    }

    /**
     * Sets the domain to display in the configure view panel. The domain
     * parameter must exist in the domain choice.
     *
     * @param domain String value of domain to display.
     */
    public void setDomain(final String domain) {
        // The Thread is used only as a Runnable: invokeLater runs its run method later on the
        // event dispatch thread and no separate thread starts. The VPN list is refreshed only
        // while the MPLS panel is on screen.
        SwingUtilities.invokeLater(new Thread("setDomain") {
                public void run() {
                    // Populate the VPN filter choice.
                    if (m_MplsPanel.isShowing()) {
                        // Update the list of VPNs available for the given domain.
                        String[] vpnNames = getMplsVpnNames();
                        m_MplsFiltCombo.setChoiceData(vpnNames);
                        // With names present and a stored "Equals" operator, the stored VPN is
                        // kept if listed, otherwise the first is chosen. An empty list clears the
                        // selection with index -1.
                        if (vpnNames.length > 0) {
                            // Select the VPN from the MPLS filter props if the
                            // loaded list contains it.
                            String vpnName = m_Client.getTopoProps().getString("FILTER");
                            String oper = m_Client.getTopoProps().getString("FILTER_EXPR");
                            if ("Equals".equals(oper)) {
                                boolean containsTheVpn = false;
                                for (int i = 0; i < vpnNames.length; i++) {
                                    // For example, names {"A","B"} with a stored FILTER "B" select
                                    // "B", while a stored "C" falls back to index 0.
                                    if (vpnNames[i].equals(vpnName)) containsTheVpn = true;
                                }

                                // We can use the selected value if it is in the
                                // list of VPNs to load into the choice.
                                if (containsTheVpn) {
                                    m_MplsFiltCombo.setSelectedValue(vpnName);
                                }
                                else
                                    m_MplsFiltCombo.setSelectedIndex(0);
                            }
                        }
                        else {
                            // There are no VPNs available for the given domain.
                            m_MplsFiltCombo.setSelectedIndex(-1);
                        }
                    }

                    Object item = m_DomainCombo.getSelectedItem();
                    // Re-selects only when the combo differs, which covers calls that did not
                    // start from the combo.
                    if (item != null && !item.toString().equals(domain)) m_DomainCombo.setSelectedItem(domain);

                    // get new filter fields
                    try {
                        m_FilterFieldNames = m_Client.getFilterFieldList(domain);
                    }
                    catch (Exception e) {
                        System.out.println("Error occurred updating the filter field list : " + e);
                        m_FilterFieldNames = new String[0];
                    }

                    // The old selection is captured before setItems replaces the list, so it can
                    // be restored by name.
                    item = filterFieldC.getSelectedItem();
                    filterFieldC.setItems(m_FilterFieldNames);

                    // The first field is selected, then the old one is looked up ignoring case.
                    // For example, an old "NodeName" in a new list {"ip","NODENAME"} ends on index
                    // 1. The field list is then also handed to the toolbar's find-in-map choice.
                    if (m_FilterFieldNames.length > 0) {
                        filterFieldC.setSelectedIndex(0);
                        if (item != null) {
                            String selectedField = item.toString().toUpperCase();
                            for (int i = 0; i < filterFieldC.getItemCount(); i++) {
                                if (filterFieldC.getItemAt(i).toString().toUpperCase().equals(selectedField)) {
                                    filterFieldC.setSelectedIndex(i);
                                    break;
                                }
                            }
                        }
                    }

                    // Update the fields that can be hunted for in the map.
                    m_Client.getTopoToolBar().setFindInMapFields(m_FilterFieldNames);
                }
            });
    }

    /**
     * Sets the view type in the configure view panel (Physical Connectivity,
     * Layer 3 Connectivity or MPLS Views) and shows the matching panel.
     */
    public void setViewType(final String view) {
        // Runs on the event dispatch thread like setDomain. The center panel is swapped only when
        // the target panel is not already showing, and the view combo is updated last.
        SwingUtilities.invokeLater(new Thread("setViewType") {
                public void run() {
                    if (view.equals("Physical Connectivity") || view.equals("Layer 3 Connectivity")) {

                        if (!m_PhysPanel.isShowing()) {
                            // Device search is enabled for physical/layer 3 views and disabled for
                            // MPLS views.
                            m_Client.setDeviceSearchEnabled(true);

                            // Both panels use the center area, so the other one is removed before
                            // this one is added.
                            remove(m_MplsPanel); // was added at the center
                            add(m_PhysPanel, BorderLayout.CENTER);

                            repaint();
                            revalidate();
                            validate();
                        }
                    }
                    else if (view.equals("MPLS Views")) {
                        if (!m_MplsPanel.isShowing()) {
                            m_Client.setDeviceSearchEnabled(false);

                            remove(m_PhysPanel);
                            add(m_MplsPanel, BorderLayout.CENTER);
                            // Update the list of VPNs available for the current
                            // domain, keeping the previous selection if possible,
                            // otherwise selecting the first one.
                            Object selObj = m_MplsFiltCombo.getSelectedItem();
                            // The previous VPN is captured before the list is reloaded for the
                            // current domain. The first VPN is then selected, and the previous one
                            // is selected again when possible.
                            String[] vpnNames = getMplsVpnNames();
                            m_MplsFiltCombo.setChoiceData(vpnNames);
                            if (vpnNames.length > 0) {
                                m_MplsFiltCombo.setSelectedIndex(0);
                                if (selObj != null) m_MplsFiltCombo.setSelectedItem((String) selObj);
                            }

                            repaint();
                            revalidate();
                            validate();
                        }
                    }

                    // Syncs the view combo only when it differs, which covers calls that did not
                    // start from the combo.
                    Object item = m_ViewCombo.getSelectedItem();
                    if (item != null && !item.toString().equals(view)) m_ViewCombo.setSelectedItem(view);
                }
            });
    }

    /**
     * Obtain a list of VPN names which are available in the given domain.
     */
    protected String[] getMplsVpnNames() {
        // Asks the MPLS server for the current domain's unique VPN names. Any exception is logged
        // and an empty array is returned, so callers only check the length.
        String[] result = new String[0];
        try {

            // toArray with the empty array returns a new array of the right size holding every
            // name.
            result = (String[]) m_Client.callMplsServer().getUniqueVpnNames(getDomain()).toArray(result);

        }
        catch (Exception e) {
            System.err.println("Exception obtaining VPN names : " + e);
        }
        return result;
    }

    /**
     * Swap between the MPLS VPN filter text field and choice depending on the
     * selected operator.
     */
    protected void setMplsFilterField(final String oper) {
        // Only "Equals" and "Like" swap widgets; any other operator just triggers the repaint and
        // layout below. The widget added is appended after the "value:" label.
        SwingUtilities.invokeLater(new Thread("setMplsFilter") {
                public void run() {
                    if (oper.equals("Equals")) {
                        if (m_MplsFiltField.isVisible()) {
                            m_MplsFilterPanel.remove(m_MplsFiltField);
                            m_MplsFilterPanel.add(m_MplsFiltCombo);
                        }
                    }
                    else if (oper.equals("Like")) {
                        if (m_MplsFiltCombo.isVisible()) {
                            m_MplsFilterPanel.remove(m_MplsFiltCombo);
                            m_MplsFilterPanel.add(m_MplsFiltField);
                        }
                    }

                    // Repaint and revalidate so the panel lays out again after the widget swap.
                    repaint();
                    revalidate();
                    validate();
                }
            });
    }

    /**
     * Validate the user's input for the selected view. If it can be applied,
     * true is returned.
     */
    protected boolean canApply() {
        // Physical/layer 3 views need a non-blank seed with no single quote. A hop count above
        // maxHopCount needs the user's confirmation, and the answer becomes the result. MPLS views
        // need non-blank text only with the "Like" operator; "Equals" always passes.
        String viewType = getViewType();

        // Check the different parameters.
        if (viewType.equals("Physical Connectivity") || viewType.equals("Layer 3 Connectivity")) {
            // Check the pivot device.
            String inputDevice = m_Input.getText();
            // An error dialog is shown before false is returned; callers rely on this and show
            // nothing themselves.
            if (inputDevice.trim().length() == 0) {
                JOptionPane.showMessageDialog(this, "A value must be entered for the Seed Device.", "TopoViz - Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if (inputDevice.indexOf('\'') != -1) {
                // A seed such as O'Neil is rejected here.
                JOptionPane.showMessageDialog(this, "The text for the Seed Device may not contain quotes.", "TopoViz - Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // For example, one hop above maxHopCount opens a yes/no prompt, and answering No
            // cancels the apply.
            if (linkLevelSpin.getInteger() > m_Client.getTopoStaticStorage().maxHopCount) {
                return (JOptionPane.showConfirmDialog(m_Client.getOwnerFrame(),
                        "Continue with " + linkLevelSpin.getInteger() + " hops?  This could take a while.", "Confirm Hop Count",
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);
            }
        }
        else {
            // Check the MPLS filter.
            if (getFilterOper().equals("Like")) {
                // The "Like" value must be non-blank; with "Equals", an empty VPN combo still
                // passes.
                if (m_MplsFiltField.getText().trim().length() == 0) {
                    JOptionPane.showMessageDialog(this, "A value must be entered for the MPLS filter.", "TopoViz - Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        // Reached when the seed and hop checks pass without a prompt, or when the MPLS filter is
        // acceptable.
        return true;
    }

    /**
     * Set up the properties to create the new graph.
     */
    protected void apply() {
        // Writes only the keys for the active view type and removes the other type's keys. An
        // unrecognised view string changes nothing.
        String domain = getDomain();
        String viewType = getViewType();

        if (viewType.equals("Physical Connectivity") || viewType.equals("Layer 3 Connectivity")) {
            // The seed text becomes the client's device id, which ApplyActionListener passes to
            // loadNewGraph.
            m_Client.setDeviceId(m_Input.getText());

            // hops
            m_Client.getTopoProps().putInteger("HOPS", linkLevelSpin.getInteger());

            // nodes
            if (m_NodeChkBox.getState())
                m_Client.getTopoProps().putBoolean("VIEW_NODES", true);
            else
                m_Client.getTopoProps().putBoolean("VIEW_NODES", false);

            // domain and view
            m_Client.getTopoProps().put("DOMAIN", domain);
            m_Client.getTopoProps().put("Views", viewType);

            // filter
            if (!m_FilterVal.getText().equals("") && filterFieldC.getSelectedIndex() >= 0) {
                // The filter is stored only when the value is non-empty and a field is selected.
                // For example, value "core" with field index 2 stores FILTER "core" and
                // FILTER_FIELD m_FilterFieldNames[2].
                m_Client.getTopoProps().put("FILTER", m_FilterVal.getText());
                m_Client.getTopoProps().put("FILTER_FIELD", m_FilterFieldNames[filterFieldC.getSelectedIndex()]);
                m_Client.getTopoProps().put("FILTER_EXPR", filterExprC.getSelectedValue());
            }
            else {
                // With no usable filter, all three filter keys are removed so an old filter does
                // not carry over.
                m_Client.getTopoProps().remove("FILTER");
                m_Client.getTopoProps().remove("FILTER_FIELD");
                m_Client.getTopoProps().remove("FILTER_EXPR");
            }

            // VIEW_CORE applies only to MPLS views, so it is removed here.
            m_Client.getTopoProps().remove("VIEW_CORE");
        }
        else if (viewType.equals("MPLS Views")) {
            // domain and view
            m_Client.getTopoProps().put("DOMAIN", domain);
            m_Client.getTopoProps().put("Views", viewType);

            // MplsFilterPanel props
            m_Client.getTopoProps().putBoolean("VIEW_CORE", m_CoreChkBox.getState());
            // The MPLS filter is always on VPN name; FILTER comes from getFilterValue and depends
            // on the operator.
            m_Client.getTopoProps().put("FILTER_FIELD", "VpnName");
            m_Client.getTopoProps().put("FILTER_EXPR", m_MplsExprChoice.getSelectedString());
            m_Client.getTopoProps().put("FILTER", getFilterValue());

            // Physical-only settings are removed when switching to an MPLS view.
            m_Client.getTopoProps().remove("HOPS");
            m_Client.getTopoProps().remove("VIEW_NODES");
        }
    }

    /**
     * Handles Enter in the seed, filter value and MPLS text fields. canApply runs first and may
     * show dialogs, then the toolbar must allow a graph update.
     */
    class ApplyActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Apply the current settings if they are correct and
            // the map is not being updated.
            if (canApply() && m_Client.getTopoToolBar().canUpdateGraph()) {
                // Unlike the Apply button, this loads the physical/layer 3 graph directly from the
                // stored device id instead of going through the toolbar refresh.
                apply();
                String viewType = getViewType();

                // Create a new graph with the current view settings.
                if (viewType.equals("Physical Connectivity") || viewType.equals("Layer 3 Connectivity")) {
                    // The device id read here was set by apply() from the seed field just above.
                    m_Client.loadNewGraph(m_Client.getDeviceId(), true);
                }
                else {
                    m_Client.loadNewMplsGraph(getDomain(), getFilterOper(), getFilterValue(), true);
                }
            }
        }
    }
}
