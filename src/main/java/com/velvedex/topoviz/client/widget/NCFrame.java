/*
 * JFrame base that applies the shared TopoUtils colors and font, never uses an empty title, and
 * restores a minimized frame whenever it is made visible. An optional glass pane swallows all
 * input between disableAllEvents and enableAllEvents.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Container;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFrame;

public class NCFrame extends JFrame
{
  protected Container contentPane = null;
  protected GlassPaneEventEater eventEater;

  public NCFrame()
  {
    super( " " );
    init();
  }

  public NCFrame( String title )
  {
    // A null or empty title becomes a single space.
    super( ( title == null || title.equals( "" ) ) ? " " : title );
    init();
  }

  private void init()
  {
    contentPane = getContentPane();
    contentPane.setBackground( TopoUtils.netcoolBGColor );
    contentPane.setForeground( TopoUtils.netcoolFGColor );
    contentPane.setFont( TopoUtils.netcoolFont );

    // The close box does nothing unless a window listener acts on it.
    setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
    setBackground( TopoUtils.netcoolBGColor );
    setForeground( TopoUtils.netcoolFGColor );
    setFont( TopoUtils.netcoolFont );
  }

  /**
   * Uses the same scheme as NCDialog: the glass pane is created once, then shown or hidden.
   */
  public void disableAllEvents()
  {
    if( eventEater == null )
    {
      eventEater = new GlassPaneEventEater();
      setGlassPane( eventEater );
    }
    eventEater.setVisible( true );
  }

  public void enableAllEvents()
  {
    if( eventEater != null )
      eventEater.setVisible( false );
  }

  /**
   * After showing, show() brings an already visible frame to the front. setState(NORMAL), looked
   * up and called by reflection, restores it if minimized. Lookup and invocation failures are
   * ignored, and the frame stays shown as it is.
   */
  public void setVisible( boolean vis )
  {
    super.setVisible( vis );
    if( vis )
      try
      {
        show();

        Class params[] =
        { int.class};
        Method meth = null;
        meth = JFrame.class.getMethod( "setState",
                params );
        if( meth != null )
          meth.invoke( this,
                  new Integer( JFrame.NORMAL ) );
      }
      catch( NoSuchMethodError nsme )
      {}
      catch( NoSuchMethodException nsme )
      {}
      catch( InvocationTargetException ite )
      {}
      catch( IllegalAccessException iae )
      {}
  }

}
