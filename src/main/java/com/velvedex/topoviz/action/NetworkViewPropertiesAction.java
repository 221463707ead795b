package com.velvedex.topoviz.action;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.SecurityDAO;
import com.velvedex.topoviz.server.TopoLogger;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NetworkViewPropertiesAction
  extends Action
  implements TopoConstants
{
  /**
   * Process the specified HTTP request, and create the corresponding HTTP
   * response (or forward to another web component that will create it).
   * Return an <code>ActionForward</code> instance describing where and how
   * control should be forwarded, or <code>null</code> if the response has
   * already been completed. The forward shows the dialog's frameset, whose general tab asks
   * again with <code>list=true</code> for the general fields of the view being edited.
   */
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response ) throws IOException
  {
    if ( request.getParameter( "list" ) != null )
      return list( request, response );

    try
    {
      int id = -1;
      String idStr = request.getParameter( "id" );
      if ( idStr != null )
        id = Integer.parseInt( idStr );

      NetworkViewBean view = null;
      if ( id != -1 )
      {
        view = (NetworkViewBean)request.getSession().getAttribute( "modifiedNetworkView" );
        if ( view != null && view.getId() != id )
          view = null;

        if ( view == null )
        {
          NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
          view = dao.getView( id );
          if ( view != null && !SecurityDAO.allowAccess( request,
            view.getAccessLevel(), view.getAccessId() ) )
          {
            request.setAttribute( "message", "Access denied" );
            view = null;
          }
        }
      }
      else
      {
        view = new NetworkViewBean();
        view.setAccessLevel( request.getParameter( "accessLevel" ) );
        view.setAccessId( request.getParameter( "accessId" ) );
      }

      HttpSession session = request.getSession();
      session.setAttribute( "viewForm", view );
    }
    catch ( Exception e )
    {
      TopoLogger.getLogger().throwing( "NetworkViewPropertiesAction",
        "execute", e );
      request.getSession().removeAttribute( "viewForm" );
    }

    return mapping.findForward( "success" );
  }

  /**
   * Answers the general fields of the session's viewForm as text, one "field=value" a line, and
   * for a new view each view it may be put under as "view=id name".
   */
  private static ActionForward list( HttpServletRequest request, HttpServletResponse response )
    throws IOException
  {
    NetworkViewBean view = (NetworkViewBean)request.getSession().getAttribute( "viewForm" );
    response.setContentType( "text/plain; charset=UTF-8" );
    PrintWriter out = response.getWriter();
    if ( view == null )
      return null;
    out.println( "id=" + view.getId() );
    out.println( "name=" + view.getName() );
    out.println( "type=" + view.getType() );
    out.println( "parent=" + view.getParent() );
    out.println( "layout=" + view.getLayout() );
    out.println( "background=" + view.getBackground() );
    if ( view.getId() == -1 )
    {
      ListBean views = NetworkViewDAOProvider.getNetworkViewDAO().getViewList( null, null, null );
      for ( Iterator i = views.iterator(); i.hasNext(); )
      {
        NetworkViewBean parent = (NetworkViewBean)i.next();
        if ( !SecurityDAO.allowAccess( request, parent.getAccessLevel(), parent.getAccessId() ) )
          continue;
        out.println( "view=" + parent.getId() + " " + parent.getName() );
      }
    }
    return null;
  }
}
