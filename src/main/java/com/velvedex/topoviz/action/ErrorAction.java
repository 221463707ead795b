package com.velvedex.topoviz.action;

import com.velvedex.topoviz.common.TopoConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Where the error page sends the browser once it has shown its message: the forward named by
 * <code>errorForward</code>, else the fatal error page.
 */
public class ErrorAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    ActionForward actionForward = mapping.findForward( request.getParameter( "errorForward" ) );
    if ( actionForward == null )
      actionForward = mapping.findForward( "fatal_error" );
    return actionForward;
  }
}
