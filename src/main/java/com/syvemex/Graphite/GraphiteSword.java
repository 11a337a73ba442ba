/*
 * A sword built on ItemSword that keeps the other graphite items' icon, tab and repair behaviour,
 * and reads the levels of enchantments 66 and 65 on the held stack to add potion effects on each
 * swing and each entity hit.
 */
package com.syvemex.Graphite;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;

public class GraphiteSword extends ItemSword {
   public GraphiteSword(Item.ToolMaterial material) {
      super(material);
      this.func_77637_a(Init.creativeTab);
      this.func_77655_b("itemGraphiteSword");
   }

   @SideOnly(Side.CLIENT)
   public void func_94581_a(IIconRegister iconRegister) {
      this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemGraphiteSword");
   }

   @SideOnly(Side.CLIENT)
   public IIcon getIcon(ItemStack stack, int pass) {
      return this.field_77791_bV;
   }

   public boolean func_77662_d() {
      return true;
   }

   // Enchantment 66 grants a speed effect to the swinger
   public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) {
      int speedLevel = EnchantmentHelper.func_77506_a(66, stack);
      if(speedLevel > 0) {
         // The amplifier equals the enchantment level and the duration is 600 ticks, so a level-2
         // stack gives the swinger effect 1 at amplifier 2 for 30 seconds; this runs on every
         // swing whether or not anything is hit, and the method always returns false.
         entity.func_70690_d(new PotionEffect(1, 600, speedLevel));
      }

      return false;
   }

   // Enchantment 66 speeds up a hit horse (or else the attacker), enchantment 65 slows the target
   public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
      int speedLevel = EnchantmentHelper.func_77506_a(66, stack);
      int slowLevel = EnchantmentHelper.func_77506_a(65, stack);
      // Example: with enchantment 66 at level 1 and 65 at level 3, hitting a horse gives the horse
      // effect 1 and returns true straight away, so the slow step never runs; any other target
      // sends the effect to the player instead.
      if(speedLevel > 0) {
         if(entity instanceof EntityHorse) {
            EntityHorse horse = (EntityHorse)entity;
            horse.func_70690_d(new PotionEffect(1, 600, speedLevel));
            return true;
         }

         player.func_70690_d(new PotionEffect(1, 600, speedLevel));
      }

      // Reached for non-horse targets, or for a horse when enchantment 66 is absent; non-living
      // entities are skipped, and a level-1 stack gives a zombie effect 2 at amplifier 1 for 200
      // ticks.
      if(slowLevel > 0 && entity instanceof EntityLivingBase) {
         EntityLivingBase living = (EntityLivingBase)entity;
         living.func_70690_d(new PotionEffect(2, 200, slowLevel));
      }

      // Every path except the horse case ends here with false.
      return false;
   }

   @Override
   public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
      // Graphite matches return true at once; other stacks fall back to the material's repair
      // rule.
      return repair.func_77969_a(new ItemStack(Init.graphite)) || super.func_82789_a(toRepair, repair);
   }
}
