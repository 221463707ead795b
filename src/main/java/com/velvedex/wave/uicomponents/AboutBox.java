/*
 * Shows a modal plain-message dialog that stacks an optional framed icon above a read-only
 * scrolling text area holding the caller's info text followed by every Java system property,
 * sorted by name. When an icon is given, holding Ctrl+Alt while pressing on it temporarily swaps
 * the text area for an EGG component.
 */
package com.velvedex.wave.uicomponents;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class AboutBox {

	public static void show(Component parent, String title, String info, Icon icon) {
		JPanel p = new JPanel();
		final JPanel mainPane = p;
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		final JTextArea textArea = new JTextArea();
		JScrollPane scrollPane = new JScrollPane(textArea);
		// One size object is shared by the scroll pane and the EGG component, so swapping one for
		// the other keeps the same footprint.
		Dimension textAreaDim = new Dimension(350, 300);
		scrollPane.setPreferredSize(textAreaDim);
		scrollPane.setMinimumSize(textAreaDim);
		if (icon != null) {
			JPanel centerPane = new JPanel(new BorderLayout());
			final JLabel iconLabel = new JLabel(icon);
			iconLabel.setAlignmentX(0.0F);
			// Pads the label 10 pixels past the icon, so a 32x32 icon gives a 42x42 label; any
			// exception here leaves the label at its default size.
			try {
				Icon javaIcon = iconLabel.getIcon();
				iconLabel.setPreferredSize(new Dimension(javaIcon.getIconWidth() + 10, javaIcon.getIconHeight() + 10));
			} catch (Exception e) {}
			centerPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(3, 3, 3, 3)));
			centerPane.add("Center", iconLabel);
			mainPane.add(centerPane);
			mainPane.add(Box.createVerticalStrut(7));
			final EGG egg = new EGG(5);
			egg.setPreferredSize(textAreaDim);
			// Ctrl+Alt+press on the icon swaps the text area for the animation until the button is released
			iconLabel.addMouseListener(new java.awt.event.MouseAdapter() {
				// Set only when a press with Ctrl and Alt succeeded, so a release after a plain
				// press changes nothing.
				boolean showingEgg = false;

				public void mousePressed(MouseEvent e) {
					if (e.isControlDown() && e.isAltDown()) {
						scrollPane.setVisible(false);
						mainPane.add(egg);
						egg.setVisible(true);
						mainPane.revalidate();
						egg.start();
						showingEgg = true;
					}
				}

				public void mouseReleased(MouseEvent e) {
					if (showingEgg) {
						egg.stop();
						egg.setVisible(false);
						scrollPane.setVisible(true);
						mainPane.revalidate();
						showingEgg = false;
					}
				}
			});
		}
		// Property names are collected and sorted, so the listing is alphabetical rather than in
		// hash-table order.
		java.util.Enumeration eNum = System.getProperties().propertyNames();
		Vector keys = new Vector(20);
		StringBuffer buf = new StringBuffer((new StringBuffer()).append(info).append("\n\n\n***** Java System Properties *****").toString());
		while (eNum.hasMoreElements()) keys.add(eNum.nextElement());
		Collections.sort(keys);
		for (int i = 0; i < keys.size(); i++) {
			String key = (String)keys.get(i);
			buf.append("\n");
			buf.append(key);
			buf.append(":");
			buf.append(System.getProperty(key));
		}

		textArea.setText(buf.toString());
		// Places the caret at the start so the dialog opens scrolled to the top of the text.
		textArea.setCaretPosition(0);
		textArea.setEditable(false);
		textArea.setLineWrap(false);
		mainPane.add(scrollPane);
		// Blocks until the user closes the dialog.
		JOptionPane.showMessageDialog(parent, mainPane, title, JOptionPane.PLAIN_MESSAGE);
	}
}
