/*
 * Declares an item with no behavior of its own: the constructor passes Init.creativeTab and the
 * key itemParticle to inherited methods, and getIcon ignores stack and pass, returning the one
 * IIcon that func_94581_a stored.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Particle extends Item {
	public Particle() {
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemParticle");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemParticle");
	}
	@Override
    public IIcon getIcon(ItemStack itemStack, int pass){
		return this.field_77791_bV;
	}
}
