package com.velvedex.topoviz.venus.ui;

import com.tomsawyer.graphicaldrawing.TSEEdgeLabel;
import com.tomsawyer.graphicaldrawing.TSEEdgeLabelUI;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * Draws an edge label's text in a white box at the middle of its edge's path.
 */
public class EdgeLabelUI extends TSEEdgeLabelUI
{
	public EdgeLabelUI()
	{
	}

	public void draw(Graphics2D g, TSEEdgeLabel label, AffineTransform toDevice)
	{
		List path = label.getOwner().getPath();
		// The middle segment of the path, and the middle of that segment.
		int segment = (path.size() - 2) / 2;
		Point2D a = (Point2D)path.get(segment);
		Point2D b = (Point2D)path.get(segment + 1);
		Point2D middle = toDevice.transform(new Point2D.Double((a.getX() + b.getX()) / 2, (a.getY() + b.getY()) / 2), null);
		FontMetrics metrics = g.getFontMetrics();
		int width = metrics.stringWidth(label.getText()) + 4;
		int height = metrics.getHeight();
		int x = (int)middle.getX() - width / 2;
		int y = (int)middle.getY() - height / 2;
		g.setColor(Color.white);
		g.fillRect(x, y, width, height);
		g.setColor(Color.darkGray);
		g.drawString(label.getText(), x + 2, y + metrics.getAscent());
	}
}
