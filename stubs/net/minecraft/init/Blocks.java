// Stand-in for Minecraft's Blocks, written from the mod's calls; not the game's code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Vanilla blocks the mod names, registered in Block.field_149771_c as "minecraft:<name>". */
public class Blocks {
    /**
     * Each block here is a plain Block, whereas the game builds most of these from subclasses with
     * their own behaviour, such as grass, sand, glass and web, and gives each a numeric block id;
     * this stub assigns none.
     */
    public static final Block field_150348_b = make("stone", "stone", Material.field_151576_e, 1.5F, 10.0F);
    public static final Block field_150349_c = make("grass", "grass", Material.field_151577_b, 0.6F, 0.6F);
    public static final Block field_150346_d = make("dirt", "dirt", Material.field_151578_c, 0.5F, 0.5F);
    public static final Block field_150347_e = make("cobblestone", "stonebrick", Material.field_151576_e, 2.0F, 10.0F);
    public static final Block field_150354_m = make("sand", "sand", Material.sand, 0.5F, 0.5F);
    public static final Block field_150351_n = make("gravel", "gravel", Material.sand, 0.6F, 0.6F);
    public static final Block field_150359_w = make("glass", "glass", Material.glass, 0.3F, 0.3F);
    public static final Block field_150368_y = make("lapis_block", "blockLapis", Material.field_151576_e, 3.0F, 5.0F);
    public static final Block field_150321_G = make("web", "web", Material.web, 4.0F, 4.0F);
    public static final Block field_150340_R = make("gold_block", "blockGold", Material.field_151576_e, 3.0F, 10.0F);
    public static final Block field_150339_S = make("iron_block", "blockIron", Material.field_151576_e, 5.0F, 10.0F);
    public static final Block field_150336_V = make("brick_block", "brick", Material.field_151576_e, 2.0F, 10.0F);
    public static final Block field_150343_Z = make("obsidian", "obsidian", Material.field_151576_e, 50.0F, 2000.0F);
    public static final Block field_150484_ah = make("diamond_block", "blockDiamond", Material.field_151576_e, 5.0F, 10.0F);
    public static final Block field_150435_aG = make("clay", "clay", Material.field_151578_c, 0.6F, 0.6F);
    public static final Block field_150417_aV = make("stonebrick", "stonebricksmooth", Material.field_151576_e, 1.5F, 10.0F);
    public static final Block field_150451_bX = make("redstone_block", "blockRedstone", Material.field_151576_e, 5.0F, 10.0F);
    public static final Block field_150402_ci = make("coal_block", "blockCoal", Material.field_151576_e, 5.0F, 10.0F);

    private static Block make(String id, String name, Material material, float hardness, float resistance) {
        Block b = new Block(material).func_149663_c(name).func_149711_c(hardness).func_149752_b(resistance);
        Block.field_149771_c.func_82595_a("minecraft:" + id, b);
        return b;
    }
}
