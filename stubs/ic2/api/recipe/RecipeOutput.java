// Stand-in for IC2's RecipeOutput, written from the mod's calls; not IC2's code.
package ic2.api.recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class RecipeOutput {
    public final List<ItemStack> items;
    public final NBTTagCompound metadata;

    public RecipeOutput(NBTTagCompound metadata, List<ItemStack> items) {
        this.metadata = metadata;
        this.items = Collections.unmodifiableList(new ArrayList<ItemStack>(items));
    }
}
