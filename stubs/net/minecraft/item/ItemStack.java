// Stand-in for Minecraft's ItemStack, written from the mod's calls; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    public int field_77994_a;
    private Item item;
    int itemDamage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1, 0); }
    public ItemStack(Item item, int size) { this(item, size, 0); }
    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage < 0 ? 0 : damage;
    }
    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(Item.func_150898_a(block), size, 0); }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return item.getDamage(this); }
    public void func_77964_b(int damage) { item.setDamage(this, damage); }
    public int func_77976_d() { return item.func_77639_j(); }

    /** Wears the stack by amount (tools); a stack worn past its max damage loses one item. */
    public void func_77972_a(int amount, EntityLivingBase user) {
        if (item.func_77612_l() <= 0) return;
        // The game also lets Unbreaking skip wear and spares creative players; this stub applies
        // every point.
        func_77964_b(func_77960_j() + amount);
        if (func_77960_j() > item.func_77612_l()) {
            field_77994_a--;
            if (field_77994_a < 0) field_77994_a = 0;
            func_77964_b(0);
        }
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int n) {
        ItemStack part = new ItemStack(item, n, itemDamage);
        if (tag != null) part.tag = tag.func_74737_b();
        field_77994_a -= n;
        return part;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && func_77970_a(a, b);
    }

    /** Whether both stacks carry equal tags, or neither has one. */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        // The game saves the numeric item id as a short, while this stub saves the registry name
        // as a string, so only this stub's loader reads it back.
        String id = Item.field_150901_e.getNameForObject(item);
        nbt.func_74778_a("id", id == null ? "" : id);
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        if (Items.field_151115_aP == null) return null; // touches Items so the vanilla items are registered
        Object found = Item.field_150901_e.func_82594_a(nbt.func_74779_i("id"));
        if (!(found instanceof Item)) return null;
        ItemStack stack = new ItemStack((Item) found, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").func_74737_b();
        return stack;
    }

    /** Adds {id, lvl} (shorts) to the "ench" list of the stack's tag. */
    public void func_77966_a(Enchantment ench, int level) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_74764_b("ench")) tag.func_74782_a("ench", new NBTTagList());
        NBTTagList list = tag.func_150295_c("ench", 10);
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) ench.field_77352_x);
        e.func_74777_a("lvl", (short) level);
        list.func_74742_a(e);
    }

    public String toString() {
        return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
    }
}
