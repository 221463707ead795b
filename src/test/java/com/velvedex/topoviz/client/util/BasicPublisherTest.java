/*
 * Checks that a BasicPublisher given the same subscriber twice notifies it once, calls subscribers
 * in the order they were added, and leaves out the named subscriber when notifying with an
 * exception.
 */
package com.velvedex.topoviz.client.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BasicPublisherTest {

    /**
     * Logs "name:code" into the shared list, so the order across subscribers shows in one list.
     */
    private static LocalSubscriber recorder(final String name, final List<String> log) {
        return new LocalSubscriber() {
            public void update(Object pub, Object code) {
                log.add(name + ":" + code);
            }
        };
    }

    @Test
    public void notifiesEachSubscriberOnceInOrderAndSkipsTheOneNamed() {
        List<String> log = new ArrayList<String>();
        BasicPublisher publisher = new BasicPublisher();
        LocalSubscriber first = recorder("first", log);
        LocalSubscriber second = recorder("second", log);
        publisher.addSubscriber(first);
        publisher.addSubscriber(second);
        // Adding first a second time must not give it a second notification; the expected log
        // holds "first:changed" once.
        publisher.addSubscriber(first);

        publisher.notifySubscribers(this, "changed");
        publisher.notifySubscribersExcept(this, "again", first);

        assertEquals("[first:changed, second:changed, second:again]", log.toString());
    }
}
