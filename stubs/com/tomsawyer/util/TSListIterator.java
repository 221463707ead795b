// Stand-in for the graph library (com.tomsawyer): iterator over a TSList.
package com.tomsawyer.util;

import java.util.Iterator;

public class TSListIterator implements TSIterator {

    private final Iterator it;

    TSListIterator(Iterator it) {
        this.it = it;
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
