/*
 * Makes this block stand in for a BasicCarbonCrystalizerTileEntity whose coordinates are stored
 * through setCoord. While this block's own metadata is 1 and a crystalizer tile sits at those
 * coordinates, its energy-demand, fluid and inventory methods pass straight through to that tile;
 * otherwise they return 0, null or false. Each update on the side where field_72995_K is false, it
 * also pushes the crystalizer's slot 0 stack into a neighbouring inventory picked by an
 * OutputUpgrade in crystalizer slot 1. IC2 energy-net registration is tracked by loaded and
 * addedToENet and is redone whenever the block's position changes. Controller and last-seen
 * coordinates persist through NBT and the description packet.
 */
package com.syvemex.TileEntity;

import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.Mod.Init;
import com.syvemex.ModUtils.StackUtils;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.tile.IWrenchable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class BasicCarbonCrystalizerSynthesizerTileEntity extends TileEntity implements IEnergySink, IWrenchable,
        IFluidHandler, IInventory {

    /**
     * Set only by onLoaded and cleared only by onUnloaded, and only where field_72995_K is false;
     * init uses it so an already registered tile is not announced to the energy net a second time.
     */
    boolean addedToENet;
    /**
     * True between onLoaded and onUnloaded on either side, so func_145843_s and onChunkUnload post
     * an unload event only for a tile that was loaded.
     */
    boolean loaded;
    /**
     * Never reset once set, so the first update calls init and later updates do not.
     */
    boolean init;

    /**
     * Position of the controlling crystalizer, written only by setCoord and readNBT; every
     * forwarding method looks up the tile here on each call rather than caching it.
     */
    int xCoordControl;
    int yCoordControl;
    int zCoordControl;

    /**
     * Position this tile had at its last update; a mismatch with the current coordinates makes the
     * update re-register with the energy net.
     */
    int lastX;
    int lastY;
    int lastZ;

    /**
     * Fixed registry string for this tile class.
     */
    public static String getName() {
        return "basicCarbonCrystalizerSynthesizerTileEntity";
    }

    @Override
    public void func_145843_s() {
        if (this.loaded) {
            this.onUnloaded();
        }

        super.func_145843_s();
    }

    @Override
    public void func_145829_t() {
        // onLoaded runs here only when the func_145837_r check and the func_72899_e check at this
        // position both come back false; otherwise registration waits for init from the first
        // update.
        super.func_145829_t();
        if (!this.func_145837_r()
                && !this.func_145831_w().func_72899_e(this.field_145851_c, this.field_145848_d, this.field_145849_e)) {
            this.onLoaded();
            return;
        }
    }

    public void init() {
        // Set before onLoaded so a later update does not repeat this call.
        this.init = true;
        if (!this.addedToENet) {
            this.onLoaded();
        }
    }

    public void onLoaded() {
        // Marks this position for an update before the energy event is posted.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        // The energy-net event and the addedToENet flag are handled only where field_72995_K is
        // false, while loaded is set on both sides.
        if (!this.func_145831_w().field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            this.addedToENet = true;
        }
        this.loaded = true;
    }

    public void onUnloaded() {
        // Mirrors onLoaded: marks the block for an update, posts the unload event and clears
        // addedToENet where field_72995_K is false, then clears loaded on both sides.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        if (!this.func_145831_w().field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            this.addedToENet = false;
        }
        this.loaded = false;
    }

    @Override
    public void onChunkUnload() {
        // Guarded by loaded so a chunk unload after func_145843_s does not post the unload event
        // twice.
        if (this.loaded) {
            this.onUnloaded();
        }
        super.onChunkUnload();
    }

    /**
     * Links this block to a controller; nothing is checked here, and the forwarding methods test
     * on each call whether a BasicCarbonCrystalizerTileEntity is really at these coordinates.
     */
    public void setCoord(int xCoord, int yCoord, int zCoord) {
        this.xCoordControl = xCoord;
        this.yCoordControl = yCoord;
        this.zCoordControl = zCoord;
    }

    public int getXCoord() {
        return this.xCoordControl;
    }

    public int getYCoord() {
        return this.yCoordControl;
    }

    public int getZCoord() {
        return this.zCoordControl;
    }

    /**
     * Allows the entity to update its state.
     */
    @Override
    public void func_145845_h() {
        super.func_145845_h();
        // Registration runs before the field_72995_K return, so init runs on both sides.
        if (!init) {
            init();
        }

        if (this.func_145831_w().field_72995_K) {
            return;
        }

        // Catches a tile whose coordinates differ from the last ones recorded, such as a fresh
        // block whose lastX, lastY and lastZ are still 0. For example, a block placed at 5, 70, -3
        // records those values, leaves the net with onUnloaded, which clears addedToENet, and then
        // init re-posts the load event.
        if (lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e) {
            lastX = field_145851_c;
            lastY = field_145848_d;
            lastZ = field_145849_e;
            onUnloaded();
            init();
        }

        // when linked (meta 1), push the controller's output into the inventory on the upgrade's side

        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            // The crystalizer is looked up afresh every tick, so a controller that has been
            // removed or replaced stops the transfer at once.
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                BasicCarbonCrystalizerTileEntity basicCarbonCrystalizerTileEntity = (BasicCarbonCrystalizerTileEntity) field_145850_b
                        .func_147438_o(xCoordControl, yCoordControl, zCoordControl);
                // Slot 1 holds the upgrade and its damage value selects the target side; without
                // an OutputUpgrade there, nothing is moved.
                if (basicCarbonCrystalizerTileEntity.items[1] != null && basicCarbonCrystalizerTileEntity.items[1].func_77973_b() instanceof OutputUpgrade) {
                    TileEntity tile = null;

                    // Damage 1 and 2 pick the blocks above and below, and 3 to 6 go round the
                    // horizontal sides. For example, a synthesizer at 10, 64, 10 with damage 4
                    // targets 11, 64, 10. Any other damage value leaves tile null, so nothing is
                    // moved.
                    switch (basicCarbonCrystalizerTileEntity.items[1].func_77960_j()) {
                        case 1: tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e); break;
                        case 2: tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e); break;
                        case 3: tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1); break;
                        case 4: tile = field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e); break;
                        case 5: tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1); break;
                        case 6: tile = field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e); break;
                    }

                    // Other synthesizers and CarbonCrystalizerTileEntity neighbours are skipped
                    // even though they are inventories, and the target must accept items through
                    // IInventory.
                    if (tile != null && !(tile instanceof BasicCarbonCrystalizerSynthesizerTileEntity)
                            && !(tile instanceof CarbonCrystalizerTileEntity) && tile instanceof IInventory) {
                        if (basicCarbonCrystalizerTileEntity.items[0] != null) {
                            // The returned stack replaces slot 0, so whatever addToInventory
                            // leaves over stays in the crystalizer.
                            basicCarbonCrystalizerTileEntity.items[0] = StackUtils.addToInventory(
                                    basicCarbonCrystalizerTileEntity.items[0], (IInventory) tile);
                            // The update mark goes to the controller's position, because the
                            // controller's slot 0 is what changed, not this block.
                            field_145850_b.func_147471_g(xCoordControl, yCoordControl, zCoordControl);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("xCoordControl", this.xCoordControl);
        nbt.func_74768_a("yCoordControl", this.yCoordControl);
        nbt.func_74768_a("zCoordControl", this.zCoordControl);
        nbt.func_74768_a("lastX", this.lastX);
        nbt.func_74768_a("lastY", this.lastY);
        nbt.func_74768_a("lastZ", this.lastZ);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.xCoordControl = nbt.func_74762_e("xCoordControl");
        this.yCoordControl = nbt.func_74762_e("yCoordControl");
        this.zCoordControl = nbt.func_74762_e("zCoordControl");
        this.lastX = nbt.func_74762_e("lastX");
        this.lastY = nbt.func_74762_e("lastY");
        this.lastZ = nbt.func_74762_e("lastZ");
    }

    /**
     * Builds the sync packet from the same NBT written by writeNBT, so the other side receives the
     * controller coordinates too.
     */
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
    }

    /**
     * Applies the packet's tag through readNBT, which updates the controller link and last-seen
     * position on the receiving side.
     */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        return false;
    }

    @Override
    public short getFacing() {
        return 0;
    }

    @Override
    public void setFacing(short facing) {
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        // Wrench removal is always allowed and always drops a fresh synthesizer block with a rate
        // of 1.
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        return 1f;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
        return new ItemStack(Init.basicCarbonCrystalizerSynthesizer);
    }

    @Override
    public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
        return true;
    }

    @Override
    public double getDemandedEnergy() {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .getDemandedEnergy();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getSinkTier() {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).getSinkTier();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).injectEnergy(
                        directionFrom, amount, voltage);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).fill(from,
                        resource, doFill);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).drain(from,
                        resource, doDrain);
            } else {
                // A null result means no fluid was drained while unlinked.
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).drain(from,
                        maxDrain, doDrain);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).canFill(from,
                        fluid);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).canDrain(from,
                        fluid);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .getTankInfo(from);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public int func_70302_i_() {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).func_70302_i_();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_70301_a(slot);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_70298_a(slot, amount);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_70304_b(slot);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl)).func_70299_a(slot,
                        stack);
            }
        }
    }

    @Override
    public String func_145825_b() {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_145825_b();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean func_145818_k_() {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_145818_k_();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int func_70297_j_() {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_70297_j_();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_70300_a(player);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) == 1) {
            if (field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl) instanceof BasicCarbonCrystalizerTileEntity) {
                return ((BasicCarbonCrystalizerTileEntity) this.field_145850_b.func_147438_o(xCoordControl, yCoordControl, zCoordControl))
                        .func_94041_b(slot, stack);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
