// Stand-in for IC2's electric item manager (a class here), written from the mod's calls; not IC2's code.
package ic2.api.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class IElectricItemManager {
    // Charge is kept as whole EU in a long "charge" entry of the stack tag: the NBT stand-in
    // offers a long getter but no double getter.

    /** Adds up to amount; returns what was (or, when simulating, would be) added. */
    public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
        IElectricItem item = electric(stack);
        if (item == null || amount <= 0 || tier < item.getTier(stack)) return 0;
        double add = amount;
        if (!ignoreTransferLimit) add = Math.min(add, item.getTransferLimit(stack));
        double charge = getCharge(stack);
        add = Math.floor(charge + Math.min(add, item.getMaxCharge(stack) - charge)) - charge;
        if (add <= 0) return 0;
        if (!simulate) setCharge(stack, charge + add);
        return add;
    }

    /** Takes up to amount; returns what was (or would be) taken. */
    public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
        IElectricItem item = electric(stack);
        if (item == null || amount <= 0 || tier < item.getTier(stack)) return 0;
        if (externally && !item.canProvideEnergy(stack)) return 0;
        double take = amount;
        if (!ignoreTransferLimit) take = Math.min(take, item.getTransferLimit(stack));
        double charge = getCharge(stack);
        take = charge - Math.ceil(charge - Math.min(take, charge));
        if (take <= 0) return 0;
        if (!simulate) setCharge(stack, charge - take);
        return take;
    }

    public double getCharge(ItemStack stack) {
        if (electric(stack) == null) return 0;
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? 0 : tag.func_74763_f("charge");
    }

    public boolean canUse(ItemStack stack, double amount) {
        return getCharge(stack) >= amount;
    }

    /** Takes amount (ignoring transfer limit and tier) if there is enough charge. */
    public boolean use(ItemStack stack, double amount, EntityLivingBase entity) {
        if (!canUse(stack, amount)) return false;
        discharge(stack, amount, Integer.MAX_VALUE, true, false, false);
        return true;
    }

    private static IElectricItem electric(ItemStack stack) {
        if (stack == null || !(stack.func_77973_b() instanceof IElectricItem)) return null;
        return (IElectricItem) stack.func_77973_b();
    }

    private static void setCharge(ItemStack stack, double charge) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        tag.func_74772_a("charge", (long) charge);
    }
}
