/*
 * Lays out components on a GridBagLayout by moving a grid cursor (x, y). Each add puts the
 * component at the cursor, then moves the cursor along the flow direction, or starts a new row or
 * column when asked. One GridBagConstraints is reused for every add. Fill and weights are copied
 * into it only after setFill or setFlowDirection marks it changed, while padding, insets and
 * anchor are set on every add. savePosition and restorePosition let a caller send the cursor back
 * to an earlier cell.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class LinePanel extends NCPanel {

  public static final int VERTICAL = 0;
  public static final int HORIZONTAL = 1;

  public static final int EAST = GridBagConstraints.EAST; // 13
  public static final int WEST = GridBagConstraints.WEST; // 17
  public static final int NORTH = GridBagConstraints.NORTH; // 11
  public static final int SOUTH = GridBagConstraints.SOUTH; // 15

  protected int fill;

  protected int x, y;

  protected int flowDirection;

  protected GridBagLayout gbl;

  protected GridBagConstraints gbc;

  /**
   * True when fill or flow has changed since gbc last took the fill and weights; it starts true so
   * the first add sets them.
   */
  boolean gbcChange = true;

  static class SavedPosition {

    int x, y;

    SavedPosition(int x, int y) {
      this.x = x;
      this.y = y;
    }

    int getX() {
      return x;
    }

    int getY() {
      return y;
    }
  }

  SavedPosition position;

  protected Insets insets = new Insets(2, 2, 2, 2);

  protected int padx = 2;

  protected int pady = 2;

  public LinePanel(int direction) {
    super();
    gbl = new GridBagLayout();
    gbc = new GridBagConstraints();
    setLayout(gbl);

    setBackground(TopoUtils.netcoolBGColor);
    x = 0;
    y = 0;
    setFill(true);

    flowDirection = direction;
  }

  public LinePanel(int direction, boolean propMods) {
    super(propMods);
    gbl = new GridBagLayout();
    gbc = new GridBagConstraints();
    setLayout(gbl);

    setBackground(TopoUtils.netcoolBGColor);
    x = 0;
    y = 0;
    setFill(true);

    flowDirection = direction;
  }

  public void savePosition() {
    position = new SavedPosition(x, y);
  }

  /**
   * If savePosition was never called this does nothing, and the cursor stays where it is.
   */
  public void restorePosition() {
    if (position == null)
      return;

    moveTo(position.getX(), position.getY());
  }

  public void setFill(int f) {
    this.fill = f;
    gbcChange = true;
  }

  public void setFill(boolean b) {
    if (b)
      fill = (GridBagConstraints.HORIZONTAL);
    else
      fill = (GridBagConstraints.NONE);
    gbcChange = true;
  }

  public void setFill(boolean fillHoriz, boolean fillVert) {
    if (!fillVert)
      setFill(fillHoriz);
    else {
      if (fillHoriz)
        fill = (GridBagConstraints.BOTH);
      else
        fill = (GridBagConstraints.VERTICAL);
      gbcChange = true;
    }
  }

  public LinePanel() {
    this(HORIZONTAL);
  }

  public LinePanel(boolean propMods) {
    this(HORIZONTAL, propMods);
  }

  /**
   * Writes straight into the layout's rowHeights array, so that array must already exist with an
   * entry for row.
   */
  public void setRowHeight(int row, int height) {
    gbl.rowHeights[row] = height;
  }

  public void setFlowDirection(int f) {
    flowDirection = f;
    gbcChange = true;
  }

  public void moveTo(int x, int y) {
    this.x = x;
    this.y = y;
  }

  final void gblAdd(Component c, int x, int y, int w, int h, int anchor) {
    gbc.gridx = x;
    gbc.gridy = y;

    if (gbcChange) {
      gbc.fill = fill;
      // Any fill gives each component a weight of 100 both ways, so spare space is shared out.
      // With NONE the weights are 0 and components keep their preferred size.
      if (fill != GridBagConstraints.NONE) {
        gbc.weighty = 100d;
        gbc.weightx = 100d;
      } else {
        gbc.weighty = 0;
        gbc.weightx = 0;
      }

      gbcChange = false;
    }

    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.ipadx = padx;
    gbc.ipady = pady;
    gbc.insets = insets;

    gbc.anchor = anchor;

    // GridBagLayout.setConstraints stores a copy, so later changes to the shared gbc don't alter
    // components already added.
    gbl.setConstraints(c, gbc);
    // Calls super.add because the overridden add(Component) would route straight back into this
    // method.
    super.add(c);
  }

  public void setPads(int x, int y) {
    padx = x;
    pady = y;
  }

  /**
   * The arguments go to Insets in the order top, left, bottom, right. Only components added
   * afterwards get them.
   */
  public void setInsets(int x1, int y1, int x2, int y2) {
    insets = new Insets(x1, y1, x2, y2);
  }

  /**
   * Returns the panel, not the component, and places c in a 1x1 cell without starting a new line.
   */
  public final Component add(Component c) {
    add(c, 1, 1, false);
    return this;
  }

  final public void add(Component c, int w, int h, int anchor, boolean newLine) {
    gblAdd(c, x, y, w, h, anchor);
    // Example with HORIZONTAL flow: add(a, 2, 1, false) at (0,0) moves x to 2, then add(b, 1, 1,
    // true) at (2,0) sets y to 1 and x to 0. With VERTICAL flow the roles of x and y swap.
    if (newLine) {
      if (flowDirection == HORIZONTAL) {
        y += h;
        x = 0;
      } else {
        x += w;
        y = 0;
      }
    } else {
      if (flowDirection == HORIZONTAL)
        x += w;
      else
        y += h;
    }
  }

  final public void add(Component c, int w, int h, boolean newLine) {
    add(c, w, h, GridBagConstraints.NORTHWEST, newLine);

  }

  final public void add(Component c, int w, int h, boolean newLine, int anchor) {
    add(c, w, h, anchor, newLine);
  }

  final public void add(Component c, boolean newLine) {
    add(c, 1, 1, newLine);
  }

  public void addNextComponent(Component c) {
    add(c);
  }

  public void addNextComponent(Component c, int w, int h, boolean newLine) {
    add(c, w, h, newLine);
  }

  public void addNextComponent(Component c, boolean newLine) {
    add(c, newLine);
  }

  /**
   * The cursor goes back to (0,0), but a saved position is kept.
   */
  public final void removeAll() {
    super.removeAll();
    x = 0;
    y = 0;
  }
}
