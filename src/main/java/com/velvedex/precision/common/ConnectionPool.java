package com.velvedex.precision.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * JDBC connections to the database that <code>PrecisionConfigStore</code> names
 * (<code>db.url</code>, <code>db.user</code>, <code>db.password</code>). A connection handed back
 * with <code>release</code> is kept for the next caller.
 */
public class ConnectionPool {

    private static final LinkedList ms_Idle = new LinkedList();

    public static Connection getConnection() throws SQLException {
        synchronized (ms_Idle) {
            while (!ms_Idle.isEmpty()) {
                Connection c = (Connection) ms_Idle.removeFirst();
                if (c.isValid(2)) {
                    return c;
                }
                close(c);
            }
        }
        PrecisionConfigStore store = PrecisionConfigStore.getInstance();
        return DriverManager.getConnection(store.getProperty("db.url", "jdbc:mariadb://localhost:3306/topoviz"),
                store.getProperty("db.user", "topoviz"), store.getProperty("db.password", ""));
    }

    public static void release(Connection c) {
        if (c == null) {
            return;
        }
        try {
            if (!c.getAutoCommit()) {
                c.rollback();
                c.setAutoCommit(true);
            }
        } catch (SQLException e) {
            close(c);
            return;
        }
        synchronized (ms_Idle) {
            ms_Idle.addLast(c);
        }
    }

    /**
     * Closes the kept connections, so that the next ones are made from the current settings.
     */
    public static void reset() {
        synchronized (ms_Idle) {
            while (!ms_Idle.isEmpty()) {
                close((Connection) ms_Idle.removeFirst());
            }
        }
    }

    private static void close(Connection c) {
        try {
            c.close();
        } catch (SQLException e) {
            // already unusable
        }
    }
}
