/*
 * Keeps one ordered list holding both Subscriber and LocalSubscriber registrations, and delivers
 * each notification by walking that list in insertion order on the caller's thread. Both add
 * overloads ignore an entry already present by equals, and both remove overloads take it out
 * again. The two notifySubscribers forms pass null for the missing code and skip arguments to
 * notifySubscribersExcept, which does all delivery.
 */
package com.velvedex.topoviz.client.util;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * In-process publisher: subscribers are kept in registration order and updated in that order on
 * the calling thread. It takes both Subscribers and LocalSubscribers.
 */
public class BasicPublisher implements Publisher, LocalPublisher, DebugIfc {
    /**
     * Mixed list of both subscriber kinds, so delivery must test each entry's type; Vector
     * synchronizes each single call but not the whole walk.
     */
    protected Vector subscribers = new Vector( 2 );


    public BasicPublisher() {
    }

    public void addSubscriber( Subscriber subscriber ) {
        // Duplicates are detected with equals, so registering the same subscriber twice still
        // yields one update per notification.
        if ( subscribers.contains( subscriber ) )
            return;
        subscribers.addElement( subscriber );
    }

    public void removeSubscriber( Subscriber subscriber ) {
        subscribers.removeElement( subscriber );
    }


    public void addSubscriber( LocalSubscriber subscriber ) {
        if ( subscribers.contains( subscriber ) )
            return;
        subscribers.addElement( subscriber );
    }

    public void removeSubscriber( LocalSubscriber subscriber ) {
        subscribers.removeElement( subscriber );
    }


    public void removeAllSubscribers() {
        subscribers.removeAllElements(  );
    }


    public void notifySubscribersExcept( Object pub,
                                         Object code,
                                         Object skip ) {
        Enumeration e = subscribers.elements(  );

        while ( e.hasMoreElements(  ) ) {
            Object s = e.nextElement(  );

            // The entry equal to skip is passed over, so a publisher can notify everyone except
            // the sender of a change.
            if ( s.equals( skip ) ) {
                continue;
            }

            // An object implementing both interfaces gets only this local update, never the remote
            // one.
            if ( s instanceof LocalSubscriber ) {
                ( ( LocalSubscriber ) s ).update( pub,
                                                  code );
                continue;
            }
            // A RemoteException is printed and the loop goes on; any other exception ends the loop
            // and reaches the caller, leaving later subscribers without the update.
            try {
                ( ( Subscriber ) s ).update( pub,
                                             code );
            } catch ( RemoteException ex ) {
                System.err.println( "Unable to notify subscriber: " + ex );
            }
        }
    }

    public void notifySubscribers( Object pub,
                                   Object code ) {
        notifySubscribersExcept( pub,
                                 code,
                                 null );
    }


    public void notifySubscribers( Object pub ) {
        notifySubscribersExcept( pub,
                                 null,
                                 null );
    }

    public int getNumSubscribers() {
        return ( subscribers.size(  ) );
    }
}
