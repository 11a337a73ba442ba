/*
 * Chestplate armor piece made from a caller-supplied ArmorMaterial and listed in Init.creativeTab.
 * It has a fixed inventory icon and worn texture, and can be repaired with Init.carbonNanotube in
 * addition to superclass rules.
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

public class CarbonNanotubeChestplate extends ItemArmor {

	public CarbonNanotubeChestplate(ArmorMaterial material, int render) {
		super(material, render, 1);
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemCarbonNanotubeChestplate");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCarbonNanotubeChestplate");
	}

	/**
	 * Unlike the register method, this is not client-only; stack and pass are unused.
	 */
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// The same Layer1 file as the helmet and boots, whatever the slot or type passed in.
		return "carbon_mod:textures/models/armor/carbonNanotubeArmorLayer1.png";
	}
	
	@Override
	public boolean func_82789_a(ItemStack item, ItemStack fixer) {
		// Init.carbonNanotube as fixer always allows repair; other fixers go to the superclass
		// check.
		return fixer.func_77969_a(new ItemStack(Init.carbonNanotube)) ? true : super.func_82789_a(item, fixer);
	
	}
	
}
