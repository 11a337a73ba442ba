/*
 * Leggings armor piece of a caller-supplied ArmorMaterial, listed in Init.creativeTab. It has one
 * inventory icon and one worn texture, and can be repaired with Init.carbonNanotube as well as
 * superclass materials.
 */
package com.syvemex.CarbonNanotube;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class CarbonNanotubeLeggings extends ItemArmor {

	public CarbonNanotubeLeggings(ArmorMaterial material, int render) {
		super(material, render, 2);
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemCarbonNanotubeLeggins");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCarbonNanotubeLeggings");
	}

	/**
	 * Not client-only, unlike the register method; stack and pass are ignored.
	 */
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// Leggings alone use this Layer2 file; the helmet, chestplate and boots return Layer1, and
		// every argument here is ignored.
		return "carbon_mod:textures/models/armor/carbonNanotubeArmorLayer2.png";
	}
	
	@Override
	public boolean func_82789_a(ItemStack item, ItemStack fixer) {
		// A new Init.carbonNanotube stack matching fixer means true; otherwise the superclass
		// decides.
		return fixer.func_77969_a(new ItemStack(Init.carbonNanotube)) ? true : super.func_82789_a(item, fixer);
	
	}
	
}
