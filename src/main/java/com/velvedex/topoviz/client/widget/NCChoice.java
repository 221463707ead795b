/*
 * Combo box exposing the Chooseable interface, styled with the shared TopoUtils colors and font
 * and an NCListCellRenderer. Item operations check the live model. An NCListModel is filled or
 * cleared in bulk through its own setItems and removeAll, while other models are changed one item
 * at a time through JComboBox methods. The model field keeps the model set at construction and
 * backs numChoices and getItems.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.Named;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class NCChoice extends JComboBox implements Chooseable
{
  ComboBoxModel model;

  public NCChoice()
  {
    init();
  }
  /**
   * init() installs a new NCListModel, which aModel then replaces.
   */
  public NCChoice( ComboBoxModel aModel )
  {
    super(aModel);
    init();
    model = aModel;
    setModel(model);
  }
  /**
   * Starts from the NCListModel that init installs.
   */
  public NCChoice( Object[] items )
  {
    init();
    addItems( items );
  }
  protected void init()
  {
    setBackground( TopoUtils.netcoolTextBGColor );
    setForeground( TopoUtils.netcoolFGColor );
    setFont( TopoUtils.netcoolFont );
    setRenderer( new NCListCellRenderer() );
    model = new NCListModel();
    setModel(model);
  }
  public void removeAllItems()
  {
    // In the case where there are no items in the choice,
    // just return.

    if( getItemCount() == 0 )
      return;
    // Other models are emptied by removing index 0 until none remain; JComboBox.removeItemAt needs
    // a MutableComboBoxModel.
    ComboBoxModel ncModel = this.getModel();
    if(ncModel instanceof NCListModel)
      ((NCListModel)ncModel).removeAll();
    else
      for( ; getItemCount() > 0; removeItemAt( 0 ) );
  }
  /**
   * With an NCListModel the array goes through setItems; with any other model each element is
   * appended.
   */
  public void addItems( Object[] items )
  {
    ComboBoxModel ncModel = this.getModel();
    if(ncModel instanceof NCListModel)
      ((NCListModel)ncModel).setItems(items);
    else
      for(int i= 0; i < items.length; i++)
      {
        this.addItem( items[i] );
      }
  }
  public void setItems( Object[] items )
  {
    ComboBoxModel ncModel = this.getModel();
    if(ncModel instanceof NCListModel)
      ((NCListModel)ncModel).setItems(items);
    else
    {
      removeAllItems();
      for(int i= 0; i < items.length; i++)
      {
        this.addItem( items[i] );
      }
    }
  }
  public void setChoiceData( Object[] items )
  {
    setItems( items );
  }
  public void add( String item )
  {
    addItem( item );
  }
  /**
   * Removes by position; an int argument picks this overload, while a boxed Integer goes to
   * JComboBox.removeItem(Object).
   */
  public void removeItem( int index )
  {
    removeItemAt(index);
  }
  public void select( Object obj )
  {
    setSelectedItem( obj );
  }
  public void setSelectedValue(Object obj)
  {
    setSelectedItem( obj );
  }
  public void select( int index )
  {
    setSelectedIndex( index );
  }
  /**
   * Returns a String item as it is and a Named item as its getName(). Anything else, including no
   * selection, gives null.
   */
  public String getSelectedString()
  {
    Object obj = getSelectedItem();
    if(obj instanceof String)
      return (String)obj;
    if(obj instanceof Named)
      return ((Named)obj).getName();
    return null;
  }
  public Object getSelectedValue()
  {
    return getSelectedItem();
  }
  /**
   * Any non-String item gives null, Named ones included.
   */
  public String getItem( int index )
  {
    Object obj = getItemAt(index);
    if(obj instanceof String)
      return (String)obj;
    return null;
  }
  /**
   * Always holds one element, which is null when nothing is selected.
   */
  public Object[] getSelectedValues(){
    return new Object[] {getSelectedValue()};
  }
  public Component getComponent()
  {
    return this;
  }
  /**
   * Counts the model installed at construction. This can differ from getModel() after a later
   * setModel call.
   */
  public int numChoices()
  {
    if( model != null )
      return model.getSize();
    return -1;
  }
  /**
   * Casts the construction-time model, so that model must be an NCListModel.
   */
  public String [] getItems()
  {
    return ((NCListModel)model).getItemNames();
  }
}
