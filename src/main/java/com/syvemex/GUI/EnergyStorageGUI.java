/*
 * Draws an energy storage screen. The background pass paints a centred panel and a horizontal fill
 * bar, and the foreground pass prints stored and capacity values with a fill percentage, all read
 * from the tile entity's energyStored and energyStorage fields.
 */
package com.syvemex.GUI;

import com.syvemex.Container.EnergyStorageContainer;
import com.syvemex.TileEntity.EnergyStorageTileEntity;
import com.syvemex.Util.Formater;

import java.math.BigDecimal;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class EnergyStorageGUI extends GuiContainer {
	
	private static ResourceLocation resource = new ResourceLocation("carbon_mod", "textures/gui/carbonEnergyStorageGUI.png");
	
	public EnergyStorageTileEntity tileEntity;
	public InventoryPlayer inventoryPlayer;
	
	public EnergyStorageGUI(EnergyStorageTileEntity tileEntity, InventoryPlayer inventoryPlayer) {
		super(new EnergyStorageContainer(tileEntity, inventoryPlayer));
		this.tileEntity = tileEntity;
		this.inventoryPlayer = inventoryPlayer;
		this.field_146291_p = false;
		this.field_146999_f = 175;
		this.field_147000_g = 166;
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(resource);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// Drawn only while energyStorage is positive; the bar is scaled to 80 and is one pixel
		// wider than the scaled value.
		if (tileEntity.energyStorage > 0) {
			int energy = tileEntity.gaugeEnergyScaled(80);
			this.func_73729_b(x + 42, y + 12, 0, 168, energy + 1, 14);
		}

	}
	
	protected void func_146979_b(int mouseX, int mouseY) {
		// Fill percentage, cut to at most five characters when drawn
		String value = tileEntity.energyStored != 0 ? BigDecimal.valueOf(((double)tileEntity.energyStored / tileEntity.energyStorage) * 100).toPlainString(): "0.0";
		
		// Text coordinates are not offset by the centring x and y. Both lines start
		// GUICommon.Y_OFFSET from the left, and this one ends with a slash that the next line
		// continues.
		this.field_146297_k.field_71466_p.func_78276_b(Formater.formatMessage("message.text.energy") + " : " + tileEntity.energyStored + "/", GUICommon.Y_OFFSET, 55, GUICommon.CarbonEnergyStorageTextColor);
		this.field_146297_k.field_71466_p.func_78276_b(tileEntity.energyStorage + " " + (value.length() > 4 ? value.substring(0, 5) : value) + "%", GUICommon.Y_OFFSET, 55 + this.field_146297_k.field_71466_p.field_78288_b + 5, GUICommon.CarbonEnergyStorageTextColor);
	}
}
