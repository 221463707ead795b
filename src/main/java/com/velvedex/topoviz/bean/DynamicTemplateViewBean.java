package com.velvedex.topoviz.bean;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The filter of a dynamic template view (type 104): the views a template makes in a domain.
 */
public class DynamicTemplateViewBean
  extends AbstractFilterBean
{
  private int m_Template = -1;

  public DynamicTemplateViewBean()
  {
    super();
  }

  public int getTemplate()
  {
    return m_Template;
  }

  public void setTemplate( int newValue )
  {
    m_Template = newValue;
  }

  /**
   * @return the templates to choose from: none is defined anywhere yet
   */
  public Collection getTemplateList()
  {
    return new ArrayList();
  }
}
