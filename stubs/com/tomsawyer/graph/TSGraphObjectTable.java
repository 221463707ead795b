// Stand-in for the graph library (com.tomsawyer): numbers the nodes of a graph being written, so
// edges can name their end nodes.
package com.tomsawyer.graph;

import java.util.IdentityHashMap;
import java.util.Map;

public class TSGraphObjectTable {

    private final Map numbers = new IdentityHashMap();

    public void add(Object o) {
        numbers.put(o, new Integer(numbers.size()));
    }

    public int getNumber(Object o) {
        return ((Integer) numbers.get(o)).intValue();
    }
}
