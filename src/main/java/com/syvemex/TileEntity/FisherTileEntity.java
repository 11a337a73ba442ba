/*
 * Powered block that spends stored energy to build up a counter and, when the counter is full,
 * puts one item into adjacent inventories. onLoaded and onUnloaded add and remove the tile from
 * the IC2 energy net, and the loaded and addedToENet flags track which state it is in. Removal,
 * chunk unload and a change of stored position all go through these two methods. The update method
 * fills count from energyBuffer and tries delivery when count reaches fishRate. Buffer, last
 * position and facing are saved in NBT, and the same NBT forms the client sync packet.
 */
package com.syvemex.TileEntity;

import com.syvemex.Mod.Init;
import com.syvemex.Util.StackUtils;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkUpdateListener;
import ic2.api.tile.IWrenchable;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class FisherTileEntity extends TileEntity implements IEnergyTile, IEnergySink, INetworkDataProvider, INetworkUpdateListener, IWrenchable{
	/**
	 * fish is set when a delivery pass ends without any neighbour returning null from
	 * addToInventory; while it is set, no energy is charged and each call repeats the delivery.
	 */
	boolean addedToENet,loaded,init,fish;
	/**
	 * lastX, lastY and lastZ hold the position the tile last registered at; they start at 0 and
	 * are saved, so a newly placed block registers again on its first server-side update.
	 */
	int fishRate,energyCostTick,count,energyBuffer,maxEnergy,fishRare,facing,lastX,lastY,lastZ;
	Random rand;
	
	public FisherTileEntity(int fishRate, int energyCostTick,int maxEnergy,int fishRare, Random rand){
		this.fishRate = fishRate;
		this.energyCostTick = energyCostTick;
		this.maxEnergy = maxEnergy;
		this.fishRare = fishRare;
		this.rand = rand;
	}
	
	public static String getName(){
	  return "tileEntityFisher";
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
  	// onLoaded runs only when func_145837_r() and the world's func_72899_e check at this position
  	// both return false.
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
  	// The block-update call at the tile's own position runs on both sides; only the event post is
  	// limited to worlds whose field_72995_K is false.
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
  	// The first call runs init on either side, before the early return for a world with
  	// field_72995_K set.
  	if (!init) {
  		init();
  	}
  	if (func_145831_w().field_72995_K){
  		return;
  	}
  	
  	// On a position mismatch the tile unregisters and then registers again; init posts the load
  	// event only because onUnloaded has just cleared addedToENet.
  	if(lastX != field_145851_c || lastY != field_145848_d || lastZ != field_145849_e){
  		lastX = field_145851_c;
    	lastY = field_145848_d;
    	lastZ = field_145849_e;
  		onUnloaded();
  		init();
  	}
  	
  	// count is reset, and delivery is tried on the six face-adjacent tiles; positions with no tile
  	// or no IInventory are skipped.
  	if(count>=fishRate){
  		World world = func_145831_w();
  		TileEntity tileEntity[] = {world.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)
        ,world.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)
        ,world.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)
        ,world.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)
        ,world.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)
        ,world.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)};
  		count = 0;
  		fish = true;
  		for(TileEntity tile:tileEntity){
  			if(tile instanceof IInventory){
  				IInventory inventory = (IInventory) tile;
  				// occasionally yields a random non-default fish variant
  				if (StackUtils.addToInventory(new ItemStack(Items.field_151115_aP,1,(rand.nextInt(fishRare)!=0)?0:rand.nextInt(4)),inventory)==null){
  					fish = false;
  					break;
  				}
  			}
  		}
  		// With no null result, which includes having no inventory neighbours, count goes back to
  		// fishRate so the next call retries free.
  		if(fish){
  			count = fishRate;
  		}
  	} else {
  		// Example: fishRate 20 and energyCostTick 5 need 20 charged calls, 100 energy, before a
  		// delivery attempt.
  		if(energyBuffer>=energyCostTick && !fish){
  			count++;
  			energyBuffer-=energyCostTick;
  		}
  	}
  }
	
	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter,ForgeDirection direction) {
		return true;
	}

	@Override
	public double getDemandedEnergy() {
		return maxEnergy-energyBuffer;
	}

	@Override
	public int getSinkTier() {
		return 4;
	}

	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		// The whole amount is added without a cap, and 0 is reported as unused, so
		// getDemandedEnergy can go negative.
		energyBuffer+=amount;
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
		return new ItemStack(Init.fisher);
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
		// count and fish are not saved, so progress restarts at zero after a reload.
		nbt.func_74768_a("storage", energyBuffer);
		nbt.func_74768_a("lastX",lastX);
		nbt.func_74768_a("lastY",lastY);
		nbt.func_74768_a("lastZ",lastZ);
		nbt.func_74768_a("facing",facing);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		energyBuffer = nbt.func_74762_e("storage");
		lastX = nbt.func_74762_e("lastX");
		lastY = nbt.func_74762_e("lastY");
		lastZ = nbt.func_74762_e("lastZ");
		facing = nbt.func_74762_e("facing");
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
}
