package com.velvedex.topoviz.action;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Copies (<code>action=copy</code>: the view also stands under <code>parent</code>) or moves
 * (<code>action=move</code>: from its parent to <code>parent</code>, -1 for the top) the view
 * <code>id</code>.
 */
public class CopyMoveViewAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    NetworkViewBean view = ViewActions.getView( request );
    if ( view == null )
      return mapping.findForward( "fatal_error" );

    String command = request.getParameter( "action" );
    String toParent = request.getParameter( "parent" );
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
}
