/*
 * Lays out the quantum manipulator screen with three machine slots ahead of the player's
 * inventory, and moves stacks between the two sides. Machine slots take numbers 0 to 2 and player
 * slots take 3 to 38, in the order the constructor adds them. func_82846_b sends OutputUpgrade
 * items to slot 2 and all other player items to slot 0. func_75145_c defers to the tile entity.
 */
package com.syvemex.Container;

import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.TileEntity.QuantumManipulatorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class QuantumManipulatorContainer extends Container {

	InventoryPlayer inventoryPlayer;

	QuantumManipulatorTileEntity tileEntity;

	public QuantumManipulatorContainer(QuantumManipulatorTileEntity tileEntity, InventoryPlayer inventoryPlayer) {

		this.inventoryPlayer = inventoryPlayer;

		this.tileEntity = tileEntity;

		this.func_75146_a(new Slot(this.tileEntity, 0, 58, 21));

		this.func_75146_a(new Slot(this.tileEntity, 1, 116, 35));

		// Slot 2 is the one func_82846_b targets for OutputUpgrade items.
		this.func_75146_a(new Slot(this.tileEntity, 2, 151, 12));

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

			if ((slot >= 0) && (slot <= 2)) {

				// From machine slots 0 to 2 the stack goes to numbers 3 through 38; 39 is the
				// exclusive end.
				if (!this.func_75135_a(item, 3, 39, false)) {

					return null;

				}

			}

			else if (slot <= 39) {

				// Slot 1 is never a target here, so it can only be emptied through this method.
				if (item.func_77973_b() instanceof OutputUpgrade) {

					if (!this.func_75135_a(item, 2, 3, false)) {

						return null;

					}

				}

				else {

					if (!this.func_75135_a(item, 0, 1, false)) {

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

			// The count check runs after the slot update, so an emptied slot is already null when
			// null is returned for a failed move.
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
