/*
 * Keeps the hop view's history in the session as two stacks of HopViewBean maps, plus
 * hopViewShown, which each call replaces with the map it shows. The posted form is shown unless
 * back or forward pops a stored map instead. The result goes to the request as hopViewForm,
 * together with the domain list.
 */
package com.velvedex.topoviz.action;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.topoviz.bean.HopViewBean;
import com.velvedex.topoviz.common.TopoConstants;

import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The hop view toolbar. Applying a map (no action) puts the map shown so far (if it has a seed)
 * on the back stack and empties the forward stack; <code>back</code> and <code>forward</code>
 * step through them; <code>layout</code> and <code>toggleEndNodes</code> change the map shown.
 */
public class HopViewToolBarAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    HttpSession session = request.getSession();
    Stack backStack = (Stack)session.getAttribute( "hopViewBackStack" );
    Stack forwardStack = (Stack)session.getAttribute( "hopViewForwardStack" );
    // Both stacks are made and stored together on a session's first call, so only the back stack
    // is tested.
    if ( backStack == null )
    {
      backStack = new Stack();
      forwardStack = new Stack();
      session.setAttribute( "hopViewBackStack", backStack );
      session.setAttribute( "hopViewForwardStack", forwardStack );
    }

    HopViewBean hopView = (HopViewBean)form;
    HopViewBean shown = (HopViewBean)session.getAttribute( "hopViewShown" );
    String command = request.getParameter( "action" );
    if ( "back".equals( command ) )
    {
      if ( !backStack.empty() )
      {
        // When the back stack is empty, the posted form stays the map shown. Otherwise the current
        // map moves to the forward stack, so going back and then forward returns to it.
        forwardStack.push( shown );
        hopView = (HopViewBean)backStack.pop();
      }
    }
    else if ( "forward".equals( command ) )
    {
      if ( !forwardStack.empty() )
      {
        backStack.push( shown );
        hopView = (HopViewBean)forwardStack.pop();
      }
    }
    else if ( "toggleEndNodes".equals( command ) )
      hopView.setIncludeEndNodes( !hopView.isIncludeEndNodes() );
    else if ( !"layout".equals( command ) )
    {
      // Only a map with a non-empty seed is kept as a step to go back to, and applying any new map
      // drops the forward history.
      if ( shown != null && shown.getSeed() != null && shown.getSeed().length() > 0 )
        backStack.push( shown );
      forwardStack.clear();
    }

    session.setAttribute( "hopViewShown", hopView );
    request.setAttribute( "hopViewForm", hopView );
    request.setAttribute( "domainList", DomainDAO.getDomainList() );
    request.setAttribute( "message", "" );
    return mapping.findForward( "toolbar" );
  }
}
