// Stand-in for Forge.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	void register(Object target);
	void post(Event event);
	final class Bus implements IEventBus {
		private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(Consumer<T> listener) {
			listeners.add(Map.entry(net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
		}
		public void register(Object target) {
			boolean statics = target instanceof Class;
			for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
					listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
						try { method.invoke(statics ? null : target, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e.getCause()); }
					}));
		}
		/**
		 * Runs listeners in the order they were added, with no priorities or cancelling, unlike
		 * Forge's bus.
		 */
		public void post(Event event) {
			for (Map.Entry<Class<?>, Consumer<Object>> listener : List.copyOf(listeners))
				if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
		}
	}
}
