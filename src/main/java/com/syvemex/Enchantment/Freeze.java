package com.syvemex.Enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class Freeze extends Enchantment
{
    public Freeze()
    {
        // Id 65 differs from the 66 used by SpeedBoost, so the two enchantments never share an id.
        super(65, 5, EnumEnchantmentType.weapon);
    }

    public int func_77325_b()
    {
        return 5;
    }

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77317_b(int level) {
        // Rises linearly with the level: 1 gives 15, 5 gives 75.
        return 15 * level;
    }

    public int func_77321_a(int level) {
        return level;
    }

    public String func_77320_a()
    {
        return "Freeze";
    }

}
