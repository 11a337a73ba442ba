/*
 * Electric helmet with the same charge-capped damage absorption as the other pieces. It also runs
 * three life-support jobs from onArmorTick where field_72995_K is false. Listed potion effects are
 * cleared at a per-effect cost, air is refilled when it reaches 0, and food in the main inventory
 * is eaten while the food level is below Init.FOOD_EAT_LEVEL. Each job is gated by its own switch
 * (pRemoveActive, airActive, aFeedActive) and by the charge. Effect removal is paid from the
 * ticking stack; air and food are paid from the stack that func_82169_q(3) returns.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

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

public class ElectricCarbonNanotubeHelmet extends ItemArmor implements ISpecialArmor, IElectricItem, HelmetElectricCarbon {

    /**
     * Charge cost for each effect id, looked up when that effect is removed. The map is static, so
     * all instances share it, and the constructor fills it.
     */
    private static final Map<Integer, Integer> potionRemovalCost = new HashMap();
    /**
     * Effect ids checked on every tick, in insertion order.
     */
    private static final ArrayList<Integer> potionRemove = new ArrayList();
    int energyUse;
    int maxEnergy;
    int tier;
    int transferRate;

    public ElectricCarbonNanotubeHelmet(ArmorMaterial material, int energyUse, int maxEnergy, int tier, int transferRate) {

        super(material, 3, 0);
        func_77637_a(Init.creativeTab);
        func_77655_b("itemElectricCarbonNanotubeHelmet");

        this.energyUse = energyUse;
        this.maxEnergy = maxEnergy;
        this.tier = tier;
        this.transferRate = transferRate;

        // Costs run from 1000 to 25000. One id is entered as the literal 24 rather than through a
        // Potion field.
        potionRemovalCost.put(Potion.field_76436_u.field_76415_H, 10000);
        potionRemovalCost.put(24, 10000);
        potionRemovalCost.put(Potion.field_82731_v.field_76415_H, 25000);
        potionRemovalCost.put(Potion.field_76421_d.field_76415_H, 1000);
        potionRemove.add(Potion.field_76436_u.field_76415_H);
        potionRemove.add(24);
        potionRemove.add(Potion.field_82731_v.field_76415_H);
        potionRemove.add(Potion.field_76421_d.field_76415_H);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeHelmet");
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
        return 5;
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {

        if(!world.field_72995_K) {

            for(int potionId : potionRemove) {

                // pRemoveActive is checked again for each id, and an effect is handled only if the
                // player currently has it.
                if(pRemoveActive(itemStack) && player.func_82165_m(potionId)) {

                    // An effect is removed only while the helmet could afford its listed cost, which
                    // is then paid.
                    if (ElectricItem.manager.canUse(itemStack, potionRemovalCost.get(potionId))) {

                        player.func_82170_o(potionId);

                        // Tier 4 and a false transfer flag are passed, so this drain is bounded by
                        // getTransferLimit, unlike the drain in damageArmor.
                        ElectricItem.manager.discharge(itemStack, potionRemovalCost.get(potionId), 4, false, false, false);
                    }
                }
            }

            // Air and food costs are drawn from this stack, not from the itemStack argument. The
            // instanceof test below confirms it is this helmet type.
            ItemStack helmet = player.func_82169_q(3);

            // Air is refilled only once func_70086_ai() reaches exactly 0, and only if
            // AIR_RESTORE_COST can be paid. func_70050_g(300) then sets it, so each refill costs
            // one payment.
            if (helmet != null && helmet.func_77973_b()!= null && (helmet.func_77973_b() instanceof ElectricCarbonNanotubeHelmet) && airActive(itemStack) && player.func_70086_ai()== 0 && ElectricItem.manager.canUse(helmet, Init.AIR_RESTORE_COST)) {

                player.func_70050_g(300);

                ElectricItem.manager.discharge(helmet, Init.AIR_RESTORE_COST, 4, false, false, false);
            }

            // The threshold is checked for each stack too, so feeding stops once the level reaches 15.
            if (aFeedActive(itemStack) && player.func_71024_bL().func_75116_a() < Init.FOOD_EAT_LEVEL) {

                InventoryPlayer inventory = player.field_71071_by;

                // The for-each loop has no index, so foodSlot counts every slot, empty ones
                // included, to write each result back to the right position.
                int foodSlot = 0;

                for (ItemStack stack : inventory.field_70462_a) {

                    // Both the charge and the food level are rechecked for each stack, so several
                    // foods can be eaten in one tick until either check fails.
                    if (stack != null && stack.func_77973_b() != null && (stack.func_77973_b() instanceof ItemFood) && ElectricItem.manager.canUse(helmet, Init.EAT_FOOD_COST) && player.func_71024_bL().func_75116_a() < Init.FOOD_EAT_LEVEL) {

                        ItemFood food = (ItemFood) stack.func_77973_b();
                        // The food's own func_77654_b handles the eating. The slot is then written
                        // back: cleared once field_77994_a reaches 0, otherwise holding the same
                        // stack.
                        food.func_77654_b(stack, world, player);
                        stack.func_77979_a(0);
                        inventory.field_70462_a[foodSlot] = stack.field_77994_a > 0 ? stack : null;

                        // Each food eaten costs EAT_FOOD_COST from the worn helmet.
                        ElectricItem.manager.discharge(helmet, Init.EAT_FOOD_COST, 4, false, false, false);
                    }

                    ++foodSlot;
                }
            }
        }
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {

        // The drain is energyUse times the damage. For example, damage 4 with energyUse 250 drains
        // 1000.
        ElectricItem.manager.discharge(stack, energyUse * damage, tier, true, false, false);
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage, int slot) {

        if (source.func_76355_l() == DamageSource.field_82728_o.func_76355_l() || source.func_76355_l() == DamageSource.field_76366_f.func_76355_l() || source.func_76355_l() == DamageSource.field_76379_h.func_76355_l() ||
                source.func_76355_l() == DamageSource.field_76369_e.func_76355_l() || source.func_76355_l() == DamageSource.field_76380_i.func_76355_l() || source.func_76355_l() == DamageSource.field_76368_d.func_76355_l()) {
            // These six sources get a cap of 0: no absorption and no charge spent.
            return new ArmorProperties(10, 1.0D, 0);
        }

        int energyPerDamage = energyUse;
        int damageLimit = Integer.MAX_VALUE;

        if (energyPerDamage > 0) {

            // For example, a charge of 1000000 with energyUse 5000 gives a cap of 25 * 1000000 /
            // 5000 = 5000.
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

        // One layer-1 texture serves any slot or type.
        return "carbon_mod:textures/models/armor/electricCarbonNanotubeArmorLayer1.png";
    }
}
