// Stand-in for Minecraft's Slot, written from the mod's calls; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    private final int index;
    public int field_75222_d; // index in the container

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.index = index;
    }

    public int getSlotIndex() {
        return index;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(index);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(index, stack);
        func_75218_e();
    }

    /**
     * Does nothing here, while the game's Slot marks its inventory dirty.
     */
    public void func_75218_e() {
    }

    public void func_82870_a(EntityPlayer player, ItemStack stack) {
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }
}
