// Stand-in for Minecraft's Enchantment, written from the mod's calls; not the game's code.
package net.minecraft.enchantment;

public class Enchantment {
    /** Enchantments by id. */
    public static final Enchantment[] field_77331_b = new Enchantment[256];

    /** Silk touch (id 33, max level 1). */
    public static final Enchantment field_77348_q = new Enchantment(33, 1, EnumEnchantmentType.digger, "silkTouch", 1);
    /** Fortune (id 35, max level 3). */
    public static final Enchantment field_77346_s = new Enchantment(35, 2, EnumEnchantmentType.digger, "fortune", 3);

    public final int field_77352_x;
    public final int weight;
    public final EnumEnchantmentType type;
    private final String name;
    private final int maxLevel;

    public Enchantment(int id, int weight, EnumEnchantmentType type) { this(id, weight, type, "enchantment" + id, 1); }

    private Enchantment(int id, int weight, EnumEnchantmentType type, String name, int maxLevel) {
        this.field_77352_x = id;
        this.weight = weight;
        this.type = type;
        this.name = name;
        this.maxLevel = maxLevel;
        field_77331_b[id] = this;
    }

    /** Max level. */
    public int func_77325_b() { return maxLevel; }
    /** Min level. */
    public int func_77319_d() { return 1; }
    /** Low end of the per-level enchantability range. */
    public int func_77321_a(int level) { return 1 + level * 10; }
    /** High end of the per-level enchantability range. */
    public int func_77317_b(int level) { return func_77321_a(level) + 5; }
    public String func_77320_a() { return "enchantment." + name; }
}
