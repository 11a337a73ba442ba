/*
 * Gives burn time 16000 to stacks that func_77969_a matches with Init.charcoalBlock, and 0 to all
 * others.
 */
package com.syvemex.Mod;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemStack;

public class CarbonModFuelHandler implements IFuelHandler
{
	public int getBurnTime(ItemStack fuel)
	{
		if(fuel.func_77969_a(new ItemStack(Init.charcoalBlock)))
		{
			return 16000;
		}
		
		return 0;
	}
}
