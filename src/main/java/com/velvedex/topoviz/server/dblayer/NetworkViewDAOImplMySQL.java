/*
 * Keeps one lazily created instance of this NetworkViewDAOImpl subclass. The private constructor
 * and synchronized getInstance stop a second one from being made.
 */
package com.velvedex.topoviz.server.dblayer;

public class NetworkViewDAOImplMySQL extends NetworkViewDAOImpl {

    private static NetworkViewDAOImplMySQL ms_Instance = null;

    private NetworkViewDAOImplMySQL() {}

    public static synchronized NetworkViewDAOImplMySQL getInstance() {
        if(ms_Instance == null) {
            ms_Instance = new NetworkViewDAOImplMySQL();
        }
        return ms_Instance;
    }
}
