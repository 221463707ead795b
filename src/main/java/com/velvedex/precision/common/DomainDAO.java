package com.velvedex.precision.common;

import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the topology domains (table <code>domainMgr</code>) and the time each was last updated.
 */
public class DomainDAO {

    private static final String SELECT = "SELECT domainName, databaseName, lastUpdated, webtopDataSource, oqlHost, oqlPort, domainMgrId FROM domainMgr";

    /**
     * @param domainMgrId the domain manager id
     * @return the domain, or null if there is none with that id
     */
    public static DomainBean getDomainDetailsFromDomainMgrId(int domainMgrId) {
        ListBean list = query(SELECT + " WHERE domainMgrId = ?", new Integer(domainMgrId));
        return list.size() == 0 ? null : (DomainBean) list.getList().get(0);
    }

    /**
     * @param domain the domain name
     * @return the domain, or null if there is none with that name
     */
    public static DomainBean getDomainDetails(String domain) {
        ListBean list = query(SELECT + " WHERE domainName = ?", domain);
        return list.size() == 0 ? null : (DomainBean) list.getList().get(0);
    }

    /**
     * @return every domain as a <code>DomainBean</code>, by name
     */
    public static ListBean getDomainList() {
        return query(SELECT + " ORDER BY domainName", null);
    }

    private static ListBean query(String sql, Object param) {
        ListBean list = new ListBean();
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                if (param != null) {
                    ps.setObject(1, param);
                }
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    DomainBean domain = new DomainBean(rs.getString(1), rs.getString(2), rs.getTimestamp(3),
                            rs.getString(4), rs.getString(5), rs.getInt(6));
                    domain.setDomainMgrId(rs.getInt(7));
                    list.getList().add(domain);
                }
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            ConnectionPool.release(c);
        }
        return list;
    }
}
