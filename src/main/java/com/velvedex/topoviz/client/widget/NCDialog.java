/*
 * JDialog base that applies the shared TopoUtils colors and font, forwards child and layout calls
 * to the content pane, and ties the dialog to its owner frame. A listener on the owner hides the
 * dialog when the frame starts closing. Each showing re-adds that listener, and dispose removes
 * it. Showing packs the dialog, sets its resizability and centres it over an owner on screen.
 * disableAllEvents and enableAllEvents show and hide a glass pane that swallows input.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class NCDialog extends JDialog
{
  /**
   * Null until init runs. Field initializers run after JDialog's constructor returns, so an add or
   * setLayout call made from inside that constructor finds it null and goes to the dialog itself.
   */
  protected Container contentPane = null;
  protected JFrame frame;
  protected GlassPaneEventEater eventEater;
  /**
   * Null when there is no owner frame; each use of it is guarded by a frame null check.
   */
  private WindowAdapter frameCloser;

  public NCDialog( JFrame owner )
  {
    super( owner );
    this.frame = owner;
    init();
  }

  public NCDialog( JFrame owner,
      boolean modal )
  {
    super( owner,
            modal );
    this.frame = owner;
    init();
  }

  public NCDialog( JFrame owner,
      String title )
  {
    super( owner,
            title );
    this.frame = owner;
    init();
  }

  public NCDialog( JFrame owner,
      String title,
      boolean modal )
  {
    super( owner,
            title,
            modal );
    this.frame = owner;
    init();
  }

  private void init()
  {
    contentPane = getContentPane();

    contentPane.setBackground( TopoUtils.netcoolBGColor );
    contentPane.setForeground( TopoUtils.netcoolFGColor );
    contentPane.setFont( TopoUtils.netcoolFont );

    // The close box neither hides nor disposes the dialog by itself.
    setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
    setBackground( TopoUtils.netcoolBGColor );
    setForeground( TopoUtils.netcoolFGColor );
    setFont( TopoUtils.netcoolFont );

    // Hide this dialog when the owner frame is closing.

    if( frame != null )
      frame.addWindowListener(
          frameCloser = new WindowAdapter()
          {
            public void windowClosing( WindowEvent e )
            {
              setVisible( false );
            }
          }
          );
  }

  public Component add( Component comp )
  {
    if( contentPane == null )
      return super.add( comp );
    return contentPane.add( comp );
  }

  public Component add( String name,
      Component comp )
  {
    if( contentPane == null )
      return super.add( name,
              comp );
    return contentPane.add( name,
            comp );
  }

  public Component add( Component comp,
      int index )
  {
    if( contentPane == null )
      return super.add( comp,
              index );
    return contentPane.add( comp,
            index );
  }

  public void add( Component comp,
      Object constraints )
  {
    if( contentPane == null )
      super.add( comp,
              constraints );
    else
      contentPane.add( comp,
              constraints );
  }

  public void add( Component comp,
      Object constraints,
      int index )
  {
    if( contentPane == null )
      super.add( comp,
              constraints,
              index );
    else
      contentPane.add( comp,
              constraints,
              index );
  }

  /**
   * Removals always go to the content pane.
   */
  public void remove( int index )
  {
    contentPane.remove( index );
  }

  public void remove( Component comp )
  {
    contentPane.remove( comp );
  }

  public void removeAll()
  {
    contentPane.removeAll();
  }

  public LayoutManager getLayout()
  {
    if( contentPane == null )
      return super.getLayout();
    return contentPane.getLayout();
  }

  public void setLayout( LayoutManager mgr )
  {
    if( contentPane == null )
      super.setLayout( mgr );
    else
      contentPane.setLayout( mgr );
  }

  /**
   * Each plain setVisible(true) also makes the dialog non-resizable.
   */
  public void setVisible( boolean go )
  {
    setVisible( go,
            false );
  }

  public void setVisible( boolean go,
      boolean resizable )
  {
    if( go )
    {
      // Packing comes first so the bounds read for centring are the packed size.
      pack();
      setResizable( resizable );
      if( frame != null )
      {
        // Removing before adding keeps a single registration on the owner, and restores it after
        // dispose took it away; removing a listener that is not registered does nothing in AWT.
        frame.removeWindowListener( frameCloser );
        frame.addWindowListener( frameCloser );
      }
      // getLocationOnScreen throws IllegalComponentStateException unless the owner frame is
      // showing, so a dialog over a hidden frame keeps its own position.
      if( frame != null && frame.isShowing() )
      {
        Point j = frame.getLocationOnScreen();
        Rectangle frameSize = frame.getBounds();
        Rectangle dialogSize = getBounds();
        // Example: a frame at (100, 50) sized 800x600 and a dialog of 400x200 give (300, 250). A
        // dialog wider or taller than the frame gets a negative offset and starts up or left of
        // the frame's corner.
        setLocation( j.x + ( frameSize.width - dialogSize.width ) / 2,
                j.y + ( frameSize.height - dialogSize.height ) / 2 );
      }
    }
    super.setVisible( go );
  }

  /**
   * The glass pane is created and installed on the first call and reused afterwards; it swallows
   * input until enableAllEvents hides it.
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
   * Detaches the listener so the owner frame no longer refers to this dialog.
   */
  public void dispose()
  {
    if( frame != null )
      frame.removeWindowListener( frameCloser );
    super.dispose();
  }
}
