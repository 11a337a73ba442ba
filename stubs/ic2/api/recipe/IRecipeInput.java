// Stand-in for IC2's IRecipeInput, written from the mod's calls; not IC2's code.
package ic2.api.recipe;

import java.util.List;
import net.minecraft.item.ItemStack;

public interface IRecipeInput {
    boolean matches(ItemStack subject);

    int getAmount();

    List<ItemStack> getInputs();
}
