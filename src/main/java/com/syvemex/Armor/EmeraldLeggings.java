/*
 * Defines the leggings piece of the armor set as an ItemArmor with armor type 2. It keeps one icon
 * for every stack and the same repair rule as the other pieces, but it returns its own model
 * texture.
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

public class EmeraldLeggings extends ItemArmor{
	
	public EmeraldLeggings(ArmorMaterial material, int render) {
		super(material, render, 2);
		func_77637_a(Init.creativeTab);
		func_77655_b("itemEmeraldLeggings");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemEmeraldLeggings");
	}
	
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return field_77791_bV;
	}
	
	@Override
	public String getArmorTexture(ItemStack stack,Entity player,int slot,String type) {
		// Of the four pieces, only the leggings use the Layer2 texture; the helmet, chestplate and
		// boots all return Layer1.
		return "carbon_mod:textures/models/armor/emeraldArmorLayer2.png";
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		
		return (repair.func_77969_a(new ItemStack(Items.field_151166_bC))) ? true : super.func_82789_a(toRepair, repair);
		
	}

}
