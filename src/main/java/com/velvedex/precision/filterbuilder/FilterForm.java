package com.velvedex.precision.filterbuilder;

/**
 * The filter builder's form, kept in the session while a filter is built.
 */
public class FilterForm
{
  public FilterForm()
  {
  }
}
