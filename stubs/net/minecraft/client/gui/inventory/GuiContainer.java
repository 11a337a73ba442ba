// Stand-in for Minecraft's GuiContainer, written from the mod's calls; not the game's code. Draws nothing.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;

public abstract class GuiContainer {
    public Container field_147002_h;
    public boolean field_146291_p;
    public int field_146999_f = 176, field_147000_g = 166;
    public int field_146294_l, field_146295_m;
    public Minecraft field_146297_k;

    public GuiContainer(Container container) {
        field_147002_h = container;
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
    }

    public void func_73863_a(int mouseX, int mouseY, float partial) {
        func_146976_a(partial, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    /** Draws a part of a texture of the given size. */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    protected abstract void func_146976_a(float partial, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }
}
