// Stand-in for Minecraft's PlayerCapabilities, written from the mod's calls; not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75100_b; // flying
    public boolean field_75101_c; // may fly
    public boolean field_75098_d; // creative
}
