/*
 * A plain item with no behaviour beyond being listed in Init.creativeTab and drawing one fixed
 * carbon_mod icon.
 */
package com.syvemex.Graphite;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class GraphiteIngot extends Item {
   public GraphiteIngot() {
      this.func_77637_a(Init.creativeTab);
      this.func_77655_b("itemGraphiteIngot");
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister iconRegister) {
      // Stored once at registration and returned unchanged by getIcon for every stack and render
      // pass.
      this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemGraphiteIngot");
   }

   public IIcon getIcon(ItemStack stack, int pass) {
      return this.field_77791_bV;
   }
}
