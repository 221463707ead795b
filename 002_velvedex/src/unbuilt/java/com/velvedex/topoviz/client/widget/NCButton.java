/*
 * A JButton styled from shared colour and font settings, together with shared size constants for
 * plain, toolbar, pulldown, hidden and status-bar buttons. setSize only changes the preferred
 * size, and the minimum and maximum sizes return that same size, so layouts that honour them keep
 * the button at that size.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

public class NCButton extends JButton {

  public static int DEFAULT_BUTTONWIDTH = 90;

  public static int X_TOOLBAR_BUTTONSIZE = 28;

  /**
   * This value is copied once when the class loads, so later changes to X_TOOLBAR_BUTTONSIZE don't
   * update it or the sizes derived below.
   */
  public static int Y_TOOLBAR_BUTTONSIZE = X_TOOLBAR_BUTTONSIZE;

  /**
   * 28 * 1.5 = 42.
   */
  public static int X_TOOLBAR_PULLDOWN_BUTTONSIZE = (int) (X_TOOLBAR_BUTTONSIZE * 1.5);

  public static int Y_TOOLBAR_PULLDOWN_BUTTONSIZE = Y_TOOLBAR_BUTTONSIZE;

  public static int X_TOOLBAR_INVISIBLE_BUTTONSIZE = 0;

  public static int Y_TOOLBAR_INVISIBLE_BUTTONSIZE = 0;

  /**
   * 28 * 0.8 = 22.4, which truncates to 22. The Y value works out the same way.
   */
  public static int X_STATUSBAR_BUTTONSIZE = (int) (X_TOOLBAR_BUTTONSIZE * 0.8);

  public static int Y_STATUSBAR_BUTTONSIZE = (int) (Y_TOOLBAR_BUTTONSIZE * 0.8);

  public NCButton() {
    super();

    init();
  }

  public NCButton(String text) {
    super(text);
    init();
  }

  public NCButton(Icon icon) {
    super(icon);
    init();
  }

  public NCButton(String text, Icon icon) {
    super(text, icon);
    init();
  }

  private void init() {
    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);
  }

  public void setCaption(String text) {
    setText(text);
  }

  public void setSize(Dimension d) {
    setPreferredSize(d);
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public Dimension getMaximumSize() {
    return getPreferredSize();
  }

}
