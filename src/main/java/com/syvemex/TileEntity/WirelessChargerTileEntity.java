/*
 * Charges electric items carried by players near the block, using energy taken in from the IC2
 * energy net. injectEnergy adds incoming energy, and getDemandedEnergy asks for the gap to
 * energyStorage. Where field_72995_K is false, each func_145845_h call re-registers with the net
 * if the position changed. It then finds players inside a cube of range around the block and
 * offers each IElectricItem stack up to energyOutput at tier 4, subtracting what
 * ElectricItem.manager.charge reports. Only energy and last position are saved to NBT and sent in
 * update packets.
 */
package com.syvemex.TileEntity;

import com.syvemex.Util.Formater;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.network.INetworkUpdateListener;
import ic2.api.tile.IWrenchable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class WirelessChargerTileEntity extends TileEntity 
	implements IEnergyTile, IWrenchable, IEnergySink,
		INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener
{
	boolean addedToENet = false;
	boolean loaded = false;
	boolean init = false;
	/**
	 * energyOutput caps what a single stack is offered per call, and range is the reach of the
	 * player search box in each direction.
	 */
	public int energyStored, energyStorage, energyOutput, range, lastX, lastY, lastZ;
	
	public WirelessChargerTileEntity(int energyStorage, int energyOutput, int range)
	{
		this.energyStorage = energyStorage;
		this.energyOutput = energyOutput;
		this.range = range;
	}
	
	public static String getName()
	{
		return "tileWirelessCharger";
	}
	
	@Override
	public void func_145843_s()
	{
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
		if (!this.func_145837_r() && !this.func_145831_w().func_72899_e(field_145851_c, field_145848_d, field_145849_e))
		{
			this.onLoaded();
		}
	}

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

	@SuppressWarnings("unchecked")
	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		if(!init)
		{
			this.init();
		}
		if (this.func_145831_w().field_72995_K)
		{  			
			return;
		}
		
		if (lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e) 
		{
			lastX = field_145851_c;
			lastY = field_145848_d;
			lastZ = field_145849_e;
			// As with any tile whose lastX, lastY and lastZ start at 0, this branch runs once for
			// a new tile away from the origin, unregistering and then registering again.
			this.onUnloaded();
			this.init();
		} 
		// The box runs from each position field minus range to plus range, so range 5 spans 10
		// blocks on every axis.
		List<EntityPlayer> players = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_145851_c - range, field_145848_d - range, field_145849_e - range, field_145851_c + range, field_145848_d + range, field_145849_e + range));
		for (EntityPlayer player : players) 
		{
			int energyOut = 0;
			InventoryPlayer inventory = player.field_71071_by;
			// A stack here is charged only while energyStored is still at least energyOutput, so a
			// store below energyOutput charges nothing even when an item needs less.
			for (ItemStack stack : inventory.field_70460_b)
			{
				if (stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof IElectricItem && this.energyStored >= this.energyOutput) 
				{
					double out = ElectricItem.manager.charge(stack, this.energyOutput, 4, false, false);
					// The result is truncated to int: 100 stored minus 30.5 charged leaves 69.
					this.energyStored = (int) (this.energyStored - out);
					// energyOut keeps only the last amount charged here for this player. Each of
					// this player's stacks in field_70462_a is offered energyOutput minus it: with
					// 100 output and 30 last charged, each is offered 70.
					energyOut = (int) out;
				}
			}

			// Stacks here are offered energyOutput less the last amount from the loop above, but
			// the guard still needs energyStored to reach the full energyOutput.
			for (ItemStack stack : inventory.field_70462_a)
			{
				if (stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof IElectricItem && this.energyStored >= this.energyOutput)
				{
					this.energyStored = (int) (this.energyStored - ElectricItem.manager.charge(stack, this.energyOutput - energyOut, 4, false, false));
				}
			}
		}
	}
	
	@Override
	public void onNetworkEvent(int event) {}

	@Override
	public void onNetworkUpdate(String field) {}

	@Override
	public List<String> getNetworkedFields() 
	{
		return Arrays.asList(new String[0]);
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
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) 
	{
		return true;
	}

	@Override
	public double getDemandedEnergy()
	{
		// injectEnergy adds every offered amount, so energyStored can pass energyStorage and this
		// can fall below zero.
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
		// The sum is truncated to int and 0 is reported back, so every offered amount counts as
		// taken.
		this.energyStored = (int) (this.energyStored + amount);
		return 0;
	}

	@Override
	public Packet func_145844_m() 
	{
		// The packet carries the compound func_145841_b writes, and onDataPacket reads energy and
		// last position back through func_145839_a.
		NBTTagCompound tag = new NBTTagCompound();
	        func_145841_b(tag);
	        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}
	    
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) 
	{
	        func_145839_a(pkt.func_148857_g());
	}
	    
    @Override
    public void func_145841_b(NBTTagCompound nbt)
	{
    	super.func_145841_b(nbt);
    	nbt.func_74768_a("storage", energyStored);
    	nbt.func_74768_a("lastX", lastX);
    	nbt.func_74768_a("lastY", lastY);
    	nbt.func_74768_a("lastZ", lastZ);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) 
    {
    	super.func_145839_a(nbt);
    	this.energyStored = nbt.func_74762_e("storage");
    	this.lastX = nbt.func_74762_e("lastX");
    	this.lastY = nbt.func_74762_e("lastY");
    	this.lastZ = nbt.func_74762_e("lastZ");
    }
    
	public String getEnergyString() 
	{
		// The percentage is cut to five characters when it is longer than four: 250 of 3000 shows
		// 8.333; a zero store shows 0.0 without dividing.
		String message = this.energyStored != 0 ? BigDecimal.valueOf((double)this.energyStored / this.energyStorage * 100.0).toPlainString() : "0.0";
		return Formater.formatMessage("message.text.energy") + " : " + this.energyStored + "/" + this.energyStorage + " " + (message.length() > 4 ? message.substring(0, 5) : message) + "%";
	}
}
