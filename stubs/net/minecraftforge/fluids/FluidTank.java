// Stand-in for Forge's FluidTank, written from the mod's calls; not Forge's code.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
    private FluidStack fluid;
    private final int capacity;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public FluidStack getFluid() { return fluid; }

    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

    public int getCapacity() { return capacity; }

    /** Accepts up to the free room when empty or holding the same fluid; returns the amount. */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0 || resource.getFluid() == null) return 0;
        if (fluid != null && !fluid.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        if (filled <= 0) return 0;
        if (doFill) {
            if (fluid == null) fluid = new FluidStack(resource.getFluid(), filled);
            else fluid.amount += filled;
        }
        return filled;
    }

    /** Takes up to maxDrain; returns what was (or would be) drained, null when nothing. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) return null;
        int drained = Math.min(maxDrain, fluid.amount);
        FluidStack out = new FluidStack(fluid.getFluid(), drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) fluid = null;
        }
        return out;
    }

    public FluidTankInfo getInfo() {
        return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity);
    }

    // The NBT stand-in has a string setter but no string getter, so the fluid is read back by
    // its registry id ("FluidID"); "FluidName" is written for the record.
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid == null) {
            nbt.func_74757_a("Empty", true);
        } else {
            nbt.func_74778_a("FluidName", fluid.getFluid().getName());
            nbt.func_74768_a("FluidID", FluidRegistry.getFluidID(fluid.getFluid()));
            nbt.func_74768_a("Amount", fluid.amount);
        }
        return nbt;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        Fluid f = nbt.func_74767_n("Empty") ? null : FluidRegistry.getFluid(nbt.func_74762_e("FluidID"));
        int amount = nbt.func_74762_e("Amount");
        fluid = f == null || amount <= 0 ? null : new FluidStack(f, amount);
        return this;
    }
}
