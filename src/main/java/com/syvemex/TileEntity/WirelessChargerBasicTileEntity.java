/*
 * Builds the wireless charger with the basic storage, transfer and range values from ConfigValues
 * and makes a wrench drop an Init.wirelessChargerBasic item.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class WirelessChargerBasicTileEntity extends WirelessChargerTileEntity
{
	public WirelessChargerBasicTileEntity() 
	{
		super(ConfigValues.wirelessChargerBasicEnergyStorage, ConfigValues.wirelessChargerBasicEnergyTransfer, ConfigValues.wirelessChargerBasicRange);
	}
	
	public static String getName()
	{
		return "tileWirelessChargerBasic";
	}

	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) 
	{
		return new ItemStack(Init.wirelessChargerBasic);
	}
}
