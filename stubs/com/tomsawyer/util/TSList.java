// Stand-in for the graph library (com.tomsawyer): an ordered list of graph objects or properties.
package com.tomsawyer.util;

import java.util.ArrayList;
import java.util.List;

public class TSList {

    private final List items = new ArrayList();

    public void add(Object o) {
        items.add(o);
    }

    public boolean remove(Object o) {
        return items.remove(o);
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object getFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * A copy: the list may change while the array is walked.
     */
    public Object[] toArray() {
        return items.toArray();
    }

    public TSListIterator iterator() {
        return new TSListIterator(items.iterator());
    }
}
