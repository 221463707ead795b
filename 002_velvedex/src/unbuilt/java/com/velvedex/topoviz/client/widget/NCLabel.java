/*
 * Label in the shared TopoUtils colors and font, which can fix its preferred width to a pixel
 * count while keeping the height measured for one line of text.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

public class NCLabel extends JLabel {
    /**
     * Same values as SwingConstants CENTER, LEFT and RIGHT, so they can be passed to setAlignment.
     */
    public final static int CENTER        = 0;
    public final static int LEFT          = 2;
    public final static int RIGHT         = 4;

    public NCLabel(int widthPixels) {
      // The sample text gives a nonzero preferred height, measured after init sets the font;
      // because setWidth then fixes the preferred size, clearing the text does not shrink it.
      super("Sizing test text");
      init();
      setWidth(widthPixels);
      setText("");
    }
    public NCLabel() {
      init();
    }
    public NCLabel(String text) {
      super(text);
      init();
    }
    public NCLabel(String text, int alignment) {
      super(text,alignment);
      init();
    }
    public NCLabel(Icon icon) {
      super(icon);
      init();
    }
    public NCLabel(Icon icon, int alignment) {
      super(icon,alignment);
      init();
    }
    public NCLabel(String text, Icon icon, int alignment) {
      super(text, icon,alignment);
      init();
    }
    private void init() {
        setBackground(TopoUtils.netcoolBGColor);
        setForeground(TopoUtils.netcoolFGColor);
        setFont(TopoUtils.netcoolFont);
    }
    public void setAlignment(int align) {
      setHorizontalAlignment(align);
    }

    public void setWidth(int widthPixels) {
        Dimension d = getPreferredSize();
	d.width = widthPixels;
        setPreferredSize(d);
    }
}
