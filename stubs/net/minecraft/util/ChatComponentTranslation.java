// Stand-in for Minecraft's ChatComponentTranslation, written from the mod's calls; not the game's code.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;

    public ChatComponentTranslation(String key) {
        this.key = key;
    }

    public String func_150260_c() {
        return StatCollector.func_74838_a(key);
    }
}
