/*
 * Tabbed pane in the shared TopoUtils colors and font. It adds calls that take AWT Images for tab
 * icons, select tabs by index or component, and report tab selection as ActionEvents.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NCTabPanel extends JTabbedPane {
  /**
   * These equal the SwingConstants TOP, LEFT, BOTTOM and RIGHT values, so they pass straight to
   * setTabPlacement: NORTH is TOP, WEST is LEFT, SOUTH is BOTTOM and EAST is RIGHT.
   */
  public final static int NORTH         = 1;
  public final static int SOUTH         = 3;
  public final static int EAST          = 4;
  public final static int WEST          = 2;

    public NCTabPanel() {
      this(-1);
    }
  public NCTabPanel(int o) {
    this(o, false);
  }

  public NCTabPanel(boolean propMods) {
    this(-1, propMods);
  }

  public NCTabPanel(int o, boolean propMods) {
    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);

    // -1 keeps JTabbedPane's default placement.
    if (o != -1) {
      setOrientation(o);
    }
  }

  public void setOrientation(int o) {
    setTabPlacement(o);
  }
  public void addActionListener(final ActionListener al) {
      addChangeListener(
          new ChangeListener() {
              public void stateChanged(ChangeEvent e) {
                  // Each selection change sends an ActionEvent whose id is the selected index and
                  // whose command is that tab's title; nothing is sent while no tab is selected.
                  int x = getSelectedIndex();
                  if (x> -1) {
                      al.actionPerformed(new ActionEvent(NCTabPanel.this,x,getTitleAt(x)));
                    }
              }
          }
      );
  }

  /** Alternate tab adding */
  public void addTab(String title, Image image, Component c) {
    Icon icon = (image == null) ? null : new ImageIcon(image);

    addTab(title,icon,c);
  }

  /** Removes all tabs
      */
  public void removeAllTabs() {
    int n = getTabCount();
    // Removes index 0 each time because later tabs shift down; the count is read once beforehand.
    for (int i = 0; i < n; ++i) {
      removeTabAt(0);
    }
  }
  /** Show this tab
   */
  public void showTab(int x) {
    setSelectedIndex(x);
  }
  /** Show this tab
   */
  public void showTab(Component c) {
    setSelectedComponent(c);
  }
  /** Show this tab
   */
  public void setTabShowing(int x) {
    showTab(x);
  }
  /** fetch the current tab
   */
  public int getTabShowing() {
    return getSelectedIndex();
  }

  /** Set title of a tab
   */
  public void setTitleOfTab(int x, String title) {
    setTitleAt(x,title);
  }
  /** Set image (icon) of a tab
   */
  public void setImageOfTab(int x, Image image) {
    Icon icon = (image == null) ? null : new ImageIcon(image);
    setIconAt(x,icon);
  }

  /** Retrieve the title associated with the tab showing
   */
  public String getTitleOfTabShowing() {
    int currentIndex = getTabShowing();

    // With no tab selected the index is -1, and getTitleAt throws.
    return getTitleAt(currentIndex);
  }
}
