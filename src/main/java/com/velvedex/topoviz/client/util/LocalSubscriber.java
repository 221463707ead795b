/*
 * In-process callback receiving a publisher object and a code, with no RemoteException.
 */
package com.velvedex.topoviz.client.util;

public interface LocalSubscriber {
    public void update( Object pub,
                        Object code );
}
