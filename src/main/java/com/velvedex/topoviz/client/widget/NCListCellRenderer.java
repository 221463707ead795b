/*
 * Renders list entries as a name with an optional square icon. The name and image come from values
 * that implement Named or Imaged, with toString as the fallback.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.Imaged;
import com.velvedex.topoviz.client.util.Named;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

public class NCListCellRenderer extends DefaultListCellRenderer {
	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected,
				cellHasFocus);
		Image img = null;
		String s = null;
		if (value instanceof Imaged) {
			img = ((Imaged) value).getImage();
			// An Imaged value that is not Named gets no text.
			if (value instanceof Named) {
				s = ((Named) value).getName();
			}
		} else if (value instanceof Named) {
			s = ((Named) value).getName();
		} else {
			s = (value == null) ? "" : value.toString();
		}
		if (img != null) {
			int w = list.getFixedCellHeight();
			// Without a fixed cell height, getFixedCellHeight returns -1 and icons are scaled to
			// 15 by 15; a fixed height of 20 gives 20 by 20.
			if (w <= 0) {
				w = 15;
			}
			img = img.getScaledInstance(w, w, Image.SCALE_DEFAULT);
		}
		setText(s);
		setIcon((img == null) ? null : new ImageIcon(img));
		return this;
	}
}
