/*
 * A JLabel that keeps a display label and a link string apart from the JLabel's own text, which
 * these constructors leave unset. toString and both tooltip getters return the display label, so
 * lists and tooltips show it, while the link is only stored and handed back.
 */
package com.velvedex.topoviz.client.widget;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

public class HTMLReference extends JLabel {

  private String m_LabelToDisplay;

  private String m_Link;

  public HTMLReference() {
  }

  public HTMLReference(String labelToDisplay, String link) {
    this.m_LabelToDisplay = labelToDisplay;
    this.m_Link = link;
  }

  public String getLabelToDisplay() {
    return m_LabelToDisplay;
  }

  public void setLabelToDisplay(String temp) {
    this.m_LabelToDisplay = temp;
  }

  public String getLink() {
    return m_Link;
  }

  public void setLink(String temp) {
    this.m_Link = temp;
  }

  public String toString() {
    return m_LabelToDisplay;
  }

  public String getToolTipText() {
    return m_LabelToDisplay;
  }

  public String getToolTipText(MouseEvent event) {
    return m_LabelToDisplay;
  }
}
