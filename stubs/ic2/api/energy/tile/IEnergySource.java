// Stand-in for IC2's IEnergySource, written from the mod's calls; not IC2's code.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySource extends IEnergyTile {
    boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);

    double getOfferedEnergy();

    void drawEnergy(double amount);

    int getSourceTier();
}
