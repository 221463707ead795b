/*
 * Panel that gives every instance the shared background, foreground and font from TopoUtils by
 * calling init from each of its six constructors. Each constructor first passes any given layout
 * manager and double-buffering flag to JPanel, so the styling is applied after Swing's own setup.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class NCPanel extends JPanel {

	public NCPanel() {
		init();
	}

	public NCPanel(LayoutManager lm) {
		super(lm);
		init();
	}

	public NCPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		init();
	}

	public NCPanel(boolean fixed, boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		init();
	}

	public NCPanel(LayoutManager lm, boolean isDoubleBuffered) {
		super(lm, isDoubleBuffered);
		init();
	}

	public NCPanel(LayoutManager lm, boolean fixed, boolean isDoubleBuffered) {
		super(lm, isDoubleBuffered);
		init();
	}

	/**
	 * Applies the shared colours and font at construction. Subclasses that override these setters
	 * are called from here before their own constructors run.
	 */
	private void init() {
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);
	}

	/**
	 * Returns the argument itself rather than the result of super.add, so callers can keep using
	 * the added component.
	 */
	@Override
	public Component add(Component comp) {
		super.add(comp);
		return comp;
	}

	@Override
	public void add(Component comp, Object constraint) {
		super.add(comp, constraint);
	}
}
