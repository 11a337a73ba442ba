/*
 * A plain item in the mod's creative tab that registers one texture and returns it for every stack
 * and render pass.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Lense extends Item {
	public Lense()	{
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemLense");
	}
	@SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemLense");
	}
     public IIcon getIcon(ItemStack stack, int pass) {
		return field_77791_bV;
	}
}
