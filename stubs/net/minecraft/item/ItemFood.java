// Stand-in for Minecraft's ItemFood, written from the mod's calls; not the game's code.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public final int healAmount;
    public final float saturation;
    public final boolean wolfFood;

    public ItemFood(int healAmount, float saturation, boolean wolfFood) {
        this.healAmount = healAmount;
        this.saturation = saturation;
        this.wolfFood = wolfFood;
    }

    /** Eats one item of the stack: feeds the player and shrinks the stack. */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        stack.field_77994_a--;
        player.func_71024_bL().func_75122_a(healAmount, saturation);
        return stack;
    }
}
