package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.BasicLocalPublisher;
import com.velvedex.topoviz.client.util.LocalSubscriber;
import com.velvedex.topoviz.client.util.ModificationListenable;
import com.velvedex.topoviz.client.util.ModificationListener;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class NCCheckbox extends JCheckBox implements ModificationListenable {

  /**
   * Used to denote if this button has been modified from its initial state.
   */
  protected boolean hasBeenModified = false;

  protected BasicLocalPublisher pub;

  protected ModificationListener modificationListener;

  public NCCheckbox() {
    super();
    init();
  }

  public NCCheckbox(String text) {
    super(text);
    init();
  }

  public NCCheckbox(String text, boolean state) {
    super(text, state);
    init();
  }

  public NCCheckbox(Icon icon) {
    super(icon);
    init();
  }

  public NCCheckbox(Icon icon, boolean state) {
    super(icon, state);
    init();
  }

  public NCCheckbox(String text, Icon icon) {
    super(text, icon);
    init();
  }

  public NCCheckbox(String text, Icon icon, boolean state) {
    super(text, icon, state);
    init();
  }

  private void init() {
    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);
  }

  public boolean getState() {
    return isSelected();
  }

  public void setState(boolean s) {
    super.setSelected(s);
  }

  /**
   * Private method to determine if this checkbox has any subscribers to its
   * publishing.
   */

  private boolean hasModificationSubscribers() {
    // Once a publisher exists, this reports subscribers even after all of them are removed.
    if (pub != null)
      return true;

    return false;
  }

  /**
   * @return Whether this checkbox has been modified since this program has run.
   */

  public boolean getHasBeenModified() {
    return hasBeenModified;
  }

  /**
   * Each call adds another ActionListener that runs the listener passed to that call. Nothing runs
   * until a publisher exists.
   */
  public void addModificationListener(final ModificationListener ml) {
    modificationListener = ml;

    addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent ae) {

        if (pub != null)
          ml.modificationPerformed();

      }
    });

  }

  public void addModificationSubscriber(LocalSubscriber s) {
    if (pub == null)
      initForModificationListenability();

    pub.addSubscriber(s);
  }

  public void removeModificationSubscriber(LocalSubscriber s) {
    if (pub != null)
      pub.removeSubscriber(s);
  }

  public void removeAllModificationSubscribers() {
    if (pub != null)
      pub.removeAllSubscribers();
  }

  /**
   * Creates the publisher on first use, then notifies with this checkbox as the source.
   */
  public void publish() {
    if (pub == null)
      initForModificationListenability();

    pub.notifySubscribers(this);
  }

  /**
   * Also registers the listener that sets hasBeenModified, so the flag stays false until a
   * subscriber is added or publish is called.
   */
  private void initForModificationListenability() {
    pub = new BasicLocalPublisher();

    addModificationListener(new ModificationListener() {

      public void modificationPerformed() {
        hasBeenModified = true;

        // Subscribers receive the checkbox itself as the source.
        if (pub != null)
          pub.notifySubscribers(NCCheckbox.this);
      }
    });
  }
}
