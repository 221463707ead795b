/*
 * Runs a local HTTP server that answers every request under its images path with the same solid
 * blue 32×32 PNG, so every node icon paints blue. A client subclass returns, from callServer, a
 * servlet adapter pointed at that server. The graph is read from a text of two nodes and an edge,
 * and the window is sized, fitted and painted into an offscreen image. The pixel at each node's
 * centre must be blue and a corner pixel the white background. The server is stopped after each
 * test.
 */
package com.velvedex.topoviz.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tomsawyer.editor.TSENode;
import com.tomsawyer.util.TSTransform;
import com.velvedex.topoviz.client.transport.TopoClientServletAdapter;
import com.velvedex.topoviz.common.TopoServerIFC;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;

/**
 * A graph text read by TSTopoGraph, its nodes found by objid and painted by TopoGraphWindow; the
 * node icons come through the client's servlet adapter from a local image endpoint.
 */
public class TopoGraphWindowTest {

    private HttpServer server;

    @After
    public void stop() {
        // Still null when the test was skipped before the server was created.
        if (server != null) server.stop(0);
    }

    @Test
    public void readsFindsAndPaintsTheNodes() throws Exception {
        assumeFalse("TopoClient is an applet and needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        BufferedImage icon = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics ig = icon.getGraphics();
        ig.setColor(Color.blue);
        ig.fillRect(0, 0, 32, 32);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(icon, "png", png);
        // Port 0 lets the system pick a free port, which is read back from getAddress for the
        // adapter's URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ncp_topoviz/images/", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                // The PNG's size is known before sending, so it goes as the content length.
                ex.sendResponseHeaders(200, png.size());
                OutputStream out = ex.getResponseBody();
                png.writeTo(out);
                out.close();
            }
        });
        server.start();
        final TopoServerIFC adapter = new TopoClientServletAdapter(null,
            "http://127.0.0.1:" + server.getAddress().getPort() + "/ncp_topoviz");
        TopoClient client = new TopoClient() {
            public TopoServerIFC callServer() {
                return adapter;
            }
        };

        TSTopoGraph graph = new TSTopoGraph(client);
        // Each node carries objid and imagename properties; the window's node table is keyed by
        // objid, and the image name picks the icon requested from the server.
        graph.readInput(new StringReader("TSGRAPH 1\nGRAPH\nNODE\nPOS 0 0\nPROP objid 1\nPROP imagename router\n"
            + "NODE\nPOS 200 0\nPROP objid 2\nPROP imagename switch\nEDGE 0 1\nEND\n"));
        TopoGraphWindow window = new TopoGraphWindow(client, graph, "10.0.0.1", "map");
        window.setBackground(Color.white);
        window.setSize(400, 200);
        // Fitting scales the two nodes, 200 units apart, into the 400×200 window so both icons
        // fall inside the painted image.
        window.fitInWindow(true);
        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        window.paint(g);
        g.dispose();

        TSTransform t = window.getTransform();
        for (String objid : new String[] {"1", "2"}) {
            TSENode node = ((TopoTSEImageNodeUI) window.nodeTable.get(objid)).getOwnerNode();
            // Masking with 0xffffff drops the alpha byte getRGB returns, so 0x0000ff means pure
            // blue.
            assertEquals(0x0000ff, image.getRGB(t.xToDevice(node.getCenterX()), t.yToDevice(node.getCenterY())) & 0xffffff);
        }
        // Pixel (2,2) lies outside both icons and shows the white background.
        assertEquals(0xffffff, image.getRGB(2, 2) & 0xffffff);
    }
}
