/*
 * JPanel that applies the shared TopoUtils background, foreground and font in every constructor,
 * giving subclasses such as NCGroupBox and NCLabelArea the common look.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class NCPanel extends JPanel {
    public NCPanel() {
      init();
    }
    public NCPanel(LayoutManager lo) {
      super(lo);
      init();
    }
    public NCPanel(boolean propMods) {
      init();
    }
    public NCPanel(boolean propMods, boolean db) {
      super(db);
      init();
    }
    public NCPanel(LayoutManager lo,boolean db) {
      super(lo,db);
      init();
    }
    public NCPanel(LayoutManager lo, boolean propMods, boolean db) {
      super(lo,db);
      init();
    }
    /**
     * These setters dispatch to subclass overrides, which run here before the subclass's field
     * initializers.
     */
    private void init() {
        setBackground(TopoUtils.netcoolBGColor);
        setForeground(TopoUtils.netcoolFGColor);
        setFont(TopoUtils.netcoolFont);
    }
    public Component add(Component c) {
      super.add(c);
      return c;
    }
    public void add(Component c,Object constraints) {
      super.add(c,constraints);
    }
}
