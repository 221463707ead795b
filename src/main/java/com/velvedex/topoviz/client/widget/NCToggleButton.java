/*
 * Toggle button that applies the shared topology background, foreground and font in every
 * constructor, then fixes its size. The Image constructors wrap the image in an ImageIcon, and the
 * others pass their arguments straight to JToggleButton.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class NCToggleButton extends JToggleButton {

	public NCToggleButton() {
		super();
		init();
	}

	public NCToggleButton(String imgName) {
		super(imgName);
		init();
	}

	public NCToggleButton(String imgName, boolean b) {
		super(imgName, b);
		init();
	}

	public NCToggleButton(Icon icon) {
		super(icon);
		init();
	}

	public NCToggleButton(Image image) {
		super(new ImageIcon(image));
		init();
	}

	public NCToggleButton(Icon icon, boolean b) {
		super(icon, b);
		init();
	}

	public NCToggleButton(Image image, boolean b) {
		super(new ImageIcon(image), b);
		init();
	}

	public NCToggleButton(String imgName, Icon icon) {
		super(imgName, icon);
		init();
	}

	public NCToggleButton(String imgName, Image img) {
		super(imgName, new ImageIcon(img));
		init();
	}

	public NCToggleButton(String imgName, Icon icon, boolean b) {
		super(imgName, icon, b);
		init();
	}

	public NCToggleButton(String imgName, Image img, boolean b) {
		super(imgName, new ImageIcon(img), b);
		init();
	}

	private void init() {
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);
	}

	/**
	 * setSize(Dimension) changes the preferred size rather than the current bounds. Because the
	 * minimum and maximum sizes also return the preferred size, layout managers that honour all
	 * three keep the button at exactly that size.
	 */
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
