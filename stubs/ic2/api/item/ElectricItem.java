// Stand-in for IC2's ElectricItem, written from the mod's calls; not IC2's code.
package ic2.api.item;

public class ElectricItem {
    public static IElectricItemManager manager = new IElectricItemManager();
}
