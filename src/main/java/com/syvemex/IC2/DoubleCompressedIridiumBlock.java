/*
 * Defines a plain solid block whose func_149651_a loads
 * carbon_mod:blockDoubleCompressedIridiumBlock into field_149761_L, which func_149691_a returns
 * for every side and meta.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class DoubleCompressedIridiumBlock extends Block {
    public DoubleCompressedIridiumBlock() {
        super(Material.field_151576_e);
        this.func_149711_c(1000.0f);
        this.func_149647_a(Init.creativeTab);
        this.func_149663_c("blockDouble Compressed Iridium Block");
        setHarvestLevel("pickaxe", 3);
        // Passes 1000.0f, where CompressedIridiumBlock passes 100.0f to the same call.
        this.func_149752_b(1000.0f);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("carbon_mod:blockDoubleCompressedIridiumBlock");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Side and meta are ignored, so all six faces share one icon.
        return this.field_149761_L;
    }
}
