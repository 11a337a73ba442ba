/*
 * An axe item built on ItemAxe from the given tool material, listed in Init.creativeTab, drawing
 * one fixed icon and accepting a graphite stack as repair material.
 */
package com.syvemex.Graphite;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class GraphiteAxe extends ItemAxe {
   public GraphiteAxe(Item.ToolMaterial material) {
      super(material);
      this.func_77637_a(Init.creativeTab);
      this.func_77655_b("itemGraphiteAxe");
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister iconRegister) {
      // The icon is registered once under the carbon_mod domain and cached in field_77791_bV,
      // which getIcon returns whatever the stack or render pass.
      this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemGraphiteAxe");
   }

   @SideOnly(Side.CLIENT)
   public IIcon getIcon(ItemStack stack, int pass) {
      return this.field_77791_bV;
   }

   public boolean func_77662_d() {
      return true;
   }

   // Repairable with graphite in addition to the material's default repair item
   @Override
   public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
      // A graphite match returns true at once; any other stack falls through to the material's own
      // repair rule.
      return repair.func_77969_a(new ItemStack(Init.graphite)) || super.func_82789_a(toRepair, repair);
   }
}
