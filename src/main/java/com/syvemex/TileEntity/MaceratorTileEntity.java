/*
 * A machine block that takes energy from the IC2 energy net and grinds the stack in slot 0, by the
 * macerator recipe table, into slot 1. Slot 2 can hold an overclock upgrade and slot 3 an output
 * upgrade. On the server, each update keeps the tile registered with the energy net, recomputes
 * the effective rate and cost from slot 2, and pushes slot 1 into a neighbouring inventory picked
 * by slot 3. It then either advances the progress counter or finishes a cycle. Energy arrives
 * through injectEnergy, and the same NBT written for saving is also sent to clients as the
 * description packet.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.MaceratorContainer;
import com.syvemex.GUI.MaceratorGUI;
import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.IC2.OverclockUpgrade;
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
import ic2.api.network.INetworkUpdateListener;
import ic2.api.recipe.Recipes;
import ic2.api.tile.IWrenchable;

import java.math.BigDecimal;
import java.util.Arrays;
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

public class MaceratorTileEntity extends TileEntity implements IEnergyTile,IEnergySink,INetworkDataProvider,
INetworkUpdateListener,IWrenchable,IInventory,ISidedInventory,TileEntityGUI
{
 	/**
 	 * addedToENet records whether a load event has been posted and not yet undone, loaded records
 	 * whether onLoaded ran last rather than onUnloaded, and init is set on the first update.
 	 */
 	boolean addedToENet,loaded,init;
 	/**
 	 * lastX, lastY and lastZ hold the position seen on the previous update and are saved to NBT.
 	 * count is the progress within the current cycle, measured against overclockedBurnRate.
 	 */
 	public int lastX,lastY,lastZ,burnRate,energyCostTick,count,energyStored,maxEnergy,facing;
 	/**
 	 * The effective rate and cost used by the update and by gaugeBurn. They equal the base values
 	 * while slot 2 is empty, and they keep their previous values while slot 2 holds an item that
 	 * is not an overclock upgrade.
 	 */
 	public int overclockedBurnRate,overclockedEnergyCostTick;
    ItemStack[] items = new ItemStack[4];
 
 	public static String getName()
 	{
 		return "tileEntityMacerator";
 	}
 	
 	/**
 	 * Both overclocked values start at the base values, so the machine runs unmodified until an
 	 * upgrade is seen.
 	 */
 	public MaceratorTileEntity(int burnRate,int energyCostTick,int maxEnergy)
 	{
 		super();
 		this.burnRate = burnRate;
 		this.energyCostTick = energyCostTick;
 		this.maxEnergy = maxEnergy;
 		overclockedBurnRate = burnRate;
 		overclockedEnergyCostTick = energyCostTick;
 	}
 	
 	@Override
 	public void func_145843_s()
 	{
 		// The loaded check keeps a tile that was already unloaded from posting a second unload
 		// event.
 		if(loaded)
 			onUnloaded();
 		
 		super.func_145843_s();
 	}
 	
 	@Override
 	public void func_145829_t()
 	{
 		super.func_145829_t();
 		
 		// Registers only while the tile is not invalidated and the world check on its own
 		// coordinates returns false.
 		if(!this.func_145837_r() && !func_145831_w().func_72899_e(field_145851_c,field_145848_d,field_145849_e))
 			onLoaded();
 	}
 	
 	/**
 	 * Runs from the first update, and again after a move; it registers only if no load event is
 	 * currently in effect.
 	 */
 	public void init(){ init = true; 	if(!addedToENet)onLoaded(); }
 	
 	public void onLoaded()
 	{
    	// Marks this block for an update so clients receive the refreshed state.
    	field_145850_b.func_147471_g(field_145851_c,field_145848_d,field_145849_e);
 		// Energy-net events are posted only on the server, but loaded is set on both sides.
 		if(!this.func_145831_w().field_72995_K)
 		{
 			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
 			addedToENet = true;
 		}
 		
 		loaded = true;
 	}
 	
 	public void onUnloaded()
 	{
 		field_145850_b.func_147471_g(field_145851_c,field_145848_d,field_145849_e);
 	    if(!this.func_145831_w().field_72995_K)
 	    {
 	    	MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
 	    	addedToENet = false;
 	    }
 	    
 	    loaded = false;
 	}
 	
 	public void onChunkUnload()
 	{
 		if(loaded)
 			onUnloaded();
 		
 		super.onChunkUnload();
 	}
 	
 	@Override
 	public void func_145845_h() 
 	{
 		super.func_145845_h();
 		
 		if(!init) init();
 		// The client stops here; all processing and energy use happen on the server.
 		if(func_145831_w().field_72995_K)
 			return;
 		
 		// Re-register with the energy net when the tile has moved
 		if(lastX != field_145851_c || lastZ != field_145849_e || lastY != field_145848_d)
 		{
 			lastX = field_145851_c;
            lastY = field_145848_d;
 			lastZ = field_145849_e;
 			// On a fresh tile the last coordinates are all zero, so a tile anywhere but the origin
 			// unregisters and re-registers once on its first update.
 			onUnloaded();
 			init();
 		}
 		
 		if(items[2] != null && items[2].func_77973_b() instanceof OverclockUpgrade)
 		{
 			// Both upgrade results are rounded up. The rate is clamped to at least 1 so the
 			// counter can reach it and gaugeBurn never divides by zero.
 			overclockedEnergyCostTick = (int)Math.ceil(OverclockUpgrade.getEnergyPerTick(items[2].field_77994_a,energyCostTick));
 			overclockedBurnRate = (int)Math.ceil(OverclockUpgrade.getSpeed(items[2].field_77994_a, burnRate));
 			if(overclockedBurnRate < 1)
 				overclockedBurnRate = 1;
 		}else if(items[2] == null)
 		{
 			overclockedBurnRate = burnRate;
 			overclockedEnergyCostTick = energyCostTick;
 		}
 		
 		if(items[3] != null && items[3].func_77973_b() instanceof OutputUpgrade)
 		{
 			TileEntity tile = null;
 			
 			// The upgrade's damage value selects the neighbouring side to push output into
 			switch(items[3].func_77960_j())
 			{
 				case 1:
 					tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e);
 				break;
 				case 2:
 					tile = field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e);
 				break;
 				case 3:
 					tile = field_145850_b.func_147438_o(field_145851_c ,field_145848_d ,field_145849_e - 1);
 				break;
 				case 4:
 					tile = field_145850_b.func_147438_o(field_145851_c + 1 ,field_145848_d ,field_145849_e);
 				break;
 				case 5:
 					tile = field_145850_b.func_147438_o(field_145851_c ,field_145848_d ,field_145849_e + 1);
 				break;
 				case 6:
 					tile = field_145850_b.func_147438_o(field_145851_c - 1 ,field_145848_d ,field_145849_e);
 				break;

 				default:
 			}
 			
 			// Slot 1 is replaced by whatever addToInventory returns.
 			if(tile != null && tile instanceof IInventory)
 				if(items[1] != null)
 					items[1] = StackUtils.addToInventory(items[1], (IInventory)tile);
 		}
 		
	    // Needs stored energy of at least the (overclocked) cost per tick, plus an input that has a recipe
	    // with a first output.
	    if(energyStored >= overclockedEnergyCostTick && items[0] != null && Recipes.macerator.getOutputFor(items[0], false) != null && 
	       Recipes.macerator.getOutputFor(items[0], false).items != null && Recipes.macerator.getOutputFor(items[0], false).items.get(0) != null)
	    	if(count >= overclockedBurnRate && items[0] != null)
	    	{
	    		// The output is merged only if it matches slot 1 and the summed size fits in 64.
	    		// For example, 2 dust onto 63 gives 65, so nothing happens: count stays at the
	    		// rate and no energy is charged while the machine is stalled.
	    		if(items[1] != null)
	    		{
	    			if(Recipes.macerator.getOutputFor(items[0], false).items.get(0).field_77994_a + items[1].field_77994_a <= func_70297_j_() && 
	    			   Recipes.macerator.getOutputFor(items[0], false).items.get(0).func_77969_a(items[1]))
	    			{
		 	            // A new stack is built from slot 1's item and damage with the summed size.
		 	            func_70299_a(1, new ItemStack(items[1].func_77973_b(), (items[1].field_77994_a + Recipes.macerator.getOutputFor(items[0], false).items.get(0).field_77994_a), items[1].func_77960_j()));
		 	         	this.func_70298_a(0, 1);
		 	            // When input remains, the finishing tick is charged and count restarts at
		 	            // 1. When the input ran out, count resets to 0 and that tick is not
		 	            // charged.
		 	            if(items[0] != null)
		   	    		{
		   	    			energyStored -= overclockedEnergyCostTick;
		   	    			this.count = 1;
		   	    		}else
		   	    			this.count = 0;
	    			}
	    		}else
	    			if(Recipes.macerator.getOutputFor(items[0], false).items.get(0) != null)
	    			{
	 	                // An empty output slot gets a copy of the recipe output, so the recipe's
	 	                // own stack is not stored.
	 	                func_70299_a(1, Recipes.macerator.getOutputFor(items[0], false).items.get(0).func_77946_l());
	 			   	    this.func_70298_a(0, 1);
	 			   	    if(items[0] != null)
	 			   		{
	 			   			energyStored -= overclockedEnergyCostTick;
	 			   			this.count = 1;
	 			   		}else
	 			   			this.count = 0;
	    			}
	    			
	    	}else
	    		if(count <= overclockedBurnRate)
			   	    {
						// With rate 3 and cost 2, the first item takes three charged ticks (count
						// 0, 1 and 2) and an uncharged finishing tick. Because count then restarts
						// at 1, each later item takes three charged ticks.
						energyStored -= overclockedEnergyCostTick;
						this.count ++;
			   	    }
 	}
 	
 	/**
 	 * Energy is accepted from every side.
 	 */
 	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) { return true; }

    public double getDemandedEnergy()
    {	
    	// Demand is the room left below maxEnergy.
    	return (double)maxEnergy - (double)energyStored; 
    }
    
    /**
     * Sink tier is fixed at 4.
     */
    public int getSinkTier(){return 4;}
    
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage)
    {
            // The whole amount is added, truncated to an int and not capped here. Returning 0
            // reports that none of it was refused.
            energyStored = (int)(energyStored + amount);
            return 0.0D;
    }
    
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side)
	{
		// Any side other than the current facing may be chosen.
		if(side != facing)
			return true;
		
		return false;
	}
	
	public short getFacing() { return (short)facing; }
	public void setFacing(short facing) { this.facing = facing; }
	public boolean wrenchCanRemove(EntityPlayer entityPlayer) { return true; }
	public float  getWrenchDropRate() {return 1.0f; }
	/**
	 * Wrenching always drops Init.carbonMacerator with a rate of 1.0.
	 */
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {return new ItemStack(Init.carbonMacerator); }

	public void onNetworkUpdate(String field){}
	/**
	 * No fields are synced through the IC2 network; clients get state through the description
	 * packet instead.
	 */
	public List<String> getNetworkedFields(){ return Arrays.asList(new String[0]); }

	
	/**
	 * Saves energy, last position, facing and progress. The overclocked values are not saved and
	 * are recomputed on the next server update.
	 */
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
        
		nbt.func_74768_a("storage", this.energyStored);
		nbt.func_74768_a("lastX", lastX);
		nbt.func_74768_a("lastY", lastY);
		nbt.func_74768_a("lastZ", lastZ);
		nbt.func_74768_a("facing", facing);
		nbt.func_74768_a("count", count);
		
		    // Only occupied slots are written, each tagged with its index as a byte.
		    NBTTagList itemList = new NBTTagList();

		    for (int i = 0; i < this.items.length; ++i)
		    {
		        if (this.items[i] != null)
		        {
		            NBTTagCompound slotTag = new NBTTagCompound();
		            slotTag.func_74774_a("Slot", (byte)i);
		            this.items[i].func_77955_b(slotTag);
		            itemList.func_74742_a(slotTag);
		        }
		    }

		    nbt.func_74782_a("Items", itemList);
	}
	
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
        
		this.energyStored = nbt.func_74762_e("storage");
		lastX = nbt.func_74762_e("lastX");
		lastY = nbt.func_74762_e("lastY");
		lastZ = nbt.func_74762_e("lastZ");
		count = nbt.func_74762_e("count");
		facing = nbt.func_74762_e("facing");
		
	    NBTTagList itemList = nbt.func_150295_c("Items", 10);
	    // The array is rebuilt at four slots, so slots missing from the tag come back empty.
	    this.items = new ItemStack[this.func_70302_i_()];

	        for (int i = 0; i < itemList.func_74745_c(); ++i)
	        {
	            NBTTagCompound slotTag = itemList.func_150305_b(i);
	            // The mask reads the byte as unsigned. Entries outside slots 0 to 3 are skipped.
	            int slot = slotTag.func_74771_c("Slot") & 255;

	            if (slot >= 0 && slot < this.items.length)
	                this.items[slot] = ItemStack.func_77949_a(slotTag);
	        }
	}
	
    /**
     * The packet carries the full saved NBT, including the inventory, with action code 0.
     */
    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
    }
    
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        // The client applies the packet through the same reader used for loading a save.
        this.func_145839_a(pkt.func_148857_g());
    }
   
	/**
	 * maxEnergy must be non-zero. Example: 5000 of 10000 at scale=14 gives 7, capped at scale.
	 */
	public int gaugeEnergyScaled(int scale) 
	{
	    int scaled = this.energyStored * scale / this.maxEnergy;
	    if(scaled > scale)
	    	return scale;
	    else
	   		return scaled;
	 }
	 
	 /**
	  * Scaled against the rate the cycle runs at. Example: count 50, overclockedBurnRate 100, scale=24 gives 12.
	  */
	 public int gaugeBurn(int scale)
	 {
		//maxBurn * (count) / overclockedBurnRate
		 return this.count * scale / this.overclockedBurnRate;	 
	 }

	 public String getEnergyString()
	 {
		 // The percentage is the plain decimal form of the double. For example, 1 of 3 gives
		 // 33.33333333333333, and an empty store gives 0.0.
		 String result = (energyStored != 0)?BigDecimal.valueOf((((double)energyStored / (double)maxEnergy) * 100)).toPlainString():"0.0";
		 
		 // Strings longer than four characters are cut to five, so 33.33333333333333 shows as
		 // 33.33 and 100.0 stays whole.
		 return Formater.formatMessage("message.text.energy") + " : " + this.energyStored + "/" + this.maxEnergy + " " + ((result.length() > 4)?result.substring(0, 5):result) + "%";
	}
	 
	/**
	 * Automation sees only the input and output slots, from every side, so the upgrade slots stay
	 * reachable only through the GUI.
	 */
	public int[] func_94128_d(int side)
	{
	    int[] slots = { 0,1 };
	    return slots;
	}
	/**
	 * Insertion from automation is allowed only into the input slot.
	 */
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
	    if (slot == 0) return true;
	    else return false;
	}
	/**
	 * Extraction from automation is allowed only from the output slot.
	 */
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
	    if (slot == 1) return true;
	    else return false;
	}
	
    @Override
    public int func_70302_i_()
    {
        return 4;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return items[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        // Asking for at least the whole stack returns a copy and empties the slot. Otherwise the
        // stack is split, and the slot is cleared if the split leaves zero.
        if (this.items[slot] != null)
        {
            if (this.items[slot].field_77994_a <= amount)
            {
                ItemStack itemstack = this.items[slot].func_77946_l();
                this.items[slot] = null;
                return itemstack;
            }
            else
            {
                ItemStack itemstack = this.items[slot].func_77979_a(amount);

                if (this.items[slot].field_77994_a == 0)
                    this.items[slot] = null;

                return itemstack;
            }
        }
        else
            return null;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        // Empties the slot and returns a copy of what it held, or null if it was empty.
        if (this.items[slot] != null)
        {
            ItemStack item = this.items[slot].func_77946_l();
            this.items[slot] = null;
            return item;
        }
        return null;
    }
    
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // Stores the stack as given, with no size or item check.
        this.items[slot] = stack;
    }

    @Override
    public String func_145825_b() { return "Macerator";}

    @Override
    public boolean func_145818_k_() { return true; }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public  boolean func_70300_a(EntityPlayer player)
    {
        // Use is allowed only within Init.INVENTORY_INTERACT_DISTANCE of the block.
        return player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
    }
    
	@Override
	public void func_70295_k_(){}
	@Override
	public void func_70305_f(){}
    @Override
    public  boolean func_94041_b(int slot, ItemStack stack)
    {
        // Any item is accepted in any slot.
        return true;
    }
    
 	/**
 	 * Client-only because the GUI class exists only on the client; the container is built on both
 	 * sides.
 	 */
 	@SideOnly(Side.CLIENT)
 	public Object getGUI(InventoryPlayer playerInventory){return new MaceratorGUI(this, playerInventory);}
	
 	public Object getGUIContainer(InventoryPlayer playerInventory){return new MaceratorContainer(this, playerInventory);}
}
