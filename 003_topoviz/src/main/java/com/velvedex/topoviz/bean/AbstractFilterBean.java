package com.velvedex.topoviz.bean;

import org.apache.struts.action.ActionForm;

/**
 * What a network view of a given type holds: its domain and, for the types that link their
 * nodes, the connectivity to show.
 */
public abstract class AbstractFilterBean
  extends ActionForm
{
  private int m_DomainMgrId = -1;
  private int m_Connectivity = -1;

  public AbstractFilterBean()
  {
    super();
  }

  public AbstractFilterBean( AbstractFilterBean filterBean )
  {
    super();
    m_DomainMgrId = filterBean.getDomainMgrId();
    m_Connectivity = filterBean.getConnectivity();
  }

  public int getDomainMgrId()
  {
    return m_DomainMgrId;
  }

  public void setDomainMgrId( int newValue )
  {
    m_DomainMgrId = newValue;
  }

  public int getConnectivity()
  {
    return m_Connectivity;
  }

  public void setConnectivity( int newValue )
  {
    m_Connectivity = newValue;
  }
}
