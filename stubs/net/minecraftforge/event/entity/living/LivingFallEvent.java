// Stand-in for Forge's LivingFallEvent, written from the mod's calls; not Forge's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingFallEvent extends LivingEvent {
    public float distance;

    public LivingFallEvent(EntityLivingBase e, float distance) {
        super(e);
        this.distance = distance;
    }
}
