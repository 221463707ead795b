/*
 * A tabbed pane in the shared application colours and font. It adds compass-named tab placements,
 * Image-based tab icons and an action listener adapter that reports tab selection.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NCTabPanel extends JTabbedPane {

	public static final int NORTH = SwingConstants.TOP;
	public static final int SOUTH = SwingConstants.BOTTOM;
	public static final int EAST = SwingConstants.RIGHT;
	public static final int WEST = SwingConstants.LEFT;

	public NCTabPanel() {
		// An axis of -1 keeps JTabbedPane's default placement at the top.
		this(-1, false);
	}

	public NCTabPanel(int axis) {
		this(axis, false);
	}

	public NCTabPanel(boolean useOverlay) {
		this(-1, useOverlay);
	}

	public NCTabPanel(int axis, boolean useOverlay) {
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);
		if (axis != -1)
			setOrientation(axis);
	}

	public void setOrientation(int axis) {
		setTabPlacement(axis);
	}

	public void addActionListener(final ActionListener listener) {
		// Each call wraps the listener in a new change listener. On a selection change with a tab
		// selected, the listener gets an ActionEvent whose id is the tab index and whose command
		// is the tab title.
		addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent ce) {
				int index = getSelectedIndex();
				if (index > -1)
					listener.actionPerformed(new ActionEvent(NCTabPanel.this, index, getTitleAt(index)));
			}
		});
	}

	public void addTab(String title, Image ico, Component comp) {
		addTab(title, (ico == null) ? null : new ImageIcon(ico), comp);
	}

	public void removeAllTabs() {
		// Always removes index 0, because each removal shifts the remaining tabs down; the count
		// is read once beforehand.
		int count = getTabCount();
		for (int i = 0; i < count; i++)
			removeTabAt(0);
	}

	public void showTab(int index) {
		setSelectedIndex(index);
	}

	public void showTab(Component comp) {
		setSelectedComponent(comp);
	}

	public void setTabShowing(int index) {
		showTab(index);
	}

	public int getTabShowing() {
		return getSelectedIndex();
	}

	public void setTitleOfTab(int index, String title) {
		setTitleAt(index, title);
	}

	public void setImageOfTab(int index, Image ico) {
		setIconAt(index, (ico == null) ? null : new ImageIcon(ico));
	}

	public String getTitleOfTabShowing() {
		// With no tab selected, the index is -1 and getTitleAt throws.
		return getTitleAt(getTabShowing());
	}
}
