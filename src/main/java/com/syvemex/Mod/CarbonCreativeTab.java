/*
 * Creative tab named by the label passed in; its func_78016_d returns Init.carbonNanotube.
 */
package com.syvemex.Mod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CarbonCreativeTab extends CreativeTabs
{
	public CarbonCreativeTab(String label)
	{
		super(label);
		
	}

	public Item func_78016_d()
	{
		return Init.carbonNanotube;
	}
}
