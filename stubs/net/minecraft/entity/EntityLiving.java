// Stand-in for Minecraft's EntityLiving, written from the mod's calls; not the game's code.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) {
        super(world);
    }
}
