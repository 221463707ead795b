package com.velvedex.topoviz.server.dynamicview;

import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.DynamicViewPlugIn;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;
import com.velvedex.topoviz.server.dblayer.ViewPlugIn;
import com.velvedex.topoviz.server.dblayer.ViewPlugInFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Brings the dynamic views up to date with the topology, and tells when it last did. The network
 * view servlet and the view tree run it before they read the views.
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
     * topology the next time it is shown, since its domain is newer than its saved map. A view
     * that makes sub-views (DynamicViewPlugIn) gets them made again first.
     * @return how many views were out of date
     */
    public static synchronized int updateDynamicViews() {
        NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
        Integer[] viewIds = dao.getOutOfDateDynamicViews();
        for (int i = 0; i < viewIds.length; i++) {
            updateSubViews(dao, viewIds[i].intValue());
            dao.updateDynamicViewTimestamp(viewIds[i].intValue());
        }
        if (viewIds.length > 0) {
            ms_LastUpdated = new Date();
        }
        return viewIds.length;
    }

    /**
     * Makes the view's sub-views what its plug-in says now: a collection view (type 3, marked
     * as a dynamic view's child, with the view's domain, connectivity and layout) of each group
     * of devices, by name; sub-views of groups that are gone are deleted.
     */
    private static void updateSubViews(NetworkViewDAO dao, int viewId) {
        NetworkViewBean view = dao.getView(viewId);
        ViewPlugIn plugIn = view == null ? null : ViewPlugInFactory.getViewPlugIn(view.getType());
        if (!(plugIn instanceof DynamicViewPlugIn) || view.getFilterBean() == null) {
            return;
        }
        Map old = new HashMap();
        for (Iterator i = dao.getViewChildrenBeans(viewId).iterator(); i.hasNext();) {
            NetworkViewBean child = (NetworkViewBean) i.next();
            if (child.isDynamicViewChild()) {
                old.put(child.getName(), child);
            }
        }
        Map groups = ((DynamicViewPlugIn) plugIn).getSubViews(view.getFilterBean());
        for (Iterator i = groups.entrySet().iterator(); i.hasNext();) {
            Map.Entry group = (Map.Entry) i.next();
            NetworkViewBean child = (NetworkViewBean) old.remove(group.getKey());
            if (child == null) {
                child = new NetworkViewBean();
                child.setName((String) group.getKey());
                child.setType(ViewPlugInFactory.TYPE_COLLECTION);
                child.setParent(viewId);
                child.setLayout(view.getLayout());
                child.setDynamicViewChild(1);
            }
            CollectionViewBean filterBean = new CollectionViewBean();
            filterBean.setDomainMgrId(view.getFilterBean().getDomainMgrId());
            filterBean.setConnectivity(view.getFilterBean().getConnectivity());
            List devices = (List) group.getValue();
            for (int d = 0; d < devices.size(); d++) {
                filterBean.setEntityType(((NcimEntity) devices.get(d)).getEntityType());
                filterBean.addSelectedEntityName(((NcimEntity) devices.get(d)).getEntityName());
            }
            child.setFilterBean(filterBean);
            if (child.getId() < 0) {
                dao.createView(child);
            } else {
                dao.modifyView(child);
            }
        }
        for (Iterator i = old.values().iterator(); i.hasNext();) {
            dao.deleteView(((NetworkViewBean) i.next()).getId());
        }
    }
}
