// Stand-in for Minecraft's TextureManager, written from the mod's calls; not the game's code. Binds nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    // Checks that /assets/<domain>/<path> is on the classpath, then records it as bound.
    public void func_110577_a(ResourceLocation res) {
        String file = "/assets/" + res.getResourceDomain() + "/" + res.getResourcePath();
        if (TextureManager.class.getResource(file) == null) {
            throw new IllegalStateException("missing texture " + file);
        }
        bound = res;
    }
}
