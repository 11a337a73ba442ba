/*
 * Defines a stone-material block in Init.creativeTab with one texture for every side and metadata;
 * hardness is 1.0 and it needs a pickaxe of harvest level 1.
 */
package com.syvemex.Util;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class CharcoalBlock extends Block {
    public CharcoalBlock(){
        super(Material.field_151576_e);
        this.func_149647_a(Init.creativeTab);
        this.func_149663_c("blockCharcoalBlock");
        this.func_149711_c(1.0F);
        this.setHarvestLevel("pickaxe", 1);
        // The block stores this value times three, so 50 becomes 150.
        this.func_149752_b(50);
    }
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("carbon_mod:blockCharcoal");
    }
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        return this.field_149761_L;
    }
}
