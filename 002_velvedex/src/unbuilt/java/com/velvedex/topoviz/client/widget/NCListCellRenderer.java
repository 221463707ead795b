/*
 * Renders list entries with the standard selection look, taking the icon from Imaged values and
 * the text from Named values, and otherwise from toString.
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
   public NCListCellRenderer() {
    super();
  }
  public Component getListCellRendererComponent(JList list,
						Object value,
						int index,
						boolean isSelected,
						boolean cellHasFocus) {
    // Sets colors, border and selection look; the result is this same component, so it is ignored.
    super.getListCellRendererComponent(list, value, index, isSelected,
                                       cellHasFocus);
    Image image = null;
    String text= null;

    if (value instanceof Imaged) {
      image = ((Imaged) value).getImage();

      if (value instanceof Named) {
	text = ((Named) value).getName();
      }
    } else if (value instanceof Named) {
      text = ((Named) value).getName();
    } else {
      text = (value == null) ? "" : value.toString();
    }
    // Icons are scaled to a square of the list's fixed cell height, or 15 pixels when none is set.
    // An Imaged value that is not Named shows no text.
    if (image != null) {
      int h = list.getFixedCellHeight();
      if (h <= 0) {
	h = 15;
      }
      image = image.getScaledInstance(h,h,Image.SCALE_DEFAULT);
    }
    
    setText(text);
    setIcon((image == null) ? null : new ImageIcon(image));

    return this;
  }
}
