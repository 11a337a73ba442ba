// Stand-in for IC2's IC2Items, written from the mod's calls; not IC2's code.
package ic2.api.item;

import ic2.core.IC2;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class IC2Items {
    /** A fresh stack of IC2's item of that name (made by IC2.setUp), or null if unknown. */
    public static ItemStack getItem(String name) {
        Item item = IC2.items.get(name);
        return item == null ? null : new ItemStack(item);
    }
}
