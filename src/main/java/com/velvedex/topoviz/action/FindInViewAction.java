package com.velvedex.topoviz.action;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.SecurityDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The applet's Find in Network View: opens the first view (other than a container) that the
 * device <code>DEVICE_ID</code> of domain <code>DOMAIN</code> is found in. The applet names the
 * device by its node's objid, the device's entity id, and the view is searched for its name.
 */
public class FindInViewAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    String domain = request.getParameter( "DOMAIN" );
    String device = request.getParameter( "DEVICE_ID" );
    NcimEntity entity = device != null && device.matches( "[0-9]+" )
      ? NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntity( Integer.parseInt( device ) ) : null;
    if ( entity != null )
      device = entity.getEntityName();
    if ( domain != null && device != null )
    {
      NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
      for ( Iterator i = dao.getViewList( null, null, null ).iterator(); i.hasNext(); )
      {
        NetworkViewBean view = (NetworkViewBean)i.next();
        if ( view.getType() != 0
          && SecurityDAO.allowAccess( request, view.getAccessLevel(), view.getAccessId() )
          && dao.findInView( device, domain, view.getId() ).size() > 0 )
          return new ActionForward( "/netview/ToolBar.do?action=view&id=" + view.getId() );
      }
    }
    request.setAttribute( "message", "No view found with this device" );
    return mapping.findForward( "fatal_error" );
  }
}
