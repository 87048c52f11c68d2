/*
 * Provides an empty init hook; calling it registers no events.
 */
package io.github.fentato.trorigins.events;

public class EventsRegistry {
    public static void init() {
    }
}
