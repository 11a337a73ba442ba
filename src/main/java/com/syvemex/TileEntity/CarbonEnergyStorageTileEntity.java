/*
 * An energy storage tile sized by two ConfigValues settings. Removing it with a wrench drops the
 * block item and returns the inherited slotItemStack.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CarbonEnergyStorageTileEntity extends EnergyStorageTileEntity
{
    public CarbonEnergyStorageTileEntity() { super(ConfigValues.carbonEnergyStorageEnergyStorage, ConfigValues.carbonEnergyStorageTransferRate);}

    public static String getName()
    {
        return "tileEntityCarbonEnergyStorage";
    }

    /**
     * Only the block item is dropped; whatever slotItemStack holds goes back as the wrench drop.
     */
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer)
    {
        field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Init.carbonEnergyStorage)));

        return slotItemStack;
    }
}
