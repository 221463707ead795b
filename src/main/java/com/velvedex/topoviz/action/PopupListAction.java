package com.velvedex.topoviz.action;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.TopoContext;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A popup that lists something to choose from (the mapping's parameter): <code>fields</code> of
 * a domain's topology ("table.field"), <code>devices</code> of a domain (their names) or
 * <code>resources</code> (the files of the configuration home's resource folder). The domain is
 * <code>domainMgrId</code> or <code>domain</code> (its name). Without <code>list</code> it shows
 * the popup page (forward <code>page</code>), a static page whose script asks again with
 * <code>list=true</code>; with it, it answers the list as text, one item a line.
 */
public class PopupListAction
  extends Action
  implements TopoConstants
{
  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response ) throws IOException
  {
    if ( request.getParameter( "list" ) == null )
      return mapping.findForward( "page" );

    String[] list = new String[ 0 ];
    if ( "resources".equals( mapping.getParameter() ) )
    {
      String[] files = TopoContext.getContext().getResourceList( new FileFilter()
      {
        public boolean accept( File file )
        {
          return file.isFile() && !file.isHidden();
        }
      } );
      if ( files != null )
        list = files;
    }
    else
    {
      String id = request.getParameter( "domainMgrId" );
      DomainBean domain = id != null
        ? DomainDAO.getDomainDetailsFromDomainMgrId( Integer.parseInt( id ) )
        : DomainDAO.getDomainDetails( request.getParameter( "domain" ) );
      if ( domain != null && "fields".equals( mapping.getParameter() ) )
        list = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getFields( domain.getDatabase() );
      else if ( domain != null )
      {
        NcimEntity[] all = NcimDatabaseDAOProvider.getNcimDatabaseDAO()
          .findEntities( domain.getDomain(), "" );
        List devices = new ArrayList();
        for ( int i = 0; i < all.length; i++ )
          if ( all[ i ].getEntityId() == all[ i ].getMainNodeEntityId() )
            devices.add( all[ i ].getEntityName() );
        list = ( String[] )devices.toArray( list );
      }
    }

    response.setContentType( "text/plain; charset=UTF-8" );
    PrintWriter out = response.getWriter();
    for ( int i = 0; i < list.length; i++ )
      out.println( list[ i ] );
    return null;
  }
}
