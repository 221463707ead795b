package com.velvedex.topoviz.action;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Copies (<code>action=copy</code>: the view also stands under <code>parent</code>) or moves
 * (<code>action=move</code>: from its parent to <code>parent</code>, -1 for the top) the view
 * <code>id</code>. With neither, it shows the page on which the user chooses them (forward
 * <code>page</code>), whose script asks again with <code>list=true</code> for the views it may go
 * under, one "id name" a line.
 */
public class CopyMoveViewAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response ) throws IOException
  {
    NetworkViewBean view = ViewActions.getView( request );
    if ( view == null )
      return mapping.findForward( "fatal_error" );

    String command = request.getParameter( "action" );
    String toParent = request.getParameter( "parent" );
    if ( request.getParameter( "list" ) != null )
      return list( view, response );
    if ( command == null && toParent == null )
      return mapping.findForward( "page" );
    if ( command == null || toParent == null )
    {
      request.setAttribute( "message", "No action parameter" );
      return mapping.findForward( "fatal_error" );
    }

    NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
    int domainId = view.getFilterBean() == null ? 0 : view.getFilterBean().getDomainMgrId();
    String fromParent = String.valueOf( view.getParent() );
    if ( command.equals( "copy" ) )
      dao.copyView( view.getId(), fromParent, toParent, domainId );
    else if ( command.equals( "move" ) )
      dao.moveView( view.getId(), fromParent, toParent, domainId );

    return mapping.findForward( "success" );
  }

  /** The views other than this one and those under it, each once. */
  private static ActionForward list( NetworkViewBean view, HttpServletResponse response )
    throws IOException
  {
    NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
    Collection below = dao.getViewChildrenRecursive( view.getId() );
    Set seen = new HashSet();
    response.setContentType( "text/plain; charset=UTF-8" );
    PrintWriter out = response.getWriter();
    for ( Iterator i = dao.getViewList( null, null, null ).iterator(); i.hasNext(); )
    {
      NetworkViewBean parent = (NetworkViewBean)i.next();
      Integer id = new Integer( parent.getId() );
      if ( parent.getId() != view.getId() && !below.contains( id ) && seen.add( id ) )
        out.println( id + " " + parent.getName() );
    }
    return null;
  }
}
