// Stand-in for Minecraft's NBTTagCompound, written from the mod's calls; not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Keyed values: boxed numbers (Byte, Short, Integer, Long, Double), String, NBTTagCompound, NBTTagList. */
public class NBTTagCompound {
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public NBTTagCompound() {}

    public Set<String> func_150296_c() { return map.keySet(); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public void func_82580_o(String key) { map.remove(key); }

    public void func_74774_a(String key, byte v) { map.put(key, v); }
    public void func_74777_a(String key, short v) { map.put(key, v); }
    public void func_74768_a(String key, int v) { map.put(key, v); }
    public void func_74772_a(String key, long v) { map.put(key, v); }
    public void func_74780_a(String key, double v) { map.put(key, v); }
    public void func_74757_a(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
    public void func_74778_a(String key, String v) { map.put(key, v); }
    public void func_74782_a(String key, NBTTagCompound v) { map.put(key, v); }
    public void func_74782_a(String key, NBTTagList v) { map.put(key, v); }

    private Number num(String key) {
        Object o = map.get(key);
        return o instanceof Number ? (Number) o : 0;
    }
    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public short func_74765_d(String key) { return num(key).shortValue(); }
    public int func_74762_e(String key) { return num(key).intValue(); }
    public long func_74763_f(String key) { return num(key).longValue(); }
    public double func_74769_h(String key) { return num(key).doubleValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) {
        Object o = map.get(key);
        return o instanceof String ? (String) o : "";
    }
    /** Child compound, or a new empty one (not stored) when absent. */
    public NBTTagCompound func_74775_l(String key) {
        Object o = map.get(key);
        return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
    }
    /** Child list whose elements have the given type (10 = compounds); an empty new list otherwise. */
    public NBTTagList func_150295_c(String key, int type) {
        Object o = map.get(key);
        if (!(o instanceof NBTTagList)) return new NBTTagList();
        NBTTagList list = (NBTTagList) o;
        // Only compounds are matched here: a non-empty list is returned for type 10 whatever its
        // elements hold, and never for any other type, whereas the game compares the list's own
        // element type with the one asked for.
        return list.func_74745_c() > 0 && type != NBTTagList.COMPOUND ? new NBTTagList() : list;
    }

    /** Deep copy. */
    public NBTTagCompound func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof NBTTagCompound) v = ((NBTTagCompound) v).func_74737_b();
            else if (v instanceof NBTTagList) v = ((NBTTagList) v).func_74737_b();
            c.map.put(e.getKey(), v);
        }
        return c;
    }

    public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
    public int hashCode() { return map.hashCode(); }
    public String toString() { return map.toString(); }
}
