package com.velvedex.topoviz.webtop;

import com.velvedex.topoviz.common.commsLayer.common.CommsBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Polls the web application for the severities of the nodes of the loaded map and tells its
 * listeners.
 * <p>
 * Protocol: once at startFeed and then every update period (seconds) the feed asks
 * <pre>
 *   GET &lt;serverURL&gt;/statusfeed?MAP_NAME=&lt;map name, URL-encoded as UTF-8&gt;
 * </pre>
 * (serverURL is the host page's directory, e.g. http://host:8080/ncp_topoviz; the map name is the
 * one the client starts the feed with, e.g. __USER_FILTER_MAP_router1_H1). The reply is UTF-8
 * text, one line per node of the map: <code>nodeId severity</code>, separated by a space, where
 * nodeId is the node's objid, optionally followed by <code>@source</code>, and severity an int.
 * Empty lines are skipped. A reply whose first line is CommsBase.ERROR_MSG reports an error, whose
 * text is the next line. Each reply is told to the listeners, on the event dispatch thread, as one
 * batch: isAdjusting(true), severityUpdate(nodeId, severity) for each line, isAdjusting(false).
 * A failed poll is reported on System.err and the feed polls again after the next period.
 */
public class WebtopStatusDataFeed {

    private String m_ServerURL;
    private int m_UpdatePeriod = 10;
    private Vector m_Listeners = new Vector();
    private Poller m_Poller = null;

    public WebtopStatusDataFeed(String serverURL) {
        m_ServerURL = serverURL;
    }

    public void setUpdatePeriod(int seconds) {
        m_UpdatePeriod = seconds;
    }

    public void addListener(WebtopStatusDataFeedListener listener) {
        if (!m_Listeners.contains(listener))
            m_Listeners.addElement(listener);
    }

    public void clearListeners() {
        m_Listeners.removeAllElements();
    }

    /**
     * Starts polling for the map's node severities, in place of any map polled before.
     */
    public synchronized void startFeed(String mapName) throws WebtopStatusDataFeedException {
        URL url;
        try {
            url = new URL(m_ServerURL + "/statusfeed?MAP_NAME=" + URLEncoder.encode(mapName, "UTF-8"));
        } catch (IOException e) {
            throw new WebtopStatusDataFeedException("Bad status feed address for map " + mapName + ": " + e.getMessage());
        }
        stopFeeding();
        m_Poller = new Poller(url);
        Thread t = new Thread(m_Poller, "WebtopStatusDataFeed");
        t.setDaemon(true);
        m_Poller.thread = t;
        t.start();
    }

    public synchronized void stopFeeding() {
        if (m_Poller != null) {
            m_Poller.thread.interrupt();
            m_Poller = null;
        }
    }

    private synchronized boolean isCurrent(Poller poller) {
        return m_Poller == poller;
    }

    public String toString() {
        return m_ServerURL + "/statusfeed";
    }

    /** Polls one map's address until the feed moves on. */
    private class Poller implements Runnable {
        private URL url;
        private Thread thread;

        Poller(URL url) {
            this.url = url;
        }

        public void run() {
            while (isCurrent(this)) {
                try {
                    poll();
                } catch (Exception e) {
                    System.err.println("Unable to read node status from " + url + ": " + e);
                }
                try {
                    Thread.sleep(m_UpdatePeriod * 1000L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private void poll() throws IOException {
            URLConnection conn = url.openConnection();
            conn.setUseCaches(false);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            final Vector ids = new Vector();
            final Vector severities = new Vector();
            try {
                String line = reader.readLine();
                if (CommsBase.ERROR_MSG.equals(line))
                    throw new IOException(reader.readLine());
                for (; line != null; line = reader.readLine()) {
                    line = line.trim();
                    if (line.length() == 0)
                        continue;
                    int space = line.lastIndexOf(' ');
                    ids.addElement(line.substring(0, space).trim());
                    severities.addElement(Integer.valueOf(line.substring(space + 1)));
                }
            } finally {
                reader.close();
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (!isCurrent(Poller.this))
                        return;
                    Object[] listeners = m_Listeners.toArray();
                    for (int i = 0; i < listeners.length; i++) {
                        WebtopStatusDataFeedListener l = (WebtopStatusDataFeedListener) listeners[i];
                        l.isAdjusting(true);
                        for (int j = 0; j < ids.size(); j++)
                            l.severityUpdate((String) ids.elementAt(j), ((Integer) severities.elementAt(j)).intValue());
                        l.isAdjusting(false);
                    }
                }
            });
        }
    }
}
