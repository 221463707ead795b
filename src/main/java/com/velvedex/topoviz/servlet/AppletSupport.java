package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.StatusConfigStore;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAO;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.precision.common.webtop.WebtopDAO;
import com.velvedex.topoviz.common.commsLayer.common.CommsBase;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.server.TopoContext;
import com.velvedex.topoviz.server.TopoLogger;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * What the servlets answering the applet client share: its reply formats, the map cache that
 * toposerv's flush and remove cache empty, and the registration of a map's nodes with Webtop for
 * the status feed.
 */
final class AppletSupport {

    /** the prefix the client gives a map name when it asks for the map's node status */
    static final String STATUS_MAP_PREFIX = "__USER_FILTER_MAP_";

    /** domain -> (map name -> {graph text, time made}) */
    private static final Map ms_Maps = new HashMap();

    private AppletSupport() {
    }

    /** A text reply in the client's error format: ERROR_MSG, then the error text. */
    static void writeError(HttpServletResponse res, String text) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
        PrintWriter out = res.getWriter();
        out.println(CommsBase.ERROR_MSG);
        out.println(text);
    }

    /** A Java-serialized reply. */
    static void writeObject(HttpServletResponse res, Object reply) throws IOException {
        res.setContentType("application/x-java-serialized-object");
        ObjectOutputStream out = new ObjectOutputStream(res.getOutputStream());
        out.writeObject(reply);
        out.close();
    }

    static String message(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    static void log(String what, Exception e) {
        TopoLogger.getLogger().log(Level.WARNING, what, e);
    }

    /** @return the domain's id; fails with the client's text when there is no such domain */
    static int domainMgrId(String domain) throws IOException {
        int id = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getDomainMgrId(domain);
        if (id < 0) {
            throw new IOException("Unknown domain " + domain);
        }
        return id;
    }

    /** @return every entity of the domain (devices and interfaces), by id, in label order */
    static Map entities(String domain) throws IOException {
        domainMgrId(domain);
        NcimEntity[] all = NcimDatabaseDAOProvider.getNcimDatabaseDAO().findEntities(domain, "");
        Map byId = new LinkedHashMap();
        for (int i = 0; i < all.length; i++) {
            byId.put(new Integer(all[i].getEntityId()), all[i]);
        }
        return byId;
    }

    static WebtopDAO webtop(HttpServletRequest req) {
        return (WebtopDAO) req.getSession().getAttribute("webtopDAO");
    }

    /** @return the cached graph text of a map, or null if none or expired */
    static synchronized String cachedMap(String domain, String mapName) {
        Map maps = (Map) ms_Maps.get(domain);
        Object[] entry = maps == null ? null : (Object[]) maps.get(mapName);
        if (entry == null || System.currentTimeMillis() - ((Long) entry[1]).longValue() > TopoContext.getContext().getCacheExpiry()) {
            return null;
        }
        return (String) entry[0];
    }

    static synchronized void cacheMap(String domain, String mapName, String graph) {
        Map maps = (Map) ms_Maps.get(domain);
        if (maps == null) {
            maps = new HashMap();
            ms_Maps.put(domain, maps);
        }
        maps.put(mapName, new Object[] {graph, new Long(System.currentTimeMillis())});
    }

    /** Drops a map, in every layout; @return <code>true</code> if it was cached */
    static synchronized boolean removeMap(String domain, String mapName) {
        Map maps = (Map) ms_Maps.get(domain);
        boolean removed = false;
        for (Iterator i = maps == null ? new HashMap().keySet().iterator() : maps.keySet().iterator(); i.hasNext();) {
            String key = (String) i.next();
            if (key.equals(mapName) || key.startsWith(mapName + " ")) {
                i.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Empties the cache of a domain, or of every domain when domain is null; @return maps dropped */
    static synchronized int flushMaps(String domain) {
        int count = 0;
        for (Iterator i = ms_Maps.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (domain == null || domain.equals(e.getKey())) {
                count += ((Map) e.getValue()).size();
                i.remove();
            }
        }
        return count;
    }

    /**
     * Registers each device node of a map as a Webtop transient entity in the group the client's
     * status feed asks for (<code>__USER_FILTER_MAP_</code> and the map name, '%' as '*'), named by
     * its objid, its filter naming the device and its interfaces. Failures are only logged.
     */
    static void registerStatus(WebtopDAO webtopDAO, String mapName, String domain, TopoGraph graph) {
        if (webtopDAO == null || !webtopDAO.isAvailable()) {
            return;
        }
        String group = mapName.startsWith(STATUS_MAP_PREFIX) ? mapName : STATUS_MAP_PREFIX + mapName;
        group = group.replace('%', '*');
        try {
            DomainBean domainBean = DomainDAO.getDomainDetails(domain);
            String dataSource = domainBean == null ? domain : domainBean.getWebtopDataSource();
            String globalFilter = StatusConfigStore.getInstance().getGlobalFilter();
            NcimDatabaseDAO dao = NcimDatabaseDAOProvider.getNcimDatabaseDAO();
            List ids = graph.getNodeIds();
            for (int n = 0; n < ids.size(); n++) {
                String id = String.valueOf(ids.get(n));
                if (!id.matches("[0-9]+")) {
                    continue;
                }
                StringBuffer filter = new StringBuffer("(NmosEntityId IN (").append(id);
                NcimEntity[] parts = dao.getContainedEntities(Integer.parseInt(id));
                for (int i = 0; i < parts.length; i++) {
                    filter.append(',').append(parts[i].getEntityId());
                }
                filter.append("))");
                if (globalFilter != null && !globalFilter.equals("")) {
                    filter.append(" AND (").append(globalFilter).append(")");
                }
                webtopDAO.registerEntity(id, filter.toString(), group, dataSource);
            }
        } catch (Exception e) {
            log("Unable to register the nodes of " + group + " for status", e);
        }
    }
}
