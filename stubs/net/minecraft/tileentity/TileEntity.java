// Stand-in for Minecraft's TileEntity, written from the mod's calls; not the game's code.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<Class<?>, String> classToId = new HashMap<Class<?>, String>();

    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    private boolean invalid;

    // Filled by the registry: saved-world id of a tile class.
    public static void addMapping(Class<?> c, String id) {
        // A repeated id overwrites the old entry here; Minecraft rejects a duplicate id with an
        // exception.
        classToId.put(c, id);
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public boolean func_145837_r() {
        return invalid;
    }

    public void func_145829_t() {
        invalid = false;
    }

    public void func_145843_s() {
        invalid = true;
    }

    public void func_145845_h() {
    }

    public boolean canUpdate() {
        return true;
    }

    public void onChunkUnload() {
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = classToId.get(getClass());
        // A class with no mapping just leaves out "id" in this stub, whereas Minecraft throws for
        // an unmapped class.
        if (id != null) nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
    }
}
