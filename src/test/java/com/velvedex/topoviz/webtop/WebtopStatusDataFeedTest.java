/*
 * Starts a local HTTP server that records each query to /ncp_topoviz/statusfeed and answers with a
 * fixed status text, points a WebtopStatusDataFeed at it and waits for one full batch of listener
 * calls. The isAdjusting(false) call that closes a batch releases the latch, so the wait ends as
 * soon as a batch completes, with ten seconds as the limit. The feed and server are stopped in
 * finally, before the recorded query and callbacks are compared.
 */
package com.velvedex.topoviz.webtop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class WebtopStatusDataFeedTest {

    @Test
    public void pollsTheMapsStatusAndTellsListenersOneBatch() throws Exception {
        final List<String> asked = new ArrayList<String>();
        // Port 0 lets the system choose a free port, which getAddress reports below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ncp_topoviz/statusfeed", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                asked.add(ex.getRequestURI().getRawQuery());
                // Each line is a node id and a severity; the blank line between them yields no
                // callback, as the expected list shows.
                byte[] reply = "12 4\n\n13@NCOMS 5\n".getBytes("UTF-8");
                ex.sendResponseHeaders(200, reply.length);
                OutputStream out = ex.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        final List<String> heard = new ArrayList<String>();
        final CountDownLatch batch = new CountDownLatch(1);
        WebtopStatusDataFeed feed = new WebtopStatusDataFeed(
            "http://127.0.0.1:" + server.getAddress().getPort() + "/ncp_topoviz");
        try {
            feed.setUpdatePeriod(60);
            feed.addListener(new WebtopStatusDataFeedListener() {
                public void severityUpdate(String nodeId, int severity) {
                    heard.add(nodeId + "=" + severity);
                }

                public void isAdjusting(boolean adjusting) {
                    heard.add("adjusting " + adjusting);
                    if (!adjusting)
                        batch.countDown();
                }
            });
            // The space in the map name reaches the server form-encoded as +, as the expected
            // query shows.
            feed.startFeed("__USER_FILTER_MAP_router 1_H1");
            assertTrue(batch.await(10, TimeUnit.SECONDS));
        } finally {
            feed.stopFeeding();
            server.stop(0);
        }
        assertEquals("[MAP_NAME=__USER_FILTER_MAP_router+1_H1]", asked.toString());
        // adjusting true opens the batch, one severityUpdate follows per status line in reply
        // order, and adjusting false closes it.
        assertEquals("[adjusting true, 12=4, 13@NCOMS=5, adjusting false]", heard.toString());
    }
}
