// Stand-in for IC2's IEnergyTile, written from the mod's calls; not IC2's code.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
