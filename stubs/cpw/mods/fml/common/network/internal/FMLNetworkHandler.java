// Stand-in for FML's FMLNetworkHandler, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    // Asks the mod's GUI handler for both halves and opens them on the player.
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (h == null) throw new IllegalStateException("no GUI handler registered for " + mod);
        Object server = h.getServerGuiElement(id, player, world, x, y, z);
        Object client = h.getClientGuiElement(id, player, world, x, y, z);
        player.openContainer = (Container) server;
        player.openScreen = client;
    }
}
