/*
 * Draws the quantum manipulator screen: a centred panel, a vertical energy gauge and a progress
 * arrow, using gaugeProgress rather than gaugeBurn for the arrow.
 */
package com.syvemex.GUI;

import com.syvemex.Container.QuantumManipulatorContainer;
import com.syvemex.TileEntity.QuantumManipulatorTileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class QuantumManipulatorGUI extends GuiContainer{
	
	private static ResourceLocation resource = new ResourceLocation("carbon_mod", "textures/gui/quantumManipulatorGUI.png");
	
	public QuantumManipulatorTileEntity tileEntity;
	public InventoryPlayer inventoryPlayer;
	
	/**
	 * The container shares this tile entity and player inventory; the 175 by 166 size set here
	 * drives both the centring and the background draw.
	 */
	public QuantumManipulatorGUI(QuantumManipulatorTileEntity tileEntity, InventoryPlayer inventoryPlayer) {
		super(new QuantumManipulatorContainer(tileEntity, inventoryPlayer));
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
			
		// Gated on energyStorage rather than maxEnergy. The gauge keeps its bottom at y + 58, so 7
		// draws 8 rows from y + 51.
		if (tileEntity.energyStorage > 0) {
			int energy = tileEntity.gaugeEnergyScaled(14);
			this.func_73729_b(x + 58, y + 58 - energy, 176, 31 - energy, 12, 1 + energy);
		}
			
		// No arrow is drawn while count is 0 or below.
		if (tileEntity.count > 0) {
			int progress = tileEntity.gaugeProgress(22);
			this.func_73729_b(x + 79, y + 35, 176, 0, 1 + progress, 16);
		}
	}

}
