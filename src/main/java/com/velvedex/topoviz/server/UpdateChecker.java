package com.velvedex.topoviz.server;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.common.TopoUpdateChecker;

import java.util.Date;
import java.util.logging.Level;

/**
 * Polls the last-updated time of every domain in the database and tells the listeners when one
 * has changed.
 */
public class UpdateChecker extends TopoUpdateChecker {

    /**
     * @param checkFreq seconds between checks
     */
    public UpdateChecker(int checkFreq) {
        super(checkFreq);
    }

    protected String[] getDomains() {
        try {
            ListBean domains = DomainDAO.getDomainList();
            String[] names = new String[domains.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = ((DomainBean) domains.getList().get(i)).getDomain();
            }
            return names;
        } catch (RuntimeException e) {
            TopoLogger.getLogger().log(Level.WARNING, "Unable to read the domain list", e);
            return null;
        }
    }

    /**
     * @return the domain's last-updated time, or null if it cannot be read
     */
    protected Date getLastUpdated(String domain) {
        try {
            DomainBean bean = DomainDAO.getDomainDetails(domain);
            return bean == null ? null : bean.getLastUpdated();
        } catch (RuntimeException e) {
            TopoLogger.getLogger().log(Level.WARNING, "Unable to read the last update of domain " + domain, e);
            return null;
        }
    }
}
