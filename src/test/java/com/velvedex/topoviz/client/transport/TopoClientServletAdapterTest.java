/*
 * Serves a fixed reply from a local HttpServer at the populatemap path to a
 * TopoClientServletAdapter with no client. The tests check both the request URI the adapter builds
 * and how it reads the reply. serve records each request's URI in the request field and returns an
 * adapter pointed at the port the server was given, and stop shuts the server after each test. A
 * reply whose first line is "OK" is read as graph text, while an error-marker first line makes the
 * adapter throw with the next line's text.
 */
package com.velvedex.topoviz.client.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tomsawyer.editor.TSENode;
import com.velvedex.topoviz.client.TSTopoGraph;
import com.velvedex.topoviz.client.TopoTSEImageNodeUI;
import com.velvedex.topoviz.common.commsLayer.common.CommsBase;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;

/** The populate map request the client starts with, and the graph it reads back, against a local endpoint. */
public class TopoClientServletAdapterTest {

    /**
     * Set by serve and shut by stop after each test, so every test must call serve first.
     */
    private HttpServer server;
    /**
     * The last request URI the handler saw, with path and query as sent.
     */
    private String request;

    private TopoClientServletAdapter serve(final String reply) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the adapter's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ncp_topoviz/populatemap", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                request = ex.getRequestURI().toString();
                // The declared length is the UTF-8 byte count of the reply, which is what the
                // stream writes.
                byte[] body = reply.getBytes("UTF-8");
                ex.sendResponseHeaders(200, body.length);
                OutputStream out = ex.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // No TopoClient is passed; reading the graph here works without one.
        return new TopoClientServletAdapter(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/ncp_topoviz");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void populateAsksForTheViewAndReadsTheGraphAfterTheStatusLine() throws Exception {
        // Reply: a status line, then graph text with two NODE blocks, an EDGE joining node 0 to
        // node 1, and END.
        TopoClientServletAdapter adapter = serve("OK\nTSGRAPH 1\nGRAPH\nNODE\nPROP objid 7\nPROP IPAddress 10.0.0.1\n"
            + "NODE\nPROP objid 8\nEDGE 0 1\nEND\n");
        TSTopoGraph graph = (TSTopoGraph) adapter.populate("NCOMS", "Irouter1_H1L1", "router1",
            "hierarchical", "");

        // Parameters come in the order MAP_NAME, DEVICE_ID, LayoutStyle, DOMAIN; the empty last
        // argument to populate adds no parameter.
        assertEquals("/ncp_topoviz/populatemap?MAP_NAME=Irouter1_H1L1&DEVICE_ID=router1"
            + "&LayoutStyle=hierarchical&DOMAIN=NCOMS", request);
        assertEquals(2, graph.numberOfNodes());
        assertEquals(1, graph.numberOfEdges());
        // The first node's UI carries the objid and IPAddress PROP values from the text.
        TopoTSEImageNodeUI first = (TopoTSEImageNodeUI) ((TSENode) graph.nodes().getFirst()).getUI();
        assertEquals("7", first.getObjId());
        assertEquals("10.0.0.1", first.getIp());

        // The map name holds "%25", and its percent sign is encoded again, giving "%2525" in the
        // query.
        adapter.populate("NCOMS", "Irouter1_H1L2FFENTITYNAMEFELIKEFLrouter%25", "router1", "hierarchical", "");
        assertTrue(request, request.startsWith("/ncp_topoviz/populatemap?MAP_NAME=Irouter1_H1L2FFENTITYNAMEFELIKEFLrouter%2525&"));
    }

    @Test
    public void populateErrorReplyFailsWithTheServersText() throws Exception {
        // Error reply: the CommsBase.ERROR_MSG line, then the server's text.
        TopoClientServletAdapter adapter = serve(CommsBase.ERROR_MSG + "\nno device router1 in NCOMS\n");
        try {
            adapter.populate("NCOMS", "Irouter1_H1L1", "router1", "hierarchical", "");
            fail("error reply accepted");
        } catch (CommsException e) {
            // Only the line after the marker becomes the message, without its newline.
            assertEquals("no device router1 in NCOMS", e.getMessage());
        }
    }
}
