// Stand-in for Forge's LivingDropsEvent, written from the mod's calls; not Forge's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingDropsEvent extends LivingEvent {
    public LivingDropsEvent(EntityLivingBase e) { super(e); }
}
