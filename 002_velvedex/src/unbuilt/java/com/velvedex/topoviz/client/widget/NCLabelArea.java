/*
 * Rebuilds the panel's children from scratch on every setter call. refresh cuts the text at
 * line-break opportunities into chunks of about cols characters, forces a cut at each newline, and
 * stacks one NCLabel per chunk in a single-column grid. It then pads with blank labels up to
 * minRows. The line BreakIterator is static, so all instances share it, and refresh resets its
 * text before each use.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.Font;
import java.awt.GridLayout;
import java.text.BreakIterator;

/** Shows text as a column of labels, wrapped at line breaks
 * to roughly the set number of columns.
 * Width and height are interpreted as MIN/PREFERRED width and height,
 * NOT forced width and height.
 ***/

public class NCLabelArea extends NCPanel {
    public final static int CENTER        = 0;
    public final static int LEFT          = 2;
    public final static int RIGHT         = 4;

    private static BreakIterator bi = BreakIterator.getLineInstance();
    protected int cols      = 40;
    protected int minRows   = 0;
    protected int align     = LEFT;
    protected String text   = null;
    protected Font  font;

    public NCLabelArea() {
        setLayout(new GridLayout(0,1));
    }
    /**
     * Stores the font for child labels only, without calling super. Because this field has no
     * initializer, the TopoUtils font passed in while NCPanel's constructor runs is kept, so
     * default-constructed areas use it; the four-argument constructor overwrites it, even with
     * null.
     */
    public void setFont(Font font) {
      this.font = font;
    }
    public NCLabelArea(String text) {
      this();
      setText(text);
    }
    private static int getWidthForText(String text) {
        // Text over 40 characters gets 80 columns, otherwise 40; null text throws here.
        if (text.length()> 40) {
            return 80;
        } else {
            return 40;
        }
    }
    public NCLabelArea(String text, int align) {
        this(text,align,null,
              getWidthForText(text));
    }
    public NCLabelArea(String text, int align, Font font) {
        this(text,align,font,
              getWidthForText(text));
    }
    public NCLabelArea(String text,
                            int align,
                           Font font,
                            int columns) {
      this();
      this.align = align;
      setFont(font);
      // The refresh triggered here returns early because text is still null; setText does the real
      // build.
      setColumns(columns);
      setText(text);
    }
    public void setMinRows(int rows) {
        minRows = rows;
        refresh();
    }
    public void setColumns(int cols) {
      this.cols = cols;
      refresh();
    }
    public void setAlignment(int align) {
      this.align = align;
      refresh();
    }
    public void setText(String text) {
      this.text = text;
      refresh();

    }
    protected void refresh() {
        removeAll();
        if (text == null) {
	  return;
        }
        bi.setText(text);
        int rows = 0;
	int len = text.length();
        for (int beg = 0; beg < len;) {
            int end = bi.following(beg);

	    if (beg+cols >= len) {
	      end = len;
	    } else if (end == BreakIterator.DONE ||
		       end > (beg + cols)) {
	      // With no break within reach, as with a word longer than cols, the chunk is cut hard
	      // after cols+1 characters.
	      end = beg + cols + 1;
	    } else {
	      // keep expanding end
	      for (int x = end; x != BreakIterator.DONE && x < (beg + cols  + 2) ; x = bi.next()) {
		end = x;
	      }
	    }

	    int xnl = text.indexOf('\n',beg);
	    if (xnl >= beg && xnl < end) {
	      end = xnl;
	    }

            NCLabel ncl = new NCLabel(text.substring(beg,end),align);
            if (font != null) {
                ncl.setFont(font);
            }
            add (ncl);

	    beg = end;
	    // if beg is at newline, skip it
	    if (xnl == beg) {
	      // Skips the newline the chunk was cut at. A newline at a chunk's start yields an empty
	      // label, so blank lines keep their row.
	      ++beg;
	    }
            ++rows;
        }
        for (;rows<minRows;++rows) {
            add(new NCLabel(" "));
        }
        revalidate();
    }
}
