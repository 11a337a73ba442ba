// Stand-in for Minecraft's EnumEnchantmentType, written from the mod's calls; not the game's code.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
    all, armor, weapon, digger
}
