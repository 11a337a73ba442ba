/*
 * Electric smelter with four slots: 0 input, 1 output, 2 an OverclockUpgrade, 3 an OutputUpgrade.
 * Each server-side update first derives the working burn rate and energy cost from slot 2. It then
 * pushes slot 1 into the neighbour that slot 3 selects, and finally charges energy to advance
 * count, smelting one input through FurnaceRecipes when count reaches the working rate. Energy-net
 * membership uses the loaded and addedToENet flags plus a stored-position check. NBT holds energy,
 * position, facing, count and items and also forms the client sync packet, which FurnaceGUI reads
 * through the gauge and string methods.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.FurnaceContainer;
import com.syvemex.GUI.FurnaceGUI;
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
import ic2.api.tile.IWrenchable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class FurnaceTileEntity extends TileEntity implements IEnergyTile, IEnergySink, INetworkDataProvider, INetworkUpdateListener, IWrenchable , IInventory, ISidedInventory, TileEntityGUI{
	boolean addedToENet,loaded,init;
	public int burnRate,energyCostTick,count,energyStored,maxEnergy,facing;
	/**
	 * The overclocked values are what the smelting step actually uses; they start equal to the
	 * base values and are recalculated from slot 2 on every server update.
	 */
	public int lastX,lastY,lastZ,overclockedBurnRate,overclockedEnergyCostTick;
	/**
	 * The length must match func_70302_i_, which sizes the array again on load.
	 */
	ItemStack items[] = new ItemStack[4];
	
	
	public FurnaceTileEntity(int burnRate, int energyCostTick,int maxEnergy){
		this.burnRate = burnRate;
		this.energyCostTick = energyCostTick;
		this.maxEnergy = maxEnergy;
		this.overclockedBurnRate = burnRate;
		this.overclockedEnergyCostTick = energyCostTick;
	}
	
	public static String getName(){
	  return "tileEntityFurnace";
  }
	
	@Override
	public void func_145843_s(){
		if (loaded) {
  		onUnloaded();
  	}
  	super.func_145843_s();
	}
	
	@Override
	public void func_145829_t(){
		super.func_145829_t();
  	if (!func_145837_r() && !func_145831_w().func_72899_e(field_145851_c, field_145848_d, field_145849_e)){
    	onLoaded();
    }
	}
	
	public void init() {
  	init = true;
  	if (!addedToENet) {
  		onLoaded();
  	}
  }
	
  public void onLoaded() {
  	field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
  	if (!func_145831_w().field_72995_K) {
  		MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
  		addedToENet = true;
  	}
  	loaded = true;
  }
  
  public void onUnloaded() {
  	field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
  	if (!func_145831_w().field_72995_K) {
  		MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
  		addedToENet = false;
  	}
  	loaded = false;
  }
  
  @Override
  public void onChunkUnload() {
  	if (loaded) {
  		onUnloaded();
  	}
  	super.onChunkUnload();
  }
  
  @Override
  public void func_145845_h(){
  	super.func_145845_h();
  	if (!init) {
  		init();
  	}
  	if (func_145831_w().field_72995_K){
  		return;
  	}
  	
  	// A mismatch with the saved position makes the tile unregister and register again; init posts
  	// the load event only because onUnloaded cleared addedToENet first.
  	if(lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e){
  		lastX = field_145851_c;
    	lastY = field_145848_d;
    	lastZ = field_145849_e;
  		onUnloaded();
  		init();
  	}
  	
  	// Both values are rounded up, and the speed is clamped to at least 1 so a large upgrade stack
  	// cannot give a zero rate, which gaugeBurn divides by.
  	if(items[2]!=null && items[2].func_77973_b() instanceof OverclockUpgrade){
  		overclockedEnergyCostTick = (int) Math.ceil(OverclockUpgrade.getEnergyPerTick(items[2].field_77994_a, energyCostTick));
  		overclockedBurnRate = (int) Math.ceil(OverclockUpgrade.getSpeed(items[2].field_77994_a, burnRate));
  		if(overclockedBurnRate<1){
  			overclockedBurnRate = 1;
  		}
  	} else {
  		// Only an empty slot 2 restores the base values; any other item left there keeps the last
  		// computed ones.
  		if(items[2]==null){
  			overclockedBurnRate = burnRate;
  			overclockedEnergyCostTick = energyCostTick;
  		}
  	}
  	
  	if(items[3]!=null && items[3].func_77973_b() instanceof OutputUpgrade){
  		TileEntity tile = null;
  		// the upgrade's damage value selects the side to push output to
  		switch(items[3].func_77960_j()){
  			// Damage 1 targets y+1, 2 y-1, 3 z-1, 4 x+1, 5 z+1 and 6 x-1; any other value leaves
  			// tile null, so nothing moves.
  			case 1:
  				tile = this.field_145850_b.func_147438_o(field_145851_c, field_145848_d+1, field_145849_e);
  				break;
  			case 2:
  				tile = this.field_145850_b.func_147438_o(field_145851_c, field_145848_d-1, field_145849_e);
  				break;
  			case 3:
  				tile = this.field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e-1);
  				break;
  			case 4:
  				tile = this.field_145850_b.func_147438_o(field_145851_c+1, field_145848_d, field_145849_e);
  				break;
  			case 5:
  				tile = this.field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e+1);
  				break;
  			case 6:
  				tile = this.field_145850_b.func_147438_o(field_145851_c-1, field_145848_d, field_145849_e);
  				break;			
  		}
  		if(tile!=null && tile instanceof IInventory && items[1]!=null){
  			// Slot 1 becomes whatever addToInventory returns.
  			items[1] = StackUtils.addToInventory(items[1], (IInventory) tile);
  		}
  	}
  	
  	// With too little energy, no input or no recipe result, count stays as it is and nothing is
  	// charged.
  	if(energyStored>=overclockedEnergyCostTick && items[0]!=null && FurnaceRecipes.func_77602_a().func_151395_a(items[0])!=null){
  		// Example: overclockedBurnRate 100 from count 0 takes 100 charged calls to reach 100, and
  		// the next call produces a result. If input remains, that call charges once and sets count
  		// to 1, so each later item also costs 100 charges (1 plus 99).
  		if(count>=overclockedBurnRate){
  			if (items[1]!=null){
  				// The result is added only when the combined size fits within 64 and func_77969_a
  				// matches it to the output; otherwise count stays at the rate and the furnace
  				// waits without charging.
  				if(FurnaceRecipes.func_77602_a().func_151395_a(items[0]).field_77994_a+items[1].field_77994_a<=this.func_70297_j_()){
  					if(FurnaceRecipes.func_77602_a().func_151395_a(items[0]).func_77969_a(items[1])){
  						// The new output stack is rebuilt from item, combined size and damage
  						// value.
  						items[1] = new ItemStack(items[1].func_77973_b(),items[1].field_77994_a+FurnaceRecipes.func_77602_a().func_151395_a(items[0]).field_77994_a,items[1].func_77960_j());
  						// Taking one input can empty slot 0; count 0 then lets the next input
  						// start a fresh cycle with no charge for this step.
  						func_70298_a(0,1);
  						if(items[0]!=null){
  							energyStored-=overclockedEnergyCostTick;
  							count = 1;
  						} else {
  							count = 0;
  						}
  					}
  				} 
  			} else {
  				if(FurnaceRecipes.func_77602_a().func_151395_a(items[0])!=null){
  					// A copy of the recipe result goes into the empty output slot, so the slot
  					// does not hold the recipe's own stack.
  					this.func_70299_a(1,FurnaceRecipes.func_77602_a().func_151395_a(items[0]).func_77946_l());
  					func_70298_a(0,1);
  					if(items[0]!=null){
  						energyStored-=overclockedEnergyCostTick;
  						count = 1;
  					} else {
  						count = 0;
  					}
  				}
  			}
  		} else {
  			if(count<=overclockedBurnRate){
  				energyStored-=overclockedEnergyCostTick;
  				count++;
  			}
  		}
  	}
  }
	
	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter,ForgeDirection direction) {
		return true;
	}

	@Override
	public double getDemandedEnergy() {
		// Demand is the free room in the buffer; injectEnergy adds the full amount without a cap
		// and reports 0 unused, so this can go negative.
		return maxEnergy-energyStored;
	}

	@Override
	public int getSinkTier() {
		return 4;
	}

	@Override
	public double injectEnergy(ForgeDirection directionFrom,double amount, double voltage ) {
		energyStored+=amount;
		return 0;
	}

	@Override
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer,int side) {
		if(side!=facing){
			return true;
		}
		return false;
	}
	
	@Override
	public short getFacing() {
		return (short) facing;
	}

	@Override
	public void setFacing(short facing) {
		this.facing = facing;
	}

	@Override
	public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
		return true;
	}
	
	@Override
	public float getWrenchDropRate() {
		return 1;
	}
	
	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
		return new ItemStack(Init.carbonFurnace);
	}
	
	@Override
	public void onNetworkUpdate(String field) {
		
	}

	@Override
	public List<String> getNetworkedFields() {
		return Arrays.asList();
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt){
		super.func_145841_b(nbt);
		nbt.func_74768_a("storage", energyStored);
		nbt.func_74768_a("lastX",lastX);
		nbt.func_74768_a("lastY",lastY);
		nbt.func_74768_a("lastZ",lastZ);
		nbt.func_74768_a("facing",facing);
		nbt.func_74768_a("count",count);
		// Only non-null slots are written, each tagged with its index as a byte under "Slot".
		NBTTagList itemList = new NBTTagList();
  	for (int i = 0; i < this.items.length; i++){
  		if (items[i] != null){
  			NBTTagCompound slotTag = new NBTTagCompound();
  			slotTag.func_74774_a("Slot", (byte)i);
  			items[i].func_77955_b(slotTag);
  			itemList.func_74742_a(slotTag);
  		}
  	}
  	nbt.func_74782_a("Items", itemList);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		energyStored = nbt.func_74762_e("storage");
		lastX = nbt.func_74762_e("lastX");
		lastY = nbt.func_74762_e("lastY");
		lastZ = nbt.func_74762_e("lastZ");
		count = nbt.func_74762_e("count");
		facing = nbt.func_74762_e("facing");
  	// The list is read as compound tags (type 10), and the array is reset to func_70302_i_ slots,
  	// so any slot not in the list comes back null.
  	NBTTagList itemList = nbt.func_150295_c("Items", 10);
  	this.items = new ItemStack[this.func_70302_i_()];
  	for (int i = 0; i < itemList.func_74745_c(); i++){
  		NBTTagCompound slotTag = itemList.func_150305_b(i);
  		// Masking with 255 reads the byte as 0 to 255; indexes outside the array are dropped.
  		int slot = slotTag.func_74771_c("Slot") & 255;
  		if (slot >= 0 && slot < this.items.length){
  				this.items[slot] = ItemStack.func_77949_a(slotTag);
  		}
  	}
	}
	
	/**
	* used for synchronisation with client
	*/
	@Override
	public Packet func_145844_m(){
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
	//Write the packet
		return new S35PacketUpdateTileEntity(field_145851_c,field_145848_d,field_145849_e,0,tag);
	}
	
	/**
	* used for synchronisation with client (onDataPacket is client side)
	*/
	@Override
	public void  onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt){
		func_145839_a(pkt.func_148857_g());
	}

	public int gaugeEnergyScaled(int scale){
		// Scales the buffer to 0..scale, capped at scale. Example: 500 of 1000 with scale 14 gives 7.
		int scaled = energyStored*scale/maxEnergy;
		return scaled>scale?scale:scaled;
	}
	
	public int gaugeBurn(int scale){
		// Uses the rate the cycle runs at. Example: count 50, overclockedBurnRate 100, scale 24 gives
		// 12.
		return count*scale/overclockedBurnRate;
	}
	
	public String getEnergyString(){
		// A zero buffer gives "0.0". Example: 100 of 300 gives 33.333... cut to its first five
		// characters, "33.33"; 250 of 1000 gives "25.0", which is kept as is because it has four
		// characters.
		String message = ((energyStored!=0)?BigDecimal.valueOf(((double)energyStored/(double)maxEnergy)*100.0).toPlainString():"0.0");
		return Formater.formatMessage("message.text.energy")+" : "+energyStored+"/"+maxEnergy+" "+((message.length()>4)?message.substring(0, 5):message)+"%";
	}
	
	@Override
	public int[] func_94128_d(int side) {
		// Every side exposes only slots 0 and 1, so the upgrade slots cannot be reached through
		// this interface.
		int[] slots = {0,1};
		return slots;
	}
	
	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		// Only slot 0 passes this check and only slot 1 passes func_102008_b, whatever the stack
		// or side.
		if(slot==0){
			return true;
		}
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		if(slot==1){
			return true;
		}
		return false;
	}
	
	@Override
	public int func_70302_i_(){
		return 4;
	}

	@Override
	public ItemStack func_70301_a(int slot){
		return items[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount){
		if (items[slot] != null){
			// When amount covers the whole stack, a copy is returned and the slot cleared;
			// otherwise func_77979_a splits amount off, and the slot is cleared if it reaches 0.
			if (items[slot].field_77994_a <= amount){
				ItemStack itemstack = items[slot].func_77946_l();
				items[slot] = null;
				return itemstack;
			}
			ItemStack itemstack = items[slot].func_77979_a(amount);

			if (items[slot].field_77994_a == 0) {
				items[slot] = null;
			}
			return itemstack;
		}
		return null;
	}
	
	@Override
	public ItemStack func_70304_b(int slot){
		// The slot is emptied and a copy of its stack is returned, or null if it was already
		// empty.
		if (items[slot] != null){
			ItemStack item = items[slot].func_77946_l();
			items[slot] = null;
			return item;
		}
		return null;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack){
		items[slot] = stack;
	}

	@Override
	public String func_145825_b(){
		return "Furnace";
	}

	@Override
	public boolean func_145818_k_(){
		return true;
	}

	@Override
	public int func_70297_j_(){
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player){
		// The player's distance from the block's coordinates must be within
		// Init.INVENTORY_INTERACT_DISTANCE.
		return player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
	}
	
	@Override
	public void func_70295_k_(){
		
	}

	@Override
	public void func_70305_f(){
		
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack){
		// Any stack is accepted in any slot, upgrade slots included.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getGUI(InventoryPlayer playerInventory) {
		// Only the client builds the GUI object, while getGUIContainer is available on both sides.
		return  new FurnaceGUI(this, playerInventory);
	}

	@Override
	public Object getGUIContainer(InventoryPlayer playerInventory){
		return  new FurnaceContainer(this, playerInventory);
	}
}
