// Stand-in for Minecraft's Container, written from the mod's calls; not the game's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    public Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    // Merges stack into slots [from, to): matching partial stacks first, then the first empty
    // slot; each slot holds at most min(inventory limit, item max). Shrinks stack; true if any moved.
    public boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < to - from && stack.field_77994_a > 0; n++) {
            Slot slot = field_75151_b.get(reverse ? to - 1 - n : from + n);
            ItemStack s = slot.func_75211_c();
            int limit = Math.min(slot.field_75224_c.func_70297_j_(), stack.func_77976_d());
            if (s != null && s.field_77994_a < limit && sameKind(s, stack)) {
                int k = Math.min(limit - s.field_77994_a, stack.field_77994_a);
                s.field_77994_a += k;
                stack.field_77994_a -= k;
                slot.func_75218_e();
                moved = true;
            }
        }
        for (int n = 0; n < to - from && stack.field_77994_a > 0; n++) {
            Slot slot = field_75151_b.get(reverse ? to - 1 - n : from + n);
            int limit = Math.min(slot.field_75224_c.func_70297_j_(), stack.func_77976_d());
            if (slot.func_75211_c() == null && limit > 0 && slot.func_75214_a(stack)) {
                ItemStack put = stack.func_77946_l();
                put.field_77994_a = Math.min(limit, stack.field_77994_a);
                stack.field_77994_a -= put.field_77994_a;
                slot.func_75215_d(put);
                moved = true;
                break;
            }
        }
        return moved;
    }

    // Same item, damage and tag.
    private static boolean sameKind(ItemStack a, ItemStack b) {
        ItemStack c = a.func_77946_l();
        c.field_77994_a = b.field_77994_a;
        return ItemStack.func_77989_b(c, b);
    }
}
