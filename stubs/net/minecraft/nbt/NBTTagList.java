// Stand-in for Minecraft's NBTTagList, written from the mod's calls; not the game's code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** List of compounds (element type 10). */
public class NBTTagList {
    static final int COMPOUND = 10;
    private final List<NBTTagCompound> list = new ArrayList<NBTTagCompound>();

    public NBTTagList() {}

    public void func_74742_a(NBTTagCompound tag) { list.add(tag); }
    public int func_74745_c() { return list.size(); }
    /** Compound at index, or an empty one when out of range. */
    public NBTTagCompound func_150305_b(int i) { return i >= 0 && i < list.size() ? list.get(i) : new NBTTagCompound(); }

    public NBTTagList func_74737_b() {
        NBTTagList c = new NBTTagList();
        for (NBTTagCompound t : list) c.list.add(t.func_74737_b());
        return c;
    }

    public boolean equals(Object o) { return o instanceof NBTTagList && list.equals(((NBTTagList) o).list); }
    public int hashCode() { return list.hashCode(); }
    public String toString() { return list.toString(); }
}
