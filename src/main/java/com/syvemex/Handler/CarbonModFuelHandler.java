/*
 * Gives the burn time for a fuel stack. An item that implements FuelProvider reports its own
 * getFuel() value, and so does an ItemBlock whose block implements it. Any other stack gets 0.
 */
package com.syvemex.Handler;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class CarbonModFuelHandler implements IFuelHandler {
    @Override
    public int getBurnTime(ItemStack fuel) {
        if(fuel.func_77973_b() instanceof FuelProvider) {
            return ((FuelProvider) fuel.func_77973_b()).getFuel();
        }else if(fuel.func_77973_b() instanceof ItemBlock) {
            if (((ItemBlock) fuel.func_77973_b()).field_150939_a instanceof FuelProvider) {
                return ((FuelProvider) ((ItemBlock) fuel.func_77973_b()).field_150939_a).getFuel();
            }
        }

        return 0;
    }
}
