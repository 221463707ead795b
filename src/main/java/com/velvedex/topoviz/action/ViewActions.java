package com.velvedex.topoviz.action;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.SecurityDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import javax.servlet.http.HttpServletRequest;

/**
 * What the view actions share: the view named by the request's id parameter.
 */
final class ViewActions
{
  private ViewActions()
  {
  }

  /**
   * @return the view named by the parameter <code>id</code> if the user may see it; else null,
   *         with the request's <code>message</code> saying why
   */
  static NetworkViewBean getView( HttpServletRequest request )
  {
    String id = request.getParameter( "id" );
    NetworkViewBean view = null;
    try
    {
      view = NetworkViewDAOProvider.getNetworkViewDAO().getView( Integer.parseInt( id ) );
    }
    catch ( NumberFormatException e )
    {
      view = null;
    }
    if ( view == null )
      request.setAttribute( "message", "No view found" );
    else if ( !SecurityDAO.allowAccess( request, view.getAccessLevel(), view.getAccessId() ) )
    {
      request.setAttribute( "message", "Access denied" );
      view = null;
    }
    return view;
  }
}
