/*
 * Defines an item with no use behavior of its own: the constructor puts it in Init.creativeTab and
 * names it, and on the client it registers one texture.
 */
package com.syvemex.Transmutation;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class TransmutationShard extends Item{
    public TransmutationShard (){
        this.func_77637_a(Init.creativeTab);
        this.func_77655_b("itemTransmutationShard");
    }
    /**
     * The same registered icon is returned for every stack and render pass.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister){
        this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemTransmutationShard");
    }
    @SideOnly(Side.CLIENT)
    public IIcon getIcon (ItemStack stack, int pass){
        return this.field_77791_bV;
    }
}
