/*
 * Static helpers for item stacks and inventories: NBT access with lazy tag creation, per-feature
 * on/off flags stored as "<feature>Off" booleans, wildcard and durability copies, and slot-by-slot
 * removal and insertion over an IInventory. For the NBT helpers a missing tag or key means the
 * default state.
 */
package com.syvemex.Util;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public final class StackUtils {

    /**
     * Attaches a new empty tag when the stack has none, so writes through the returned tag land on
     * the stack.
     */
    public static NBTTagCompound getOrCreateNbtData(final ItemStack itemStack) {
        NBTTagCompound ret = itemStack.func_77978_p();

        if (ret == null) {
            ret = new NBTTagCompound();
            itemStack.func_77982_d(ret);
        }

        return ret;
    }

    /**
     * An armor feature is on until it is first switched off; its state lives in the stack's NBT.
     */
    public static boolean featureActive(ItemStack itemStack, String feature) {
        NBTTagCompound nbt = itemStack.func_77978_p();
        return nbt == null || !nbt.func_74767_n(feature + "Off");
    }

    /**
     * Stores the current active value as the Off flag, which flips it: with no tag, feature "jump"
     * reads active, so "jumpOff" becomes true.
     */
    public static void toggleFeature(ItemStack itemStack, String feature) {
        getOrCreateNbtData(itemStack).func_74757_a(feature + "Off", featureActive(itemStack, feature));
    }

    /**
     * The copy's damage is set to OreDictionary.WILDCARD_VALUE so it matches any metadata.
     */
    public static ItemStack copyWithWildCard(ItemStack itemStack) {
        ItemStack copy = itemStack.func_77946_l();
        copy.func_77964_b(OreDictionary.WILDCARD_VALUE);

        return copy;
    }
    public static ItemStack showDurablity(ItemStack stack, Item item){
        ItemStack copy = stack.func_77946_l();
        item.showDurabilityBar(copy);

        return copy;
    }
    /**
     * Removes up to number items matching new ItemStack(item), which has damage 0, slot by slot
     * from the first; with number 10 and slots holding 4 then 16, it takes 4 and then 6.
     */
    public static ItemStack getFromInventory(Item item, IInventory inventory, int number) {
        int itemLeft = number;

        for (int i = 0; i != inventory.func_70302_i_() && itemLeft > 0; ++i){
            if(inventory.func_70301_a(i) != null && inventory.func_70301_a(i).func_77973_b() != null && inventory.func_70301_a(i).func_77969_a(new ItemStack(item))) {
                int taken = inventory.func_70301_a(i).field_77994_a >= itemLeft ? itemLeft : inventory.func_70301_a(i).field_77994_a;
                inventory.func_70298_a(i, taken);
                itemLeft -= taken;
            }
        }
        return null;
    }
    public static ItemStack addToInventory(ItemStack stack, IInventory inventory) {
        int itemLeft = stack.field_77994_a;

        for (int i = 0; i != inventory.func_70302_i_() && itemLeft > 0; ++i){
            if(inventory.func_70301_a(i) == null) {
                // What is left goes into the empty slot, and the search ends there.
                inventory.func_70299_a(i, stack.func_77979_a(itemLeft));
                itemLeft = 0;
            } else if (inventory.func_70301_a(i).func_77969_a(stack) && ItemStack.func_77970_a(inventory.func_70301_a(i), stack) && inventory.func_70301_a(i).field_77994_a < inventory.func_70301_a(i).func_77973_b().func_77639_j()) {
                int stackSize = inventory.func_70301_a(i).field_77994_a + itemLeft;

                if (stackSize > stack.func_77973_b().func_77639_j()) {
                    stackSize = stack.func_77973_b().func_77639_j();
                    // Here itemLeft loses the free room in the slot. With a limit of 64 and 60
                    // present, 4 go in.
                    itemLeft -= stack.func_77973_b().func_77639_j() - inventory.func_70301_a(i).field_77994_a;
                } else {
                    itemLeft = 0;
                }
                // The slot is rewritten from a copy of the incoming stack, so its tags come from
                // stack; continuing the example, 6 remain for later slots.
                ItemStack merged = stack.func_77946_l();
                merged.field_77994_a = stackSize;
                inventory.func_70299_a(i, merged);
            }
        }
        // Leftover items are split off the given stack and returned.
        return itemLeft > 0 ? stack.func_77979_a(itemLeft) : null;
    }
    /**
     * Spawns the stack as an item entity at the block's corner coordinates.
     */
    public static void dropItem(ItemStack stack, World world, int x, int y, int z) {
        world.func_72838_d(new EntityItem(world, x, y, z, stack));
    }
}
