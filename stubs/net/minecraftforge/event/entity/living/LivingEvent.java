// Stand-in for Forge's LivingEvent, written from the mod's calls; not Forge's code.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class LivingEvent extends Event {
    public final Entity entity;
    public final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase e) {
        entity = e;
        entityLiving = e;
    }

    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(EntityLivingBase e) { super(e); }
    }
}
