// Stand-in for Forge's Fluid, written from the mod's calls; not Forge's code.
package net.minecraftforge.fluids;

public class Fluid {
    private final String name;

    public Fluid(String name) { this.name = name; }

    public String getName() { return name; }
}
