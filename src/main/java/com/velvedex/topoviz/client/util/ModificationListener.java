/*
 * Single no-argument callback run when a modification is performed.
 */
package com.velvedex.topoviz.client.util;

public interface ModificationListener {
    public void modificationPerformed();
}
