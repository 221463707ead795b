/*
 * Labels in the shared application colours and font, with an option to fix the preferred width
 * while keeping the height that the text and font give.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class NCLabel extends JLabel {

	public static final int LEFT = SwingConstants.LEFT;
	public static final int CENTER = SwingConstants.CENTER;
	public static final int RIGHT = SwingConstants.RIGHT;

	public NCLabel(int width) {
		// The sample text gives the label a one-line preferred height before the width is fixed.
		// The text is then cleared, leaving an empty label of that size.
		super("Sizing test text");
		init();
		setWidth(width);
		setText("");
	}

	public NCLabel() {
		super();
		init();
	}

	public NCLabel(String text) {
		super(text);
		init();
	}

	public NCLabel(String text, int alignment) {
		super(text, alignment);
		init();
	}

	public NCLabel(Icon icon) {
		super(icon);
		init();
	}

	public NCLabel(Icon icon, int alignment) {
		super(icon, alignment);
		init();
	}

	public NCLabel(String text, Icon icon, int alignment) {
		super(text, icon, alignment);
		init();
	}

	private void init() {
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);
	}

	public void setAlignment(int alignment) {
		this.setHorizontalAlignment(alignment);
	}

	/**
	 * Keeps the current preferred height and replaces only the width.
	 */
	public void setWidth(int width) {
		Dimension dim = getPreferredSize();
		dim.width = width;
		setPreferredSize(dim);
	}
}
