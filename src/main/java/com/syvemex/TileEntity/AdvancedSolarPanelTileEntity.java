/*
 * Runs a solar generator block that fills an internal energy store each tick, offers it to the IC2
 * energy net and charges an electric item in its single inventory slot. The tick method
 * func_145845_h first calls init, which posts EnergyTileLoadEvent through onLoaded. onUnloaded is
 * called from func_145843_s, onChunkUnload and a detected move, and posts the matching unload
 * event; the loaded and addedToENet flags keep loads and unloads paired. Energy leaves through
 * getOfferedEnergy/drawEnergy and through item charging, each capped at transferRate per call.
 * func_145841_b saves the state and func_145839_a restores it, and func_145844_m and onDataPacket
 * reuse both to send the full tag to clients.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.AdvancedSolarPanelContainer;
import com.syvemex.GUI.AdvancedSolarPanelGUI;
import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;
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
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class AdvancedSolarPanelTileEntity extends TileEntity implements IEnergyTile, IWrenchable, IEnergySource, IInventory, INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener, TileEntityGUI
{
	/**
	 * Set only where the load event was actually posted, so init can tell whether the tile still
	 * has to join the energy net.
	 */
	boolean addedToENet = false;
	/**
	 * True from onLoaded until onUnloaded on either side; func_145843_s and onChunkUnload check it
	 * so one load is never undone twice.
	 */
	boolean loaded = false;
	/**
	 * Stays false until the first tick calls init, which makes that tick register the tile before
	 * anything else runs.
	 */
	boolean init = false;
	
	/**
	 * Saved as "Sun"; set true on ticks that add energyProduction and false on ticks that add
	 * nightEnergyProduction, and left unchanged when the store is full in the second branch.
	 */
	public boolean normalPowerGeneration = true;
	
	public int tier;
	public int energyProduction;
	public int energyStorage;
	public int nightEnergyProduction;
	public int energyStored = 0;
	public int transferRate;
	
	/**
	 * Position seen on the previous tick; the tick compares it with the position fields to notice
	 * a move and re-register.
	 */
	public int lastX;
	public int lastY;
	public int lastZ;
	
	/**
	 * Content of the only slot, index 0; null when empty.
	 */
	ItemStack slotItemStack;
	
	public AdvancedSolarPanelTileEntity( int tier, int energyProduction, int nightEnergyProduction, int energyStorage, int transferRate )
	{
		this.tier = tier;
		this.energyProduction = energyProduction;
		this.nightEnergyProduction = nightEnergyProduction;
		this.energyStorage = energyStorage;
		this.transferRate = transferRate;
		
		// Seeds the last position from the position fields as they stand at construction;
		// func_145839_a replaces it from a save, and the tick resyncs it on any mismatch.
		lastX = field_145851_c;
		lastY = field_145848_d;
		lastZ = field_145849_e;
	}
	/**
	 * For creation from a save: the stats are read from it in func_145839_a.
	 */
	public AdvancedSolarPanelTileEntity()
	{
		// An energyStorage of 0 is what func_145839_a checks before taking the stats from the tag.
		this( 0, 0, 0, 0, 0 );
	}
	/**
	 * Registry name for this class; each tier subclass hides it with its own static getName.
	 */
	public static String getName()
	{
		return "tileEntityAdvacnedSolarPanel";
	}
	
	@Override
	public void func_145843_s()
	{
		// Unloads only if still loaded, so a chunk unload followed by this call posts a single
		// unload event.
		if( loaded )
			onUnloaded();
		super.func_145843_s();
	}

	@Override
    public void func_145829_t()
    {
        super.func_145829_t();
        // Registers early only when func_145837_r is false and func_72899_e at the tile's position
        // returns false; the first tick's init then finds addedToENet set and does not post a
        // second load event.
        if( !func_145837_r() && !func_145831_w().func_72899_e( field_145851_c, field_145848_d, field_145849_e ) )
        	onLoaded();
    }
	
	/**
	 * Posts the load event only when addedToENet is false, so repeat calls do not register the
	 * tile twice.
	 */
	public void init()
	{
		init = true;
		if( !addedToENet )
			onLoaded();
	}
	
	public void onLoaded()
	{
		// Calls func_147471_g on the world at the panel's own position, both before registering
		// and in onUnloaded.
		field_145850_b.func_147471_g( field_145851_c, field_145848_d, field_145849_e );
		// The event and addedToENet are handled only where field_72995_K is false; loaded is set
		// on both sides.
		if( !func_145831_w().field_72995_K )
		{
			MinecraftForge.EVENT_BUS.post( new EnergyTileLoadEvent( this ) );
			addedToENet = true;
		}
		loaded = true;
	}
	
	public void onUnloaded()
	{
		field_145850_b.func_147471_g( field_145851_c, field_145848_d, field_145849_e );
		if( !func_145831_w().field_72995_K )
		{
			MinecraftForge.EVENT_BUS.post( new EnergyTileUnloadEvent( this ) );
			addedToENet = false;
		}
		loaded = false;
	}
	
	@Override
	public void onChunkUnload()
	{
		if( loaded )
			onUnloaded();
		super.onChunkUnload();
	}
	
	@Override
    public void func_145845_h()
    {
		super.func_145845_h();
		
		// Sits before the early return, so the first tick on either side sets init and calls
		// onLoaded.
		if( !init )
			init();
		if( func_145831_w().field_72995_K )
            return;
		

		// Re-register with the energy net when the tile has moved
		if( lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e )
		{
			lastX = field_145851_c;
			lastY = field_145848_d;
			lastZ = field_145849_e;
			
			// Unloading first clears addedToENet, which lets the init call that follows post a
			// fresh load event at the new position.
			onUnloaded();
			init();
		}
		
		// Generation needs func_72937_j to hold for the block above the panel; otherwise only
		// charging and drawEnergy change the store.
		if ( func_145831_w().func_72937_j( field_145851_c, field_145848_d + 1, field_145849_e ))
		{
			if ( func_145831_w().func_72935_r() && !func_145831_w().func_72896_J() )
			{
				normalPowerGeneration = true;
				// The capacity test comes before adding, so the store can pass energyStorage by
				// under one tick's output: storage 1000, stored 990, production 20 gives 1010, and
				// nothing more is added until it falls below 1000.
				if( energyStored < energyStorage )
					energyStored += energyProduction;
			}
			else
			{
				// The flag changes only when there is room, so a full store keeps the previous
				// value.
				if( energyStored < energyStorage )
				{
					normalPowerGeneration = false;
					energyStored += nightEnergyProduction;
				}
			}
		}
		
		// Charging needs at least transferRate stored: with 30 stored and a transferRate of 32,
		// nothing is charged.
		if ( slotItemStack != null && slotItemStack.func_77973_b() instanceof IElectricItem && energyStored >= transferRate )
		{
			// ElectricItem.manager.charge is asked for transferRate at this panel's tier, not
			// simulated and not ignoring transfer limits; only the amount it reports as moved
			// leaves the store.
			energyStored = (int)( energyStored - ElectricItem.manager.charge( slotItemStack, transferRate, tier, false, false ));
			field_145850_b.func_147471_g( field_145851_c, field_145848_d, field_145849_e );
		}
    }
	
	@Override
	public boolean canUpdate()
	{
		return true;
	}
	
	@Override
	public List<String> getNetworkedFields()
	{
		// An empty list means IC2 network sync sends no fields; the packet from func_145844_m
		// carries the state.
		return Arrays.asList( new String[0] );
	}
	
	@Override
	public boolean emitsEnergyTo( TileEntity receiver, ForgeDirection direction )
	{
		// Offers energy on every side to every receiver.
		return true;
	}
	@Override
	public double getOfferedEnergy()
	{
		// Offers at most transferRate per call: 50 stored with a rate of 32 offers 32, and 10
		// stored offers 10.
		return Math.min( energyStored, transferRate );
	}
	@Override
	public void drawEnergy( double amount )
	{
		// The compound assignment truncates the double result back into the int store.
		energyStored -= amount;
	}
	@Override
	public int getSourceTier()
	{
		return tier;
	}
	
	@Override
	public boolean wrenchCanSetFacing( EntityPlayer entityPlayer , int side )
	{
		return false;
	}
	@Override
	public short getFacing()
	{
		return 0;
	}
	@Override
	public void setFacing( short facing ){ }
	@Override
	public boolean wrenchCanRemove( EntityPlayer entityPlayer )
	{
		return true;
	}
	@Override
	public float getWrenchDropRate()
	{
		return 1.0f;
	}
	@Override
	public ItemStack getWrenchDrop( EntityPlayer entityPlayer )
	{
		// The base panel drops nothing; each tier subclass overrides this to spawn its block item.
		return null;
	}
	
	@Override
	public void func_145841_b( NBTTagCompound nbt )
	{
		super.func_145841_b( nbt );
		
		// Stats are saved along with the state, so a panel built with the no-argument constructor
		// gets them back in func_145839_a.
		nbt.func_74768_a( "storage", energyStored );
		
		nbt.func_74768_a( "lastX", lastX );
		nbt.func_74768_a( "lastY", lastY );
		nbt.func_74768_a( "lastZ", lastZ );
		
		nbt.func_74757_a( "Sun", normalPowerGeneration );
		
		nbt.func_74768_a( "tier", tier );
		nbt.func_74768_a( "production", energyProduction );
		nbt.func_74768_a( "nightProduction", nightEnergyProduction );
		nbt.func_74768_a( "capacity", energyStorage );
		nbt.func_74768_a( "transferRate", transferRate );
		
		// The "Item" tag is always written, and it is empty when the slot is null.
		NBTTagCompound nbtItem = new NBTTagCompound();
		if ( slotItemStack != null )
			slotItemStack.func_77955_b( nbtItem );
        nbt.func_74782_a( "Item", nbtItem );
	}

	@Override
	public void func_145839_a( NBTTagCompound nbt )
	{
		super.func_145839_a( nbt );
		
		energyStored = nbt.func_74762_e( "storage" );
		
		lastX = nbt.func_74762_e( "lastX" );
		lastY = nbt.func_74762_e( "lastY" );
		lastZ = nbt.func_74762_e( "lastZ" );
		
		normalPowerGeneration = nbt.func_74767_n( "Sun" );
		
		// Only a panel made without stats takes them from the save; the panels of each tier keep
		// those their constructor sets.
		if( energyStorage == 0 )
		{
			tier = nbt.func_74762_e( "tier" );
			energyProduction = nbt.func_74762_e( "production" );
			nightEnergyProduction = nbt.func_74762_e( "nightProduction" );
			energyStorage = nbt.func_74762_e( "capacity" );
			transferRate = nbt.func_74762_e( "transferRate" );
		}
		
		slotItemStack = ItemStack.func_77949_a( nbt.func_74775_l( "Item" ) );
	}
	
	@Override
    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // Reuses the save writer, so the client gets the full tag, including the stats and the
        // slot item, which onDataPacket reads with func_145839_a.
        func_145841_b( tag );
        return new S35PacketUpdateTileEntity( field_145851_c, field_145848_d, field_145849_e, 0, tag );
    }

    @Override
    public void onDataPacket( NetworkManager netManager, S35PacketUpdateTileEntity pkt )
    {
        func_145839_a( pkt.func_148857_g() );
    }
	
	public int gaugeEnergyScaled( int scale )
	{
		// Widens to long before multiplying so a large store times scale cannot overflow, then
		// clamps to scale because the store can exceed capacity; 500 stored of 1000 with scale 24
		// gives 12. energyStorage must be non-zero.
		int scaled = (int)( (long)energyStored * scale / energyStorage );
		return scaled > scale ? scale : scaled;
	}
	
	public String getEnergyString()
	{
		// The percentage text is cut to five characters: a third gives 33.33, 100% stays "100.0",
		// and an empty store shows "0.0" without dividing.
		String message = energyStored != 0 ? BigDecimal.valueOf(( (double)energyStored / (double)energyStorage ) * 100.0 ).toPlainString() : "0.0";
		
		return Formater.formatMessage( "message.text.energy" ) + " : " + energyStored + "/" + energyStorage + " " + ( message.length() > 4 ? message.substring( 0, 5 ) : message ) + "%";
	}
	
	@Override
	public void onNetworkEvent( int event )
	{
		
	}
	
	@Override
	public void onNetworkUpdate( String field )
	{
		
	}
	   
	@Override
	public int func_70302_i_() { return 1; }
	@Override
	public ItemStack func_70301_a( int slot )
	{
		return slotItemStack;
	}
	@Override
	public ItemStack func_70298_a( int slot, int amount )
	{
		// Asking for the whole stack or more copies it out and empties the slot; a smaller amount
		// is split off with func_77979_a and the slot is cleared if it reaches 0. Other slots give
		// null.
		if ( slot == 0 && slotItemStack != null )
		{
			if ( slotItemStack.field_77994_a <= amount )
			{
				ItemStack itemstack = slotItemStack.func_77946_l();
				slotItemStack = null;
				return itemstack;
			} else
			{
				ItemStack itemstack = slotItemStack.func_77979_a( amount );
				if (slotItemStack.field_77994_a == 0)
					slotItemStack = null;
				return itemstack;
			}
		} else
		{
			return null;
		}
	}
	@Override
	public ItemStack func_70304_b( int slot )
	{
		if( slot == 0 && slotItemStack != null)
		{
			ItemStack item = slotItemStack.func_77946_l();
			slotItemStack = null;
			return item;
		} else
		{
			return null;
		}
	}
	@Override
	public void func_70299_a( int slot, ItemStack stack )
	{
		// Only slot 0 exists; writes to any other index are ignored.
		if ( slot == 0 )
			slotItemStack = stack;
	}
	   
	@Override
	public String func_145825_b(){ return "Advanced Solar Panel"; }
	@Override
	public boolean func_145818_k_(){ return true; }
	@Override
	public int func_70297_j_(){ return 1; }
	   
	@Override
	public boolean func_70300_a( EntityPlayer player )
	{
		// The player counts as in reach when func_70011_f to the tile's position is at most
		// Init.INVENTORY_INTERACT_DISTANCE.
		return player.func_70011_f( field_145851_c, field_145848_d, field_145849_e ) <= Init.INVENTORY_INTERACT_DISTANCE;
	}
	   
	@Override
	public void func_70295_k_(){}
	@Override
	public void func_70305_f(){}
	   
	@Override
	public boolean func_94041_b( int slot, ItemStack stack )
	{
		// Any item may be placed, but the tick only charges items whose item is an IElectricItem.
		return true;
	}
	
	@Override
	@SideOnly( Side.CLIENT )
    public Object getGUI( InventoryPlayer playerInventory )
    {
        return new AdvancedSolarPanelGUI( this, playerInventory );
    }
	
	@Override
    public Object getGUIContainer( InventoryPlayer playerInventory )
    {
        return new AdvancedSolarPanelContainer( this, playerInventory );
    }
}
