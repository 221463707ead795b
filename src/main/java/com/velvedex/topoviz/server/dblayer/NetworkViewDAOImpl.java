/*
 * Stores network views in plain JDBC through ConnectionPool. Each write method opens a connection
 * with begin (auto-commit off), runs several statements, commits, and releases the connection in
 * finally. Reads use a pooled connection as it comes. queryViews builds beans from SELECT_VIEW
 * rows and then loads each view's filter bean on the same connection. Filter beans are created by
 * type in createFilterBean, written by saveFilterBean and read back by loadFilterBean. Tree walks
 * work on networkViewDomain rows. The markForUpdate helpers flag savedView rows so that stored
 * maps are redrawn. Every SQLException is turned into a RuntimeException by fail.
 */
package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.ConnectionPool;
import com.velvedex.precision.common.bean.LabelValueBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.DynamicCollectionViewBean;
import com.velvedex.topoviz.bean.DynamicDistinctViewBean;
import com.velvedex.topoviz.bean.DynamicSubnetViewBean;
import com.velvedex.topoviz.bean.DynamicTemplateViewBean;
import com.velvedex.topoviz.bean.IPFilterViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The network view data access in plain JDBC. A view is a row of <code>networkView</code>; its
 * places in the tree are rows of <code>networkViewDomain</code> (one per parent, -1 at the top);
 * its filter bean lives in the table of its type; its saved map in <code>savedView</code>. A
 * change to a view marks the saved maps of the view and of its parents as needing an update.
 * SQL errors come out as <code>RuntimeException</code>s.
 */
public class NetworkViewDAOImpl implements NetworkViewDAO, NetworkViewDAOConstants {

    /**
     * The inner join yields one row per (view, parent) pair: a view with two parents comes back
     * twice, and a view with no networkViewDomain row never comes back. The column order matches
     * the indexes read in queryViews, with 1 for viewId through 12 for parent.
     */
    private static final String SELECT_VIEW = "SELECT v.viewId, v.name, v.type, v.layout, v.background, v.backgroundStyle, v.mapIcon, v.treeIcon, v.accessLevel, v.accessId, v.dynamicViewChild, d.parent FROM "
            + TABLE_NETWORKVIEW + " v JOIN " + TABLE_NETWORKVIEWDOMAIN + " d ON d.viewId = v.viewId";
    /**
     * delete clears the view's rows from every table listed here. The networkViewDomain and
     * networkView rows come last.
     */
    private static final String[] VIEW_TABLES = {TABLE_FILTEREDVIEW, TABLE_FILTEREDVIEWFILTER, TABLE_SAVEDVIEW, TABLE_COLLECTIONVIEW,
        TABLE_COLLECTIONVIEWENTITY, TABLE_MPLSVPNVIEW, TABLE_DYNAMICVIEW, TABLE_DYNAMICSUBNETVIEW, TABLE_DYNAMICDISTINCTVIEWFIELD,
        TABLE_DYNAMICTEMPLATEVIEW, TABLE_IPFILTERVIEWENTRY, TABLE_NETWORKVIEWDOMAIN, TABLE_NETWORKVIEW};

    protected NetworkViewDAOImpl() {
    }

    /**
     * Inserts the networkView row and reads back its generated id. It then adds one
     * networkViewDomain row under view.getParent(), with domainOf as the domain (0 with no filter
     * bean), writes the filter bean, and marks the parent's saved map, all in one transaction.
     * Only the parent is marked because the new view has no savedView row yet.
     */
    public int createView(NetworkViewBean view) throws RuntimeException {
        Connection c = null;
        try {
            c = begin();
            PreparedStatement ps = c.prepareStatement("INSERT INTO " + TABLE_NETWORKVIEW
                    + " (name, type, layout, background, backgroundStyle, mapIcon, treeIcon, accessLevel, accessId, dynamicViewChild) VALUES (?,?,?,?,?,?,?,?,?,?)",
                    Statement.RETURN_GENERATED_KEYS);
            int viewId;
            try {
                setParams(ps, new Object[] {view.getName(), new Integer(view.getType()), new Integer(view.getLayout()), view.getBackground(),
                    new Integer(view.getBackgroundStyle()), view.getMapIcon(), view.getTreeIcon(), view.getAccessLevel(), view.getAccessId(),
                    new Integer(view.getDynamicViewChild())});
                ps.executeUpdate();
                ResultSet keys = ps.getGeneratedKeys();
                // If the driver returns no generated key, getInt on the unpositioned result set
                // throws SQLException, and fail wraps it.
                keys.next();
                viewId = keys.getInt(1);
            } finally {
                ps.close();
            }
            update(c, "INSERT INTO " + TABLE_NETWORKVIEWDOMAIN + " (viewId, parent, domainMgrId) VALUES (?,?,?)",
                    new Object[] {new Integer(viewId), new Integer(view.getParent()), new Integer(domainOf(view))});
            // Type 0 passes null, so saveFilterBean only clears the per-type tables.
            saveFilterBean(c, viewId, view.getType() == 0 ? null : view.getFilterBean());
            markForUpdate(c, view.getParent());
            c.commit();
            return viewId;
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    public ListBean getViewList(String type, String localeLanguage, Collection entityIds) throws RuntimeException {
        return getViewList(type, localeLanguage, entityIds, false);
    }

    /**
     * Lists the views from the top of the tree down, each under each of its parents (its bean's
     * parent says which), children by name after their parent. Views of another locale are left
     * out with everything under them, and so are the excluded views.
     */
    public ListBean getViewList(String type, String localeLanguage, Collection entityIds, boolean first) throws RuntimeException {
        // The locale placeholder and its parameter array are added together, so they always agree.
        // Ordering by name, then id, makes each parent's list of children come out in name order.
        List rows = queryViews(SELECT_VIEW + (localeLanguage == null ? "" : " WHERE (v.localeLanguage IS NULL OR v.localeLanguage = ?)") + " ORDER BY v.name, v.viewId",
                localeLanguage == null ? new Object[0] : new Object[] {localeLanguage});
        // Groups beans by parent id. A view with two parents is two separate bean objects, one in
        // each parent's list.
        Map byParent = new HashMap();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            NetworkViewBean bean = (NetworkViewBean) i.next();
            Integer parent = new Integer(bean.getParent());
            List siblings = (List) byParent.get(parent);
            if (siblings == null) {
                siblings = new ArrayList();
                byParent.put(parent, siblings);
            }
            siblings.add(bean);
        }
        ListBean list = new ListBean();
        // The walk starts at the top (-1). The empty set tracks the ids on the current branch.
        addViews(list.getList(), byParent, -1, type, entityIds, first, new HashSet());
        return list;
    }

    /**
     * Depth-first preorder: each child is appended before its descendants. The collection passed
     * as entityIds arrives here as exclude and is compared with view ids.
     */
    private void addViews(List out, Map byParent, int parent, String type, Collection exclude, boolean first, Set path) {
        List children = (List) byParent.get(new Integer(parent));
        for (int i = 0; children != null && i < children.size(); i++) {
            NetworkViewBean bean = (NetworkViewBean) children.get(i);
            Integer id = new Integer(bean.getId());
            // continue comes before the recursion, so an excluded view's whole subtree is skipped.
            // The path check stops loops: if A is under B and B is under A, the walk does not go
            // back into an id already on the branch.
            if ((exclude != null && exclude.contains(id)) || path.contains(id)) {
                continue;
            }
            // The type filter decides only what is output, not how deep the walk goes, so the
            // children of a non-matching view are still listed. A null or "" type matches all
            // types; "3" keeps only views of type 3.
            if (type == null || type.equals("") || type.equals(String.valueOf(bean.getType()))) {
                out.add(bean);
            }
            // With first set, only the top-level views (children of -1) are listed.
            if (!first) {
                // The id is removed again after its subtree, so the same view can still appear
                // under a different parent. Only a repeat within one branch is blocked.
                path.add(id);
                addViews(out, byParent, bean.getId(), type, exclude, first, path);
                path.remove(id);
            }
        }
    }

    /**
     * Breadth-first walk in which getViewChildren runs one query, on its own connection, per
     * visited view. The LinkedHashSet removes duplicates and keeps the order of discovery. The
     * starting view is never included, even when a loop leads back to it. For example, 5→{7,8} and
     * 7→{8,9} give [7, 8, 9].
     */
    public Collection getViewChildrenRecursive(int viewId) throws RuntimeException {
        Set ids = new LinkedHashSet();
        LinkedList todo = new LinkedList();
        todo.add(new Integer(viewId));
        while (!todo.isEmpty()) {
            Collection children = getViewChildren(((Integer) todo.removeFirst()).intValue());
            for (Iterator i = children.iterator(); i.hasNext();) {
                Integer child = (Integer) i.next();
                if (child.intValue() != viewId && ids.add(child)) {
                    todo.add(child);
                }
            }
        }
        return new ArrayList(ids);
    }

    /**
     * The same breadth-first walk, on beans. For a view reached through two parents, only the
     * first bean met is kept, so its parent field reflects that first parent.
     */
    public Collection getViewChildrenBeansRecursive(int viewId) throws RuntimeException {
        List beans = new ArrayList();
        Set seen = new HashSet();
        LinkedList todo = new LinkedList();
        todo.add(new Integer(viewId));
        while (!todo.isEmpty()) {
            Collection children = getViewChildrenBeans(((Integer) todo.removeFirst()).intValue());
            for (Iterator i = children.iterator(); i.hasNext();) {
                NetworkViewBean child = (NetworkViewBean) i.next();
                Integer id = new Integer(child.getId());
                if (child.getId() != viewId && seen.add(id)) {
                    beans.add(child);
                    todo.add(id);
                }
            }
        }
        return beans;
    }

    public Collection getViewChildren(int viewId) throws RuntimeException {
        return queryInts("SELECT viewId FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE parent = ? ORDER BY viewId", new Object[] {new Integer(viewId)});
    }

    public Collection getViewChildrenBeans(int viewId) throws RuntimeException {
        return queryViews(SELECT_VIEW + " WHERE d.parent = ? ORDER BY v.name, v.viewId", new Object[] {new Integer(viewId)});
    }

    /**
     * @return the view, its parent being the first of its parents (-1 if it is at the top)
     */
    public NetworkViewBean getView(int viewId) throws RuntimeException {
        // Taking the smallest parent id means -1 wins whenever the view sits at the top. For
        // example, parents {-1, 12} give -1, and parents {12, 30} give 12. Returns null when the
        // view has no networkViewDomain row.
        List views = queryViews(SELECT_VIEW + " WHERE v.viewId = ? ORDER BY d.parent LIMIT 1", new Object[] {new Integer(viewId)});
        return views.isEmpty() ? null : (NetworkViewBean) views.get(0);
    }

    public Collection getParents(int viewId) throws RuntimeException {
        return queryInts("SELECT parent FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE viewId = ? ORDER BY parent", new Object[] {new Integer(viewId)});
    }

    /**
     * Rewrites every networkView column from the bean. It then sets one domain on all of the
     * view's networkViewDomain rows, for every parent, and replaces its filter bean rows. Finally
     * it marks the view's own saved map and those of all its parents.
     */
    public void modifyView(NetworkViewBean view) throws RuntimeException {
        Connection c = null;
        try {
            c = begin();
            Integer id = new Integer(view.getId());
            update(c, "UPDATE " + TABLE_NETWORKVIEW
                    + " SET name = ?, type = ?, layout = ?, background = ?, backgroundStyle = ?, mapIcon = ?, treeIcon = ?, accessLevel = ?, accessId = ?, dynamicViewChild = ? WHERE viewId = ?",
                    new Object[] {view.getName(), new Integer(view.getType()), new Integer(view.getLayout()), view.getBackground(),
                        new Integer(view.getBackgroundStyle()), view.getMapIcon(), view.getTreeIcon(), view.getAccessLevel(), view.getAccessId(),
                        new Integer(view.getDynamicViewChild()), id});
            update(c, "UPDATE " + TABLE_NETWORKVIEWDOMAIN + " SET domainMgrId = ? WHERE viewId = ?", new Object[] {new Integer(domainOf(view)), id});
            saveFilterBean(c, view.getId(), view.getType() == 0 ? null : view.getFilterBean());
            markForUpdate(c, view.getId());
            markParentsForUpdate(c, view.getId());
            c.commit();
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    public void saveMapToDb(SavedMap map) throws RuntimeException {
        try {
            saveMapAsBlob(map);
        } catch (SQLException e) {
            throw fail(e);
        }
    }

    /**
     * Returns null when the view has no saved map. The stored bytes are decoded as UTF-8, and any
     * non-zero requiresUpdate reads as true.
     */
    public SavedMap getSavedMap(int viewId) throws RuntimeException {
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            PreparedStatement ps = c.prepareStatement("SELECT savedMap, savedMapTimestamp, requiresUpdate FROM " + TABLE_SAVEDVIEW + " WHERE viewId = ?");
            try {
                ps.setInt(1, viewId);
                ResultSet rs = ps.executeQuery();
                if (!rs.next()) {
                    return null;
                }
                return new SavedMap(viewId, new String(rs.getBytes(1), "UTF-8"), rs.getTimestamp(2), rs.getInt(3) != 0);
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            throw fail(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    /**
     * Deletes the view, and the views under it that have no other parent.
     */
    public void deleteView(int viewId) throws RuntimeException {
        Connection c = null;
        try {
            c = begin();
            // This must run before delete: the subquery finds the parents through
            // networkViewDomain rows, which delete removes.
            markParentsForUpdate(c, viewId);
            delete(c, viewId, new HashSet());
            c.commit();
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    /**
     * Records the id, collects the children, and removes the tree rows that link them under this
     * view. A child left with no parent row is deleted in turn. Finally, every VIEW_TABLES row of
     * the view is removed, including its own links under its parents. For example, if 7 has only
     * parent 5 and 8 has parents 5 and 9, deleting 5 deletes 7 and keeps 8 under 9.
     */
    private void delete(Connection c, int viewId, Set deleted) throws SQLException {
        Integer id = new Integer(viewId);
        deleted.add(id);
        List children = queryInts(c, "SELECT viewId FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE parent = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE parent = ?", new Object[] {id});
        for (Iterator i = children.iterator(); i.hasNext();) {
            Integer child = (Integer) i.next();
            // The deleted set stops recursion into a view that is already being deleted higher up
            // a loop.
            if (!deleted.contains(child) && queryInts(c, "SELECT parent FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE viewId = ?", new Object[] {child}).isEmpty()) {
                delete(c, child.intValue(), deleted);
            }
        }
        for (int t = 0; t < VIEW_TABLES.length; t++) {
            update(c, "DELETE FROM " + VIEW_TABLES[t] + " WHERE viewId = ?", new Object[] {id});
        }
    }

    /**
     * Only the one tree row for (viewId, fromParent) moves, and it takes the given domain. The
     * view's other parents are untouched. A non-numeric parent string throws
     * NumberFormatException, which is not caught here, so nothing is committed; the connection is
     * still released.
     */
    public void moveView(int viewId, String fromParent, String toParent, int domainId) throws RuntimeException {
        Connection c = null;
        try {
            c = begin();
            update(c, "UPDATE " + TABLE_NETWORKVIEWDOMAIN + " SET parent = ?, domainMgrId = ? WHERE viewId = ? AND parent = ?",
                    new Object[] {new Integer(toParent), new Integer(domainId), new Integer(viewId), new Integer(fromParent)});
            markForUpdate(c, Integer.parseInt(fromParent));
            markForUpdate(c, Integer.parseInt(toParent));
            c.commit();
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    /**
     * Adds <code>toParent</code> to the view's parents; it stays under <code>fromParent</code>.
     */
    public void copyView(int viewId, String fromParent, String toParent, int domainId) throws RuntimeException {
        Connection c = null;
        try {
            c = begin();
            update(c, "INSERT INTO " + TABLE_NETWORKVIEWDOMAIN + " (viewId, parent, domainMgrId) VALUES (?,?,?)",
                    new Object[] {new Integer(viewId), new Integer(toParent), new Integer(domainId)});
            // Only the new parent's saved map is marked, because the view's place under its old
            // parent is unchanged.
            markForUpdate(c, Integer.parseInt(toParent));
            c.commit();
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    public Set getEntityIdsForView(NetworkViewBean view) {
        ViewPlugIn plugIn = ViewPlugInFactory.getViewPlugIn(view.getType());
        // Returns an empty set when the factory has no plug-in for the type or the view has no
        // filter bean. Types 4, 101, 103 and 104 still need a plug-in from the factory here, even
        // though createFilterBean builds their beans directly.
        if (plugIn == null || view.getFilterBean() == null) {
            return new HashSet();
        }
        return plugIn.getEntityIds(view.getFilterBean());
    }

    /**
     * Collects entity ids for the view and all views under it, keyed by each view's domainMgrId.
     * Two views in domain 1 add to the same set. Views without a filter bean add nothing.
     */
    public Map getEntityIdsForViewRecursive(NetworkViewBean view) {
        Map map = new HashMap();
        List views = new ArrayList();
        views.add(view);
        views.addAll(getViewChildrenBeansRecursive(view.getId()));
        for (Iterator i = views.iterator(); i.hasNext();) {
            NetworkViewBean v = (NetworkViewBean) i.next();
            if (v.getFilterBean() == null) {
                continue;
            }
            Integer domain = new Integer(v.getFilterBean().getDomainMgrId());
            Set ids = (Set) map.get(domain);
            if (ids == null) {
                ids = new HashSet();
                map.put(domain, ids);
            }
            ids.addAll(getEntityIdsForView(v));
        }
        return map;
    }

    /**
     * Types 4, 101, 103 and 104 are built directly. Other types come from their plug-in, and a
     * type with no plug-in gives null. Callers that save or parse views skip type 0 rather than
     * calling this.
     */
    public AbstractFilterBean createFilterBean(int viewType) {
        switch (viewType) {
        case 4:
            return new IPFilterViewBean();
        case 101:
            return new DynamicSubnetViewBean();
        case 103:
            return new DynamicDistinctViewBean();
        case 104:
            return new DynamicTemplateViewBean();
        default:
            break;
        }
        ViewPlugIn plugIn = ViewPlugInFactory.getViewPlugIn(viewType);
        return plugIn == null ? null : plugIn.createFilterBean();
    }

    /**
     * @return the dynamic views marked for update, never updated, or older than their domain
     */
    public Integer[] getOutOfDateDynamicViews() throws RuntimeException {
        // The LEFT JOIN keeps dynamic views whose domainMgr row is missing. For those,
        // dm.lastUpdated is NULL, so the date comparison is never true and they are picked only by
        // the flag or by a NULL lastUpdated.
        List ids = queryInts("SELECT dv.viewId FROM " + TABLE_DYNAMICVIEW + " dv LEFT JOIN domainMgr dm ON dm.domainMgrId = dv.domainMgrId"
                + " WHERE dv.requiresUpdate <> 0 OR dv.lastUpdated IS NULL OR dm.lastUpdated > dv.lastUpdated ORDER BY dv.viewId", new Object[0]);
        return (Integer[]) ids.toArray(new Integer[ids.size()]);
    }

    public void updateDynamicViewTimestamp(int viewId) throws RuntimeException {
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            // Sets lastUpdated to now and clears the flag, so getOutOfDateDynamicViews drops the
            // view until its domain changes again. This runs outside begin, so there is no commit
            // call here.
            update(c, "UPDATE " + TABLE_DYNAMICVIEW + " SET lastUpdated = ?, requiresUpdate = 0 WHERE viewId = ?",
                    new Object[] {new Timestamp(System.currentTimeMillis()), new Integer(viewId)});
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    /**
     * @return <code>LabelValueBean</code>s (display label, entity id) of the entities in the view
     *         and the views under it whose name or label holds <code>key</code>
     */
    public ListBean findInView(String key, String domainName, int viewId) throws RuntimeException {
        ListBean list = new ListBean();
        // A missing view gives an empty list.
        NetworkViewBean view = getView(viewId);
        if (view == null) {
            return list;
        }
        Set inView = new HashSet();
        // Ids from every domain in the subtree are merged, while the search itself runs only in
        // domainName.
        for (Iterator i = getEntityIdsForViewRecursive(view).values().iterator(); i.hasNext();) {
            inView.addAll((Set) i.next());
        }
        NcimEntity[] found = NcimDatabaseDAOProvider.getNcimDatabaseDAO().findEntities(domainName, key);
        for (int i = 0; i < found.length; i++) {
            // A match on the main node id also counts, so entities whose main node is shown in the
            // view are found as well.
            if (inView.contains(new Integer(found[i].getEntityId())) || inView.contains(new Integer(found[i].getMainNodeEntityId()))) {
                list.getList().add(new LabelValueBean(found[i].getDisplayLabel(), String.valueOf(found[i].getEntityId())));
            }
        }
        return list;
    }

    public ListBean getConnectivityList() throws RuntimeException {
        ListBean list = new ListBean();
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            PreparedStatement ps = c.prepareStatement("SELECT connectivity, name FROM " + TABLE_CONNECTIVITY + " ORDER BY connectivity");
            try {
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    // The label is the connectivity name and the value is its number as a string.
                    list.getList().add(new LabelValueBean(rs.getString(2), rs.getString(1)));
                }
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
        return list;
    }

    /**
     * @param filter an SQL condition on <code>networkView</code>, given by the caller, or null
     */
    public int getViewCount(String locale, String filter) throws RuntimeException {
        // The always-true "1 = 1" lets each optional condition be added with AND. The filter text
        // is inserted as given, in parentheses, and only the locale is bound as a parameter.
        // COUNT(*) returns exactly one row, so count.get(0) is the result.
        StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM ").append(TABLE_NETWORKVIEW).append(" WHERE 1 = 1");
        if (locale != null) {
            sql.append(" AND (localeLanguage IS NULL OR localeLanguage = ?)");
        }
        if (filter != null && filter.trim().length() > 0) {
            sql.append(" AND (").append(filter).append(")");
        }
        List count = queryInts(sql.toString(), locale == null ? new Object[0] : new Object[] {locale});
        return ((Integer) count.get(0)).intValue();
    }

    public void saveMapAsBlob(SavedMap savedMap) throws SQLException {
        Connection c = null;
        try {
            c = begin();
            // savedMaplen is the UTF-8 byte count, not the character count: "é" counts as 2.
            byte[] data = savedMap.getGraphData().getBytes("UTF-8");
            Integer id = new Integer(savedMap.getViewId());
            // Delete and insert share one transaction, so each view keeps at most one savedView
            // row. SQLException reaches the caller; saveMapToDb wraps it.
            update(c, "DELETE FROM " + TABLE_SAVEDVIEW + " WHERE viewId = ?", new Object[] {id});
            update(c, "INSERT INTO " + TABLE_SAVEDVIEW + " (viewId, savedMap, savedMaplen, savedMapTimestamp, requiresUpdate) VALUES (?,?,?,?,?)",
                    new Object[] {id, data, new Integer(data.length), savedMap.getTimestamp(), new Integer(savedMap.requiresUpdate() ? 1 : 0)});
            c.commit();
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    /**
     * Breadth-first search below the view for the first tree row whose domainMgrId is greater than
     * 0. Returns 0 when there is none. For example, if view 5's child rows are (7, 0) and (8, 3),
     * the result is 3.
     */
    public int getViewChildrenDomainMgrId(int viewId) throws RuntimeException {
        Set seen = new HashSet();
        LinkedList todo = new LinkedList();
        todo.add(new Integer(viewId));
        while (!todo.isEmpty()) {
            Integer parent = (Integer) todo.removeFirst();
            List rows = queryInts("SELECT viewId, domainMgrId FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE parent = ? ORDER BY viewId", new Object[] {parent});
            // queryInts flattens the two columns of each row, so the list runs viewId,
            // domainMgrId, viewId, domainMgrId, and so on.
            for (int i = 0; i < rows.size(); i += 2) {
                int domain = ((Integer) rows.get(i + 1)).intValue();
                // The domain is checked before the seen test, so a child already visited can still
                // supply the answer.
                if (domain > 0) {
                    return domain;
                }
                if (seen.add(rows.get(i))) {
                    todo.add(rows.get(i));
                }
            }
        }
        return 0;
    }

    // ---- filter beans

    private static int domainOf(NetworkViewBean view) {
        return view.getFilterBean() == null ? 0 : view.getFilterBean().getDomainMgrId();
    }

    private void saveFilterBean(Connection c, int viewId, AbstractFilterBean filterBean) throws SQLException {
        Integer id = new Integer(viewId);
        // Clearing every per-type table first means a view whose type changed keeps no rows from
        // its old type. A null bean stops here.
        update(c, "DELETE FROM " + TABLE_COLLECTIONVIEW + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_COLLECTIONVIEWENTITY + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_DYNAMICVIEW + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_FILTEREDVIEW + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_IPFILTERVIEWENTRY + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_DYNAMICSUBNETVIEW + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_DYNAMICDISTINCTVIEWFIELD + " WHERE viewId = ?", new Object[] {id});
        update(c, "DELETE FROM " + TABLE_DYNAMICTEMPLATEVIEW + " WHERE viewId = ?", new Object[] {id});
        if (filterBean instanceof IPFilterViewBean) {
            update(c, "INSERT INTO " + TABLE_FILTEREDVIEW + " (viewId, domainMgrId, connectivity, endNodes) VALUES (?,?,?,?)",
                    new Object[] {id, new Integer(filterBean.getDomainMgrId()), new Integer(filterBean.getConnectivity()), new Integer(filterBean.getEndNodes())});
            String[] patterns = ((IPFilterViewBean) filterBean).getAddressPatternValues();
            for (int i = 0; i < patterns.length; i++) {
                // The sequence number is the array index, and loadFilterBean reads patterns back
                // in sequence order.
                update(c, "INSERT INTO " + TABLE_IPFILTERVIEWENTRY + " (viewId, sequence, addressPattern) VALUES (?,?,?)", new Object[] {id, new Integer(i), patterns[i]});
            }
        } else if (filterBean instanceof DynamicSubnetViewBean || filterBean instanceof DynamicDistinctViewBean || filterBean instanceof DynamicTemplateViewBean) {
            // Types 101, 103 and 104 share one dynamicView row and add rows to their own type
            // table.
            update(c, "INSERT INTO " + TABLE_DYNAMICVIEW + " (viewId, domainMgrId, connectivity) VALUES (?,?,?)",
                    new Object[] {id, new Integer(filterBean.getDomainMgrId()), new Integer(filterBean.getConnectivity())});
            if (filterBean instanceof DynamicSubnetViewBean) {
                update(c, "INSERT INTO " + TABLE_DYNAMICSUBNETVIEW + " (viewId, includedSubnets) VALUES (?,?)",
                        new Object[] {id, new Integer(((DynamicSubnetViewBean) filterBean).getIncludedSubnets())});
            } else if (filterBean instanceof DynamicTemplateViewBean) {
                update(c, "INSERT INTO " + TABLE_DYNAMICTEMPLATEVIEW + " (viewId, templateId) VALUES (?,?)",
                        new Object[] {id, new Integer(((DynamicTemplateViewBean) filterBean).getTemplate())});
            } else {
                String[] fields = ((DynamicDistinctViewBean) filterBean).getSelectedFieldValues();
                for (int i = 0; i < fields.length; i++) {
                    // Each field is "table.field", split at the first dot: "a.b.c" gives ("a",
                    // "b.c"). A field without a dot makes indexOf return -1, and substring(0, -1)
                    // throws StringIndexOutOfBoundsException.
                    int dot = fields[i].indexOf('.');
                    update(c, "INSERT INTO " + TABLE_DYNAMICDISTINCTVIEWFIELD + " (viewId, sequence, tableName, fieldName) VALUES (?,?,?,?)",
                            new Object[] {id, new Integer(i), fields[i].substring(0, dot), fields[i].substring(dot + 1)});
                }
            }
        } else if (filterBean instanceof CollectionViewBean) {
            CollectionViewBean bean = (CollectionViewBean) filterBean;
            update(c, "INSERT INTO " + TABLE_COLLECTIONVIEW + " (viewId, domainMgrId, entityType, connectivity) VALUES (?,?,?,?)",
                    new Object[] {id, new Integer(bean.getDomainMgrId()), new Integer(bean.getEntityType()), new Integer(bean.getConnectivity())});
            // Duplicate names are written once, in first-seen order: [a, b, a] is stored as a, b.
            Set names = new LinkedHashSet(java.util.Arrays.asList(bean.getSelectedEntityNames()));
            for (Iterator i = names.iterator(); i.hasNext();) {
                update(c, "INSERT INTO " + TABLE_COLLECTIONVIEWENTITY + " (viewId, entityName) VALUES (?,?)", new Object[] {id, i.next()});
            }
        } else if (filterBean instanceof DynamicCollectionViewBean) {
            DynamicCollectionViewBean bean = (DynamicCollectionViewBean) filterBean;
            update(c, "INSERT INTO " + TABLE_DYNAMICVIEW + " (viewId, domainMgrId, entityType, connectivity) VALUES (?,?,?,?)",
                    new Object[] {id, new Integer(bean.getDomainMgrId()), new Integer(bean.getEntityType()), new Integer(bean.getConnectivity())});
        }
    }

    private AbstractFilterBean loadFilterBean(Connection c, int viewId, int type) throws SQLException {
        // An unknown type gives null, none of the branches below match, and null is returned.
        AbstractFilterBean filterBean = createFilterBean(type);
        Object[] id = new Object[] {new Integer(viewId)};
        if (filterBean instanceof CollectionViewBean) {
            CollectionViewBean bean = (CollectionViewBean) filterBean;
            List row = queryInts(c, "SELECT domainMgrId, entityType, connectivity FROM " + TABLE_COLLECTIONVIEW + " WHERE viewId = ?", id);
            // With no collectionView row, the bean keeps its defaults and no entity names are
            // loaded.
            if (row.isEmpty()) {
                return bean;
            }
            bean.setDomainMgrId(((Integer) row.get(0)).intValue());
            bean.setEntityType(((Integer) row.get(1)).intValue());
            bean.setConnectivity(((Integer) row.get(2)).intValue());
            // Names come back sorted by name, not in the order they were saved.
            PreparedStatement ps = c.prepareStatement("SELECT entityName FROM " + TABLE_COLLECTIONVIEWENTITY + " WHERE viewId = ? ORDER BY entityName");
            try {
                ps.setInt(1, viewId);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    bean.addSelectedEntityName(rs.getString(1));
                }
            } finally {
                ps.close();
            }
        } else if (filterBean instanceof IPFilterViewBean) {
            List row = queryInts(c, "SELECT domainMgrId, connectivity, endNodes FROM " + TABLE_FILTEREDVIEW + " WHERE viewId = ?", id);
            if (!row.isEmpty()) {
                filterBean.setDomainMgrId(((Integer) row.get(0)).intValue());
                filterBean.setConnectivity(((Integer) row.get(1)).intValue());
                filterBean.setEndNodes(((Integer) row.get(2)).intValue());
            }
            // Patterns are loaded even when the filteredView row is missing.
            List patterns = queryStrings(c, "SELECT addressPattern FROM " + TABLE_IPFILTERVIEWENTRY + " WHERE viewId = ? ORDER BY sequence", viewId);
            for (Iterator i = patterns.iterator(); i.hasNext();) {
                ((IPFilterViewBean) filterBean).addAddressPattern((String) i.next());
            }
        } else if (filterBean instanceof DynamicSubnetViewBean || filterBean instanceof DynamicDistinctViewBean || filterBean instanceof DynamicTemplateViewBean) {
            List row = queryInts(c, "SELECT domainMgrId, connectivity FROM " + TABLE_DYNAMICVIEW + " WHERE viewId = ?", id);
            if (!row.isEmpty()) {
                filterBean.setDomainMgrId(((Integer) row.get(0)).intValue());
                filterBean.setConnectivity(((Integer) row.get(1)).intValue());
            }
            if (filterBean instanceof DynamicSubnetViewBean) {
                row = queryInts(c, "SELECT includedSubnets FROM " + TABLE_DYNAMICSUBNETVIEW + " WHERE viewId = ?", id);
                if (!row.isEmpty()) {
                    ((DynamicSubnetViewBean) filterBean).setIncludedSubnets(((Integer) row.get(0)).intValue());
                }
            } else if (filterBean instanceof DynamicTemplateViewBean) {
                row = queryInts(c, "SELECT templateId FROM " + TABLE_DYNAMICTEMPLATEVIEW + " WHERE viewId = ?", id);
                if (!row.isEmpty()) {
                    ((DynamicTemplateViewBean) filterBean).setTemplate(((Integer) row.get(0)).intValue());
                }
            } else {
                // CONCAT rebuilds the "table.field" form that saveFilterBean split.
                List fields = queryStrings(c, "SELECT CONCAT(tableName, '.', fieldName) FROM " + TABLE_DYNAMICDISTINCTVIEWFIELD + " WHERE viewId = ? ORDER BY sequence", viewId);
                for (Iterator i = fields.iterator(); i.hasNext();) {
                    ((DynamicDistinctViewBean) filterBean).addSelectedField((String) i.next());
                }
            }
        } else if (filterBean instanceof DynamicCollectionViewBean) {
            DynamicCollectionViewBean bean = (DynamicCollectionViewBean) filterBean;
            List row = queryInts(c, "SELECT domainMgrId, entityType, connectivity FROM " + TABLE_DYNAMICVIEW + " WHERE viewId = ?", id);
            if (!row.isEmpty()) {
                bean.setDomainMgrId(((Integer) row.get(0)).intValue());
                bean.setEntityType(((Integer) row.get(1)).intValue());
                bean.setConnectivity(((Integer) row.get(2)).intValue());
            }
        }
        return filterBean;
    }

    // ---- saved map bookkeeping

    private static void markForUpdate(Connection c, int viewId) throws SQLException {
        // Only an existing savedView row changes. A view with no saved map, or the top value -1,
        // usually matches nothing.
        update(c, "UPDATE " + TABLE_SAVEDVIEW + " SET requiresUpdate = 1 WHERE viewId = ?", new Object[] {new Integer(viewId)});
    }

    private static void markParentsForUpdate(Connection c, int viewId) throws SQLException {
        // Marks the saved map of every parent the view has in networkViewDomain.
        update(c, "UPDATE " + TABLE_SAVEDVIEW + " SET requiresUpdate = 1 WHERE viewId IN (SELECT parent FROM " + TABLE_NETWORKVIEWDOMAIN + " WHERE viewId = ?)",
                new Object[] {new Integer(viewId)});
    }

    // ---- JDBC helpers

    private static Connection begin() throws SQLException {
        Connection c = ConnectionPool.getConnection();
        // Auto-commit is off, so the caller must commit. The callers release the connection in
        // finally whether or not they commit.
        c.setAutoCommit(false);
        return c;
    }

    private static RuntimeException fail(SQLException e) {
        // Keeps the SQL message and the original exception as the cause.
        return new RuntimeException(e.getMessage(), e);
    }

    private static void setParams(PreparedStatement ps, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            // JDBC parameter indexes start at 1.
            ps.setObject(i + 1, params[i]);
        }
    }

    private static int update(Connection c, String sql, Object[] params) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        try {
            setParams(ps, params);
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /**
     * @return every column of every row, as Integers, in order
     */
    private static List queryInts(Connection c, String sql, Object[] params) throws SQLException {
        List values = new ArrayList();
        PreparedStatement ps = c.prepareStatement(sql);
        try {
            setParams(ps, params);
            ResultSet rs = ps.executeQuery();
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                for (int i = 1; i <= columns; i++) {
                    // For SQL NULL, getInt returns 0, so NULL columns become 0. Rows are flattened
                    // in order: two rows (7, 0) and (8, 3) give [7, 0, 8, 3].
                    values.add(new Integer(rs.getInt(i)));
                }
            }
        } finally {
            ps.close();
        }
        return values;
    }

    private static List queryStrings(Connection c, String sql, int viewId) throws SQLException {
        List values = new ArrayList();
        PreparedStatement ps = c.prepareStatement(sql);
        try {
            ps.setInt(1, viewId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                values.add(rs.getString(1));
            }
        } finally {
            ps.close();
        }
        return values;
    }

    private static List queryInts(String sql, Object[] params) {
        Connection c = null;
        try {
            // Each call takes and releases its own pooled connection.
            c = ConnectionPool.getConnection();
            return queryInts(c, sql, params);
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    private List queryViews(String sql, Object[] params) {
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            List views = new ArrayList();
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                setParams(ps, params);
                ResultSet rs = ps.executeQuery();
                // All rows are read and this statement is closed first. Only then does
                // loadFilterBean run its own statements on the same connection.
                while (rs.next()) {
                    NetworkViewBean view = new NetworkViewBean();
                    view.setId(rs.getInt(1));
                    view.setName(rs.getString(2));
                    view.setType(rs.getInt(3));
                    view.setOriginalType(rs.getInt(3));
                    view.setLayout(rs.getInt(4));
                    view.setBackground(rs.getString(5));
                    view.setBackgroundStyle(rs.getInt(6));
                    view.setMapIcon(rs.getString(7));
                    view.setTreeIcon(rs.getString(8));
                    view.setAccessLevel(rs.getString(9));
                    view.setAccessId(rs.getString(10));
                    view.setDynamicViewChild(rs.getInt(11));
                    view.setParent(rs.getInt(12));
                    views.add(view);
                }
            } finally {
                ps.close();
            }
            for (Iterator i = views.iterator(); i.hasNext();) {
                NetworkViewBean view = (NetworkViewBean) i.next();
                view.setFilterBean(loadFilterBean(c, view.getId(), view.getType()));
            }
            return views;
        } catch (SQLException e) {
            throw fail(e);
        } finally {
            ConnectionPool.release(c);
        }
    }
}
