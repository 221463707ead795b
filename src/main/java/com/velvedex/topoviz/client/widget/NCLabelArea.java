/*
 * Wraps a string into a single column of labels, one per line, breaking at line-break positions
 * within a column limit and at newline characters. The text, column, alignment and minimum-row
 * setters store their value and rebuild the labels through refresh. setMinRows pads the column
 * with blank labels.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.Font;
import java.awt.GridLayout;
import java.text.BreakIterator;

import javax.swing.SwingConstants;

public class NCLabelArea extends NCPanel {

	public static final int LEFT = SwingConstants.LEFT;
	public static final int CENTER = SwingConstants.CENTER;
	public static final int RIGHT = SwingConstants.RIGHT;

	/**
	 * One iterator is shared by every instance; refresh resets its text before each use.
	 */
	private static BreakIterator bi = BreakIterator.getLineInstance();

	protected int cols = 40;
	protected int minRows = 0;
	protected int align = LEFT;
	protected String text = null;
	protected Font font;

	public NCLabelArea() {
		super();
		setLayout(new GridLayout(0, 1));
	}

	/**
	 * Only stores the font for the labels built by the next refresh; nothing is rebuilt here.
	 */
	@Override
	public void setFont(Font font) {
		this.font = font;
	}

	public NCLabelArea(String text) {
		this();
		setText(text);
	}

	/**
	 * Texts longer than 40 characters get 80 columns, others get 40.
	 */
	private static int getWidthForText(String text) {
		if (text.length() > 40)
			return 80;
		else
			return 40;
	}

	public NCLabelArea(String text, int alignment) {
		this(text, alignment, null, getWidthForText(text));
	}

	public NCLabelArea(String text, int alignment, Font font) {
		this(text, alignment, font, getWidthForText(text));
	}

	public NCLabelArea(String text, int alignment, Font font, int colsize) {
		this();
		align = alignment;
		setFont(font);
		setColumns(colsize);
		setText(text);
	}

	public void setMinRows(int minRows) {
		this.minRows = minRows;
		refresh();
	}

	public void setColumns(int colsize) {
		cols = colsize;
		refresh();
	}

	public void setAlignment(int alignment) {
		align = alignment;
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
		int start = 0;
		int len = text.length();
		int end = 0;
		while (start < len) {
			if (start + cols >= len) {
				end = len;
			} else {
				// Takes the last break no further than cols+1 past start, or cuts hard at cols+1
				// characters when the first break lies beyond that. For example, cols 10 on 'alpha
				// beta gamma' gives 'alpha beta ' and then 'gamma'.
				end = bi.following(start);
				if ((end == BreakIterator.DONE) || (end > start + cols)) {
					end = start + cols + 1;
				} else {
					int next = end;
					while ((next != BreakIterator.DONE)
							&& (next < start + cols + 2)) {
						end = next;
						next = bi.next();
					}
				}
			}

			int n = text.indexOf('\n', start);
			if ((n >= start) && (n < end)) {
				end = n;
			}

			NCLabel lbl = new NCLabel(text.substring(start, end), align);
			if (font != null) {
				lbl.setFont(font);
			}
			add(lbl);
			start = end;
			// When the line ended on a newline, that newline is skipped so the next line starts
			// after it.
			if (n == start)
				start++;
			rows++;
		}

		for (int i = rows; i < minRows; i++) {
			NCLabel lbl = new NCLabel(" ");
			add(lbl);
		}
		revalidate();
	}
}
