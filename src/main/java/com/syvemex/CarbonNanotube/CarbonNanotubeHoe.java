/*
 * Hoe item from a caller-supplied ToolMaterial that sits in Init.creativeTab. It draws one
 * client-registered icon for every stack. It accepts Init.carbonNanotube as a repair item on top
 * of the superclass rules.
 */
package com.syvemex.CarbonNanotube;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class CarbonNanotubeHoe extends ItemHoe {

	public CarbonNanotubeHoe(ToolMaterial material) {
		super(material);
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemCarbon Nanotube Hoe");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCarbonNanotubeHoe");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}
	
	@Override
	public boolean func_77662_d() {
		return true;
	}
	
	@Override
	public boolean func_82789_a(ItemStack item, ItemStack fixer) {
		// Compares fixer with a new Init.carbonNanotube stack; a match returns true, a mismatch
		// hands the question to the superclass.
		return fixer.func_77969_a(new ItemStack(Init.carbonNanotube)) ? true : super.func_82789_a(item, fixer);
	
	}
		
}
