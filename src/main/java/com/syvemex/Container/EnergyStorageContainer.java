/*
 * Lays out the energy storage screen with one storage slot followed by the player's inventory, and
 * moves stacks across on request. The storage slot is added first and becomes number 0, and the
 * player slots follow as 1 to 36. func_82846_b sends a stack to whichever side it did not come
 * from. func_75145_c relies on the tile entity's func_70300_a.
 */
package com.syvemex.Container;

import com.syvemex.TileEntity.EnergyStorageTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class EnergyStorageContainer extends Container {

	InventoryPlayer inventoryPlayer;

	EnergyStorageTileEntity tileEntity;

	public EnergyStorageContainer(EnergyStorageTileEntity energyStorageTileEntity, InventoryPlayer inventoryPlayer) {

		this.inventoryPlayer = inventoryPlayer;

		this.tileEntity = energyStorageTileEntity;

		this.func_75146_a(new Slot(this.tileEntity, 0, 72, 36));

		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 9; k++) {
				this.func_75146_a(new Slot(inventoryPlayer, k + (i * 9) + 9, 8 + (k * 18), 84 + (i * 18)));
			}
		}

		for (int j = 0; j < 9; j++) {
			// Hotbar slots use inventory indices 0 to 8 along y 142; j = 4 gives index 4 at x 79.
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

			if (slot == 0) {

				if (!this.func_75135_a(item, 1, 37, false)) {

					return null;

				}

			}

			else if (slot <= 37) {

				// A player stack is offered to storage slot 0 with no check on its item class.
				if (!this.func_75135_a(item, 0, 1, false)) {

					return null;

				}

			}

			// Once field_77994_a of the live stack reaches 0, the slot is set to null rather than
			// left holding the spent stack.
			if (item.field_77994_a == 0) {

				itemSlot.func_75215_d(null);

			}

			else {

				itemSlot.func_75218_e();

			}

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
