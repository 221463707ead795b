package com.velvedex.topoviz.server;

import javax.servlet.http.HttpServletRequest;

/**
 * Decides from the request's user and roles who may see and change a network view. A view's
 * access level is "global" (everyone), "group" (users in the role named by its access id) or
 * "user" (the user named by its access id).
 */
public class SecurityDAO {

    private static final String LEVEL_GLOBAL = "global";
    private static final String LEVEL_GROUP = "group";
    private static final String LEVEL_USER = "user";
    private static final String ROLE_READ_WRITE = "netcool_rw";
    private static final String ROLE_ADMIN_GLOBAL = "ncp_networkview_admin_global";
    private static final String ROLE_ADMIN_GROUP = "ncp_networkview_admin_group";
    private static final String ROLE_ADMIN_USER = "ncp_networkview_admin_user";
    private static final String ROLE_ADMIN_ALL_USERS = "ncp_networkview_admin_all_users";

    /**
     * @return <code>true</code> if the user may see a view of that access level and id
     */
    public static boolean allowAccess(HttpServletRequest request, String accessLevel, String accessId) {
        if (accessLevel == null || LEVEL_GLOBAL.equals(accessLevel)) {
            return true;
        }
        if (LEVEL_GROUP.equals(accessLevel)) {
            return accessId != null && request.isUserInRole(accessId);
        }
        if (LEVEL_USER.equals(accessLevel)) {
            return (accessId != null && accessId.equals(request.getRemoteUser())) || request.isUserInRole(ROLE_ADMIN_ALL_USERS);
        }
        return false;
    }

    /**
     * @return <code>true</code> if the user may also change a view of that access level and id:
     *         read-write users with the network view admin role of that level
     */
    public static boolean hasReadWritePermission(HttpServletRequest request, String accessLevel, String accessId) {
        if (!request.isUserInRole(ROLE_READ_WRITE) || !allowAccess(request, accessLevel, accessId)) {
            return false;
        }
        if (accessLevel == null || LEVEL_GLOBAL.equals(accessLevel)) {
            return request.isUserInRole(ROLE_ADMIN_GLOBAL);
        }
        if (LEVEL_GROUP.equals(accessLevel)) {
            return request.isUserInRole(ROLE_ADMIN_GROUP);
        }
        return request.isUserInRole(ROLE_ADMIN_ALL_USERS)
                || (request.isUserInRole(ROLE_ADMIN_USER) && accessId != null && accessId.equals(request.getRemoteUser()));
    }
}
