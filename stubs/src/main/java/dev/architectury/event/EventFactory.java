/*
 * Stand-in for Architectury's EventFactory: builds an event whose invoker calls every listener.
 * "Loop" events call all listeners; "event result" events stop at the first listener that
 * interrupts and return its result.
 */
package dev.architectury.event;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventFactory {
    private EventFactory() {
    }

    @SafeVarargs
    public static <T> Event<T> createLoop(T... typeGetter) {
        // Loop events share the result-event handler here, so an interrupting EventResult stops
        // them too. Architectury's loop invoker calls every listener, whatever it returns.
        return create(typeGetter.getClass().getComponentType());
    }

    @SafeVarargs
    public static <T> Event<T> createEventResult(T... typeGetter) {
        return create(typeGetter.getClass().getComponentType());
    }

    @SuppressWarnings("unchecked")
    public static <T> Event<T> create(Class<?> type) {
        List<T> listeners = new CopyOnWriteArrayList<>();
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return invokeObject(proxy, method, args);
            Object last = null;
            for (T listener : listeners) {
                try {
                    last = method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (last instanceof EventResult result && result.interruptsFurtherEvaluation()) return result;
            }
            return method.getReturnType() == EventResult.class ? EventResult.pass() : null;
        };
        T invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
        return new Event<>() {
            @Override
            public T invoker() {
                return invoker;
            }

            @Override
            public void register(T listener) {
                listeners.add(listener);
            }
        };
    }

    private static Object invokeObject(Object proxy, Method method, Object[] args) {
        return switch (method.getName()) {
            case "equals" -> proxy == args[0];
            case "hashCode" -> System.identityHashCode(proxy);
            default -> "EventInvoker";
        };
    }
}
