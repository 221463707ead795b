package com.velvedex.topoviz.bean;

import com.velvedex.precision.common.bean.LabelValueBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * The filter of a dynamic distinct view (type 103): a view per distinct value of the selected
 * fields ("table.field") in a domain. The form adds the field in toAdd or removes those in
 * toRemove, as actionValue says, whatever order the fields are posted in.
 */
public class DynamicDistinctViewBean
  extends AbstractFilterBean
{
  private ArrayList m_SelectedFields = new ArrayList();
  private String m_ActionValue = "";
  private String m_ToAdd = null;
  private String[] m_ToRemove = null;

  public DynamicDistinctViewBean()
  {
    super();
  }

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
      if ( m_ToAdd.indexOf( '.' ) > 0 && !m_SelectedFields.contains( m_ToAdd ) )
        m_SelectedFields.add( m_ToAdd );
      m_ToAdd = null;
    }
    else if ( "remove".equals( m_ActionValue ) && m_ToRemove != null )
    {
      for ( int i = 0; i < m_ToRemove.length; i++ )
        m_SelectedFields.remove( m_ToRemove[ i ] );
      m_ToRemove = null;
    }
  }

  public void addSelectedField( String newValue )
  {
    m_SelectedFields.add( newValue );
  }

  public String[] getSelectedFieldValues()
  {
    return ( String[] )m_SelectedFields.toArray( new String[ 0 ] );
  }

  public Collection getSelectedFields()
  {
    ArrayList retVal = new ArrayList();
    for ( Iterator i = m_SelectedFields.iterator(); i.hasNext(); )
    {
      String field = ( String )i.next();
      retVal.add( new LabelValueBean( field, field ) );
    }
    return retVal;
  }
}
