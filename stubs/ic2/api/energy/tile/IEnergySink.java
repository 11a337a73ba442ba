// Stand-in for IC2's IEnergySink, written from the mod's calls; not IC2's code.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySink extends IEnergyTile {
    boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction);

    double getDemandedEnergy();

    int getSinkTier();

    /** Returns the amount not accepted. */
    double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
