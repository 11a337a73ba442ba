// Stand-in for IC2's Recipes, written from the mod's calls; not IC2's code.
package ic2.api.recipe;

public class Recipes {
    public static IMachineRecipeManager compressor = new IMachineRecipeManager();
    public static IMachineRecipeManager macerator = new IMachineRecipeManager();
    public static IMachineRecipeManager extractor = new IMachineRecipeManager();
}
