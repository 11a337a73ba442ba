/*
 * Holds two static recipe lists and, on right-click, rewrites the targeted block through them: a
 * sneaking player uses shiftRecipes, otherwise recipes. Every recipe whose input is the very block
 * at the hit position sets that position to its output, adds one damage to the stone and spawns an
 * explosion particle. The constructor creates both lists, so recipes can only be added after an
 * instance exists, and building another instance replaces them with empty lists. Stacks hold one
 * stone.
 */
package com.syvemex.Transmutation;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Transmutation_Stone extends Item{
    public static ArrayList<TransmutationRecipe> recipes = null;
    public static ArrayList<TransmutationRecipe> shiftRecipes = null;
    public Transmutation_Stone() {
        this.func_77637_a(Init.creativeTab);
        this.func_77655_b("itemTransmutationStone");
        recipes = new ArrayList<TransmutationRecipe>();
        shiftRecipes = new ArrayList<TransmutationRecipe>();
        this.func_77656_e(1000);
    }
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister){
        this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemTransmutationStone");
    }
    @SideOnly(Side.CLIENT)
    public IIcon getIcon (ItemStack stack, int pass){
        return this.field_77791_bV;
    }
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // the block the using player looks at, traced on the side that runs the use
        MovingObjectPosition target = this.func_77621_a(world, player, false);
        // nothing targeted (e.g. looking at the sky)
        if (target == null) {
            return stack;
        }
        // Whole-block coordinates of the hit; the particle below is spawned at the block's corner,
        // not its center.
        int x = target.field_72311_b;
        int y = target.field_72312_c;
        int z = target.field_72309_d;
        Block block = world.func_147439_a(x,y,z);
        if(player.func_70093_af()){
            // The loop goes on after a match and block keeps the originally read block, so every
            // recipe with that input runs, each costing one damage.
            for (TransmutationRecipe recipe : shiftRecipes){
                if(recipe.getInput() == block) {
                    // Use stops once damage reaches 999, one below the 1000 set in the
                    // constructor: damage 0 through 998 each allow one more, so a fresh stone does
                    // 999 transmutations.
                    if(getDamage(stack) != 999) {
                        world.func_147449_b(x, y, z, recipe.getOutput());
                        setDamage(stack, getDamage(stack)+1);
                        Init.transmutationStone.showDurabilityBar(stack);
                        world.func_72869_a("explosion",x,y,z,0,0,0);
                    }
                }
            }
        }
        else {
            for (TransmutationRecipe recipe : recipes) {
                if (recipe.getInput() == block) {
                    if(getDamage(stack) != 999) {
                        world.func_147449_b(x, y, z, recipe.getOutput());
                        setDamage(stack, getDamage(stack) + 1);
                        Init.transmutationStone.showDurabilityBar(stack);
                        world.func_72869_a("explosion",x,y,z,0,0,0);
                    }
                }
            }
        }
        return stack;
    }
    @Override
    public int func_77639_j() {
        return 1;
    }
    /**
     * Appends to the list read by non-sneaking use; this throws a NullPointerException if no
     * Transmutation_Stone has been constructed yet, since the list is still null.
     */
    public static void addTransmutation(TransmutationRecipe recipe){
        recipes.add(recipe);
    }
    public static void addShiftTransmutation(TransmutationRecipe recipe){
        shiftRecipes.add(recipe);
    }
}
