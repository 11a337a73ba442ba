// Stand-in for Minecraft's Entity, written from the mod's calls; not the game's code.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    /** Look: yaw in degrees (0 faces +z, 90 faces -x) and pitch in degrees (90 looks straight down). */
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    private boolean flag82142;
    private boolean sneaking;
    private int air = 300;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        field_70170_p = world;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    // Marks the entity dead and takes it out of its world.
    public void func_70106_y() {
        field_70128_L = true;
        if (field_70170_p != null) field_70170_p.field_72996_f.remove(this);
    }

    public void func_70071_h_() {
    }

    public void func_82142_c(boolean b) {
        flag82142 = b;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean b) {
        sneaking = b;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int a) {
        air = a;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
