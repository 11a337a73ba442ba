/*
 * Joins a crystalizer tile entity's two slots and the player's inventory in one screen. Container
 * slots 0 and 1 belong to the tile entity, 2 to 28 to the main inventory and 29 to 37 to the
 * hotbar. Shift-clicks move items between these groups.
 */
package com.syvemex.Container;

import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.TileEntity.CarbonCrystalizerTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class CarbonCrystalizerContainer extends Container{
	
	InventoryPlayer inventoryPlayer;
	CarbonCrystalizerTileEntity tileEntity;
	
	public CarbonCrystalizerContainer(CarbonCrystalizerTileEntity tileEntity, InventoryPlayer invPlayer) {
		inventoryPlayer = invPlayer;
		this.tileEntity = tileEntity;
		//Slots
		this.func_75146_a(new Slot(this.tileEntity, 0, 74, 18));
		this.func_75146_a(new Slot(this.tileEntity, 1, 147, 8));
		
		//Player Inv
		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 9; k++) {
				// Index k + i * 9 + 9 skips the nine hotbar indexes; i = 1, k = 0 gives inventory
				// index 18, drawn at (8, 102).
				this.func_75146_a(new Slot(invPlayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
			}
		}
		
		//Player Hotbar
		for (int j = 0; j < 9; j++) {
			this.func_75146_a(new Slot(invPlayer, j, 7 + j * 18, 142));
		}
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		
		ItemStack stack = null;
		Slot itemSlot = this.func_75139_a(slot);
		if (itemSlot != null && itemSlot.func_75216_d()) {
			ItemStack item = itemSlot.func_75211_c();
			stack = item.func_77946_l();
			
			if (slot >= 0 && slot <= 1) {
			    // Items from the tile entity go to container indexes 2 through 37, the player's
			    // slots.
			    if (!func_75135_a(item, 2, 38, false)) {
			      return null;
			    }
			} else if ((slot <= 38) && ((item.func_77973_b() instanceof OutputUpgrade))) {
				if (!func_75135_a(item, 1, 2, false)) {
					return null;
				}
			}
			
			if (item.field_77994_a == 0) {
				itemSlot.func_75215_d(null);
			} else {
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
	public boolean func_75145_c(EntityPlayer entityPlayer) {
		return this.tileEntity.func_70300_a(entityPlayer);
	}

}
