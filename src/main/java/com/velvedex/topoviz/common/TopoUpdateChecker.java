package com.velvedex.topoviz.common;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Polls, on its own thread, the last-updated time of each domain that getDomains names, every
 * checkFreq seconds. The first time read for a domain is its baseline; a later, newer time is told
 * to the listeners, and a domain whose time cannot be read (null) is told as an error.
 */
public abstract class TopoUpdateChecker implements Runnable {

    private final int m_CheckFreq;
    private final Vector m_Listeners = new Vector();
    private final Map m_LastUpdated = new HashMap();
    private Thread m_Thread = null;

    public TopoUpdateChecker(int checkFreq) {
        m_CheckFreq = checkFreq;
    }

    protected abstract String[] getDomains();

    protected abstract Date getLastUpdated(String domain);

    public void addListener(TopoUpdateListener listener) {
        if (!m_Listeners.contains(listener)) {
            m_Listeners.addElement(listener);
        }
    }

    public void removeListener(TopoUpdateListener listener) {
        m_Listeners.removeElement(listener);
    }

    public synchronized void startChecking() {
        if (m_Thread == null) {
            m_Thread = new Thread(this, "TopoUpdateChecker");
            m_Thread.setDaemon(true);
            m_Thread.start();
        }
    }

    public synchronized void stopChecking() {
        if (m_Thread != null) {
            m_Thread.interrupt();
            m_Thread = null;
        }
    }

    public void run() {
        Thread me = Thread.currentThread();
        while (m_Thread == me) {
            checkDomains();
            try {
                Thread.sleep(m_CheckFreq * 1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * One round of checks over every domain.
     */
    protected void checkDomains() {
        String[] domains = getDomains();
        for (int i = 0; domains != null && i < domains.length; i++) {
            Date updated = getLastUpdated(domains[i]);
            if (updated == null) {
                Object[] listeners = m_Listeners.toArray();
                for (int j = 0; j < listeners.length; j++) {
                    ((TopoUpdateListener) listeners[j]).updateError("Unable to check the topology update time of domain " + domains[i]);
                }
                continue;
            }
            Long previous = (Long) m_LastUpdated.put(domains[i], new Long(updated.getTime()));
            if (previous != null && updated.getTime() > previous.longValue()) {
                Object[] listeners = m_Listeners.toArray();
                for (int j = 0; j < listeners.length; j++) {
                    ((TopoUpdateListener) listeners[j]).topologyCheckedUpdate(this, domains[i], previous.longValue(), updated.getTime());
                }
            }
        }
    }
}
