/*
 * Draws the solar panel screen over a container built from the tile entity and player inventory:
 * the background pass paints a centred panel, an energy strip and a status icon, and the
 * foreground pass writes the tile entity's energy text.
 */
package com.syvemex.GUI;

import com.syvemex.Container.AdvancedSolarPanelContainer;
import com.syvemex.TileEntity.AdvancedSolarPanelTileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class AdvancedSolarPanelGUI extends GuiContainer {
	
	private static ResourceLocation resource = new ResourceLocation("carbon_mod", "textures/gui/advancedSolarPanelGUI.png");
	
	public AdvancedSolarPanelTileEntity tileEntity;
	public InventoryPlayer inventoryPlayer;
	
	public AdvancedSolarPanelGUI(AdvancedSolarPanelTileEntity tileEntity, InventoryPlayer inventoryPlayer) {
		super(new AdvancedSolarPanelContainer(tileEntity, inventoryPlayer));
		this.tileEntity = tileEntity;
		this.inventoryPlayer = inventoryPlayer;
		this.field_146291_p = false;
		this.field_146999_f = 175;
		this.field_147000_g = 166;
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(resource);
		// Integer centring: on a 427 by 240 screen, x = (427 - 175) / 2 = 126 and y = (240 - 166)
		// / 2 = 37.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		
		if (tileEntity.energyStorage > 0) {
			int energy = tileEntity.gaugeEnergyScaled(30);
			// Width is the scaled value plus one, so 30 gives 31 pixels and 0 still shows one.
			this.func_73729_b(x + 64, y + 12, 177, 16, energy + 1, 14);
		}
		
		// The icon is drawn at the same 14 by 14 spot in both branches; only the texture column
		// changes, 176 or 191.
		if (tileEntity.normalPowerGeneration) {
			this.func_73729_b(x + 71, y + 55, 176, 0, 14, 14);
		} else {
			this.func_73729_b(x + 71, y + 55, 191, 0, 14, 14);
			System.out.println("Not Normal");
		}
	}
	
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146297_k.field_71466_p.func_78276_b(tileEntity.getEnergyString(), 5, 70, GUICommon.AdvancedSolarPanelTextColor);
	}
}
