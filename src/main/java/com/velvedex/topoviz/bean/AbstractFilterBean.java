package com.velvedex.topoviz.bean;

import com.velvedex.precision.common.DomainDAO;

import java.util.Collection;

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
  private int m_EndNodes = 0;

  public AbstractFilterBean()
  {
    super();
  }

  public AbstractFilterBean( AbstractFilterBean filterBean )
  {
    super();
    m_DomainMgrId = filterBean.getDomainMgrId();
    m_Connectivity = filterBean.getConnectivity();
    m_EndNodes = filterBean.getEndNodes();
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

  public int getEndNodes()
  {
    return m_EndNodes;
  }

  public void setEndNodes( int newValue )
  {
    m_EndNodes = newValue;
  }

  /**
   * @return the domains to choose from (<code>DomainBean</code>s)
   */
  public Collection getDomainList()
  {
    return DomainDAO.getDomainList().getList();
  }
}
