package com.velvedex.precision.common.tools.elements;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds all of the context-sensitive information about an element.  The
 * values can be set.
 * <p>
 * If no context attributes have been set, then <i>isAvailable()</i> will
 * render <b>true</b>; if at least one context attribute is set, the
 * result of this method is that each expression <i>AND</i> together.
 * In order for <i>this</i> method to render <i>true</i>, <b>all</b> of
 * the context expressions <i>must</i> be rendered as <b>true</b>.
 */
public abstract class ContextSensitiveElement extends LabelledElement {

    /**
     * Holds the <i>ContextAttribute</i> objects.
     */
    private Vector m_Contexts = new Vector();

    /**
     * Constructs a <i>ContextSensitiveElement</i> having passed in
     * the identity and the label strings.
     *
     * @param id the identity for the element
     * @param label the label for the element
     */

    public ContextSensitiveElement(String id, String label) {
        super(id, label);
    }

    /**
     * Copies the object, giving the copy its own list holding the same
     * context attributes.
     *
     * @param toCopy the object instance to copy
     */

    public ContextSensitiveElement(ContextSensitiveElement toCopy) {
        super(toCopy);
        // clone gives the copy its own list, so attributes added to either element afterwards do
        // not appear in the other. The ContextAttribute objects themselves are shared.
        m_Contexts = (Vector) toCopy.m_Contexts.clone();
    }

    /**
     * Adds the specified context attribute
     *
     * @param contextAttribute the context attribute to add
     */

    public void addContextAttribute(ContextAttribute contextAttribute) {
        m_Contexts.add(contextAttribute);
    }

    /**
     * If no context attributes have been set, then this method will
     * always return <b>true</b>; if at least one context attribute is
     * set, the result of this method is that each expression gets
     * <i>AND</i> together.  In order for <i>this</i> method to render
     * <i>true</i>, <b>all</b> of the context expressions <i>must</i>
     * be rendered as <i>true</i>.
     * <p>
     * Any exceptions which occur are caught, an error message written
     * to <i>stderr</i> and the render becomes <b>false</b>.
     *
     * @param attributes the current context attribute values
     *
     * @return <b>true</b> if the element is available
     */

    public boolean isAvailable(HashMap attributes) {
        // This starts true, so an element with no context attributes is always available.
        boolean retVal = true;

        Iterator i = m_Contexts.iterator();

        while (i.hasNext()) {
            ContextAttribute contextAttribute = (ContextAttribute) i.next();

            try {
                if (!contextAttribute.evaluate(attributes)) {
                    retVal = false;
                    // The first failing attribute decides the result, and later attributes are not
                    // evaluated.
                    break;
                }
            }

            catch (Exception e) {
                System.err.println("ERROR: Unable to evaluate context attribute '" + contextAttribute.getId() + "'.");
                e.printStackTrace();

                // Any evaluation error, such as an invalid regular expression, hides the element
                // instead of propagating.
                retVal = false;
                break;
            }
        }

        return retVal;
    }
}
