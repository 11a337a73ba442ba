// Stand-in for Minecraft's Potion, written from the mod's calls; not the game's code.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76424_c = new Potion(1);  // speed
    public static final Potion field_76421_d = new Potion(2);  // slowness
    public static final Potion field_76422_e = new Potion(3);  // haste
    public static final Potion field_76420_g = new Potion(5);  // strength
    public static final Potion field_76430_j = new Potion(8);  // jump
    public static final Potion field_76428_l = new Potion(10); // regeneration
    public static final Potion field_76429_m = new Potion(11); // resistance
    public static final Potion field_76436_u = new Potion(19); // poison
    public static final Potion field_82731_v = new Potion(20); // wither

    public final int field_76415_H;

    protected Potion(int id) {
        field_76415_H = id;
    }
}
