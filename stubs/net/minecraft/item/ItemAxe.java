// Stand-in for Minecraft's ItemAxe, written from the mod's calls; not the game's code.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemAxe extends ItemTool {
    public ItemAxe(Item.ToolMaterial material) { super(3.0F, material, new HashSet<Block>()); }

    public boolean canHarvestBlock(Block block, ItemStack stack) { return block.func_149688_o() == Material.field_151575_d; }
    protected boolean isEffectiveOn(Block block) { return super.isEffectiveOn(block) || canHarvestBlock(block, null); }
}
