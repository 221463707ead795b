/*
 * Takes the view via ViewActions.getView, which checks the id and the user's access, then has the
 * view DAO delete it by id and forwards to success.
 */
package com.velvedex.topoviz.action;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Deletes the view <code>id</code> (and the views under it that have no other parent).
 */
public class DeleteViewAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    NetworkViewBean view = ViewActions.getView( request );
    // Null covers an unparsable or unknown id as well as a denied view, and getView has already
    // put the reason in the request's message.
    if ( view == null )
      return mapping.findForward( "fatal_error" );

    NetworkViewDAOProvider.getNetworkViewDAO().deleteView( view.getId() );
    return mapping.findForward( "success" );
  }
}
