/*
 * Defines a block that drops no items, shows one icon on every side and metadata, and supplies a
 * new AdvancedSolarPanelv1TileEntity as its tile entity. Right-clicking either sends the stored
 * energy to chat or opens the mod's GUI, depending on sneaking and the world flag.
 */
package com.syvemex.Spawning;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.AdvancedSolarPanelTileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv1TileEntity;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Spawner extends BlockContainer
{
	public Spawner()
	{
		super(Material.field_151576_e);
		func_149647_a(Init.creativeTab);
		func_149663_c("blockBasicSpawner");
		func_149711_c(10F);
		// Requires a pickaxe of harvest level 3 or higher to mine the block.
		this.setHarvestLevel("pickaxe", 3);
	}

	// registers icons
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// The texture name is the fixed domain prefix joined to blockBasicSpawner.
		this.field_149761_L = iconRegister.func_94245_a("carbon_mod:"
				+ "blockBasicSpawner");
	}

	// gets the icon
	public IIcon func_149691_a(int side, int meta)
	{
		// Side and meta are ignored, so every face and every metadata value shows the same icon.
		return this.field_149761_L;
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y,
			int z, int metadata, int fortune)
	{
		// A new empty list on each call, so breaking the block yields no items whatever the
		// fortune level.
		return new ArrayList<ItemStack>();
	}

	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
	{
		// Sneaking on the client shows the stored energy
		if (world.field_72995_K && entityPlayer.func_70093_af())
		{
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			// The instanceof test already rules out null; any other tile entity type sends no
			// message.
			if (tileEntity != null
					&& tileEntity instanceof AdvancedSolarPanelTileEntity)
			{
				AdvancedSolarPanelTileEntity tileEntitySolar = (AdvancedSolarPanelTileEntity) tileEntity;
				entityPlayer.func_146105_b(new ChatComponentText(
						EnumChatFormatting.AQUA + tileEntitySolar.getEnergyString()));
			}
		}
		// Both conditions are the negation of the first branch's, so at most one branch runs per
		// click, and sneaking with the flag false does nothing.
		if (!entityPlayer.func_70093_af() && !world.field_72995_K)
		{
			FMLNetworkHandler.openGui(entityPlayer, Init.instance, Init.GUIID,
					world, x, y, z);
		}
		// Returns true on every click, even when neither branch acted.
		return true;

	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// The meta argument is unused; each call builds a fresh tile entity.
		return new AdvancedSolarPanelv1TileEntity();
	}

}
