package com.velvedex.precision.filterbuilder;

/**
 * A filter the filter builder made: its SQL condition.
 */
public class Filter
{
  private final String m_Sql;

  public Filter( String sql )
  {
    m_Sql = sql;
  }

  public String getSql()
  {
    return m_Sql;
  }
}
