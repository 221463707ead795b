package com.velvedex.topoviz.client;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import netscape.javascript.JSObject;

/**
 * Plays the host page for the applet client, which no browser runs here: it puts a TopoClient in a
 * window and gives it what a page would. The first argument is the page's address (the applet's
 * document base, e.g. http://localhost:8080/ncp_topoviz/TopoViz.jsp); as a browser other than
 * Internet Explorer does, the applet's parameters are the attributes of the EMBED element that page
 * writes, with NAME=value arguments on top. TOOLBAR=&lt;address of a toolbar page&gt; (relative to
 * the page) fetches that page once the applet has started and makes the applet calls of its
 * load-time script (loadData), in order, with their literal arguments, as the page's script does
 * through the browser's applet bridge. A popup page the applet opens whose script calls its
 * opener's applet (openerApplet().name(value)) is played as that script would: see playPopup. A
 * function of the page the applet calls that sends the toolbar frame to a page is played likewise:
 * see playScript.
 * Other documents the applet asks to show are printed with their target window.
 * As a browser signs its user in, a user:password in the page's address (http://user:password@host...)
 * answers the web application's sign-in; the applet gets the address without them.
 * Run it with "java --limit-modules java.se" so the page's JavaScript bridge is the stand-in.
 */
public class TopoClientLauncher {

    /** A browser other than Internet Explorer, so the pages write the EMBED element. */
    private static final String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64; rv:128.0) Gecko/20100101 Firefox/128.0";

    public static void main(String[] args) throws Exception {
        launch(args);
    }

    /** Shows the applet of the page args[0] in a window, as main does; returns it once started. */
    static TopoClient launch(String[] args) throws Exception {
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
        // Applet parameter names are not case-sensitive.
        final Map params = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        String text = "";
        try {
            text = read(documentBase);
            Matcher embed = Pattern.compile("<EMBED(.*?)>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text);
            if (embed.find()) {
                Matcher attribute = Pattern.compile("([\\w$.]+)\\s*=\\s*\"([^\"]*)\"").matcher(embed.group(1));
                while (attribute.find()) {
                    params.put(attribute.group(1), attribute.group(2));
                }
            }
        } catch (IOException e) {
            System.out.println("Cannot read the page " + documentBase + ": " + e);
        }
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        String toolbar = (String) params.remove("TOOLBAR");

        final TopoClient client = new TopoClient();
        final String pageText = text;
        JSObject.setPage(new JSObject.Page() {
            public void eval(final String script) {
                // The applet calls its page on the event thread, and the toolbar's calls wait for it.
                new Thread() {
                    public void run() {
                        try {
                            playScript(client, documentBase, pageText, script);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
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
                try {
                    if (playPopup(client, url)) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        if (toolbar != null) {
            playLoadData(client, read(new URL(documentBase, toolbar)));
        }
        return client;
    }

    /** A page as the browser gets it: UTF-8 text. */
    private static String read(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        connection.setRequestProperty("User-Agent", USER_AGENT);
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;) {
            text.write(buffer, 0, n);
        }
        in.close();
        return text.toString("UTF-8");
    }

    /**
     * Makes the applet calls (m_Applet.name(arguments)) of the page's function loadData, in order.
     * A call whose arguments are not all literals (strings, numbers, true, false, null) is skipped.
     */
    private static void playLoadData(final TopoClient client, String page) throws Exception {
        int start = page.indexOf("function loadData()");
        if (start < 0) {
            System.out.println("The toolbar page has no loadData");
            return;
        }
        int end = page.indexOf("function ", start + 1);
        Matcher call = Pattern.compile("m_Applet\\.(\\w+)\\(([^)]*)\\)").matcher(page.substring(start, end < 0 ? page.length() : end));
        while (call.find()) {
            final String name = call.group(1);
            final List arguments = literals(call.group(2));
            if (arguments == null) {
                System.out.println("Skipped, not literal: " + call.group());
                continue;
            }
            System.out.println("Applet call: " + name + arguments);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        invoke(client, name, arguments);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * A call the applet makes to a function of its page (name(argument)) whose body sends the
     * toolbar frame to an address (parent.toolbar.location = "address" + parameter), as changeView
     * does: fetches that toolbar page and makes the applet calls of its loadData, as TOOLBAR= does.
     */
    private static void playScript(TopoClient client, URL page, String pageText, String script) throws Exception {
        Matcher call = Pattern.compile("(\\w+)\\((.*)\\)").matcher(script);
        if (!call.matches()) {
            return;
        }
        Matcher function = Pattern.compile("function\\s+" + call.group(1) + "\\s*\\((\\w*)\\)\\s*\\{([^}]*)\\}").matcher(pageText);
        List arguments = literals(call.group(2));
        if (!function.find() || arguments == null || arguments.size() != 1) {
            return;
        }
        Matcher location = Pattern.compile("parent\\.toolbar\\.location\\s*=\\s*\"([^\"]*)\"\\s*\\+\\s*" + function.group(1) + "\\s*;")
            .matcher(function.group(2));
        if (location.find()) {
            playLoadData(client, read(new URL(page, location.group(1) + arguments.get(0))));
        }
    }

    /**
     * A popup page whose script calls its opener's applet (openerApplet().name(value)): as the
     * script does, asks the page's address again with list=true for its list, lets the user choose
     * an item or, where the page has a text field, type a name, in a dialog, and makes the same
     * applet call. Returns false for any other document.
     */
    private static boolean playPopup(TopoClient client, URL url) throws Exception {
        String page;
        try {
            page = read(url);
        } catch (IOException e) {
            return false;
        }
        Matcher call = Pattern.compile("openerApplet\\(\\)\\.(\\w+)\\(").matcher(page);
        if (!call.find()) {
            return false;
        }
        Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE).matcher(page);
        String heading = title.find() ? title.group(1) : url.toString();
        List items = new ArrayList();
        String[] lines = read(new URL(url + (url.getQuery() == null ? "?" : "&") + "list=true")).split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].length() > 0) {
                items.add(lines[i]);
            }
        }
        Object value;
        if (page.indexOf("type=\"text\"") >= 0) {
            value = JOptionPane.showInputDialog(client, heading + " " + items + "\nName:", heading, JOptionPane.QUESTION_MESSAGE);
        } else {
            value = items.isEmpty() ? null : JOptionPane.showInputDialog(client, heading, heading, JOptionPane.QUESTION_MESSAGE,
                    null, items.toArray(), items.get(0));
        }
        if (value != null && !"".equals(value)) {
            System.out.println("Applet call: " + call.group(1) + "[" + value + "]");
            invoke(client, call.group(1), Collections.singletonList(value));
        }
        return true;
    }

    /** The script's arguments as Java values, or null where one is not a literal. */
    private static List literals(String text) {
        List values = new ArrayList();
        Matcher m = Pattern.compile("\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|'((?:[^'\\\\]|\\\\.)*)'|[^,]*?)\\s*(,|$)").matcher(text);
        while (m.find() && m.end() > m.start()) {
            String quoted = m.group(2) != null ? m.group(2) : m.group(3);
            String token = m.group(1);
            if (quoted != null) {
                values.add(quoted.replaceAll("\\\\(.)", "$1"));
            } else if (token.equals("null")) {
                values.add(null);
            } else if (token.equals("true") || token.equals("false")) {
                values.add(Boolean.valueOf(token));
            } else if (token.matches("-?\\d+")) {
                values.add(Integer.valueOf(token));
            } else if (token.length() > 0) {
                return null;
            }
            if (m.group(4).length() == 0) {
                break;
            }
        }
        return values;
    }

    /** Calls the applet's public method of that name whose parameters take the arguments, as the bridge converts them. */
    private static void invoke(TopoClient client, String name, List arguments) throws Exception {
        Method[] methods = TopoClient.class.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] types = methods[i].getParameterTypes();
            if (!methods[i].getName().equals(name) || types.length != arguments.size()) {
                continue;
            }
            Object[] values = new Object[types.length];
            boolean fits = true;
            for (int j = 0; j < types.length && fits; j++) {
                Object value = arguments.get(j);
                if (types[j] == String.class) {
                    values[j] = value == null ? null : String.valueOf(value);
                } else if (types[j] == Integer.TYPE) {
                    fits = value instanceof Integer;
                    values[j] = value;
                } else if (types[j] == Boolean.TYPE) {
                    fits = value == null || value instanceof Boolean;
                    values[j] = value == null ? Boolean.FALSE : value;
                } else {
                    fits = false;
                }
            }
            if (fits) {
                methods[i].invoke(client, values);
                return;
            }
        }
        System.out.println("The applet has no method " + name + arguments);
    }
}
