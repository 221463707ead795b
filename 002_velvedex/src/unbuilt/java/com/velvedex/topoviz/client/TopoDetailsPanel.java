/*
 * Shows a name and its details text as a tree in a dialog owned by a frame, with buttons to expand
 * every row, collapse every row and close. The constructor only keeps the message properties;
 * initData then hands name, details and those properties to TopoXmlToTreeConverter, puts the
 * resulting JTree in a scroll pane and lays the buttons out beneath it. Every button label and
 * tooltip comes from TopoProperty.getString with a TopoMessages key, so the properties must be set
 * before initData runs. The button listeners read m_Tree at click time, so they act on the tree
 * built by the latest initData call.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.common.TopoProperty;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

public class TopoDetailsPanel extends JDialog
{

  private JTree m_Tree;
  /**
   * Used as a row index, not a depth: JTree.expandRow(1) expands whatever node sits on the second
   * visible row, and has no effect if the tree shows fewer than two rows.
   */
  private int EXPAND_LEVEL = 1;
  private TopoProperty m_MessageProps;

  private static final String TEST = "<Entity_Details><ObjectId Attr='10'></ObjectId><EntityName Attr='device01.example'></EntityName><Address Attr0='' Attr1='' Attr2='172.26.0.2'></Address><Description Attr0='Compiled Sat 20-Jul-02 04:40'></Description><EntityType Attr='1'></EntityType><EntityOID Attr='1.3.6.1.4.1.9.1.182'></EntityOID><ExtraInfo><m_AssocAddress Attr0='203.0.113.1' Attr1='203.0.113.2' Attr2='172.26.0.2' Attr3='172.31.1.165' Attr4='203.0.113.3' Attr5='203.0.113.4' Attr6='203.0.113.5' Attr7='203.0.113.6' Attr8='203.0.113.7' Attr9='203.0.113.8'></m_AssocAddress><m_AssocIndex Attr0='27' Attr1='20' Attr2='30' Attr3='28' Attr4='29' Attr5='2' Attr6='4' Attr7='19' Attr8='18' Attr9='3'></m_AssocIndex><m_IfIndex Attr0='1' Attr1='2' Attr2='3' Attr3='4' Attr4='13' Attr5='14' Attr6='15' Attr7='16' Attr8='17' Attr9='18' Attr10='19' Attr11='20' Attr12='21' Attr13='22' Attr14='23' Attr15='24' Attr16='26' Attr17='27' Attr18='28' Attr19='29' Attr20='30'></m_IfIndex><m_IfOperStatus Attr0='2' Attr1='1' Attr2= '1' Attr3='1' Attr4='2' Attr5='2' Attr6='2' Attr7='2' Attr8='2' Attr9='1' Attr10='1' Attr11='1' Attr12='2' Attr13='2' Attr14='2' Attr15='2' Attr16='1' Attr17='1' Attr18='1' Attr19='1' Attr20='1'></m_IfOperStatus><m_IpForwarding Attr='1'></m_IpForwarding><m_BaseName Attr='device01.example'></m_BaseName></ExtraInfo><Contains Attr0='device01.example[ 0 [ 27 ] ]' Attr1='device01.example[ 0 [ 30 ] ]' Attr2='device01.example[ 0 [ 28 ] ]' Attr3='device01.example[ 0 [ 29 ] ]' Attr4='device01.example[ 0 [ 19 ] ]' Attr5='device01.example[ 0 [ 20 ] ]' Attr6='device01.example[ 0 [ 2 ] ]' Attr7='device01.example[ 0 [ 3 ] ]' Attr8='device01.example[ 0 [ 4 ] ]' Attr9='device01.example[ 0 [ 18 ] ]'> </Contains><ActionType Attr='1'></ActionType><IsActive Attr='1'></IsActive><LingerTime Attr='3'></LingerTime><CreateTime Attr='1051103002'></CreateTime><ChangeTime Attr='1051153119'></ChangeTime><ClassName Attr='Cisco120xx'></ClassName></Entity_Details>";
  private static final String DETAILS =
      "<details>"
      + "<ObjectId Att='1.2.3.4'></ObjectId>"
      + "<EntityName Attr='10.0.0.2'></EntityName>"
      + "<Address Attr='[ , ,10.0.0.2]'></Address>"
      + "<Description> Cisco Internetwork Operating System Software IOS (tm) 2500 Software</Description>"
      + "<EntityType Attr='1'></EntityType>"
      + "<EntityOID Attr='1.3.6.1.4.1.9.1.19'></EntityOID>"
      + "<ExtraInfo>"
      + "<m_IpForwarding Attr='1'></m_IpForwarding>"
      + "<m_AssocAddress Attr=\"['10.0.0.2','192.168.1.254']\"></m_AssocAddress>"
      + "<m_AssocIndex Att=\"[5,4]\"></m_AssocIndex>"
      + "<m_IfIndex Att=\"[1,2,3,4,5,6,7,8,9,10,11]\"></m_IfIndex>"
      + "<m_IfOperStatus Att=\"[2,2,2,1,1,2,1,2,2,2,2]\"></m_IfOperStatus>"
      + "<m_BaseName Att=\"10.0.0.2\"></m_BaseName>"
      + "</ExtraInfo>"
      + "<Contains Att=\"[10.0.0.2[0[5]]\" Att1=\"[10.0.0.2[0[6]]\" Att2=\"[10.0.0.2[0[6]\"></Contains>"
      + "<ActionType Att=\"1\"></ActionType>"
      + "<IsActive Att=\"1\"></IsActive>"
      + "<LingerTime Att=\"3\"></LingerTime>"
      + "<CreateTime Att=\"1048524126\"></CreateTime>"
      + "<ChangeTime Att=\"1048524126\"></ChangeTime>"
      + "<ClassName Att=\"Cisco25xx\"></ClassName>"
      + "</details>";

  /**
   * Keeps the properties for later lookups; no content is built until initData is called.
   */
  public TopoDetailsPanel(Frame frame, String title, TopoProperty props)
  {
    super(frame, title);
    m_MessageProps = props;
  }

  /**
   * Builds the whole content pane from name and details; nothing here calls pack, setSize or
   * setVisible, so sizing and showing the dialog are up to the caller.
   */
  public void initData(String name, String details)
  {

    getContentPane().setLayout(new BorderLayout());
    // The 20-pixel gaps separate the tree area from the button row.
    JPanel mainPanel = new JPanel(new BorderLayout(20, 20));

    TopoXmlToTreeConverter xmlToTree = null;
    xmlToTree = new TopoXmlToTreeConverter(name, details, m_MessageProps);
    m_Tree = xmlToTree.getXmlTree();
    // Done right after the tree is built so the dialog opens with that one row already expanded.
    m_Tree.expandRow(EXPAND_LEVEL);

    JPanel treePanel = new JPanel(new BorderLayout(10, 10));
    treePanel.add(new JScrollPane(m_Tree), BorderLayout.CENTER);
    mainPanel.add(treePanel, BorderLayout.CENTER);

    JPanel btnPanel = new JPanel();
    btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.X_AXIS));
    JButton expandBtn = new JButton(m_MessageProps.getString(TopoMessages.TEXT_EXPAND_BUTTON));
    expandBtn.setToolTipText(m_MessageProps.getString(TopoMessages.TOOLTIP_EXPAND_BUTTON));
    expandBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // getRowCount is re-read on every pass, so rows revealed by an expansion are reached later
        // in the same loop and the tree ends fully open; e.g. a shown root with collapsed children
        // A and B, each holding one leaf, grows from 3 rows to 5 during the loop.
        for (int row=0; row<m_Tree.getRowCount(); row++)
        {
          m_Tree.expandRow(row);
        }
      }
    });

    JButton collapseBtn = new JButton(m_MessageProps.getString(TopoMessages.TEXT_COLLAPSE_BUTTON));
    collapseBtn.setToolTipText(m_MessageProps.getString(TopoMessages.TOOLTIP_COLLAPSE_BUTTON));
    collapseBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // Runs from the last row up to the first because collapsing a row only removes rows below
        // it, which have already been handled; top-down, indices of rows still to visit would
        // shift. row starts at getRowCount, hence row-1, so with 5 rows it collapses 4, 3, 2, 1
        // and 0.
        for (int row=m_Tree.getRowCount(); row>0; row--)
        {
          m_Tree.collapseRow(row-1);
        }
      }
    });

    JButton closeBtn = new JButton(m_MessageProps.getString(TopoMessages.TEXT_CLOSE_BUTTON));
    closeBtn.setToolTipText(m_MessageProps.getString(TopoMessages.TOOLTIP_CLOSE_BUTTON));
    closeBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // dispose releases the dialog's window resources rather than just hiding it.
        dispose();
      }
    });

    // The 10-by-1 rigid areas keep at least 10 pixels between neighbouring buttons, while the glue
    // at both ends and between buttons shares out any extra width so the three buttons stay spread
    // across the row.
    Dimension gap = new Dimension(10,1);
    btnPanel.add(Box.createHorizontalGlue());
    btnPanel.add(expandBtn);
    btnPanel.add(Box.createHorizontalGlue());
    btnPanel.add(Box.createRigidArea(gap));
    btnPanel.add(collapseBtn);
    btnPanel.add(Box.createHorizontalGlue());
    btnPanel.add(Box.createRigidArea(gap));
    btnPanel.add(closeBtn);
    btnPanel.add(Box.createHorizontalGlue());

    mainPanel.add(btnPanel, BorderLayout.SOUTH);

    // The empty 10-pixel border pads the tree and buttons away from the dialog edges.
    mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    getContentPane().add(mainPanel, BorderLayout.CENTER);

  }

  public static void main(String[] args)
  {
  }

}
