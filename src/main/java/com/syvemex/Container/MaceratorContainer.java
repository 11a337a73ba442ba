/*
 * Builds the macerator screen with four machine slots followed by the player's 36 slots, and sorts
 * moved stacks by item class. Construction order gives the machine numbers 0 to 3 and the player 4
 * to 39, and func_82846_b depends on that split. A stack from the machine returns to the player
 * range. A player stack goes to an upgrade slot or to the input slot. func_75145_c relies on the
 * tile entity's func_70300_a.
 */
package com.syvemex.Container;

import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.IC2.OverclockUpgrade;
import com.syvemex.TileEntity.MaceratorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class MaceratorContainer extends Container {

	InventoryPlayer inventoryPlayer;

	MaceratorTileEntity tileEntity;

	public MaceratorContainer(MaceratorTileEntity tileEntity, InventoryPlayer inventoryPlayer) {

		this.inventoryPlayer = inventoryPlayer;

		this.tileEntity = tileEntity;

		this.func_75146_a(new Slot(this.tileEntity, 0, 58, 21));

		this.func_75146_a(new Slot(this.tileEntity, 1, 116, 35));

		this.func_75146_a(new Slot(this.tileEntity, 2, 151, 12));

		this.func_75146_a(new Slot(this.tileEntity, 3, 151, 32));

		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 9; k++) {
				// Main-grid indices start at 9 because the hotbar loop below claims 0 to 8.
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

			if ((slot >= 0) && (slot <= 3)) {

				// Stacks from any machine slot, including the upgrade slots, go back to numbers 4
				// through 39.
				if (!this.func_75135_a(item, 4, 40, false)) {

					return null;

				}

			}

			else if (slot <= 40) {

				// Upgrade classes are tested before the fallback, so an OverclockUpgrade lands in
				// slot 2 and never in input slot 0.
				if (item.func_77973_b() instanceof OverclockUpgrade) {

					if (!this.func_75135_a(item, 2, 3, false)) {

						return null;

					}

				}

				else if (item.func_77973_b() instanceof OutputUpgrade) {

					if (!this.func_75135_a(item, 3, 4, false)) {

						return null;

					}

				}

				else {

					// Everything that is not an upgrade is offered to slot 0 alone; slot 1 only
					// ever gives stacks back.
					if (!this.func_75135_a(item, 0, 1, false)) {

						return null;

					}

				}

			}

			// A zero field_77994_a leaves the slot set to null; otherwise func_75218_e is called
			// on the slot to register the change.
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
