// Stand-in for Minecraft's ItemSword, written from the mod's calls; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ItemSword extends Item {
    protected final Item.ToolMaterial toolMaterial;
    protected final float damageVsEntity;

    public ItemSword(Item.ToolMaterial material) {
        this.toolMaterial = material;
        this.damageVsEntity = 4.0F + material.getDamage();
        this.maxDamage = material.getMaxUses();
        this.maxStackSize = 1;
    }

    public Item.ToolMaterial getToolMaterial() { return toolMaterial; }
    public float getDamageVsEntity() { return damageVsEntity; }

    public boolean canHarvestBlock(Block block, ItemStack stack) { return block == Blocks.field_150321_G; }
    /**
     * The game gives 1.5 only to plant-like, leaf and gourd blocks and 1.0 to the rest; this stub
     * gives 1.5 to every block but web.
     */
    public float getDigSpeed(ItemStack stack, Block block, int meta) { return block == Blocks.field_150321_G ? 15.0F : 1.5F; }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {
        if (block.func_149712_f(world, x, y, z) != 0.0F) stack.func_77972_a(2, entity);
        return true;
    }

    public int func_77619_b() { return toolMaterial.getEnchantability(); }
    public boolean func_77662_d() { return true; }
}
