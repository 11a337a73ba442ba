// Stand-in for Minecraft's ItemBlock, written from the mod's calls; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    /** The block this item places. */
    public final Block field_150939_a;

    public ItemBlock(Block block) { this.field_150939_a = block; }

    public String func_77658_a() { return field_150939_a.func_149739_a(); }
}
