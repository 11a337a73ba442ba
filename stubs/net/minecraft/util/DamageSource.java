// Stand-in for Minecraft's DamageSource, written from the mod's calls; not the game's code.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76366_f = new DamageSource("starve");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_82728_o = new DamageSource("anvil");

    private final String type;

    public DamageSource(String type) { this.type = type; }

    /** Damage type name (the same String object for a given source). */
    public String func_76355_l() { return type; }

    public String toString() { return type; }
}
