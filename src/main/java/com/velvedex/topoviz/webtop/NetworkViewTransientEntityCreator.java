/*
 * Registers filtered entities with a webtop service for a set of network views, on a background
 * thread. createEntities starts the thread only when the service reports itself available and at
 * least one view is given. run walks each view's entity ids, grouped by domain manager id, and
 * adds the matching main node ids. It builds an NmosEntityId IN filter, optionally narrowed by the
 * global status filter, and registers it under a name derived from the view id, with the group
 * name and the domain's webtop data source. Failures are logged, not rethrown.
 */
package com.velvedex.topoviz.webtop;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.StatusConfigStore;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAO;
import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.webtop.WebtopDAO;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.TopoLogger;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NetworkViewTransientEntityCreator extends Thread {
    private String m_GroupName = null;

    private NetworkViewBean[] m_Views = null;

    private WebtopDAO m_WebtopDAO = null;

    public static void createEntities(String groupName, WebtopDAO webtopDAO,
	    NetworkViewBean[] views) {
	if (webtopDAO.isAvailable() && views.length > 0) {
	    new NetworkViewTransientEntityCreator(groupName, webtopDAO, views)
		    .start();
	}
    }

    private NetworkViewTransientEntityCreator(String groupName,
	    WebtopDAO webtopDAO, NetworkViewBean[] views) {
	m_GroupName = groupName;
	m_WebtopDAO = webtopDAO;
	m_Views = views;
    }

    /**
     * An exception caught by the outer handler, such as from obtaining the DAOs or loading a
     * view's ids, stops processing of all remaining views.
     */
    public void run() {
	try {
	    NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
	    NcimDatabaseDAO ncimDAO = NcimDatabaseDAOProvider
		    .getNcimDatabaseDAO();

	    for (int v = 0; v < m_Views.length; v++) {
		NetworkViewBean view = m_Views[v];
		Map data = dao.getEntityIdsForViewRecursive(view);

		Iterator domains = data.keySet().iterator();

		while (domains.hasNext()) {
		    Integer domainMgrId = (Integer) domains.next();
		    DomainBean domainBean = DomainDAO
			    .getDomainDetailsFromDomainMgrId(domainMgrId);
		    Set idSet = (Set) data.get(domainMgrId);

		    // Domains with no ids are skipped, so no entity with an empty IN list is registered.
		    if (idSet != null && idSet.size() > 0) {
			try {
			    Integer[] interfaceEntityIds = (Integer[]) idSet
				    .toArray(new Integer[idSet.size()]);

			    Integer[] mainNodeEntityIds = ncimDAO
				    .getMainNodeEntityIds(interfaceEntityIds);

			    StringBuffer filter = new StringBuffer();
			    filter.append("(NmosEntityId IN (");
			    for (int m = 0; m < mainNodeEntityIds.length; m++) {
				if (m > 0)
				    filter.append(",");
				filter.append(mainNodeEntityIds[m].toString());
			    }
			    // This comma joins the two id lists only when both have entries. For example, main
			    // ids [5] and ids [7,8] give (NmosEntityId IN (5,7,8)); with no main ids the
			    // result is just (NmosEntityId IN (7,8)).
			    if (mainNodeEntityIds.length > 0
				    && interfaceEntityIds.length > 0)
				filter.append(",");
			    for (int i = 0; i < interfaceEntityIds.length; i++) {
				if (i > 0)
				    filter.append(",");
				filter.append(interfaceEntityIds[i].toString());
			    }
			    filter.append("))");
			    String globalStatusFilter = StatusConfigStore
				    .getInstance().getGlobalFilter();
			    if (globalStatusFilter != null
				    && !globalStatusFilter.equals(""))
				filter.append(" AND (").append(
					globalStatusFilter).append(")");

			    // Every domain of a view registers under this same name, each with its own data
			    // source.
			    String entityName = "NCP_VIEW_" + view.getId();
			    m_WebtopDAO.registerEntity(entityName, filter
				    .toString(), m_GroupName, domainBean
				    .getWebtopDataSource());
			} catch (Exception e) {
			    TopoLogger.getLogger().throwing(
				    "NetworkViewTransientEntityCreator", "run",
				    e);
			}
		    }
		}
	    }
	} catch (Exception e) {
	    TopoLogger.getLogger().throwing(
		    "NetworkViewTransientEntityCreator", "run", e);
	}
    }
}
