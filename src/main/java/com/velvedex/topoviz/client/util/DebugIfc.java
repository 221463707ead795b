/*
 * Shared compile-time switches: debugging off and logging on for implementers.
 */
package com.velvedex.topoviz.client.util;

public interface DebugIfc {
    boolean DEBUG = false;
    boolean LOG = true;
}
