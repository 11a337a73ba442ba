// Stand-in for Forge's FluidRegistry, written from the mod's calls; not Forge's code.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FluidRegistry {
    private static final Map<String, Fluid> byName = new LinkedHashMap<String, Fluid>();
    private static final List<Fluid> byId = new ArrayList<Fluid>(); // id = index + 1; 0 = none

    /** Registers the fluid under its name; false if the name is taken. */
    public static synchronized boolean registerFluid(Fluid fluid) {
        if (byName.containsKey(fluid.getName())) return false;
        byName.put(fluid.getName(), fluid);
        byId.add(fluid);
        return true;
    }

    public static synchronized Fluid getFluid(String name) { return byName.get(name); }

    public static synchronized Fluid getFluid(int id) {
        return id >= 1 && id <= byId.size() ? byId.get(id - 1) : null;
    }

    /** Id of a registered fluid (1..), or 0 when not registered. */
    public static synchronized int getFluidID(Fluid fluid) { return byId.indexOf(fluid) + 1; }
}
