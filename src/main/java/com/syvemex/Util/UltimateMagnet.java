/*
 * Defines an item whose on/off state is kept in each stack's NBT under "active" and flipped by use
 * only when player.func_70093_af() is true. While the flag is set, the update hook on the
 * non-field_72995_K side collects experience orbs and item entities in a cube around the holder.
 * Orbs are credited to the player and removed; items are removed only if the player's inventory
 * accepts them. getActive and setState are the only readers and writers of the flag.
 */
package com.syvemex.Util;

import com.syvemex.Mod.Init;
import com.syvemex.ModUtils.StackUtils;
import com.syvemex.Value.ConfigValues;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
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

public class UltimateMagnet extends Item{
	
	public UltimateMagnet() {
		this.func_77637_a(Init.creativeTab);
		func_77655_b("itemUltimateMagnet");
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register) {
		this.field_77791_bV = register.func_94245_a("carbon_mod:itemUltimateMagnet");
	}
	
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Without this condition, use returns the stack unchanged and the state stays as it was.
		if (player.func_70093_af()) {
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
		if (!world.field_72995_K) {
			if (getActive(stack)) {
				EntityPlayer player = (EntityPlayer) entity;
				// The box is a cube centred on the entity with half-width ultimateMagnetRange on
				// each axis; with a range of 8 and x = 100, it spans 92 to 108 in x, and likewise
				// in y and z.
				List items = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(entity.field_70165_t - ConfigValues.ultimateMagnetRange, entity.field_70163_u - ConfigValues.ultimateMagnetRange, entity.field_70161_v - ConfigValues.ultimateMagnetRange, entity.field_70165_t + ConfigValues.ultimateMagnetRange, entity.field_70163_u + ConfigValues.ultimateMagnetRange, entity.field_70161_v + ConfigValues.ultimateMagnetRange));
				List xp = world.func_72872_a(EntityXPOrb.class, AxisAlignedBB.func_72330_a(entity.field_70165_t - ConfigValues.ultimateMagnetRange, entity.field_70163_u - ConfigValues.ultimateMagnetRange, entity.field_70161_v - ConfigValues.ultimateMagnetRange, entity.field_70165_t + ConfigValues.ultimateMagnetRange, entity.field_70163_u + ConfigValues.ultimateMagnetRange, entity.field_70161_v + ConfigValues.ultimateMagnetRange));
				// Orbs are handled before items, and every orb found is consumed unconditionally
				// after its field_70530_e value is passed to func_71023_q.
				Iterator iterator = xp.iterator();

				while (iterator.hasNext()) {
					EntityXPOrb xpOrb = (EntityXPOrb)iterator.next();
					player.field_71090_bL = 0;
					player.func_71023_q(xpOrb.field_70530_e);
					xpOrb.func_82142_c(true);
					xpOrb.func_70106_y();
				}

				iterator = items.iterator();

				while (iterator.hasNext()) {
					EntityItem item = (EntityItem)iterator.next();

					// Item entities the inventory does not take remain in the world and are tried
					// again on later updates.
					if (player.field_71071_by.func_70441_a(item.func_92059_d())) {
						item.func_82142_c(true);
						item.func_70106_y();
					}

				}

			}
		}
	}
	
	/**
	 * Both accessors go through getOrCreateNbtData, so the state is stored per stack rather than
	 * in this shared item object.
	 */
	public boolean getActive(ItemStack stack) {
		NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(stack);

		return nbtData.func_74767_n("active");
	}

	public void setState(ItemStack stack, boolean active) {
		NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(stack);
		nbtData.func_74757_a("active", active);
	}
}
