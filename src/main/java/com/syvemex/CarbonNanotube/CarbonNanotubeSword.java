/*
 * Sword item of a caller-supplied ToolMaterial with the same creative tab, icon and
 * Init.carbonNanotube repair as the other tools. It also reads two enchantment levels from the
 * stack and turns them into potion effects when swung and when striking an entity.
 */
package com.syvemex.CarbonNanotube;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;

public class CarbonNanotubeSword extends ItemSword {

	public CarbonNanotubeSword(ToolMaterial material) {
		super(material);
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemCarbon Nanotube Sword");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCarbonNanotubeSword");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}
	
	@Override
	public boolean func_77662_d() {
		return true;
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) {
		// A level above zero is passed straight as the third argument, so level 2 gives the
		// swinger new PotionEffect(1, 600, 2).
		int speedLevel = EnchantmentHelper.func_77506_a(66, stack);
		
		// potion 1: speed
		if(speedLevel > 0)
			entity.func_70690_d(new PotionEffect(1, 600, speedLevel));
		
		return false;	
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		int speedLevel = EnchantmentHelper.func_77506_a(66, stack);
		int slowLevel = EnchantmentHelper.func_77506_a(65, stack);
		
		// With a speed level, a struck horse gets the effect and the method returns true at once,
		// so a horse is never slowed; for any other target the player gets the effect instead.
		if(speedLevel > 0){
			if(entity instanceof EntityHorse){
				EntityHorse horse = (EntityHorse)entity;
				horse.func_70690_d(new PotionEffect(1, 600, speedLevel));
				return true;
			} else {
				player.func_70690_d(new PotionEffect(1, 600, speedLevel));
			}
		}
		
		// potion 2: slowness on the struck entity
		if(slowLevel > 0 && entity instanceof EntityLivingBase){
			// Only living targets are slowed; level 1 gives new PotionEffect(2, 200, 1), a third
			// of the speed duration.
			EntityLivingBase livingEntity = (EntityLivingBase)entity;
			livingEntity.func_70690_d(new PotionEffect(2, 200, slowLevel));
		}
		
		return false;	
	}
	
	@Override
	public boolean func_82789_a(ItemStack item, ItemStack fixer) {
		return fixer.func_77969_a(new ItemStack(Init.carbonNanotube)) ? true : super.func_82789_a(item, fixer);
	
	}
	
}
