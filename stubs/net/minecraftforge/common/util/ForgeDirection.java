// Stand-in for Forge's ForgeDirection, written from the mod's calls; not Forge's code.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

    private static final int[] OPPOSITES = {1, 0, 3, 2, 5, 4, 6};

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    ForgeDirection(int x, int y, int z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public ForgeDirection getOpposite() {
        return values()[OPPOSITES[ordinal()]];
    }

    /** Side 0..5 to direction; anything else is UNKNOWN. */
    public static ForgeDirection getOrientation(int id) {
        return id >= 0 && id < 6 ? values()[id] : UNKNOWN;
    }
}
