/*
 * Carries no behavior of its own: the constructor hands Init.creativeTab and the key
 * itemPhotovoltaicCellv3 to inherited methods, and getIcon returns, for any stack and pass, the
 * single IIcon that the client-only func_94581_a fetched for carbon_mod:itemPhotovoltaicCellv3.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class PhotovoltaicCellv3 extends Item {
	public PhotovoltaicCellv3() {
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemPhotovoltaicCellv3");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemPhotovoltaicCellv3");
	}
	@Override
	public IIcon getIcon(ItemStack itemStack, int pass){
		return this.field_77791_bV;
	}
}
