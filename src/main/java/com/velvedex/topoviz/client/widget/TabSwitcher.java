/*
 * Forwards listener, selection, caption, image and background calls to an NCTabPanel. It also
 * keeps three parallel Vectors of components, titles and images. Index i of each Vector matches
 * tab i as long as tabs are changed only through addComponent and removeComponent.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Tab switcher backed by an NCTabPanel
 */

public class TabSwitcher {
	/**
	 * ************************************** CONSTRUCTORS
	 */

	private NCTabPanel tabbedPanel;

	/**
	 * These orientation codes are passed unchanged to NCTabPanel.setOrientation, and the
	 * constructors that take no orientation use NORTH.
	 */
	public static final int NORTH = 1;

	public static final int SOUTH = 3;

	public static final int EAST = 4;

	public static final int WEST = 2;

	public TabSwitcher() {
		this(NORTH, false);
	}

	public TabSwitcher(boolean propMods) {
		this(NORTH, propMods);
	}

	public TabSwitcher(int orientation) {
		this(orientation, false);
	}

	public TabSwitcher(int orientation, boolean propMods) {
		tabbedPanel = new NCTabPanel(propMods);
		tabbedPanel.setOrientation(orientation);
		components = new Vector();
		titles = new Vector();
		images = new Vector();
	}

	public void addActionListener(ActionListener al) {
		tabbedPanel.addActionListener(al);
	}

	public Component getComponent() {
		return (tabbedPanel);
	}

	Vector components;

	Vector titles;

	Vector images;

	/**
	 * Returns the new tab's index as the tab count minus one; for example, the third tab added
	 * returns 2. A null image is stored as an empty string so that all three vectors grow together
	 * and stay aligned.
	 */
	public int addComponent(String caption, Image img, Component c) {
		tabbedPanel.addTab(caption, img, c);
		components.addElement(c);
		titles.addElement(caption);
		if (img == null)
			images.addElement("");
		else
			images.addElement(img);
		return tabbedPanel.getTabCount() - 1;
	}

	/**
	 * tabNum must be a valid index into the vectors, or Vector.removeElementAt throws. The tab's
	 * component is replaced with a new NCLabel before the tab is removed. The method returns
	 * whether any components remain, and returns false if the vectors were already empty.
	 */
	public boolean removeComponent(int tabNum) {
		if (tabbedPanel.getTabCount() > tabNum) {
			tabbedPanel.setComponentAt(tabNum, new NCLabel("haha"));
			tabbedPanel.removeTabAt(tabNum);
		}

		if (components.size() <= 0)
			return false;

		components.removeElementAt(tabNum);
		titles.removeElementAt(tabNum);
		images.removeElementAt(tabNum);
		return components.size() > 0;
	}

	/**
	 * ************************************** OTHER METHODS
	 */
	public boolean setFocusTo(int a) {
		// Returns true whatever index is given.
		tabbedPanel.setTabShowing(a);
		return (true);
	}

	public int getCurrentTab() {
		return (tabbedPanel.getTabShowing());
	}

	public void setCaptionOfTab(int tabNum, String caption) {
		tabbedPanel.setTitleOfTab(tabNum, caption);
	}

	public void setImageOfTab(int tabNum, Image img) {
		tabbedPanel.setImageOfTab(tabNum, img);
	}

	public void setBackground(Color c) {
		tabbedPanel.setBackground(c);
	}

	public Enumeration enumerateComponents() {
		return components.elements();
	}

	public Enumeration enumerateTitles() {
		return titles.elements();
	}

	public Enumeration enumerateImages() {
		return images.elements();
	}

	public String getName() {
		return ("Tabs");
	}

}
