package netscape.javascript;

import java.applet.Applet;

/**
 * Stand-in for the browser's JavaScript bridge (netscape.javascript.JSObject), used by the applet
 * client to call functions of its host page. No browser hosts the applet here: eval reports the
 * script it was asked to run and hands it to the page a launcher set, if any. Run with
 * "java --limit-modules java.se" so that this class, not the JDK's jdk.jsobject module, is the
 * one loaded.
 */
public class JSObject {

    /** The host page, as a launcher plays its script. */
    public interface Page {
        void eval(String script);
    }

    private static Page page;

    private final Applet applet;

    private JSObject(Applet applet) {
        this.applet = applet;
    }

    /**
     * The window of the page that holds the applet.
     */
    public static JSObject getWindow(Applet applet) {
        return new JSObject(applet);
    }

    /**
     * Sets the page whose script eval runs.
     */
    public static void setPage(Page hostPage) {
        page = hostPage;
    }

    /**
     * Prints the script, as the page would have been asked to run it, hands it to the page set,
     * and returns null.
     */
    public Object eval(String script) {
        System.out.println("JavaScript for the page of " + applet.getClass().getName() + ": " + script);
        if (page != null) {
            page.eval(script);
        }
        return null;
    }
}
