/*
 * Builds a panel framed by a titled etched border whose caption uses the shared TopoUtils font and
 * foreground, while the panel takes the shared colors and font. Title constructors chain to the
 * untitled ones and then set the caption. Border constructors then swap the frame drawn under the
 * caption. The bevel constructors first build that frame from padding and optional bevels. After
 * construction, setBorder keeps the title and replaces only the frame beneath it.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class NCGroupBox extends NCPanel {
    /**
     * Bevel modes for the layered constructors; they equal the BevelBorder constants, so they pass
     * straight to BorderFactory.createBevelBorder.
     */
    public static final int MODE_RAISED  = BevelBorder.RAISED;
    public static final int MODE_LOWERED = BevelBorder.LOWERED;
	protected TitledBorder titledBorder = 
		BorderFactory.createTitledBorder(
			new EtchedBorder(EtchedBorder.LOWERED),null,
			TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.TOP,
			TopoUtils.netcoolFont,
			TopoUtils.netcoolFGColor);
    
    public NCGroupBox() {
      // Calls the superclass directly because the override below would install the titled border
      // inside itself.
      super.setBorder(titledBorder);
      setBackground(TopoUtils.netcoolBGColor);
      setForeground(TopoUtils.netcoolFGColor);
      setFont(TopoUtils.netcoolFont);
    }
    public NCGroupBox(boolean propMods) {
      super(propMods);
      super.setBorder(titledBorder);
      setBackground(TopoUtils.netcoolBGColor);
      setForeground(TopoUtils.netcoolFGColor);
      setFont(TopoUtils.netcoolFont);
    }
    
    public NCGroupBox(String title) {
      this();
      setTitle(title);
    }
    public NCGroupBox(String title,boolean propMods) {
      this(propMods);
      setTitle(title);
    }
    
    public NCGroupBox(String title,Border b) {
      this(title);
      titledBorder.setBorder(b);
    }
    public NCGroupBox(String title,Border b,boolean propMods) {
      this(title,propMods);
      titledBorder.setBorder(b);
    }

    public NCGroupBox(int MODE_BevelOuter, int outerThick,
		      int MODE_BevelInner, int innerThick,
		      int flatThick, String caption) {
      this(caption);

      // create a border to fit 
      Border b = BorderFactory.createEmptyBorder(flatThick,
						 flatThick,
						 flatThick,
						 flatThick);

      // The thickness values only switch each bevel on or off, and each bevel that is added wraps
      // the border built so far around the padding.
      if (outerThick > 0) {
	b = BorderFactory.createCompoundBorder(
		BorderFactory.createBevelBorder(MODE_BevelOuter), b);
      }
      
      if (innerThick > 0) {
	b = BorderFactory.createCompoundBorder(
		BorderFactory.createBevelBorder(MODE_BevelInner), b);
      }
  
      titledBorder.setBorder(b);
    }
    public NCGroupBox(int MODE_BevelOuter, int outerThick,
		      int MODE_BevelInner, int innerThick,
		      int flatThick, String caption,boolean propMods) {
      this(caption,propMods);

      // create a border to fit 
      Border b = BorderFactory.createEmptyBorder(flatThick,
						 flatThick,
						 flatThick,
						 flatThick);

      if (outerThick > 0) {
	b = BorderFactory.createCompoundBorder(
		BorderFactory.createBevelBorder(MODE_BevelOuter), b);
      }
      
      if (innerThick > 0) {
	b = BorderFactory.createCompoundBorder(
		BorderFactory.createBevelBorder(MODE_BevelInner), b);
      }
  
      titledBorder.setBorder(b);
    }

    public void setTitle(String text) {
      titledBorder.setTitle(text);
      repaint();
    }
    public void setBorder(Border b) {
      // Field initializers run after the superclass constructor, so a setBorder call made during
      // NCPanel or JPanel construction sees null and sets the component border directly;
      // afterwards borders go beneath the title.
      if (titledBorder != null) {
        titledBorder.setBorder(b);
      } else {
        super.setBorder(b);
      }
    }
    public void setCaption(String text) {
      setTitle(text);
    }
}
