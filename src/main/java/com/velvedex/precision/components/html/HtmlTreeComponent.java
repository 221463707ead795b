/*
 * Renders a populator's tree of DefaultHtmlTreeNodes as one HTML table page written to a
 * PrintWriter. output first toggles the submenu whose id the populator names. It then writes the
 * head, with the title from Header and an optional meta refresh, and hands the root to outputNode.
 * outputNode writes one row and recurses into the children unless the node is a collapsed submenu.
 * Labels, tooltips and stats are URL-decoded from UTF-8, then HTML-escaped, and icons go through
 * resolve.
 */
package com.velvedex.precision.components.html;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Enumeration;

import javax.swing.tree.DefaultTreeModel;

/**
 * Writes the tree of a populator as one HTML page: a row a visible node, indented by depth, with
 * its icon, its label linked to its url in its target frame, and a cell for each extra column
 * (a status value shows its icon from the status icon map). A submenu has a link that expands or
 * collapses it (base/treeName?submenu_id=id). With a refresh rate, the page asks again for
 * base/treeName?generate=refreshOption every refreshRate seconds. Relative icons are resolved
 * from base/images/tree/.
 */
public class HtmlTreeComponent {

    private final String m_Base;
    private final DefaultHtmlTreePopulator m_Populator;
    private final DefaultTreeModel m_DataTree;
    private final Header m_Header = new Header();

    public HtmlTreeComponent(String base, DefaultHtmlTreePopulator populator) throws HtmlTreeException {
        if (populator == null || populator.getRoot() == null) {
            throw new HtmlTreeException("The HTML tree has no root node.");
        }
        m_Base = base;
        m_Populator = populator;
        m_DataTree = new DefaultTreeModel(populator.getRoot());
    }

    public Header getHeader() {
        return m_Header;
    }

    public DefaultTreeModel getDataTree() {
        return m_DataTree;
    }

    public void output(PrintWriter out) {
        String submenuId = m_Populator.getIdOfSubmenuToExpand();
        String treeUrl = m_Base + "/" + m_Populator.getTreeName();
        // The loop test includes submenuId, so without a requested submenu no node is visited; the
        // cast expects every node of the tree to be a DefaultHtmlTreeNode.
        for (Enumeration e = m_Populator.getRoot().breadthFirstEnumeration(); submenuId != null && e.hasMoreElements();) {
            DefaultHtmlTreeNode node = (DefaultHtmlTreeNode) e.nextElement();
            if (node.isSubmenu() && node.getId().equals(submenuId)) {
                // Flips the state kept in the node, so the same submenu_id requested twice on the
                // same tree expands and then collapses it.
                node.setExpanded(!node.isExpanded());
            }
        }
        out.println("<html><head>");
        out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">");
        out.println("<title>" + escape(m_Header.getPageTitle()) + "</title>");
        // The page refreshes only when both a positive rate and an option are set; a rate of 30
        // asks for treeName?generate=option after 30 seconds.
        if (m_Populator.getRefreshRate() > 0 && m_Populator.getRefreshOption() != null) {
            out.println("<meta http-equiv=\"refresh\" content=\"" + m_Populator.getRefreshRate() + ";url=" + treeUrl
                    + "?generate=" + escape(m_Populator.getRefreshOption()) + "\">");
        }
        out.println("<style>td{font:12px sans-serif;white-space:nowrap}tr.selected td{background:#c8d8f0}</style>");
        out.println("</head><body><table class=\"htmltree\" cellspacing=\"0\">");
        outputNode(out, m_Populator.getRoot(), 0, treeUrl);
        out.println("</table></body></html>");
        out.flush();
    }

    private void outputNode(PrintWriter out, DefaultHtmlTreeNode node, int depth, String treeUrl) {
        out.print(node.isSelected() ? "<tr class=\"selected\" id=\"" : "<tr id=\"");
        // Indent is 16 pixels a level: the root at 0, a grandchild at 32.
        out.print(escape(node.getId()) + "\"><td style=\"padding-left:" + (depth * 16) + "px\">");
        if (node.isSubmenu()) {
            out.print("<a href=\"" + treeUrl + "?submenu_id=" + escape(node.getId()) + "\">" + (node.isExpanded() ? "[-]" : "[+]") + "</a> ");
        }
        String icon = node.getCurrentIcon();
        // A null or empty icon writes no image.
        if (icon != null && icon.length() > 0) {
            out.print("<img src=\"" + escape(resolve(icon)) + "\" alt=\"\"> ");
        }
        // Labels arrive URL-encoded: "a%26b+c" decodes to "a&b c" and is written as "a&amp;b c".
        String label = escape(decode(node.getLabel()));
        if (node.getUrl() != null) {
            out.print("<a href=\"" + escape(node.getUrl()) + "\"");
            if (node.getTarget() != null) {
                out.print(" target=\"" + escape(node.getTarget()) + "\"");
            }
            if (node.getTooltip() != null) {
                out.print(" title=\"" + escape(decode(node.getTooltip())) + "\"");
            }
            out.print(">" + label + "</a>");
        } else {
            out.print(label);
        }
        out.print("</td>");
        String[] stats = node.getStats();
        int[] widths = m_Populator.getColWidths();
        // Columns follow the headings, not the stats: with three headings and one stat, the last
        // two cells are empty, and a width is written only for columns that have one.
        for (int i = 0; i < m_Populator.getColHeadings().length; i++) {
            String stat = i < stats.length ? stats[i] : "";
            // The raw stat is the map key; a match shows the icon with the stat as alt text,
            // otherwise the decoded stat is written as text.
            String statIcon = (String) m_Populator.getStatusIconMap().get(stat);
            out.print("<td" + (i < widths.length ? " width=\"" + widths[i] + "\"" : "") + ">");
            out.print(statIcon != null ? "<img src=\"" + escape(resolve(statIcon)) + "\" alt=\"" + escape(stat) + "\">" : escape(decode(stat)));
            out.print("</td>");
        }
        out.println("</tr>");
        // A collapsed submenu stops the descent, so its children write no rows.
        if (!node.isSubmenu() || node.isExpanded()) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                outputNode(out, (DefaultHtmlTreeNode) e.nextElement(), depth + 1, treeUrl);
            }
        }
    }

    private String resolve(String icon) {
        // Absolute paths and URLs with a scheme are kept, and "ok.gif" becomes
        // base/images/tree/ok.gif; the "://" must follow at least one character.
        if (icon.startsWith("/") || icon.indexOf("://") > 0) {
            return icon;
        }
        return m_Base + "/images/tree/" + icon;
    }

    /**
     * Null gives an empty string, and text whose percent escapes are malformed, such as "100%", is
     * returned unchanged.
     */
    private static String decode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * Replaces only <, >, & and the double quote; apostrophes pass through, and every attribute
     * this class writes uses double quotes.
     */
    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * The page's head: its title.
     */
    public static class Header {

        /**
         * Starts empty, so a page whose title is never set gets an empty title element.
         */
        private String m_PageTitle = "";

        public void setPageTitle(String pageTitle) {
            m_PageTitle = pageTitle;
        }

        public String getPageTitle() {
            return m_PageTitle;
        }
    }
}
