package com.velvedex.topoviz.bean;

/**
 * The filter of a dynamic subnet view (type 101): a view per subnet of a domain, of classes A
 * and B (0) or A, B and C (1).
 */
public class DynamicSubnetViewBean
  extends AbstractFilterBean
{
  private int m_IncludedSubnets = 0;

  public DynamicSubnetViewBean()
  {
    super();
  }

  public int getIncludedSubnets()
  {
    return m_IncludedSubnets;
  }

  public void setIncludedSubnets( int newValue )
  {
    m_IncludedSubnets = newValue;
  }
}
