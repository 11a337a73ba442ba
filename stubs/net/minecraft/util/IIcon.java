// Stand-in for Minecraft's IIcon, written from the mod's calls; not the game's code.
package net.minecraft.util;

/** Opaque icon handle. */
public interface IIcon {
    String func_94215_i();
}
