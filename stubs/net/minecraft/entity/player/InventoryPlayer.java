// Stand-in for Minecraft's InventoryPlayer, written from the mod's calls; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

// Slots 0..35 main (0..8 hotbar), 36..39 armour (boots..helmet).
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    // Merges into matching partial stacks, then empty slots; true when the whole stack was taken.
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null) return false;
        int limit = Math.min(func_70297_j_(), stack.func_77976_d());
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.field_77994_a < limit && sameKind(s, stack)) {
                int n = Math.min(limit - s.field_77994_a, stack.field_77994_a);
                s.field_77994_a += n;
                stack.field_77994_a -= n;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                int n = Math.min(limit, stack.field_77994_a);
                ItemStack put = stack.func_77946_l();
                put.field_77994_a = n;
                field_70462_a[i] = put;
                stack.field_77994_a -= n;
            }
        }
        // Unlike the game, which reports true once any part is stored (and always in creative),
        // this gives false for a partial fit even though the taken items stay stored.
        return stack.field_77994_a == 0;
    }

    // Same item, damage and tag.
    private static boolean sameKind(ItemStack a, ItemStack b) {
        ItemStack c = a.func_77946_l();
        c.field_77994_a = b.field_77994_a;
        return ItemStack.func_77989_b(c, b);
    }

    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
    }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack s = func_70301_a(slot);
        if (s == null) return null;
        if (s.field_77994_a <= amount) {
            func_70299_a(slot, null);
            return s;
        }
        ItemStack part = s.func_77979_a(amount);
        if (s.field_77994_a == 0) func_70299_a(slot, null);
        return part;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = func_70301_a(slot);
        func_70299_a(slot, null);
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < field_70462_a.length) field_70462_a[slot] = stack;
        else field_70460_b[slot - field_70462_a.length] = stack;
    }

    public String func_145825_b() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Only an identity check; the game instead refuses a dead owner and accepts any player within
     * eight blocks.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return player == this.player;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
