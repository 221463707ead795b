package com.velvedex.topoviz.bean;

import java.util.Collection;

/**
 * The filter of a dynamic distinct view (type 103): a view per distinct value of the selected
 * fields ("table.field") in a domain, which the form adds and removes.
 */
public class DynamicDistinctViewBean
  extends ListFilterBean
{
  public DynamicDistinctViewBean()
  {
    super();
  }

  protected String accept( String toAdd )
  {
    return toAdd.indexOf( '.' ) > 0 ? toAdd : null;
  }

  public void addSelectedField( String newValue )
  {
    addValue( newValue );
  }

  public String[] getSelectedFieldValues()
  {
    return getValues();
  }

  public Collection getSelectedFields()
  {
    return getLabelValues();
  }
}
