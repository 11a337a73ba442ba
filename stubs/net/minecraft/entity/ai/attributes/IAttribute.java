// Stand-in for Minecraft's IAttribute, written from the mod's calls; not the game's code.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    private final String name;

    public IAttribute(String name) { this.name = name; }

    /** Attribute name, as written into "AttributeModifiers". */
    public String func_111108_a() { return name; }
}
