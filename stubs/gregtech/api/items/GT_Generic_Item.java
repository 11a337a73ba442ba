// Stand-in for GregTech's GT_Generic_Item, written from the mod's calls; not GregTech's code.
package gregtech.api.items;

import net.minecraft.item.Item;

// Only the static item registry inherited from Item (field_150901_e) is used by the mod.
public class GT_Generic_Item extends Item {
}
