// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private record Handler(EventPriority priority, Method method, Listener listener) {}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler marked = method.getAnnotation(EventHandler.class);
			if (marked != null && method.getParameterCount() == 1) {
				handlers.add(new Handler(marked.priority(), method, listener));
			}
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	/**
	 * Handler exceptions propagate here, whereas Bukkit logs them and goes on calling the other
	 * handlers.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				handler.method.invoke(handler.listener, event);
			}
		}
	}
}
