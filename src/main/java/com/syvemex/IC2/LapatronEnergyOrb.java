/*
 * An IC2 electric item with fixed limits: 1,000,000,000 maximum charge, ten times the crystal's,
 * at tier 4 with a transfer limit of 50,000. It can give energy to other items, and it stays the
 * same item whether full or empty. func_77639_j returns 1.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.IElectricItem;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class LapatronEnergyOrb extends Item implements IElectricItem {
	public LapatronEnergyOrb() {
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemLapatronEnergyOrb");
	}
	@SideOnly(Side.CLIENT)
public void func_94581_a(IIconRegister textureRegister) {
		field_77791_bV = textureRegister.func_94245_a("carbon_mod:itemLapatronEnergyOrb");
}
	@SideOnly(Side.CLIENT)
public IIcon getIcon(ItemStack itemStack, int pass) {
		return field_77791_bV;
}
	@Override
public int func_77639_j() {
	return 1;
}
	@Override
public boolean canProvideEnergy(ItemStack itemStack) {
	return true;
}
	@Override
public Item getChargedItem(ItemStack itemStack) {
	return this;
}
	@Override
public Item getEmptyItem(ItemStack itemStack) {
	return this;
}
	@Override
public double getMaxCharge(ItemStack itemStack) {
	return 1000000000;
}
	@Override
public int getTier(ItemStack itemStack) {
	return 4;
}
	@Override
public double getTransferLimit(ItemStack itemStack) {
	return 50000;
}
}
