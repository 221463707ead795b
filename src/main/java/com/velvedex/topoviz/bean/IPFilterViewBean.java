package com.velvedex.topoviz.bean;

import java.util.Collection;

/**
 * The filter of an IP filter view (type 4): the devices of a domain whose address matches one of
 * its address patterns, which the form adds and removes.
 */
public class IPFilterViewBean
  extends ListFilterBean
{
  public IPFilterViewBean()
  {
    super();
  }

  protected String accept( String toAdd )
  {
    String pattern = toAdd.trim();
    return pattern.length() > 0 ? pattern : null;
  }

  public void addAddressPattern( String newValue )
  {
    addValue( newValue );
  }

  public String[] getAddressPatternValues()
  {
    return getValues();
  }

  public Collection getAddressPatterns()
  {
    return getLabelValues();
  }
}
