package com.velvedex.precision.components.html;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of an HTML tree: an id, the values of the tree's extra columns (stats) and whether it is
 * the selected node.
 */
public abstract class AbstractHtmlTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private final String m_Id;
    private String[] m_Stats = new String[0];
    private boolean m_Selected = false;

    protected AbstractHtmlTreeNode(String id) {
        m_Id = id;
    }

    public String getId() {
        return m_Id;
    }

    public void setStats(String[] stats) {
        m_Stats = stats == null ? new String[0] : stats;
    }

    public String[] getStats() {
        return m_Stats;
    }

    public void setSelected(boolean selected) {
        m_Selected = selected;
    }

    public boolean isSelected() {
        return m_Selected;
    }
}
