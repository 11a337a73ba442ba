/*
 * Draws the crystalizer's screen: a centred background, then a fluid gauge and an energy bar, both
 * cut from the texture just right of the 175-pixel background. Gauge sizes come from the tile
 * entity's scaled methods each time the background is drawn.
 */
package com.syvemex.GUI;

import com.syvemex.Container.CarbonCrystalizerContainer;
import com.syvemex.TileEntity.CarbonCrystalizerTileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CarbonCrystalizerGUI extends GuiContainer {
	
	private static ResourceLocation  resource = new ResourceLocation("carbon_mod", "textures/gui/CarbonCrystalizerGUI.png");
	public CarbonCrystalizerTileEntity tileEntity;
	public InventoryPlayer inventoryPlayer;
	
	public CarbonCrystalizerGUI(CarbonCrystalizerTileEntity entity, InventoryPlayer inventoryPlayer){
		super(new CarbonCrystalizerContainer(entity, inventoryPlayer));
		tileEntity   = entity;
		this.inventoryPlayer = inventoryPlayer;
		this.field_146291_p = false;
		this.field_146999_f = 175;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
		// Resets the colour so an earlier tint doesn't shade the texture.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		this.field_146297_k.field_71446_o.func_110577_a(resource);
		// Centres the panel; a 427-wide screen gives (427-175)/2 = 126.
		int xPosition = (this.field_146294_l - this.field_146999_f) / 2;
		int yPosition = (this.field_146295_m - this.field_147000_g) / 2;
	    this.func_73729_b(xPosition, yPosition, 0, 0, field_146999_f, field_147000_g);
	    
	    //Tank
	    if(tileEntity.uuTank.getCapacity() > 0){
			int liquid = tileEntity.gaugeFluidScaled(56);
			// The top moves down as the level drops, so the bottom stays fixed; liquid 20 starts
			// drawing at y+49.
			this.func_73729_b(xPosition + 14, yPosition + 13+56-liquid, 175, 0, 17+1, liquid+1);
		}
	    
	    //Energy Bar
	    if(tileEntity.energyStorage > 0){
			int energy = tileEntity.gaugeEnergyScaled(41);
			// Width grows rightward with stored energy.
			this.func_73729_b(xPosition + 60, yPosition + 41, 175, 57, energy +1, 14);
		}
	    
	}

}
