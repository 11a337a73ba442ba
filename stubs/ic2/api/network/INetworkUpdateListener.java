// Stand-in for IC2's INetworkUpdateListener, written from the mod's calls; not IC2's code.
package ic2.api.network;

public interface INetworkUpdateListener {
    void onNetworkUpdate(String field);
}
