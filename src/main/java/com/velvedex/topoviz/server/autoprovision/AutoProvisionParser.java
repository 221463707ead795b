/*
 * Turns an auto-provision XML file into a tree of AutoProvisionTask objects and writes nothing to
 * the database. parse builds a DOM that refuses DOCTYPE declarations, checks the root element, and
 * hands it to addViews. addViews walks the direct view children recursively and wraps each one in
 * a task whose children are its nested views. readView maps a view element's attributes onto a
 * NetworkViewBean. For a non-zero type, it also asks the network view DAO for a filter bean and
 * fills in the domain manager, connectivity, entity type and entity names. intAttr supplies
 * defaults for absent attributes and throws for bad numbers.
 */
package com.velvedex.topoviz.server.autoprovision;

import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.DynamicCollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads an auto-provision file:
 * <pre>
 * &lt;autoprovision&gt;
 *   &lt;view name="Core" type="0" parent="-1"&gt;            (parent: an existing view; default: the enclosing view, or the top)
 *     &lt;view name="Routers" type="3" domainMgrId="1" entityType="1"&gt;
 *       &lt;entity name="router1"/&gt;
 *     &lt;/view&gt;
 *   &lt;/view&gt;
 * &lt;/autoprovision&gt;
 * </pre>
 * A view may also give layout, background, backgroundStyle, mapIcon, treeIcon, accessLevel,
 * accessId and connectivity.
 */
public class AutoProvisionParser {

    public static AutoProvisionTask parse(Reader reader) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        // With this feature on, any document that contains a DOCTYPE fails to parse. setFeature
        // itself throws ParserConfigurationException if the parser does not support the feature.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element root = factory.newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement();
        if (!root.getTagName().equals("autoprovision")) {
            throw new Exception("Not an auto-provision file: <" + root.getTagName() + ">");
        }
        // The root task holds no view. AutoProvisionTask.provision skips a null view and hands -1
        // on to the top-level views.
        AutoProvisionTask task = new AutoProvisionTask(null);
        addViews(task, root);
        return task;
    }

    private static void addViews(AutoProvisionTask task, Element parent) throws Exception {
        // Only direct children are visited here. Text nodes and other elements, such as entity,
        // are skipped at this level; entity elements are read in readView.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals("view")) {
                Element e = (Element) n;
                // The child's own subtree is built before it is added, and children are added in
                // document order, so sibling order is kept.
                AutoProvisionTask child = new AutoProvisionTask(readView(e));
                addViews(child, e);
                task.addChild(child);
            }
        }
    }

    private static NetworkViewBean readView(Element e) throws Exception {
        NetworkViewBean view = new NetworkViewBean();
        // DOM getAttribute returns an empty string for an absent attribute, so a missing name and
        // name="" are both rejected. A name of only spaces passes.
        if (e.getAttribute("name").equals("")) {
            throw new Exception("A view has no name");
        }
        view.setName(e.getAttribute("name"));
        view.setType(intAttr(e, "type", 0));
        view.setOriginalType(view.getType());
        // -1 is the default. AutoProvisionTask.provision replaces -1 with the id of the enclosing
        // view, or with -1 for a top-level view.
        view.setParent(intAttr(e, "parent", -1));
        // The bean's own layout value is used as the default, so an absent layout keeps whatever
        // the new bean starts with.
        view.setLayout(intAttr(e, "layout", view.getLayout()));
        // Absent string attributes become empty strings here, not null.
        view.setBackground(e.getAttribute("background"));
        view.setBackgroundStyle(intAttr(e, "backgroundStyle", 0));
        view.setMapIcon(e.getAttribute("mapIcon"));
        view.setTreeIcon(e.getAttribute("treeIcon"));
        // accessLevel is set only when present, so the bean's default is kept otherwise. accessId
        // is always set, to "" when absent.
        if (e.hasAttribute("accessLevel")) {
            view.setAccessLevel(e.getAttribute("accessLevel"));
        }
        view.setAccessId(e.getAttribute("accessId"));
        if (view.getType() != 0) {
            // Returns null for an unknown type, which becomes an exception that names the view.
            AbstractFilterBean filterBean = NetworkViewDAOProvider.getNetworkViewDAO().createFilterBean(view.getType());
            if (filterBean == null) {
                throw new Exception("View " + view.getName() + ": no view type " + view.getType());
            }
            filterBean.setDomainMgrId(intAttr(e, "domainMgrId", -1));
            // When connectivity is present but empty, intAttr returns -1. When it is absent, the
            // filter bean keeps its own default.
            if (e.hasAttribute("connectivity")) {
                filterBean.setConnectivity(intAttr(e, "connectivity", -1));
            }
            if (filterBean instanceof CollectionViewBean) {
                ((CollectionViewBean) filterBean).setEntityType(intAttr(e, "entityType", -1));
                // Only direct entity children are read. An entity element without a name adds "".
                for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element && ((Element) n).getTagName().equals("entity")) {
                        ((CollectionViewBean) filterBean).addSelectedEntityName(((Element) n).getAttribute("name"));
                    }
                }
            } else if (filterBean instanceof DynamicCollectionViewBean) {
                ((DynamicCollectionViewBean) filterBean).setEntityType(intAttr(e, "entityType", -1));
            }
            view.setFilterBean(filterBean);
        }
        return view;
    }

    private static int intAttr(Element e, String name, int defaultValue) throws Exception {
        String value = e.getAttribute(name);
        // An absent or empty attribute gives the default. The empty check comes before trim, so "
        // " is not empty here, trims to "", fails to parse and throws. " 3 " gives 3, and "x"
        // throws an exception that names the attribute.
        if (value.equals("")) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException x) {
            throw new Exception("Attribute " + name + " is not a number: " + value);
        }
    }
}
