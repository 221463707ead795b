/*
 * Holds list or combo-box entries in a Vector, along with a selected object and a lazily created
 * map of per-item images. Views are told of each change through AbstractListModel events. Lookups
 * by value use equals and act on the first match only.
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

  public void setSelectedItem (Object anObject) {
    selectedObject = anObject;
    // The index range -1..-1 signals a selection change rather than an edit to an entry.
    fireContentsChanged(this,-1,-1);
  }
  public Object getSelectedItem() {
    return selectedObject;
  }

  public void setImage(Object item,Image image) {
    if (icons == null) {
      icons=new Hashtable();
    }
    // Hashtable rejects a null item or image with a NullPointerException; an item not in the list
    // still gets an image, with the event range -1..-1.
    icons.put(item,image);
    
    int i = items.indexOf(item);
    fireContentsChanged(this,i,i);
  }

  public Image getImage(Object item) {
    if (icons == null) {
      return null;
    }
    return (Image) icons.get(item);
  }

  public void setItems(Vector v) {
    // Adopts the caller's Vector itself, so later edits through this model change it, and
    // setItems(Object[]) empties and refills it.
    items = v;
    fireContentsChanged(this,0,v.size());
  }
  public void setItems(Object [] objs) {
    items.removeAllElements();
    for (int i = 0 ; i < objs.length; ++i) {
      items.addElement(objs[i]);
    }
    fireContentsChanged(this,0,objs.length);
    
  }

  // interface ListModel
  public int getSize() { return items.size(); }

  public Object getElementAt(int index) {
    Object o = null;
    try {
      o = items.elementAt(index);
    } catch (Exception ex) {
      // An out-of-range index yields a message string instead of an exception, so views draw a
      // placeholder.
      o = "Error getting element at: " + index;
    }
    return o;
  }

  // interface MutableComboBoxModel
  public void setElementAt(int index,Object o) {
    // Any index at or past the end appends, so the element lands at the end rather than at that
    // index.
    if (index >= getSize()) {
      addItem(o);
    } else {
      items.setElementAt(o,index);
      fireContentsChanged(this,index,index);
    }
  }
  public void insertElementAt(Object o,int index) {
    if (index > getSize()) {
      addItem(o);
    } else {
      items.insertElementAt(o,index);
      fireIntervalAdded(this,index,index);
    }
  }
  public void addElement(Object o) {
    addItem(o);
  }
  public void addItem(Object o) {
    items.addElement(o);
    // Reports the new row as changed rather than added.
    fireContentsChanged(this,getSize()-1,getSize()-1);
  }
  public void replaceItem(Object oldValue, Object newValue) {
    int i = items.indexOf(oldValue);
    if (i != -1) {
      setElementAt(i,newValue);
    }
  }
  public void removeElement(Object oldValue) {
    removeItem(oldValue);
  }
  public void removeItem(Object oldValue) {
    // Removes the first equal entry; its image and the selection are left as they were.
    int i = items.indexOf(oldValue);
    if (i>=0) {
      items.removeElementAt(i);
      fireIntervalRemoved(this,i,i);
    }
  }
  public void removeItem(int i) {
    if (i>=0) {
      items.removeElementAt(i);
      fireIntervalRemoved(this,i,i);
     }
  }

  public void removeElementAt(int i) {
    removeItem(i);
  }
  public void removeAll() {
    int oldSize = getSize();
    items.removeAllElements();
    // Clearing an empty list still fires a removal of 0..0.
    if (oldSize == 0)
      ++oldSize;
    fireIntervalRemoved(this,0,oldSize - 1);
  }

  public String[] getItemNames() {
    String[] strs = new String[getSize()];
    for (int i = 0; i < strs.length; i++) {
      strs[i] = items.elementAt(i).toString();
    }
    return strs;
  }

  // delegations 
  public boolean contains(Object n) {
    return (items.contains(n));
  }
  public Enumeration elements() {
    return (items.elements());
  }
  public int indexOf(Object n) {
    return (items.indexOf(n));
  }
}
