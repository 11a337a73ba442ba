/*
 * A quantum manipulator tile built from three ConfigValues settings. Removing it with a wrench
 * drops the block item plus the stacks in slots 1 and 2 and hands back slot 0.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BasicQuantumManipulatorTileEntity extends QuantumManipulatorTileEntity
{
    public BasicQuantumManipulatorTileEntity()
    {
        super(ConfigValues.basicQuantumManipulatorTickPerAntimatter, ConfigValues.basicQuantumManipulatorEnergyCostTick, ConfigValues.basicQuantumManipulatorEnergyStorage);
    }

    public static String getName()
    {
        return "tileEntityBasicQuantumManipulator";
    }

    /**
     * Each drop is an item entity at the block's coordinates. Empty slots 1 and 2 are skipped, and
     * an empty slot 0 makes the wrench drop null.
     */
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer)
    {
        field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Init.basicQuantumManipulator)));

        if (items[1] != null)
        {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[1]));
        }

        if (items[2] != null)
        {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[2]));
        }

        return items[0];
    }
}
