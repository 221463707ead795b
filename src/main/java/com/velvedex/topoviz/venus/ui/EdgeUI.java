package com.velvedex.topoviz.venus.ui;

import com.tomsawyer.graphicaldrawing.TSEEdge;
import com.tomsawyer.graphicaldrawing.TSEEdgeUI;
import com.tomsawyer.graphicaldrawing.awt.TSEColor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * Draws an edge of a topology graph along its path, in its line style and colour, or in its
 * selected colour when it is selected.
 */
public class EdgeUI extends TSEEdgeUI
{
	/** Dash patterns of the line styles: 0 solid, 1 dotted, 2 dashed. */
	private static final float[][] DASHES = { null, { 1, 3 }, { 6, 4 } };

	private int m_LineStyle = 0;
	private TSEColor m_LineColor = new TSEColor(Color.black);
	private TSEColor m_SelectedColor = new TSEColor(Color.blue);

	public EdgeUI()
	{
	}

	/**
	 * @param lineStyle 0 solid, 1 dotted, 2 dashed
	 */
	public void setLineStyle(int lineStyle)
	{
		m_LineStyle = lineStyle;
	}

	public int getLineStyle()
	{
		return m_LineStyle;
	}

	public void setLineColor(TSEColor lineColor)
	{
		m_LineColor = lineColor;
	}

	public TSEColor getLineColor()
	{
		return m_LineColor;
	}

	public void setSelectedColor(TSEColor selectedColor)
	{
		m_SelectedColor = selectedColor;
	}

	public void draw(Graphics2D g, TSEEdge edge, AffineTransform toDevice)
	{
		float[] dash = m_LineStyle > 0 && m_LineStyle < DASHES.length ? DASHES[m_LineStyle] : null;
		g.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0));
		g.setColor((edge.isSelected() ? m_SelectedColor : m_LineColor).getColor());
		List path = edge.getPath();
		for(int i = 1; i < path.size(); i++)
		{
			g.draw(toDevice.createTransformedShape(new Line2D.Double((Point2D)path.get(i - 1), (Point2D)path.get(i))));
		}
		g.setStroke(new BasicStroke());
	}
}
