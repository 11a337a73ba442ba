/*
 * Defines a wearable electric helmet item that stores its charge on its own stack and loses charge
 * when the armor takes damage. Each armor tick, when world.field_72995_K is false, it runs four
 * steps in order: removal of listed potion effects, air restoration, auto feeding from the main
 * inventory, and a solar charging step that splits one energy budget across the player's electric
 * items. The first three steps are switched by boolean NBT flags on the stack. The toggle methods
 * flip these flags and the matching query methods read them, and KeyPressPacket calls them through
 * the HelmetElectricCarbon interface.
 */
package com.syvemex.IC2;

import java.util.Iterator;

import com.syvemex.Mod.Init;
import com.syvemex.ModUtils.StackUtils;
import com.syvemex.Value.ConfigValues;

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
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Every charge and discharge goes through the IC2 ElectricItem.manager. Capacity, tier, rate and
 * feature costs are read from ConfigValues on each call rather than stored per stack.
 */
public class SolarElectricCarbonNanotubeHelmetv4 extends ItemArmor implements ISpecialArmor, IElectricItem, HelmetElectricCarbon{

	public SolarElectricCarbonNanotubeHelmetv4(ArmorMaterial armorMaterial) {
		super(armorMaterial, 3, 0);
		func_77637_a(Init.creativeTab);
		func_77655_b("itemSolarElectricCarbonNanotubeHelmetv4");
	}

	/**
	 * The icon registered here is stored in field_77791_bV, and getIcon returns it for every
	 * render pass and every stack.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:" + "itemSolarCarbonNanotubeHelmetv4");
	}
	
	@Override
	public IIcon getIcon(ItemStack itemstack, int renderPass){
		return field_77791_bV;
	}

    public boolean canProvideEnergy(ItemStack itemStack) {
        return true;
    }

    /**
     * The charged and empty forms are this same item, so the charge level stays in the stack and
     * the item never swaps.
     */
    public Item getChargedItem(ItemStack itemStack) {
        return this;
    }
    
    public Item getEmptyItem(ItemStack itemStack) {
        return this;
    }

    public double getMaxCharge(ItemStack itemStack) {
        return ConfigValues.carbonNanotubeArmorEnergyStorage;
    }

    public int getTier(ItemStack itemStack) {
        return ConfigValues.carbonNanotubeArmorTier;
    }

    public double getTransferLimit(ItemStack itemStack) {
        return ConfigValues.carbonNanotubeArmorTransferRate;
    }
    
    /**
     * The armor bar points for this piece are fixed at 5, whatever the charge.
     */
    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
    	return 5;
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if(!world.field_72995_K) {
			InventoryPlayer inv = player.field_71071_by;
			
			//Potion removal
			if(this.pRemoveActive(itemStack)) {
				// Effects are checked in the order of ElectricArmorCommon.potionRemove. Each one
				// the player has is removed only if the charge covers that effect's own cost from
				// potionRemovalCost. When charge runs low, earlier entries are cleared and later
				// ones stay.
				Iterator<Integer> iter = ElectricArmorCommon.potionRemove.iterator();
				while(iter.hasNext()) {
					Integer potionId = iter.next();
					if(player.func_82165_m(potionId) && ElectricItem.manager.canUse(itemStack, ElectricArmorCommon.potionRemovalCost.get(potionId))) {
						player.func_82170_o(potionId);
						ElectricItem.manager.discharge(itemStack, ElectricArmorCommon.potionRemovalCost.get(potionId), 4, false, false, false);
					}
				}
			}
					
			//Air Restoration
			ItemStack helmet = player.func_82169_q(3);
			// The air flag is read from itemStack, but the stack from player.func_82169_q(3) must
			// also be this helmet type. The charge check and the discharge both act on that stack.
			if(this.airActive(itemStack) && helmet != null && helmet.func_77973_b() != null && helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmetv4) {			
				// Acts only when func_70086_ai returns exactly 0. It then sets the value to 300
				// and charges carbonNanotubeAirRestoreCost once per refill, not on every tick.
				if (player.func_70086_ai() == 0 && ElectricItem.manager.canUse(helmet, ConfigValues.carbonNanotubeAirRestoreCost)) {
	    			player.func_70050_g(300);
	    			ElectricItem.manager.discharge(helmet, ConfigValues.carbonNanotubeAirRestoreCost, 4, false, false, false);
	    		}
			}
		
			//Auto feed
			if(this.aFeedActive(itemStack) && player.func_71024_bL().func_75116_a() < ConfigValues.carbonNanotubeFoodEatLevel) {
				int foodSlot = 0;
				for(ItemStack stack : inv.field_70462_a) {
					if(stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof ItemFood && ElectricItem.manager.canUse(helmet, ConfigValues.carbonNanotubeFoodEatCost) && player.func_71024_bL().func_75116_a() < ConfigValues.carbonNanotubeFoodEatLevel) {
						ItemFood food = (ItemFood)stack.func_77973_b();
						// Eating takes the one item from the stack.
						food.func_77654_b(stack, world, player);
						// foodSlot is the slot index of the current stack, so the stack is written
						// back to its own slot, or the slot is emptied once the stack is eaten up.
						inv.field_70462_a[foodSlot] = stack.field_77994_a > 0 ? stack : null;
						
						ElectricItem.manager.discharge(helmet, ConfigValues.carbonNanotubeFoodEatCost, 4, false, false, false);
					}
					// Incremented for every slot, including empty and non-food ones, so it stays
					// equal to the index of stack.
					foodSlot++;
				}
			}
		
			//Charging engine
			if(world.func_72937_j((int)player.field_70165_t, (int)player.field_70163_u+2, (int)player.field_70161_v)) {
				// The day or night production value becomes one budget that is shared by every
				// item charged this tick.
				double energy = (world.func_72935_r() ? ConfigValues.advancedSolarPanelv4EnergyProduction : ConfigValues.advancedSolarPanelv4EnergyProductionNight);
				// Each charge call returns the amount the item accepted, and that amount is taken
				// off the budget. Stacks in field_70460_b are therefore filled first, and main
				// inventory items get only the remainder. For example, with a budget of 100, if
				// the first item takes 60, at most 40 is left for the rest.
				for(ItemStack stack : inv.field_70460_b) {
					if(stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof IElectricItem) {
						double energyTransfered = ElectricItem.manager.charge(stack, energy, 4, false, false);
						energy -= energyTransfered;
					}
				}
				for(ItemStack stack : inv.field_70462_a) {
					if(stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof IElectricItem) {
						double energyTransfered = ElectricItem.manager.charge(stack, energy, 4, false, false);
						energy -= energyTransfered;
					}
				}
			}
		}
	}
	
    /**
     * Handles the Armor damage being taken, use this to drain the power from energy items.
     * 
     * @param itemStack The Armor Itemstack, Made not null for your convenience
     * @param damage The amount of damage the armor is suppose to take.
     * @param source The damage source
     */
    @Override
	public void damageArmor(EntityLivingBase entity, ItemStack itemStack, DamageSource source, int damage, int slot) {
    	// The drain is carbonNanotubeArmorEnergyUse per damage point, at the configured tier. The
    	// first true argument ignores the transfer limit, so one hit can take more than
    	// getTransferLimit allows.
    	ElectricItem.manager.discharge(itemStack, (ConfigValues.carbonNanotubeArmorEnergyUse*damage), ConfigValues.carbonNanotubeArmorTier, true, false, false);
	}
    
	
	
	@Override
	public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot) {
		// The six listed sources are matched by their func_76355_l value and fall to the else
		// branch, where the armor can absorb nothing. Every other source gets the charge-limited
		// cap.
		if (!(source.func_76355_l() == DamageSource.field_82728_o.func_76355_l() 
			|| source.func_76355_l() == DamageSource.field_76366_f.func_76355_l() 
			|| source.func_76355_l() == DamageSource.field_76379_h.func_76355_l() 
			|| source.func_76355_l() == DamageSource.field_76369_e.func_76355_l() 
			|| source.func_76355_l() == DamageSource.field_76380_i.func_76355_l() 
			|| source.func_76355_l() == DamageSource.field_76368_d.func_76355_l())) {
		
			int energyPerDamage = ConfigValues.carbonNanotubeArmorEnergyUse;

			int damageLimit = Integer.MAX_VALUE;

			if (energyPerDamage > 0)
			{
				// The cap is 25 times the stored charge divided by the energy per point. For
				// example, a charge of 10000 at 1000 per point gives a cap of 250. If
				// energyPerDamage is 0 or less, the cap stays Integer.MAX_VALUE.
				damageLimit = (int)Math.min(damageLimit, 25D * ElectricItem.manager.getCharge(armor) / energyPerDamage);
			}

			// Forge ArmorProperties takes a priority, an absorb ratio and an absorb maximum. A
			// ratio of 1.0 lets this piece take the whole hit, up to damageLimit.
			return new ArmorProperties(10, 1.0D, damageLimit);
		} else {
			return new ArmorProperties(10, 1.0D, 0);
		}
    }
	

	@Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
		return "carbon_mod:textures/models/armor/solarCarbonNanotubeArmorv4.png";
	}
	
	@Override
	public int func_77619_b(){
		return  0;
	}
	
	@Override
	public boolean isRepairable()
	{
		return false;
	}
	
	@Override
	public boolean func_82789_a(ItemStack itemstack1, ItemStack itemstack2){
		return false;
    }
    
	@Override
	public boolean isBookEnchantable(ItemStack itemstack1, ItemStack itemstack2){
		return false;
    }
	
	/**
	 * Toggle Potion Removal
	 * @param itemStack The ItemStack
	 */
	public void togglePRemove(ItemStack itemStack) {
		// The flag is negated and written back under the same key, so each call flips it. The new
		// value takes effect on the next armor tick.
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		nbt.func_74757_a("pRActive", !nbt.func_74767_n("pRActive"));
	}
	
	/**
	 * Is Potion Removal Active
	 * @param itemStack The ItemStack
	 */
	public boolean pRemoveActive(ItemStack itemStack) {
		// Read on every armor tick, and read again by KeyPressPacket right after a toggle to pick
		// the chat colour.
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		return nbt.func_74767_n("pRActive");
	}

	/**
	 * Toggle Auto Feed
	 * @param itemStack The ItemStack
	 */
	public void toggleAFeed(ItemStack itemStack) {
		// Same flip pattern as togglePRemove, under the aFeedActive key.
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		nbt.func_74757_a("aFeedActive", !nbt.func_74767_n("aFeedActive"));
	}
	
	/**
	 * Is Auto Feed Active
	 * @param itemStack The ItemStack
	 */
	public boolean aFeedActive(ItemStack itemStack) {
		// Gates the auto feed step in onArmorTick.
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		return nbt.func_74767_n("aFeedActive");
	}
	
	/**
	 * Toggle Auto Air
	 * @param itemStack The ItemStack
	 */
	public void toggleAir(ItemStack itemStack) {
		// Same flip pattern, under the airActive key.
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		nbt.func_74757_a("airActive", !nbt.func_74767_n("airActive"));
	}
	
	/**
	 * Is Air Active
	 * @param itemStack The ItemStack
	 */
	public boolean airActive(ItemStack itemStack) {
		// Gates air restoration. The read is on this stack, while the cost is charged to the stack
		// from player.func_82169_q(3).
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		return nbt.func_74767_n("airActive");
	}
}
