package com.syvemex.Event;

import com.syvemex.IC2.ElectricCarbonNanotubeChestplate;
import com.syvemex.Mod.Init;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ic2.api.item.ElectricItem;

import java.util.Random;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EventHook
{
    @SubscribeEvent
    public void entityDeath(LivingDropsEvent event)
    {
        // A fresh Random is made for every drops event.
        Random random = new Random();

        // Order matters: Wither and Dragon are checked first, and every other living entity,
        // players included, falls through to the final 1-in-100 branch.
        if (event.entityLiving instanceof EntityWither) {

            // Always a full stack of 64 shards, with no random chance.
            event.entityLiving.func_70099_a(new ItemStack(Init.transmutationShard, 64), 64.0F);
        }
        else if (event.entityLiving instanceof EntityDragon) {

            event.entityLiving.func_70099_a(new ItemStack(Init.transmutationShard, 64), 64.0F);
        }
        else if (event.entityLiving instanceof EntityVillager) {

            // nextInt(1000) yields 0 to 999, so matching 1 is a 1-in-1000 chance.
            if(random.nextInt(1000) == 1) {
                // nextInt(5)+1 gives 1 to 5 items; nextInt(1) is always 0.
                event.entityLiving.func_70099_a(new ItemStack(Items.field_151166_bC, random.nextInt(5)+1), random.nextInt(1));
            }
        }
        else {

            if(random.nextInt(100) == 1) {
                // nextInt(3) gives a stack size of 0 to 2.
                event.entityLiving.func_70099_a(new ItemStack(Init.transmutationShard, random.nextInt(3)), random.nextInt(1));
            }
        }
    }

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
    {
        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            // Armor index 2 is the slot TickHandler also reads as the chestplate.
            ItemStack chestplate = player.func_82169_q(2);
            if ((chestplate != null && chestplate.func_77973_b() instanceof ElectricCarbonNanotubeChestplate))
            {
                // Runs every living update, so while the chestplate can supply 256 it keeps
                // field_75101_c set.
                if(ElectricItem.manager.canUse(chestplate, Init.FLY_ENERGY) && ((ElectricCarbonNanotubeChestplate) chestplate.func_77973_b()).flightActive(chestplate))
                {
                    // The flag records that this chestplate turned the state on. Only a flagged
                    // player has it cleared once the chestplate is gone.
                    if (!player.field_71075_bZ.field_75101_c) {
                        player.getEntityData().func_74757_a("CarbonTechFlight", true);
                    }
                    player.field_71075_bZ.field_75101_c = true;

                    if ((player.field_71075_bZ.field_75100_b) && (!player.field_71075_bZ.field_75098_d))
                    {
                        // Draws 256 at tier 4 on each update, and only while field_75100_b is set
                        // and field_75098_d is not.
                        ElectricItem.manager.discharge(chestplate, Init.FLY_ENERGY, 4, true, false, false);
                    }
                }
                else if ((player.field_71075_bZ.field_75101_c) && (!player.field_71075_bZ.field_75098_d))
                {
                    player.field_71075_bZ.field_75101_c = false;
                    player.field_71075_bZ.field_75100_b = false;
                }
            }
            else if ((player.field_71075_bZ.field_75101_c) && (!player.field_71075_bZ.field_75098_d))
            {
                // Without the flag check, removing a chestplate would also clear field_75101_c
                // granted by some other source.
                if (player.getEntityData().func_74767_n("CarbonTechFlight"))
                {
                    player.field_71075_bZ.field_75101_c = false;
                    player.field_71075_bZ.field_75100_b = false;
                    player.getEntityData().func_74757_a("CarbonTechFlight", false);
                }
            }
        }
    }
}
