/*
 * Filter bean that adds only an entity type to the inherited filter fields; the type is -1 until
 * set.
 */
package com.velvedex.topoviz.bean;

public class DynamicCollectionViewBean
  extends AbstractFilterBean
{
  private int m_EntityType = -1;

  public DynamicCollectionViewBean()
  {
    super();
  }

  public int getEntityType()
  {
    return m_EntityType;
  }

  public void setEntityType( int newValue )
  {
    m_EntityType = newValue;
  }
}
