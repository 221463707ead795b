/*
 * Parses an autoprovision document with one view nested in another and provisions it into the view
 * database. It then finds the new top view by name among the root views and checks its child's
 * name, entity type and count of matched entities. The top view is deleted in finally.
 */
package com.velvedex.topoviz.server.autoprovision;

import static org.junit.Assert.assertEquals;

import com.velvedex.topoviz.bean.DynamicCollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.io.StringReader;
import java.util.Iterator;

import org.junit.Test;

/** Runs against the MariaDB of scripts/db.sh. */
public class AutoProvisionTest {

    @Test
    public void aFileBecomesViews() throws Exception {
        AutoProvisionParser.parse(new StringReader("<autoprovision><view name='test provisioned'>"
                + "<view name='test devices' type='102' domainMgrId='1' entityType='1'/></view></autoprovision>")).provision();
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        NetworkViewBean top = null;
        // Scans the views under "0" and keeps the last one named "test provisioned".
        for (Iterator i = dao.getViewList("0", null, null, true).iterator(); i.hasNext();) {
            NetworkViewBean v = (NetworkViewBean) i.next();
            top = v.getName().equals("test provisioned") ? v : top;
        }
        try {
            NetworkViewBean child = (NetworkViewBean) dao.getViewChildrenBeans(top.getId()).iterator().next();
            assertEquals("test devices", child.getName());
            // The child's filter is a DynamicCollectionViewBean that carries the entityType 1 from
            // the document.
            assertEquals(1, ((DynamicCollectionViewBean) child.getFilterBean()).getEntityType());
            // The child's filter must match five entities in the sample data.
            assertEquals(5, dao.getEntityIdsForView(child).size());
        } finally {
            dao.deleteView(top.getId());
        }
    }
}
