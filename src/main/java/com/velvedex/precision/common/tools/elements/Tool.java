package com.velvedex.precision.common.tools.elements;

/**
 * An <i>Abstract</i> base class which describes the <i>Tool</i> as
 * being security assigned (to a number of users, groups or roles) and
 * having a label and identity association.
 * <p>
 * Extending classes must implement the <i>isValid()</i> method to
 * identify if the tool definition is a valid tool definition.
 */

public abstract class Tool extends SecurityAssignedElement {

    /**
     * Tool type string (such as "url").
     */
    private String m_Type = null;


    /**
     * Constructs a <i>Tool</i> element having passed the identiy, the
     * label and the tool type.
     *
     * @param id the identity string
     * @param label the label string.
     * @param type the tool type
     */

    public Tool(String id, String label, String type) {
        super(id, label);
        // The type is fixed at construction, and URLTool always passes "url". No check is made
        // that it fits the subclass.
        m_Type = type;
    }


    /**
     * Retrieves the type passed into the constructor.
     *
     * @return the type
     */

    public String getType() {
        return m_Type;
    }


    /**
     * Implementers verify the object for it being valid.
     *
     * @return <b>true</b> if the tool is is valid
     */

    public abstract boolean isValid();
}
