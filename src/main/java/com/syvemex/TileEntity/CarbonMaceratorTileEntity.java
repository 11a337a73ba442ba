/*
 * A macerator tile configured by three ConfigValues settings. Removing it with a wrench drops the
 * block item and the stacks in slots 1 to 3, and returns slot 0.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CarbonMaceratorTileEntity extends MaceratorTileEntity
{
    public CarbonMaceratorTileEntity()
    {
        super(ConfigValues.carbonMaceratorBurnRate, ConfigValues.carbonMaceratorEnergyCostTick, ConfigValues.carbonMaceratorEnergyStorage);
    }

    public static String getName()
    {
        return "tileCarbonMacerator";
    }

    /**
     * Each non-null stack in slots 1, 2 and 3 drops as its own item entity at the block's
     * coordinates. Slot 0 goes back as the wrench drop and is null when empty.
     */
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer)
    {
        field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Init.carbonMacerator)));

        if(items[1] != null)
        {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[1]));
        }

        if (items[2] != null)
        {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[2]));
        }

        if (items[3] != null)
        {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[3]));
        }

        return items[0];
    }
}
