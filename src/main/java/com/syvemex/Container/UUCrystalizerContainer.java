/*
 * Lays out the crystalizer screen with two machine slots before the player's 36 slots, and moves
 * stacks between them. Machine slots are numbers 0 and 1, and player slots are 2 to 37.
 * func_82846_b returns machine stacks to the player and accepts only OutputUpgrade items from the
 * player, placing them in slot 1. func_75145_c uses the tile entity's func_70300_a.
 */
package com.syvemex.Container;

import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.TileEntity.UUCrystalizerTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class UUCrystalizerContainer extends Container {

	InventoryPlayer inventoryPlayer;

	UUCrystalizerTileEntity tileEntity;

	public UUCrystalizerContainer(UUCrystalizerTileEntity tileEntity, InventoryPlayer inventoryPlayer) {
		
		this.inventoryPlayer = inventoryPlayer;

		this.tileEntity = tileEntity;

		this.func_75146_a(new Slot(this.tileEntity, 0, 74, 18));

		this.func_75146_a(new Slot(this.tileEntity, 1, 147, 8));

		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 9; k++) {
				this.func_75146_a(new Slot(inventoryPlayer, k + (i * 9) + 9, 8 + (k * 18), 84 + (i * 18)));
			}
		}

		for (int j = 0; j < 9; j++) {
			this.func_75146_a(new Slot(inventoryPlayer, j, 7 + (j * 18), 142));
		}

	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot) {

		ItemStack stack = null;

		Slot itemSlot = this.func_75139_a(slot);

		if ((itemSlot != null) && (itemSlot.func_75216_d())) {

			ItemStack item = itemSlot.func_75211_c();

			stack = item.func_77946_l();

			if ((slot >= 0) && (slot <= 1)) {

				// Both machine slots empty into numbers 2 through 37, the end value 38 being
				// exclusive.
				if (!this.func_75135_a(item, 2, 38, false)) {

					return null;

				}

			}

			else if (slot <= 38) {

				// Only OutputUpgrade items move into the machine, and only into slot 1. Any other
				// player stack is left alone, the counts below stay equal, and null is returned,
				// so slot 0 is never filled here.
				if (item.func_77973_b() instanceof OutputUpgrade) {

					if (!this.func_75135_a(item, 1, 2, false)) {

						return null;

					}

				}
				
			}

			if (item.field_77994_a == 0) {

				itemSlot.func_75215_d(null);

			}

			else {

				itemSlot.func_75218_e();

			}

			if (item.field_77994_a == stack.field_77994_a) {

				return null;

			}

			// func_82870_a gets the player and the live stack only after at least part of the
			// stack moved.
			itemSlot.func_82870_a(player, item);

		}

		return stack;

	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {

		return this.tileEntity.func_70300_a(player);

	}

}
