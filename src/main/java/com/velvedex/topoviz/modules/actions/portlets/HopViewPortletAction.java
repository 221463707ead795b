/*
 * Builds the Velocity context for a hop-view portlet from nine display settings: height, width,
 * domain, seed, hops, type, layout, and the end-node and selection-panel flags. In normal and
 * maximized views, each setting comes from the portlet attribute first, then the portlet config
 * init parameter, then a built-in default. Configure mode runs that same build, lays the stored
 * attributes over it, adds the domain list from DomainDAO and switches to the customize template.
 * doUpdate copies submitted request parameters into both the context and the portlet attributes,
 * and doCancel rebuilds the normal context. Both do-methods get the portlet from the context entry
 * named "portlet".
 */
package com.velvedex.topoviz.modules.actions.portlets;

import com.velvedex.precision.common.DomainDAO;

import org.apache.jetspeed.modules.actions.portlets.VelocityPortletAction;
import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.util.RunData;
import org.apache.velocity.context.Context;

public final class HopViewPortletAction extends VelocityPortletAction {

  /**
   * 
   * The following attributes are defined at the session level.
   * 
   */
  public static final String HEIGHT = "height";
  /**
   * Each of these names serves at once as context key, portlet attribute name, init-parameter name
   * and request parameter name, so renaming one changes all four lookups.
   */
  public static final String WIDTH = "width";
  /**
   * Domain and seed have no default and no init-parameter fallback; when no attribute is set they
   * are simply never put in the context.
   */
  public static final String DOMAIN = "domain";
  /**
   * Domain list is only written to the context in configure mode and is never stored as an
   * attribute.
   */
  public static final String DOMAIN_LIST = "domain_list";
  public static final String SEED = "seed";
  public static final String HOPS = "hops";
  public static final String TYPE = "type";
  public static final String LAYOUT = "layout";
  public static final String END_NODES = "end_nodes";
  public static final String SELECTION_PANEL = "selection_panel";


  /**
   * 
   * The following defaults are provided for the customizable attributes.
   * 
   */
  public static final String HEIGHT_DEFAULT = "600";
  /**
   * Defaults are kept as strings because every setting is read, stored and handed to the template
   * as a String.
   */
  public static final String WIDTH_DEFAULT = "100%";
  public static final String HOPS_DEFAULT = "1";
  public static final String TYPE_DEFAULT = "layer2";
  public static final String LAYOUT_DEFAULT = "symmetric";
  /**
   * These two "false" defaults match the value doUpdate stores when a checkbox comes back
   * unchecked.
   */
  public static final String END_NODES_DEFAULT = "false";
  public static final String SELECTION_PANEL_DEFAULT = "false";


  /**
   * 
   * Template used in customize mode.
   * 
   */
  public static final String TEMPLATE_CUSTOMIZE = "ncp_hopview-customize";


  /**
   * 
   * Maximize mode
   * 
   */
  protected void buildMaximizedContext ( VelocityPortlet portlet, Context context, RunData rundata )
  {
    // The maximized view reuses the normal settings unchanged.
    buildNormalContext( portlet, context, rundata );
  }


  /**
   * 
   * customize mode
   * 
   */
  protected void buildConfigureContext ( VelocityPortlet portlet, Context context, RunData rundata )
  {
    // The normal build must run first: it puts a resolved value for every defaulted setting into
    // the context, which the fallbacks below read back.
    buildNormalContext( portlet, context, rundata );

    String height = ( String ) portlet.getAttribute( HEIGHT, null, rundata );
    // Null here only when the value came from an init parameter, because the normal build writes a
    // missing default back as an attribute; e.g. with no attribute and init parameter "400", the
    // context already holds "400", so the put below stores that same value again.
    if ( height == null )
    {
      height = ( String ) context.get( HEIGHT );
    }
    context.put( HEIGHT, height );

    String width = ( String ) portlet.getAttribute( WIDTH, null, rundata );
    if ( width == null )
    {
      width = ( String ) context.get( WIDTH );
    }
    context.put( WIDTH, width );

    String domain = ( String ) portlet.getAttribute( DOMAIN, null, rundata );
    // With no stored domain, the context keeps whatever the normal build left, which is also
    // nothing.
    if ( domain != null )
    {
      context.put( DOMAIN, domain );
    }

    String seed = ( String ) portlet.getAttribute( SEED, null, rundata );
    if ( seed != null )
    {
      context.put( SEED, seed );
    }

    String hops = ( String ) portlet.getAttribute( HOPS, null, rundata );
    if ( hops == null )
    {
      hops = ( String ) context.get( HOPS );
    }
    context.put( HOPS, hops );

    String type = ( String ) portlet.getAttribute( TYPE, null, rundata );
    if ( type == null )
    {
      type = ( String ) context.get( TYPE );
    }
    context.put( TYPE, type );

    String layout = ( String ) portlet.getAttribute( LAYOUT, null, rundata );
    if ( layout == null )
    {
      layout = ( String ) context.get( LAYOUT );
    }
    context.put( LAYOUT, layout );

    String endNodes = ( String ) portlet.getAttribute( END_NODES, null, rundata );
    if ( endNodes == null )
    {
      endNodes = ( String ) context.get( END_NODES );
    }
    context.put( END_NODES, endNodes );

    String selectionPanel = ( String ) portlet.getAttribute( SELECTION_PANEL, null, rundata );
    if ( selectionPanel == null )
    {
      selectionPanel = ( String ) context.get( SELECTION_PANEL );
    }
    context.put( SELECTION_PANEL, selectionPanel );

    // Domain list
    context.put( DOMAIN_LIST, DomainDAO.getDomainList() );
    // Switching the template after filling the context makes this request render the customize
    // form instead of the normal view.
    setTemplate( rundata, TEMPLATE_CUSTOMIZE );
  }


  /** 
   * 
   * normal mode.
   * 
   */
  protected void buildNormalContext ( VelocityPortlet portlet, Context context, RunData rundata )
  {
    // Resolution order is attribute, then init parameter, then default; e.g. with neither source
    // set, height becomes "600", is saved as an attribute and put in the context, and the next
    // request finds it directly as an attribute.
    String height = ( String ) portlet.getAttribute( HEIGHT, null, rundata );
    if ( height == null )
    {
      height = portlet.getPortletConfig().getInitParameter( HEIGHT );
      if ( height == null )
      {
        height = HEIGHT_DEFAULT;
        // Only the built-in default is written back, so a value taken from the init parameter
        // leaves the attribute unset and is looked up again on each request.
        portlet.setAttribute( HEIGHT, height, rundata );
      }
    }
    context.put( HEIGHT, height );

    String width = ( String ) portlet.getAttribute( WIDTH, null, rundata );
    if ( width == null )
    {
      width = portlet.getPortletConfig().getInitParameter( WIDTH );
      if ( width == null )
      {
        width = WIDTH_DEFAULT;
        portlet.setAttribute( WIDTH, width, rundata );
      }
    }
    context.put( WIDTH, width );

    String domain = ( String ) portlet.getAttribute( DOMAIN, null, rundata );
    if ( domain != null )
    {
      context.put( DOMAIN, domain );
    }

    // Seed, like domain, has no fallback and may be absent from the context.
    String seed = ( String ) portlet.getAttribute( SEED, null, rundata );
    if ( seed != null )
    {
      context.put( SEED, seed );
    }

    String hops = ( String ) portlet.getAttribute( HOPS, null, rundata );
    if ( hops == null )
    {
      hops = portlet.getPortletConfig().getInitParameter( HOPS );
      if ( hops == null )
      {
        hops = HOPS_DEFAULT;
        portlet.setAttribute( HOPS, hops, rundata );
      }
    }
    context.put( HOPS, hops );

    String type = ( String ) portlet.getAttribute( TYPE, null, rundata );
    if ( type == null )
    {
      type = portlet.getPortletConfig().getInitParameter( TYPE );
      if ( type == null )
      {
        type = TYPE_DEFAULT;
        portlet.setAttribute( TYPE, type, rundata );
      }
    }
    context.put( TYPE, type );

    String layout = ( String ) portlet.getAttribute( LAYOUT, null, rundata );
    if ( layout == null )
    {
      layout = portlet.getPortletConfig().getInitParameter( LAYOUT );
      if ( layout == null )
      {
        layout = LAYOUT_DEFAULT;
        portlet.setAttribute( LAYOUT, layout, rundata );
      }
    }
    context.put( LAYOUT, layout );

    String endNodes = ( String ) portlet.getAttribute( END_NODES, null, rundata );
    if ( endNodes == null )
    {
      endNodes = portlet.getPortletConfig().getInitParameter( END_NODES );
      if ( endNodes == null )
      {
        endNodes = END_NODES_DEFAULT;
        portlet.setAttribute( END_NODES, endNodes, rundata );
      }
    }
    context.put( END_NODES, endNodes );

    String selectionPanel = ( String ) portlet.getAttribute( SELECTION_PANEL, null, rundata );
    if ( selectionPanel == null )
    {
      selectionPanel = portlet.getPortletConfig().getInitParameter( SELECTION_PANEL );
      if ( selectionPanel == null )
      {
        selectionPanel = SELECTION_PANEL_DEFAULT;
        portlet.setAttribute( SELECTION_PANEL, selectionPanel, rundata );
      }
    }
    context.put( SELECTION_PANEL, selectionPanel );
  }


  /**
   * 
   * Called when cancel button is clicked.
   * 
   */
  public void doCancel ( RunData data, Context context )
  {
    // Cancelling saves nothing; rebuilding the normal context puts the stored settings back in
    // place of any edited form values.
    VelocityPortlet portlet = ( VelocityPortlet ) context.get( "portlet" );
    buildNormalContext( portlet, context, data );
  }


  /**
   * 
   * Called when ok button is clicked.
   * 
   */
  public void doUpdate ( RunData data, Context context )
  {
    VelocityPortlet portlet = ( VelocityPortlet ) context.get( "portlet" );

    // Text fields are only updated when the parameter is present, so a field missing from the
    // request keeps its stored attribute value.
    String height = data.getParameters().getString( HEIGHT );
    if ( height != null )
    {
      context.put( HEIGHT, height );
      portlet.setAttribute( HEIGHT, height, data );
    }

    String width = data.getParameters().getString( WIDTH );
    if ( width != null )
    {
      context.put( WIDTH, width );
      portlet.setAttribute( WIDTH, width, data );
    }

    String domain = data.getParameters().getString( DOMAIN );
    if ( domain != null )
    {
      context.put( DOMAIN, domain );
      portlet.setAttribute( DOMAIN, domain, data );
    }

    String seed = data.getParameters().getString( SEED );
    if ( seed != null )
    {
      context.put( SEED, seed );
      portlet.setAttribute( SEED, seed, data );
    }

    String hops = data.getParameters().getString( HOPS );
    if ( hops != null )
    {
      context.put( HOPS, hops );
      portlet.setAttribute( HOPS, hops, data );
    }

    String type = data.getParameters().getString( TYPE );
    if ( type != null )
    {
      context.put( TYPE, type );
      portlet.setAttribute( TYPE, type, data );
    }

    String layout = data.getParameters().getString( LAYOUT );
    if ( layout != null )
    {
      context.put( LAYOUT, layout );
      portlet.setAttribute( LAYOUT, layout, data );
    }

    String endNodes = data.getParameters().getString( END_NODES );
    // Unlike the text fields, both checkbox settings are always written, so a request that lacks
    // the field resets the stored flag to "false".
    if ( endNodes == null )
    {
      // CheckBox unchecked : no value is returned.
      endNodes = "false";
    }
    context.put( END_NODES, endNodes );
    // Stored as an attribute so the normal build finds it on later requests before trying the init
    // parameter.
    portlet.setAttribute( END_NODES, endNodes, data );

    String selectionPanel = data.getParameters().getString( SELECTION_PANEL );
    if ( selectionPanel == null )
    {
      // CheckBox unchecked : no value is returned.
      selectionPanel = "false";
    }
    context.put( SELECTION_PANEL, selectionPanel );
    // After this, both flags hold a value, which is either the submitted string or "false".
    portlet.setAttribute( SELECTION_PANEL, selectionPanel, data );

  }
}
