package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BasicAntimatterReactorTileEntity extends AntimatterReactorTileEntity
{
    public BasicAntimatterReactorTileEntity()
    {
        super(ConfigValues.basicAntimatterEnergyStorage, ConfigValues.basicAntimatterEnergyProduction, ConfigValues.basicAntimatterBurnRate);
    }

    public static String getName()
    {
        return "tileEntityBasicAntimatterReactor";
    }

    /**
     * Drops a basicAntimatterReactor item and the slot 1 stack at the block's position. The slot
     * 0 stack is returned as the wrench drop, or null if empty.
     */
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer)
    {
        field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Init.basicAntimatterReactor)));

        if(items[1] != null)
        {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[1]));
        }

        return items[0];
    }
}
