/*
 * Boots armour built on ItemArmor with 3 as the armour-slot argument, listed in Init.creativeTab,
 * with one cached icon, the first graphite armour texture layer and graphite accepted for repair.
 */
package com.syvemex.Graphite;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class GraphiteBoots extends ItemArmor {
   public GraphiteBoots(ItemArmor.ArmorMaterial material, int render) {
      super(material, render, 3);
      this.func_77637_a(Init.creativeTab);
      this.func_77655_b("itemGraphiteBoots");
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister iconRegister) {
      this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemGraphiteBoots");
   }

   public IIcon getIcon(ItemStack stack, int pass) {
      return this.field_77791_bV;
   }

   public String getArmorTexture(ItemStack stack, Entity player, int slot, String type) {
      // The same layer-1 path is returned for every stack, wearer, slot and layer type, matching
      // the helmet and chestplate.
      return "carbon_mod:textures/models/armor/graphiteArmorLayer1.png";
   }

   @Override
   public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
      // A fresh one-item Init.graphite stack is built on each call for the comparison; without a
      // match the inherited rule decides.
      return repair.func_77969_a(new ItemStack(Init.graphite)) || super.func_82789_a(toRepair, repair);
   }
}
