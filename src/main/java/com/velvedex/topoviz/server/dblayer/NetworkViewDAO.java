package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.NetworkViewBean;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Provides data access methods
 */
public interface NetworkViewDAO {

    /**
     * Adds a new view to the database
     * @param view the view to add
     * @return the view ID
     * @throws RuntimeException
     */
    public int createView(NetworkViewBean view) throws RuntimeException;

    /**
     * Populates the <code>ListBean</code> object with a list of network views,
     * with their view ID as the key and their name as the value. This method will
     * perform recursive queries to get sub-views.
     * @param type the type of the network view to retrieve, or null or "" for all types
     * @param localeLanguage the locale to pick network views by
     * @param entityIds a list of entity ids (as <code>Integer</code>) to exclude
     * @return a list of network views
     */
    public ListBean getViewList(String type, String localeLanguage, Collection entityIds) throws RuntimeException;

    /**
     * Populates the <code>ListBean</code> object with a list of network views,
     * with their view ID as the key and their name as the value
     * @param type the type of the network view to retrieve, or null or "" for all types
     * @param localeLanguage the locale to pick network views by
     * @param entityIds a list of entity ids (as <code>Integer</code>) to exclude
     * @param first <code>true</code> to get top-level views only
     * @return a list of network views
     */
    public ListBean getViewList(String type, String localeLanguage, Collection entityIds, boolean first) throws RuntimeException;

    /**
     * Gets the list of child network views maps for the network view specified by
     * <code>viewId</code>. This method will perform a recursive query to get sub
     * network views.
     * @param viewId the network view whose children to retrieve
     * @return a list of child network view ids
     * @throws RuntimeException
     */
    public Collection getViewChildrenRecursive(int viewId) throws RuntimeException;

    /**
     * Gets a list of child network view beans for the network view specified by
     * <code>viewId</code>. This method will perform a recursive query to get sub
     * network views.
     * @param viewId the network view whose children to retrieve
     * @return a list of the child beans
     * @throws RuntimeException
     */
    public Collection getViewChildrenBeansRecursive(int viewId) throws RuntimeException;

    /**
     * Gets the list of child network views maps for the network view specified by
     * <code>viewId</code>
     * @param viewId the network view whose children to retrieve
     * @return a list of child network view ids as <code>Integer</code>s
     * @throws RuntimeException
     */
    public Collection getViewChildren(int viewId) throws RuntimeException;

    /**
     * Gets a list of child network view beans for the network view specified by
     * <code>viewId</code>
     * @param viewId the network view whose children to retrieve
     * @return a list of the child beans
     * @throws RuntimeException
     */
    public Collection getViewChildrenBeans(int viewId) throws RuntimeException;

    /**
     * Retrieves the network view specified by <code>viewId</code> from the
     * database, returns null if not found.
     * @param viewId the network view to retrieve
     * @return the retrieved network view, or null if it is not found in the db
     * @throws RuntimeException
     */
    public NetworkViewBean getView(int viewId) throws RuntimeException;

    /**
     * Retrieves the parents (ids) of the specified view, returns and empty
     * collection if not found.
     * @param viewId the child view
     * @return collection of parents as <code>Integer</code>s
     * @throws RuntimeException
     */
    public Collection getParents(int viewId) throws RuntimeException;

    /**
     * Modifies the specified network view.
     * @param view the network view to modify
     * @throws RuntimeException
     */
    public void modifyView(NetworkViewBean view) throws RuntimeException;

    /**
     * Saves a map out to the database.
     * @param map the map to save
     * @throws RuntimeException
     */
    public void saveMapToDb(SavedMap map) throws RuntimeException;

    /**
     * Gets the specified saved map from the database.
     * @param viewId the view ID for the map
     * @return the saved map
     * @throws RuntimeException
     */
    public SavedMap getSavedMap(int viewId) throws RuntimeException;

    /**
     * Deletes the specified view from the database
     * @param viewId the ID of the view to delete
     * @throws RuntimeException
     */
    public void deleteView(int viewId) throws RuntimeException;

    /**
     * Moves a view from one parent to another.
     * @param viewId the view to move
     * @param fromParent the parent to move the view from
     * @param toParent the parent to move the view to
     * @param domainId the domain ID of the move operation
     * @throws RuntimeException
     */
    public void moveView(int viewId, String fromParent, String toParent, int domainId) throws RuntimeException;

    /**
     * Copies a view from one parent to another.
     * @param viewId the view to copy
     * @param fromParent the parent to move the view from
     * @param toParent the parent to move the view to
     * @param domainId the domain ID of the copy operation
     * @throws RuntimeException
     */
    public void copyView(int viewId, String fromParent, String toParent, int domainId) throws RuntimeException;

    /**
     * Gets a set of <code>Integer</code> object IDs for all entities in the
     * specified view.
     * @param view the view to get the entity IDs for
     * @return set of <code>Integer</code>s
     */
    public Set getEntityIdsForView(NetworkViewBean view);

    /**
     * Gets a map of entity IDs in the view and all its children recursively.
     * @param view the view to get the entity IDs for
     * @return the map of entity IDs in the view and all its children recursively.
     */
    public Map getEntityIdsForViewRecursive(NetworkViewBean view);

    /**
     * @param viewType the type of network view
     * @return an empty filter bean for the specified view type
     */
    public AbstractFilterBean createFilterBean(int viewType);

    /**
     * @return an array of network view IDs as <code>Integer</code>s that are
     *         out of date
     * @throws RuntimeException
     */
    public Integer[] getOutOfDateDynamicViews() throws RuntimeException;

    /**
     * Updates the last updated timestamp for the specified dynamic viewId
     * @param viewId the network view id to update
     * @throws RuntimeException
     */
    public void updateDynamicViewTimestamp(int viewId) throws RuntimeException;

    /**
     * Searchs a network view looking for the specified object, returning a list
     * of <code>ListBeanPair</code> objects
     * @param key the key to search for
     * @param domainName the domain to search in
     * @param viewId the view ID to search
     * @return a list of <code>ListBeanPair</code> objects
     */
    public ListBean findInView(String key, String domainName, int viewId) throws RuntimeException;

    /**
     * Gets a count of all views using the supplied filter.
     * @param locale restrict to views of the specified locale
     * @param filter restrict to views which mach the specified filter - eg
     *        "createdby = 'admin'"
     * @return a count of all views using the supplied filter
     */
    public int getViewCount(String locale, String filter) throws RuntimeException;

    /**
     * Saves a map out to the database as a blob.
     * @param savedMap the map to save
     * @throws SQLException
     */
    public void saveMapAsBlob(SavedMap savedMap) throws SQLException;

    /**
     * Gets the children of the specified network view ID. This method will perform a recursive query
     * to get all views down the views hierarchy.
     * @param viewId the view ID to query
     * @return the domain manager (collection) ID for the specified network view - this method will
     *         return 0 if there are no children
     * @throws RuntimeException
     */
    public int getViewChildrenDomainMgrId(int viewId) throws RuntimeException;

    /**
     * @return the connectivities a view may show (table <code>networkViewConnectivity</code>), as
     *         <code>LabelValueBean</code>s (name, connectivity)
     */
    public ListBean getConnectivityList() throws RuntimeException;
}
