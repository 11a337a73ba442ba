/*
 * Builds the v1 panel by passing the advancedSolarPanelv1 values from ConfigValues to the shared
 * panel logic and registering under its own name; func_145839_a keeps these stats rather than the
 * saved ones while the configured storage is non-zero.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class AdvancedSolarPanelv1TileEntity extends AdvancedSolarPanelTileEntity
{
	public AdvancedSolarPanelv1TileEntity()
	{
		super( ConfigValues.advancedSolarPanelv1Tier,
				ConfigValues.advancedSolarPanelv1EnergyProduction,
				ConfigValues.advancedSolarPanelv1EnergyProductionNight,
				ConfigValues.advancedSolarPanelv1EnergyStorage,
				ConfigValues.advancedSolarPanelv1EnergyTransferRate );
	}
	public static String getName()
	{
		return "tileEntityAdvacnedSolarPanelv1";
	}
	
	@Override
	public ItemStack getWrenchDrop( EntityPlayer entityPlayer )
	{
		// Spawns an Init.advancedSolarPanel item at the panel's position and returns the slot
		// item, which is null if the slot is empty, as the wrench drop.
		field_145850_b.func_72838_d( new EntityItem( field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack( Init.advancedSolarPanel ) ) );
		return slotItemStack;
	}
}
