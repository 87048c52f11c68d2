/*
 * Stand-in for Architectury's Event: listeners called in registration order through the invoker.
 */
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    void register(T listener);
}
