/*
 * Table of topology values that is read-only by default and has no grid lines. Cells are drawn by
 * an inner renderer that shows each value's image, scaled to the row height, next to its name or
 * text. The renderer is registered for the Object column class. Table-model events are passed to
 * JTable as usual.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.Imaged;
import com.velvedex.topoviz.client.util.Named;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

public class NCTable extends JTable {

	/**
	 * Defaults to false, and isCellEditable returns it for every cell, so no cell can be edited
	 * unless this field is changed.
	 */
	boolean cellEditable = false;

	boolean showHLines = false;

	boolean showVLines = false;

	public NCTable() {
		setupTable();
	}

	public NCTable(TableModel tm) {
		this();
		setModel(tm);
	}

	public boolean isCellEditable(int r, int c) {
		return cellEditable;
	}

	/**
	 * Both line getters return false whatever the showHLines and showVLines fields hold, and
	 * setupTable also turns grid lines off.
	 */
	public boolean showHorizontalLines() {
		return false;
	}

	public boolean showVerticalLines() {
		return false;
	}

	private void setupTable() {
		setBackground(TopoUtils.netcoolTextBGColor);
		setForeground(TopoUtils.netcoolFGColor);
		setShowHorizontalLines(false);
		setShowVerticalLines(false);
		setFont(TopoUtils.netcoolFont);
		// objectClass is looked up once and then reused. Registering the renderer for Object means
		// it draws every column whose class has no more specific renderer.
		setDefaultRenderer(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, new InternalNCTableCellRenderer());
	}

	public Component getComponent() {
		return this;
	}

	/**
	 * Both branches end in super.tableChanged, so JTable handles every event type in its usual
	 * way.
	 */
	public void tableChanged(TableModelEvent tme) {
		if (tme.getType() == TableModelEvent.UPDATE) {
			super.tableChanged(tme);
			if (tme.getFirstRow() != -1) {
				int tfir = tme.getFirstRow();
				int tlr = tme.getLastRow();

			}
		} else
			super.tableChanged(tme);
	}

	public class InternalNCTableCellRenderer extends DefaultTableCellRenderer {
		int imageHeight;

		final double scaleFactor = 1.0;

		public InternalNCTableCellRenderer() {
			super();
			setOpaque(true);
			setForeground(TopoUtils.netcoolFGColor);
			setFont(TopoUtils.netcoolFont);
			int rowHeight = 25;
			imageHeight = (int) (rowHeight * scaleFactor);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int col) {
			Image image = null;
			String text = null;

			// An Imaged value gives its image and, if it is also Named, its name; an Imaged value
			// that is not Named shows the icon with no text. Any other value shows its name if
			// Named, otherwise toString(), and null shows as empty text.
			if (value instanceof Imaged) {
				image = ((Imaged) value).getImage();
				if (value instanceof Named)
					text = ((Named) value).getName();
			} else {
				if (value instanceof Named)
					text = ((Named) value).getName();
				else
					text = (value == null) ? "" : value.toString();
			}

			// Passing -1 as the width keeps the aspect ratio, so a 40x20 image in a 16-pixel row
			// becomes 32x16. A row height of zero or less falls back to 15.
			if (image != null) {
				int h = NCTable.this.getRowHeight();
				if (h <= 0)
					h = 15;
				image = image.getScaledInstance(-1, h, Image.SCALE_DEFAULT);
			}
			setText(text);
			setIcon(image == null ? null : new ImageIcon(image));

			// One renderer instance draws every cell, so the colours are set on each call;
			// otherwise a selected cell's colours would carry over into later cells.
			if (isSelected) {
				setBackground(NCTable.this.getSelectionBackground());
				setForeground(NCTable.this.getSelectionForeground());
			} else {
				setBackground(TopoUtils.netcoolTextBGColor);
				setForeground(TopoUtils.netcoolFGColor);
			}
			return this;
		}
	}

	static Class objectClass;

	/**
	 * A ClassNotFoundException becomes a NoClassDefFoundError with the original exception as its
	 * cause, so callers such as the static field initialisation need no checked-exception
	 * handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			NoClassDefFoundError ncdfe = new NoClassDefFoundError();
			ncdfe.initCause(ex);
			throw ncdfe;
		}
	}
}
