/*
 * Turns one antimatter and one matter item into energy over burnRate update calls, and offers that
 * energy to an IC2 energy net. func_145845_h drives the work when the world's field_72995_K is
 * false. It registers the tile with the net through init and onLoaded, and registers it again when
 * the coordinates differ from the saved ones. It then consumes an input pair when count is zero
 * and adds energyPerTick on each later call. The net reads getOfferedEnergy and calls drawEnergy,
 * which share energyStored with that loop. The saved tag doubles as the update packet, so client
 * copies mirror the server's storage, count and items.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.AntimatterReactorContainer;
import com.syvemex.GUI.AntimatterReactorGUI;
import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.network.INetworkUpdateListener;
import ic2.api.tile.IWrenchable;

import java.math.BigDecimal;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

import scala.actors.threadpool.Arrays;

public class AntimatterReactorTileEntity extends TileEntity implements IEnergyTile, IWrenchable, IEnergySource, IInventory, INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener, ISidedInventory, TileEntityGUI
{
    /**
     * addedToENet is set only after a load event is posted and cleared by an unload event. loaded
     * follows the same calls on either side. init is set on the first func_145845_h call.
     */
    boolean addedToENet, loaded, init;

    /**
     * count holds the output calls left for the pair already consumed. lastX, lastY and lastZ hold
     * the position the tile was last registered at.
     */
    int burnRate, energyPerTick, energyStored, count, lastX, lastY, lastZ;

    public int maxEnergy;

    /**
     * Slot 0 is checked for antimatter and slot 1 for matter when a burn starts.
     */
    ItemStack[] items = new ItemStack[3];

    public AntimatterReactorTileEntity(int energyStorage, int energyProduction, int tickPerConsume)
    {
        super();

        maxEnergy = energyStorage;
        // Integer division truncates, and a zero tickPerConsume throws. For example, 1000 over 30
        // gives 33 per call, so a pair yields 990, not 1000.
        energyPerTick = energyProduction/tickPerConsume;
        burnRate = tickPerConsume;
    }

    public static String getName()
    {
        return "tileEntityAntimatterReactor";
    }

    @Override
    public void func_145843_s()
    {
        // Skipped when the tile is not loaded, so no unload event is posted for a tile that is not
        // on the net.
        if (loaded)
        {
            onUnloaded();
        }

        super.func_145843_s();
    }

    @Override
    public void func_145829_t()
    {
        super.func_145829_t();

        // When either check holds, no load happens here, and init() loads the tile on the first
        // update instead.
        if (func_145837_r() || func_145831_w().func_72899_e(field_145851_c, field_145848_d, field_145849_e))
        {
            return;
        }

        onLoaded();
    }

    public void init()
    {
        init = true;

        // The guard prevents a second load event while the tile is already on the net.
        if (!addedToENet)
        {
            onLoaded();
        }
    }

    public void onLoaded()
    {
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);

        // The event is posted only when field_72995_K is false; loaded is set either way.
        if (!func_145831_w().field_72995_K)
        {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToENet = true;
        }

        loaded = true;
    }

    public void onUnloaded()
    {
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);

        if (!func_145831_w().field_72995_K)
        {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToENet = false;
        }

        loaded = false;
    }

    @Override
    public void onChunkUnload()
    {
        if (loaded)
        {
            onUnloaded();
        }

        super.onChunkUnload();
    }

    @Override
    public void func_145845_h()
    {
        super.func_145845_h();

        if (!init)
        {
            init();
        }

        // Client copies never burn items or gain energy here; they get these values from
        // onDataPacket.
        if (func_145831_w().field_72995_K)
        {
            return;
        }

        // Re-register with the energy net when the tile's position has changed
        if (lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e)
        {
            lastX = field_145851_c;
            lastY = field_145848_d;
            lastZ = field_145849_e;
            // Unloading first clears addedToENet, so init() posts a fresh load event. On a new
            // tile with zero lastX, lastY and lastZ at 10,64,-5, this runs once on the first call
            // and then matches.
            onUnloaded();
            init();
        }

        if (count == 0)
        {
            // A burn starts only with count at zero and both items matching. One of each is taken,
            // and count is set to burnRate.
            if (items[0] != null && items[1] != null && items[0].func_77969_a(new ItemStack(Init.antimatter)) && items[1].func_77969_a(new ItemStack(Init.matter)))
            {
                func_70298_a(0, 1);
                func_70298_a(1, 1);
                count = burnRate;
            }
        }
        else if (count > 0)
        {
            // Output pauses without using up count while storage is full. The last step can
            // overshoot: with a maximum of 1000, 990 stored and 33 added per call, storage ends at
            // 1023.
            if (energyStored < maxEnergy)
            {
                count --;
                energyStored += energyPerTick;
            }
        }
        else if (count < 0)
        {
            // A negative count, such as one read from a tag, is reset so the next call can start a
            // burn.
            count = 0;
        }
    }

    public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction)
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public Object getGUI(InventoryPlayer inventory) {
        return new AntimatterReactorGUI(this, inventory);
    }

    public Object getGUIContainer(InventoryPlayer inventory) {
        return new AntimatterReactorContainer(this, inventory);
    }

    public void onNetworkUpdate(String field)
    {

    }

    public List<String> getNetworkedFields()
    {
        // No fields are synced through the IC2 network; the update packet carries the state
        // instead.
        return Arrays.asList(new String[0]);
    }

    public void onNetworkEvent(int event)
    {

    }

    public int func_70302_i_()
    {
        // func_145839_a sizes the items array from this value.
        return 2;
    }

    public ItemStack func_70301_a(int slot)
    {
        return items[slot];
    }

    public ItemStack func_70298_a(int slot, int amount)
    {
        if (items[slot] != null)
        {
            ItemStack itemstack;

            // A stack no larger than amount is returned whole as a copy and the slot is emptied:
            // with 3 items and an amount of 5, all 3 are returned.
            if (items[slot].field_77994_a <= amount)
            {
                itemstack = items[slot].func_77946_l();
                items[slot] = null;
                return itemstack;
            }
            else
            {
                // Otherwise func_77979_a takes amount off the stack, and the zero check empties
                // the slot if nothing remains.
                itemstack = items[slot].func_77979_a(amount);

                if (items[slot].field_77994_a == 0)
                {
                    items[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }

    public ItemStack func_70304_b(int slot)
    {
        if (items[slot] != null)
        {
            ItemStack item = items[slot].func_77946_l();
            items[slot] = null;
            return item;
        }

        return null;
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        // Stores the stack as given, with no item or size check.
        items[slot] = stack;
    }

    public String func_145825_b()
    {
        return "Antimatter Reactor";
    }

    public boolean func_145818_k_()
    {
        return true;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        // Access is limited to players within Init.INVENTORY_INTERACT_DISTANCE of the block's
        // coordinates.
        return player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
    }

    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack)  {
        return true;
    }

    public double getOfferedEnergy()
    {
        // The whole store is offered, and the net takes what it uses through drawEnergy.
        return energyStored;
    }

    public void drawEnergy(double amount)
    {
        // The compound assignment casts the result to int and drops the fraction: 100 minus 33.7
        // leaves 66.
        energyStored -= amount;
    }

    public int getSourceTier()
    {
        return 4;
    }

    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side)
    {
        return false;
    }

    public short getFacing()
    {
        return 0;
    }

    public void setFacing(short facing)
    {

    }

    public boolean wrenchCanRemove(EntityPlayer entityPlayer)
    {
        return true;
    }

    public float getWrenchDropRate()
    {
        return 1.0f;
    }

    public ItemStack getWrenchDrop(EntityPlayer entityPlayer)
    {
        // Nothing is dropped here; the Basic subclass overrides this method.
        return null;
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);

        // Saving the position keeps a reload at the same coordinates from passing the re-register
        // check in func_145845_h.
        nbt.func_74768_a("storage", energyStored);
        nbt.func_74768_a("lastX", lastX);
        nbt.func_74768_a("lastY", lastY);
        nbt.func_74768_a("lastZ", lastZ);
        nbt.func_74768_a("count", count);
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < items.length; ++i)
        {
            if (items[i] != null)
            {
                NBTTagCompound slotTag = new NBTTagCompound();
                // Only non-empty slots are written, each tagged with its index as a byte.
                slotTag.func_74774_a("Slot", (byte)i);
                items[i].func_77955_b(slotTag);
                itemList.func_74742_a(slotTag);
            }
        }

        nbt.func_74782_a("Items", itemList);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);

        energyStored = nbt.func_74762_e("storage");
        lastX = nbt.func_74762_e("lastX");
        lastY = nbt.func_74762_e("lastY");
        lastZ = nbt.func_74762_e("lastZ");
        count = nbt.func_74762_e("count");
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        items = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); ++i)
        {
            NBTTagCompound slotTag = itemList.func_150305_b(i);
            // Masking with 255 turns the signed byte into 0 to 255, and entries outside the array
            // are ignored.
            int slot = slotTag.func_74771_c("Slot") & 255;

            if (slot >= 0 && slot < items.length)
            {
                items[slot] = ItemStack.func_77949_a(slotTag);
            }
        }
    }

    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // The packet carries the full saved tag, inventory included, so onDataPacket loads the
        // same values on the client.
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        func_145839_a(pkt.func_148857_g());
	}

    public int gaugeEnergyScaled(int scale)
    {
        // maxEnergy must be non-zero. The result is clamped to scale because storage can overshoot
        // maxEnergy. 5000 of 10000 scaled to 24 gives 12.
        int scaled = (energyStored * scale / maxEnergy);
        return (scaled > scale) ? scale : scaled;
    }

    public int[] func_94128_d(int side)
    {
        int[] slotsEven = {0};
        int[] slotsOdd = {1};

        // Even side numbers reach slot 0 and odd ones slot 1, so side 2 gives slot 0 and side 3
        // gives slot 1.
        if (side % 2 == 0)
        {
            return slotsEven;
        }
        else
        {
            return slotsOdd;
        }
    }
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return true;
    }

    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return true;
    }

    public String getEnergyString()
    {
        // Zero storage shows 0.0 without dividing. Otherwise 2500 of 7000 gives 35.714285...,
        // written in plain notation.
        String message = (energyStored != 0) ? BigDecimal.valueOf(((double)energyStored / maxEnergy)*100).toPlainString() : "0.0";
        // Text longer than four characters is cut to five, so 35.714285... becomes 35.71 and 100.0
        // stays whole.
        return Formater.formatMessage("message.text.energy") + " : " + energyStored +"/" + maxEnergy + " " + ((message.length() > 4) ? message.substring(0,5) : message)+"%";
    }

}
