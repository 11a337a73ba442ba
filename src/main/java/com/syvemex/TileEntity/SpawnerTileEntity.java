/*
 * Keeps an integer energy counter and offers it to the IC2 energy net as a source, registering and
 * unregistering through the Forge event bus as the tile loads, unloads or changes position. The
 * first update tick calls init, which registers the tile once, and later ticks re-register if the
 * coordinates differ from the saved lastX/lastY/lastZ. Each draw offers at most transferRate.
 * Stored energy, the saved position and a single item slot go to NBT, and that same NBT is sent as
 * the client sync packet.
 */
package com.syvemex.TileEntity;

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
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTank;

public class SpawnerTileEntity extends TileEntity implements IEnergyTile, IWrenchable, IEnergySource,
                                                             IInventory, INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener,
                                                             TileEntityGUI {
    /**
     * addedToENet is set only on the server, where the load event is posted; loaded tracks
     * registration on either side and gates the unload paths.
     */
    boolean addedToENet = false;
    boolean loaded = false;
    boolean init = false;
    public int tier;
    public int energyStorage;
    public int spawnTime;
    public int energyStored = 0;
    public int transferRate;
    /**
     * Position snapshot compared every server tick; it is saved to NBT, so a reload at the same
     * coordinates does not trigger a re-registration.
     */
    public int lastX, lastY, lastZ;
    ItemStack slotItemStack;
    ItemStack dnaItemStack;
    public FluidTank carbonTank;

    public SpawnerTileEntity(int tier, int energyStorage, int transferRate, int spawnTime){
        this.tier = tier;
        this.energyStorage = energyStorage;
        this.transferRate = transferRate;
        this.spawnTime = spawnTime;
        lastX = this.field_145851_c;
        lastY = this.field_145848_d;
        lastZ = this.field_145849_e;
    }

    public static String getName(){
        return "tileEntitySpawnerTileEntity";
    }

    /***TILEENTITY STUFF****/
    @Override
    public void func_145843_s(){
        // Unregisters before the superclass handling runs, so the energy net no longer holds this
        // tile; skipped when it never registered.
        if(loaded){
            onUnloaded();
        }
        super.func_145843_s();
    }

    /***ENERGY STUFF****/
    @Override
    public void func_145829_t(){
        super.func_145829_t();
        // Registers straight away only when both checks on the tile and its world are false;
        // otherwise registration waits for the first update tick.
        if(!func_145837_r() && !func_145831_w().func_72899_e(field_145851_c, field_145848_d, field_145849_e)){
            onLoaded();
        }
    }

    public void init(){
        init = true;
        // Avoids posting a second load event for a tile already in the net.
        if(!addedToENet){
            onLoaded();
        }
    }

    public void onLoaded(){
        // The same world call on the tile's own coordinates comes first in both onLoaded and
        // onUnloaded.
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        // Events are posted and addedToENet changed only when field_72995_K is false; loaded flips
        // on either side.
        if(!func_145831_w().field_72995_K){
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToENet = true;
        }
        loaded = true;
    }

    public void onUnloaded(){
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        if(!func_145831_w().field_72995_K){
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToENet = false;
        }
        loaded = false;
    }

    @Override
    public void onChunkUnload(){
        if(loaded){
            onUnloaded();
        }
        super.onChunkUnload();
    }

    @Override
    public void func_145845_h(){
        super.func_145845_h();
        // Runs once per instance on both sides, because init sets the flag before registering.
        if(!init){
            init();
        }

        // Only the server tracks movement and re-registers.
        if(func_145831_w().field_72995_K){
            return;
        }

        // A moved tile is unloaded from its old place and loaded again, so the net sees its new
        // coordinates.
        if(lastX != this.field_145851_c || lastY != this.field_145848_d || lastZ != this.field_145849_e){
            lastX = this.field_145851_c;
            lastY = this.field_145848_d;
            lastZ = this.field_145849_e;
            onUnloaded();
            init();
        }
    }

    public boolean canUpdate(){
        return true;
    }

    public List<String> getNetworkedFields(){
        return Arrays.asList();
    }

    public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction){
        return true;
    }

    public double getOfferedEnergy(){
        // Offers the smaller of stock and rate, e.g. 30 stored with a rate of 32 offers 30.
        return Math.min(energyStored, transferRate);
    }

    public void drawEnergy(double amount){
        // Compound assignment narrows the result back to int, so any fractional part is dropped.
        energyStored -= amount;
    }

    public int getSourceTier(){
        return tier;
    }

    /********ROTATION********/
    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side){
        return false;
    }

    @Override
    public short getFacing(){
        return 0;
    }

    @Override
    public void setFacing(short facing){

    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer){
        return true;
    }

    @Override
    public float getWrenchDropRate(){
        return 1;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer){
        // With a drop rate of 1, wrench removal still yields this null stack.
        return null;
    }

    public void func_145841_b(NBTTagCompound nbt){
        super.func_145841_b(nbt);
        nbt.func_74768_a("storage", energyStored);
        nbt.func_74768_a("lastX", lastX);
        nbt.func_74768_a("lastY", lastY);
        nbt.func_74768_a("lastZ", lastZ);
        // The "Item" compound is always written, empty when the slot holds nothing.
        NBTTagCompound nbtItem = new NBTTagCompound();
        if(slotItemStack != null){
            slotItemStack.func_77955_b(nbtItem);
        }
        nbt.func_74782_a("Item", nbtItem);
    }

    public void func_145839_a(NBTTagCompound nbt){
        super.func_145839_a(nbt);
        energyStored = nbt.func_74762_e("storage");
        lastX = nbt.func_74762_e("lastX");
        lastY = nbt.func_74762_e("lastY");
        lastZ = nbt.func_74762_e("lastZ");

        // Reads the same "Item" compound that func_145841_b wrote.
        slotItemStack = ItemStack.func_77949_a(nbt.func_74775_l("Item"));
    }

    /****SYNC*****/
    public Packet func_145844_m(){
        NBTTagCompound tag = new NBTTagCompound();
        // The full NBT state, energy included, is the sync payload; onDataPacket feeds it back
        // through func_145839_a.
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt){
        func_145839_a(pkt.func_148857_g());
    }

    public int gaugeEnergyScaled(int scale){
        // Widens to long before multiplying so large stocks cannot overflow, e.g. 500 of 1000 at
        // scale 14 gives 7000 / 1000 = 7; the result is capped at scale.
        int scaled = (int)(((long)energyStored * scale) / energyStorage);
        return scaled > scale ? scale : scaled;
    }

    public String getEnergyString(){
        // A zero stock prints "0.0"; otherwise the percentage is shown, e.g. 250 of 1000 gives
        // "25.0".
        String message = energyStored != 0 ? BigDecimal.valueOf((100D * ((double)energyStored / (double)energyStorage))).toPlainString() : "0.0";
        // Strings longer than four characters are cut to five, so "33.333333333333336" shows as
        // "33.33".
        return Formater.formatMessage("message.text.energy") + " : " + energyStored + "/" + energyStorage + " " + (message.length() > 4 ? message.substring(0, 5) : message) + "%";
    }

    @Override
    public void onNetworkEvent(int event){}

    @Override
    public void onNetworkUpdate(String field){}

    /***Slots****/
    @Override
    public int func_70302_i_(){
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int slot){
        // The slot index is ignored, since there is only one slot.
        return slotItemStack;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount){
        if(slot == 0 && slotItemStack != null){
            // When the request covers the whole stack, a copy is returned and the slot emptied.
            if(slotItemStack.field_77994_a <= amount){
                ItemStack itemstack = slotItemStack.func_77946_l();
                slotItemStack = null;
                return itemstack;
            }
            // Otherwise amount items are split off, and the slot is cleared if nothing remains.
            ItemStack itemstack = slotItemStack.func_77979_a(amount);
            if(slotItemStack.field_77994_a == 0){
                slotItemStack = null;
            }
            return itemstack;
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b(int slot){
        if(slot == 0 && slotItemStack != null){
            ItemStack item = slotItemStack.func_77946_l();
            slotItemStack = null;
            return item;
        }
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack){
        if(slot == 0){
            // Stores the given stack as is; other indices are ignored.
            slotItemStack = stack;
        }
    }

    @Override
    public String func_145825_b(){
        return "Advanced Solar Panel";
    }

    @Override
    public boolean func_145818_k_(){
        return true;
    }

    @Override
    public int func_70297_j_(){
        return 1;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player){
        // Open only while the player is within Init.INVENTORY_INTERACT_DISTANCE of the tile.
        return player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
    }

    @Override
    public void func_70295_k_(){}

    @Override
    public void func_70305_f(){}

    @Override
    public boolean func_94041_b(int slot, ItemStack stack){
        // Any stack is accepted into the slot.
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Object getGUI(InventoryPlayer playerInventory){
        return null;
    }

    @Override
    public Object getGUIContainer(InventoryPlayer playerInventory){
        return null;
    }
}
