/*
 * Turns stored energy and UU-matter fluid into matter items, one per cycle, in slot 0 of a
 * two-slot inventory. Energy arrives through injectEnergy from the IC2 energy net, and fluid
 * arrives through fill, which only takes the fluid named ic2uumatter. On the side where
 * field_72995_K is false, each func_145845_h call first re-registers with the net if the position
 * changed. It then pushes slot 0 into a neighbouring inventory when slot 1 holds an OutputUpgrade,
 * and advances a counter that spends energy and, when full, drains uuPerMatter to add one item.
 * Counter, energy, last position, items and fluid go to NBT, and the same NBT travels in update
 * packets.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.UUCrystalizerContainer;
import com.syvemex.GUI.UUCrystalizerGUI;
import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;
import com.syvemex.Util.StackUtils;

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

public class UUCrystalizerTileEntity extends TileEntity
	implements IEnergyTile, IWrenchable, IEnergySink, IInventory, 
			INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener,
			TileEntityGUI, IFluidHandler
{
	/**
	 * addedToENet is true only between a posted EnergyTileLoadEvent and the matching unload event;
	 * loaded follows onLoaded and onUnloaded on either side; init records that init() has run.
	 */
	boolean addedToENet = false;
	boolean loaded = false;
	boolean init = false;
	/**
	 * count is the progress toward the next item, from 0 up to tickPerMatter; lastX, lastY and
	 * lastZ hold the position the tile last registered at.
	 */
	public int uuPerMatter, energyPerTick, tickPerMatter, energyStorage, energyStored, count, lastX, lastY, lastZ;
	/**
	 * Slot 0 holds the produced matter and is the slot pushed to neighbours; slot 1 is only
	 * checked for an OutputUpgrade.
	 */
	ItemStack[] items = new ItemStack[2];
	//Data Objects
	public FluidTank uuTank;
	
	public UUCrystalizerTileEntity(int uuPerMatter, int energyPerTick, int tickPerMatter, int energyStorage, int tankSize)
	{
		this.uuPerMatter = uuPerMatter;
		this.energyPerTick = energyPerTick;
		this.tickPerMatter = tickPerMatter;
		this.energyStorage = energyStorage;
		// tankSize is multiplied by 1000, so a tankSize of 8 gives an 8000-unit tank, and
		// uuPerMatter is drained in those same units.
		this.uuTank = new FluidTank(tankSize*1000);
	}
	
	public static String getName()
	{
		return "tileEntityUUCrystalizer";
	}
	
	@Override
	public void func_145843_s()
	{
		// The unregister runs before the superclass call and only after onLoaded has run.
		if(this.loaded)
		{
			this.onUnloaded();
		}		
		super.func_145843_s();
	}
	
	@Override
	public void func_145829_t()
	{
		super.func_145829_t();
		// onLoaded is called only when func_145837_r() and the world's func_72899_e check at this
		// position both return false.
		if (!this.func_145837_r() && !this.func_145831_w().func_72899_e(field_145851_c, field_145848_d, field_145849_e))
		{
			this.onLoaded();
		}
	}

	/**
	 * onLoaded runs only while the tile is not in the energy net, so a repeated init does not post
	 * a second load event where field_72995_K is false.
	 */
	public void init()
	{
		init = true;
		if(!addedToENet)
		{
			this.onLoaded();
		}		
	}
	
	public void onLoaded()
	{
		// func_147471_g runs on both sides, but the load event is posted and addedToENet set only
		// where field_72995_K is false; loaded is set either way.
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);

		if (!this.func_145831_w().field_72995_K) 
		{
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			addedToENet = true;
		}				
		loaded = true;
	}
	
	public void onUnloaded()
	{
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);

		if (!this.func_145831_w().field_72995_K) 
		{
			// Clearing addedToENet lets a later init() post a fresh load event.
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			addedToENet = false;
		}
		loaded = false;
	}
	
	@Override
	public void onChunkUnload()
	{
		if(loaded)
		{
			this.onUnloaded();
		}		
		super.onChunkUnload();
	}

	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		// init is called before the field_72995_K return so that both sides run onLoaded once; all
		// later steps run only where field_72995_K is false.
		if(!init)
		{
			this.init();
		}
		if (this.func_145831_w().field_72995_K)
		{  			
			return;
		}
		// lastX, lastY and lastZ start at 0 and are restored from NBT, so a new tile anywhere but
		// the origin takes this branch once: onUnloaded posts an unload and clears addedToENet,
		// then init calls onLoaded to register again. A tile reloaded where it was saved skips
		// this.
		if (lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e) 
		{
			lastX = field_145851_c;
			lastY = field_145848_d;
			lastZ = field_145849_e;
			this.onUnloaded();
			this.init();
		}  			
		if (this.items[1] != null && this.items[1].func_77973_b() instanceof OutputUpgrade) 
		{
			TileEntity tile = null;
			//The upgrade's damage value selects the neighbouring side to output into
			switch (this.items[1].func_77960_j()) 
			{

				// 1 and 2 step +1 and -1 on field_145848_d, 3 and 5 step -1 and +1 on
				// field_145849_e, and 4 and 6 step +1 and -1 on field_145851_c; any other value
				// leaves tile null, so nothing is pushed.
				case 1:
				{
					tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e);
					break;
				}
				case 2:
				{
					tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e);
					break;
				}
				case 3:
				{
					tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1);
					break;
				}
				case 4:
				{
					tile = field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e);
					break;
				}
				case 5:
				{
					tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1);
					break;
				}
				case 6:
				{
					tile = field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e);
					break;
				}
			}
			if (tile != null && tile instanceof IInventory && this.items[0] != null) 
			{
				// Slot 0 takes whatever StackUtils.addToInventory returns, and the push comes
				// before production, so space freed here can be refilled in the same call.
				this.items[0] = StackUtils.addToInventory(this.items[0], (IInventory) tile);
			}
		}
		// Each call with at least energyPerTick stored either advances count and spends
		// energyPerTick, or makes one item once count equals tickPerMatter; the making call spends
		// nothing. With tickPerMatter 20 and energyPerTick 10, an item costs 200 energy over 20
		// calls, plus one more call with at least 10 stored.
		if (this.energyStored >= this.energyPerTick) 
		{
			// If count has reached tickPerMatter but the tank is short or slot 0 cannot take an
			// item, neither branch runs: count stays and no energy is spent until output is
			// possible.
			if (this.count == this.tickPerMatter && this.uuTank.getFluidAmount() >= this.uuPerMatter) 
			{
				// An empty slot 0 gets a new single matter stack. Otherwise slot 0 must hold fewer
				// than func_70297_j_() (64) items and match a fresh Init.matter stack by
				// func_77969_a, or production waits.
				if (this.items[0] == null) 
				{
					this.items[0] = new ItemStack(Init.matter, 1);
					this.uuTank.drain(this.uuPerMatter, true);
					this.count = 0;
				} 
				else if (this.items[0].field_77994_a < this.func_70297_j_() && this.items[0].func_77969_a(new ItemStack(Init.matter))) 
				{
					this.items[0].field_77994_a++;
					this.uuTank.drain(this.uuPerMatter, true);
					this.count = 0;
				}
			} 
			else if (this.count < this.tickPerMatter) 
			{
				this.count++;
				this.energyStored -= this.energyPerTick;
			}
		}
	}
	
	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) 
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getGUI(InventoryPlayer inventory) 
	{
		return new UUCrystalizerGUI(this, inventory);
	}

	@Override
	public Object getGUIContainer(InventoryPlayer inventory) 
	{
		return new UUCrystalizerContainer(this, inventory);
	}

	@Override
	public void onNetworkUpdate(String field) {}

	@Override
	public List<String> getNetworkedFields() 
	{
		return Arrays.asList(new Object[0]);
	}

	@Override
	public void onNetworkEvent(int event) {}

	@Override
	public int func_70302_i_() 
	{
		// items is sized from this value when NBT is read back.
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) 
	{
		return this.items[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) 
	{
		// When amount is at least the stack size, the whole stack is returned and the slot
		// emptied; a smaller amount returns func_77979_a(amount) and leaves the stack in the slot.
		// An empty slot gives null.
		if (this.items[slot] != null) 
		{
			if (this.items[slot].field_77994_a <= amount) 
			{
				ItemStack itemstack = this.items[slot].func_77946_l();
				this.items[slot] = null;
				return itemstack;
			}
			ItemStack itemstack = this.items[slot].func_77979_a(amount);
			if (this.items[slot].field_77994_a == 0);
			return itemstack;
		} 
		else 
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) 
	{
		// Clears the slot and returns func_77946_l() of what it held, or null for an empty slot.
		if (this.items[slot] != null) 
		{
			ItemStack item = this.items[slot].func_77946_l();
			this.items[slot] = null;
			return item;
		}
		else 
		{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) 
	{
		this.items[slot] = stack;
	}

	@Override
	public String func_145825_b() 
	{
		return "UU Crystalizer";
	}

	@Override
	public boolean func_145818_k_() 
	{
		return true;
	}

	@Override
	public int func_70297_j_() 
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
		// Use is allowed only within Init.INVENTORY_INTERACT_DISTANCE, measured by func_70011_f
		// from this tile's position fields.
		return player.func_70011_f(this.field_145851_c, this.field_145848_d, this.field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
	}

	@Override
	public void func_70295_k_() 
	{
	}

	@Override
	public void func_70305_f() 
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		// Any stack is accepted in either slot; a non-upgrade in slot 1 just means func_145845_h
		// skips the push.
		return true;
	}

	@Override
	public double getDemandedEnergy()
	{
		// injectEnergy adds every offered amount, so energyStored can pass energyStorage and this
		// result can go below zero; gaugeEnergyScaled clamps such overfill.
		return this.energyStorage - this.energyStored;
	}

	@Override
	public int getSinkTier() 
	{
		return 4;
	}

	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) 
	{
		// The sum is truncated to int and 0 is reported back: 5 stored plus 12.7 offered leaves
		// 17.
		this.energyStored = (int) (this.energyStored + amount);
		return 0;
	}

	@Override
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) 
	{
		return false;
	}

	@Override
	public short getFacing() 
	{
		return 0;
	}

	@Override
	public void setFacing(short facing) 
	{
	}

	@Override
	public boolean wrenchCanRemove(EntityPlayer entityPlayer)
	{
		return true;
	}

	@Override
	public float getWrenchDropRate()
	{
		return 1.0F;
	}

	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) 
	{
		return null;
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) 
	{
		// Only fluid named ic2uumatter passes canFill; any other is refused with 0, and doFill
		// false only measures what uuTank would take.
		return this.canFill(from, resource.getFluid()) ? this.uuTank.fill(resource, doFill) : 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) 
	{
		// Drains only when resource matches the fluid already in uuTank; canDrain allows every
		// side and fluid, so this match is the only check.
		return resource != null && resource.isFluidEqual(this.uuTank.getFluid()) ? (
				(!this.canDrain(from, resource.getFluid())) ? null : this.uuTank.drain(resource.amount, doDrain)
				) : null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) 
	{
		// Drains up to maxDrain of whatever uuTank holds, with no fluid check.
		return this.uuTank.drain(maxDrain, doDrain);
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) 
	{
		return new FluidTankInfo[]{this.uuTank.getInfo()};
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid)
	{
		if(fluid.getName().equals("ic2uumatter"))
		{
			return true;
		}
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
        // uuPerMatter, energyPerTick, tickPerMatter, energyStorage and the tank capacity are not
        // written and come from the constructor on reload.
        nbt.func_74768_a("storage", energyStored);
        nbt.func_74768_a("lastX", lastX);
        nbt.func_74768_a("lastY", lastY);
        nbt.func_74768_a("lastZ", lastZ);
        nbt.func_74768_a("count", count);
        NBTTagList itemList = new NBTTagList();
        // Only occupied slots are written, each tagged with its index as a Slot byte, so an empty
        // slot leaves no entry.
        for(int i = 0; i < this.items.length; i++)
        {
            if(items[i] != null)
            {
                NBTTagCompound slotTag = new NBTTagCompound();
                slotTag.func_74774_a("Slot", (byte)i);
                items[i].func_77955_b(slotTag);
                itemList.func_74742_a(slotTag);
            }
        }
        nbt.func_74782_a("Items", itemList);
        NBTTagCompound nbtFluid = new NBTTagCompound();
        if(uuTank != null)
        {
            uuTank.writeToNBT(nbtFluid);
        }
        nbt.func_74782_a("Fluid", nbtFluid);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) 
    {
        super.func_145839_a(nbt);
        this.energyStored = nbt.func_74762_e("storage");
        this.lastX = nbt.func_74762_e("lastX");
        this.lastY = nbt.func_74762_e("lastY");
        this.lastZ = nbt.func_74762_e("lastZ");
        this.count = nbt.func_74762_e("count");
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        // A new two-slot array means slots without a saved entry come back empty; the Slot byte is
        // masked with 0xFF to read 0 to 255, and entries outside the array are dropped.
        items = new ItemStack[this.func_70302_i_()];
        for(int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound slotTag = itemList.func_150305_b(i);
            int slot = slotTag.func_74771_c("Slot") & 0xFF;
            if(slot >= 0 && slot < items.length)
            {
                items[slot] = ItemStack.func_77949_a(slotTag);
            }
        }
        // readFromNBT fills the existing uuTank from the Fluid compound and returns it, so
        // capacity stays as the constructor set it.
        this.uuTank = uuTank.readFromNBT(nbt.func_74775_l("Fluid"));
    }
    
    @Override
    public Packet func_145844_m() 
    {
        // The packet carries exactly what func_145841_b saves, and onDataPacket reads it back
        // through func_145839_a, so the receiver gets the energy, count, items and fluid.
        NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) 
    {
        func_145839_a(pkt.func_148857_g());
    }
    
	public int gaugeEnergyScaled(int scale) 
	{
		// Integer scaling: 300 of 1000 with scale 50 gives 15. The result is clamped so
		// overfilled storage still draws at most scale.
		int scaled = this.energyStored * scale / this.energyStorage;
		return scaled > scale ? scale : scaled;
	}
	
	public int gaugeFluidScaled(int scale)
	{
		// Same integer scaling against capacity: 4000 of 8000 with scale 50 gives 25.
		int scaled = this.uuTank.getFluidAmount() * scale / this.uuTank.getCapacity();
		return scaled > scale ? scale : scaled;
	}
	
	public String getEnergyString() 
	{
		// The percentage is cut to five characters when it is longer than four: 500 of 1500 shows
		// 33.33, and 1000 of 1000 shows 100.0. An empty store shows 0.0 without dividing.
		String message = this.energyStored != 0 ? BigDecimal.valueOf((double)this.energyStored / this.energyStorage * 100.0).toPlainString() : "0.0";
		return Formater.formatMessage("message.text.energy") + " : " + this.energyStored + "/" + this.energyStorage + " " + (message.length() > 4 ? message.substring(0, 5) : message) + "%";
	}
}
