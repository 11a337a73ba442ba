// Stand-in for FML's GameRegistry, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Class<?>> tileEntities = new LinkedHashMap<String, Class<?>>();
    public static final List<Object[]> shapedRecipes = new ArrayList<Object[]>();    // {output, params}
    public static final List<Object[]> shapelessRecipes = new ArrayList<Object[]>(); // {output, params}
    public static final List<Object[]> smeltingRecipes = new ArrayList<Object[]>();  // {input, output, xp}
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    public static void registerItem(Item item, String name) {
        if (item == null || items.containsKey(name)) throw new IllegalArgumentException("bad or duplicate item " + name);
        items.put(name, item);
        Item.field_150901_e.func_82595_a(Loader.activeModId() + ":" + name, item);
    }

    public static void registerBlock(Block block, String name) {
        if (block == null || blocks.containsKey(name)) throw new IllegalArgumentException("bad or duplicate block " + name);
        blocks.put(name, block);
        Block.field_149771_c.func_82595_a(Loader.activeModId() + ":" + name, block);
        Item.func_150898_a(block); // makes its ItemBlock
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        if (tileEntities.containsKey(id)) throw new IllegalArgumentException("duplicate tile entity id " + id);
        tileEntities.put(id, type);
        TileEntity.addMapping(type, id);
    }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

    public static int getFuelValue(ItemStack stack) {
        int best = 0;
        if (stack == null) return 0;
        for (IFuelHandler h : fuelHandlers) best = Math.max(best, h.getBurnTime(stack));
        return best;
    }

    /**
     * Only records the output and parameters; FML parses them into a shaped recipe and adds it to
     * the game's crafting manager.
     */
    public static void addRecipe(ItemStack output, Object... params) {
        shapedRecipes.add(new Object[] {check(output, params), params});
    }

    /**
     * Likewise only recorded here, not added to the crafting manager as FML does.
     */
    public static void addShapelessRecipe(ItemStack output, Object... params) {
        shapelessRecipes.add(new Object[] {check(output, params), params});
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        if (input == null || output == null) throw new IllegalArgumentException("null smelting stack");
        smeltingRecipes.add(new Object[] {input, output, xp});
        FurnaceRecipes.func_77602_a().addSmelting(input, output, xp);
    }

    // A recipe with a missing output or ingredient cannot be crafted; refuse it as the game would crash on it.
    private static ItemStack check(ItemStack output, Object[] params) {
        if (output == null) throw new IllegalArgumentException("recipe without output");
        for (Object o : params)
            if (o == null) throw new IllegalArgumentException("null ingredient in recipe for " + output);
        return output;
    }
}
