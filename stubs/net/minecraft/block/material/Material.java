// Stand-in for Minecraft's Material, written from the mod's calls; not the game's code.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151577_b = new Material("grass");
    public static final Material field_151578_c = new Material("ground");
    public static final Material field_151575_d = new Material("wood");
    public static final Material field_151576_e = new Material("rock");
    public static final Material sand = new Material("sand");
    public static final Material glass = new Material("glass");
    public static final Material web = new Material("web");

    private final String name;

    /**
     * Keeps only a name; Minecraft's Material takes a map colour and carries flags like solidity.
     */
    public Material(String name) { this.name = name; }

    public String toString() { return name; }
}
