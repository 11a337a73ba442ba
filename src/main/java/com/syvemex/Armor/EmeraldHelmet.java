/*
 * Defines the helmet piece of the armor set as an ItemArmor with armor type 0. It uses one shared
 * icon for every stack and pass, returns the Layer1 model texture, and shares the other pieces'
 * repair rule.
 */
package com.syvemex.Armor;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class EmeraldHelmet extends ItemArmor{

	public EmeraldHelmet(ArmorMaterial material, int render) {
		// Armor type 0 puts this item in the helmet slot, which the chestplate's set check reads
		// as slot 3 when it tests for EmeraldHelmet.
		super(material, render, 0);
		func_77637_a(Init.creativeTab);
		func_77655_b("itemEmeraldHelmet");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemEmeraldHelmet");
	}
	
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return field_77791_bV;
	}
	
	@Override
	public String getArmorTexture(ItemStack stack,Entity player,int slot,String type) {
		return "carbon_mod:textures/models/armor/emeraldArmorLayer1.png";
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		
		return (repair.func_77969_a(new ItemStack(Items.field_151166_bC))) ? true : super.func_82789_a(toRepair, repair);
		
	}
	
}
