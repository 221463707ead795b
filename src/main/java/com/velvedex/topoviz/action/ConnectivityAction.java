/*
 * Builds the connectivity rows of one main node for the success page. Every domain's connections
 * are scanned, and each link end whose main node is the requested one becomes a row of local and
 * neighbour interface details, with type labels from a map built once. The result bean goes on the
 * request before the lookup, so the page finds it holding either an error or rows.
 */
package com.velvedex.topoviz.action;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.LabelValueBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAO;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.ConnectivityInfoSetBean;
import com.velvedex.topoviz.common.TopoConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The connectivity of the main node <code>mainNodeEntityId</code>: a row for each link from one
 * of its interfaces to a neighbour's.
 */
public class ConnectivityAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    ConnectivityInfoSetBean connectivity = new ConnectivityInfoSetBean();
    request.setAttribute( "connectivity", connectivity );

    String idStr = request.getParameter( "mainNodeEntityId" );
    NcimDatabaseDAO dao = NcimDatabaseDAOProvider.getNcimDatabaseDAO();
    NcimEntity node = null;
    try
    {
      // A missing or non-numeric id throws NumberFormatException and is treated like an unknown
      // one; the error then quotes the raw parameter.
      node = dao.getEntity( Integer.parseInt( idStr ) );
    }
    catch ( NumberFormatException e )
    {
      node = null;
    }
    if ( node == null )
    {
      connectivity.setError( "No entity with id " + idStr );
      return mapping.findForward( "success" );
    }

    // Keyed by type value strings, which is why the rows look types up with String.valueOf; an
    // unlisted type gives a null label.
    Map typeNames = new HashMap();
    LabelValueBean[] types = dao.getEntityTypes();
    for ( int i = 0; i < types.length; i++ )
      typeNames.put( types[ i ].getValue(), types[ i ].getLabel() );

    for ( Iterator d = DomainDAO.getDomainList().iterator(); d.hasNext(); )
    {
      NcimEntity[][] links = dao.getConnections( ( (DomainBean)d.next() ).getDomainMgrId() );
      for ( int i = 0; i < links.length; i++ )
      {
        // Both ends are tried, so a link is found whichever side the node is on; a link between
        // two interfaces of the node itself yields two rows.
        for ( int end = 0; end < 2; end++ )
        {
          NcimEntity local = links[ i ][ end ];
          NcimEntity neighbour = links[ i ][ 1 - end ];
          if ( local.getMainNodeEntityId() != node.getEntityId() )
            continue;
          // May be null when the neighbour's node is unknown, which leaves its name empty.
          NcimEntity neighbourNode = dao.getEntity( neighbour.getMainNodeEntityId() );
          Map row = new HashMap();
          row.put( "locMainNodeEntityName", node.getEntityName() );
          row.put( "locIfDescr", local.getDisplayLabel() );
          row.put( "locIfType", String.valueOf( local.getEntityType() ) );
          row.put( "locIfTypeString", typeNames.get( String.valueOf( local.getEntityType() ) ) );
          row.put( "nbrMainNodeEntityId", String.valueOf( neighbour.getMainNodeEntityId() ) );
          row.put( "nbrMainNodeEntityName", neighbourNode == null ? "" : neighbourNode.getEntityName() );
          row.put( "nbrIfDescr", neighbour.getDisplayLabel() );
          row.put( "nbrIfType", String.valueOf( neighbour.getEntityType() ) );
          row.put( "nbrIfTypeString", typeNames.get( String.valueOf( neighbour.getEntityType() ) ) );
          connectivity.getResults().add( row );
        }
      }
    }
    return mapping.findForward( "success" );
  }
}
