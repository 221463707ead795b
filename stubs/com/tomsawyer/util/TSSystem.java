// Stand-in for the graph library (com.tomsawyer): facts about the running Java platform.
package com.tomsawyer.util;

public class TSSystem {

    /**
     * True on Java 2 (1.2) or later, where java.awt.print is available.
     */
    public static boolean isJava2() {
        String v = System.getProperty("java.specification.version", "");
        return !(v.equals("1.0") || v.equals("1.1"));
    }
}
