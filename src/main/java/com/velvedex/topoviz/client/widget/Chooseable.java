/*
 * Lets callers add, select, read and remove list items and listen for item changes without knowing
 * the widget class. getComponent returns the Swing component to place in a layout.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.Component;
import java.awt.event.ItemListener;

public interface Chooseable {
  public void addItem(Object obj);

  public void select(Object obj);

  public void setSelectedIndex(int index);

  public void setSelectedValue(Object value);

  public int getItemCount();

  public Object getSelectedValue();

  public Object[] getSelectedValues();

  public int getSelectedIndex();

  public Object[] getSelectedObjects();

  public void removeItem(Object item);

  public void removeAllItems();

  public void addItemListener(ItemListener il);

  public void removeItemListener(ItemListener il);

  public Component getComponent();

}
