package netscape.javascript;

import java.applet.Applet;

/**
 * Stand-in for the browser's JavaScript bridge (netscape.javascript.JSObject), used by the applet
 * client to call functions of its host page. No page hosts the applet here, so eval only reports
 * the script it was asked to run. Run with "java --limit-modules java.se" so that this class, not
 * the JDK's jdk.jsobject module, is the one loaded.
 */
public class JSObject {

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
     * Prints the script, as the page would have been asked to run it, and returns null.
     */
    public Object eval(String script) {
        System.out.println("JavaScript for the page of " + applet.getClass().getName() + ": " + script);
        return null;
    }
}
