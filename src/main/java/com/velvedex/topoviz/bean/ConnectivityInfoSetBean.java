package com.velvedex.topoviz.bean;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The connectivity of one main node as the connectivity page shows it: a row a link (each row a
 * bean or map with the loc* and nbr* properties the page writes), or an error text.
 */
public class ConnectivityInfoSetBean
{
  private String m_Error = null;
  private Collection m_Results = new ArrayList();

  public String getError()
  {
    return m_Error;
  }

  public void setError( String newValue )
  {
    m_Error = newValue;
  }

  public Collection getResults()
  {
    return m_Results;
  }

  public void setResults( Collection newValue )
  {
    m_Results = newValue;
  }
}
