/*
 * Lets callers ask whether an object was modified and attach ModificationListener or
 * LocalSubscriber callbacks; only subscribers can be removed again.
 */
package com.velvedex.topoviz.client.util;

public interface ModificationListenable {
    public boolean getHasBeenModified();

    public void addModificationListener( ModificationListener listener );

    public void addModificationSubscriber( LocalSubscriber sub );

    public void removeModificationSubscriber( LocalSubscriber sub );

    public void removeAllModificationSubscribers();
}
