// NeoForge stand-in.
package net.neoforged.bus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.neoforged.bus.api.*;

public class EventBus implements IEventBus {
	private final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.put((Consumer<Event>) listener, eventType);
	}

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.put(event -> {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}, method.getParameterTypes()[0]);
	}

	public <T extends Event> T post(T event) {
		// Runs listeners in adding order; NeoForge also orders by priority.
		new ArrayList<>(listeners.keySet()).stream().filter(listener -> listeners.get(listener).isInstance(event)).forEach(listener -> listener.accept(event));
		return event;
	}
}
