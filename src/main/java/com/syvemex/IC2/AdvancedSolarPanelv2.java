package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.AdvancedSolarPanelTileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv2TileEntity;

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

/**
 * Second solar panel tier. It has its own texture names and creates an
 * AdvancedSolarPanelv2TileEntity.
 */
public class AdvancedSolarPanelv2 extends BlockContainer {
	private IIcon top;
	private IIcon bottom;
	private IIcon side;

	public AdvancedSolarPanelv2() {
		super(Material.field_151576_e);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockAdvancedSolarPanelv2");
		this.func_149711_c(10.0F);
		this.setHarvestLevel("pickaxe", 3);
	}

	/**
	 * The icon fields stay null until this runs, and func_149691_a returns them as they are.
	 */
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.top = iconRegister.func_94245_a("carbon_mod:blockAdvancedSolarPanelv2Top");
		this.bottom = iconRegister.func_94245_a("carbon_mod:blockAdvancedSolarPanelv2Bottom");
		this.side = iconRegister.func_94245_a("carbon_mod:blockAdvancedSolarPanelv2Side");
	}

	/*
	 * Gets the texture of the block.
	 * This takes in the side the block is to be rendered on, and the metadata of
	 * the block.
	 */
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		// Side 0 gets the bottom icon and side 1 the top. Any other side value gets the side icon.
		// Metadata plays no part.
		switch (side) {
		case 0:
			return this.bottom;
		case 1:
			return this.top;
		default:
			return this.side;
		}
	}

	/**
	 * Always returns a new empty list, so this block drops nothing when broken.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}

	/*
	 * Function that happens when you interact with the block.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float subX, float subY,
			float subZ) {
		// The energy text needs both field_72995_K and func_70093_af to be true. If the tile
		// entity is missing or of another type, nothing is printed.
		if (world.field_72995_K) {
			if (player.func_70093_af()) {

				TileEntity tileEntity = world.func_147438_o(x, y, z);
				if (tileEntity != null) {
					if (tileEntity instanceof AdvancedSolarPanelTileEntity) {
						AdvancedSolarPanelTileEntity tileEntitySolar = (AdvancedSolarPanelTileEntity) tileEntity;

						player.func_146105_b(
								new ChatComponentText(EnumChatFormatting.AQUA + tileEntitySolar.getEnergyString()));
					}
				}
			}
		}
		// When func_70093_af is false, player.openGui is called on the server side only, as in
		// tier one.
		if(!player.func_70093_af() && !world.field_72995_K) {
			player.openGui(Init.instance, Init.GUIID, world, x, y, z);
		}
		// The activation is reported as handled on every path.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// v2 extends AdvancedSolarPanelTileEntity, which the instanceof check above matches.
		return new AdvancedSolarPanelv2TileEntity();
	}
}
