/*
 * Lets a tile supply a client-only screen and a container for a player's inventory.
 */
package com.syvemex.TileEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.InventoryPlayer;

public interface TileEntityGUI {
	@SideOnly(Side.CLIENT)
	Object getGUI(InventoryPlayer inventory);
	Object getGUIContainer(InventoryPlayer inventory);

}
