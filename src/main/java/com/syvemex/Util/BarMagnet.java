/*
 * Defines an item that only carries a creative-tab entry, a name and a single texture; it has no
 * use behavior, and getIcon returns the same icon for any stack or pass.
 */
package com.syvemex.Util;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BarMagnet extends Item{
    public BarMagnet(){
        this.func_77637_a(Init.creativeTab);
        this.func_77655_b("itemBarMagnet");
    }
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister){
        this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemBarMagnet");
    }
    @Override
    public IIcon getIcon (ItemStack stack, int pass){
        return this.field_77791_bV;
    }
}
