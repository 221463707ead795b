/*
 * Creates filter-based views of several types straight through the DAO and fetches the map text
 * that /networkview serves for them through WebAppServer. It checks the nodes, edges and names in
 * that text against the sample data of domain 1. The count helper tallies NODE and EDGE records,
 * and child finds a dynamic view's generated sub-views by name. Each test deletes its view in
 * finally, so a failure leaves no row behind.
 */
package com.velvedex.topoviz.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.DynamicDistinctViewBean;
import com.velvedex.topoviz.bean.DynamicSubnetViewBean;
import com.velvedex.topoviz.bean.IPFilterViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.Iterator;

import org.junit.Test;

/** IP filter and dynamic views through /networkview, and the previews of their forms (sample domain 1). */
public class FilterViewsWebTest {

    private final NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();

    @Test
    public void anIPFilterViewShowsTheMatchingDevicesAndEndNodesOnlyIfItIncludesThem() throws Exception {
        IPFilterViewBean filter = new IPFilterViewBean();
        filter.addAddressPattern("10.0.*");
        filter.setEndNodes(1);
        // Type 4 holds the IP filter; with the pattern 10.0.* and end nodes included, the sample
        // data gives five nodes and four edges.
        int id = create(4, filter);
        try {
            String map = WebAppServer.get("/networkview?id=" + id);
            // The whole map is the assertion message, so a failure shows the full response.
            assertEquals(map, 5, count(map, "\nNODE\n"));
            assertEquals(map, 4, count(map, "\nEDGE "));
            // The same bean is reused. With end nodes and connectivity turned off and the filter
            // saved through modifyView, server1 and every edge must drop out.
            filter.setEndNodes(0);
            filter.setConnectivity(0);
            // Reads the stored view back so that modifyView gets its id and other fields, then
            // swaps in the changed filter.
            NetworkViewBean view = dao.getView(id);
            view.setFilterBean(filter);
            dao.modifyView(view);
            map = WebAppServer.get("/networkview?id=" + id);
            assertTrue(map, map.contains("nameText router1\n") && map.contains("nameText switch1\n") && !map.contains("server1"));
            assertEquals(map, 0, count(map, "\nEDGE "));
        } finally {
            dao.deleteView(id);
        }
    }

    @Test
    public void aDynamicSubnetViewShowsASubViewPerSubnetHoldingItsDevices() throws Exception {
        DynamicSubnetViewBean filter = new DynamicSubnetViewBean();
        filter.setIncludedSubnets(1);
        // Type 101 with included subnets gives one sub-view per subnet. Their names appear
        // URL-encoded in the map text, so the / is written as %2F there.
        int id = create(101, filter);
        try {
            String map = WebAppServer.get("/networkview?id=" + id);
            assertTrue(map, map.contains("nameText 10.0.0.0%2F8\n") && map.contains("nameText 192.168.1.0%2F24\n"));
            // child matches the plain name with its /; that subnet's sub-view must hold exactly
            // router1 and router2.
            String sub = WebAppServer.get("/networkview?id=" + child(id, "192.168.1.0/24"));
            assertTrue(sub, sub.contains("nameText router1\n") && sub.contains("nameText router2\n"));
            assertEquals(sub, 2, count(sub, "\nNODE\n"));
        } finally {
            dao.deleteView(id);
        }
    }

    @Test
    public void aDynamicDistinctViewShowsASubViewPerValueAndItsFormPreviewsThem() throws Exception {
        DynamicDistinctViewBean filter = new DynamicDistinctViewBean();
        filter.addSelectedField("entityData.entityType");
        // Grouping by entityData.entityType must give one sub-view named 1, and that sub-view
        // holds three nodes.
        int id = create(103, filter);
        try {
            String map = WebAppServer.get("/networkview?id=" + id);
            assertEquals(map, 1, count(map, "nameText 1\n"));
            String sub = WebAppServer.get("/networkview?id=" + child(id, "1"));
            assertEquals(sub, 3, count(sub, "\nNODE\n"));

            // Its response is not checked; the properties page is requested ahead of the edit
            // form.
            WebAppServer.get("/netview/Properties.do?id=" + id);
            // Adding entityData.entityName as a field makes the form preview the matching values,
            // so switch2 appears; the form must still list the Physical Connectivity option.
            String form = WebAppServer.get("/netview/EditDynamicDistinctView.do?actionValue=add&toAdd=entityData.entityName&domainMgrId=1&endNodes=1");
            assertTrue(form, form.contains("switch2") && form.contains("Physical Connectivity</option>"));
        } finally {
            dao.deleteView(id);
        }
    }

    /**
     * Builds a view of the given type, puts domain 1 on its filter, stores it and returns the new
     * id.
     */
    private int create(int type, AbstractFilterBean filter) {
        NetworkViewBean view = new NetworkViewBean();
        view.setName("filter views web test");
        view.setType(type);
        filter.setDomainMgrId(1);
        view.setFilterBean(filter);
        return dao.createView(view);
    }

    /**
     * Returns the id of the first child of id that has this name and is marked as a dynamic view
     * child, or -1 when none matches.
     */
    private int child(int id, String name) {
        for (Iterator i = dao.getViewChildrenBeans(id).iterator(); i.hasNext();) {
            NetworkViewBean child = (NetworkViewBean) i.next();
            if (child.getName().equals(name) && child.isDynamicViewChild()) {
                return child.getId();
            }
        }
        return -1;
    }

    /**
     * Counts overlapping matches too, because each search resumes one character after the last
     * match; "aaa" holds "aa" twice, at 0 and 1.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
