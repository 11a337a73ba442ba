// Stand-in for Minecraft's RegistryNamespaced, written from the mod's calls; not the game's code.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced {
    private final Map<String, Object> byName = new LinkedHashMap<String, Object>();

    /** Object registered under the name, or null. */
    public Object func_82594_a(String name) { return byName.get(name); }
    public void func_82595_a(String name, Object value) { byName.put(name, value); }
    public Set<String> keys() { return byName.keySet(); }

    /** Name an object is registered under, or null. */
    public String getNameForObject(Object value) {
        for (Map.Entry<String, Object> e : byName.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
    public String func_148750_c(Object value) { return getNameForObject(value); }
}
