// Stand-in for Minecraft's EntityPlayer, written from the mod's calls; not the game's code.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final String name;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71090_bL;
    public int experienceTotal;
    public int field_71068_ca;
    public final List<String> chat = new ArrayList<String>();
    public Container openContainer;
    public Object openScreen;
    private final FoodStats foodStats = new FoodStats();
    public float exhaustion;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    // 0 boots, 1 legs, 2 chest, 3 helmet.
    public ItemStack func_82169_q(int slot) {
        return field_71071_by.field_70460_b[slot];
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    /**
     * Builds a separate counter; the game adds exhaustion to its food stats, which stay untouched
     * here.
     */
    public void func_71020_j(float amount) {
        exhaustion += amount;
    }

    /**
     * Adds points straight onto level field_71068_ca; the game fills an experience bar and raises
     * the level only when it fills.
     */
    public void func_71023_q(int xp) {
        experienceTotal += xp;
        field_71068_ca += xp;
    }

    public void func_145747_a(IChatComponent c) {
        chat.add(c.func_150260_c());
    }

    public void func_146105_b(IChatComponent c) {
        chat.add(c.func_150260_c());
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, id, world, x, y, z);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ItemStack[] main = field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++) {
            ItemStack s = main[i];
            if (s != null && s.func_77973_b() != null) {
                s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
            }
        }
        ItemStack[] armour = field_71071_by.field_70460_b;
        for (int i = 0; i < armour.length; i++) {
            ItemStack s = armour[i];
            if (s != null && s.func_77973_b() instanceof ItemArmor) {
                ((ItemArmor) s.func_77973_b()).onArmorTick(field_70170_p, this, s);
            }
        }
    }
}
