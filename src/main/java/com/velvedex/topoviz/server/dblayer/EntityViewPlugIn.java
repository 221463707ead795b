package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.server.TopoContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A view that shows a set of network entities, one node each (id: the entity id; with the domain,
 * device image and address the client's node reads, as on a hop map), linked where
 * the topology connects them or their interfaces, unless the view's connectivity is
 * NO_CONNECTIVITY. Subclasses say which entities.
 */
public abstract class EntityViewPlugIn implements ViewPlugIn {

    /** The connectivity (table <code>networkViewConnectivity</code>) that shows no links. */
    public static final int NO_CONNECTIVITY = 0;

    /**
     * @return the entities the view shows
     */
    protected abstract NcimEntity[] getEntities(AbstractFilterBean filterBean);

    public void populateGraph(TopoGraph graph, AbstractFilterBean filterBean) {
        DomainBean domain = DomainDAO.getDomainDetailsFromDomainMgrId(filterBean.getDomainMgrId());
        if (domain != null) {
            graph.setProperty("DOMAIN", domain.getDomain());
        }
        NcimEntity[] entities = getEntities(filterBean);
        for (int i = 0; i < entities.length; i++) {
            Map props = new LinkedHashMap();
            if (domain != null) {
                props.put("DOMAIN", domain.getDomain());
            }
            putDeviceProps(props, entities[i]);
            graph.addNode(String.valueOf(entities[i].getEntityId()), props);
        }
    }

    /**
     * Puts what the client's node reads of a device: its label, name, type, the type's image and
     * its address.
     */
    public static void putDeviceProps(Map props, NcimEntity device) {
        props.put("nameText", device.getDisplayLabel());
        props.put("EntityName", device.getEntityName());
        props.put("topoVizType", String.valueOf(device.getEntityType()));
        props.put("imagename", TopoContext.getContext().getImageName(String.valueOf(device.getEntityType()), "device"));
        if (device.getIpAddress() != null) {
            props.put("IPAddress", device.getIpAddress());
            props.put("ipText", device.getIpAddress());
        }
    }

    public void connectGraph(TopoGraph graph, AbstractFilterBean filterBean) {
        if (filterBean.getConnectivity() == NO_CONNECTIVITY) {
            return;
        }
        NcimEntity[][] connections = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getConnections(filterBean.getDomainMgrId());
        for (int i = 0; i < connections.length; i++) {
            String from = nodeOf(graph, connections[i][0]);
            String to = nodeOf(graph, connections[i][1]);
            if (from != null && to != null && !from.equals(to)) {
                Map props = new LinkedHashMap();
                if (connections[i][0].getIpAddress() != null) {
                    props.put("fromIP", connections[i][0].getIpAddress());
                }
                if (connections[i][1].getIpAddress() != null) {
                    props.put("toIP", connections[i][1].getIpAddress());
                }
                graph.addEdge(from, to, props);
            }
        }
    }

    public Set getEntityIds(AbstractFilterBean filterBean) {
        Set ids = new HashSet();
        NcimEntity[] entities = getEntities(filterBean);
        for (int i = 0; i < entities.length; i++) {
            ids.add(new Integer(entities[i].getEntityId()));
        }
        return ids;
    }

    public List getPreview(AbstractFilterBean filterBean) {
        List labels = new ArrayList();
        NcimEntity[] entities = getEntities(filterBean);
        for (int i = 0; i < entities.length; i++) {
            labels.add(entities[i].getDisplayLabel());
        }
        return labels;
    }

    /**
     * @return the ids (<code>Integer</code>) of the domain's end nodes: the devices linked to at
     *         most one other device
     */
    static Set getEndNodeIds(int domainMgrId) {
        Map links = new HashMap();
        NcimEntity[][] connections = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getConnections(domainMgrId);
        for (int i = 0; i < connections.length; i++) {
            for (int end = 0; end < 2; end++) {
                Integer device = new Integer(connections[i][end].getMainNodeEntityId());
                Integer other = new Integer(connections[i][1 - end].getMainNodeEntityId());
                Set linked = (Set) links.get(device);
                if (linked == null) {
                    linked = new HashSet();
                    links.put(device, linked);
                }
                if (!other.equals(device)) {
                    linked.add(other);
                }
            }
        }
        Set ids = new HashSet();
        NcimEntity[] devices = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getDomainEntities(domainMgrId);
        for (int i = 0; i < devices.length; i++) {
            Set linked = (Set) links.get(new Integer(devices[i].getEntityId()));
            if (devices[i].getEntityId() == devices[i].getMainNodeEntityId() && (linked == null || linked.size() <= 1)) {
                ids.add(new Integer(devices[i].getEntityId()));
            }
        }
        return ids;
    }

    /**
     * @return the node that stands for a connection end: the end itself, else its device
     */
    private static String nodeOf(TopoGraph graph, NcimEntity end) {
        String id = String.valueOf(end.getEntityId());
        if (graph.hasNode(id)) {
            return id;
        }
        id = String.valueOf(end.getMainNodeEntityId());
        return graph.hasNode(id) ? id : null;
    }
}
