// Stand-in for IC2's EnergyTileUnloadEvent, written from the mod's calls; not IC2's code.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;
import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileUnloadEvent extends Event {
    public final IEnergyTile tile;

    public EnergyTileUnloadEvent(IEnergyTile tile) { this.tile = tile; }
}
