// Stand-in for Forge's ISpecialArmor, written from the mod's calls; not Forge's code.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor {
    /** How much of a hit the piece absorbs (wearer, stack, source, damage, slot). */
    ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot);
    /** Armor points shown for the piece. */
    int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);
    /** Damages the piece (wearer, stack, source, damage, slot). */
    void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

    class ArmorProperties {
        public int Priority;
        public double AbsorbRatio;
        public int AbsorbMax;

        public ArmorProperties(int priority, double absorbRatio, int absorbMax) {
            this.Priority = priority;
            this.AbsorbRatio = absorbRatio;
            this.AbsorbMax = absorbMax;
        }
    }
}
