/*
 * Boots armor piece of a caller-supplied ArmorMaterial, listed in Init.creativeTab. It has one
 * inventory icon and one worn texture. Besides what the superclass allows, it can be repaired with
 * Init.carbonNanotube.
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

public class CarbonNanotubeBoots extends ItemArmor {

	public CarbonNanotubeBoots(ArmorMaterial material, int render) {
		// The third argument is fixed for each class: helmet 0, chestplate 1, leggings 2, boots 3.
		// render is passed in by the caller.
		super(material, render, 3);
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemCarbonNanotubeBoots");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCarbonNanotubeBoots");
	}

	/**
	 * Not marked client-only, unlike the register method; it ignores stack and pass and returns
	 * the single stored icon.
	 */
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// All arguments are ignored; the boots share this Layer1 texture with the helmet and
		// chestplate.
		return "carbon_mod:textures/models/armor/carbonNanotubeArmorLayer1.png";
	}
	
	@Override
	public boolean func_82789_a(ItemStack item, ItemStack fixer) {
		// A fixer matching a new Init.carbonNanotube stack gives true; any other fixer falls
		// through to the superclass.
		return fixer.func_77969_a(new ItemStack(Init.carbonNanotube)) ? true : super.func_82789_a(item, fixer);
	
	}
	
}
