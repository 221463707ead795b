package com.velvedex.precision.common.tools.elements;

/**
 * An <i>Abstract</i> class to complete the <i>Element</i> object and add
 * properties for an identity and a label.  The identity is unique in some
 * context while the label is a descriptive string to external
 * representation.  This class is useful as a base class for all labelled
 * (and identifiable) objects.
 * <p>
 * A <i>LabelledElement</i> never identifies itself as being a separator.
 */

public abstract class LabelledElement extends Element {

    /**
     * Identity string, set at construction.
     */
    private String m_Id = null;

    /**
     * Presentation label string, set at construction.  This is not
     * the same as the identity string which must be unique within some context
     * (for example, <i>Global</i>).
     */
    private String m_Label = null;

    /**
     * Constructs a <i>LabelledElement</i> object having passed the identiy
     * and the label.
     *
     * @param id the identity string
     * @param label the label string.
     */

    public LabelledElement(String id, String label) {
        // No null or uniqueness check is made here. AppletMenuClient indexes tools by this id, so
        // a repeated id replaces an earlier tool.
        m_Id = id;
        m_Label = label;
    }


    /**
     * Performs a shallow copy of the object, copying the identity and
     * the label.
     *
     * @param toCopy the object instance to copy
     */

    public LabelledElement(LabelledElement toCopy) {
        // The references are copied, so the copy has the same id and label strings.
        m_Id = toCopy.m_Id;
        m_Label = toCopy.m_Label;
    }


    /**
     * Retrieves the identity string passed in at construction.
     *
     * @return the identity string
     */

    public String getId() {
        return m_Id;
    }


    /**
     * Retrieves the label string passed in at construction.
     *
     * @return the label string
     */

    public String getLabel() {
        return m_Label;
    }


    /**
     * Implementation of the <i>Element</i> object method.  This object
     * returns <b>false</b>.
     *
     * @return <b>false</b>
     */

    public boolean isSeparator() {
        // This is always false, so the menu builders treat every labelled element, menus and tools
        // included, as content and never as a separator.
        return false;
    }
}
