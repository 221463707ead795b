package com.velvedex.precision.common.dblayer;

/**
 * Hands out the topology database access object.
 */
public class NcimDatabaseDAOProvider {

    private static final NcimDatabaseDAO ms_DAO = new NcimDatabaseDAO();

    public static NcimDatabaseDAO getNcimDatabaseDAO() {
        return ms_DAO;
    }
}
