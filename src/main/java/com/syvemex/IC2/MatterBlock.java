/*
 * A stone-material block that needs a pickaxe of harvest level 3. It passes 1000 to func_149711_c
 * and 100 to func_149752_b, and it draws the single registered texture on every face.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class MatterBlock extends Block {
	public MatterBlock()	{
		super(Material.field_151576_e);
		func_149711_c(1000);
		func_149647_a(Init.creativeTab);
		func_149663_c("blockMatter Block");
		setHarvestLevel("pickaxe",3);
		func_149752_b(100);
	}
	@SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L =   iconRegister.func_94245_a("carbon_mod:blockMatterBlock");
	}	
	 @SideOnly(Side.CLIENT)
     public IIcon func_149691_a(int side, int meta) {
		// The same icon for every side and metadata.
		return this.field_149761_L;
	}
}
