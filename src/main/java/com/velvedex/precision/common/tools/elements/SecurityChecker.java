package com.velvedex.precision.common.tools.elements;

import java.util.Vector;

/**
 * Decides whether the current user may use an element assigned to some users, groups and roles.
 */
public interface SecurityChecker {

    /**
     * @param users user names (Strings) the element is assigned to
     * @param groups group names (Strings)
     * @param roles role names (Strings)
     * @return <code>true</code> if the current user is one of them or has one of them
     */
    public boolean isAvailable(Vector users, Vector groups, Vector roles);
}
