// Stand-in for Minecraft's BlockContainer, written from the mod's calls; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) { super(material); }

    /** Makes the tile entity of a newly placed block (world, metadata). */
    public abstract TileEntity func_149915_a(World world, int meta);
}
