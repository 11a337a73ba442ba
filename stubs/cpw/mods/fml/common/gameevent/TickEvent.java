// Stand-in for FML's TickEvent, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

public class TickEvent extends Event {

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(World world) { this.world = world; }
    }

    public static class RenderTickEvent extends TickEvent {
        public final float renderTickTime;

        public RenderTickEvent(float renderTickTime) { this.renderTickTime = renderTickTime; }
    }
}
