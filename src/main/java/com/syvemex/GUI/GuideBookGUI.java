/*
 * Draws a guide book screen backed by a GuideBookContainer, stretching one 512 by 512 texture
 * centred on the screen.
 */
package com.syvemex.GUI;

import com.syvemex.Container.GuideBookContainer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuideBookGUI extends GuiContainer {
    private static ResourceLocation resource = new ResourceLocation("carbon_mod", "textures/gui/guideBookGUI.png");

    public GuideBookGUI() {
        super(new GuideBookContainer());
        field_146999_f = 512;
        field_147000_g = 512;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the colour to opaque white so the texture is drawn untinted.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.field_71446_o.func_110577_a(GuideBookGUI.resource);

        // Centres the image; with field_146294_l at 854 the left edge is (854 - 512) / 2 = 171,
        // and it turns negative when the screen is under 512 wide.
        int xPosition = (this.field_146294_l - field_146999_f) / 2;
        int yPosition = (this.field_146295_m - field_147000_g) / 2;

        // The drawn and texture sizes are both 512 from offset 0,0, so the whole texture is drawn
        // once.
        func_146110_a(xPosition, yPosition, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
    }
}
