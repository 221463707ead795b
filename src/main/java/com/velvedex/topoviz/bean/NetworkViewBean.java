/*
 * Struts form bean holding a network view's stored properties, such as id, name, type, parent,
 * layout, background, icons, access level and id, and a dynamic-child flag, plus an optional
 * filter bean. A new bean has id -1, which the properties action treats as a view not yet stored.
 * Its domain manager id comes from two places. For type 0 it is asked once from the view DAO and
 * cached. For every other type it is taken from the filter bean, which must then have been set.
 */
package com.velvedex.topoviz.bean;

import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import org.apache.struts.action.ActionForm;

public class NetworkViewBean
  extends ActionForm
  implements TopoConstants
{
  private int m_Id = -1;
  private String m_Name = "";
  private int m_Type = 0;
  private int m_OriginalType = 0;
  private int m_Parent = -1;
  /**
   * The toolbar action sets 0, 2 and 3 for named layouts and 1 for any other value, matching this
   * default.
   */
  private int m_Layout = 1;
  private String m_Background = "";
  private int m_BackgroundStyle = 0;
  private String m_MapIcon = "";
  private String m_TreeIcon = "";
  private String m_AccessLevel = "global";
  private String m_AccessId = "";
  private int m_DynamicViewChild = 0;

  private AbstractFilterBean m_FilterBean = null;

  /**
   * The value -1 means not fetched yet, and nothing resets it, so a later setId or setType keeps
   * the id fetched first.
   */
  private int m_CachedDomainMgrId = -1;

  public NetworkViewBean()
  {
    super();
  }

  public int getId()
  {
    return m_Id;
  }

  public void setId( int newValue )
  {
    m_Id = newValue;
  }

  public String getName()
  {
    return m_Name;
  }

  public void setName( String newValue )
  {
    m_Name = newValue;
  }

  public int getType()
  {
    return m_Type;
  }

  public void setType( int newValue )
  {
    m_Type = newValue;
  }

  /**
   * Types above 99 count as dynamic, for example 100 is dynamic and 99 is not.
   */
  public boolean isDynamic()
  {
    return ( m_Type > 99 );
  }

  public int getOriginalType()
  {
    return m_OriginalType;
  }

  public void setOriginalType( int newValue )
  {
    m_OriginalType = newValue;
  }

  public int getParent()
  {
    return m_Parent;
  }

  public void setParent( int newValue )
  {
    m_Parent = newValue;
  }

  public int getLayout()
  {
    return m_Layout;
  }

  public void setLayout( int newValue )
  {
    m_Layout = newValue;
  }

  public String getBackground()
  {
    return m_Background;
  }

  public void setBackground( String newValue )
  {
    m_Background = newValue;
  }

  public int getBackgroundStyle()
  {
    return m_BackgroundStyle;
  }

  public void setBackgroundStyle( int newValue )
  {
    m_BackgroundStyle = newValue;
  }

  public String getMapIcon()
  {
    return m_MapIcon;
  }

  public void setMapIcon( String newValue )
  {
    m_MapIcon = newValue;
  }

  public String getTreeIcon()
  {
    return m_TreeIcon;
  }

  public void setTreeIcon( String newValue )
  {
    // A null is stored as an empty string, so the getter never returns null.
    if ( newValue != null )
      m_TreeIcon = newValue;
    else
      m_TreeIcon = "";
  }

  public String getAccessLevel()
  {
    return m_AccessLevel;
  }

  public void setAccessLevel( String newValue )
  {
    m_AccessLevel = newValue;
  }

  public String getAccessId()
  {
    return m_AccessId;
  }

  public void setAccessId( String newValue )
  {
    m_AccessId = newValue;
  }

  public AbstractFilterBean getFilterBean()
  {
    return m_FilterBean;
  }

  public void setFilterBean( AbstractFilterBean filterBean )
  {
    m_FilterBean = filterBean;
  }

  public boolean isDynamicViewChild()
  {
    // Only 1 reads as true; the int setter can store other values, such as 2, which read as false.
    return ( m_DynamicViewChild == 1 );
  }

  public int getDynamicViewChild()
  {
    return m_DynamicViewChild;
  }

  public void setDynamicViewChild( boolean newValue )
  {
    if ( newValue )
      m_DynamicViewChild = 1;
    else
      m_DynamicViewChild = 0;
  }

  public void setDynamicViewChild( int newValue )
  {
    m_DynamicViewChild = newValue;
  }

  public int getDomainMgrId()
  {
    int retVal = -1;

    if ( m_Type == 0 )
    {
      // If the DAO answers -1, nothing is cached and the next call asks again.
      if ( m_CachedDomainMgrId == -1 )
        m_CachedDomainMgrId = NetworkViewDAOProvider.getNetworkViewDAO().getViewChildrenDomainMgrId( m_Id );

      retVal = m_CachedDomainMgrId;
    }
    else
      retVal = m_FilterBean.getDomainMgrId();

    return retVal;
  }
}
