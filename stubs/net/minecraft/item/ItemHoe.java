// Stand-in for Minecraft's ItemHoe, written from the mod's calls; not the game's code.
package net.minecraft.item;

public class ItemHoe extends Item {
    protected final Item.ToolMaterial toolMaterial;

    public ItemHoe(Item.ToolMaterial material) {
        this.toolMaterial = material;
        this.maxDamage = material.getMaxUses();
        this.maxStackSize = 1;
    }

    public Item.ToolMaterial getToolMaterial() { return toolMaterial; }
    public boolean func_77662_d() { return true; }
}
