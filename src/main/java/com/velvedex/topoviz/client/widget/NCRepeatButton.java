/*
 * A button that keeps firing its action listeners while it is held down. Each listener added
 * through addActionListener is registered on both the button and a Swing timer. A mouse press
 * starts the timer and a release stops it, so ticks repeat at the repeat interval between press
 * and release.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.Timer;

public class NCRepeatButton extends JButton {

	protected Timer timer;

	public NCRepeatButton() {
		super();
		init();
	}

	public NCRepeatButton(Icon ic) {
		super(ic);
		init();
	}

	public NCRepeatButton(String text) {
		super(text);
		init();
	}

	public NCRepeatButton(String text, Icon icon) {
		super(text, icon);
		init();
	}

	private void init() {
		ActionListener anonymous = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		};
		// The timer is built with a placeholder listener that is removed at once, leaving it with
		// none until addActionListener runs. Its first tick comes 200 ms after a press.
		timer = new Timer(200, anonymous);
		timer.removeActionListener(anonymous);
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);
	}

	@Override
	public void addActionListener(ActionListener al) {
		super.addActionListener(al);
		timer.addActionListener(al);
	}
	
	@Override
	public void removeActionListener(ActionListener l){
		
		super.removeActionListener(l);
		timer.removeActionListener(l);
	}

	public void setRepeatInterval(int millisec) {
		// setDelay leaves the timer's initial delay at 200 ms, so a new interval takes effect from
		// the second tick.
		timer.setDelay(millisec);
	}

	public int getRepeatInterval() {
		return timer.getDelay();
	}

	@Override
	protected void processMouseEvent(MouseEvent e) {
		// Only a click reaches default handling, so listeners fire once per click plus once per
		// timer tick while pressed. Other mouse events are dropped.
		if (e.getID() == MouseEvent.MOUSE_CLICKED) {
			super.processMouseEvent(e);
			return;
		}

		if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled()) {
			model.setArmed(true);
			model.setPressed(true);
			repaint();
			timer.start();
		}

		if (e.getID() == MouseEvent.MOUSE_RELEASED) {
			model.setPressed(false);
			repaint();
			timer.stop();
		}
	}
	
	@Override
	public void setSize(Dimension d){
		// Sets only the preferred size; because the minimum and maximum are tied to it, layouts
		// keep the button at that size.
		setPreferredSize(d);
	}
	
	@Override
	public Dimension getMinimumSize(){
		return getPreferredSize();
	}
	
	@Override
	public Dimension getMaximumSize(){
		return getPreferredSize();
	}
	
}
