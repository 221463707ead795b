/*
 * Lays out components on a GridBagLayout grid by a cursor (x, y): each add puts the component at
 * the cursor, then moves the cursor along the flow direction or to the start of the next row or
 * column. Fill mode and weights are kept in fields and copied into the one shared constraints
 * object only on the next add, as flagged by gbcChange. The cursor can be saved and restored, and
 * removeAll puts it back at the origin.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 *         A Panel which lines up its components in a row or in a column.
 */
public class LinePanel extends NCPanel
{
	public final static int VERTICAL = 0;
	public final static int HORIZONTAL = 1;
	/**
	 * These equal the GridBagConstraints anchors, so they can be passed as the anchor argument.
	 */
	public final static int EAST = GridBagConstraints.EAST;
	public final static int WEST = GridBagConstraints.WEST;
	public final static int NORTH = GridBagConstraints.NORTH;
	public final static int SOUTH = GridBagConstraints.SOUTH;
	protected int fill, x, y, flowDirection ;
	protected GridBagLayout gbl;
	protected GridBagConstraints gbc;
	/**
	 * Set whenever fill or flow direction change; tells gblAdd to copy fill and weights into gbc
	 * on the next add.
	 */
	boolean gbcChange = true;
	SavedPosition position;

	protected Insets insets = new Insets (2, 2, 2, 2);
	protected int padx = 2
			,pady = 2;

	public LinePanel (int flowDirection)
	{
		gbl = new GridBagLayout ();
		gbc = new GridBagConstraints ();
		setLayout (gbl);
		setBackground (TopoUtils.netcoolBGColor);
		x = 0;
		y = 0;
		// Starts with horizontal fill, which gives the components added afterwards weights of 100
		// in both directions.
		setFill (true);
		this .flowDirection = flowDirection;
	}
	public LinePanel (int flowDirection, boolean doubleBuffered)
	{
		super (doubleBuffered);
			gbl = new GridBagLayout ();
		gbc = new GridBagConstraints ();
		setLayout (gbl);
		setBackground (TopoUtils.netcoolBGColor);
		x = 0;
		y = 0;
		setFill (true);
		this .flowDirection = flowDirection;
	}	
	public void savePosition ()
	{
		position =new SavedPosition ( x, y);
	}
	
	public void restorePosition ()
	{
		if (position == null)
			return;		
		// Does nothing if savePosition was never called.
		moveTo (position. getX(), position. getY());	
	}

	public void setFill(int f)
	{
		fill = f;
		gbcChange = true;
	}

	/**
	 * True selects horizontal fill and false no fill; the change only reaches components added
	 * after this call.
	 */
	public void setFill(boolean allDimension){
		if (allDimension)
		fill = GridBagConstraints.HORIZONTAL;
		else
		fill = GridBagConstraints.NONE;

		gbcChange = true;
	}

	/**
	 * With useDirection, true gives fill in both directions and false vertical fill; without it,
	 * this falls back to setFill(horizontal).
	 */
	public void setFill(boolean horizontal, boolean useDirection){
		if (!useDirection)
		setFill (horizontal);
		else{
		if (horizontal)
		fill =  GridBagConstraints.BOTH;
		else
		fill = GridBagConstraints.VERTICAL;
		gbcChange = true;
		}
	}
	public LinePanel ()
	{
		this (HORIZONTAL);
	}
	public LinePanel (boolean doubleBuffered)
	{
	this (HORIZONTAL, doubleBuffered);
	}
	
	/**
	 * Needs gbl.rowHeights to already hold an array longer than row, since a new GridBagLayout
	 * leaves that field null.
	 */
	public void setRowHeight (int row, int length)
	{
		gbl.rowHeights[row] = length;
	}
	public void setFlowDirection (int fd)
	{
		flowDirection = fd;
		gbcChange = true;
	}
	
	public void moveTo (int x, int y)
	{
		this.x = x;
		this.y = y;
	}
		

	final void gblAdd (Component c, int x, int y, int width, int height, int anchor)
	{
		gbc.gridx = x;
		gbc.gridy = y;
				
		if ( gbcChange)
		{
			gbc.fill = fill;
			// Any fill other than none gives equal weights of 100, so filled cells share spare
			// space; with no fill the weights are 0 and the cells take no extra space.
			if (fill != GridBagConstraints.NONE)
			{
				gbc.weighty = 100.0;
				gbc.weightx = 100.0;
			}
			else
			{
				gbc.weighty = 0.0;
				gbc.weightx = 0.0;
			}
			gbcChange = false;
		}
		
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.ipadx = padx;
		gbc.ipady = pady;
		gbc.insets = insets;
		gbc.anchor = anchor;

		// setConstraints stores a copy, so reusing gbc for later components does not change this
		// one.
		gbl.setConstraints (c, gbc);

		super.add (c);
	}

	public void setPads(int horizontal, int vertical){
		padx = horizontal;
		pady = vertical;
	}
	public void setInsets (int top, int left, int bottom, int right)
	{
		insets = new Insets (top, left, bottom, right);
	}


	public final Component add(Component c)
	{
		add (c, 1, 1, false);
		return this;
	}


	/**
	 * In HORIZONTAL flow the cursor moves right by width, or with setNewRow drops by height to
	 * column 0; VERTICAL flow swaps the roles of x and y. Example, horizontal: add(a), add(b),
	 * add(c, true), add(d) puts a at (0,0), b at (1,0), c at (2,0) and d at (0,1).
	 */
	public final void add(Component c, int width, int height, int anchor, boolean setNewRow)
	{
		gblAdd (c, x, y, width, height, anchor);

		if (setNewRow)
		{
			if (flowDirection == HORIZONTAL)
			{
				y += height;
				x = 0;
			}
			else
			{
				x += width;
				y = 0;
			}
		}
		else
		{
			if (flowDirection == HORIZONTAL)
			{
				x += width;
			}
			else
				y += height;
		}

	}

	public final void add(Component c, int width, int height, boolean setNewRow)
	{
		add ( c, width, height,    GridBagConstraints.NORTHWEST, setNewRow);
	}

	public final void add(Component c, int width, int height, boolean setNewRow, int anchor)
	{
		add ( c, width, height, anchor, setNewRow);
	}
	
	public final void add (Component c, boolean setNewRow)
	{
		add (c, 1, 1, setNewRow);
	}

	   public void addNextComponent (Component c)
    {
		add (c);
    }

   public void addNextComponent (Component c, int width, int height, boolean setNewRow)
    {
		add (c, width, height, setNewRow);
    }
   
   public void addNextComponent (Component c, boolean setNewRow)
    {
		add (c, setNewRow);
    }
   
	public final void removeAll()
	{
		super.removeAll ();
		// Resets the cursor so the next add starts at the grid origin again; a saved position is
		// kept.
		x = 0; y = 0;
	}
	
	/**
	 * Plain holder for a saved cursor, read back by restorePosition.
	 */
	static class SavedPosition
	{
		int x, y;
		SavedPosition (int x, int y)
		{
			this .x = x;
			this .y = y;
		}

		int getX()
		{
			return x;
		}

		int getY()
		{
			return y;
		}
	}

}
