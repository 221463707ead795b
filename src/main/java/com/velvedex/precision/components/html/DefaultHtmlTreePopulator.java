package com.velvedex.precision.components.html;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds what an HTML tree shows: its root node, the headings and widths of the extra columns,
 * the icon for each status value, and how the page refreshes itself (every refreshRate seconds,
 * asking for the part named by the refresh option).
 */
public class DefaultHtmlTreePopulator {

    private final String m_TreeName;
    private final DefaultHtmlTreeNode m_Root;
    private final String[] m_ColHeadings;
    private final int[] m_ColWidths;
    private Map m_StatusIconMap = new HashMap();
    private int m_RefreshRate = 0;
    private String m_RefreshOption = null;
    private String m_GenerateOnOutput = null;
    private String m_IdOfSubmenuToExpand = null;

    public DefaultHtmlTreePopulator(String base, String treeName, DefaultHtmlTreeNode root, String[] colHeadings, int[] colWidths) {
        m_TreeName = treeName;
        m_Root = root;
        m_ColHeadings = colHeadings;
        m_ColWidths = colWidths;
    }

    public String getTreeName() {
        return m_TreeName;
    }

    public DefaultHtmlTreeNode getRoot() {
        return m_Root;
    }

    public String[] getColHeadings() {
        return m_ColHeadings;
    }

    public int[] getColWidths() {
        return m_ColWidths;
    }

    public void setStatusIconMap(Map statusIconMap) {
        m_StatusIconMap = statusIconMap;
    }

    public Map getStatusIconMap() {
        return m_StatusIconMap;
    }

    public void setRefreshRate(int refreshRate) {
        m_RefreshRate = refreshRate;
    }

    public int getRefreshRate() {
        return m_RefreshRate;
    }

    public void setRefreshOption(String refreshOption) {
        m_RefreshOption = refreshOption;
    }

    public String getRefreshOption() {
        return m_RefreshOption;
    }

    public void setGenerateOnOutput(String generateOnOutput) {
        m_GenerateOnOutput = generateOnOutput;
    }

    public String getGenerateOnOutput() {
        return m_GenerateOnOutput;
    }

    public void setIdOfSubmenuToExpand(String id) {
        m_IdOfSubmenuToExpand = id;
    }

    public String getIdOfSubmenuToExpand() {
        return m_IdOfSubmenuToExpand;
    }
}
