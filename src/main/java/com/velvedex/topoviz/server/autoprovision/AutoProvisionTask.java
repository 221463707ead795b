package com.velvedex.topoviz.server.autoprovision;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Views to create, each with the views to create under it.
 */
public class AutoProvisionTask {

    private final NetworkViewBean m_View;
    private final List m_Children = new ArrayList();

    /**
     * @param view the view to create, or null for the root of a file (which only holds views)
     */
    AutoProvisionTask(NetworkViewBean view) {
        m_View = view;
    }

    void addChild(AutoProvisionTask child) {
        m_Children.add(child);
    }

    /**
     * Creates the views through the network view DAO, the children under their new parent.
     */
    public void provision() throws Exception {
        provision(NetworkViewDAOProvider.getNetworkViewDAO(), -1);
    }

    private void provision(NetworkViewDAO dao, int parent) {
        int id = parent;
        if (m_View != null) {
            if (m_View.getParent() == -1) {
                m_View.setParent(parent);
            }
            id = dao.createView(m_View);
        }
        for (int i = 0; i < m_Children.size(); i++) {
            ((AutoProvisionTask) m_Children.get(i)).provision(dao, id);
        }
    }
}
