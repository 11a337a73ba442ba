/*
 * Defines a block that passes Init.creativeTab to its constructor setup, requires a pickaxe of
 * harvest level 1, and loads one icon on the client that it returns for every side and metadata.
 * Through FuelProvider it reports a fixed fuel value that is the same for every instance.
 */
package com.syvemex.Util;

import com.syvemex.Handler.FuelProvider;
import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class CompressedCharcoalBlock extends Block implements FuelProvider{

	public CompressedCharcoalBlock() {
		super(Material.field_151576_e);
		func_149647_a(Init.creativeTab);
		func_149663_c("blockCompressedCharcoalBlock");
		func_149711_c(1.0F);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149752_b(50F);	// Resistance (explosion)
	}

	//	-----------
	//  Textures
	//	-----------

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("carbon_mod:blockCompressedCharcoalBlock");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// The side and meta arguments are ignored, so all faces and metadata values share the
		// single icon stored during registration.
		return this.field_149761_L;
	}

	@Override
	public int getFuel() {
		// Constant; no state of the block or world changes it.
		return 144000;
	}
}
