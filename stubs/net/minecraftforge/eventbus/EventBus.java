// Stand-in for Forge 40.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> eventType, Class<?> genericType, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        // Only a Class target with static annotated methods is handled; Forge also accepts an
        // object and registers its instance methods.
        for (Method method : ((Class<?>) target).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                Type parameter = method.getGenericParameterTypes()[0];
                Class<?> genericType = null;
                if (parameter instanceof ParameterizedType parameterized) {
                    Type argument = parameterized.getActualTypeArguments()[0];
                    genericType = (Class<?>) (argument instanceof ParameterizedType inner ? inner.getRawType() : argument);
                }
                listeners.add(new Listener(method.getParameterTypes()[0], genericType, event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (listener.eventType().isInstance(event) && (listener.genericType() == null
                    || ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType() == listener.genericType())) {
                listener.handler().accept(event);
            }
        }
        // Always false here, even for a cancelled event, while Forge returns whether the event was
        // cancelled.
        return false;
    }
}
