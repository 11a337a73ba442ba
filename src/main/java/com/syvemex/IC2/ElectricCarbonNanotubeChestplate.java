/*
 * Electric chestplate built on the same scheme as the boots. getProperties caps absorption by the
 * stored charge, damageArmor drains energyUse per point of damage, and six damage sources pass
 * through unabsorbed. It also carries a per-stack "Flight" switch stored through StackUtils,
 * flipped by toggleFlight and read by flightActive.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.ISpecialArmor;

public class ElectricCarbonNanotubeChestplate extends ItemArmor implements ISpecialArmor, IElectricItem {

    /**
     * Per-point energy cost, charge capacity, discharge tier and reported transfer limit, all
     * fixed at construction.
     */
    int energyUse;
    int maxEnergy;
    int tier;
    int transferRate;

    public ElectricCarbonNanotubeChestplate(ArmorMaterial material, int energyUse, int maxEnergy, int tier, int transferRate) {

        // Armor type 1 makes this the chest piece.
        super(material, 3, 1);
        func_77637_a(Init.creativeTab);
        func_77655_b("itemElectricCarbonNanotubeChestplate");

        this.energyUse = energyUse;
        this.maxEnergy = maxEnergy;
        this.tier = tier;
        this.transferRate = transferRate;
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeChestplate");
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
        // The armor bar shows 8 whatever the charge.
        return 8;
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {

        // Damage 2 with energyUse 500 drains 1000. If less than that is stored, the discharge
        // takes whatever is left.
        ElectricItem.manager.discharge(stack, energyUse * damage, tier, true, false, false);
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot)
    {
        // These six sources get a cap of 0, so this piece absorbs none of their damage and spends
        // no charge.
        if (source.func_76355_l() == DamageSource.field_82728_o.func_76355_l() || source.func_76355_l() == DamageSource.field_76366_f.func_76355_l() || source.func_76355_l() == DamageSource.field_76379_h.func_76355_l() ||
            source.func_76355_l() == DamageSource.field_76369_e.func_76355_l() || source.func_76355_l() == DamageSource.field_76380_i.func_76355_l() || source.func_76355_l() == DamageSource.field_76368_d.func_76355_l()) {
            return new ArmorProperties(10, 1.0D, 0);
        }

        int energyPerDamage = energyUse;
        int damageLimit = Integer.MAX_VALUE;

        if (energyPerDamage > 0) {
            // A charge of 4000 with energyUse 2000 gives 25 * 4000 / 2000 = 50. The cap grows with
            // the charge and shrinks as the per-point cost rises.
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

        // Every slot and type gets the same layer-1 texture.
        return "carbon_mod:textures/models/armor/electricCarbonNanotubeArmorLayer1.png";
    }

    /** Switches flight on or off for this stack (KeyPressPacket id 1); it is on until first switched. */
    public void toggleFlight(ItemStack itemStack) {
        StackUtils.toggleFeature(itemStack, "Flight");
    }

    /**
     * Reads the same per-stack "Flight" entry that toggleFlight flips, so the setting travels with
     * the stack.
     */
    public boolean flightActive(ItemStack itemStack) {
        return StackUtils.featureActive(itemStack, "Flight");
    }
}
