/*
 * Struts action driving a multi-step wizard whose state lives in a DynaActionForm: the step index
 * into STEPS, the chosen domain, the selected entity-type values, the parent mode and the look
 * options. Each request moves the step by the action parameter, clamps it, and forwards to the
 * page named STEPS[step] with the domain, partition and view lists and a preview of view names.
 * doit instead creates the views and forwards to done. Entity types from the NCIM DAO serve as
 * partitions and are matched by value to give labels.
 */
package com.velvedex.topoviz.action;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.LabelValueBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.topoviz.bean.DynamicCollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;
import com.velvedex.topoviz.server.dblayer.ViewPlugInFactory;

import java.util.Arrays;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

/**
 * The auto-partition wizard. Its steps (the form's step) are the partition type, the partitions
 * of a domain (one per entity type), where the views go (a new view named create under
 * createParent, the view parent, or the top), how they look, and a preview; action is start,
 * next, back, finish (to the preview), repopulate (the same step again) or doit, which makes a
 * dynamic view of each chosen partition and reloads the view tree.
 */
public class AutoPartitionWizardAction
  extends Action
  implements TopoConstants
{
  /**
   * Forward names by step index; finish jumps to the last one, the preview.
   */
  private static final String[] STEPS = { "select", "basic", "parent", "visual", "finish" };
  /**
   * A view's layout is its position here, so "circular" gives 3 and an unlisted value gives -1
   * from indexOf.
   */
  private static final String[] LAYOUTS = { "hierarchical", "symmetric", "orthogonal", "circular" };

  public ActionForward execute( ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response )
  {
    DynaActionForm wizard = (DynaActionForm)form;
    // Entity types serve as the partitions: their values are what selectedPartitionTypes holds,
    // and their labels name the views.
    LabelValueBean[] partitions = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntityTypes();
    int step = ( (Integer)wizard.get( "step" ) ).intValue();
    String command = request.getParameter( "action" );
    if ( "start".equals( command ) )
    {
      // Resets every field to its configured initial value before the step is forced to 0.
      wizard.initialize( mapping );
      step = 0;
    }
    else if ( "next".equals( command ) )
      step++;
    else if ( "back".equals( command ) )
      step--;
    else if ( "finish".equals( command ) )
      step = STEPS.length - 1;
    else if ( "doit".equals( command ) )
    {
      // Looked up before anything is created, so an unknown domain makes no view at all.
      DomainBean domain = DomainDAO.getDomainDetails( wizard.getString( "domain" ) );
      if ( domain == null )
      {
        request.setAttribute( "message", "No such domain" );
        return mapping.findForward( "fatal_error" );
      }
      createViews( wizard, domain, partitions );
      return mapping.findForward( "done" );
    }
    // Clamps the step: back on step 0 stays at 0 and next on step 4 stays at 4; any other action,
    // such as repopulate, leaves it unchanged.
    step = Math.max( 0, Math.min( step, STEPS.length - 1 ) );
    wizard.set( "step", new Integer( step ) );

    ListBean autoPartitionList = new ListBean();
    autoPartitionList.getList().addAll( Arrays.asList( partitions ) );
    Vector preview = new Vector();
    // In parentMode 0 the preview lists the new container view first, then one name per chosen
    // partition.
    if ( ( (Integer)wizard.get( "parentMode" ) ).intValue() == 0 )
      preview.add( wizard.getString( "create" ) );
    String[] selected = (String[])wizard.get( "selectedPartitionTypes" );
    for ( int i = 0; i < selected.length; i++ )
      preview.add( viewName( wizard.getString( "domain" ), selected[ i ], partitions ) );

    request.setAttribute( "domainList", DomainDAO.getDomainList() );
    request.setAttribute( "autoPartitionList", autoPartitionList );
    request.setAttribute( "viewList", NetworkViewDAOProvider.getNetworkViewDAO().getViewList( null, null, null ) );
    request.setAttribute( "preview", preview );
    return mapping.findForward( STEPS[ step ] );
  }

  private static void createViews( DynaActionForm wizard, DomainBean domain, LabelValueBean[] partitions )
  {
    NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
    // Any parentMode other than 0 or 1 keeps -1, the top of the view tree.
    int parent = -1;
    int parentMode = ( (Integer)wizard.get( "parentMode" ) ).intValue();
    if ( parentMode == 0 )
    {
      NetworkViewBean container = new NetworkViewBean();
      container.setName( wizard.getString( "create" ) );
      container.setParent( ( (Integer)wizard.get( "createParent" ) ).intValue() );
      // The id the DAO returns for the new container becomes the parent of every partition view.
      parent = dao.createView( container );
    }
    else if ( parentMode == 1 )
      parent = ( (Integer)wizard.get( "parent" ) ).intValue();

    String[] selected = (String[])wizard.get( "selectedPartitionTypes" );
    for ( int i = 0; i < selected.length; i++ )
    {
      NetworkViewBean view = new NetworkViewBean();
      view.setName( viewName( domain.getDomain(), selected[ i ], partitions ) );
      view.setType( ViewPlugInFactory.TYPE_DYNAMIC_COLLECTION );
      view.setParent( parent );
      view.setLayout( Arrays.asList( LAYOUTS ).indexOf( wizard.getString( "layout" ) ) );
      view.setBackground( wizard.getString( "background" ) );
      // Only a tile value of Boolean.TRUE gives style 1; false or absent gives 0.
      view.setBackgroundStyle( Boolean.TRUE.equals( wizard.get( "tile" ) ) ? 1 : 0 );
      DynamicCollectionViewBean filterBean = new DynamicCollectionViewBean();
      filterBean.setDomainMgrId( domain.getDomainMgrId() );
      // The selected value is the entity type number the dynamic view filters on, within the
      // domain's manager id.
      filterBean.setEntityType( Integer.parseInt( selected[ i ] ) );
      view.setFilterBean( filterBean );
      dao.createView( view );
    }
  }

  /**
   * @return the name of the view of one partition: the domain and the partition's label
   */
  private static String viewName( String domain, String partition, LabelValueBean[] partitions )
  {
    // Matches the partition by value: domain "D1" with value "2" labelled "Interface" gives "D1
    // Interface", and an unmatched "99" gives "D1 99".
    for ( int i = 0; i < partitions.length; i++ )
    {
      if ( partitions[ i ].getValue().equals( partition ) )
        return domain + " " + partitions[ i ].getLabel();
    }
    return domain + " " + partition;
  }
}
