/*
 * Builds a context menu for a text component with Copy, Cut and Paste entries. Each entry is a
 * CmdMenuItem wrapping an anonymous Command whose doit calls the matching JTextComponent method
 * and returns true. The constructor shows the menu at the mouse event's position right away, so
 * creating an instance is enough to display it.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.command.CmdMenuItem;
import com.velvedex.topoviz.client.command.Command;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

public class NCTextComponentPopup extends JPopupMenu {
	JTextComponent textComponent;

	public NCTextComponentPopup(JTextComponent jtc, MouseEvent event) {
		super();
		this.textComponent = jtc;
		// The anonymous commands read textComponent only when doit runs, which is why the field is
		// assigned before they are built.
		CmdMenuItem copyM = new CmdMenuItem(new Command() {
			public boolean doit(Object data) throws Exception {
				textComponent.copy();
				return true;
			}

			public String getText() {
				return "Copy";
			}

			public String getDescription() {
				return "Copy Selected Text to Clipboard";
			}
		});
		CmdMenuItem cutM = new CmdMenuItem(new Command() {
			public boolean doit(Object data) throws Exception {
				textComponent.cut();
				return true;
			}

			public String getText() {
				return "Cut";
			}

			public String getDescription() {
				return "Cut Selected Text to Clipboard";
			}
		});
		CmdMenuItem pasteM = new CmdMenuItem(new Command() {
			public boolean doit(Object data) throws Exception {
				textComponent.paste();
				return true;
			}

			public String getText() {
				return "Paste";
			}

			public String getDescription() {
				return "Paste Text From Clipboard";
			}
		});

		add(copyM);
		add(cutM);
		add(pasteM);
		show(textComponent, event.getX(), event.getY());
	}

}
