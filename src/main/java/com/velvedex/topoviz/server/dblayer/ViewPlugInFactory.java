package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.DynamicCollectionViewBean;
import com.velvedex.topoviz.bean.DynamicDistinctViewBean;
import com.velvedex.topoviz.bean.DynamicSubnetViewBean;
import com.velvedex.topoviz.bean.IPFilterViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The plug-in of each view type that has a filter bean: a collection view (type 3, the entities
 * picked by name), an IP filter view (type 4, the devices whose address matches one of its
 * patterns, '*' standing for any run of characters; end nodes only if it includes them), a
 * dynamic collection view (type 102, every entity of one type in the domain), a dynamic subnet
 * view (type 101, a sub-view per classful subnet of the included classes that an address of a
 * device or of its interfaces lies in) and a dynamic distinct view (type 103, a sub-view per
 * distinct value of the selected fields among the devices; end nodes only if it includes them).
 * Type 0 (a container of other views) has none, nor has type 104 (a template view: nothing
 * defines a template).
 */
public class ViewPlugInFactory {

    public static final int TYPE_COLLECTION = 3;
    public static final int TYPE_IP_FILTER = 4;
    public static final int TYPE_DYNAMIC_SUBNET = 101;
    public static final int TYPE_DYNAMIC_COLLECTION = 102;
    public static final int TYPE_DYNAMIC_DISTINCT = 103;

    private static final ViewPlugIn COLLECTION = new EntityViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new CollectionViewBean();
        }

        protected NcimEntity[] getEntities(AbstractFilterBean filterBean) {
            CollectionViewBean bean = (CollectionViewBean) filterBean;
            return NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntities(bean.getDomainMgrId(), bean.getSelectedEntityNames());
        }
    };

    private static final ViewPlugIn DYNAMIC_COLLECTION = new EntityViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new DynamicCollectionViewBean();
        }

        protected NcimEntity[] getEntities(AbstractFilterBean filterBean) {
            DynamicCollectionViewBean bean = (DynamicCollectionViewBean) filterBean;
            return NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntitiesForType(bean.getDomainMgrId(), bean.getEntityType());
        }
    };

    private static final ViewPlugIn IP_FILTER = new EntityViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new IPFilterViewBean();
        }

        protected NcimEntity[] getEntities(AbstractFilterBean filterBean) {
            String[] patterns = ((IPFilterViewBean) filterBean).getAddressPatternValues();
            NcimEntity[] devices = devices(filterBean);
            List found = new ArrayList();
            for (int i = 0; i < devices.length; i++) {
                for (int p = 0; p < patterns.length && devices[i].getIpAddress() != null; p++) {
                    if (glob(patterns[p]).matcher(devices[i].getIpAddress()).matches()) {
                        found.add(devices[i]);
                        break;
                    }
                }
            }
            return (NcimEntity[]) found.toArray(new NcimEntity[found.size()]);
        }
    };

    private static final ViewPlugIn DYNAMIC_SUBNET = new DynamicViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new DynamicSubnetViewBean();
        }

        public Map getSubViews(AbstractFilterBean filterBean) {
            int classes = ((DynamicSubnetViewBean) filterBean).getIncludedSubnets() == 1 ? 3 : 2;
            NcimEntity[] all = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getDomainEntities(filterBean.getDomainMgrId());
            Map devices = new HashMap();
            for (int i = 0; i < all.length; i++) {
                devices.put(new Integer(all[i].getEntityId()), all[i]);
            }
            Map groups = new TreeMap();
            for (int i = 0; i < all.length; i++) {
                String subnet = subnet(all[i].getIpAddress(), classes);
                NcimEntity device = (NcimEntity) devices.get(new Integer(all[i].getMainNodeEntityId()));
                if (subnet != null && device != null) {
                    addToGroup(groups, subnet, device);
                }
            }
            return groups;
        }
    };

    private static final ViewPlugIn DYNAMIC_DISTINCT = new DynamicViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new DynamicDistinctViewBean();
        }

        public Map getSubViews(AbstractFilterBean filterBean) {
            Map groups = new TreeMap();
            String[] fields = ((DynamicDistinctViewBean) filterBean).getSelectedFieldValues();
            if (fields.length == 0) {
                return groups;
            }
            NcimEntity[] devices = devices(filterBean);
            Map byId = new HashMap();
            for (int i = 0; i < devices.length; i++) {
                byId.put(String.valueOf(devices[i].getEntityId()), devices[i]);
            }
            List rows = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getDeviceFieldValues(filterBean.getDomainMgrId(), fields);
            for (int i = 0; i < rows.size(); i++) {
                String[] row = (String[]) rows.get(i);
                StringBuffer name = new StringBuffer();
                for (int f = 1; f < row.length; f++) {
                    name.append(f > 1 ? ", " : "").append(row[f]);
                }
                if (byId.containsKey(row[0])) {
                    addToGroup(groups, name.toString(), (NcimEntity) byId.get(row[0]));
                }
            }
            return groups;
        }
    };

    /**
     * @return the devices of the filter's domain, without its end nodes unless it includes them
     */
    private static NcimEntity[] devices(AbstractFilterBean filterBean) {
        NcimEntity[] all = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getDomainEntities(filterBean.getDomainMgrId());
        Set endNodes = filterBean.getEndNodes() == 0 ? EntityViewPlugIn.getEndNodeIds(filterBean.getDomainMgrId()) : new HashSet();
        List devices = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getEntityId() == all[i].getMainNodeEntityId() && !endNodes.contains(new Integer(all[i].getEntityId()))) {
                devices.add(all[i]);
            }
        }
        return (NcimEntity[]) devices.toArray(new NcimEntity[devices.size()]);
    }

    /**
     * @return an address pattern as a regular expression: '*' any run of characters, the rest as is
     */
    private static Pattern glob(String pattern) {
        StringBuffer re = new StringBuffer();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            re.append(c == '*' ? ".*" : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString());
    }

    /**
     * @param classes 2: classes A and B; 3: A, B and C
     * @return the classful subnet of an IPv4 address ("10.0.0.0/8"), or null when there is none
     *         or it is of a class left out
     */
    static String subnet(String address, int classes) {
        String[] octets = address == null ? new String[0] : address.split("\\.");
        if (octets.length != 4 || !address.matches("[0-9.]+")) {
            return null;
        }
        int first = Integer.parseInt(octets[0]);
        int kept = first < 128 ? 1 : first < 192 ? 2 : first < 224 ? 3 : 4;
        if (kept > classes) {
            return null;
        }
        StringBuffer subnet = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            subnet.append(i > 0 ? "." : "").append(i < kept ? octets[i] : "0");
        }
        return subnet.append('/').append(kept * 8).toString();
    }

    /**
     * @return the plug-in of the view type, or null if the type has none
     */
    public static ViewPlugIn getViewPlugIn(int type) {
        switch (type) {
        case TYPE_COLLECTION:
            return COLLECTION;
        case TYPE_IP_FILTER:
            return IP_FILTER;
        case TYPE_DYNAMIC_SUBNET:
            return DYNAMIC_SUBNET;
        case TYPE_DYNAMIC_COLLECTION:
            return DYNAMIC_COLLECTION;
        case TYPE_DYNAMIC_DISTINCT:
            return DYNAMIC_DISTINCT;
        default:
            return null;
        }
    }
}
