/*
 * Holds IC2 energy in a long counter up to a fixed capacity, takes it in on every side but the one
 * named by facing, offers it out of that one side, and charges an electric item kept in its single
 * inventory slot. Registration with the IC2 energy net is tracked by addedToENet and loaded: init
 * on the first tick posts the load event, and removal or chunk unload posts the unload event only
 * while loaded is set. Each server tick re-registers when the saved position differs from the
 * current one, then charges the slotted item. Clients get state from description packets carrying
 * the full saved NBT, since the IC2 networked-field list is empty.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.EnergyStorageLongContainer;
import com.syvemex.GUI.EnergyStorageLongGUI;
import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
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
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

import scala.actors.threadpool.Arrays;

public class EnergyStorageLongTileEntity extends TileEntity implements IEnergyTile, IWrenchable,
		IEnergySource, IEnergySink, IInventory, INetworkTileEntityEventListener,
		INetworkDataProvider, INetworkUpdateListener, TileEntityGUI {

	/**
	 * addedToENet is set only on the server, when the load event is posted; loaded is set on both
	 * sides; init records that first-tick setup has run.
	 */
	boolean addedToENet,loaded,init;

	/**
	 * Current amount; energyStorage is the capacity used by demand and the gauge; energyOutput
	 * caps what is offered per request.
	 */
	public long energyStored;
	public long energyStorage;
	public int energyOutput;
	
	/**
	 * Last known coordinates, saved in NBT, so a tick can tell the tile now sits elsewhere and
	 * must re-register with the energy net.
	 */
	public int lastX;
	public int lastY;
	public int lastZ;

	/**
	 * Side index 0 to 5, matched as DOWN, UP, NORTH, SOUTH, WEST, EAST; it is the only output side
	 * and the only refused input side.
	 */
	public int facing;
	/**
	 * Content of the single slot, null when empty.
	 */
	ItemStack slotItemStack;

	/**
	 * Stored energy starts at zero until NBT is read; the output rate is narrowed to int here.
	 */
	public EnergyStorageLongTileEntity(long energyStorage,long energyOutput) {
		this.energyStorage = energyStorage;
		this.energyOutput = (int) energyOutput;
	}

	public static String getName() {
		return "tileEnergyStorageLong";
	}

	@Override
	public void func_145843_s() {
		// Posts the unload only if loaded, so the energy net never gets an unload for a tile it
		// never saw, and does so before the base class runs.
		if (loaded) {
			onUnloaded();
		}

		super.func_145843_s();
	}

	@Override
	public void func_145829_t() {
		super.func_145829_t();

		// Registers at once only when the tile is valid and the world's check at its own
		// coordinates returns false; otherwise the first tick's init does it.
		if (!func_145837_r()
				&& !func_145831_w().func_72899_e(field_145851_c, field_145848_d, field_145849_e)) {
			onLoaded();
			return;
		}
	}

	public void init() {
		init=true;
		// Skipped while addedToENet is already true, so a second call does not post a second load
		// event.
		if (!addedToENet)
			onLoaded();
	}

	/**
	 * Marks the block for update on both sides, but posts the load event and sets addedToENet only
	 * when the world is not the client.
	 */
	public void onLoaded() {
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		if (!func_145831_w().field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			addedToENet=true;
		}
		loaded=true;
	}

	public void onUnloaded() {
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		if (!func_145831_w().field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			addedToENet=false;
		}
		loaded=false;
	}

	@Override
	public void onChunkUnload() {
		if (loaded) {
			onUnloaded();
		}

		super.onChunkUnload();
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		// Runs on both sides on the first tick, before the client returns below.
		if (!init){
			init();
		}

		// Everything after this runs only on the server.
		if (func_145831_w().field_72995_K)
			return;
		
		// Example: saved position 0,0,0 while ticking at 10,64,-5 stores the new position, posts
		// an unload, then init posts a load again because onUnloaded cleared addedToENet; a new
		// tile placed away from 0,0,0 goes through this on its first tick.
		if (lastX!=field_145851_c||lastY!=field_145848_d||lastZ!=field_145849_e){
			lastX=field_145851_c;
			lastY=field_145848_d;
			lastZ=field_145849_e;
			
			onUnloaded();
			init();
		}
		
		// Charges only when stored energy reaches the item's transfer limit, e.g. limit 2048 with
		// 1500 stored skips the tick. The charge uses tier 4, respects the transfer limit and is
		// not simulated; the amount it returns is subtracted, then the block is marked so clients
		// get the new value.
		if (slotItemStack != null
				&& slotItemStack.func_77973_b() instanceof IElectricItem
				&& energyStored >= ((IElectricItem) slotItemStack.func_77973_b()).getTransferLimit(slotItemStack)) {
			energyStored -= ElectricItem.manager.charge(slotItemStack, energyStored, 4, false, false);
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * Example: facing 2 emits only NORTH; a facing outside 0 to 5 matches no branch and emits
	 * nowhere.
	 */
	public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
		if ((facing == 0 && direction == ForgeDirection.DOWN)
				|| (facing == 1 && direction == ForgeDirection.UP)
				|| (facing == 2 && direction == ForgeDirection.NORTH)
				|| (facing == 3 && direction == ForgeDirection.SOUTH)
				|| (facing == 4 && direction == ForgeDirection.WEST)
				|| (facing == 5 && direction == ForgeDirection.EAST)) {

			return true;
		}

		return false;
	}

	/**
	 * Example: facing 2 refuses NORTH and accepts every other direction; a facing outside 0 to 5
	 * accepts nothing.
	 */
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		if ((facing == 0 && direction != ForgeDirection.DOWN)
				|| (facing == 1 && direction != ForgeDirection.UP)
				|| (facing == 2 && direction != ForgeDirection.NORTH)
				|| (facing == 3 && direction != ForgeDirection.SOUTH)
				|| (facing == 4 && direction != ForgeDirection.WEST)
				|| (facing == 5 && direction != ForgeDirection.EAST)) {

			return true;
		}
		return false;
	}

	@Override
	public void onNetworkUpdate(String field) {

	}

	@Override
	public List<String> getNetworkedFields() {
		// Empty, so nothing goes through IC2 field sync; the description packet carries the state
		// instead.
		return Arrays.asList(new String[0]);
	}

	@Override
	public void onNetworkEvent(int event) {

	}

	@Override
	public int func_70302_i_() {

		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slotItemStack;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		// If the stack holds no more than amount, a copy of all of it is returned and the slot
		// emptied; otherwise amount is split off and the slot cleared if nothing remains. Example:
		// 1 item, amount 1 returns a copy and leaves null.
		if (slot == 0 && slotItemStack != null) {
			if (slotItemStack.field_77994_a <= amount) {
				ItemStack itemstack = slotItemStack.func_77946_l();
				slotItemStack = null;
				return itemstack;
			}

			ItemStack itemstack = slotItemStack.func_77979_a(amount);

			if (slotItemStack.field_77994_a == 0) {
				slotItemStack = null;
			}

			return itemstack;
		}
		return null;

	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Hands back a copy and empties the slot; any other index yields null.
		if (slot == 0 && slotItemStack != null) {
			ItemStack item = slotItemStack.func_77946_l();
			slotItemStack = null;
			return item;
		}
		return null;

	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot == 0)
			slotItemStack = stack;

	}

	@Override
	public String func_145825_b() {
		return "Energy Storage";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Use is allowed only within Init.INVENTORY_INTERACT_DISTANCE of the tile's coordinates.
		return player.func_70011_f(field_145851_c, field_145848_d, field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Any item may go in; only electric items are charged in the tick.
		return true;
	}

	@Override
	public double getDemandedEnergy() {
		// Free capacity, e.g. 1000000 capacity with 400000 stored asks for 600000.
		return energyStorage - energyStored;
	}

	@Override
	public int getSinkTier() {
		return 4;
	}

	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		// Takes the whole amount and returns 0, reporting nothing left over.
		energyStored += amount;
		return 0;
	}

	@Override
	public double getOfferedEnergy() {
		// Example: 300 stored with output 512 offers 300; 5000 stored offers 512.
		return Math.min(energyStored, energyOutput);
	}

	@Override
	public void drawEnergy(double amount) {
		// The compound assignment narrows the double result back to long.
		energyStored -= amount;
	}

	@Override
	public int getSourceTier() {
		return 4;
	}

	@Override
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
		// The wrench may turn the tile to any side other than the current one.
		if (side != facing)
			return true;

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
		return null;
	}

	@Override
	public Packet func_145844_m() {
		// The packet holds the whole saved NBT, so clients receive stored energy, facing, last
		// position and the slot item.
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		// Loads the packet tag through the same reader as a saved world.
		func_145839_a(pkt.func_148857_g());

	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// Written as a long, matching the long field.
		nbt.func_74772_a("storage", energyStored);
		nbt.func_74768_a("lastX",lastX);
		nbt.func_74768_a("lastY",lastY);
		nbt.func_74768_a("lastZ",lastZ);
		nbt.func_74768_a("facing",facing);
		// The Item tag is written even when the slot is empty, as an empty compound.
		NBTTagCompound nbtItem = new NBTTagCompound();
		if (slotItemStack != null){
			slotItemStack.func_77955_b(nbtItem);
		}
		nbt.func_74782_a("Item", nbtItem);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		energyStored = nbt.func_74763_f("storage");
		lastX=nbt.func_74762_e("lastX");
		lastY=nbt.func_74762_e("lastY");
		lastZ=nbt.func_74762_e("lastZ");
		facing=nbt.func_74762_e("facing");
		slotItemStack = ItemStack.func_77949_a(nbt.func_74775_l("Item"));
	}

	public int gaugeEnergyScaled(int scale) {
		// Example: 500000 of 1000000 at scale 14 gives 7000000/1000000 = 7; the clamp keeps stored
		// energy above capacity from passing scale.
		int scaled = (int)(energyStored*scale/energyStorage);
		return scaled > scale ? scale : scaled;
	}

	public String getEnergyString(){
		// toPlainString avoids exponent form, then the text is cut to five characters: 1 of 3
		// gives 33.33333333333333 shown as 33.33, a full store shows 100.0, and zero stored gives
		// 0.0.
		String message=(this.energyStored!=0) ? BigDecimal.valueOf(((double)this.energyStored/((double)this.energyStorage))*100).toPlainString():"0.0";
		return Formater.formatMessage("message.text.energy")+" : "+energyStored+"/"+energyStorage+" "+((message.length()>4) ? message.substring(0,5):message)+"%";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getGUI(InventoryPlayer playerInventory) {
		return new EnergyStorageLongGUI(this, playerInventory);
	}

	@Override
	public Object getGUIContainer(InventoryPlayer playerInventory) {
		return new EnergyStorageLongContainer(this, playerInventory);
	}
}
