package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Text field that shows by its background whether it can be edited, and that reports changes of
 * its text to AWT TextListeners.
 */
public class NCTextField extends JTextField {

	public NCTextField(int cols) {
		super(cols);
	}

	public NCTextField(String text, int cols) {
		super(text, cols);
	}

	public NCTextField(Document doc, String text, int cols) {
		super(doc, text, cols);
	}

	/**
	 * An editable field gets the text background, a read-only one the panel background.
	 */
	public void setEditableWithColorChange(boolean b) {
		setEditable(b);
		setBackground(b ? TopoUtils.netcoolTextBGColor : TopoUtils.netcoolBGColor);
	}

	/**
	 * The listener hears a TEXT_VALUE_CHANGED event, from this field, on every change of the text
	 * in the field's current document.
	 */
	public void addTextListener(final TextListener tl) {
		getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			public void changedUpdate(DocumentEvent e) {
				changed();
			}

			private void changed() {
				tl.textValueChanged(new TextEvent(NCTextField.this, TextEvent.TEXT_VALUE_CHANGED));
			}
		});
	}
}
