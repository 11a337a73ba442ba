// Stand-in for Forge's FluidStack, written from the mod's calls; not Forge's code.
package net.minecraftforge.fluids;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }

    public boolean isFluidEqual(FluidStack other) {
        return other != null && fluid != null && other.fluid != null
            && fluid.getName().equals(other.fluid.getName());
    }

    public FluidStack copy() { return new FluidStack(fluid, amount); }
}
