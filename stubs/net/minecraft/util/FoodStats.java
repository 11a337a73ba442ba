// Stand-in for Minecraft's FoodStats, written from the mod's calls; not the game's code.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int func_75116_a() {
        return foodLevel;
    }

    public void func_75122_a(int heal, float saturationModifier) {
        foodLevel = Math.min(foodLevel + heal, 20);
        saturation = Math.min(saturation + heal * saturationModifier * 2.0F, foodLevel);
    }

    public void setFoodLevel(int level) {
        foodLevel = level;
    }
}
