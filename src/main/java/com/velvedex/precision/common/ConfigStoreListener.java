package com.velvedex.precision.common;

/**
 * Told when the properties file of a <code>ConfigStore</code> has been read again.
 */
public interface ConfigStoreListener {

    public void configStoreUpdated();
}
