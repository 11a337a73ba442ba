// Stand-in for IC2's INetworkDataProvider, written from the mod's calls; not IC2's code.
package ic2.api.network;

import java.util.List;

public interface INetworkDataProvider {
    List<String> getNetworkedFields();
}
