package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.webtop.WebtopDAO;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.common.TopoConstants;
import com.velvedex.topoviz.common.graph.TopoGraph;
import com.velvedex.topoviz.webtop.NetworkViewTransientEntityCreator;

import java.io.StringWriter;
import java.io.Writer;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

/**
 * Takes care of querying the topology database and creating a graph based on
 * the network view
 */
public class NetViewServer implements TopoConstants {

    private static NetViewServer ms_Instance = null;

    private NetViewServer() {}

    /**
     * @return instance
     */
    public static synchronized NetViewServer getInstance() {
        if(ms_Instance == null) {
            ms_Instance = new NetViewServer();
        }
        return ms_Instance;
    }

    /**
     * Nulls the instance so that is will be recreated when getInstance is
     * called next time.
     */
    public static synchronized void nullInstance() {
        // The instance holds no state, so this only forces a new object on the next getInstance.
        ms_Instance = null;
    }

    /**
     * @param view the network view to write map for
     * @param dirty <code>true</code> if the map is requested to be built
     *        fresh
     * @param webtopDAO the entity provider
     * @param out the writer to write XML to
     * @throws Exception
     */
    public void writeView(NetworkViewBean view, boolean dirty, WebtopDAO webtopDAO, Writer out) throws Exception {

        DomainBean domainBean = null;

        // domainBean stays null when the view has no filter bean.
        AbstractFilterBean filterBean = view.getFilterBean();
        if(filterBean != null) {
            domainBean = DomainDAO.getDomainDetailsFromDomainMgrId(filterBean.getDomainMgrId());
        }

        SavedMap savedMap = null;
        // A dirty request skips the saved map and builds fresh without saving.
        if(!dirty) {
            savedMap = NetworkViewDAOProvider.getNetworkViewDAO().getSavedMap(view.getId());
        }

        // if SavedMap == null, just generate the full map from scratch

        if(savedMap != null) {

            // if
            //   - the dynamic view requires an update (ie, triggered by some
            //     other modifcation), or
            //   - the domain for this view has been updated since the saved map
            //     timestamp,
            // then recreate the map from scratch

            boolean requiresUpdate = savedMap.requiresUpdate();
            // Type 0 views skip the domain timestamp check. For any other type, domainBean must be
            // non-null, so such views need a filter bean.
            if(!requiresUpdate && view.getType() != 0) {
                if(domainBean.getLastUpdated().after(savedMap.getTimestamp())) {
                    requiresUpdate = true;
                }
            }

            if(requiresUpdate) {
                TopoGraph updatedGraph = new NetworkViewGraph(view, domainBean, webtopDAO);

                // transfer positions of fixed elements from saved map to updated map
                if(updatedGraph.repositionNodes(savedMap.getGraph())) {
                    // When repositionNodes returns true, the graph is written highlighted and
                    // marked for layout.
                    updatedGraph.setWriteHighlighted(true);
                    updatedGraph.setRequiresLayout(true, true);
                }

                updatedGraph.write(out);

                // The same graph is written a second time into a string, which becomes the saved
                // copy.
                StringWriter writer = new StringWriter();
                updatedGraph.write(writer);

                // The timestamp is taken after the graph is built. Any domain update after this
                // moment triggers another rebuild.
                Timestamp timestamp = new Timestamp(new java.util.Date().getTime());
                SavedMap newMap = new SavedMap(view.getId(), writer.toString(), timestamp, true);
                NetworkViewDAOProvider.getNetworkViewDAO().saveMapToDb(newMap);
            } else {

                // The cached XML skips NetworkViewGraph, so the transient entities it would have
                // created are made here.
                out.write(savedMap.getGraphData());

                // need to create transient entities to match saved map

                // get all the children to create transient entities
                Collection children = NetworkViewDAOProvider.getNetworkViewDAO().getViewChildrenBeans(view.getId());
                NetworkViewBean[] childArray = (NetworkViewBean[]) children.toArray(new NetworkViewBean[0]);
                // The "NCP_VIEW_" prefix must match the one NetworkViewGraph uses.
                NetworkViewTransientEntityCreator.createEntities("NCP_VIEW_" + view.getId(), webtopDAO, childArray);
            }

        } else {

            // This graph is written but not saved, so the next non-dirty request finds no saved
            // map again.
            TopoGraph newGraph = new NetworkViewGraph(view, domainBean, webtopDAO);
            newGraph.setRequiresLayout(true);
            newGraph.write(out);
        }
    }
}
