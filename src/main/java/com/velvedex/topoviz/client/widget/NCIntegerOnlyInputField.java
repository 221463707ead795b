/*
 * An integer entry field: a text field and a spin button sit side by side in a horizontal box. The
 * text field's document refuses any insertion that would not leave a parseable int, and beeps
 * instead. Spin clicks arrive as adjustment events. They step the stored value up, or down while
 * it is above zero, and then write it to the text field through setInteger. Only setInteger and
 * the spin handler change the value field, so typed text is read back by getInteger and is not
 * tracked.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.awt.PackerLayout;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.TextListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NCIntegerOnlyInputField extends JComponent {

	IntegerOnlyTextField textField;

	NCSpinButton spinB = new NCSpinButton();

	int value;

	public NCIntegerOnlyInputField(int cols) {
		textField = new IntegerOnlyTextField(0, cols);
		spinB.addAdjustmentListener(new AdjustmentListener() {
			@Override
			public void adjustmentValueChanged(AdjustmentEvent ae) {
				textField.getText();

				switch (ae.getAdjustmentType()) {
				case AdjustmentEvent.UNIT_INCREMENT:
					setInteger(++value);
					break;
				case AdjustmentEvent.UNIT_DECREMENT:
					// Decrement stops at zero: from 0 a down click does nothing, and from 1 it
					// shows 0.
					if (value > 0) {
						setInteger(--value);
					}
					break;

				}
			}
		});
		setBackground(TopoUtils.netcoolBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setFont(TopoUtils.netcoolFont);

		setLayout(new BorderLayout());
		Box xb = new Box(BoxLayout.X_AXIS);
		xb.add(textField);
		xb.add(spinB);
		setLayout(new PackerLayout());
		add("textNButton;side=top;fill=both", xb);
	}

	public NCIntegerOnlyInputField(int val, int rowL) {
		this(rowL);
		this.setInteger(val);

	}

	@Override
	public void setToolTipText(String s) {
		textField.setToolTipText(s);
		spinB.setToolTipText(s);
	}

	public void addTextListener(TextListener tl) {
		textField.addTextListener(tl);
	}

	public void setInteger(int vx) {
		value = vx;
		textField.setText(String.valueOf(value));
	}

	public void setText(String v) {
		textField.setText(v);
	}

	public int getInteger() {
		// Empty text, as after clearing the field, reads as 0 rather than failing to parse.
		if (textField.getText().equals("")) {
			return 0;
		}
		return Integer.parseInt(textField.getText());
	}

	@Override
	public void setSize(Dimension d) {
		spinB.setSize(d);
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	@Override
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	@Override
	public void setEnabled(boolean b) {
		// Passes the flag to the text field's editable state and to the spin button.
		textField.setEditableWithColorChange(b);
		spinB.setEnabled(b);
	}

	/**
	 * Document filter: an insertion goes through only if the inserted text is itself an int and
	 * the current text with it appended still parses. For example, '12' plus '3' gives '123' and
	 * is kept, while a lone '-', any letter, or a result beyond the int range beeps and is
	 * dropped.
	 */
	public class IntegerOnlyTextInput extends PlainDocument {
		@Override
		public void insertString(int offset, String text, AttributeSet attr)
				throws BadLocationException {
			// the inserted text must be an integer
			try {
				Integer.parseInt(text);
			} catch (NumberFormatException ex) {
				java.awt.Toolkit.getDefaultToolkit().beep();

				return;
			}
			// check that the resulting value will be valid
			String t = getText(0, getLength());
			t = t + text;
			try {
				int i = Integer.parseInt(t);
				super.insertString(offset, text, attr);
			} catch (NumberFormatException ex) {
				java.awt.Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
	}

	public class IntegerOnlyTextField extends NCTextField {

		public IntegerOnlyTextField(int value, int ncols) {
			super(new IntegerOnlyTextInput(), String.valueOf(value), ncols);
		}

	}
}
