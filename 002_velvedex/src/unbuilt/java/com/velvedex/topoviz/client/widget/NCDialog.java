/*
 * A JDialog that sends add, remove and layout calls to its content pane, styles itself from shared
 * settings and hides itself when its parent frame starts closing. Showing it packs the dialog,
 * sets whether it can be resized and centres it over the parent. disableAllEvents covers the
 * dialog with a GlassPaneEventEater that blocks mouse input until enableAllEvents hides it again.
 * dispose detaches the parent listener and setVisible(true) attaches it again, so the listener is
 * registered at most once.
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
import javax.swing.WindowConstants;

public class NCDialog extends JDialog {

  /**
   * This initializer runs after the JDialog constructor returns, so the field is null during that
   * constructor. Adds and layout calls made by the superclass setup therefore go to super.
   */
  protected Container contentPane = null;

  protected JFrame frame;

  protected GlassPaneEventEater eventEater;

  private WindowAdapter frameCloser;

  public NCDialog(JFrame parent) {
    super(parent);

    this.frame = parent;

    init();

  }

  public NCDialog(JFrame parent, boolean modal) {
    super(parent, modal);
    this.frame = parent;
    init();
  }

  public NCDialog(JFrame parent, String title) {
    super(parent, title);
    this.frame = parent;
    init();

  }

  public NCDialog(JFrame parent, String title, boolean modal) {
    super(parent, title, modal);
    this.frame = parent;
    init();
  }

  private void init() {
    contentPane = getContentPane();
    contentPane.setBackground(TopoUtils.netcoolBGColor);
    contentPane.setForeground(TopoUtils.netcoolFGColor);
    contentPane.setFont(TopoUtils.netcoolFont);
    // The window's close button does nothing, so the code that owns the dialog must hide or
    // dispose it.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);

    if (frame != null) {
      // Closing the parent frame hides this dialog. The listener is removed from the frame when
      // this dialog is disposed.
      frameCloser = new WindowAdapter() {

        public void windowClosing(WindowEvent ev) {
          setVisible(false);
        }
      };
      frame.addWindowListener(frameCloser);
    }
  }

  public void dispose() {
    if (frame != null && frameCloser != null)
      frame.removeWindowListener(frameCloser);
    super.dispose();
  }

  public Component add(Component comp) {
    if (contentPane == null)
      return super.add(comp);
    else
      return contentPane.add(comp);
  }

  public Component add(String name, Component comp) {
    if (contentPane == null)
      return super.add(name, comp);
    else
      return contentPane.add(name, comp);
  }

  public Component add(Component comp, int index) {
    if (contentPane == null)
      return super.add(comp, index);
    else
      return contentPane.add(comp, index);
  }

  public void add(Component comp, Object constraints) {
    if (contentPane == null)
      super.add(comp, constraints);
    else
      contentPane.add(comp, constraints);
  }

  public void add(Component comp, Object constraints, int index) {
    if (contentPane == null)
      super.add(comp, constraints, index);
    else
      contentPane.add(comp, constraints, index);
  }

  /**
   * Unlike add, the remove methods go straight to the content pane, so they rely on init having
   * run.
   */
  public void remove(int index) {
    contentPane.remove(index);
  }

  public void remove(Component comp) {
    contentPane.remove(comp);
  }

  public void removeAll() {
    contentPane.removeAll();
  }

  public LayoutManager getLayout() {
    if (contentPane == null)
      return super.getLayout();
    else
      return contentPane.getLayout();
  }

  public void setLayout(LayoutManager mgr) {
    if (contentPane == null)
      super.setLayout(mgr);
    else
      contentPane.setLayout(mgr);
  }

  public void setVisible(boolean b) {
    // Every plain setVisible(true) leaves the dialog unable to be resized.
    setVisible(b, false);
  }

  public void setVisible(boolean b, boolean resizable) {

    if (b) {
      pack();

      setResizable(resizable);

      // A dialog shown again after dispose listens to its parent frame again.
      if (frameCloser != null) {
        // Removing first keeps exactly one registration, since removing a listener that isn't
        // there does nothing. frameCloser exists only when frame does.
        frame.removeWindowListener(frameCloser);
        frame.addWindowListener(frameCloser);
      }

      // getLocationOnScreen needs the frame to be on screen.
      if (frame != null && frame.isShowing()) {
        Point pPoint = frame.getLocationOnScreen();
        Rectangle prec = frame.getBounds();
        Rectangle rec = getBounds();
        // Example: a frame at (100,50) sized 800x600 and a dialog of 300x200 put the dialog at
        // (350,250).
        setLocation(pPoint.x + (prec.width - rec.width) / 2, pPoint.y + (prec.height - rec.height) / 2);
      }
    }
    super.setVisible(b);
  }

  public void disableAllEvents() {
    // The glass pane is created once and reused on later calls.
    if (eventEater == null) {
      eventEater = new GlassPaneEventEater();
      setGlassPane(eventEater);
    }
    eventEater.setVisible(true);
  }

  public void enableAllEvents() {
    if (eventEater != null)
      eventEater.setVisible(false);
  }
}
