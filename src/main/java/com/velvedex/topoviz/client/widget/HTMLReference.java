/*
 * A label that carries a display text and a link string; the display text is what toString and
 * both tooltip methods return, whatever the mouse position.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

public class HTMLReference extends  JLabel
{
	private String m_LabelToDisplay;
	private String m_Link;
	
	/**
	 * Leaves both strings null, so toString and the tooltips return null until the setters run.
	 */
	public HTMLReference ()
	{
	}
	
	public HTMLReference (String labelToDisplay, String link)
	{
		this .m_LabelToDisplay = labelToDisplay;
		this .m_Link = link;
	}
	
	public String getLabelToDisplay()
	{
		return m_LabelToDisplay;
	}
	
	public void setLabelToDisplay(String newLabelToDisplay)
	{
		m_LabelToDisplay = newLabelToDisplay;
	}
	
	public String getLink()
	{
		return m_Link;
	}
	
	public void setLink(String newLink)
	{
		m_Link = newLink;
	}
	
	public String toString ()
	{
		return m_LabelToDisplay;
	}
	
	public String getToolTipText()
	{
		return m_LabelToDisplay;
	}
	
	public String getToolTipText (MouseEvent event)
	{
		return m_LabelToDisplay;
	}
}
