package com.velvedex.precision.common.dblayer;

/**
 * A kind of network entity (table <code>entityType</code>); a collection type groups other
 * entities rather than being a device or an interface.
 */
public class NcimEntityType {

    private final boolean m_Collection;

    public NcimEntityType(boolean collection) {
        m_Collection = collection;
    }

    public boolean isCollection() {
        return m_Collection;
    }
}
