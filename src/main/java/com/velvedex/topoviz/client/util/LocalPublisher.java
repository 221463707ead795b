/*
 * Registers and removes in-process LocalSubscriber callbacks, with no RemoteException in
 * signatures.
 */
package com.velvedex.topoviz.client.util;

public interface LocalPublisher {
    public void addSubscriber( LocalSubscriber subscriber );

    public void removeSubscriber( LocalSubscriber subscriber );

    public void removeAllSubscribers();
}
