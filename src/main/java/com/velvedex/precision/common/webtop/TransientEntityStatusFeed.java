/*
 * Polls WebtopDAO for one group's severities on a daemon Timer and hands each list to every
 * listener. Each read schedules the next one-shot task after it finishes, whether it failed or
 * not, so reads never overlap. stop cancels the timer and nulls it, and schedule then ignores the
 * reschedule from a read still running.
 */
package com.velvedex.precision.common.webtop;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Reads the severities of a group's entities from Webtop, first <code>fastCount</code> times every
 * <code>fastPeriod</code> seconds, then every <code>period</code> seconds, and tells the listeners.
 */
public class TransientEntityStatusFeed {

    private final String m_Group;
    private final int m_Period;
    private final int m_FastPeriod;
    private final int m_FastCount;
    private final WebtopDAO m_WebtopDAO;
    private final Vector m_Listeners = new Vector();
    private Timer m_Timer = null;
    private int m_Reads = 0;

    /**
     * Refuses a DAO without a Webtop URL, so no feed is built without a server to poll.
     */
    public TransientEntityStatusFeed(String group, int period, int fastPeriod, int fastCount, WebtopDAO webtopDAO) throws Exception {
        if (!webtopDAO.isAvailable()) {
            throw new Exception("Webtop is not available");
        }
        m_Group = group;
        m_Period = period;
        m_FastPeriod = fastPeriod;
        m_FastCount = fastCount;
        m_WebtopDAO = webtopDAO;
    }

    public void addListener(TransientEntityStatusListener listener) {
        m_Listeners.addElement(listener);
    }

    public void clearListeners() {
        m_Listeners.removeAllElements();
    }

    public synchronized void start() {
        if (m_Timer == null) {
            m_Timer = new Timer("TransientEntityStatusFeed " + m_Group, true);
            schedule(m_FastCount > 0 ? m_FastPeriod : m_Period);
        }
    }

    public synchronized void stop() {
        if (m_Timer != null) {
            m_Timer.cancel();
            m_Timer = null;
        }
    }

    /**
     * Synchronized with stop, so the timer cannot be cancelled between the null check and
     * scheduling; scheduling on a cancelled Timer would throw IllegalStateException.
     */
    private synchronized void schedule(int seconds) {
        if (m_Timer != null) {
            m_Timer.schedule(new TimerTask() {
                public void run() {
                    read();
                }
            }, seconds * 1000L);
        }
    }

    private void read() {
        try {
            List severities = m_WebtopDAO.getGroupSeverities(m_Group);
            // A snapshot, so listeners added or cleared during notification do not disturb the
            // loop.
            Object[] listeners = m_Listeners.toArray();
            for (int i = 0; i < listeners.length; i++) {
                ((TransientEntityStatusListener) listeners[i]).groupSeverityUpdate(severities);
            }
        } catch (Exception e) {
            System.err.println("WARNING: Unable to read event status of group " + m_Group + ": " + e.getMessage());
        }
        m_Reads++;
        // With fastCount 3, the first three reads come fastPeriod seconds apart and every later
        // one comes period seconds after the last.
        schedule(m_Reads < m_FastCount ? m_FastPeriod : m_Period);
    }
}
