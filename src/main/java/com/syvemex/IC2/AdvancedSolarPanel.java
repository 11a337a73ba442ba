/*
 * Defines a solar-panel block that picks one of three icons by face and drops nothing when broken.
 * On interaction it either reports the tile's energy string in chat or opens a GUI. func_149651_a
 * fills the three icon fields that func_149691_a later reads, so those icons are null until
 * registration has run. func_149915_a supplies the tile entity that func_149727_a later fetches
 * from the world at the same x, y, z.
 */
package com.syvemex.IC2;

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

public class AdvancedSolarPanel extends BlockContainer {
	private IIcon top;
	private IIcon bottom;
	private IIcon side;

	public AdvancedSolarPanel() {
		super(Material.field_151576_e);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockAdvancedSolarPanel");
		this.func_149711_c(10.0F);
		// Forge harvest rule: breaking this block needs a pickaxe of harvest level 3 or higher.
		this.setHarvestLevel("pickaxe", 3);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.top = iconRegister.func_94245_a("carbon_mod:blockAdvancedSolarPanelTop");
		this.bottom = iconRegister.func_94245_a("carbon_mod:blockAdvancedSolarPanelBottom");
		this.side = iconRegister.func_94245_a("carbon_mod:blockAdvancedSolarPanelSide");
	}

	/*
	 * Gets the texture of the block.
	 * This takes in the side the block is to be rendered on, and the metadata of
	 * the block.
	 */
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		// Face 0 maps to bottom and face 1 to top; any other value, e.g. 3, falls to default and
		// gets the side icon. metadata is ignored.
		switch (side) {
		case 0:
			return this.bottom;
		case 1:
			return this.top;
		default:
			return this.side;
		}
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// A fresh empty list on each call, so breaking the block gives back no item stacks.
		return new ArrayList<ItemStack>();
	}

	/*
	 * Function that happens when you interact with the block.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float subX, float subY,
			float subZ) {
		// Both branches read func_70093_af. The chat branch needs field_72995_K and func_70093_af
		// both true; the GUI branch needs both false. In the mixed cases neither branch acts and
		// the method still returns true.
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
		if(!player.func_70093_af()) {
			if (!world.field_72995_K) {
				FMLNetworkHandler.openGui(player, Init.instance, Init.GUIID, world, x, y, z);
			}
		}
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// v1 is an AdvancedSolarPanelTileEntity, and the instanceof check above depends on that.
		return new AdvancedSolarPanelv1TileEntity();
	}
}
