/*
 * Handles the network view toolbar's commands: "view" loads a stored view by id, checks access,
 * exposes it to the page as viewForm and remembers its id in the session, while "modify" and
 * "layout" work on a modified copy of the view kept in the session. The dirty flag arrives as a
 * request attribute. Modify and layout force it true, and it is written back as a string. Any
 * failure sets a message and makes the request go to the fatal_error forward instead of the
 * toolbar.
 */
package com.velvedex.topoviz.action;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.SecurityDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NetViewToolBarAction
  extends Action
  implements TopoConstants
{
  /**
   * Process the specified HTTP request, and create the corresponding HTTP
   * response (or forward to another web component that will create it).
   * Return an <code>ActionForward</code> instance describing where and how
   * control should be forwarded, or <code>null</code> if the response has
   * already been completed.
   */
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    // Every failing branch sets this, but it only picks the forward at the end, so the dirty
    // attribute is still written on errors.
    boolean fatalError = false;
    // Starting with an empty message means the page always finds the attribute, and the failing
    // branches overwrite it.
    request.setAttribute( "message", "" );
    ActionForward actionForward = null;

    boolean dirty = false;
    // Boolean.valueOf treats anything but "true" (case ignored) as false, so an absent or
    // unexpected value leaves dirty false.
    String dirtyStr = ( String )request.getAttribute( "dirty" );
    if ( dirtyStr != null )
      dirty = Boolean.valueOf( dirtyStr ).booleanValue();


    // An unknown command matches no branch, raises no error and ends on the toolbar forward.
    String command = request.getParameter( "action" );
    if ( command == null )
    {
      request.setAttribute( "message", "No action parameter" );
      fatalError = true;
    }
    else if ( command.equals( "view" ) )
    {
      String id = request.getParameter( "id" );
      if ( id == null )
      {
        request.setAttribute( "message", "No id parameter specified for view!" );
        fatalError = true;
      }
      else
      {
        // Opening a view drops any modified copy, so unsaved layout changes are discarded and the
        // next layout command starts again from the stored view.
        request.getSession().removeAttribute( "modifiedNetworkView" );
        NetworkViewBean viewForm = NetworkViewDAOProvider
          .getNetworkViewDAO().getView( Integer.parseInt( id ) );
        if ( viewForm == null )
        {
          request.setAttribute( "message", "No view found" );
          fatalError = true;
        }
        else
        {
          // Access is judged from the view's own access level and access id.
          if ( SecurityDAO.allowAccess( request,
            viewForm.getAccessLevel(), viewForm.getAccessId() ) )
          {
            request.setAttribute( "viewForm", viewForm );
            HttpSession session = request.getSession();
            // The id is parsed again from the string, so the session holds the same number that
            // was used for the lookup.
            session.setAttribute( "CURRENT_NETWORKVIEW_ID", new Integer( id ) );
          }
          else
          {
            request.setAttribute( "message", "Access denied" );
            fatalError = true;
          }
        }
      }
    }
    else if ( command.equals( "modify" ) )
    {
      // Modify changes nothing itself; it re-shows the session's modified copy and marks the
      // toolbar dirty.
      dirty = true;

      NetworkViewBean modifiedView = (NetworkViewBean)request.getSession().
        getAttribute( "modifiedNetworkView" );
      request.setAttribute( "viewForm", modifiedView );
    }
    else if ( command.equals( "layout" ) )
    {
      dirty = true;

      NetworkViewBean modifiedView = (NetworkViewBean)request.getSession().
        getAttribute( "modifiedNetworkView" );
      // With no modified copy yet, the view is loaded by id and access-checked, then stored in the
      // session so later layout commands edit that same object.
      if ( modifiedView == null )
      {
        String id = request.getParameter( "id" );
        if ( id != null )
          modifiedView = NetworkViewDAOProvider
            .getNetworkViewDAO().getView( Integer.parseInt( id ) );
        if ( modifiedView == null )
        {
          // The message tells a missing id apart from an id that matched no view.
          request.setAttribute( "message", id == null
            ? "No id parameter specified for view!" : "No view found" );
          fatalError = true;
        }
        else if ( !SecurityDAO.allowAccess( request,
          modifiedView.getAccessLevel(), modifiedView.getAccessId() ) )
        {
          request.setAttribute( "message", "Access denied" );
          fatalError = true;
        }
        else
          request.getSession().setAttribute( "modifiedNetworkView", modifiedView );
      }
      if ( !fatalError )
      {
        request.setAttribute( "viewForm", modifiedView );
        String newLayout = request.getParameter( "layout" );
        // For example, "orthogonal" gives 2, while a missing or unknown value such as "grid" gives
        // 1, the same as the bean's default layout.
        if ( "hierarchical".equals( newLayout ) )
          modifiedView.setLayout( 0 );
        else if ( "orthogonal".equals( newLayout ) )
          modifiedView.setLayout( 2 );
        else if ( "circular".equals( newLayout ) )
          modifiedView.setLayout( 3 );
        else
          modifiedView.setLayout( 1 );
      }
    }
    request.setAttribute( "dirty", Boolean.toString( dirty ) );
    actionForward = mapping.findForward( "toolbar" );
    // On error the toolbar forward is replaced, not combined.
    if ( fatalError )
      actionForward = mapping.findForward( "fatal_error" );

    return actionForward;
  }
}
