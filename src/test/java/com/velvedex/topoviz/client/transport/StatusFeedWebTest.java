/*
 * Starts a local HTTP status server on the port of the configured webtop URL, populates a map, and
 * posts a severity event for entity 2. It then listens to a WebtopStatusDataFeed until the feed
 * reports a finished batch. The listener collects "node=severity" strings, and a latch released on
 * isAdjusting(false) limits the wait to ten seconds. The feed is stopped and the server shut down
 * in finally, before the collected updates are checked.
 */
package com.velvedex.topoviz.client.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velvedex.precision.common.PrecisionConfigStore;
import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.webtop.WebtopStatusDataFeed;
import com.velvedex.topoviz.webtop.WebtopStatusDataFeedListener;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import webtop.WebtopStatusServer;

/**
 * A hop map's nodes registered with Webtop (the stand-in, on the port webtop.url names) as the map
 * is populated, and an event on router2 (entity 2) heard by the client's status feed.
 */
public class StatusFeedWebTest {

    @Test
    public void theFeedTellsTheSeverityOfAnEventOnAMapsDevice() throws Exception {
        URL webtopURL = new URL(PrecisionConfigStore.getInstance().getWebtopURLConfig());
        // The port comes from the configured URL, so the application's status requests reach this
        // server.
        HttpServer server = WebtopStatusServer.start(webtopURL.getPort());
        final List<String> heard = new ArrayList<String>();
        final CountDownLatch batch = new CountDownLatch(1);
        WebtopStatusDataFeed feed = new WebtopStatusDataFeed(WebAppServer.base());
        try {
            TopoClientServletAdapter adapter = Unwindowed.adapter(WebAppServer.base());
            // The domain's cache is flushed before populate.
            adapter.flushCache("NCOMS", true);
            adapter.populate("NCOMS", "Irouter1_H2L2", "router1", "hierarchical", "");
            // The event is sent as a form body to the server's /event path; getResponseCode sends
            // it, and it must answer 200 before the feed starts.
            HttpURLConnection event = (HttpURLConnection) new URL(webtopURL + "/event").openConnection();
            event.setDoOutput(true);
            OutputStream out = event.getOutputStream();
            out.write("entityId=2&severity=5".getBytes("UTF-8"));
            out.close();
            assertEquals(200, event.getResponseCode());

            // The listener is added before startFeed, so the first batch cannot arrive unheard.
            feed.addListener(new WebtopStatusDataFeedListener() {
                public void severityUpdate(String nodeId, int severity) {
                    heard.add(nodeId + "=" + severity);
                }

                public void isAdjusting(boolean adjusting) {
                    // The latch opens on the first isAdjusting(false), so only updates heard up to
                    // that batch end count.
                    if (!adjusting)
                        batch.countDown();
                }
            });
            feed.startFeed("__USER_FILTER_MAP_Irouter1_H2L2");
            // Fails if no batch ends within ten seconds.
            assertTrue(batch.await(10, TimeUnit.SECONDS));
        } finally {
            feed.stopFeeding();
            server.stop(0);
        }
        // There is one update per node of the populated map: entity 2 at the posted severity 5 and
        // entity 1 at 0.
        assertEquals(5, heard.size());
        assertTrue(heard.toString(), heard.contains("2=5"));
        assertTrue(heard.toString(), heard.contains("1=0"));
    }
}
