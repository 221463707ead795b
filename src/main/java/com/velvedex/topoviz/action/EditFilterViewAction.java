package com.velvedex.topoviz.action;

import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;
import com.velvedex.topoviz.server.dblayer.ViewPlugIn;
import com.velvedex.topoviz.server.dblayer.ViewPlugInFactory;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The content frame of the Properties dialog for a view type with a filter form (the type is the
 * mapping's parameter): the form, kept in the session, is the filter of the view being edited
 * (the session's viewForm). Shown first (no domainMgrId posted), it starts from the view's own
 * filter, or a new one; each post (add, remove, a new domain, OK) changes it in place. The
 * form's preview lists what the view would show or create, as its plug-in says (none for a type
 * without one); its connectivity list is the table networkViewConnectivity.
 */
public class EditFilterViewAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    NetworkViewBean view = (NetworkViewBean)request.getSession().getAttribute( "viewForm" );
    if ( view == null )
    {
      request.setAttribute( "message", "No id parameter specified for view!" );
      return mapping.findForward( "fatal_error" );
    }

    int type = Integer.parseInt( mapping.getParameter() );
    AbstractFilterBean filterBean = (AbstractFilterBean)form;
    if ( request.getParameter( "domainMgrId" ) == null )
    {
      filterBean = view.getFilterBean();
      if ( filterBean == null || filterBean.getClass() != form.getClass() )
        filterBean = NetworkViewDAOProvider.getNetworkViewDAO().createFilterBean( type );
      request.getSession().setAttribute( mapping.getAttribute(), filterBean );
    }
    view.setType( type );
    view.setFilterBean( filterBean );

    ViewPlugIn plugIn = ViewPlugInFactory.getViewPlugIn( type );
    request.setAttribute( "preview", plugIn == null ? new ArrayList() : plugIn.getPreview( filterBean ) );
    request.setAttribute( "layerTypeList", NetworkViewDAOProvider.getNetworkViewDAO().getConnectivityList() );
    return mapping.findForward( "success" );
  }
}
