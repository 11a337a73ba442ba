// Stand-in for IC2's INetworkTileEntityEventListener, written from the mod's calls; not IC2's code.
package ic2.api.network;

public interface INetworkTileEntityEventListener {
    void onNetworkEvent(int event);
}
