package com.velvedex.topoviz.client.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Packs components against the sides of the space left by the ones before them, in the order the
 * container holds them. Each component is added with a constraint string
 * "name;side=..;expand=..;fill=..;anchor=..;padx=..;pady=..", every part but the name optional:
 * side is top (default), bottom, left or right; expand=true gives the component's parcel a share of
 * the space left over; fill is none (default), x, y or both; anchor (n, ne, e, se, s, sw, w, nw or
 * center, the default) places a component that does not fill its parcel; padx and pady are pixels
 * kept free on each side of it. A component added without a constraint string packs at the top.
 */
public class PackerLayout implements LayoutManager {

    private static final int TOP = 0;
    private static final int BOTTOM = 1;
    private static final int LEFT = 2;
    private static final int RIGHT = 3;

    private Hashtable constraints = new Hashtable();

    public PackerLayout() {
    }

    public void addLayoutComponent(String name, Component comp) {
        constraints.put(comp, new Packing(name));
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return layoutSize(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return layoutSize(parent, false);
    }

    private Dimension layoutSize(Container parent, boolean preferred) {
        int width = 0, height = 0, maxWidth = 0, maxHeight = 0;
        Component[] comps = parent.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (!comps[i].isVisible())
                continue;
            Packing p = packing(comps[i]);
            Dimension d = preferred ? comps[i].getPreferredSize() : comps[i].getMinimumSize();
            int w = d.width + 2 * p.padx;
            int h = d.height + 2 * p.pady;
            if (p.side == TOP || p.side == BOTTOM) {
                maxWidth = Math.max(maxWidth, width + w);
                height += h;
            } else {
                maxHeight = Math.max(maxHeight, height + h);
                width += w;
            }
        }
        Insets in = parent.getInsets();
        return new Dimension(Math.max(maxWidth, width) + in.left + in.right,
                             Math.max(maxHeight, height) + in.top + in.bottom);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int cx = in.left, cy = in.top;
        int cw = parent.getWidth() - in.left - in.right;
        int ch = parent.getHeight() - in.top - in.bottom;
        Component[] comps = parent.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (!comps[i].isVisible())
                continue;
            Packing p = packing(comps[i]);
            Dimension d = comps[i].getPreferredSize();
            int fx, fy, fw, fh;
            if (p.side == TOP || p.side == BOTTOM) {
                fw = cw;
                fh = d.height + 2 * p.pady;
                if (p.expand)
                    fh += expansion(comps, i, ch, true);
                fh = Math.min(fh, ch);
                ch -= fh;
                fx = cx;
                if (p.side == TOP) {
                    fy = cy;
                    cy += fh;
                } else {
                    fy = cy + ch;
                }
            } else {
                fh = ch;
                fw = d.width + 2 * p.padx;
                if (p.expand)
                    fw += expansion(comps, i, cw, false);
                fw = Math.min(fw, cw);
                cw -= fw;
                fy = cy;
                if (p.side == LEFT) {
                    fx = cx;
                    cx += fw;
                } else {
                    fx = cx + cw;
                }
            }
            int w = Math.max(0, fw - 2 * p.padx);
            int h = Math.max(0, fh - 2 * p.pady);
            if (!p.fillX)
                w = Math.min(w, d.width);
            if (!p.fillY)
                h = Math.min(h, d.height);
            int x = fx + p.padx + horizontalOffset(p.anchor, fw - 2 * p.padx - w);
            int y = fy + p.pady + verticalOffset(p.anchor, fh - 2 * p.pady - h);
            comps[i].setBounds(x, y, w, h);
        }
    }

    /**
     * Extra space along the packing direction for the expanding component at index first: the
     * space the components from it onwards leave free, shared equally by those of them that expand
     * along the same direction.
     */
    private int expansion(Component[] comps, int first, int space, boolean vertical) {
        int minExpand = space;
        int numExpand = 0;
        for (int i = first; i < comps.length; i++) {
            if (!comps[i].isVisible())
                continue;
            Packing p = packing(comps[i]);
            Dimension d = comps[i].getPreferredSize();
            int size = vertical ? d.height + 2 * p.pady : d.width + 2 * p.padx;
            boolean along = vertical == (p.side == TOP || p.side == BOTTOM);
            if (along) {
                space -= size;
                if (p.expand)
                    numExpand++;
            } else if (numExpand > 0) {
                minExpand = Math.min(minExpand, (space - size) / numExpand);
            }
        }
        if (numExpand > 0)
            minExpand = Math.min(minExpand, space / numExpand);
        return Math.max(0, minExpand);
    }

    private static int horizontalOffset(String anchor, int free) {
        if (anchor.endsWith("w"))
            return 0;
        if (anchor.endsWith("e"))
            return free;
        return free / 2;
    }

    private static int verticalOffset(String anchor, int free) {
        if (anchor.startsWith("n"))
            return 0;
        if (anchor.startsWith("s"))
            return free;
        return free / 2;
    }

    private Packing packing(Component comp) {
        Packing p = (Packing) constraints.get(comp);
        return p != null ? p : new Packing(null);
    }

    /** One component's parsed constraint string. */
    private static class Packing {
        int side = TOP;
        boolean expand = false;
        boolean fillX = false;
        boolean fillY = false;
        String anchor = "center";
        int padx = 0;
        int pady = 0;

        Packing(String spec) {
            if (spec == null)
                return;
            StringTokenizer parts = new StringTokenizer(spec, ";");
            while (parts.hasMoreTokens()) {
                String part = parts.nextToken().trim();
                int eq = part.indexOf('=');
                if (eq == -1)
                    continue;
                String key = part.substring(0, eq).trim().toLowerCase();
                String value = part.substring(eq + 1).trim().toLowerCase();
                if (key.equals("side")) {
                    if (value.equals("bottom"))
                        side = BOTTOM;
                    else if (value.equals("left"))
                        side = LEFT;
                    else if (value.equals("right"))
                        side = RIGHT;
                    else
                        side = TOP;
                } else if (key.equals("expand")) {
                    expand = value.equals("true");
                } else if (key.equals("fill")) {
                    fillX = value.equals("x") || value.equals("both");
                    fillY = value.equals("y") || value.equals("both");
                } else if (key.equals("anchor")) {
                    anchor = value;
                } else if (key.equals("padx")) {
                    padx = Integer.parseInt(value);
                } else if (key.equals("pady")) {
                    pady = Integer.parseInt(value);
                }
            }
        }
    }
}
