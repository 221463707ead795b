package com.velvedex.topoviz.bean;

import org.apache.struts.action.ActionForm;

/**
 * Form of the hop view toolbar: the map around a seed device within a number of hops, in a
 * domain, at layer 2 or 3, in a layout style, with or without end nodes.
 */
public class HopViewBean
  extends ActionForm
{
  private String m_Domain = "";
  private String m_Seed = "";
  private int m_Hops = 1;
  private String m_Type = "layer2";
  private String m_Layout = "symmetric";
  private boolean m_IncludeEndNodes = false;

  public HopViewBean()
  {
    super();
  }

  public String getDomain()
  {
    return m_Domain;
  }

  public void setDomain( String newValue )
  {
    m_Domain = newValue;
  }

  public String getSeed()
  {
    return m_Seed;
  }

  public void setSeed( String newValue )
  {
    m_Seed = newValue;
  }

  public int getHops()
  {
    return m_Hops;
  }

  public void setHops( int newValue )
  {
    m_Hops = newValue;
  }

  public String getType()
  {
    return m_Type;
  }

  public void setType( String newValue )
  {
    m_Type = newValue;
  }

  public String getLayout()
  {
    return m_Layout;
  }

  public void setLayout( String newValue )
  {
    m_Layout = newValue;
  }

  public boolean isIncludeEndNodes()
  {
    return m_IncludeEndNodes;
  }

  public void setIncludeEndNodes( boolean newValue )
  {
    m_IncludeEndNodes = newValue;
  }
}
