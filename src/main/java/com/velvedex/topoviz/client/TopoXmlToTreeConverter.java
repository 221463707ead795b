package com.velvedex.topoviz.client;

import com.velvedex.topoviz.common.TopoProperty;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * converts an xml string into a DOM document and a JTree that displays it.
 */
public class TopoXmlToTreeConverter extends DefaultHandler {
    private Document m_DomDoc;
    private JTree m_Tree;
    private String m_XmlStr;
    private String m_Name;

    private TopoProperty m_MessageProps;

    /**
     * Indexed by DOM node type constant: entry 1 is "Element" to match Node.ELEMENT_NODE, up to
     * entry 12, "Notation"; entry 0 has no DOM type.
     */
    static final String[] m_TypeName = { "none", "Element", "Attr", "Text", "CDATA", "EntityRef", "Entity", "ProcInstr",
            "Comment", "Document", "DocType", "DocFragment", "Notation", };

    public static int ELEMENT_TYPE = Node.ELEMENT_NODE;

    private static final String TEST = "<Entity_Details><ObjectId Attr='10'></ObjectId><EntityName Attr='node01.example'></EntityName><Address Attr0='' Attr1='' Attr2='172.26.0.2'></Address><Description Attr0='Compiled Sat 20-Jul-02 04:40'></Description><EntityType Attr='1'></EntityType><EntityOID Attr='1.3.6.1.4.1.9.1.182'></EntityOID><ExtraInfo><m_AssocAddress Attr0='203.0.113.1' Attr1='203.0.113.2' Attr2='172.26.0.2' Attr3='172.31.1.165' Attr4='203.0.113.3' Attr5='203.0.113.4' Attr6='203.0.113.5' Attr7='203.0.113.6' Attr8='203.0.113.7' Attr9='203.0.113.8'></m_AssocAddress><m_AssocIndex Attr0='27' Attr1='20' Attr2='30' Attr3='28' Attr4='29' Attr5='2' Attr6='4' Attr7='19' Attr8='18' Attr9='3'></m_AssocIndex><m_IfIndex Attr0='1' Attr1='2' Attr2='3' Attr3='4' Attr4='13' Attr5='14' Attr6='15' Attr7='16' Attr8='17' Attr9='18' Attr10='19' Attr11='20' Attr12='21' Attr13='22' Attr14='23' Attr15='24' Attr16='26' Attr17='27' Attr18='28' Attr19='29' Attr20='30'></m_IfIndex><m_IfOperStatus Attr0='2' Attr1='1' Attr2= '1' Attr3='1' Attr4='2' Attr5='2' Attr6='2' Attr7='2' Attr8='2' Attr9='1' Attr10='1' Attr11='1' Attr12='2' Attr13='2' Attr14='2' Attr15='2' Attr16='1' Attr17='1' Attr18='1' Attr19='1' Attr20='1'></m_IfOperStatus><m_IpForwarding Attr='1'></m_IpForwarding><m_BaseName Attr='node01.example'></m_BaseName></ExtraInfo><Contains Attr0='node01.example[ 0 [ 27 ] ]' Attr1='node01.example[ 0 [ 30 ] ]' Attr2='node01.example[ 0 [ 28 ] ]' Attr3='node01.example[ 0 [ 29 ] ]' Attr4='node01.example[ 0 [ 19 ] ]' Attr5='node01.example[ 0 [ 20 ] ]' Attr6='node01.example[ 0 [ 2 ] ]' Attr7='node01.example[ 0 [ 3 ] ]' Attr8='node01.example[ 0 [ 4 ] ]' Attr9='node01.example[ 0 [ 18 ] ]'> </Contains><ActionType Attr='1'></ActionType><IsActive Attr='1'></IsActive><LingerTime Attr='3'></LingerTime><CreateTime Attr='1051103002'></CreateTime><ChangeTime Attr='1051153119'></ChangeTime><ClassName Attr='Cisco120xx'></ClassName></Entity_Details>";

    /**
     * constructor, builds the tree from the given xml string.
     */
    public TopoXmlToTreeConverter(String name, String xmlStr, TopoProperty props) {
	m_XmlStr = xmlStr;
	m_Name = name;
	m_MessageProps = props;

  // Parsing runs here, so a failed parse leaves getXmlTree() and possibly getDocument() returning
  // null rather than throwing.
  makeTree(xmlStr);
    }

    /**
     * builds the tree without message texts; a parse error is then reported without them.
     */
    public TopoXmlToTreeConverter(String name, String xmlStr) {
	this(name, xmlStr, new TopoProperty());
    }

    /**
     * returns the JTree created in makeTree() method.
     */
    public JTree getXmlTree() {
	return m_Tree;
    }

    /**
     * returns xml Str.
     */
    public String getXmlStr() {
	return m_XmlStr;
    }

    /**
     * sets xmlStr.
     */
    public void setXmlStr(String xmlStr) {
	m_XmlStr = xmlStr;
    }

    /**
     * returns name.
     */
    public String getName() {
	return m_Name;
    }

    /**
     * return DOM document
     */
    public Document getDocument() {
	return m_DomDoc;
    }

    /**
     * main method which makes the tree mostly using the DOM parser
     */
    private void makeTree(String xmlStr) {
  // A null string yields a null tree and no error dialog.
  if(xmlStr == null)
  {
      m_Tree = null;
      return;
  }

	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	// Features must be set on the factory before newDocumentBuilder(). A parser that does not
	// recognise one throws, and that lands in the catch below as a parse error.
	try {
	    // do not resolve external entities or DTDs
	    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	    factory.setExpandEntityReferences(false);

	    // The string is re-encoded as UTF-8, so an XML declaration naming a different encoding
	    // would make the parser misread non-ASCII characters.
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlStr.getBytes("UTF-8"));
	    DocumentBuilder builder = factory.newDocumentBuilder();

	    m_DomDoc = builder.parse(is);

	    //perform some work in messing about with the DOM
	    analyseDomDoc(m_DomDoc);

	    //build the JTree
	    m_Tree = new JTree(new DomToTreeModelAdapter());
	}
	catch (Throwable t) {
        // Any failure, including a parser configuration error, is reported through a modal dialog
        // built from m_MessageProps, and m_Tree stays unset.
        JOptionPane.showMessageDialog(null, m_MessageProps.getString("MESSAGE_BODY.PARSE_ERROR")
                                    + t.getMessage(),
                                    m_MessageProps.getString("MESSAGE_TITLE.ALERT"),
                                    JOptionPane.ERROR_MESSAGE);

	    t.printStackTrace();
	}
    }

    /**
     * goes through the initial layer of the doc to curate all data.
     */
    private void analyseDomDoc(Document doc) {
        // Only children of the root are visited, so the root element's own attributes never become
        // text nodes.
        Element elem = doc.getDocumentElement();
        NodeList nodeList = elem.getChildNodes();

        Node node;
        String name;
        int j, length;
        NamedNodeMap nodeMap;

        for (int i = 0; i < nodeList.getLength(); i++) {
            node = (Node) nodeList.item(i);
            name = node.getNodeName();

            nodeMap = node.getAttributes();

            //This bit of code makes the attributes readable
            if (nodeMap != null){
                length = nodeMap.getLength();

                // Elements with two or more attributes get one text child per attribute value, in
                // NamedNodeMap order; e.g. m_AssocIndex gains ten children "27", "20" and so on. A
                // lone attribute is left alone because AdapterNode.toString shows it inline.
                if (length > 1) {
                    for (j = 0; j < length; ++j) {
                        Node nd = nodeMap.item(j);

                        //for each attribute found, create a new text node child for it
                        Node newNode = doc.createTextNode(nd.getNodeValue());

                        //append all new nodes to the main node
                        node.appendChild(newNode);
                    }
                }

                // Recursion happens only for nodes with an attribute map, i.e. elements; text
                // nodes, including the ones just appended, have none and are skipped.
                if(node.hasChildNodes())
                    analyseNode(node, doc);
            }
        }
    }

    /**
     * does some manipulation to the doc to get it into trees.
     */
    private void analyseNode(Node mainNode, Document doc) {
	NodeList nodeList = mainNode.getChildNodes();

	Node node;
	String name;
	int j, length;
	NamedNodeMap nodeMap;

	for (int i = 0; i < nodeList.getLength(); i++) {
	    node = (Node) nodeList.item(i);
	    name = node.getNodeName();

	    nodeMap = node.getAttributes();

	    if (nodeMap != null) {
		length = nodeMap.getLength();

		if (length > 1) {
		    for (j = 0; j < length; ++j) {
			Node nd = nodeMap.item(j);

			//for each attribute found, create a new text node child for it
			Node newNode = doc.createTextNode(nd.getNodeValue());

			//append all new nodes to the main node
			node.appendChild(newNode);
		    }
		}

		//do a recursive call on the children
		if (node.hasChildNodes())
		    analyseNode(node, doc);
	    }
	}
    }

    /**
     * a method that checks to see whether the element name supplied is one
     * of the known node type names.
     */
    boolean isTreeElement(String elementName) {
	// Exact, case-sensitive match against the type labels, not against DOM node names such as
	// "#text"; a null name throws NullPointerException.
	for (int i = 0; i < m_TypeName.length; i++) {
	    if (elementName.equals(m_TypeName[i]))
		return true;
	}

	return false;
    }

    /**
     * test method to make sure that this build is okay.
     */
    public static void main(String[] args) {
	TopoXmlToTreeConverter xmlTree = new TopoXmlToTreeConverter("test", TEST, null);

	JTree tree = xmlTree.getXmlTree();

	//exit when the window is closed
	JFrame frame = new JFrame("XML Tree Test");
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});

	frame.getContentPane().add("Center", new JScrollPane(tree));

	frame.pack();
	// setSize after pack overrides the packed size with a fixed 400x400 window.
	frame.setSize(400, 400);
	frame.setVisible(true);
    }

    /**
     * tree node wrapping a DOM node.
     */
    public class AdapterNode {
	/**
	 * member data for this object.
	 */
	Node m_Node;

	/**
	 * constructor.
	 */
	public AdapterNode(Node node) {
	    m_Node = node;
	}

	/**
	 * the method renders a descriptive text for current node.
	 */
	public String toString() {
	    String s = new String();

	    //first get the name in the node
	    String nodeName = m_Node.getNodeName();

	    if (nodeName == null) //don't add anything, make it empty
		s += "";

	    // DOM names starting with "#" (text, comment, CDATA, document) add nothing, except the
	    // document node, which is labelled with m_Name.
	    if (! nodeName.startsWith("#"))
		s += nodeName;
	    else if (nodeName.endsWith("document")) //document node, use the name instead
		s += m_Name;

	    if (m_Node.getNodeValue() != null) {
		if (m_Node.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE)
		    s += ", ";

		// Values are trimmed and cut at the first newline, so "  a\nb" shows as "a".
		String t = m_Node.getNodeValue().trim();

		//do a search for "\n" in string and then eliminate all
		//characters after that pos
		int x = t.indexOf("\n");
		if (x >= 0)
		    t = t.substring(0, x);

		s += t;
	    }

	    //a single attribute is shown after the node name
	    NamedNodeMap nodeMap = m_Node.getAttributes();

	    // Only a lone attribute is shown inline, e.g. "EntityType : 1"; nodes with more attributes
	    // show them as the text children added by analyseNode.
	    if (nodeMap != null && nodeMap.getLength() == 1) {
		Node node = nodeMap.item(0);
		s += " : " + node.getNodeValue();
	    }

	    return s;
	}

	/**
	 * a method that searches for the index pos of the this child element.
	 */
	public int index(AdapterNode child) {
	    int count = childCount();

	    // child() wraps a fresh AdapterNode on every call, so matching compares the wrapped DOM
	    // nodes by identity. A null child or one not found gives -1, as TreeModel expects.
	    for (int i = 0; i < count; i++) {
		AdapterNode n = this.child(i);

		if (child != null && child.m_Node == n.m_Node)
		    return i;
	    }

	    return -1; // Should never get here.
	}

	/**
	 * returns the child node at the given index.
	 */
	public AdapterNode child(int searchIndex) {
	    // NodeList.item returns null for an out-of-range index, so such an index yields a wrapper
	    // around null.
	    Node node = m_Node.getChildNodes().item(searchIndex);
	    return new AdapterNode(node);
	}

	/**
	 * returns count of children of this node of interest.
	 */
	public int childCount() {
	    return m_Node.getChildNodes().getLength();
	}
    }

    /**
     * Wrapper for DOM document to allow
     * use with a tree view
     */
    public class DomToTreeModelAdapter implements TreeModel {

	/**
	 * vector of listeners.
	 */
	private Vector m_ListenerList;

	/**
	 * default Constructor.
	 */
	public DomToTreeModelAdapter() {
	    m_ListenerList = new Vector();
	}

	public Object getRoot() {
	    // The document node is the root, so the top label comes from m_Name.
	    return new AdapterNode(m_DomDoc);
	}

	public boolean isLeaf(Object aNode) {
	    AdapterNode node = (AdapterNode)aNode;

	    // Whitespace-only text also counts as a child, so an element like Contains, whose content
	    // is a single space, is not a leaf.
	    if (node.childCount() > 0)
		return false;

	    return true;
	}

	public int getChildCount(Object parent) {
	    AdapterNode node = (AdapterNode)parent;
	    return node.childCount();
	}

	public Object getChild(Object parent, int index) {
	    AdapterNode node = (AdapterNode)parent;
	    return node.child(index);
	}

	public int getIndexOfChild(Object parent, Object child) {
	    AdapterNode node = (AdapterNode)parent;
	    return node.index((AdapterNode)child);
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	public void addTreeModelListener(TreeModelListener listener) {
	    // Null and duplicate listeners are ignored.
	    if (listener != null && ! m_ListenerList.contains(listener))
		m_ListenerList.addElement(listener);
	}

	public void removeTreeModelListener(TreeModelListener listener) {
	    if (listener != null)
		m_ListenerList.removeElement(listener);
	}
    }

}
