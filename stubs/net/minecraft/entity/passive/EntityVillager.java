// Stand-in for Minecraft's EntityVillager, written from the mod's calls; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving {
    public EntityVillager(World world) {
        super(world);
    }
}
