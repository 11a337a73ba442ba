// Stand-in for Minecraft's IIconRegister, written from the mod's calls; not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    /** Registers/loads the icon "domain:name". */
    IIcon func_94245_a(String name);
}
