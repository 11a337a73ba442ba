// Stand-in for Minecraft's Items, written from the mod's calls; not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;

/** Vanilla items the mod names, registered in Item.field_150901_e as "minecraft:<name>". */
public class Items {
    /**
     * The game's coal item has a charcoal subtype; here coal is a plain Item with none.
     */
    public static final Item field_151044_h = make("coal", new Item().func_77655_b("coal"));
    public static final Item field_151045_i = make("diamond", new Item().func_77655_b("diamond"));
    public static final Item field_151042_j = make("iron_ingot", new Item().func_77655_b("ingotIron"));
    public static final Item field_151047_v = make("diamond_shovel", new ItemSpade(Item.ToolMaterial.EMERALD).func_77655_b("shovelDiamond"));
    public static final Item field_151046_w = make("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.EMERALD).func_77655_b("pickaxeDiamond"));
    public static final Item field_151056_x = make("diamond_axe", new ItemAxe(Item.ToolMaterial.EMERALD).func_77655_b("hatchetDiamond"));
    public static final Item field_151145_ak = make("flint", new Item().func_77655_b("flint"));
    /**
     * The game's bucket, fishing rod, fish and potion classes place water, cast a line, hold fish
     * subtypes or carry effects; these plain items and plain food do none of that.
     */
    public static final Item field_151131_as = make("water_bucket", new Item().func_77625_d(1).func_77655_b("bucketWater"));
    public static final Item field_151116_aA = make("leather", new Item().func_77655_b("leather"));
    public static final Item field_151112_aM = make("fishing_rod", new Item().func_77656_e(64).func_77625_d(1).func_77655_b("fishingRod"));
    public static final Item field_151115_aP = make("fish", new ItemFood(2, 0.1F, false).func_77655_b("fish"));
    public static final Item field_151078_bh = make("rotten_flesh", new ItemFood(4, 0.1F, true).func_77655_b("rottenFlesh"));
    public static final Item field_151068_bn = make("potion", new Item().func_77625_d(1).func_77655_b("potion"));
    public static final Item field_151069_bo = make("glass_bottle", new Item().func_77655_b("glassBottle"));
    public static final Item field_151156_bN = make("nether_star", new Item().func_77655_b("netherStar"));
    public static final Item field_151166_bC = make("emerald", new Item().func_77655_b("emerald"));

    private static Item make(String id, Item item) {
        Item.field_150901_e.func_82595_a("minecraft:" + id, item);
        return item;
    }
}
