/*
 * Shows one image as a label icon in the shared TopoUtils colors, without applying the shared
 * font.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class NCImageComponent extends JLabel {
    public NCImageComponent(Image image) {
	super(new ImageIcon(image));
        setBackground(TopoUtils.netcoolBGColor);
        setForeground(TopoUtils.netcoolFGColor);
    }
}
