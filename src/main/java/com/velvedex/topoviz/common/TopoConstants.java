package com.velvedex.topoviz.common;

/**
 * Marker shared by the client and server classes of the topology viewer; the values they use are
 * written inline.
 */
public interface TopoConstants {
}
