package com.velvedex.topoviz.server.dblayer;

/**
 * Hands out the network view data access object (MySQL / MariaDB).
 */
public class NetworkViewDAOProvider {

    public static NetworkViewDAO getNetworkViewDAO() {
        return NetworkViewDAOImplMySQL.getInstance();
    }
}
