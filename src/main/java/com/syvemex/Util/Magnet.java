/*
 * Keeps a per-stack "active" flag in NBT, flipped by sneak right-click, which also drives the
 * enchantment glint. While active, every update on the server pulls loose items and experience
 * orbs inside a cube of the constructor's range around the holder into its inventory. Stacks hold
 * one magnet, so each carries its own flag.
 */
package com.syvemex.Util;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Magnet extends Item {
    int range;

    public Magnet(int range) {
        this.func_77637_a(Init.creativeTab);
        this.func_77655_b("itemMagnet");
        this.range = range;
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        this.field_77791_bV = register.func_94245_a("carbon_mod:itemMagnet");
    }

    @Override
    public IIcon getIcon(ItemStack stack, int pass) {
        return field_77791_bV;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Right-click without sneaking leaves the state unchanged.
        if(player.func_70093_af()) {
            setState(stack, !getActive(stack));
        }
        return stack;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return getActive(stack);
    }

    @Override
    public int func_77639_j() {
        return 1;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
        // Runs only on the server side, so entity removal and inventory changes happen once.
        if (!world.field_72995_K) {
            if (getActive(stack)) {
                EntityPlayer player = (EntityPlayer) entity;
                // The box spans range blocks each way from the entity's position; with range 8 and
                // the entity at x 100, it covers x 92 to 108.
                List<EntityItem> items = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(entity.field_70165_t - range, entity.field_70163_u - range, entity.field_70161_v - range, entity.field_70165_t + range, entity.field_70163_u + range, entity.field_70161_v + range));
                List<EntityXPOrb> xp = world.func_72872_a(EntityXPOrb.class, AxisAlignedBB.func_72330_a(entity.field_70165_t - range, entity.field_70163_u - range, entity.field_70161_v - range, entity.field_70165_t + range, entity.field_70163_u + range, entity.field_70161_v + range));
                // Each orb's value goes straight to the player with the pickup cooldown reset,
                // then the orb is hidden and marked dead so it is not collected again.
                for (EntityXPOrb xpOrb : xp) {
                    player.field_71090_bL = 0;
                    player.func_71023_q(xpOrb.field_70530_e);
                    xpOrb.func_82142_c(true);
                    xpOrb.func_70106_y();
                }
                for (EntityItem item : items) {
                    // An item entity is removed only when the inventory call reports true;
                    // otherwise it stays on the ground.
                    if (player.field_71071_by.func_70441_a(item.func_92059_d()) == true) {
                        item.func_82142_c(true);
                        item.func_70106_y();
                    }
                }
            }
        }
    }

    /**
     * A stack without the key reads as false, so new magnets start inactive; reading also attaches
     * an empty tag if the stack had none.
     */
    public boolean getActive(ItemStack stack) {
        NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(stack);
        return nbtData.func_74767_n("active");
    }

    public void setState(ItemStack stack, boolean toActive) {
        NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(stack);
        nbtData.func_74757_a("active", toActive);
    }
}
