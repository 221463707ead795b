package com.velvedex.topoviz.action;

import com.velvedex.precision.common.bean.LabelValueBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.common.TopoConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The view tree's toolbar: the kind of views chosen in its viewType list (the global views or
 * the user's own) becomes the access level and id that its tree and its New View button use.
 */
public class TreeToolBarAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    String viewType = request.getParameter( "viewType" );
    if ( viewType == null )
      viewType = "global";

    ListBean viewTypeList = new ListBean();
    viewTypeList.getList().add( new LabelValueBean( "global", "global" ) );
    viewTypeList.getList().add( new LabelValueBean( "user", "user" ) );
    request.setAttribute( "viewTypeList", viewTypeList );

    request.setAttribute( "accessLevel", viewType );
    if ( "user".equals( viewType ) )
      request.setAttribute( "accessId", request.getRemoteUser() );
    else
      request.setAttribute( "accessId", "" );

    return mapping.findForward( "success" );
  }
}
