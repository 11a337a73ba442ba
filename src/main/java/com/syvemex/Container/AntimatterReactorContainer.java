/*
 * Lays out the reactor screen with two reactor slots above the player's 36 slots, and routes
 * stacks between them by item class. Container numbers follow construction order: 0 and 1 for the
 * reactor, 2 to 37 for the player. func_82846_b reads those numbers, so reordering the
 * constructor's additions would send stacks to the wrong place. func_75145_c passes its player
 * check to the tile entity.
 */
package com.syvemex.Container;

import com.syvemex.IC2.Antimatter;
import com.syvemex.IC2.Matter;
import com.syvemex.TileEntity.AntimatterReactorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class AntimatterReactorContainer extends Container {

	InventoryPlayer inventoryPlayer;

	AntimatterReactorTileEntity tileEntity;

	public AntimatterReactorContainer(AntimatterReactorTileEntity tileEntity, InventoryPlayer inventoryPlayer) {

		this.inventoryPlayer = inventoryPlayer;

		this.tileEntity = tileEntity;

		// Reactor slots 0 and 1 are added before any player slot so that they keep container
		// numbers 0 and 1.
		this.func_75146_a(new Slot(this.tileEntity, 0, 41, 18));

		this.func_75146_a(new Slot(this.tileEntity, 1, 114, 20));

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

			// Slots 0 and 1 belong to the reactor, 2 to 37 to the player
			if ((slot >= 0) && (slot <= 1)) {

				if (!this.func_75135_a(item, 2, 38, false)) {

					return null;

				}

			}

			else if (slot <= 39) {

				// Antimatter items go only to slot 0 and Matter items only to slot 1. Any other
				// item is not moved, so the counts below still match and null comes back.
				if (item.func_77973_b() instanceof Antimatter) {

					if (!this.func_75135_a(item, 0, 1, false)) {

						return null;

					}

				}

				else if (item.func_77973_b() instanceof Matter) {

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

			// Equal field_77994_a values before and after mean nothing moved, so null is returned
			// instead of the copy.
			if (item.field_77994_a == stack.field_77994_a) {

				return null;

			}

			itemSlot.func_82870_a(player, item);

		}

		return stack;

	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {

		return this.tileEntity.func_70300_a(player);

	}

}
