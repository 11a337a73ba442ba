// Stand-in for Minecraft's Explosion, written from the mod's calls; not the game's code.
package net.minecraft.world;

public class Explosion {
}
