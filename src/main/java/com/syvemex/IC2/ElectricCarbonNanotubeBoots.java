/*
 * Electric boots that absorb damage through ISpecialArmor and pay for it from IC2 charge.
 * getProperties caps absorption by the stored charge, damageArmor then drains energyUse per point
 * of damage, and six damage sources are never absorbed. The constructor registers the instance on
 * the Forge event bus so that onEntityLivingFallEvent sees every fall. That handler cancels a
 * player's fall when the worn boots can pay for it.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class ElectricCarbonNanotubeBoots extends ItemArmor implements ISpecialArmor, IElectricItem {

    /**
     * Per-point energy cost, charge capacity, tier for discharges and the transfer limit reported
     * to IC2.
     */
    int energyUse;
    int maxEnergy;
    int tier;
    int transferRate;

    public ElectricCarbonNanotubeBoots(ArmorMaterial material, int energyUse, int maxEnergy, int tier, int transferRate) {

        // The last argument is the armor type: 3 here, against 1 for the chestplate and 0 for the
        // helmet.
        super(material, 3, 3);
        // Without this registration the @SubscribeEvent handler below never runs. Each constructed
        // instance registers itself, and its handler prices falls with its own energyUse.
        MinecraftForge.EVENT_BUS.register(this);
        func_77637_a(Init.creativeTab);
        func_77655_b("itemElectricCarbonNanotubeBoots");

        this.energyUse = energyUse;
        this.maxEnergy = maxEnergy;
        this.tier = tier;
        this.transferRate = transferRate;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeBoots");
    }

    @Override
    public IIcon getIcon(ItemStack itemStack, int pass) {

        return this.field_77791_bV;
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
    public boolean canProvideEnergy(ItemStack itemStack) {
        return true;
    }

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

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
        // The armor bar shows 4 whatever the charge.
        return 4;
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {

        // The drain is energyUse times the damage in int math. For example, energyUse 800 and
        // damage 3 take 2400.
        ElectricItem.manager.discharge(stack, energyUse * damage, tier, true, false, false);
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot) {

        // The source is matched by comparing what func_76355_l returns against six DamageSource
        // constants. For these sources the cap of 0 absorbs nothing, so the damage passes through
        // and no charge is spent.
        if (source.func_76355_l() == DamageSource.field_82728_o.func_76355_l() || source.func_76355_l() == DamageSource.field_76366_f.func_76355_l() || source.func_76355_l() == DamageSource.field_76379_h.func_76355_l() ||
                source.func_76355_l() == DamageSource.field_76369_e.func_76355_l() || source.func_76355_l() == DamageSource.field_76380_i.func_76355_l() || source.func_76355_l() == DamageSource.field_76368_d.func_76355_l()) {
            return new ArmorProperties(10, 1.0D, 0);
        }

        int energyPerDamage = energyUse;
        int damageLimit = Integer.MAX_VALUE;

        if (energyPerDamage > 0) {
            // Each unit of stored charge buys 25/energyUse points of absorbed damage. A charge of
            // 10000 with energyUse 1000 gives a cap of 250, and zero charge gives 0. Math.min
            // keeps the double within int range before the cast. With an energyUse of 0 or less,
            // the cap stays Integer.MAX_VALUE.
            damageLimit = (int)Math.min(damageLimit, 25.0D * ElectricItem.manager.getCharge(armor) / energyPerDamage);
        }

        return new ArmorProperties(10, 1.0D, damageLimit);
    }

    @Override
    public int func_77619_b() {

        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack itemStack1, ItemStack itemStack2) {

        return false;
    }

    @Override
    public String getArmorTexture(ItemStack itemStack, Entity entity, int slot, String type) {

        // Every piece but the leggings uses this layer-1 texture, whatever the slot or type.
        return "carbon_mod:textures/models/armor/electricCarbonNanotubeArmorLayer1.png";
    }

    @SubscribeEvent
    public void onEntityLivingFallEvent(LivingFallEvent event) {

        if (event.entity instanceof EntityPlayer) {

            EntityPlayer entity = (EntityPlayer) event.entity;
            // Only the stack that func_82169_q(0) returns is checked, and it must be one of these
            // boots.
            ItemStack armor = entity.func_82169_q(0);

            if (armor != null && armor.func_77973_b() instanceof ElectricCarbonNanotubeBoots) {

                // The first ten blocks of a fall are free. A distance of 14.7 truncates to 14,
                // which gives 4 and a cost of 4 * energyUse. Below 11 blocks the cost is 0, which
                // passes the charge test even on empty boots, so the fall is cancelled at no cost.
                int fallDamage = Math.max((int) event.distance - 10, 0);
                double energyCost = energyUse * fallDamage;

                // If the charge is too low, nothing is drained and the event goes on, so the fall
                // deals its normal damage.
                if (energyCost <= ElectricItem.manager.getCharge(armor)) {

                    // Passing Integer.MAX_VALUE as the tier keeps the item's tier from blocking
                    // the drain. The true flag lets the drain exceed the transfer limit.
                    ElectricItem.manager.discharge(armor, energyCost, Integer.MAX_VALUE, true, false, false);
                    event.setCanceled(true);
                }
            }
        }
    }
}
