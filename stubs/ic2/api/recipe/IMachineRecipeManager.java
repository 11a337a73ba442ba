// Stand-in for IC2's machine recipe manager (a class here), written from the mod's calls; not IC2's code.
package ic2.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class IMachineRecipeManager {
    private final List<Object[]> recipes = new ArrayList<Object[]>();

    public void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs) {
        if (input == null || outputs == null || outputs.length == 0)
            throw new IllegalArgumentException("recipe needs an input and at least one output");
        recipes.add(new Object[] {input, new RecipeOutput(metadata, Arrays.asList(outputs))});
    }

    /** First recipe matching the stack (with enough items), its own output, not a copy; shrinks the stack when adjustInput. */
    public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
        if (input == null) return null;
        for (Object[] r : recipes) {
            IRecipeInput in = (IRecipeInput) r[0];
            if (in.matches(input) && input.field_77994_a >= in.getAmount()) {
                if (adjustInput) input.field_77994_a -= in.getAmount();
                return (RecipeOutput) r[1];
            }
        }
        return null;
    }

    /** Each entry = {IRecipeInput, RecipeOutput}, in the order added. */
    public List<Object[]> getRecipes() {
        return java.util.Collections.unmodifiableList(recipes);
    }
}
