package com.velvedex.precision.components.html;

/**
 * A tree node with a label and an icon, and optionally a link (url, tooltip, target frame).
 * Label and tooltip are given URL-encoded (UTF-8). A node made a submenu shows its children,
 * expanded or collapsed, with its own open and closed icons.
 */
public class DefaultHtmlTreeNode extends AbstractHtmlTreeNode {

    private static final long serialVersionUID = 1L;

    private final String m_Label;
    private final String m_Icon;
    private final String m_Url;
    private final String m_Tooltip;
    private final String m_Target;
    private boolean m_Submenu = false;
    private boolean m_Expanded = false;
    private String m_OpenIcon = null;
    private String m_ClosedIcon = null;

    public DefaultHtmlTreeNode(String base, String id, String label, String icon) {
        this(base, id, null, label, icon, null, null);
    }

    public DefaultHtmlTreeNode(String base, String id, String url, String label, String icon, String tooltip, String target) {
        super(id);
        m_Url = url;
        m_Label = label;
        m_Icon = icon;
        m_Tooltip = tooltip;
        m_Target = target;
    }

    public void makeSubmenu(boolean expanded) {
        makeSubmenu(m_Icon, m_Icon, expanded);
    }

    public void makeSubmenu(String openIcon, String closedIcon, boolean expanded) {
        m_Submenu = true;
        m_OpenIcon = openIcon;
        m_ClosedIcon = closedIcon;
        m_Expanded = expanded;
    }

    public boolean isSubmenu() {
        return m_Submenu;
    }

    public boolean isExpanded() {
        return m_Expanded;
    }

    public void setExpanded(boolean expanded) {
        m_Expanded = expanded;
    }

    public String getIcon() {
        return m_Icon;
    }

    /**
     * The icon to show now: a submenu's open or closed icon, else the node's own.
     */
    public String getCurrentIcon() {
        if (m_Submenu) {
            return m_Expanded ? m_OpenIcon : m_ClosedIcon;
        }
        return m_Icon;
    }

    public String getLabel() {
        return m_Label;
    }

    public String getUrl() {
        return m_Url;
    }

    public String getTooltip() {
        return m_Tooltip;
    }

    public String getTarget() {
        return m_Target;
    }
}
