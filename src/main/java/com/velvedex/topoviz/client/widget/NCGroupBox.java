/*
 * Panel framed by a titled border whose inner border can be swapped, styled with the shared
 * TopoUtils colors and font. Constructors install the shared titledBorder through super.setBorder.
 * Later setBorder calls replace only the border inside the title, so the title stays. Two
 * constructors build that inner border from padding and up to two bevel layers.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class NCGroupBox
      extends NCPanel
{
  public final static int MODE_LOWERED = BevelBorder.LOWERED;
  public final static int MODE_RAISED = BevelBorder.RAISED;
  /**
   * Defaults to a lowered etched line with no title, placed at the top. This initializer runs
   * after NCPanel's constructor, so the field is still null during that constructor.
   */
  protected TitledBorder titledBorder = BorderFactory.createTitledBorder(
        new EtchedBorder(EtchedBorder.LOWERED),
        null,
        TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.TOP,
        TopoUtils.netcoolFont,
        TopoUtils.netcoolFGColor);

  public NCGroupBox() {
    super();
    // super.setBorder bypasses the override below, which would otherwise set the titled border as
    // its own inner border.
    super.setBorder(titledBorder);

    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);
  }

  public NCGroupBox(boolean b) {
    super(b);
    super.setBorder(titledBorder);

    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);
  }

  public NCGroupBox(String title) {
    this();
    setTitle(title);
  }

  public NCGroupBox(String title, boolean aDoubleBuffered) {
    this(aDoubleBuffered);
    setTitle(title);
  }

  public NCGroupBox(String title, Border border) {
    this(title);
    titledBorder.setBorder(border);
  }

  public NCGroupBox(String title, Border border, boolean aDoubleBuffered) {
    this(title, aDoubleBuffered);
    titledBorder.setBorder(border);
  }

  /**
   * The padding is an empty border. A positive bks1 wraps it in a mode1 bevel, then a positive
   * bks2 wraps that in an outermost mode2 bevel; only whether each bks is positive matters.
   * Example: (LOWERED, 1, RAISED, 1, 4, t) gives a raised bevel outside a lowered bevel outside 4
   * px of space.
   */
  public NCGroupBox(int mode1, int bks1, int mode2, int bks2, int padding, String title) {
    this(title);

    Border eb = BorderFactory.createEmptyBorder(padding, padding, padding, padding);
    Border temp = null;
    if (bks1 > 0)
    {
      temp = BorderFactory.createBevelBorder(mode1);
      eb = BorderFactory.createCompoundBorder(temp, eb);
    }
    if (bks2 > 0)
    {
      temp = BorderFactory.createBevelBorder(mode2);
      eb = BorderFactory.createCompoundBorder(temp, eb);
    }

    titledBorder.setBorder(eb);
  }

  public NCGroupBox(int mode1, int bks1, int mode2, int bks2, int padding, String title, boolean aDoubleBuffered) {
    this(title, aDoubleBuffered);

    Border eb = BorderFactory.createEmptyBorder(padding, padding, padding, padding);
    Border temp = null;
    if (bks1 > 0)
    {
      temp = BorderFactory.createBevelBorder(mode1);
      eb = BorderFactory.createCompoundBorder(temp, eb);
    }
    if (bks2 > 0)
    {
      temp = BorderFactory.createBevelBorder(mode2);
      eb = BorderFactory.createCompoundBorder(temp, eb);
    }
    titledBorder.setBorder(eb);
  }

  public void setTitle(String title) {
    titledBorder.setTitle(title);
    repaint();
  }

  /**
   * While titledBorder is null, during NCPanel's constructor, the border goes to the panel itself;
   * afterwards it becomes the border inside the title.
   */
  public void setBorder(Border b) {
    if (titledBorder != null)
    {
      titledBorder.setBorder(b);
    }
    else
    {
      super.setBorder(b);
    }
  }

  public void setCaption(String str)
  {
    setTitle(str);
  }
}
