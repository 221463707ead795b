/*
 * getResults turns the entity name into an HTML fragment from the entity DAO's details. It returns
 * nothing for no name, a sentence when no entity matches, and otherwise a table with one row per
 * entity. Text values pass through escape before they go into the markup.
 */
package com.velvedex.topoviz.bean;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;

/**
 * The extra information page's search: the entity of the requested name and what it holds, from
 * the topology tables, as the HTML table the page prints.
 */
public class ExtraInfoSearchBean
{
  private String m_EntityName = null;

  public ExtraInfoSearchBean()
  {
  }

  public void setEntityName( String newValue )
  {
    m_EntityName = newValue;
  }

  public String getResults()
  {
    // A null or empty name returns an empty string without querying the database.
    if ( m_EntityName == null || m_EntityName.length() == 0 )
    {
      return "";
    }
    NcimEntity[] entities = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntityDetails( m_EntityName );
    if ( entities.length == 0 )
    {
      return "<p>No entity named " + escape( m_EntityName ) + " in the topology.</p>";
    }
    StringBuffer sb = new StringBuffer( "<table border=\"1\" cellpadding=\"2\" cellspacing=\"0\">\n" );
    sb.append( "<tr><th>Entity Id</th><th>Entity Name</th><th>Display Label</th><th>Entity Type</th><th>Main Node</th><th>IP Address</th></tr>\n" );
    for ( int i = 0; i < entities.length; i++ )
    {
      NcimEntity e = entities[i];
      sb.append( "<tr><td>" ).append( e.getEntityId() ).append( "</td><td>" ).append( escape( e.getEntityName() ) );
      sb.append( "</td><td>" ).append( escape( e.getDisplayLabel() ) ).append( "</td><td>" ).append( e.getEntityType() );
      sb.append( "</td><td>" ).append( e.getMainNodeEntityId() ).append( "</td><td>" );
      // A null IP address becomes an empty cell.
      sb.append( e.getIpAddress() == null ? "" : escape( e.getIpAddress() ) ).append( "</td></tr>\n" );
    }
    return sb.append( "</table>" ).toString();
  }

  private static String escape( String s )
  {
    // The ampersand is replaced first so that later entities are not escaped twice: "a<b" becomes
    // "a&lt;b", not "a&amp;lt;b".
    return s.replaceAll( "&", "&amp;" ).replaceAll( "<", "&lt;" ).replaceAll( ">", "&gt;" ).replaceAll( "\"", "&quot;" );
  }
}
