// Stand-in for FML 1.7.10's EventBus: posts each event to the @SubscribeEvent methods of the
// registered objects whose parameter takes it.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object target) {
        listeners.add(target);
    }

    public List<Object> getListeners() {
        return listeners;
    }

    /**
     * Handlers run in registration order, and nothing is returned; FML's post orders handlers by
     * priority and returns whether the event was canceled.
     */
    public void post(Event event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
