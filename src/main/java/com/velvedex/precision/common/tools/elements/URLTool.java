package com.velvedex.precision.common.tools.elements;

/**
 * Implementation of the <i>Tool</i> object for the case of a URL.  This
 * form of tool will point to a <i>URL</i> and a <i>Target</i>.  The
 * target can take the form of a named target such as '_blank'.
 * <p>
 * Notice that this class extends the class <i>Tool</i> which describes the
 * type of tool.  If a new type were required, the client should extend the
 * <i>Tool</i> object in a similar manner to this.
 */

public class URLTool extends Tool {

    /**
     * The location of the URL.
     */
    private String m_URL = null;

    /**
     * The URL target. It can be a <i>Named</i> target such as '_blank',
     * '_top', '_self' and so on.
     */
    private String m_Target = null;


    /**
     * Constructs a <i>Tool</i> element of type "url" having passed the
     * identity and the label.
     *
     * @param id the identity string
     * @param label the label string.
     */

    public URLTool(String id, String label) {
        // For this class the type is always "url".
        super(id, label, "url");
    }


    /**
     * Sets the current URL location to the new URL String.
     *
     * @param newValue the new location
     */

    public void setURL(String newValue) {
        // The value is not validated here, and isValid() is the only check made on the URL.
        m_URL = newValue;
    }


    /**
     * Retrieves the current URL location
     *
     * @return the current URL location
     */

    public String getURL() {
        return m_URL;
    }


    /**
     * Sets the current target location to the target string.
     *
     * @param newValue the new target
     */

    public void setTarget(String newValue) {
        // Any string is accepted, and named targets such as '_blank' are stored like any other
        // value.
        m_Target = newValue;
    }


    /**
     * Retrieves the current target location.
     *
     * @return the current target location.
     */

    public String getTarget() {
        return m_Target;
    }


    /**
     * Returns <b>true</b> if the implementing object has a a <i>URL</i>
     * assigned by the <i>setURL()</i> method.  The target is not tested
     * for being null.
     *
     * @return <b>true</b> if the tool is is valid (the URL is set)
     */

    public boolean isValid() {
        // Only null counts as missing, so an empty string passes. The target may still be null.
        return (m_URL != null);
    }
}
