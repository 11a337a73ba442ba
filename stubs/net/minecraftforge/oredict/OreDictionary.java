// Stand-in for Forge's OreDictionary, written from the mod's calls; not Forge's code.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    /** Damage value meaning "any damage". */
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<String, List<ItemStack>>();

    public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE)); }

    public static void registerOre(String name, ItemStack stack) {
        List<ItemStack> list = ores.get(name);
        if (list == null) ores.put(name, list = new ArrayList<ItemStack>());
        list.add(stack.func_77946_l());
    }

    /** Stacks registered under the name (empty list when none). */
    public static List<ItemStack> getOres(String name) {
        List<ItemStack> list = ores.get(name);
        return list == null ? new ArrayList<ItemStack>() : list;
    }
}
