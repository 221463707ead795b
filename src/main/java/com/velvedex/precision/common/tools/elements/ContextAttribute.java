package com.velvedex.precision.common.tools.elements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * A <i>ContextAttribute</i> is a class which evaluates a context attribute
 * as requested at runtime, translating the result into some 'True' or
 * 'False' value.  A context attribute has an identity string, a list
 * of "Equals" values and a list of "Matches" values.
 * <p>
 * A <i>ContextAttribute</i> with no "Equals" or "Matches" values will
 * evaluate to be <b>false</b> when calling the <i>evaluate()</i> method.
 * It evaluates to be <b>true</b> if the value of the runtime context
 * attribute satisfies any one of its clauses.
 * <p>
 * In the case of the "Equals" operator, the client uses the equality
 * operator to match the context expression; in the case of the "Matches"
 * operator, the client used a <i>regular expression</i> match comparison.
 */

public class ContextAttribute implements Serializable {

    /**
     * The attribute identity string.
     */
    private String m_Id = null;

    /**
     * Holds the available "Equals" <i>String</i> values.
     */
    private Vector m_Equals = null;

    /**
     * Holds the available "Matches" <i>String</i> values.
     */
    private Vector m_Matches = null;


    /**
     * Constructs a context attribute having passed its identity.
     *
     * @param id the attribute identity string
     */

    public ContextAttribute(String id) {
        m_Id = id;
    }


    /**
     * Retrieves the identity.
     *
     * @return the identity
     */

    public String getId() {
        return m_Id;
    }


    /**
     * Adds an "Equals" expression value.
     *
     * @param value the "Equals" expression value to add
     */

    public void addEquals(String value) {
        // The lists are created lazily, so a null list means there is no clause of that kind.
        // Duplicate values are kept.
        if (m_Equals == null) {
            m_Equals = new Vector();
        }

        m_Equals.add(value);
    }


    /**
     * Adds a "Matches" expression value.  This value should be a
     * regular expression.
     *
     * @param value the "Matches" expression value to add
     */

    public void addMatches(String value) {
        if (m_Matches == null) {
            m_Matches = new Vector();
        }

        m_Matches.add(value);
    }


    /**
     * Looks up the current value of this attribute in the supplied map
     * and compares it first against each "Equals" value for equality.
     * The code breaks for the case where an "Equals" comparison renders
     * as being <b>true</b>.  Otherwise the value is compared against each
     * "Matches" value using the regular expression parser.  If the value
     * being checked is <b>null</b> (that is, not found), every comparison
     * renders as <b>false</b>.
     * <p>
     * In the case where no operator has been found, <b>false</b> is
     * returned.
     *
     * @param attributes a map of current evaluated expression objects
     *
     * @return <b>true</b> if any "Equals" or "Matches" clause is satisfied
     */

    public boolean evaluate(HashMap attributes) throws Exception {
        // The result stays false unless some clause matches. An attribute with no values, or one
        // whose key is absent from the map, therefore makes its element unavailable.
        boolean retVal = false;

        if (m_Equals != null) {
            Iterator i = m_Equals.iterator();

            while (i.hasNext()) {
                String value = (String) i.next();
                // A missing key or a null mapping gives null, which fails every comparison. A
                // value that is not a String throws ClassCastException, which isAvailable() turns
                // into unavailable.
                String attributeValue = (String) attributes.get(m_Id);

                if (
                        (
                                attributeValue != null
                        )
                        &&
                        (
                                attributeValue.equals(value)
                        )
                   ) {
                    retVal = true;
                    // The first match wins, and the remaining Equals values and all Matches values
                    // are skipped.
                    break;
                }
            }
        }

        // Matches values are tried only when no Equals value matched.
        if (retVal == false) {
            // Try the 'Matches' stuff ...

            if (m_Matches != null) {
                Iterator i = m_Matches.iterator();

                while (i.hasNext()) {
                    String value = (String) i.next();
                    String attributeValue = (String) attributes.get(m_Id);

                    // String.matches requires the whole value to match, so "web" fails against
                    // "webtop" while "web.*" succeeds. An invalid pattern throws
                    // PatternSyntaxException out of this method.
                    if (
                            (
                                    attributeValue != null
                            )
                            &&
                            (
                                    attributeValue.matches(value)
                            )
                       ) {
                        retVal = true;
                        break;
                    }
                }
            }
        }

        return retVal;
    }
}
