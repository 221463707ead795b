/*
 * A transparent panel for use as a glass pane. Its empty mouse listeners make Swing send mouse
 * events to it, so components beneath get none while it shows.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;

public class GlassPaneEventEater extends JPanel {

  public GlassPaneEventEater() {

    addMouseListener(new MouseAdapter() {
    });
    addMouseMotionListener(new MouseMotionAdapter() {
    });

    this.setOpaque(false);
    setLayout(
        new GridLayout());

  }

}
