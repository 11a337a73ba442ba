/*
 * A plain item in Init.creativeTab whose single texture is stored in the inherited field_77791_bV
 * and returned by getIcon for every stack and render pass.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Antimatter extends Item {
	public Antimatter() {
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemAntimatter");
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemAntimatter");
	}

	/*
	 * Gets the texture of the item.
	 */
	@Override
	public IIcon getIcon(ItemStack itemStack, int renderPass) {
		// Ignores itemStack and renderPass; the value is null until func_94581_a has run.
		return this.field_77791_bV;
	}
}
