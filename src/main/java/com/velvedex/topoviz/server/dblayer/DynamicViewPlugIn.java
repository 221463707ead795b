package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.common.graph.TopoGraph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A dynamic view that makes sub-views (types 101 and 103): its map holds only its sub-views,
 * each a collection view of the devices of one group, which DynamicViewEngine makes and keeps
 * up to date with the topology. Subclasses say the groups.
 */
public abstract class DynamicViewPlugIn implements ViewPlugIn {

    /**
     * @return the sub-views by name, in order, each the <code>List</code> of the devices
     *         (<code>NcimEntity</code>) it shows
     */
    public abstract Map getSubViews(AbstractFilterBean filterBean);

    public void populateGraph(TopoGraph graph, AbstractFilterBean filterBean) {
        DomainBean domain = DomainDAO.getDomainDetailsFromDomainMgrId(filterBean.getDomainMgrId());
        if (domain != null) {
            graph.setProperty("DOMAIN", domain.getDomain());
        }
    }

    public void connectGraph(TopoGraph graph, AbstractFilterBean filterBean) {
    }

    public Set getEntityIds(AbstractFilterBean filterBean) {
        Set ids = new HashSet();
        for (Iterator i = getSubViews(filterBean).values().iterator(); i.hasNext();) {
            for (Iterator j = ((List) i.next()).iterator(); j.hasNext();) {
                ids.add(new Integer(((NcimEntity) j.next()).getEntityId()));
            }
        }
        return ids;
    }

    public List getPreview(AbstractFilterBean filterBean) {
        return new ArrayList(getSubViews(filterBean).keySet());
    }

    /**
     * Adds the device to the named group, once.
     */
    protected static void addToGroup(Map groups, String name, NcimEntity device) {
        List devices = (List) groups.get(name);
        if (devices == null) {
            devices = new ArrayList();
            groups.put(name, devices);
        }
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }
}
