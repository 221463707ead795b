/*
 * Paints a square icon holding a solid triangle arrow that points north, south, east or west.
 * paintIcon fills a background rectangle sized from the clip bounds, works out the triangle size
 * from that area and hands it to paintTriangle, which draws the triangle as a stack of lines in
 * the foreground colour.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;

class ArrowIcon implements Icon {
  static final int NORTH = 0;
  static final int SOUTH = 1;
  static final int EAST = 2;
  static final int WEST = 3;

  private int margin;
  /**
   * Holds one of the four constants above; any other value draws no triangle, because the switch
   * has no default.
   */
  private int direction;
  private int iSize;

  public ArrowIcon(int direction) {
    this(direction, 2);
  }

  public ArrowIcon(int direction, int margin) {
    this(direction, margin, 8);
  }

  public ArrowIcon(int direction, int margin, int iSize) {
    this.direction = direction;
    this.margin = margin;
    this.iSize = iSize;
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    Rectangle clipBounds = g.getClipBounds();
    int width = clipBounds.width - iSize/2;
    int height = clipBounds.height - iSize/2;
	
    g.setColor(TopoUtils.netcoolBGColor);
    g.fillRect(0, 0, width, height);

    if ((height > margin) && (width > margin)) {
      // Example with a 20 by 20 clip, iSize 8 and margin 2: width and height are 16, size is
      // min(7, 7) = 7, and the offset (7 - 8)/2 rounds to 0, so the triangle starts at x, y.
      int size = Math.min((height - margin) / 2, (width - margin) / 2);
      size = Math.max(size, 2);
      paintTriangle(g, x - (size - iSize)/2, y - (size - iSize)/2, size, direction);
    }
  }


  public int getIconWidth() {
    return iSize;
  }
 
  public int getIconHeight() {
    return iSize;
  }
  
  
   

  public void paintTriangle(Graphics g, int xi, int yi, int size, int direction) {
    int i = 0, j = 0;
    int arrSize = Math.max(size, 2);
    int mid  = arrSize/2;
    g.translate(xi, yi);

	
    g.setColor(TopoUtils.netcoolFGColor);
    switch(direction) {
      case NORTH:
		  // Row i spans mid - i to mid + i, so the apex is at the top and the base, 2 * arrSize -
		  // 1 pixels wide, is at the bottom.
		  for (i = 0; i < arrSize ; i++) {
			  g.drawLine(mid - i, i, mid + i, i);
		  }		  
		  break;
      case SOUTH:
        j = 0;
        for (i = arrSize - 1; i >= 0; i--) {
          g.drawLine(mid - i, j, mid + i, j);
          j++;
        }
        break;

      case WEST:
		for (i = 0; i < arrSize; i++)
		{
			g.drawLine (i, mid - i, i, mid + i);
		}		
		break;
		
      case EAST:
        j = 0;
        for (i = arrSize - 1; i >= 0; i--) {
          g.drawLine(j, mid - i, j, mid + i);
          j++;
        }
        break;
    }

    // Undoes the translate so the caller's coordinate origin is unchanged.
    g.translate(-xi, -yi);
  }
}
