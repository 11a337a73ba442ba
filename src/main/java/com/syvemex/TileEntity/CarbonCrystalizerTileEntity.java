/*
 * Runs a machine block that takes electrical energy from the energy network and UU-matter from its
 * fluid tank, and turns a fixed amount of fluid into one carbon nanotube item in slot 0 for each
 * cycle. onLoaded and onUnloaded handle registration with the energy network. They are driven by
 * init, by the chunk and removal hooks, and by the position check in the per-tick update. Each
 * tick pays energy to advance a counter, and once the counter is full, fluid is spent to add an
 * item. The same NBT writer serves both world saves and the update packet, so the client gets
 * energy, progress, items and tank contents.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.CarbonCrystalizerContainer;
import com.syvemex.GUI.CarbonCrystalizerGUI;
import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import scala.actors.threadpool.Arrays;

public class CarbonCrystalizerTileEntity extends TileEntity implements IEnergyTile, IWrenchable, IEnergySink, IInventory, INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener, TileEntityGUI, IFluidHandler
{
	/**
	 * addedToENet becomes true only after a load event is posted on the side where field_72995_K
	 * is false. init checks it so the event is not posted twice.
	 */
	boolean addedToENet = false;
	boolean loaded = false;
	boolean init = false;
	/**
	 * Production runs only while formed is true.
	 */
	boolean formed = false;
	
	/**
	 * uuPerMatter is the amount drained from uuTank for each item made, and also the minimum fill
	 * level needed before an item can be made.
	 */
	public int uuPerMatter;
	public int energyPerTick;
	public int tickPerMatter;
	public int energyStorage;
	public int energyStored;
	public int count;
	/**
	 * These hold the last known coordinates and are saved in NBT. The update compares them with
	 * the current position to decide whether to re-register with the energy network.
	 */
	public int lastX;
    public int lastY;
    public int lastZ;
    
	/**
	 * There are two slots, and production writes only to slot 0.
	 */
	ItemStack[] items = new ItemStack[2];
	
	public FluidTank uuTank;
	
	public CarbonCrystalizerTileEntity(int uuPerMatter, int energyPerTick, int tickPerMatter, int energyStorage, int tankSize) {
        this.uuPerMatter = uuPerMatter;
        this.energyPerTick = energyPerTick;
        this.tickPerMatter = tickPerMatter;
        this.energyStorage = energyStorage;
        // tankSize is multiplied by 1000, so a tankSize of 16 gives a tank of 16000 mB.
        this.uuTank = new FluidTank(tankSize * 1000);
    }
	
	public static String getName()
	{
		return "tileEntityCarbonCrystalizer";
	}
	
	@Override
    public void func_145843_s()
    {
        // Unregistering only while loaded stops a removal after a chunk unload from posting a
        // second unload event.
        if (this.loaded)
        {
            this.onUnloaded();
        }

        super.func_145843_s();
    }

    @Override
    public void func_145829_t()
    {
        super.func_145829_t();
        // onLoaded runs only when func_145837_r() is false and the world's func_72899_e check for
        // this position is also false.
        if (!this.func_145837_r() && !this.func_145831_w().func_72899_e(this.field_145851_c, this.field_145848_d, this.field_145849_e))
        {
            this.onLoaded();
        }
    }

    public void init()
    {
        this.init = true;

        if (!this.addedToENet)
        {
            this.onLoaded();
        }
    }
 
    public void onLoaded()
    {
    	field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        // The load event is posted only where field_72995_K is false, but loaded is set on both
        // sides.
        if (!this.func_145831_w().field_72995_K)
        {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            this.addedToENet = true;
        }

        this.loaded = true;
    }

    public void onUnloaded()
    {
    	field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        if (!this.func_145831_w().field_72995_K)
        {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            this.addedToENet = false;
        }

        this.loaded = false;
    }

    @Override
    public void onChunkUnload()
    {
        if (this.loaded)
        {
            this.onUnloaded();
        }

        super.onChunkUnload();
    }

	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		
		// The first tick calls init, which registers the block with the energy network unless that
		// has already happened.
		if(!init)
		{
			init();
		}
		// Everything below, including production, runs only where field_72995_K is false.
		if(func_145831_w().field_72995_K)return;
		// A fresh tile starts with lastX, lastY and lastZ at 0. One placed at (10, 64, -3)
		// therefore unloads and re-inits once on its first tick, then stores those coordinates.
		if(lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e) {
            lastX = field_145851_c;
            lastY = field_145848_d;
            lastZ = field_145849_e;
            onUnloaded();
            init();
        }
		
		// Example with energyPerTick 5 and tickPerMatter 10: each tick that has at least 5 energy
		// raises count by one and costs 5. After 10 such ticks (50 energy), count equals 10, and
		// the next qualifying tick makes an item and resets count to 0.
		if(energyStored >= energyPerTick && formed) {
			// The production tick still needs energyStored >= energyPerTick, even though it spends
			// no energy.
			if(count == tickPerMatter && uuTank.getFluidAmount() >= uuPerMatter) {
				if(items[0] == null) {
					items[0] = new ItemStack(Init.carbonNanotube, 1);
					uuTank.drain(uuPerMatter, true);
					count = 0;
					field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				} else if(items[0].field_77994_a < func_70297_j_() && items[0].func_77969_a(new ItemStack(Init.carbonNanotube))) {
					items[0].field_77994_a++;
					uuTank.drain(uuPerMatter, true);
					count = 0;
					field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				}
			} else if(count < tickPerMatter){
				count++;
				energyStored = energyStored - energyPerTick;
			}
		}
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter,
			ForgeDirection direction) {
        
			return true;
		
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getGUI(InventoryPlayer inventory) {

		return new CarbonCrystalizerGUI(this, inventory);
	}

	@Override
	public Object getGUIContainer(InventoryPlayer inventory) {
		return new CarbonCrystalizerContainer(this, inventory);
	}

	@Override
	public void onNetworkUpdate(String field) {}

	@Override
	public List<String> getNetworkedFields() {
        return Arrays.asList(new Object[0]);
     }

	@Override
	public void onNetworkEvent(int event) {}

	@Override
	public int func_70302_i_() {
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return items[slot];
	}

	@Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (items[slot] != null) {
            if (items[slot].field_77994_a <= amount) {
                ItemStack itemstack = items[slot].func_77946_l();
                items[slot] = null;
                return itemstack;
            }

            ItemStack itemstack = items[slot].func_77979_a(amount);

            if(items[slot].field_77994_a == 0){}

            return itemstack;

        } else {
            return null;
        }
    }
	
        @Override
    public ItemStack func_70304_b(int slot) {
        if (items[slot] != null) {
            ItemStack item = items[slot].func_77946_l();
            items[slot] = null;
            return item;
        } else {
            return null;
        }
    }

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	@Override
	public String func_145825_b() {
		return "UU Crystalizer";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	@Override
    public double getDemandedEnergy() {
    	// With energyStorage 1000 and energyStored 400, the demand is 600. Any stored amount at or
    	// above capacity gives 0.
    	return (energyStorage - energyStored) > 0 ? (energyStorage - energyStored) : 0.0D;
    }

	@Override
    public int getSinkTier() {
    	return 4;
    }

	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount,
			double voltage) {
		// The whole amount is added, truncated to int, and returning 0 tells the caller that
		// nothing was left over.
		energyStored = (int) (energyStored + amount);
		return 0;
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
	public void setFacing(short facing) {}

	@Override
	public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
		return true;
	}

	@Override
	public float getWrenchDropRate() {
		return 1.0f;
	}

	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
		return null;
	}

	@Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill)
    {
        // canFill only accepts the fluid named "ic2uumatter", so any other fluid reports 0 filled.
        if (canFill(from, resource.getFluid()))
        {
            return this.uuTank.fill(resource, doFill);
        }

        return 0;
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
    {
    	// This drains only when the requested fluid matches what the tank holds. A null or
    	// different fluid returns null.
    	if(resource != null && resource.isFluidEqual(this.uuTank.getFluid())) {
    		if(!canDrain(from, resource.getFluid()))
                return null;

    		return uuTank.drain(resource.amount, doDrain);
    	}
    	return null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
    {
    	// This drains up to maxDrain of whatever the tank holds, without checking direction or
    	// fluid type.
    	return uuTank.drain(maxDrain, doDrain);
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from)
    {
        return new FluidTankInfo[] { this.uuTank.getInfo() };
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid)
    {
    	if(fluid.getName().equals("ic2uumatter"))
    		return true;
    	return false;
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid)
    {
        return true;
    }

    @Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("storage", energyStored);
		nbt.func_74768_a("lastX", lastX);
        nbt.func_74768_a("lastY", lastY);
        nbt.func_74768_a("lastZ", lastZ);
        nbt.func_74768_a("count", count);

		NBTTagList itemList = new NBTTagList();

		// Only non-empty slots are written, and each one is tagged with its slot index as a byte.
		for (int i = 0; i < items.length; i++) {

            if (items[i] != null) {
                NBTTagCompound slotTag = new NBTTagCompound();
                slotTag.func_74774_a("Slot", (byte) i);
                items[i].func_77955_b(slotTag);
                itemList.func_74742_a(slotTag);
            }
        }
        nbt.func_74782_a("Items", itemList);

        NBTTagCompound nbtFluid = new NBTTagCompound();
        // An empty "Fluid" compound is still written, so the reader always finds the key.
        if (uuTank != null) {
            uuTank.writeToNBT(nbtFluid);
        }

        nbt.func_74782_a("Fluid", nbtFluid);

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
        // The array is replaced with fresh empty slots, so any slot missing from the NBT loads as
        // empty.
        items = new ItemStack[func_70302_i_()];

        for (int i = 0; i < itemList.func_74745_c(); i++) {

            NBTTagCompound slotTag = itemList.func_150305_b(i);
            // The & 255 reads the byte as unsigned (0 to 255), and indices outside 0 to 1 are
            // skipped.
            int slot = slotTag.func_74771_c("Slot") & 255;
            if (slot >= 0 && slot < items.length) {
                items[slot] = ItemStack.func_77949_a(slotTag);
            }
        }

        uuTank = uuTank.readFromNBT(nbt.func_74775_l("Fluid"));
	}

	@Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // The update packet carries the full save tag, including energy, position, count, items
        // and fluid.
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // The client applies the received tag through the same reader used for world loads.
        func_145839_a(pkt.func_148857_g());
    }
    
	public int gaugeEnergyScaled(int scale) {
        // With energyStored 250, energyStorage 1000 and scale 50, the result is 12500 / 1000 = 12.
        // Stored energy above capacity is clamped to scale.
        int scaled = energyStored * scale / energyStorage;
        if (scaled > scale)
            scaled = scale;
        return scaled;
    }
	
	public int gaugeFluidScaled(int scale) {
        // With 4000 of 16000 mB and scale 60, the result is 240000 / 16000 = 15, clamped the same
        // way.
        int scaled = uuTank.getFluidAmount() * scale / uuTank.getCapacity();
        if (scaled > scale)
            scaled = scale;
        return scaled;
    }
	
	public String getEnergyString() {
		
		// With 250 of 1000 this gives "25.0". With 1 of 3 it gives "33.33333333333333", which the
		// next line cuts to "33.33".
		String message = (energyStored != 0) ? BigDecimal.valueOf(((double)energyStored) / energyStorage * 100).toPlainString() : "0.0";
		
		// Percent strings longer than four characters are cut to their first five, so "100.0"
		// survives whole.
		return (Formater.formatMessage("message.text.energy") + " : " + energyStored + "/" + energyStorage + " " + ((message.length() > 4) ? message.substring(0, 5) : message) + "%");
	}
	
	public String getUUString() {
		
		// This gives text like "500mB/16000mB", built from the tank's current amount and its
		// capacity.
		return uuTank.getFluidAmount() + "mB/" + uuTank.getCapacity() + "mB";
		
	}
}
