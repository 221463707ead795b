package com.velvedex.precision.common.dblayer;

import com.velvedex.precision.common.ConnectionPool;
import com.velvedex.precision.common.bean.LabelValueBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads network entities (table <code>entityData</code>) and the connections between their
 * interfaces (table <code>connects</code>) from the topology tables.
 */
public class NcimDatabaseDAO {

    private static final String SELECT_ENTITY = "SELECT e.entityId, e.entityName, e.displayLabel, e.entityType, e.mainNodeEntityId, e.ipAddress FROM entityData e";

    /**
     * @return the entities of one type in a domain, by display label
     */
    public NcimEntity[] getEntitiesForType(int domainMgrId, int entityType) {
        List rows = query(SELECT_ENTITY + " WHERE e.domainMgrId = ? AND e.entityType = ? ORDER BY e.displayLabel",
                new Object[] {new Integer(domainMgrId), new Integer(entityType)}, 1);
        return (NcimEntity[]) rows.toArray(new NcimEntity[rows.size()]);
    }

    /**
     * @return every entity of a domain (devices and interfaces), by display label
     */
    public NcimEntity[] getDomainEntities(int domainMgrId) {
        List rows = query(SELECT_ENTITY + " WHERE e.domainMgrId = ? ORDER BY e.displayLabel", new Object[] {new Integer(domainMgrId)}, 1);
        return (NcimEntity[]) rows.toArray(new NcimEntity[rows.size()]);
    }

    /**
     * @param fields "table.field" names, as getFields gives them; others are left out
     * @return for each device of the domain, by display label, a <code>String[]</code>: its
     *         entity id, then the values of the fields
     */
    public List getDeviceFieldValues(int domainMgrId, String[] fields) {
        List known = java.util.Arrays.asList(getFields(null));
        StringBuffer sql = new StringBuffer("SELECT e.entityId");
        for (int i = 0; i < fields.length; i++) {
            if (known.contains(fields[i])) {
                sql.append(", e.").append(fields[i].substring(fields[i].indexOf('.') + 1));
            }
        }
        sql.append(" FROM entityData e WHERE e.domainMgrId = ? AND e.entityId = e.mainNodeEntityId ORDER BY e.displayLabel");
        return query(sql.toString(), new Object[] {new Integer(domainMgrId)}, 4);
    }

    /**
     * @return the entities of a domain with the given names
     */
    public NcimEntity[] getEntities(int domainMgrId, String[] entityNames) {
        if (entityNames.length == 0) {
            return new NcimEntity[0];
        }
        Object[] params = new Object[entityNames.length + 1];
        params[0] = new Integer(domainMgrId);
        System.arraycopy(entityNames, 0, params, 1, entityNames.length);
        List rows = query(SELECT_ENTITY + " WHERE e.domainMgrId = ? AND e.entityName IN (" + marks(entityNames.length) + ") ORDER BY e.displayLabel", params, 1);
        return (NcimEntity[]) rows.toArray(new NcimEntity[rows.size()]);
    }

    /**
     * @return the entities of the named domain whose name or display label holds <code>key</code>
     */
    public NcimEntity[] findEntities(String domainName, String key) {
        String like = "%" + key + "%";
        List rows = query(SELECT_ENTITY + " JOIN domainMgr d ON d.domainMgrId = e.domainMgrId WHERE d.domainName = ? AND (e.entityName LIKE ? OR e.displayLabel LIKE ?) ORDER BY e.displayLabel",
                new Object[] {domainName, like, like}, 1);
        return (NcimEntity[]) rows.toArray(new NcimEntity[rows.size()]);
    }

    /**
     * @return the entities named <code>entityName</code> (in any domain) and the entities they hold
     */
    public NcimEntity[] getEntityDetails(String entityName) {
        List rows = query(SELECT_ENTITY + " WHERE e.entityName = ? OR e.mainNodeEntityId IN (SELECT entityId FROM entityData WHERE entityName = ?)"
                + " ORDER BY e.domainMgrId, e.mainNodeEntityId, e.entityType, e.displayLabel", new Object[] {entityName, entityName}, 1);
        return (NcimEntity[]) rows.toArray(new NcimEntity[rows.size()]);
    }

    /**
     * @param entityIds entity ids (devices or interfaces)
     * @return the distinct ids of the devices that hold them
     */
    public Integer[] getMainNodeEntityIds(Integer[] entityIds) {
        if (entityIds.length == 0) {
            return new Integer[0];
        }
        List rows = query("SELECT DISTINCT mainNodeEntityId FROM entityData WHERE entityId IN (" + marks(entityIds.length) + ") ORDER BY mainNodeEntityId", entityIds, 0);
        return (Integer[]) rows.toArray(new Integer[rows.size()]);
    }

    /**
     * @return the id of the named domain, or -1 if there is none
     */
    public int getDomainMgrId(String domainName) {
        List rows = query("SELECT domainMgrId FROM domainMgr WHERE domainName = ?", new Object[] {domainName}, 0);
        return rows.isEmpty() ? -1 : ((Integer) rows.get(0)).intValue();
    }

    /**
     * @return the entities a device holds (its interfaces), not the device itself, by name
     */
    public NcimEntity[] getContainedEntities(int mainNodeEntityId) {
        List rows = query(SELECT_ENTITY + " WHERE e.mainNodeEntityId = ? AND e.entityId <> e.mainNodeEntityId ORDER BY e.entityName",
                new Object[] {new Integer(mainNodeEntityId)}, 1);
        return (NcimEntity[]) rows.toArray(new NcimEntity[rows.size()]);
    }

    /**
     * @return the connections of a domain, each as its two ends {a, z} (interfaces)
     */
    public NcimEntity[][] getConnections(int domainMgrId) {
        List rows = query("SELECT a.entityId, a.entityName, a.displayLabel, a.entityType, a.mainNodeEntityId, a.ipAddress,"
                + " z.entityId, z.entityName, z.displayLabel, z.entityType, z.mainNodeEntityId, z.ipAddress"
                + " FROM connects c JOIN entityData a ON a.entityId = c.aEndEntityId JOIN entityData z ON z.entityId = c.zEndEntityId"
                + " WHERE c.domainMgrId = ? ORDER BY c.connectionId", new Object[] {new Integer(domainMgrId)}, 2);
        return (NcimEntity[][]) rows.toArray(new NcimEntity[rows.size()][]);
    }

    /**
     * @return the entity type with that id (table <code>entityType</code>), or null when there is none
     */
    public NcimEntityType getEntityType(int entityType) {
        List rows = query("SELECT isCollection FROM entityType WHERE entityType = ?", new Object[] {new Integer(entityType)}, 0);
        return rows.isEmpty() ? null : new NcimEntityType(((Integer) rows.get(0)).intValue() != 0);
    }

    /**
     * @return the entity with that id, or null
     */
    public NcimEntity getEntity(int entityId) {
        List rows = query(SELECT_ENTITY + " WHERE e.entityId = ?", new Object[] {new Integer(entityId)}, 1);
        return rows.isEmpty() ? null : (NcimEntity) rows.get(0);
    }

    /**
     * @return the entity types as <code>LabelValueBean</code>s (type name, type number), by name
     */
    public LabelValueBean[] getEntityTypes() {
        List rows = query("SELECT entityType, typeName FROM entityType ORDER BY typeName", new Object[0], 3);
        return (LabelValueBean[]) rows.toArray(new LabelValueBean[rows.size()]);
    }

    /**
     * @param databaseName the database of a domain's topology (<code>DomainBean.getDatabase()</code>)
     * @return the fields of its entity table, each as "table.field", in column order
     */
    public String[] getFields(String databaseName) {
        List fields = new ArrayList();
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            ResultSet rs = c.getMetaData().getColumns(databaseName, null, "entityData", "%");
            try {
                while (rs.next()) {
                    fields.add(rs.getString("TABLE_NAME") + "." + rs.getString("COLUMN_NAME"));
                }
            } finally {
                rs.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            ConnectionPool.release(c);
        }
        return (String[]) fields.toArray(new String[fields.size()]);
    }

    private static String marks(int n) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /**
     * @param entities 0: rows are Integers of the first column; 1: NcimEntity; 2: NcimEntity pairs;
     *        3: LabelValueBeans of the second and first columns; 4: String[]s of every column
     */
    private static List query(String sql, Object[] params, int entities) {
        List rows = new ArrayList();
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                for (int i = 0; i < params.length; i++) {
                    ps.setObject(i + 1, params[i]);
                }
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    if (entities == 0) {
                        rows.add(new Integer(rs.getInt(1)));
                    } else if (entities == 3) {
                        rows.add(new LabelValueBean(rs.getString(2), rs.getString(1)));
                    } else if (entities == 4) {
                        String[] row = new String[rs.getMetaData().getColumnCount()];
                        for (int i = 0; i < row.length; i++) {
                            row[i] = rs.getString(i + 1);
                        }
                        rows.add(row);
                    } else if (entities == 1) {
                        rows.add(entity(rs, 0));
                    } else {
                        rows.add(new NcimEntity[] {entity(rs, 0), entity(rs, 6)});
                    }
                }
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            ConnectionPool.release(c);
        }
        return rows;
    }

    private static NcimEntity entity(ResultSet rs, int at) throws SQLException {
        return new NcimEntity(rs.getInt(at + 1), rs.getString(at + 2), rs.getString(at + 3), rs.getInt(at + 4), rs.getInt(at + 5), rs.getString(at + 6));
    }
}
