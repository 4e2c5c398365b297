// Stand-in of the event bus implementation: register subscribers (a class for its static methods, an object for its
// instance methods), post events to them in the order they were registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method, Class<?> eventType, Class<?> genericType) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            // A marked method with the wrong parameter count is skipped silently here; Forge's bus
            // throws for it.
            if (!method.isAnnotationPresent(SubscribeEvent.class)
                    && !method.isAnnotationPresent(net.minecraftforge.fml.common.eventhandler.SubscribeEvent.class)
                    || method.getParameterCount() != 1
                    || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Type param = method.getGenericParameterTypes()[0];
            Class<?> generic = null;
            if (param instanceof ParameterizedType pt) {
                generic = rawClass(pt.getActualTypeArguments()[0]);
            }
            listeners.add(new Listener(isClass ? null : target, method, method.getParameterTypes()[0], generic));
        }
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class<?> c) {
            return c;
        }
        if (type instanceof ParameterizedType pt) {
            return rawClass(pt.getRawType());
        }
        return null;
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order, even after the event is cancelled; Forge's bus
        // orders them by priority and skips a cancelled event unless the listener receives
        // cancelled ones.
        for (Listener listener : List.copyOf(listeners)) {
            if (!listener.eventType.isInstance(event)) {
                continue;
            }
            if (listener.genericType != null && event instanceof GenericEvent<?> ge
                    && !listener.genericType.equals(ge.getGenericType())) {
                continue;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException re) {
                    throw re;
                }
                if (e.getCause() instanceof Error err) {
                    throw err;
                }
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
