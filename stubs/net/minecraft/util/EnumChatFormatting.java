// Stand-in for Minecraft's EnumChatFormatting, written from the mod's calls; not the game's code.
package net.minecraft.util;

public enum EnumChatFormatting {
    GREEN('a'), AQUA('b'), RED('c');

    private final String code;

    EnumChatFormatting(char c) {
        code = "\u00a7" + c;
    }

    @Override
    public String toString() {
        return code;
    }
}
