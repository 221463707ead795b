package com.velvedex.precision.common.tools.elements;

import java.util.Iterator;
import java.util.Vector;

/**
 * The <i>Menu</i> object is special type of element which holds other
 * related elements known as <i>children</i>.  All objects can conceivably
 * be held by a menu allowing a complex tree structure to be built.  In the
 * case of a <i>Tool</i> object, a menu which holds one or many other tool
 * objects can be displayed as a visually 'pop-out' depending on the actual
 * client implementation.
 * <p>
 * A <i>Menu</i> is <i>labelled</i> (has an identity and a label), holds
 * a series of other <i>Element</i> objects, has an associated number of
 * security concepts and can test if it can be used.
 */

public class Menu extends SecurityAssignedElement {

    /**
     * Collection of <i>Element</i> instances which this menu holds.
     */
    private Vector m_Elements = new Vector();


    /**
     * Constructs a menu element having passed the identity and the label.
     *
     * @param id the identity string
     * @param label the label string.
     */

    public Menu(String id, String label) {
        super(id, label);
    }


    /**
     * Copies the menu and, if requested, its list of child elements.
     *
     * @param toCopy the object instance to copy
     * @param copyElements whether to copy the child elements
     */

    public Menu(Menu toCopy, boolean copyElements) {
        super(toCopy);

        // Without copyElements the copy starts with no children. With it the list is cloned, so
        // the children are shared but later additions to either menu stay separate.
        if (copyElements)
        {
            //Copy the element list
            m_Elements = (Vector) toCopy.m_Elements.clone();
        }
    }


    /**
     * Adds another <i>Element</i> object to this menu
     *
     * @param element the element object to add
     */

    public void addElement(Element element) throws Exception {
        // Identity is compared, not equality, and only the menu itself is rejected.
        if (element != this) {
            m_Elements.add(element);
        }
        else {
            throw new Exception("Attempted to add menu to itself!");
        }
    }


    /**
     * Retrieves the collection of elements.
     *
     * @return a <i>Iterator</i> instance
     */

    public Iterator elements() {
        // The iterator walks the live list, so adding elements during iteration fails fast.
        return m_Elements.iterator();
    }


    /**
     * Extension to the <i>SecurityAssignedElement</i> object's interface
     * method requires that security is applied to all children of this
     * menu (recurrsively as well).
     * <p>
     * Calls the parent method in order to relate security to the current
     * menu instance.
     *
     * @param securityChecker the security checker
     */

    public void applySecurity(SecurityChecker securityChecker) {
        // This menu's own flag is set first, then each child's. Child menus recurse through this
        // override, and elements that are not SecurityAssignedElement get no flag.
        super.applySecurity(securityChecker);

        Iterator i = elements();

        while (i.hasNext()) {
            Element e = (Element) i.next();

            if (e instanceof SecurityAssignedElement) {
                ((SecurityAssignedElement) e).applySecurity(securityChecker);
            }
        }
    }
}
