/*
 * Checkbox in the shared TopoUtils colors and font that can notify LocalSubscribers when the user
 * toggles it. The BasicPublisher is created by the first addModificationSubscriber or publish
 * call. That call also hooks a listener that sets hasBeenModified and notifies subscribers on each
 * toggle. Until then toggles are not tracked, so hasBeenModified stays false.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.BasicPublisher;
import com.velvedex.topoviz.client.util.LocalSubscriber;
import com.velvedex.topoviz.client.util.ModificationListenable;
import com.velvedex.topoviz.client.util.ModificationListener;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class NCCheckbox extends JCheckBox implements ModificationListenable
{

  /**
   * Set only by the listener that initForModificationListenability installs, and never reset here.
   */
  protected boolean hasBeenModified = false;

  protected BasicPublisher pub;
  protected ModificationListener modificationListener;

  public NCCheckbox()
  {
    init();
  }

  public NCCheckbox( String str )
  {
    super( str );
    init();
  }

  public NCCheckbox( String str,
      boolean checked )
  {
    super( str,
            checked );
    init();
  }

  public NCCheckbox( Icon icon )
  {
    super( icon );
    init();
  }

  public NCCheckbox( Icon icon,
      boolean checked )
  {
    super( icon,
            checked );
    init();
  }

  public NCCheckbox( String str,
      Icon icon )
  {
    super( str,
            icon );
    init();
  }

  public NCCheckbox( String str,
      Icon icon,
      boolean checked )
  {
    super( str,
            icon,
            checked );
    init();
  }

  private void init()
  {
    setBackground( TopoUtils.netcoolBGColor );
    setForeground( TopoUtils.netcoolFGColor );
    setFont( TopoUtils.netcoolFont );
  }

  /**
   * setState goes through setSelected, which fires no action event, so it neither marks the box
   * modified nor notifies subscribers.
   */
  public boolean getState()
  {
    return this.isSelected();
  }

  public void setState( boolean state )
  {
    super.setSelected( state );
  }

  // ModificationListenable implementation

  private boolean hasModificationSubscribers()
  {
    // True once the publisher exists, even after every subscriber has been removed.
    if( pub != null )
      return true;
    return false;
  }

  public boolean getHasBeenModified()
  {
    return hasBeenModified;
  }

  /**
   * Each call adds one more action listener, while the field keeps only the latest l. Each
   * listener calls l only once the publisher exists.
   */
  public void addModificationListener( final ModificationListener l )
  {
    this.modificationListener = l;
    super.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent ev )
      {
        if( pub != null )
          l.modificationPerformed();
      }
    } );
  }

  /**
   * The first subscriber creates the publisher and its toggle listener.
   */
  public void addModificationSubscriber( LocalSubscriber s )
  {
    if( pub == null )
      initForModificationListenability();
    pub.addSubscriber( s );
  }

  public void removeModificationSubscriber( LocalSubscriber s )
  {
    if( pub != null )
      pub.removeSubscriber( s );
  }

  public void removeAllModificationSubscribers()
  {
    if( pub != null )
      pub.removeAllSubscribers();
  }

  /**
   * Notifies subscribers with this checkbox as source, leaving hasBeenModified unchanged; it
   * creates the publisher first if needed.
   */
  public void publish()
  {
    if( pub == null )
      initForModificationListenability();
    pub.notifySubscribers( this );
  }

  /**
   * Inside the anonymous listener, "this" is the ModificationListener. Subscribers notified from a
   * toggle receive the checkbox as the source, as with publish().
   */
  private void initForModificationListenability()
  {
    pub = new BasicPublisher();
    addModificationListener( new ModificationListener()
    {

      public void modificationPerformed()
      {
        hasBeenModified = true;
        if( pub != null )
          pub.notifySubscribers( NCCheckbox.this );
      }
    } );
  }
}
