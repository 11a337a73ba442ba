/*
 * A container block that returns a new FisherBasicTileEntity for each func_149915_a call. It draws
 * one texture on faces 0 and 1 (bottom and top) and another on the remaining faces. It drops
 * nothing when broken, and it needs a pickaxe of harvest level 3.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.FisherBasicTileEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class FisherBasic extends BlockContainer {
	private IIcon topBottom;
	private IIcon side;
	public FisherBasic() {
		super(Material.field_151576_e);
		func_149647_a(Init.creativeTab);
		func_149663_c("blockFisherBasic");
		func_149711_c(10);
		setHarvestLevel("pickaxe",3);
	}
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
		this.topBottom = iconRegister.func_94245_a("carbon_mod:blockFisherTopBottom");
		this.side = iconRegister.func_94245_a("carbon_mod:blockFisherSide");
	}
	/**
	 * Faces 0 and 1 share topBottom. Faces 2 to 5, and any other value, get the side texture. meta
	 * is ignored.
	 */
	public IIcon func_149691_a(int side, int meta) {
		switch (side) {
		case 0:
			return topBottom;
		case 1:
			return topBottom;
		default:
			return this.side;
		}
	}
	/**
	 * An empty list, so breaking the block yields no items, whatever the fortune.
	 */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new FisherBasicTileEntity();
	}
}
