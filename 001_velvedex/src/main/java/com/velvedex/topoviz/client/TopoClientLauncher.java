package com.velvedex.topoviz.client;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Plays the host page for the applet client, which no browser runs here: it puts a TopoClient in a
 * window and gives it what a page would. The first argument is the page's address (the applet's
 * document base, e.g. http://localhost:8080/ncp_topoviz/TopoViz.jsp); the others are applet
 * parameters, NAME=value. Documents the applet asks to show are printed with their target window.
 * As a browser signs its user in, a user:password in the page's address (http://user:password@host...)
 * answers the web application's sign-in; the applet gets the address without them.
 * Run it with "java --limit-modules java.se" so the page's JavaScript bridge is the stand-in.
 */
public class TopoClientLauncher {

    public static void main(String[] args) throws Exception {
        URL page = new URL(args[0]);
        if (page.getUserInfo() != null) {
            String userInfo = page.getUserInfo();
            int colon = userInfo.indexOf(':');
            final PasswordAuthentication user = new PasswordAuthentication(userInfo.substring(0, colon),
                    userInfo.substring(colon + 1).toCharArray());
            Authenticator.setDefault(new Authenticator() {
                protected PasswordAuthentication getPasswordAuthentication() {
                    return user;
                }
            });
            page = new URL(page.getProtocol(), page.getHost(), page.getPort(), page.getFile());
        }
        final URL documentBase = page;
        final Map params = new HashMap();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }

        final TopoClient client = new TopoClient();
        final AppletContext context = new AppletContext() {
            private Map streams = new HashMap();

            public AudioClip getAudioClip(URL url) {
                return null;
            }

            public Image getImage(URL url) {
                return Toolkit.getDefaultToolkit().getImage(url);
            }

            public Applet getApplet(String name) {
                return null;
            }

            public Enumeration getApplets() {
                return new Vector(Collections.singleton(client)).elements();
            }

            public void showDocument(URL url) {
                showDocument(url, "_self");
            }

            public void showDocument(URL url, String target) {
                System.out.println("Show document " + url + " in " + target);
            }

            public void showStatus(String status) {
                System.out.println("Status: " + status);
            }

            public void setStream(String key, InputStream stream) {
                streams.put(key, stream);
            }

            public InputStream getStream(String key) {
                return (InputStream) streams.get(key);
            }

            public Iterator getStreamKeys() {
                return streams.keySet().iterator();
            }
        };
        client.setStub(new AppletStub() {
            public boolean isActive() {
                return true;
            }

            public URL getDocumentBase() {
                return documentBase;
            }

            public URL getCodeBase() {
                return documentBase;
            }

            public String getParameter(String name) {
                return (String) params.get(name);
            }

            public AppletContext getAppletContext() {
                return context;
            }

            public void appletResize(int width, int height) {
            }
        });

        final JFrame frame = new JFrame("TopoClient - " + documentBase);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                client.stop();
                client.destroy();
                frame.dispose();
                System.exit(0);
            }
        });
        frame.getContentPane().add(client);
        // Like a page, the window shows before init, so it stays up if init fails.
        frame.setSize(1100, 850);
        frame.setVisible(true);
        client.init();
        frame.validate();
        client.start();
    }
}
