// Stand-in for Minecraft's ItemPickaxe, written from the mod's calls; not the game's code.
package net.minecraft.item;

import java.util.HashSet;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(Item.ToolMaterial material) { super(2.0F, material, new HashSet<Block>()); }

    public boolean canHarvestBlock(Block block, ItemStack stack) { return block.func_149688_o() == Material.field_151576_e; }
    protected boolean isEffectiveOn(Block block) { return super.isEffectiveOn(block) || canHarvestBlock(block, null); }
}
