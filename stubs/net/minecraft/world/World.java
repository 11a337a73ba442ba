// Stand-in for Minecraft's World, written from the mod's calls; not the game's code.
package net.minecraft.world;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public boolean daytime = true, raining = false, skyView = true;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (y & 0xFFF) << 26) | (z & 0x3FFFFFF);
    }

    public Block func_147439_a(int x, int y, int z) {
        // An empty place gives null here, where Minecraft gives the air block.
        return blocks.get(key(x, y, z));
    }

    // Sets the block with metadata 0; a null block makes the place air.
    public boolean func_147449_b(int x, int y, int z, Block block) {
        long k = key(x, y, z);
        removeTileEntity(x, y, z);
        metas.remove(k);
        if (block == null) {
            blocks.remove(k);
            return true;
        }
        blocks.put(k, block);
        if (block instanceof BlockContainer) {
            TileEntity te = ((BlockContainer) block).func_149915_a(this, 0);
            if (te != null) setTileEntity(x, y, z, te);
        }
        return true;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer m = metas.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    // Only a placed block keeps metadata.
    public boolean func_72921_c(int x, int y, int z, int meta, int flag) {
        long k = key(x, y, z);
        if (!blocks.containsKey(k)) return false;
        metas.put(k, meta);
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public void setTileEntity(int x, int y, int z, TileEntity te) {
        removeTileEntity(x, y, z);
        te.field_145850_b = this;
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        tiles.put(key(x, y, z), te);
        te.func_145829_t();
    }

    public void removeTileEntity(int x, int y, int z) {
        TileEntity te = tiles.remove(key(x, y, z));
        if (te != null) te.func_145843_s();
    }

    // Mark for client update: nothing to resend here.
    public void func_147471_g(int x, int y, int z) {
    }

    // True when a block is placed at x,y,z.
    public boolean func_72899_e(int x, int y, int z) {
        // Minecraft answers by whether the chunk is loaded, so any position in a loaded chunk
        // counts there, not only placed blocks.
        return blocks.containsKey(key(x, y, z));
    }

    public boolean func_72937_j(int x, int y, int z) {
        // The coordinates are ignored and one world-wide flag is returned, unlike Minecraft, which
        // checks the column above the block.
        return skyView;
    }

    public boolean func_72935_r() {
        return daytime;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public boolean func_72838_d(Entity e) {
        e.field_70170_p = this;
        if (!field_72996_f.contains(e)) field_72996_f.add(e);
        return true;
    }

    public List func_72872_a(Class c, AxisAlignedBB box) {
        List<Entity> out = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            // Entities are matched by their position point lying inside the box, inclusive,
            // whereas Minecraft tests whether their bounding boxes intersect it.
            if (c.isInstance(e) && !e.field_70128_L
                    && e.field_70165_t >= box.minX && e.field_70165_t <= box.maxX
                    && e.field_70163_u >= box.minY && e.field_70163_u <= box.maxY
                    && e.field_70161_v >= box.minZ && e.field_70161_v <= box.maxZ) {
                out.add(e);
            }
        }
        return out;
    }

    // Particles are not shown.
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void tick() {
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) e.func_70071_h_();
        }
        for (TileEntity te : new ArrayList<TileEntity>(tiles.values())) {
            if (!te.func_145837_r() && te.canUpdate()) te.func_145845_h();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(this));
    }
}
