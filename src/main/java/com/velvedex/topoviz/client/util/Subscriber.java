package com.velvedex.topoviz.client.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *
 * Remote interface implemented by components that observe the topo data
 * through a Publisher.  This works the same as the client Observable design
 * pattern, but is applied to RMI.
 *
 */


public interface Subscriber extends Remote {
    /**
     *
     * 'update' is a method that is called to notify subscribing UI
     * components of changes to the topo data.  It is used by the publish/subscribe mechanism
     * to update registered UI components.
     *
     */
    public void update( Object pub,
                        Object code ) throws RemoteException;
}
