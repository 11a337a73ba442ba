/*
 * Maps numeric GUI ids to server-side containers and client-side screens. Id Init.GUIID asks the
 * TileEntityGUI at x, y, z for its container or screen. Id Init.GUIID + 1 gives the guide book
 * pair. Any other result is null.
 */
package com.syvemex.Handler;

import com.syvemex.Container.GuideBookContainer;
import com.syvemex.GUI.GuideBookGUI;
import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.TileEntityGUI;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GUIHandler implements IGuiHandler {

	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		
		if (ID == Init.GUIID)
		{
			// The coordinates only matter for this id, since the GUI comes from whatever block
			// sits there.
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			
			if (tileEntity != null)
			{
				if (tileEntity instanceof TileEntityGUI)
				{
					// player.field_71071_by is passed through unchanged for the tile entity to
					// build its container from.
					return ((TileEntityGUI) tileEntity).getGUIContainer(player.field_71071_by);
				}
			}
		} else if (ID == Init.GUIID + 1)
		{
			return new GuideBookContainer();
		}
		
		// Unknown ids, empty positions or other tile entity types all end here.
		return null;
	}

	/**
	 * Mirrors getServerGuiElement id for id, returning screens where that returns containers.
	 */
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		
		if (ID == Init.GUIID)
		{
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			
			if (tileEntity != null)
			{
				if (tileEntity instanceof TileEntityGUI)
				{
					return ((TileEntityGUI) tileEntity).getGUI(player.field_71071_by);
				}
			}
		} else if (ID == Init.GUIID + 1)
		{
			return new GuideBookGUI();
		}
		
		return null;
	}

}
