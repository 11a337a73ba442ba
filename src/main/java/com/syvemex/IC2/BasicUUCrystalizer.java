/*
 * Defines a crystalizer block that shows one icon on faces 0 and 1 and another on the rest, drops
 * nothing, and creates a BasicUUCrystalizerTileEntity for each placed block. When field_72995_K
 * and func_70093_af are both true, it sends the energy string of a UUCrystalizerTileEntity at x,
 * y, z in AQUA chat. When both are false, it calls player.openGui with Init.GUIID.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.BasicUUCrystalizerTileEntity;
import com.syvemex.TileEntity.UUCrystalizerTileEntity;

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

public class BasicUUCrystalizer extends BlockContainer {
	/**
	 * Used for both face 0 and face 1 in func_149691_a.
	 */
	private IIcon topBottom;
	private IIcon side;
	public BasicUUCrystalizer() {
		super(Material.field_151576_e);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockBasicUUCrystalizer");
		this.func_149711_c(10.0F);
		this.setHarvestLevel("pickaxe", 3);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.topBottom = iconRegister.func_94245_a("carbon_mod:blockUUCrystalizerTopBottom");
		this.side = iconRegister.func_94245_a("carbon_mod:blockUUCrystalizerSide");
	}

	/*
	 * Gets the texture of the block.
	 * This takes in the side the block is to be rendered on, and the metadata of
	 * the block.
	 */
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		// Cases 0 and 1 return the same icon; any other face, e.g. 4, falls to default and gets
		// side. metadata is unused.
		switch (side) {
		case 0:
			return this.topBottom;
		case 1:
			return this.topBottom;
		default:
			return this.side;
		}
	}
	
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// A fresh empty list, so breaking the block returns no item stacks.
		return new ArrayList<ItemStack>();
	}
	
	/*
	 * Function that happens when you interact with the block.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float subX, float subY, float subZ) {
		if (world.field_72995_K) {
			if(player.func_70093_af()) {
				
				TileEntity tileEntity = world.func_147438_o(x, y, z);
				if(tileEntity != null) {
					// Any tile at the position that is not a UUCrystalizerTileEntity gets no
					// message.
					if(tileEntity instanceof UUCrystalizerTileEntity) {
						UUCrystalizerTileEntity tileEntityUU = (UUCrystalizerTileEntity) tileEntity;
						
						player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + tileEntityUU.getEnergyString()));
					}
				}
			}
		}
		// When func_70093_af is false, player.openGui is called on the server side only.
		if(!player.func_70093_af() && !world.field_72995_K) {
			player.openGui(Init.instance, Init.GUIID, world, x, y, z);
		}
		// Returns true on every path, even when neither branch acts.
		return true;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new BasicUUCrystalizerTileEntity();
	}
}
