// Stand-in for Forge's EnumHelper, written from the mod's calls; not Forge's code.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class EnumHelper {
    /** New tool material (name, harvest level, max uses, efficiency, damage, enchantability). */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    /** New armor material (name, durability factor, reduction per slot helmet..boots, enchantability). */
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductions, int enchantability) {
        return new ItemArmor.ArmorMaterial(name, durability, reductions, enchantability);
    }
}
