// Stand-in for Minecraft's ItemArmor, written from the mod's calls; not the game's code.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    /** Armor slot type: 0 helmet, 1 chest, 2 legs, 3 boots. */
    public final int field_77881_a;
    public final int renderIndex;
    public final int damageReduceAmount;
    public final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.renderIndex = renderIndex;
        this.field_77881_a = armorType;
        this.damageReduceAmount = material.getDamageReductionAmount(armorType);
        this.maxDamage = material.getDurability(armorType);
        // The game's constructor also sets the combat creative tab and a dispenser behaviour; this
        // stub does neither.
        this.maxStackSize = 1;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}
    public int func_77619_b() { return material.getEnchantability(); }

    /** Armor material; values come from EnumHelper.addArmorMaterial. */
    public static class ArmorMaterial {
        /**
         * A plain class here, not the game's enum.
         */
        private static final int[] BASE_DURABILITY = {11, 16, 15, 13}; // per slot, times the material factor
        private final String name;
        private final int durability, enchantability;
        private final int[] reductions;

        public ArmorMaterial(String name, int durability, int[] reductions, int enchantability) {
            this.name = name; this.durability = durability;
            this.reductions = reductions.clone(); this.enchantability = enchantability;
        }
        public String name() { return name; }
        public int getDurability(int armorType) { return BASE_DURABILITY[armorType] * durability; }
        public int getDamageReductionAmount(int armorType) { return reductions[armorType]; }
        public int getEnchantability() { return enchantability; }
        public String toString() { return name; }
    }
}
