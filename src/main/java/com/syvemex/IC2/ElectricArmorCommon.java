/*
 * Holds four public static ints that are not final, so any code can reassign them at runtime.
 */
package com.syvemex.IC2;

public class ElectricArmorCommon {

    public static int COLOR = 65280;
    public static int POSITION_1_X = 5;
    public static int POSITION_1_Y = 5;
    public static int Y_OFFSET = 5;
}
