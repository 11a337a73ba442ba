/*
 * Defines a manipulator block with one texture on all sides and no drops, and creates a new
 * BasicQuantumManipulatorTileEntity for each placed block. When field_72995_K and func_70093_af
 * are both true, it looks up the tile at x, y, z; if that tile is a QuantumManipulatorTileEntity,
 * it sends its energy string in AQUA chat. When both are false, it opens Init.GUIID via
 * FMLNetworkHandler.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.BasicQuantumManipulatorTileEntity;
import com.syvemex.TileEntity.QuantumManipulatorTileEntity;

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

public class BasicQuantumManipulator extends BlockContainer {
	public BasicQuantumManipulator() {
		super(Material.field_151576_e);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockBasicQuantumManipulator");
		this.func_149711_c(10.0F);
		// Forge rule: breaking this block needs a pickaxe of harvest level 3 or above.
		this.setHarvestLevel("pickaxe", 3);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// Kept in the inherited field_149761_L; func_149691_a returns it for every side, so it is
		// null until this registration runs.
		this.field_149761_L = iconRegister.func_94245_a("carbon_mod:blockBasicQuantumManipulator");
	}
	
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		return this.field_149761_L;
	}
	
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// Returns a fresh empty list, so breaking the block gives no items.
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
					if(tileEntity instanceof QuantumManipulatorTileEntity) {
						QuantumManipulatorTileEntity tileEntityQuantum = (QuantumManipulatorTileEntity) tileEntity;
						
						player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + tileEntityQuantum.getEnergyString()));
					}
				}
			}
		}
		// This check runs on both sides; the nested field_72995_K test limits the GUI call to the
		// case where that flag is false.
		if(!player.func_70093_af()) {
			if(!world.field_72995_K) {
				FMLNetworkHandler.openGui(player, Init.instance, Init.GUIID, world, x, y, z);
			}
		}
		return true;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new BasicQuantumManipulatorTileEntity();
	}
}
