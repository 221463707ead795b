/*
 * A combo box that takes its colours, font and cell renderer from shared settings, installs an
 * NCListModel unless it is given a model, and implements Chooseable. Bulk item updates go through
 * NCListModel.setItems when that model is installed and through JComboBox item calls otherwise.
 * String lookups return only String items, or a Named item's name for the selection.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.Named;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListModel;

public class NCChoice extends JComboBox implements Chooseable {

  ComboBoxModel model;

  public NCChoice() {

    super();
    init();
  }

  public NCChoice(ComboBoxModel model) {
    super(model);
    init();
    // The model field must be set again after init, because init pointed it at the NCListModel it
    // created.
    this.model = model;
    setModel(model);
  }

  public NCChoice(Object[] items) {
    // The no-argument JComboBox constructor runs implicitly before init.
    init();
    addItems(items);
  }

  /**
   * Always installs a fresh NCListModel; NCChoice(ComboBoxModel) then puts its own model back.
   * The model field keeps the installed model for numChoices and getItems.
   */
  protected void init() {
    setBackground(TopoUtils.netcoolTextBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);
    setRenderer(new NCListCellRenderer());
    model = new NCListModel();
    setModel(model);
  }

  public void removeAllItems() {

    // An empty list returns at once.
    if (getItemCount() == 0)
      return;

    ListModel lm = getModel();

    if (lm instanceof NCListModel)
      ((NCListModel) lm).removeAll();
    else {

      // Removes index 0 over and over until the list is empty.
      while (getItemCount() > 0) {
        removeItemAt(0);
      }
    }
  }

  public void addItems(Object[] objects) {

    ListModel lm = getModel();

    if (lm instanceof NCListModel) {
      NCListModel dcbm = (NCListModel) lm;

      dcbm.setItems(objects);
    } else {
      // With any other model the items are appended, and unlike setItems nothing is cleared first.
      for (int i = 0; i < objects.length; i++) {
        addItem(objects[i]);
      }
    }
  }

  public void setItems(Object[] objects) {

    ListModel lm = getModel();

    if (lm instanceof NCListModel) {
      NCListModel dcbm = (NCListModel) lm;

      dcbm.setItems(objects);
    } else {

      removeAllItems();

      for (int i = 0; i < objects.length; i++) {
        addItem(objects[i]);
      }
    }
  }

  public void setChoiceData(Object[] objects) {
    setItems(objects);
  }

  public void add(String item) {
    addItem(item);
  }

  public void removeItem(int x) {
    removeItemAt(x);
  }

  public void select(Object item) {
    setSelectedItem(item);
  }

  public void setSelectedValue(Object item) {
    setSelectedItem(item);
  }

  public void select(int x) {
    setSelectedIndex(x);
  }

  public String getSelectedString() {
    Object item = getSelectedItem();

    if (item instanceof String)
      return (String) item;

    if (item instanceof Named)
      return ((Named) item).getName();
    // Any other item, and no selection at all, gives null.
    return null;
  }

  public Object getSelectedValue() {
    return getSelectedItem();
  }

  public String getItem(int x) {
    Object item = getItemAt(x);

    if (item instanceof String)
      return (String) item;

    // Non-String items give null, even Named ones.
    return null;
  }

  public Object[] getSelectedValues() {
    return new Object[]{
      getSelectedValue()};
  }

  public Component getComponent() {
    return this;
  }

  public int numChoices() {

    if (model != null) {
      return model.getSize();
    }

    // Returns -1 only when model is null.
    return -1;
  }

  public String[] getItems() {
    // Needs model to be an NCListModel.
    return ((NCListModel) model).getItemNames();
  }
}
