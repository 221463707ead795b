/*
 * Each test starts a local server with serve, then builds a comms client on the URL it returns and
 * checks both what the client sent and how it read the reply. The server records the method and
 * body of each request to the toposerv path and answers with fixed bytes. stop shuts the server
 * down after each test, so every test must call serve.
 */
package com.velvedex.topoviz.client.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.common.commsLayer.common.CommsBase;
import com.velvedex.topoviz.common.commsLayer.common.CommsException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.After;
import org.junit.Test;

/** The toposerv requests the comms clients send, and the replies they read, against a local endpoint. */
public class TopoServCommsTest {

    private HttpServer server;
    private String request;

    /**
     * Listens on a free loopback port. The handler reads the body byte by byte to its end, decodes
     * it as UTF-8 and stores it after the method and a newline, so request holds the latest
     * request.
     */
    private URL serve(final byte[] reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ncp_topoviz/toposerv", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = ex.getRequestBody();
                for (int b; (b = in.read()) != -1;) body.write(b);
                request = ex.getRequestMethod() + "\n" + body.toString("UTF-8");
                // The reply's length is known, so it goes as the content length.
                ex.sendResponseHeaders(200, reply.length);
                OutputStream out = ex.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/ncp_topoviz/toposerv");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getInfoPostsItsLinesAndReadsTheProperties() throws Exception {
        TopoProperty node = new TopoProperty();
        node.put("EntityName", "router1");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bytes);
        // The reply is a Java-serialized TopoProperty array, which clientCallToServer returns as
        // the object it reads.
        oos.writeObject(new TopoProperty[] {node});
        oos.close();
        GetInfoClient client = new GetInfoClient(serve(bytes.toByteArray()));

        TopoProperty ask = new TopoProperty();
        ask.put("INFO_TYPE", "MAIN_NODE");
        ask.put("objid", "7");
        client.setClientCallVars("NCOMS", new TopoProperty[] {ask});
        TopoProperty[] reply = (TopoProperty[]) client.clientCallToServer();

        // The posted body is newline-ended lines: the client's class name, the domain, then the
        // asked properties converted to one string.
        assertEquals("POST\nGetInfoClient\nNCOMS\n"
                     + TopoProperty.convertArrayToString(new TopoProperty[] {ask}) + "\n", request);
        assertEquals(1, reply.length);
        assertEquals("router1", reply[0].getString("EntityName"));
    }

    @Test
    public void flushCacheErrorReplyFailsWithTheServersText() throws Exception {
        FlushCacheClient client = new FlushCacheClient(
            serve((CommsBase.ERROR_MSG + "\nunknown domain NCOMS\n").getBytes("UTF-8")));
        client.setClientCallVars("NCOMS", true);
        try {
            client.clientCallToServer();
            fail("error reply accepted");
        } catch (CommsException e) {
            assertEquals("unknown domain NCOMS", e.getMessage());
        }
        // The request is sent before the error reply is read, with the boolean argument written as
        // true.
        assertEquals("POST\nFlushCacheClient\nNCOMS\ntrue\n", request);
    }
}
