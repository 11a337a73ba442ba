/*
 * Defines an item in Init.creativeTab whose func_94581_a loads the carbon_mod:itemCoil texture,
 * the same one Coil_8 loads, into field_77791_bV.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Coil_64 extends Item {
    public Coil_64(){
        super();
        this.func_77637_a(Init.creativeTab);
        this.func_77655_b("itemCoil64");
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCoil");
    }

    /**
     * Ignores stack and render pass, and returns null until func_94581_a has run.
     */
    public IIcon getIcon(ItemStack stack, int renderPass){
        return field_77791_bV;
    }



}
