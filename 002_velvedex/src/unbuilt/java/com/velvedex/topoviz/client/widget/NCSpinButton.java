/*
 * Presents two stacked repeat buttons as an Adjustable. Pressing one sends listeners an
 * AdjustmentEvent of type UNIT_INCREMENT and the other UNIT_DECREMENT. Listeners live in
 * JComponent's listenerList under the AdjustmentListener key. The event value is always 0 and the
 * getters return fixed numbers, so listeners act on the event type alone.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class NCSpinButton extends JComponent implements Adjustable {
  protected NCRepeatButton up = new NCRepeatButton(new ArrowIcon(0));
  protected NCRepeatButton down;

  public NCSpinButton() {
    up.setBorder(BorderFactory.createRaisedBevelBorder());
    up.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fireAdjustmentValueChanged(new AdjustmentEvent(NCSpinButton.this,
          0, AdjustmentEvent.UNIT_INCREMENT, 0));
      }
    });

    down = new NCRepeatButton(new ArrowIcon(1));
    down.setBorder(BorderFactory.createRaisedBevelBorder());
    down.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fireAdjustmentValueChanged(new AdjustmentEvent(NCSpinButton.this,
          0, AdjustmentEvent.UNIT_DECREMENT, 0));
      }
    });

    setBackground(TopoUtils.netcoolBGColor);
    setForeground(TopoUtils.netcoolFGColor);
    setFont(TopoUtils.netcoolFont);

    // Two rows and one column, so the first button added takes the top half.
    setLayout(new GridLayout(2,1));

    add(up);
    add(down);
  }
  public int getValue() {
    return 0;
  }
  public void setValue(int v) {
  }
  public void setMinimum(int min) {
  }
  public int getMinimum() {
    return 0;
  }
  public void setMaximum(int max) {
  }
  public int getMaximum() {
    return 0;
  }
  public void setUnitIncrement(int u) {
  }
  public int getUnitIncrement() {
    return 1;
  }
  public void setBlockIncrement(int b) {
  }
  public int getBlockIncrement() {
    return 1;
  }
  public void setVisibleAmount(int v) {
  }
  public int getVisibleAmount() {
    return 1;
  }
  public int getOrientation() {
    return Adjustable.HORIZONTAL;
  }
  /**
   * Puts the tip on both buttons, which cover the component; the component's own tip stays unset.
   */
  public void setToolTipText(String text) {
    up.setToolTipText(text);
    down.setToolTipText(text);
  }
  public void addAdjustmentListener(AdjustmentListener l) {
    listenerList.add(AdjustmentListener.class, l);
  }
  public void removeAdjustmentListener(AdjustmentListener l) {
    listenerList.remove(AdjustmentListener.class, l);
  }
  protected void fireAdjustmentValueChanged(AdjustmentEvent e) {
    Object[] listeners = listenerList.getListenerList();
    // The list holds class and listener pairs, so the walk steps by two from the end and notifies
    // the most recently added listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == AdjustmentListener.class) {
        ((AdjustmentListener)listeners[i+1]).adjustmentValueChanged(e);
      }
    }
  }
  /**
   * Only the buttons change; the component's own enabled flag is not touched, so isEnabled keeps
   * its old value.
   */
  public void setEnabled(boolean enabled) {
    up.setEnabled(enabled);
    down.setEnabled(enabled);
  }
    public void setSize(Dimension d) {
      // Each button gets half the height by integer division, so 21 gives 10 each. The component's
      // own size is not set, and the next GridLayout pass sets the buttons' bounds again.
      up.setSize(new Dimension(d.width,d.height/2));
      down.setSize(new Dimension(d.width,d.height/2));
    }
}
