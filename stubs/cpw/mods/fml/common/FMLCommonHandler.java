// Stand-in for FML's FMLCommonHandler, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    private final ThreadLocal<Side> side = new ThreadLocal<Side>();

    public static FMLCommonHandler instance() { return INSTANCE; }

    public EventBus bus() { return bus; }

    public Side getEffectiveSide() {
        // Unset threads count as the server here; FML judges by the current thread.
        Side s = side.get();
        return s == null ? Side.SERVER : s;
    }

    public void setEffectiveSide(Side s) { side.set(s); }
}
