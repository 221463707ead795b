package com.velvedex.topoviz.action;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The applet's Find in Hop View: the applet page around <code>DOMAIN</code> and the device whose
 * node the applet names in <code>DEVICE_ID</code> (the node's objid, the device's entity id),
 * which the page takes by its entity name.
 */
public class HopViewAction
  extends Action
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response ) throws UnsupportedEncodingException
  {
    String device = request.getParameter( "DEVICE_ID" );
    NcimEntity entity = device != null && device.matches( "[0-9]+" )
      ? NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntity( Integer.parseInt( device ) ) : null;
    if ( entity == null )
      return new ActionForward( "/TopoViz.jsp" );
    return new ActionForward( "/TopoViz.jsp?DEVICE_ID=" + URLEncoder.encode( entity.getEntityName(), "UTF-8" ) );
  }
}
