/*
 * Defines the chestplate piece, and of the four pieces shown only this one applies the set bonus.
 * On each armor tick it checks all four armor slots and, when each holds its matching piece,
 * reapplies six potion effects.
 */
package com.syvemex.Armor;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class EmeraldChestplate extends ItemArmor{
	
	public EmeraldChestplate(ArmorMaterial material, int render) {
		super(material, render, 1);
		func_77637_a(Init.creativeTab);
		func_77655_b("itemEmeraldChestplate");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemEmeraldChestplate");
	}
	
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return field_77791_bV;
	}
	
	@Override
	public String getArmorTexture(ItemStack stack,Entity player,int slot,String type) {
		return "carbon_mod:textures/models/armor/emeraldArmorLayer1.png";
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		
		// A stack that matches a new Items.field_151166_bC stack through func_77969_a always
		// repairs; anything else falls back to the superclass check. The repair stack must be
		// non-null.
		return (repair.func_77969_a(new ItemStack(Items.field_151166_bC))) ? true : super.func_82789_a(toRepair, repair);
		
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if (!world.field_72995_K) {
			// Slots 3 to 0 are checked in turn for helmet, chestplate, leggings and boots. Each
			// null test comes first, so an empty slot ends the chain instead of throwing.
			if (player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() instanceof EmeraldHelmet) {
				if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() instanceof EmeraldChestplate) {
					if (player.func_82169_q(1) != null && player.func_82169_q(1).func_77973_b() instanceof EmeraldLeggings) {
						if (player.func_82169_q(0) != null && player.func_82169_q(0).func_77973_b() instanceof EmeraldBoots) {
							// Each effect lasts 100 ticks at amplifier 2. Because this reruns
							// while the set is worn, the duration stays topped up, and it runs out
							// about 100 ticks after any piece comes off.
							player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 2));
							player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 100, 2));
							player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 100, 2));
							player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 100, 2));
							player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 2));
							player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, 2));
						}
					}
				}
			}
		}
	}

}
