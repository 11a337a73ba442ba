// Stand-in for Minecraft's Item, written from the mod's calls; not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

    public IIcon field_77791_bV;
    protected boolean field_77789_bW;
    protected int maxStackSize = 64;
    protected int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;

    public Item() {}

    /** The ItemBlock of a block, made on first use and kept (registered under the block's name if it has one). */
    public static Item func_150898_a(Block block) {
        // Unlike the game, whose lookup only reads the item already registered under the block's
        // name, this stub builds and caches an ItemBlock the first time a block is asked for; a
        // null block gives null.
        Item item = blockItems.get(block);
        if (item == null && block != null) {
            item = new ItemBlock(block);
            blockItems.put(block, item);
            String name = Block.field_149771_c.getNameForObject(block);
            if (name != null && field_150901_e.func_82594_a(name) == null) field_150901_e.func_82595_a(name, item);
        }
        return item;
    }

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public Item func_77656_e(int max) { maxDamage = max; return this; }
    public int func_77612_l() { return maxDamage; }
    public Item func_77625_d(int size) { maxStackSize = size; return this; }
    public int func_77639_j() { return maxStackSize; }

    public int getDamage(ItemStack stack) { return stack.itemDamage; }
    public void setDamage(ItemStack stack, int damage) { stack.itemDamage = Math.max(0, damage); }
    public boolean showDurabilityBar(ItemStack stack) { return maxDamage > 0 && stack.func_77960_j() > 0; }

    public boolean canHarvestBlock(Block block, ItemStack stack) { return false; }
    public float getDigSpeed(ItemStack stack, Block block, int meta) { return 1.0F; }

    /**
     * Empty here, so field_77791_bV stays null; the game's Item registers its icon into that
     * field.
     */
    public void func_94581_a(IIconRegister register) {}
    public IIcon getIcon(ItemStack stack, int pass) { return field_77791_bV; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

    /**
     * The first block along the player's look, from eye height (1.62) up to a reach of 5, or null.
     * The stand-in world has no liquids, so the flag changes nothing here.
     */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        // Samples the ray every 0.01 blocks instead of tracing exact block crossings, so a block
        // the ray only clips at a corner can be missed.
        for (double d = 0; d <= 5; d += 0.01) {
            int x = (int) Math.floor(player.field_70165_t + dx * d);
            int y = (int) Math.floor(player.field_70163_u + 1.62 + dy * d);
            int z = (int) Math.floor(player.field_70161_v + dz * d);
            if (world.func_147439_a(x, y, z) != null) return new MovingObjectPosition(x, y, z);
        }
        return null;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_150295_c("ench", 10).func_74745_c() > 0;
    }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {}
    public int func_77619_b() { return 0; }
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    public boolean isRepairable() { return maxDamage > 0; }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public boolean func_77662_d() { return field_77789_bW; }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
    public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) { return false; }
    /** Hit an entity with the item (stack, target, attacker). */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    /** A block was broken with the item. */
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) { return false; }

    /** Tool material; the values come from EnumHelper.addToolMaterial (or the vanilla constant below). */
    public static class ToolMaterial {
        /**
         * A plain class here rather than the game's enum, so there is no values(), ordinal() or
         * switch over it.
         */
        public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
        private final String name;
        private final int harvestLevel, maxUses, enchantability;
        private final float efficiency, damage;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name; this.harvestLevel = harvestLevel; this.maxUses = maxUses;
            this.efficiency = efficiency; this.damage = damage; this.enchantability = enchantability;
        }
        public String name() { return name; }
        public int getHarvestLevel() { return harvestLevel; }
        public int getMaxUses() { return maxUses; }
        public float getEfficiency() { return efficiency; }
        public float getDamage() { return damage; }
        public int getEnchantability() { return enchantability; }
        public String toString() { return name; }
    }
}
