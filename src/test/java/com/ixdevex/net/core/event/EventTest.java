/*
 * Checks that Event.obtain defaults to ThreadMode.PostThread and stamps a time no earlier than the
 * call. It also checks that events with the same id and mode are equal and hash alike, while a
 * different mode or id makes them unequal.
 */
package com.ixdevex.net.core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventTest {

    @Test
    public void eventsAreEqualByIdAndThreadMode() {
        long before = System.currentTimeMillis();
        Event event = Event.obtain("login");
        assertEquals(ThreadMode.PostThread, event.getThreadMode());
        assertTrue(event.getTimestamp() >= before);

        Event same = Event.obtain("login", ThreadMode.PostThread);
        assertEquals(event, same);
        assertEquals(event.hashCode(), same.hashCode());
        assertNotEquals(event, Event.obtain("login", ThreadMode.values()[1]));
        assertNotEquals(event, Event.obtain("logout"));
    }
}
