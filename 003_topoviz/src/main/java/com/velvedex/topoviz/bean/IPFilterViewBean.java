package com.velvedex.topoviz.bean;

import com.velvedex.precision.common.bean.LabelValueBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * The filter of an IP filter view (type 4): the devices of a domain whose address matches one of
 * its address patterns. The form adds the pattern in toAdd or removes those in toRemove, as
 * actionValue says, whatever order the fields are posted in.
 */
public class IPFilterViewBean
  extends AbstractFilterBean
{
  private ArrayList m_AddressPatterns = new ArrayList();
  private String m_ActionValue = "";
  private String m_ToAdd = null;
  private String[] m_ToRemove = null;

  public IPFilterViewBean()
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
      if ( m_ToAdd.trim().length() > 0 && !m_AddressPatterns.contains( m_ToAdd.trim() ) )
        m_AddressPatterns.add( m_ToAdd.trim() );
      m_ToAdd = null;
    }
    else if ( "remove".equals( m_ActionValue ) && m_ToRemove != null )
    {
      for ( int i = 0; i < m_ToRemove.length; i++ )
        m_AddressPatterns.remove( m_ToRemove[ i ] );
      m_ToRemove = null;
    }
  }

  public void addAddressPattern( String newValue )
  {
    m_AddressPatterns.add( newValue );
  }

  public String[] getAddressPatternValues()
  {
    return ( String[] )m_AddressPatterns.toArray( new String[ 0 ] );
  }

  public Collection getAddressPatterns()
  {
    ArrayList retVal = new ArrayList();
    for ( Iterator i = m_AddressPatterns.iterator(); i.hasNext(); )
    {
      String pattern = ( String )i.next();
      retVal.add( new LabelValueBean( pattern, pattern ) );
    }
    return retVal;
  }
}
