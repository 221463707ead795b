/*
 * Swing button that applies the shared TopoUtils background, foreground and font in every
 * constructor. It ties its minimum and maximum sizes to its preferred size, so layouts that honour
 * them keep it at one size.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

public class NCButton extends JButton
{
  public static int DEFAULT_BUTTONWIDTH = 90;
  public static int X_TOOLBAR_BUTTONSIZE = 28;
  public static int Y_TOOLBAR_BUTTONSIZE = X_TOOLBAR_BUTTONSIZE;
  /**
   * 28 * 1.5 = 42 px wide.
   */
  public static int X_TOOLBAR_PULLDOWN_BUTTONSIZE =
      (int) (X_TOOLBAR_BUTTONSIZE * 1.5);
  public static int Y_TOOLBAR_PULLDOWN_BUTTONSIZE = Y_TOOLBAR_BUTTONSIZE;

  public static int X_TOOLBAR_INVISIBLE_BUTTONSIZE = 0;
  public static int Y_TOOLBAR_INVISIBLE_BUTTONSIZE = 0;

  /**
   * 28 * 0.8 = 22.4, truncated to 22 px; the same applies to the height.
   */
  public static int X_STATUSBAR_BUTTONSIZE =
      (int) (X_TOOLBAR_BUTTONSIZE * 0.8);
  public static int Y_STATUSBAR_BUTTONSIZE =
      (int) (Y_TOOLBAR_BUTTONSIZE * 0.8);

  public NCButton()
  {
    init();
  }

  public NCButton( String text )
  {
    super( text );
    init();
  }

  public NCButton( Icon icon )
  {
    super( icon );
    init();
  }

  public NCButton( String text,
      Icon icon )
  {
    super( text,
            icon );
    init();

  }

  private void init()
  {
    setBackground( TopoUtils.netcoolBGColor );
    setForeground( TopoUtils.netcoolFGColor );
    setFont( TopoUtils.netcoolFont );
  }

  public void setCaption( String str )
  {
    setText( str );
  }

  /**
   * Sets the preferred size rather than the current bounds, so the size survives the next layout
   * pass.
   */
  public void setSize( Dimension d )
  {
    setPreferredSize( d );
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public Dimension getMaximumSize()
  {
    return getPreferredSize();
  }
}
