// Stand-in for IC2's core setup, written from the mod's calls; not IC2's code.
package ic2.core;

import cpw.mods.fml.common.FMLCommonHandler;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.Recipes;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class IC2 {
    public static final String MODID = "IC2";
    /** IC2's own items by IC2Items name, filled by setUp. */
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    /**
     * Only these names are created, so IC2Items.getItem returns null for any other IC2 item, which
     * the real IC2 would provide.
     */
    private static final String[] NAMES = {"advancedCircuit", "advancedMachine", "lapotronCrystal",
        "plantBall", "iridiumDrill", "coalDust", "solarPanel", "replicator", "quantumLeggings",
        "quantumHelmet", "quantumBoots", "quantumBodyarmor", "overclockerUpgrade", "nuclearReactor",
        "nanoSaber", "macerator", "iridiumPlate", "electroFurnace", "ejectorUpgrade", "coil",
        "coalChunk", "chainsaw"};
    private static boolean done;

    public static synchronized void setUp() {
        if (done) return;
        done = true;
        for (String name : NAMES) {
            // Each one is a bare Item with no behavior, unlike IC2's real drill, armor and saber
            // items.
            Item item = new Item().func_77655_b(name);
            items.put(name, item);
            Item.field_150901_e.func_82595_a(MODID + ":" + name, item);
        }
        // IC2's own macerator recipe: coal block -> 9 coal dust.
        Recipes.macerator.addRecipe(new IRecipeInput() {
            public boolean matches(ItemStack subject) {
                return subject != null && new ItemStack(Blocks.field_150402_ci).func_77969_a(subject);
            }

            public int getAmount() { return 1; }

            public List<ItemStack> getInputs() {
                List<ItemStack> list = new ArrayList<ItemStack>();
                list.add(new ItemStack(Blocks.field_150402_ci));
                return list;
            }
        }, null, new ItemStack(items.get("coalDust"), 9));
        FluidRegistry.registerFluid(new Fluid("ic2uumatter"));
        EnergyNet net = new EnergyNet();
        MinecraftForge.EVENT_BUS.register(net);
        FMLCommonHandler.instance().bus().register(net);
    }
}
