package com.syvemex.Event;

import com.syvemex.IC2.ElectricArmorCommon;
import com.syvemex.IC2.ElectricCarbonNanotubeBoots;
import com.syvemex.IC2.ElectricCarbonNanotubeChestplate;
import com.syvemex.IC2.ElectricCarbonNanotubeHelmet;
import com.syvemex.IC2.ElectricCarbonNanotubeLeggings;
import com.syvemex.IC2.SolarElectricCarbonNanotubeHelmet;
import com.syvemex.IC2.SolarElectricCarbonNanotubeHelmetv2;
import com.syvemex.Mod.Init;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;

import java.math.BigDecimal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.item.ItemStack;

@SideOnly(Side.CLIENT)
public class TickHandler
{
    private int position;
    Minecraft mc;
    EntityClientPlayerMP player;

    public TickHandler(Minecraft mc)
    {
        this.mc = mc;
        player = mc.field_71439_g;
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event)
    {
        // Read on each tick: the player changes on a respawn or a new world.
        player = mc.field_71439_g;

        // Draws only when a player is known and mc.field_71415_G is set.
        if(player != null && mc.field_71415_G == true) {

            int x = ElectricArmorCommon.POSITION_1_X;
            // Each drawn line moves y down by Y_OFFSET plus field_78288_b, so lines stack without
            // overlapping.
            int y = ElectricArmorCommon.POSITION_1_Y;

            // Indices 3 to 0 are read as helmet, chestplate, leggings and boots.
            ItemStack helmet = player.func_82169_q(3);
            ItemStack chestplate = player.func_82169_q(2);
            ItemStack leggings = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);

            if(!Init.condensedHUD) {

                if(helmet != null && (helmet.func_77973_b() instanceof ElectricCarbonNanotubeHelmet || helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmet || helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmetv2)) {

                    // Charge is a percentage of 1,000,000,000; for example, 250,000,000 gives 25.
                    // toPlainString keeps exponent notation out of the text.
                    String message = new BigDecimal(ElectricItem.manager.getCharge(helmet) != 0 ? ElectricItem.manager.getCharge(helmet) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0).toPlainString();
                    // Strings longer than four characters are cut to five, with no rounding:
                    // 12.3456789 shows as "12.34".
                    mc.field_71466_p.func_78276_b("Electric Helmet - " + (message.length() > 4 ? message.substring(0, 5) : message) + "%", x, y, ElectricArmorCommon.COLOR);
                    y += ElectricArmorCommon.Y_OFFSET + mc.field_71466_p.field_78288_b;
                }

                if(chestplate != null && chestplate.func_77973_b() instanceof ElectricCarbonNanotubeChestplate) {

                    String message = new BigDecimal(ElectricItem.manager.getCharge(chestplate) != 0 ? ElectricItem.manager.getCharge(chestplate) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0).toPlainString();
                    mc.field_71466_p.func_78276_b("Electric Chestplate - " + (message.length() > 4 ? message.substring(0, 5) : message) + "%", x, y, ElectricArmorCommon.COLOR);
                    y += ElectricArmorCommon.Y_OFFSET + mc.field_71466_p.field_78288_b;
                }

                if(leggings != null && leggings.func_77973_b() instanceof ElectricCarbonNanotubeLeggings) {

                    String message = new BigDecimal(ElectricItem.manager.getCharge(leggings) != 0 ? ElectricItem.manager.getCharge(leggings) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0).toPlainString();
                    mc.field_71466_p.func_78276_b("Electric Leggings - " + (message.length() > 4 ? message.substring(0, 5) : message) + "%", x, y, ElectricArmorCommon.COLOR);
                    y += ElectricArmorCommon.Y_OFFSET + mc.field_71466_p.field_78288_b;
                }

                if(boots != null && boots.func_77973_b() instanceof ElectricCarbonNanotubeBoots) {

                    String message = new BigDecimal(ElectricItem.manager.getCharge(boots) != 0 ? ElectricItem.manager.getCharge(boots) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0).toPlainString();
                    mc.field_71466_p.func_78276_b("Electric Boots - " + (message.length() > 4 ? message.substring(0, 5) : message) + "%", x, y, ElectricArmorCommon.COLOR);
                    y += ElectricArmorCommon.Y_OFFSET + mc.field_71466_p.field_78288_b;
                }
            }
            else {

                // This guard ensures at least one piece is worn, so divisor below is never 0.
                if((helmet != null && helmet.func_77973_b() != null && (helmet.func_77973_b() instanceof ElectricCarbonNanotubeHelmet || helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmet || helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmetv2))
                || (chestplate != null && chestplate.func_77973_b() != null && chestplate.func_77973_b() instanceof ElectricCarbonNanotubeChestplate)
                || (leggings != null && leggings.func_77973_b() != null && leggings.func_77973_b() instanceof ElectricCarbonNanotubeLeggings)
                || (boots != null && boots.func_77973_b() != null && boots.func_77973_b() instanceof ElectricCarbonNanotubeBoots)) {

                    // -1 marks a slot without an electric armor piece
                    double helmetCharge = (helmet != null && helmet.func_77973_b() != null && (helmet.func_77973_b() instanceof ElectricCarbonNanotubeHelmet || helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmet || helmet.func_77973_b() instanceof SolarElectricCarbonNanotubeHelmetv2) ? (ElectricItem.manager.getCharge(helmet) != 0 ? ElectricItem.manager.getCharge(helmet) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0) : -1);
                    double chestplateCharge = (chestplate != null && chestplate.func_77973_b() != null && chestplate.func_77973_b() instanceof ElectricCarbonNanotubeChestplate ? (ElectricItem.manager.getCharge(chestplate) != 0 ? ElectricItem.manager.getCharge(chestplate) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0) : -1);
                    double leggingsCharge = (leggings != null && leggings.func_77973_b() != null && leggings.func_77973_b() instanceof ElectricCarbonNanotubeLeggings ? (ElectricItem.manager.getCharge(leggings) != 0 ? ElectricItem.manager.getCharge(leggings) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0) : -1);
                    double bootsCharge = (boots != null && boots.func_77973_b() != null && boots.func_77973_b() instanceof ElectricCarbonNanotubeBoots ? (ElectricItem.manager.getCharge(boots) != 0 ? ElectricItem.manager.getCharge(boots) / Init.ELECTRIC_ARMOR_ENERGY_STORAGE * 100D : 0) : -1);

                    // Counts only worn electric pieces, so the average ignores empty slots. For
                    // example, a helmet at 50 and boots at 100 give (50+100)/2 = 75.
                    int divisor = 4;

                    if(helmetCharge == -1)
                        divisor -= 1;

                    if(chestplateCharge == -1)
                        divisor -= 1;

                    if(leggingsCharge == -1)
                        divisor -= 1;

                    if(bootsCharge == -1)
                        divisor -= 1;

                    // Math.max turns the -1 markers into 0, so absent slots add nothing to the
                    // sum.
                    String message = new BigDecimal(Double.toString((Math.max(helmetCharge, 0) + Math.max(chestplateCharge, 0) + Math.max(leggingsCharge, 0) + Math.max(bootsCharge, 0)) / divisor)).toPlainString();
                    mc.field_71466_p.func_78276_b("Electric Armor - " + (message.length() > 4 ? message.substring(0, 5) : message), x, y, ElectricArmorCommon.COLOR);
                }
            }
        }
    }
}
