package com.velvedex.precision.filterbuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * The filters the filter builder saved, by name.
 */
public class XMLFilterBox
{
  private final Map m_Filters = new HashMap();

  public void setFilter( String name, Filter filter )
  {
    m_Filters.put( name, filter );
  }

  public Filter getFilter( String name )
  {
    return (Filter) m_Filters.get( name );
  }
}
