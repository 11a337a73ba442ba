/*
 * Builds the screen for the long energy storage: one storage slot at number 0, then the player's
 * three rows and hotbar at numbers 1 to 36. func_82846_b moves a stack from slot 0 into the player
 * range, or from any player slot into slot 0. It returns the pre-move copy only when some of the
 * stack actually moved. func_75145_c defers to the tile entity.
 */
package com.syvemex.Container;

import com.syvemex.TileEntity.EnergyStorageLongTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class EnergyStorageLongContainer extends Container {

	InventoryPlayer inventoryPlayer;

	EnergyStorageLongTileEntity tileEntity;

	public EnergyStorageLongContainer(EnergyStorageLongTileEntity energyStorageTileEntity, InventoryPlayer inventoryPlayer) {

		this.inventoryPlayer = inventoryPlayer;

		this.tileEntity = energyStorageTileEntity;

		this.func_75146_a(new Slot(this.tileEntity, 0, 72, 36));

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

			// stack is taken via func_77946_l before any move; it is both the return value and the
			// reference for the count comparison below.
			stack = item.func_77946_l();

			if (slot == 0) {

				// The range 1 to 37 covers every player slot, since the highest container number
				// here is 36.
				if (!this.func_75135_a(item, 1, 37, false)) {

					return null;

				}

			}

			else if (slot <= 37) {

				if (!this.func_75135_a(item, 0, 1, false)) {

					return null;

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

			// This is reached only after a partial or full move, since an unchanged count returns
			// earlier.
			itemSlot.func_82870_a(player, item);

		}

		return stack;

	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {

		return this.tileEntity.func_70300_a(player);

	}

}
