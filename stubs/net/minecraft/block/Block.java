// Stand-in for Minecraft's Block, written from the mod's calls; not the game's code.
package net.minecraft.block;

import java.util.ArrayList;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    public IIcon field_149761_L;
    private final Material material;
    private float hardness;
    private float resistance;
    private String unlocalizedName;
    private CreativeTabs tab;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) { this.material = material; }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs getCreativeTab() { return tab; }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }
    public Block func_149752_b(float resistance) { this.resistance = resistance; return this; }
    public float getResistance() { return resistance; }

    public void setHarvestLevel(String toolClass, int level) { harvestTool = toolClass; harvestLevel = level; }
    public String getHarvestTool(int meta) { return harvestTool; }
    public int getHarvestLevel(int meta) { return harvestLevel; }

    public Material func_149688_o() { return material; }
    public float func_149712_f(World world, int x, int y, int z) { return hardness; }

    public static boolean func_149680_a(Block a, Block b) { return a != null && a == b; }

    /**
     * Empty here, leaving field_149761_L null; Minecraft registers the block's texture name into
     * it.
     */
    public void func_149651_a(IIconRegister register) {}
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, 0); }

    /** Right-click on the placed block; true = handled. */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }

    /** Drops on break: by default the block itself. */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        // Always one stack of this block, ignoring meta and fortune; Minecraft asks for the
        // dropped item, damage and count, so real drops may differ or be empty.
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        drops.add(new ItemStack(this));
        return drops;
    }

    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {}
    public void func_149664_b(World world, int x, int y, int z, int meta) {}

    public String toString() { return func_149739_a(); }
}
