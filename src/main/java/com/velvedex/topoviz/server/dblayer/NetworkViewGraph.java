package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.webtop.WebtopDAO;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.webtop.NetworkViewTransientEntityCreator;

import java.util.Collection;
import java.util.Iterator;

/**
 * Inherits from <code>TopoGraph</code> and provides the necessary nodes for a
 * network view map
 */
public class NetworkViewGraph extends TopoGraph {

    private NetworkViewBean m_View = null;
    private DomainBean m_DomainData = null;
    private WebtopDAO m_WebtopDAO = null;
    private ViewPlugIn m_PlugIn = null;

    /**
     * Creates the graph for a network view, querying the database for all
     * nodes and links.
     * @param view the network view to get the graph for
     * @param domainData the domain data
     * @param webtopDAO the webtop data
     * @throws RuntimeException
     */
    public NetworkViewGraph(NetworkViewBean view, DomainBean domainData, WebtopDAO webtopDAO) throws RuntimeException {

        m_View = view;
        m_DomainData = domainData;
        m_WebtopDAO = webtopDAO;

        // get the plugin for this type of view
        if(view.getType() != 0) {
            // Type 0 views get no plugin, so their graph holds only sub-view nodes.
            m_PlugIn = ViewPlugInFactory.getViewPlugIn(view.getType());
        }

        // get all the children
        addChildren();

        // if applicable, get nodes using plugin for this type of view
        if(m_PlugIn != null) {
            // Runs after addChildren, so the sub-view nodes already exist. populateGraph runs
            // before connectGraph.
            m_PlugIn.populateGraph(this, m_View.getFilterBean());
            m_PlugIn.connectGraph(this, m_View.getFilterBean());
        }
    }    

    /**
     * Adds child nodes (sub-views) to this graph instance
     * @throws RuntimeException
     */
    private void addChildren() throws RuntimeException {

        NetworkViewDAO netviewDAO = NetworkViewDAOProvider.getNetworkViewDAO();

        // get all the children
        Collection children = netviewDAO.getViewChildrenBeans(m_View.getId());

        // add them into the graph
        Iterator i = children.iterator();
        NetworkViewBean childView = null;
        while(i.hasNext()) {
            childView = (NetworkViewBean) i.next();
            // The node id is "NCP_VIEW_" plus the child id. For example, child 42 becomes
            // "NCP_VIEW_42", the same form NetViewServer uses.
            addSubViewNode("NCP_VIEW_" + childView.getId(), childView.getName(), childView.getMapIcon(), getDomains(childView));
        }

        // create transient entities for the children
        NetworkViewBean[] childArray = (NetworkViewBean[]) children.toArray(new NetworkViewBean[0]);
        // Called even when there are no children, in which case it receives an empty array.
        NetworkViewTransientEntityCreator.createEntities("NCP_VIEW_" + m_View.getId(), m_WebtopDAO, childArray);
    }

    /**
     * @return the names of the domains whose entities the view or its sub-views show, comma
     *         separated, as the client reads a node's DOMAIN
     */
    private static String getDomains(NetworkViewBean view) {
        StringBuffer domains = new StringBuffer();
        Iterator i = NetworkViewDAOProvider.getNetworkViewDAO().getEntityIdsForViewRecursive(view).keySet().iterator();
        while (i.hasNext()) {
            DomainBean domain = DomainDAO.getDomainDetailsFromDomainMgrId(((Integer) i.next()).intValue());
            if (domain != null) {
                domains.append(domains.length() > 0 ? "," : "").append(domain.getDomain());
            }
        }
        return domains.toString();
    }
}
