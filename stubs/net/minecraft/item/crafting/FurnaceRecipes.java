// Stand-in for Minecraft's FurnaceRecipes, written from the mod's calls; not the game's code.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    /** Smelting table: each entry = {input, output}. */
    public final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();
    public final List<Float> experience = new ArrayList<Float>();

    public static FurnaceRecipes func_77602_a() { return INSTANCE; }

    public void addSmelting(ItemStack in, ItemStack out, float xp) {
        recipes.add(new ItemStack[] {in, out});
        experience.add(xp);
    }

    /** Result for the input (same item, and same damage unless the recipe's is the wildcard), or null. */
    public ItemStack func_151395_a(ItemStack in) {
        if (in == null) return null;
        for (ItemStack[] r : recipes) {
            if (r[0].func_77973_b() == in.func_77973_b()
                    && (r[0].func_77960_j() == OreDictionary.WILDCARD_VALUE || r[0].func_77960_j() == in.func_77960_j())) return r[1];
        }
        return null;
    }
}
