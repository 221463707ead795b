package com.velvedex.topoviz.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out in rows of two, in the order the container holds them: a label on the left,
 * its field on the right. The left column is as wide as its widest component and keeps each at its
 * preferred width; the right column takes the rest of the width and stretches its components to
 * it. A row is as high as the taller of its two components, which are centred in it vertically.
 * hgap separates the columns, vgap the rows.
 */
public class TwinColumnLayout implements LayoutManager {

    private int hgap;
    private int vgap;

    public TwinColumnLayout(int hgap, int vgap) {
        this.hgap = hgap;
        this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        return layoutSize(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return layoutSize(parent, false);
    }

    private Dimension layoutSize(Container parent, boolean preferred) {
        Component[] comps = parent.getComponents();
        int left = 0, right = 0, height = 0;
        for (int i = 0; i < comps.length; i += 2) {
            Dimension l = preferred ? comps[i].getPreferredSize() : comps[i].getMinimumSize();
            int rowHeight = l.height;
            left = Math.max(left, l.width);
            if (i + 1 < comps.length) {
                Dimension r = preferred ? comps[i + 1].getPreferredSize() : comps[i + 1].getMinimumSize();
                right = Math.max(right, r.width);
                rowHeight = Math.max(rowHeight, r.height);
            }
            height += (i > 0 ? vgap : 0) + rowHeight;
        }
        Insets in = parent.getInsets();
        return new Dimension(left + hgap + right + in.left + in.right, height + in.top + in.bottom);
    }

    public void layoutContainer(Container parent) {
        Component[] comps = parent.getComponents();
        Insets in = parent.getInsets();
        int left = 0;
        for (int i = 0; i < comps.length; i += 2)
            left = Math.max(left, comps[i].getPreferredSize().width);
        int rightX = in.left + left + hgap;
        int right = Math.max(0, parent.getWidth() - in.right - rightX);

        int y = in.top;
        for (int i = 0; i < comps.length; i += 2) {
            Dimension l = comps[i].getPreferredSize();
            Dimension r = i + 1 < comps.length ? comps[i + 1].getPreferredSize() : new Dimension();
            int rowHeight = Math.max(l.height, r.height);
            comps[i].setBounds(in.left, y + (rowHeight - l.height) / 2, l.width, l.height);
            if (i + 1 < comps.length)
                comps[i + 1].setBounds(rightX, y + (rowHeight - r.height) / 2, right, r.height);
            y += rowHeight + vgap;
        }
    }
}
