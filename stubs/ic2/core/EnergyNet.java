// Stand-in for IC2's energy net, written from the mod's calls; not IC2's code.
package ic2.core;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EnergyNet {
    private final List<TileEntity> tiles = new ArrayList<TileEntity>();

    @SubscribeEvent
    public synchronized void onLoad(EnergyTileLoadEvent e) {
        if (e.tile instanceof TileEntity && !tiles.contains(e.tile)) tiles.add((TileEntity) e.tile);
    }

    @SubscribeEvent
    public synchronized void onUnload(EnergyTileUnloadEvent e) {
        tiles.remove(e.tile);
    }

    /** Each tick of a world, every source offers its energy to the sinks on its six sides. */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent e) {
        List<TileEntity> loaded;
        synchronized (this) { loaded = new ArrayList<TileEntity>(tiles); }
        for (TileEntity t : loaded) {
            if (t.field_145850_b != e.world || !(t instanceof IEnergySource)) continue;
            IEnergySource source = (IEnergySource) t;
            double offered = source.getOfferedEnergy();
            double voltage = 8 * Math.pow(4, source.getSourceTier());
            // Only direct neighbours are fed, with no cables, loss or grid; IC2's net routes
            // energy through conductors to sinks at a distance.
            for (int side = 0; side < 6 && offered > 0; side++) {
                ForgeDirection dir = ForgeDirection.getOrientation(side);
                TileEntity n = find(loaded, e.world, t.field_145851_c + dir.offsetX,
                    t.field_145848_d + dir.offsetY, t.field_145849_e + dir.offsetZ);
                if (n == null) continue;
                IEnergySink sink = (IEnergySink) n;
                if (!source.emitsEnergyTo(n, dir) || !sink.acceptsEnergyFrom(t, dir.getOpposite())) continue;
                double demanded = sink.getDemandedEnergy();
                if (demanded <= 0) continue;
                double amount = Math.min(offered, demanded);
                // A sink whose tier is below this voltage is fed anyway; IC2 makes an overpowered
                // sink explode.
                double used = amount - sink.injectEnergy(dir.getOpposite(), amount, voltage);
                if (used > 0) source.drawEnergy(used);
                offered -= used;
            }
        }
    }

    private static TileEntity find(List<TileEntity> loaded, World w, int x, int y, int z) {
        for (TileEntity t : loaded)
            if (t instanceof IEnergySink && t.field_145850_b == w && t.field_145851_c == x
                && t.field_145848_d == y && t.field_145849_e == z) return t;
        return null;
    }
}
