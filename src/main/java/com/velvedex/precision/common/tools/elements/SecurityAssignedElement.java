package com.velvedex.precision.common.tools.elements;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * The <i>SecurityAssignedElement</i> class allows users, groups and roles
 * to be identified as having access to any given element.  For each of
 * the condition an item can be assigned to one or more users, groups or
 * roles.  Since this object type is also a ContextSensitiveElement, it is
 * also context sensitive (see the parent class for more information).
 * <p>
 * Implementers of this object will add to the users, groups and roles as
 * they load and parse the configuration.  Once the object has been populated,
 * if the implementer calls the method <i>isAvailable()</i>, a <b>true</b>
 * result of this will determine if the element is to be visible (or not
 * visible) to the user.  The supplied <i>SecurityChecker</i> determines
 * whether the user is assigned to any of the users, groups or roles.  The
 * default rendering is <b>false</b>.
 * <p>
 * A rendering <i>true</i> of the context sensitive assessment will only
 * occur if <i>applySecurity()</i> has been executed first.  This causes
 * the internal member of <i>isAvailable</i> to be set and, as long as
 * the parent's context-sensitive assessment also renders true, then this
 * item is visible.
 */

public abstract class SecurityAssignedElement extends ContextSensitiveElement {

    /**
     * Holds the <i>isAvailable</i> result after <i>applySecurity()</i> has
     * been called.
     */
    private boolean m_IsAvailable = false;

    /**
     * Holds all users who can have 'visibility' of this item in the context-
     * sensitive hierachy.
     */
    private Vector m_Users = new Vector();

    /**
     * Holds all the groups who can have 'visibility' of this item in the
     * context-sensitive hierachy.
     */
    private Vector m_Groups = new Vector();

    /**
     * Holds all the roles who can have 'visibility' of this item in the
     * context-sensitive hierachy.
     */
    private Vector m_Roles = new Vector();



    /**
     * Constructs a security-based element having passed the identiy and
     * the label.
     *
     * @param id the identity string
     * @param label the label string.
     */

    public SecurityAssignedElement(String id, String label) {
        super(id, label);
    }


    /**
     * Copies the object, giving the copy its own lists holding the same
     * users, groups and roles.
     *
     * @param toCopy the object instance to copy
     */

    public SecurityAssignedElement(SecurityAssignedElement toCopy) {
        super(toCopy);

        // Separate lists mean assignments to the copy leave the original unchanged. m_IsAvailable
        // is not copied and starts false again, so applySecurity() must be run on the copy.
        m_Users  = (Vector) toCopy.m_Users.clone();
        m_Groups = (Vector) toCopy.m_Groups.clone();
        m_Roles  = (Vector) toCopy.m_Roles.clone();
    }



    /**
     * Assigns the user to the list of assigned users.
     *
     * @param user the assigned user name
     */

    public void assignUser(String user) {
        // Duplicates are kept. Only whether all three lists are empty decides if the checker is
        // consulted.
        m_Users.add(user);
    }


    /**
     * Retrieves the iterator of usernames for the assigned item.
     *
     * @return the <i>Iterator</i> instance
     */

    public Iterator getUsers() {
        return m_Users.iterator();
    }


    /**
     * Assigns the group to the list of assigned groups.
     *
     * @param group the assigned group name
     */

    public void assignGroup(String group) {
        m_Groups.add(group);
    }


    /**
     * Retrieves the iterator of groupnames for the assigned item.
     *
     * @return the <i>Iterator</i> instance
     */

    public Iterator getGroups() {
        return m_Groups.iterator();
    }


    /**
     * Assigns the role to the list of assigned roles.
     *
     * @param role the assigned role name
     */

    public void assignRole(String role) {
        m_Roles.add(role);
    }


    /**
     * Retrieves the iterator of rolenames for the assigned item.
     *
     * @return the <i>Iterator</i> instance
     */

    public Iterator getRoles() {
        return m_Roles.iterator();
    }


    /**
     * Tests that this item is available to this context.  The top-most
     * object <b>must</b> have called <i>applySecurity()</i> prior to this
     * method call in this object.  The internal member m_IsAvailable is
     * <i>and</i>'ed with the parent class's context-sensitive assessment.
     *
     * @param attributes the current context attribute values
     *
     * @return <b>true</b> if this item is available
     */

    public boolean isAvailable(HashMap attributes) {
        // This starts from the flag set by applySecurity(). Before that call the flag is false and
        // the element is hidden.
        boolean retVal = m_IsAvailable;

        // Context attributes are evaluated only after the security check passes, so their errors
        // are never reported for hidden elements.
        if (m_IsAvailable)
        {
            retVal = super.isAvailable(attributes);
        }

        return retVal;
    }


    /**
     * Polls the supplied security checker to find whether the user is
     * assigned to the item.
     * <p>
     * In the case that no assigned users, groups or roles exist, the internal
     * <i>m_IsAvailable</i> member will be set to <b>true</b>.
     *
     * @param securityChecker the security checker
     */

    public void applySecurity(SecurityChecker securityChecker) {
        if ((m_Users.size() <= 0)
                && (m_Groups.size() <= 0)
                && (m_Roles.size() <= 0)) {
            // With no users, groups or roles assigned, the element is open to everyone and the
            // checker is not consulted.
            m_IsAvailable = true;
        }
        else {
            // The checker receives the element's own lists, not copies.
            m_IsAvailable = securityChecker.isAvailable(m_Users, m_Groups, m_Roles);
        }
    }
}
