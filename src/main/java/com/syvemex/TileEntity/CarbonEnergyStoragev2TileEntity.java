/*
 * A storage tile extending EnergyStorageLongTileEntity with the v2 storage and transfer settings.
 * Removing it with a wrench drops the carbonEnergyStoragev2 item.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CarbonEnergyStoragev2TileEntity extends EnergyStorageLongTileEntity
{
    public CarbonEnergyStoragev2TileEntity() { super(ConfigValues.carbonEnergyStorageEnergyStoragev2, ConfigValues.carbonEnergyStorageTransferRatev2);}

    public static String getName()
    {
        return "tileEntityCarbonEnergyStoragev2";
    }

    /**
     * The inherited slotItemStack is returned as the wrench drop, and no other contents are
     * dropped here.
     */
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer)
    {
        field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Init.carbonEnergyStoragev2)));

        return slotItemStack;
    }
}
