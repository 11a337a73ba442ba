/*
 * Implements an IC2 electric leggings item whose stored energy pays for absorbing damage and,
 * while the per-stack Charge feature is on, is passed each server tick to other electric items the
 * wearer carries. Forge asks getProperties how much to absorb, with a cap derived from the current
 * charge, and damageArmor then drains energyUse per damage point. onArmorTick works from the stack
 * in armor slot 1 and charges electric items in the armor and main inventories from it. Capacity,
 * tier and transfer rate are fixed per item object by the constructor and reported to IC2 through
 * the IElectricItem getters.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.Util.StackUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class ElectricCarbonNanotubeLeggings extends ItemArmor implements ISpecialArmor, IElectricItem {
	/**
	 * Energy drained per damage point in damageArmor, and the divisor for the absorption cap in
	 * getProperties.
	 */
	int energyUse;
	int maxEnergy;
	int tier;
	/**
	 * Both the IC2 transfer limit and the amount offered to each item per tick in onArmorTick.
	 */
	int transferRate;

	public ElectricCarbonNanotubeLeggings(ArmorMaterial material, int energyUse, int maxEnergy, int tier, int transferRate) {
		super(material, 3, 2);

		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemElectricCarbonNanotubeLeggings");
		
		this.energyUse = energyUse;
		this.maxEnergy = maxEnergy;
		this.tier = tier;
		this.transferRate = transferRate;
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeLeggings");
    }
   
	@Override
    public IIcon getIcon(ItemStack stack, int renderPass) {
    	return this.field_77791_bV;
    }
    
	/**
	 * Marks the stored energy as available to other IC2 consumers.
	 */
	@Override
	public boolean canProvideEnergy(ItemStack itemStack) {
		return true;
	}

	/**
	 * The same item serves as both the charged and the empty form, so the stack never changes item
	 * as it fills or drains.
	 */
	@Override
	public Item getChargedItem(ItemStack itemStack) {
		return this;
	}

	@Override
	public Item getEmptyItem(ItemStack itemStack) {
		return this;
	}

	@Override
	public double getMaxCharge(ItemStack itemStack) {
		return maxEnergy;
	}

	@Override
	public int getTier(ItemStack itemStack) {
		return tier;
	}

	@Override
	public double getTransferLimit(ItemStack itemStack) {
		return transferRate;
	}

	/**
	 * Fixed armor bar value, the same whether charged or empty.
	 */
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		return 7;
	}
	
	public void damageArmor(EntityLivingBase entity, ItemStack stack,
			DamageSource source, int damage, int slot) {
		// Costs energyUse for each damage point, e.g. 1000 * 4 = 4000 for 4 damage, and ignores
		// the transfer limit so one hit can drain more than transferRate.
		ElectricItem.manager.discharge(stack, energyUse * damage, tier, true, false, false);
	}
	
	@Override
	public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot) {
		ArmorProperties ret = null;

		// These six sources, matched by comparing the strings from func_76355_l with ==, get
		// priority 10 and ratio 1.0 but an absorption cap of 0.
		if (source.func_76355_l() == DamageSource.field_82728_o.func_76355_l())
			ret = new ArmorProperties(10, 1.0D, 0);
		else if (source.func_76355_l() == DamageSource.field_76366_f.func_76355_l())
			ret = new ArmorProperties(10, 1.0D, 0);
		else if (source.func_76355_l() == DamageSource.field_76379_h.func_76355_l())
			ret = new ArmorProperties(10, 1.0D, 0);
		else if (source.func_76355_l() == DamageSource.field_76369_e.func_76355_l())
			ret = new ArmorProperties(10, 1.0D, 0);
		else if (source.func_76355_l() == DamageSource.field_76380_i.func_76355_l())
			ret = new ArmorProperties(10, 1.0D, 0);
		else if (source.func_76355_l() == DamageSource.field_76368_d.func_76355_l())
			ret = new ArmorProperties(10, 1.0D, 0);
		else {
			int energyPerDamage = energyUse;

			// With energyUse 0 or below the cap stays Integer.MAX_VALUE, so charge puts no limit
			// on absorption.
			int damageLimit = Integer.MAX_VALUE;
			// Cap is 25 * charge / energyUse, truncated: charge 100000 with energyUse 1000 gives
			// 2500, and an empty stack gives 0.
			if (energyPerDamage > 0)
				damageLimit = (int) Math.min(damageLimit, 25D * ElectricItem.manager.getCharge(armor) / energyPerDamage);

			ret = new ArmorProperties(10, 1.0D, damageLimit);
		}
		return ret;
	}
	
	/**
	 * Return the armor texture for the misc slot for the provided armor stack.
	 */
	@Override
	public String getArmorTexture(ItemStack stack, Entity player, int slot,
			String type) {
		return "carbon_mod:textures/models/armor/electricCarbonNanotubeArmorLayer2.png";
	}
	
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {         
        // Charging runs only on the server.
        if(!world.field_72995_K) {
        	
        	// Works from the stack in armor slot 1, not the ticking itemStack, and stops unless it
        	// is these leggings with Charge on.
        	ItemStack leggings = player.func_82169_q(1);
        	if(leggings != null && leggings.func_77973_b() instanceof ElectricCarbonNanotubeLeggings && chargeActive(leggings))
			{
        		InventoryPlayer inventory = player.field_71071_by;
        		
				// Electric items in armor slots get up to transferRate each per tick; any item of
				// this class is skipped.
				for (ItemStack stack : inventory.field_70460_b) {
	        		if (stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof IElectricItem && !(stack.func_77973_b() instanceof ElectricCarbonNanotubeLeggings)) {
	        			
	        			// At least transferRate must remain before each item, so with transferRate
	        			// 1000 and 2500 stored at most two items are served that tick.
	        			if(ElectricItem.manager.canUse(leggings, transferRate))
	        			{
		        			// Tier 4 is passed instead of the tier field; only the amount the
		        			// target actually accepted is discharged, so energy is moved, not
		        			// created.
		        			double energyTransfered = ElectricItem.manager.charge(stack, transferRate, 4 , false, false);
		                    ElectricItem.manager.discharge(leggings, energyTransfered, 4, false, false, false);
	        			}
	        		}
	        	}
				// This loop has no leggings exclusion, so a spare pair carried in the main
				// inventory is charged too.
				for (ItemStack stack : inventory.field_70462_a) {
	        		if (stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof IElectricItem) {
	        			
	        			if(ElectricItem.manager.canUse(leggings, transferRate))
	        			{
		        			double energyTransfered = ElectricItem.manager.charge(stack, transferRate, 4 , false, false);
		                    ElectricItem.manager.discharge(leggings, energyTransfered, 4, false, false, false);
	        			}
	        		}
	        	}
			}
        }
    }
	
	/**
	 * This and the next three methods return a constant 0 or false and read no charge or stack
	 * data.
	 */
	public int func_77619_b() {
	    return 0;
	}
	
	public boolean isRepairable()
    {
        return false;
    }
	
	public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2) {
        return false; 
    }
	
	public boolean isBookEnchantable(ItemStack itemstack1, ItemStack itemstack2)
    {
        return false;        
    }

    /** Switches charge on or off for this stack (KeyPressPacket id 2); it is on until first switched. */
    public void toggleCharge(ItemStack itemStack) {
        StackUtils.toggleFeature(itemStack, "Charge");
    }

    /**
     * Read by onArmorTick on the worn stack; the flag is stored in the stack through StackUtils
     * under the key Charge.
     */
    public boolean chargeActive(ItemStack itemStack) {
        return StackUtils.featureActive(itemStack, "Charge");
    }
}
