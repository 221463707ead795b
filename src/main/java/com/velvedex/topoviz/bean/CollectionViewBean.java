/*
 * Form bean that keeps a set of chosen entity names out of all entities of one type, and splits
 * those entities into selected and unselected label/value lists. Setting the entity type loads
 * that type's entities for the bean's domain manager and empties the selection. Names are added or
 * removed through setToAdd and setToRemove, which act only when the action value is "add" or
 * "remove" respectively. The action value must therefore be set before those setters are called,
 * and their getters always return empty arrays.
 */
package com.velvedex.topoviz.bean;

import com.velvedex.precision.common.bean.LabelValueBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAO;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionViewBean
  extends AbstractFilterBean
{
  private static final String ACTION_ADD = "add";
  private static final String ACTION_REMOVE = "remove";

  private int m_EntityType = -1;
  private ArrayList m_SelectedEntityNames = new ArrayList();
  private String m_ActionValue = "";
  private NcimEntity[] m_Entities = null;

  public CollectionViewBean()
  {
    super();
    setConnectivity( -2 );
  }

  /**
   * The order matters: setEntityType clears the selection, so the source's names are added only
   * after it, with the action set to add so setToAdd accepts them.
   */
  public CollectionViewBean( CollectionViewBean filterBean )
  {
    super( filterBean );

    setEntityType( filterBean.getEntityType() );
    setActionValue( ACTION_ADD );

    setToAdd( filterBean.getSelectedEntityNames() );
  }

  public String getActionValue()
  {
    return m_ActionValue;
  }

  public void setActionValue( String newValue )
  {
    m_ActionValue = newValue;
  }

  public int getEntityType()
  {
    return m_EntityType;
  }

  public void setEntityType( int newValue )
  {
    // Entities reload only when the type really changes, so setting the same type again keeps the
    // current selection.
    if ( m_EntityType != newValue )
    {
      m_EntityType = newValue;

      NcimDatabaseDAO dao = NcimDatabaseDAOProvider.getNcimDatabaseDAO();
      m_Entities = dao.getEntitiesForType( getDomainMgrId(), getEntityType() );

      m_SelectedEntityNames.clear();
    }
  }

  public String[] getToRemove()
  {
    return new String[ 0 ];
  }

  public void setToRemove( String[] newValue )
  {
    // Names not in the selection are ignored, and each remove takes out one occurrence.
    if ( ACTION_REMOVE.equals( m_ActionValue ) )
    {
      for ( int i = 0; i < newValue.length; i++ )
        m_SelectedEntityNames.remove( newValue[ i ] );
    }
  }

  public Collection getUnselectedEntities()
  {
    ArrayList retVal = new ArrayList();
    if ( m_Entities != null )
    {
      for ( int i = 0; i < m_Entities.length; i++ )
      {
        // Entities are matched by name, shown by display label, and kept in the loaded order
        // rather than the order of selection.
        if ( !m_SelectedEntityNames.contains( m_Entities[ i ].getEntityName() ) )
          retVal.add( new LabelValueBean( m_Entities[ i ].getDisplayLabel(),
            m_Entities[ i ].getEntityName() ) );
      }
    }

    return retVal;
  }

  public Collection getSelectedEntities()
  {
    ArrayList retVal = new ArrayList();
    if ( m_Entities != null )
    {
      for ( int i = 0; i < m_Entities.length; i++ )
      {
        // A selected name that matches no loaded entity is kept but does not appear in this list.
        if ( m_SelectedEntityNames.contains( m_Entities[ i ].getEntityName() ) )
          retVal.add( new LabelValueBean( m_Entities[ i ].getDisplayLabel(),
            m_Entities[ i ].getEntityName() ) );
      }
    }

    return retVal;
  }

  public String[] getToAdd()
  {
    return new String[ 0 ];
  }

  public void setToAdd( String[] newValue )
  {
    if ( ACTION_ADD.equals( m_ActionValue ) )
    {
      // No duplicate check is made, so adding "a" twice stores it twice, and one remove of "a"
      // still leaves it selected.
      for ( int i = 0; i < newValue.length; i++ )
        m_SelectedEntityNames.add( newValue[ i ] );
    }
  }

  public void addSelectedEntityName( String newValue )
  {
    m_SelectedEntityNames.add( newValue );
  }

  public String[] getSelectedEntityNames()
  {
    return ( String[] )m_SelectedEntityNames.toArray( new String[ 0 ] );
  }
}
