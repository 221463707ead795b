// Stand-in for the graph library (com.tomsawyer): the client side of a remote layout server. No
// layout server can be had here, so the stand-in's layout command lays graphs out in-process and
// this only keeps where the server would be.
package com.tomsawyer.service.layout.client;

public class TSLayoutProxy {

    private final String kind;
    private final String url;

    /**
     * @param kind how the server is reached ("servlet")
     * @param url the server's address
     */
    public TSLayoutProxy(String kind, String url) {
        this.kind = kind;
        this.url = url;
    }
}
