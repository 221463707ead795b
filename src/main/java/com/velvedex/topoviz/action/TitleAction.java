/*
 * Takes the view via ViewActions.getView and swaps in the session's modifiedNetworkView when its
 * id matches. It then follows parent ids through the view DAO to fill parentList for the title
 * page.
 */
package com.velvedex.topoviz.action;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The title above a view: the view (its unsaved form if the session has one) and the views
 * above it, its parent first (the page writes them last to first).
 */
public class TitleAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    NetworkViewBean view = ViewActions.getView( request );
    if ( view == null )
      return mapping.findForward( "fatal_error" );

    NetworkViewBean modifiedView = (NetworkViewBean)request.getSession().
      getAttribute( "modifiedNetworkView" );
    // A modified copy of a different view is ignored, so the title never shows another view's
    // unsaved data.
    if ( modifiedView != null && modifiedView.getId() == view.getId() )
      view = modifiedView;

    NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
    ListBean parentList = new ListBean();
    Set seen = new HashSet();
    NetworkViewBean parent = dao.getView( view.getParent() );
    // The walk ends when getView returns null or an id repeats, so cyclic parent links cannot
    // loop. For example, parent 5, whose parent is 7, whose parent is 5, gives the list 5, 7.
    while ( parent != null && seen.add( new Integer( parent.getId() ) ) )
    {
      parentList.getList().add( parent );
      parent = dao.getView( parent.getParent() );
    }

    request.setAttribute( "viewForm", view );
    request.setAttribute( "parentList", parentList );
    // The flag is "true" only for the exact parameter value true; a missing or other value gives
    // "false".
    request.setAttribute( "dirty", String.valueOf( "true".equals( request.getParameter( "dirty" ) ) ) );
    return mapping.findForward( "title" );
  }
}
