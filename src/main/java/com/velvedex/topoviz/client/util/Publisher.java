package com.velvedex.topoviz.client.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *
 * Remote interface through which subscribers register to be notified of
 * updates to the topo data.  This works the same as the local Observable
 * design pattern, but is applied to RMI.
 *
 */


public interface Publisher extends Remote {
    /**
     *
     * adds a Subscriber (i.e., a UI component) to a list of Subscribers (i.e.,
     * UI components) that will listen for any updates to the topo data.
     * Notification will be done by calling the 'update' method on the
     * subscriber's remote interface.
     *
     * @param subscriber
     */
    public void addSubscriber( Subscriber subscriber ) throws RemoteException;
 


    /**
     *
     * Removes a subscribing client on this publisher's subscriber list.
     *
     * @param subscriber
     */
    public void removeSubscriber( Subscriber subscriber ) throws RemoteException;


    /**
     *
     * Removes any subscribing client on this publisher's subscriber list.
     *
     */
    public void removeAllSubscribers() throws RemoteException;
}
