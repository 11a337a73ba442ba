// Stand-in for Minecraft's TextureMap, written from the mod's calls; not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.IIcon;

/** Icon register for one texture folder ("textures/blocks" or "textures/items"); checks each icon's PNG exists. */
public class TextureMap implements IIconRegister {
    private final String basePath;
    private final Map<String, IIcon> icons = new HashMap<String, IIcon>();
    /** Names registered, in order, each once. */
    public final List<String> registered = new ArrayList<String>();

    public TextureMap(String basePath) { this.basePath = basePath; }

    public IIcon func_94245_a(String name) {
        IIcon icon = icons.get(name);
        if (icon != null) return icon;
        int colon = name.indexOf(':');
        String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        String file = "/assets/" + domain + "/" + basePath + "/" + name.substring(colon + 1) + ".png";
        if (TextureMap.class.getResource(file) == null) throw new IllegalStateException("Missing texture " + file + " for icon " + name);
        icon = new Icon(name);
        icons.put(name, icon);
        registered.add(name);
        return icon;
    }

    /** The icon handle: just its name. */
    static final class Icon implements IIcon {
        private final String name;
        Icon(String name) { this.name = name; }
        public String func_94215_i() { return name; }
        public String toString() { return name; }
    }
}
