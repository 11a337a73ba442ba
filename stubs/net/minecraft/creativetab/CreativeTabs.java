// Stand-in for Minecraft's CreativeTabs, written from the mod's calls; not the game's code.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
    /** Every tab made, in creation order. */
    public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();

    private final String label;
    private final int index;

    public CreativeTabs(String label) {
        this.label = label;
        this.index = tabs.size();
        tabs.add(this);
    }

    public String getTabLabel() { return label; }
    public int getTabIndex() { return index; }
    /** Lang key of the tab name. */
    public String func_78013_b() { return "itemGroup." + label; }

    /** The item shown as the tab's icon. */
    public abstract Item func_78016_d();
}
