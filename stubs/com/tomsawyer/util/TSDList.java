// Stand-in for the graph library (com.tomsawyer): the list the project builds selections in.
package com.tomsawyer.util;

public class TSDList extends TSList {
}
