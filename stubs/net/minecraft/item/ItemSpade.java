// Stand-in for Minecraft's ItemSpade, written from the mod's calls; not the game's code.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) { super(1.0F, material, new HashSet<Block>()); }

    /**
     * The game's spade harvests only snow, not ground or grass.
     */
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        Material m = block.func_149688_o();
        return m == Material.field_151578_c || m == Material.field_151577_b;
    }
    protected boolean isEffectiveOn(Block block) {
        return super.isEffectiveOn(block) || canHarvestBlock(block, null) || block.func_149688_o() == Material.sand;
    }
}
