/*
 * Shows a dialog that renders an XML details string for one entity as a tree, with a heading
 * label, a scrolling tree view and a row of buttons. The constructor gives the content pane a
 * BorderLayout and then builds everything in initComponent, where TopoXmlToTreeConverter turns the
 * title and XML into the JTree held in m_Tree. The Expand and Collapse buttons act on that shared
 * tree, and Close disposes of the dialog. main opens a sample built from the TEST string.
 */
package com.velvedex.topoviz.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

public class TopoDetailsPanel extends JDialog {

    /**
     * Tree built from the details XML, held as a field so the Expand and Collapse listeners can
     * walk its rows after initComponent has returned.
     */
    private JTree m_Tree ;

    /**
     * A row index, not a depth, passed to expandRow when the dialog opens, so with the value 1
     * only the node on the second visible row is opened.
     */
    private int EXPAND_LEVEL = 1 ;

    /**
     * Sample entity XML used only by main to show the dialog without any other input.
     */
    private static final String TEST = "<Entity_Details><ObjectId Attr='10'></ObjectId><EntityName Attr='edge-rtr-01.example'></EntityName><Address Attr0='' Attr1='' Attr2='172.26.0.2'></Address><Description Attr0='Compiled Sat 20-Jul-02 04:40'></Description><EntityType Attr='1'></EntityType><EntityOID Attr='1.3.6.1.4.1.9.1.182'></EntityOID><ExtraInfo><m_AssocAddress Attr0='203.0.113.1' Attr1='203.0.113.2' Attr2='172.26.0.2' Attr3='172.31.1.165' Attr4='203.0.113.3' Attr5='203.0.113.4' Attr6='203.0.113.5' Attr7='203.0.113.6' Attr8='203.0.113.7' Attr9='203.0.113.8'></m_AssocAddress><m_AssocIndex Attr0='27' Attr1='20' Attr2='30' Attr3='28' Attr4='29' Attr5='2' Attr6='4' Attr7='19' Attr8='18' Attr9='3'></m_AssocIndex><m_IfIndex Attr0='1' Attr1='2' Attr2='3' Attr3='4' Attr4='13' Attr5='14' Attr6='15' Attr7='16' Attr8='17' Attr9='18' Attr10='19' Attr11='20' Attr12='21' Attr13='22' Attr14='23' Attr15='24' Attr16='26' Attr17='27' Attr18='28' Attr19='29' Attr20='30'></m_IfIndex><m_IfOperStatus Attr0='2' Attr1='1' Attr2= '1' Attr3='1' Attr4='2' Attr5='2' Attr6='2' Attr7='2' Attr8='2' Attr9='1' Attr10='1' Attr11='1' Attr12='2' Attr13='2' Attr14='2' Attr15='2' Attr16='1' Attr17='1' Attr18='1' Attr19='1' Attr20='1'></m_IfOperStatus><m_IpForwarding Attr='1'></m_IpForwarding><m_BaseName Attr='edge-rtr-01.example'></m_BaseName></ExtraInfo><Contains Attr0='edge-rtr-01.example[ 0 [ 27 ] ]' Attr1='edge-rtr-01.example[ 0 [ 30 ] ]' Attr2='edge-rtr-01.example[ 0 [ 28 ] ]' Attr3='edge-rtr-01.example[ 0 [ 29 ] ]' Attr4='edge-rtr-01.example[ 0 [ 19 ] ]' Attr5='edge-rtr-01.example[ 0 [ 20 ] ]' Attr6='edge-rtr-01.example[ 0 [ 2 ] ]' Attr7='edge-rtr-01.example[ 0 [ 3 ] ]' Attr8='edge-rtr-01.example[ 0 [ 4 ] ]' Attr9='edge-rtr-01.example[ 0 [ 18 ] ]'> </Contains><ActionType Attr='1'></ActionType><IsActive Attr='1'></IsActive><LingerTime Attr='3'></LingerTime><CreateTime Attr='1051103002'></CreateTime><ChangeTime Attr='1051153119'></ChangeTime><ClassName Attr='Cisco120xx'></ClassName></Entity_Details>" ;

    private static final String DETAILS = "<details><ObjectId Att='1.2.3.4'></ObjectId><EntityName Attr='10.0.0.2'></EntityName><Address Attr='[ , ,10.0.0.2]'></Address><Description> Cisco Internetwork Operating System Software IOS (tm) 2500 Software</Description><EntityType Attr='1'></EntityType><EntityOID Attr='1.3.6.1.4.1.9.1.19'></EntityOID><ExtraInfo><m_IpForwarding Attr='1'></m_IpForwarding><m_AssocAddress Attr=\"['10.0.0.2','192.168.1.254']\"></m_AssocAddress><m_AssocIndex Att=\"[5,4]\"></m_AssocIndex><m_IfIndex Att=\"[1,2,3,4,5,6,7,8,9,10,11]\"></m_IfIndex><m_IfOperStatus Att=\"[2,2,2,1,1,2,1,2,2,2,2]\"></m_IfOperStatus><m_BaseName Att=\"10.0.0.2\"></m_BaseName></ExtraInfo><Contains Att=\"[10.0.0.2[0[5]]\" Att1=\"[10.0.0.2[0[6]]\" Att2=\"[10.0.0.2[0[6]\"></Contains><ActionType Att=\"1\"></ActionType><IsActive Att=\"1\"></IsActive><LingerTime Att=\"3\"></LingerTime><CreateTime Att=\"1048524126\"></CreateTime><ChangeTime Att=\"1048524126\"></ChangeTime><ClassName Att=\"Cisco25xx\"></ClassName></details>" ;

    /**
     * The title is used both for the tree conversion and for the heading label, and details is
     * handed unchanged to the converter.
     */
    public TopoDetailsPanel(String  title, String  details )
    {
	// Set before initComponent so the finished outer panel can be placed in its CENTER region.
	getContentPane().setLayout(new BorderLayout());
	initComponent(title, details) ;

    }

    private void initComponent(String  title, String  details )
    {
	// Outer panel with 20-pixel gaps holding the label at NORTH, the tree at CENTER and the
	// buttons at SOUTH.
	JPanel panel = new JPanel(new BorderLayout(20, 20)) ;

	JPanel panelL0 = null;
	JPanel panelL1 = null;

	TopoXmlToTreeConverter converter =
	    new TopoXmlToTreeConverter(title, details ) ;

	m_Tree = converter.getXmlTree() ;

	m_Tree.expandRow(EXPAND_LEVEL);

	panelL0 = new JPanel(new BorderLayout(10, 10));

	JLabel label = new JLabel("Details for : " + title ) ;

	panelL0.add(label, BorderLayout.CENTER) ;

	panel.add(panelL0, BorderLayout.NORTH);

	panelL1 = new JPanel(new BorderLayout(10, 10)) ;

	// The scroll pane lets a deep or wide tree grow past the dialog size once its rows are
	// expanded.
	panelL1.add(new JScrollPane(m_Tree), BorderLayout.CENTER) ;

	panel.add(panelL1, BorderLayout.CENTER) ;

	JPanel panelSouth = new JPanel();

	panelSouth.setLayout(new BoxLayout(panelSouth, BoxLayout.X_AXIS));

	JButton expandButton = new JButton("Expand");
	expandButton.setToolTipText("Expand all levels");
	expandButton.addActionListener(new ActionListener()
					   {
					       public void   actionPerformed(ActionEvent ev)
				  {
				      // getRowCount is read again on each pass, and expanding a row adds its
				      // children as later rows, so the loop also reaches and opens each newly
				      // shown level; e.g. a root with two collapsed children starts at 3 rows and
				      // grows as each child opens.
				      for (int i = 0; i < m_Tree.getRowCount(); i++) {
					  m_Tree.expandRow(i) ;
				      }
				  }
					   });

	JButton collapseButton = new JButton("Collapse");
	collapseButton.setToolTipText("Collapse all levels");
	collapseButton.addActionListener(new ActionListener()
					   {
					       public void   actionPerformed(ActionEvent ev)
				  {
				      // Walks from the last row to the first, because collapsing row i-1 removes
				      // only the rows after it, so the lower indices still to be visited keep
				      // pointing at the same nodes.
				      for (int i = m_Tree.getRowCount();
					   i > 0; i--) {
					  m_Tree.collapseRow(i - 1) ;
				      }
				  }
					   });

	JButton closeButton = new JButton("Close");
	closeButton.setToolTipText("Close this window");
	closeButton.addActionListener(new ActionListener()
					   {
					       public void   actionPerformed(ActionEvent ev)
				  {
					      // dispose releases the dialog's window resources rather than only hiding
					      // it.
					      dispose() ;
				  }
					   });

	// Fixed 10-pixel-wide spacer that keeps the buttons apart even when the glue has no spare
	// width to share.
	Dimension rigidDimension = new Dimension(10, 1);

	// Glue before, between and after the buttons splits any extra width, so the row stays centred
	// as the dialog widens.
	panelSouth.add(Box.createHorizontalGlue());
	panelSouth.add(expandButton);
	panelSouth.add(Box.createHorizontalGlue());

	panelSouth.add(Box.createRigidArea(rigidDimension));
	panelSouth.add(collapseButton);

	panelSouth.add(Box.createHorizontalGlue());
	panelSouth.add(Box.createRigidArea(rigidDimension));
	panelSouth.add(closeButton);

	panelSouth.add(Box.createHorizontalGlue());

	panel.add(panelSouth, BorderLayout.SOUTH);

	// An empty 10-pixel border pads the whole content away from the dialog edge.
	panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

	getContentPane().add(panel, BorderLayout.CENTER);

    }

    // Test
    public static void main(String  args[])
    {
	TopoDetailsPanel f = new TopoDetailsPanel("test",  TEST) ;
	// pack sizes the dialog to its components' preferred sizes before it is shown.
	f.pack();
	f.show();
    }

}
