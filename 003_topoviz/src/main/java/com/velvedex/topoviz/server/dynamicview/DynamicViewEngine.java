package com.velvedex.topoviz.server.dynamicview;

import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.Date;

/**
 * Brings the dynamic views up to date with the topology, and tells when it last did.
 */
public class DynamicViewEngine {

    private static Date ms_LastUpdated = new Date(0);

    /**
     * @return when dynamic views were last brought up to date (the epoch if never)
     */
    public static synchronized Date getLastUpdated() {
        return ms_LastUpdated;
    }

    /**
     * Stamps every out-of-date dynamic view as brought up to date: its map is built from the
     * topology the next time it is shown, since its domain is newer than its saved map.
     * @return how many views were out of date
     */
    public static int updateDynamicViews() {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        Integer[] viewIds = dao.getOutOfDateDynamicViews();
        for (int i = 0; i < viewIds.length; i++) {
            dao.updateDynamicViewTimestamp(viewIds[i].intValue());
        }
        if (viewIds.length > 0) {
            synchronized (DynamicViewEngine.class) {
                ms_LastUpdated = new Date();
            }
        }
        return viewIds.length;
    }
}
