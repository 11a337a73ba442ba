// Stand-in for Minecraft's SharedMonsterAttributes, written from the mod's calls; not the game's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /** Attack damage. */
    public static final IAttribute field_111264_e = new IAttribute("generic.attackDamage");
}
