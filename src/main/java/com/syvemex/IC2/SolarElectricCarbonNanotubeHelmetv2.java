/*
 * Implements a chargeable helmet. Each armor tick runs in a fixed order: it removes listed potion
 * effects, calls func_70050_g(300) when func_70086_ai is 0, and passes ItemFood stacks from
 * field_70462_a to func_77654_b. Then, while func_72937_j holds at the wearer's block, it charges
 * field_70460_b items ahead of field_70462_a items at the v2 config rates. Effect ids and their
 * costs live in two static collections that the constructor fills. Damage is absorbed up to a
 * limit tied to the charge, and it is paid for in charge.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class SolarElectricCarbonNanotubeHelmetv2 extends ItemArmor implements ISpecialArmor, IElectricItem, HelmetElectricCarbon {

	/**
	 * The constructor sets each of these once: maxEnergy and transferRate come back as the maximum
	 * charge and the transfer limit. tier is reported by getTier and used when damage discharges,
	 * and energyUse is the charge taken per damage point.
	 */
	int maxEnergy;
	int transferRate;
	int energyUse;
	int tier;

	public SolarElectricCarbonNanotubeHelmetv2(ArmorMaterial armorMaterial,int energyPerDamage, int maxCharge, int tier, int transferRate) {
		super(armorMaterial, 3, 0);
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemSolarElectricCarbonNanotubeHelmetv2");
		this.energyUse = energyPerDamage;
		this.maxEnergy = maxCharge;
		this.tier = tier;
		this.transferRate = transferRate;

		// The map and list are static and shared by every instance, so each construction puts the
		// same costs again and appends the four ids once more.
		potionRemovalCost.put(Potion.field_76436_u.field_76415_H,10000);
		potionRemovalCost.put(24,10000);
		potionRemovalCost.put(Potion.field_82731_v.field_76415_H,25000);
		potionRemovalCost.put(Potion.field_76421_d.field_76415_H,1000);

		// onArmorTick visits these ids in insertion order, and each one must also be a key in
		// potionRemovalCost, since its cost is unboxed from get.
		potionRemove.add(Potion.field_76436_u.field_76415_H);
		potionRemove.add(24);
		potionRemove.add(Potion.field_82731_v.field_76415_H);
		potionRemove.add(Potion.field_76421_d.field_76415_H);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemSolarCarbonNanotubeHelmetv2");
	}
	@Override
	public IIcon getIcon(ItemStack itemStack, int pass){
		return this.field_77791_bV;
	}

	@Override
	public boolean canProvideEnergy(ItemStack itemStack)
	{
		return true;
	}

	@Override
	public Item getChargedItem(ItemStack itemStack)
	{
		return this;
	}

	@Override
	public Item getEmptyItem(ItemStack itemStack)
	{
		return this;
	}

	@Override
	public double getMaxCharge(ItemStack itemStack)
	{
		return maxEnergy;
	}

	@Override
	public int getTier(ItemStack itemStack)
	{
		return tier;
	}

	@Override
	public double getTransferLimit(ItemStack itemstack)
	{
		return transferRate;
	}

	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		return 5;
	}

	private static final Map<Integer, Integer> potionRemovalCost = new HashMap<Integer, Integer>();
	private static final ArrayList<Integer> potionRemove = new ArrayList<Integer>();

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		InventoryPlayer inventory = player.field_71071_by;

		// An effect is removed only while canUse says this stack holds at least that effect's
		// cost, and the cost is then taken.
		for (Integer potionId : potionRemove) {
			// Ids are checked independently, so lacking charge for one effect does not block a
			// cheaper later one: 5000 charge skips a 25000 cost yet pays a 1000 one.
			if (pRemoveActive(itemStack) && player.func_82165_m(potionId)) {
				if (ElectricItem.manager.canUse(itemStack, potionRemovalCost.get(potionId))) {
					player.func_82170_o(potionId);
					ElectricItem.manager.discharge(itemStack, potionRemovalCost.get(potionId), 4, false, false, false);
				}
			}
		}
		// This step runs only when slot 3 holds a SolarElectricCarbonNanotubeHelmetv2, func_70086_ai is
		// 0 and 1000 can be spent. Each run takes 1000 at tier 4.
		ItemStack helmet = player.func_82169_q(3);
		if (helmet != null && helmet.func_77973_b() != null && helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmetv2
				&& airActive(itemStack) && player.func_70086_ai() == 0 && ElectricItem.manager.canUse(helmet, Init.AIR_RESTORE_COST)) {
			player.func_70050_g(300);
			ElectricItem.manager.discharge(helmet, Init.AIR_RESTORE_COST, 4, false, false, false);
		}

		// The hunger test runs once before the loop and again for each food stack, so eating halts
		// once func_75116_a reaches Init.FOOD_EAT_LEVEL, even if later slots hold food.
		if (aFeedActive(itemStack) && player.func_71024_bL().func_75116_a() < Init.FOOD_EAT_LEVEL) {
			int foodSlot = 0;
			// foodSlot follows the array index, so each write-back lands in the slot it was read
			// from. Each food stack needs 10000 available.
			for (ItemStack slotStack : inventory.field_70462_a) {
				if (slotStack != null && slotStack.func_77973_b() != null && slotStack.func_77973_b() instanceof ItemFood) {
					if (ElectricItem.manager.canUse(helmet, Init.EAT_FOOD_COST) && player.func_71024_bL().func_75116_a() < Init.FOOD_EAT_LEVEL) {
						ItemFood food = (ItemFood)slotStack.func_77973_b();
						food.func_77654_b(slotStack, world, player);
						slotStack.func_77979_a(0);
						// A stack with field_77994_a still above 0 goes back into its slot; one at
						// 0 leaves the slot null, so no empty stack stays behind.
						inventory.field_70462_a[foodSlot] = slotStack.field_77994_a > 0 ? slotStack : null;
						ElectricItem.manager.discharge(helmet, Init.EAT_FOOD_COST, 4, false, false, false);
					}
				}
				foodSlot++;
			}
		}

		// The (int) casts truncate toward zero, so a position of z = -0.7 is tested at block 0,
		// not -1.
		if (world.func_72937_j((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v)) {
			double energy;
			if (world.func_72935_r()){
				energy = ConfigValues.advancedSolarPanelv2EnergyProduction;
			}
			else{
				energy = ConfigValues.advancedSolarPanelv2EnergyProductionNight;
			}
			// energy is a single budget for both loops: the amount charge accepts here is
			// subtracted first, so 60 available with 45 taken leaves 15 for field_70462_a.
			for (ItemStack slotStack : inventory.field_70460_b) {
				if (slotStack != null && slotStack.func_77973_b() != null && slotStack.func_77973_b() instanceof IElectricItem) {
					double energyTransfered = ElectricItem.manager.charge(slotStack, energy, 4, false, false);
					energy -= energyTransfered;
				}
			}
			for (ItemStack slotStack : inventory.field_70462_a) {
				if (slotStack != null && slotStack.func_77973_b() != null && slotStack.func_77973_b() instanceof IElectricItem) {
					double energyTransfered = ElectricItem.manager.charge(slotStack, energy, 4, false, false);
					energy -= energyTransfered;
				}
			}
		}
	}

	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
		// The discharge grows with damage: energyUse 500 and damage 4 take 2000, at this item's
		// tier with the transfer limit ignored.
		ElectricItem.manager.discharge(stack, energyUse * damage, this.tier, true, false, false);
	}

	@Override
	public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot) {
		// Damage whose func_76355_l is the same String object as that of any of the six listed
		// sources gets a limit of 0, so none of it is absorbed by this piece.
		if (source.func_76355_l() == DamageSource.field_82728_o.func_76355_l()
				|| source.func_76355_l() == DamageSource.field_76366_f.func_76355_l()
				|| source.func_76355_l() == DamageSource.field_76379_h.func_76355_l()
				|| source.func_76355_l() == DamageSource.field_76369_e.func_76355_l()
				|| source.func_76355_l() == DamageSource.field_76380_i.func_76355_l()
				|| source.func_76355_l() == DamageSource.field_76368_d.func_76355_l()) {
			return new ISpecialArmor.ArmorProperties(10, 1.0, 0);
		}
		int energyPerDamage = energyUse;
		int damageLimit = Integer.MAX_VALUE;
		if(energyPerDamage > 0) {
			// 25 times the charge divided by energyPerDamage, truncated to int: 40000 charge at
			// 500 per point allows 2000. If energyPerDamage is 0 or less, Integer.MAX_VALUE is
			// kept.
			damageLimit = (int)Math.min(damageLimit, 25.0 * ElectricItem.manager.getCharge(armor) / energyPerDamage);
		}
		return new ISpecialArmor.ArmorProperties(10, 1.0, damageLimit);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity player, int slot, String type) {
		return "carbon_mod:textures/models/armor/solarCarbonNanotubeArmorv2.png";
	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	@Override
	public boolean isRepairable() {
		return false;
	}

	@Override
	public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2) {
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack itemstack1, ItemStack itemstack2) {
		return false;
	}
}
