// Stand-in for the graph library (com.tomsawyer): a named value (tailor or UI property).
package com.tomsawyer.util;

public class TSProperty {

    private final String name;
    private final Object value;

    public TSProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public String toString() {
        return name + " " + value;
    }
}
