package com.velvedex.topoviz.bean;

import com.velvedex.precision.common.bean.LabelValueBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * A filter holding a list of values that its form edits: the value in toAdd is added, or those in
 * toRemove are removed, as actionValue says, whatever order the fields are posted in.
 */
public abstract class ListFilterBean
  extends AbstractFilterBean
{
  private ArrayList m_Values = new ArrayList();
  private String m_ActionValue = "";
  private String m_ToAdd = null;
  private String[] m_ToRemove = null;

  /**
   * @return the value to add for what the form posted in toAdd, or null when it is not one
   */
  protected abstract String accept( String toAdd );

  public void reset( ActionMapping mapping, HttpServletRequest request )
  {
    m_ActionValue = "";
    m_ToAdd = null;
    m_ToRemove = null;
  }

  public String getActionValue()
  {
    return m_ActionValue;
  }

  public void setActionValue( String newValue )
  {
    m_ActionValue = newValue;
    apply();
  }

  public String getToAdd()
  {
    return "";
  }

  public void setToAdd( String newValue )
  {
    m_ToAdd = newValue;
    apply();
  }

  public String[] getToRemove()
  {
    return new String[ 0 ];
  }

  public void setToRemove( String[] newValue )
  {
    m_ToRemove = newValue;
    apply();
  }

  private void apply()
  {
    if ( "add".equals( m_ActionValue ) && m_ToAdd != null )
    {
      String value = accept( m_ToAdd );
      if ( value != null && !m_Values.contains( value ) )
        m_Values.add( value );
      m_ToAdd = null;
    }
    else if ( "remove".equals( m_ActionValue ) && m_ToRemove != null )
    {
      for ( int i = 0; i < m_ToRemove.length; i++ )
        m_Values.remove( m_ToRemove[ i ] );
      m_ToRemove = null;
    }
  }

  protected void addValue( String newValue )
  {
    m_Values.add( newValue );
  }

  protected String[] getValues()
  {
    return ( String[] )m_Values.toArray( new String[ 0 ] );
  }

  /**
   * @return the values as label/value beans, for the form's list
   */
  protected Collection getLabelValues()
  {
    ArrayList retVal = new ArrayList();
    for ( Iterator i = m_Values.iterator(); i.hasNext(); )
    {
      String value = ( String )i.next();
      retVal.add( new LabelValueBean( value, value ) );
    }
    return retVal;
  }
}
