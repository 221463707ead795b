package com.velvedex.topoviz.client.transport;

import com.velvedex.topoviz.client.TopoClient;

import java.lang.reflect.Field;

/**
 * A TopoClient made without running its constructors, for the graph the adapter reads: an applet
 * cannot be constructed where there is no display. Its properties are unset, so nodes show their
 * IP text; its server is the adapter returned.
 */
final class Unwindowed {

    private Unwindowed() {
    }

    static TopoClientServletAdapter adapter(String base) throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        TopoClient client = (TopoClient) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, TopoClient.class);
        TopoClientServletAdapter adapter = new TopoClientServletAdapter(client, base);
        Field server = TopoClient.class.getDeclaredField("m_TopoClientServletAdapter");
        server.setAccessible(true);
        server.set(client, adapter);
        return adapter;
    }
}
