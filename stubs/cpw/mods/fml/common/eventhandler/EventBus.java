// Stand-in for FML's EventBus, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>(); // {target, method}

    // Registers every public @SubscribeEvent method (inherited ones too) taking one Event subtype.
    public void register(Object listener) {
        for (Object[] l : listeners) if (l[0] == listener) return;
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                listeners.add(new Object[] {listener, m});
            }
        }
    }

    /**
     * Runs every matching listener in registration order, even after cancellation; FML orders by
     * priority and skips canceled events for listeners without receiveCanceled.
     */
    public boolean post(Event e) {
        for (Object[] l : new ArrayList<Object[]>(listeners)) {
            Method m = (Method) l[1];
            if (!m.getParameterTypes()[0].isAssignableFrom(e.getClass())) continue;
            try {
                m.invoke(l[0], e);
            } catch (InvocationTargetException ex) {
                Throwable c = ex.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
        return e.isCanceled();
    }
}
