// Stand-in for Minecraft's EntityHorse, written from the mod's calls; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityHorse extends EntityLiving {
    public EntityHorse(World world) {
        super(world);
    }
}
