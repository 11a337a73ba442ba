/*
 * Two static helpers scale a per-tick energy cost up and a time value down by configured
 * multipliers raised to a count. The tooltip calls both with the stack's field_77994_a as the
 * count and 1 as the base, so it shows the bare multipliers.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class OverclockUpgrade extends Item {

	public OverclockUpgrade() {
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemOverclockerUpgrade");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemOverclockerUpgrade");
	}
	@Override
    public IIcon getIcon(ItemStack itemStack, int pass){
		return this.field_77791_bV;
	}

	public static double getEnergyPerTick(int numberOfItem, int EnergyCostPerTick) {
		// Growth is geometric: multiplier 2 and count 3 give 8, so a base of 10 becomes 80, and
		// count 0 leaves the base unchanged.
		double EnergyMult = Math.pow(ConfigValues.overclockerEnergyMultiplier, numberOfItem);
		return EnergyMult * EnergyCostPerTick;
	}

	public static double getSpeed(int numberOfItem, int SpeedperTick) {
		// Divides instead of multiplying, so multiplier 2 and count 3 turn 80 into 10.0.
		double SpeedMult = Math.pow(ConfigValues.overclockerSpeedMultiplier, numberOfItem);
		return SpeedperTick/SpeedMult;
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add("Energy Multiplier : " + getEnergyPerTick(itemStack.field_77994_a, 1));
		tooltip.add("Speed Multiplier : " + getSpeed(itemStack.field_77994_a, 1));
	}

}
