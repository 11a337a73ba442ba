// Stand-in for Minecraft's ItemTool, written from the mod's calls; not the game's code.
package net.minecraft.item;

import java.util.Set;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ItemTool extends Item {
    /** Id of the attack-damage modifier written into "AttributeModifiers". */
    public static final UUID field_111210_e = UUID.nameUUIDFromBytes("stand-in tool modifier".getBytes());

    protected final Item.ToolMaterial toolMaterial;
    protected final Set<Block> effectiveBlocks;
    protected final float efficiency;
    protected final float damageVsEntity;

    public ItemTool(float baseDamage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.toolMaterial = material;
        this.effectiveBlocks = effectiveBlocks;
        this.efficiency = material.getEfficiency();
        this.damageVsEntity = baseDamage + material.getDamage();
        this.maxDamage = material.getMaxUses();
        this.maxStackSize = 1;
    }

    public Item.ToolMaterial getToolMaterial() { return toolMaterial; }
    public float getDamageVsEntity() { return damageVsEntity; }

    /** Whether the tool digs this block at its material's efficiency (subclasses add block materials). */
    protected boolean isEffectiveOn(Block block) { return effectiveBlocks.contains(block); }

    /**
     * Forge's tool also counts a block as effective when its harvest tool and level match this
     * tool, which this stub ignores; efficiency is the material's value either way.
     */
    public float getDigSpeed(ItemStack stack, Block block, int meta) { return isEffectiveOn(block) ? efficiency : 1.0F; }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {
        if (block.func_149712_f(world, x, y, z) != 0.0F) stack.func_77972_a(1, entity);
        return true;
    }

    public int func_77619_b() { return toolMaterial.getEnchantability(); }
    public boolean func_77662_d() { return true; }
}
