/*
 * A list and combo box model backed by a Vector of items, with an optional map from item to image
 * and a selected item. Changes to the items fire the matching list event so attached views
 * repaint. Several methods are aliases that let the same object serve as a MutableComboBoxModel.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

public class NCListModel extends AbstractListModel implements MutableComboBoxModel {

	Vector items = new Vector();
	Hashtable icons;
	Object selectedObject;

	public void setSelectedItem(Object anitem) {
		selectedObject = anitem;
		// A -1..-1 range is how a change of selection is reported to combo boxes.
		fireContentsChanged(this, -1, -1);
	}

	public Object getSelectedItem() {
		return selectedObject;
	}

	public void setImage(Object obj, Image img) {
		// The image map is created on first use; Hashtable rejects a null key or a null image.
		if (icons == null) {
			icons = new Hashtable();
		}
		icons.put(obj, img);
		int indx = items.indexOf(obj);
		fireContentsChanged(this, indx, indx);
	}

	public Image getImage(Object obj) {
		if (icons == null) {
			return null;
		}
		return (Image) icons.get(obj);
	}

	public void setItems(Vector v) {
		// The caller's vector becomes the backing list itself, so later changes made directly to
		// it fire no events.
		items = v;
		fireContentsChanged(this, 0, v.size());
	}

	public void setItems(Object obs[]) {
		items.removeAllElements();
		for (int i = 0; i < obs.length; i++) {
			items.addElement(obs[i]);
		}
		fireContentsChanged(this, 0, obs.length);
	}

	@Override
	public int getSize() {
		return items.size();
	}

	@Override
	public Object getElementAt(int index) {
		Object retValue = null;
		try {
			retValue = items.elementAt(index);
		} catch (Exception e) {
			// An index out of range yields an error string as the element instead of an exception.
			retValue = "Error getting element at: " + index;
		}

		return retValue;
	}

	public void setElementAt(int index, Object object) {
		// An index at or past the end appends rather than replacing.
		if (index >= getSize()) {
			addItem(object);
		} else {
			items.setElementAt(object, index);
			fireContentsChanged(this, index, index);
		}
	}

	public void insertElementAt(Object object, int index) {
		if (index > getSize()) {
			addItem(object);
		} else {
			items.insertElementAt(object, index);
			fireIntervalAdded(this, index, index);
		}
	}

	public void addElement(Object anobject) {
		addItem(anobject);
	}

	public void addItem(Object anobject) {
		items.addElement(anobject);
		fireContentsChanged(this, getSize() - 1, getSize() - 1);
	}

	public void replaceItem(Object prev_anobject, Object anobject) {
		int indx = items.indexOf(prev_anobject);
		if (indx != -1) {
			setElementAt(indx, anobject);
		}
	}

	public void removeElement(Object anObject) {
		removeItem(anObject);
	}

	public void removeItem(Object anobject) {
		int indx = items.indexOf(anobject);
		if (indx >= 0) {
			items.removeElementAt(indx);
			fireIntervalRemoved(this, indx, indx);
		}
	}

	public void removeItem(int anindex) {
		// Negative indexes are ignored; an index at or past the end makes removeElementAt throw.
		if (anindex >= 0) {
			items.removeElementAt(anindex);
			fireIntervalRemoved(this, anindex, anindex);
		}
	}

	public void removeElementAt(int index) {
		removeItem(index);
	}

	public void removeAll() {
		int sz = getSize();
		items.removeAllElements();
		// An empty model still reports a removal of 0..0; a model with 3 items reports 0..2.
		if (sz == 0) {
			sz = sz + 1;
		}
		fireIntervalRemoved(this, 0, sz - 1);
	}

	public String[] getItemNames() {
		String ret[] = new String[getSize()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = items.elementAt(i).toString();
		}
		return ret;
	}

	public boolean contains(Object obj) {
		return items.contains(obj);
	}

	public Enumeration elements() {
		return items.elements();
	}

	public int indexOf(Object obj) {
		return items.indexOf(obj);
	}
}
