/*
 * Progress bar on a 0 to 100 scale starting at zero, drawn in the shared toggle color over the
 * shared background.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import javax.swing.BorderFactory;
import javax.swing.JProgressBar;

public class NCProgressBar extends JProgressBar {
    public NCProgressBar() {
      init();
    }
    private void init() {
        setBackground(TopoUtils.netcoolBGColor);
        setForeground(TopoUtils.netcoolToggleColor);

        setMinimum(0);
        setMaximum(100);
        setValue(0);
        // Empty padding of 2 pixels top and bottom, 10 left and 1 right sits outside a lowered
        // bevel.
        setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(2,10,2,1),
          BorderFactory.createLoweredBevelBorder()));
    }
}
