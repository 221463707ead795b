/*
 * A pair of stacked arrow buttons presented as an Adjustable. The top button fires UNIT_INCREMENT
 * adjustment events and the bottom one fires UNIT_DECREMENT; both repeat while held, since both
 * are repeat buttons. The component holds no value: its Adjustable getters return fixed numbers
 * and its setters do nothing, so a listener must keep and change its own value.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class NCSpinButton extends JComponent implements Adjustable {

	protected NCRepeatButton up = new NCRepeatButton(new ArrowIcon(0));
	protected NCRepeatButton down;

	public NCSpinButton() {
		up.setBorder(BorderFactory.createRaisedBevelBorder());
		up.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// The event carries value 0; only its type tells the direction.
				fireAdjustmentValueChanged(new AdjustmentEvent(NCSpinButton.this, 0, AdjustmentEvent.UNIT_INCREMENT, 0));
			}
		});
		down = new NCRepeatButton(new ArrowIcon(1));
		down.setBorder(BorderFactory.createRaisedBevelBorder());
		down.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				fireAdjustmentValueChanged(new AdjustmentEvent(NCSpinButton.this, 0, AdjustmentEvent.UNIT_DECREMENT, 0));
			}
		});
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);
		setLayout(new GridLayout(2, 1));
		add(up);
		add(down);
	}

	public int getValue() {
		return 0;
	}

	@Override
	public void setValue(int value) {
	}

	public void setMinimum(int value) {
	}

	public int getMinimum() {
		return 0;
	}

	public void setMaximum(int value) {
	}

	public int getMaximum() {
		return 0;
	}

	public void setUnitIncrement(int value) {
	}

	public int getUnitIncrement() {
		return 1;
	}

	public void setBlockIncrement(int value) {
	}

	public int getBlockIncrement() {
		return 1;
	}

	public void setVisibleAmount(int visAmt) {
	}

	public int getVisibleAmount() {
		return 1;
	}

	public int getOrientation() {
		return Adjustable.HORIZONTAL;
	}

	@Override
	public void setToolTipText(String tip) {
		up.setToolTipText(tip);
		down.setToolTipText(tip);
	}

	public void addAdjustmentListener(AdjustmentListener al) {
		// Listeners are kept in JComponent's listenerList, keyed by AdjustmentListener.class.
		listenerList.add(AdjustmentListener.class, al);
	}

	public void removeAdjustmentListener(AdjustmentListener al) {
		listenerList.remove(AdjustmentListener.class, al);
	}

	protected void fireAdjustmentValueChanged(AdjustmentEvent ae) {
		Object[] listeners = listenerList.getListenerList();
		// The list holds pairs of class and listener and is read from the end, so the most
		// recently added listener is told first: after adding A and then B, B runs before A.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == AdjustmentListener.class) {
				((AdjustmentListener) listeners[i + 1]).adjustmentValueChanged(ae);
			}
		}
	}
	
	@Override
	public void setEnabled(boolean b){
		// Only the two buttons change; the spin component's own enabled flag stays as it was.
		up.setEnabled(b);
		down.setEnabled(b);
	}
	
	@Override
	public void setSize(Dimension dim){
		// Each button gets the full width and half the height, rounded down: a height of 21 gives
		// 10 each.
		up.setSize(new Dimension(dim.width, dim.height/2));
		down.setSize(new Dimension(dim.width, dim.height/2));
	}
}
