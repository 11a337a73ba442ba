// Stand-in for Minecraft's Minecraft client, written from the mod's calls; not the game's code.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.MovingObjectPosition;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityClientPlayerMP field_71439_g;
    public boolean field_71415_G = true;
    public FontRenderer field_71466_p = new FontRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public MovingObjectPosition field_71476_x;

    private Minecraft() {
    }

    /**
     * One eager instance with no player or hit result; the game's is the running client.
     */
    public static Minecraft func_71410_x() {
        return instance;
    }
}
