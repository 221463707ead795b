// Stand-in for the graph library (com.tomsawyer): iteration over the library's lists.
package com.tomsawyer.util;

public interface TSIterator {

    boolean hasNext();

    Object next();
}
