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
 * The Properties dialog's buttons. With <code>save=true</code> (OK, once the content frame has
 * posted its filter) the view being edited, the session's viewForm, goes to the database (made
 * if it is new) and becomes the session's modifiedNetworkView; the page's onLoad then tells the
 * tree or the toolbar.
 */
public class PropertiesButtonsAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    request.setAttribute( "onLoad", "" );
    if ( "true".equals( request.getParameter( "save" ) ) )
    {
      NetworkViewBean view = (NetworkViewBean)form;
      NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
      if ( view.getId() == -1 )
      {
        view.setId( dao.createView( view ) );
        request.setAttribute( "onLoad", "viewCreated();" );
      }
      else
      {
        dao.modifyView( view );
        if ( view.isDynamic() )
          request.setAttribute( "onLoad", "dynamicViewModified();" );
        else
          request.setAttribute( "onLoad", "filterModified();" );
      }
      request.getSession().setAttribute( "modifiedNetworkView", view );
    }
    return mapping.findForward( "success" );
  }
}
