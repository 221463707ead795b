/*
 * Answers the applet's connectivity request by reading all of the domain's entities, keyed by id,
 * and its connections, then keeping each connection that touches a selected device. The end method
 * fills a row's src or dest fields from a connection end and that end's device. Any failure,
 * including an unknown domain, is still sent as a serialized reply, the failure's message, rather
 * than as an HTTP error.
 */
package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.common.TopoProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The connectivity of the selected nodes (TopoClientServletAdapter.getConnectivity): POST domain,
 * type, filterJoin, includeEndNodes, tableName<i>, filter<i>, filterCount, selectedId<i> (node
 * objids: device ids), selectedIdCount. Reply: the Java-serialized TopoProperty[], one per
 * connection of the domain with a selected device at either end, its ends as src* and dest* fields
 * (device and interface); or a serialized String holding the error.
 */
public class NetworkViewConnectivityServlet extends HttpServlet {

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        Object reply;
        try {
            String domain = req.getParameter("domain");
            Map entities = AppletSupport.entities(domain);
            Set selected = new HashSet();
            // A missing or non-numeric selectedIdCount throws here, so the reply becomes that
            // exception's message.
            int count = Integer.parseInt(req.getParameter("selectedIdCount"));
            for (int i = 0; i < count; i++) {
                // Ids stay as strings and are compared with String.valueOf of device ids, so "12"
                // selects device 12 but " 12" selects nothing.
                selected.add(req.getParameter("selectedId" + i));
            }
            NcimEntity[][] links = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getConnections(AppletSupport.domainMgrId(domain));
            List rows = new ArrayList();
            for (int i = 0; i < links.length; i++) {
                // A link whose two ends are both selected still yields one row.
                if (selected.contains(String.valueOf(links[i][0].getMainNodeEntityId()))
                        || selected.contains(String.valueOf(links[i][1].getMainNodeEntityId()))) {
                    TopoProperty row = new TopoProperty();
                    end(row, "src", links[i][0], entities);
                    end(row, "dest", links[i][1], entities);
                    rows.add(row);
                }
            }
            reply = rows.toArray(new TopoProperty[rows.size()]);
        } catch (Exception e) {
            reply = AppletSupport.message(e);
        }
        AppletSupport.writeObject(res, reply);
    }

    private static void end(TopoProperty row, String side, NcimEntity end, Map entities) {
        // The device is found by the end's main-node id; if it is not among the domain's entities,
        // only the ObjectId field is written.
        NcimEntity device = (NcimEntity) entities.get(new Integer(end.getMainNodeEntityId()));
        row.put(side + "ObjectId", String.valueOf(end.getMainNodeEntityId()));
        if (device != null) {
            row.put(side + "EntityName", device.getEntityName());
            if (device.getIpAddress() != null) {
                row.put(side + "IPAddress", device.getIpAddress());
            }
        }
        // An end is an interface when its id differs from its device's. For example, interface 57
        // on device 12 gives ObjectId 12 and IntObjectId 57.
        if (end.getEntityId() != end.getMainNodeEntityId()) {
            row.put(side + "IntObjectId", String.valueOf(end.getEntityId()));
            row.put(side + "IntifDescr", end.getDisplayLabel());
            if (end.getIpAddress() != null) {
                row.put(side + "IntIPAddress", end.getIpAddress());
            }
        }
    }
}
