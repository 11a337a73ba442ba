/*
 * Defines a stone block that needs a level-3 pickaxe, drops nothing and creates a
 * BasicCarbonCrystalizerTileEntity for each placement. Right-clicking without sneaking opens the
 * mod GUI from the server. Sneaking on the client prints the tile entity's energy and UU strings
 * to chat. When the block is broken, the server calls blockBroken() on its tile entity before the
 * superclass removes it.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.BasicCarbonCrystalizerTileEntity;
import com.syvemex.TileEntity.CarbonCrystalizerTileEntity;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BasicCarbonCrystalizerControler extends BlockContainer {

	public BasicCarbonCrystalizerControler() {
		super(Material.field_151576_e);
		this.func_149711_c(10F);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockBasicCarbonCrystalizerControler");
		// Forge checks this tool class and level when deciding whether a player can harvest the
		// block.
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(10F); // Blast resistance
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// This single texture is what func_149691_a returns for every side and metadata.
		field_149761_L = iconRegister.func_94245_a("carbon_mod:blockBasicCarbonCrystalizerControler");
	}


	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return this.field_149761_L;
	}
	

	/**
	 * An empty list means breaking the block gives no item, whatever the fortune or metadata.
	 */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}
	
	/**
	 * Always returns true, so the click counts as handled on both sides even when no branch acts,
	 * for example a sneaking player on the server.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// On the server with the player not sneaking, FML opens GUI Init.GUIID at this block's
		// position and tells the client to open it too.
		if((!player.func_70093_af()) && (!world.field_72995_K)) {
			FMLNetworkHandler.openGui(player, Init.instance, Init.GUIID, world, x, y, z);
		}
		
		// On the client with the player sneaking, the values come from the client's copy of the
		// tile entity and are shown only to this player, with no packet sent.
		if(world.field_72995_K && player.func_70093_af()) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if((tileEntity != null)  && (tileEntity instanceof CarbonCrystalizerTileEntity)) {
				CarbonCrystalizerTileEntity tileEntityCrystalizer = (CarbonCrystalizerTileEntity)tileEntity;
				
				player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA+tileEntityCrystalizer.getEnergyString()));
				player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA+tileEntityCrystalizer.getUUString()));
			}
		}
		
		
		return true;
	}
	
	
	@Override
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
		// The tile entity is already gone when this hook runs; func_149749_a below, which runs
		// before it goes, calls blockBroken() for explosions too, on the server side only. A tile
		// entity of any other type is left alone.
		if(!world.field_72995_K) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if((tileEntity != null)  && (tileEntity instanceof BasicCarbonCrystalizerTileEntity)) {
				BasicCarbonCrystalizerTileEntity tileEntityCrystalizer = (BasicCarbonCrystalizerTileEntity)tileEntity;
				
				tileEntityCrystalizer.blockBroken();
			}
		}
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if(!world.field_72995_K) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if((tileEntity != null)  && (tileEntity instanceof BasicCarbonCrystalizerTileEntity)) {
				BasicCarbonCrystalizerTileEntity tileEntityCrystalizer = (BasicCarbonCrystalizerTileEntity)tileEntity;
				
				tileEntityCrystalizer.blockBroken();
			}
		}
		// The superclass removes the tile entity, so running it before the lookup above would
		// leave nothing to notify.
		super.func_149749_a(world, x, y, z, block, meta);
	}
	
	/**
	 * The metadata argument is ignored, and every block gets a fresh tile entity.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new BasicCarbonCrystalizerTileEntity();
	}
}
