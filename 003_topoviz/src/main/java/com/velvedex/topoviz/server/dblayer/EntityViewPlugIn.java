package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.common.graph.TopoGraph;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A view that shows a set of network entities, one node each (id: the entity id), linked where
 * the topology connects them or their interfaces. Subclasses say which entities.
 */
public abstract class EntityViewPlugIn implements ViewPlugIn {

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
            props.put("nameText", entities[i].getDisplayLabel());
            props.put("EntityName", entities[i].getEntityName());
            props.put("topoVizType", String.valueOf(entities[i].getEntityType()));
            if (entities[i].getIpAddress() != null) {
                props.put("IPAddress", entities[i].getIpAddress());
            }
            graph.addNode(String.valueOf(entities[i].getEntityId()), props);
        }
    }

    public void connectGraph(TopoGraph graph, AbstractFilterBean filterBean) {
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
