/*
 * Implements an energy-powered machine tile that, on the server, turns one particle item from slot
 * 0 into one antimatter item in slot 1 after a set number of powered ticks. Slot 2 may hold an
 * output upgrade whose damage value picks a neighbouring inventory, and slot 1 is pushed into that
 * inventory each tick. Energy arrives through injectEnergy into energyStored, is spent in the
 * update tick, and count tracks progress toward the next conversion. Energy-net registration runs
 * through onLoaded and onUnloaded, reached from validate, the first update tick, a change of
 * position, invalidate and chunk unload; the loaded and addedToENet flags keep the two paired. The
 * whole state is written to NBT, and the same NBT goes to clients in the description packet, where
 * onDataPacket reads it back.
 */
package com.syvemex.TileEntity;

import com.syvemex.Container.QuantumManipulatorContainer;
import com.syvemex.GUI.QuantumManipulatorGUI;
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
import net.minecraft.item.Item;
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

public class QuantumManipulatorTileEntity extends TileEntity implements IEnergyTile, IWrenchable, IEnergySink, IInventory, INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener, TileEntityGUI {
	/**
	 * True only on the server, after a load event has been posted; posting the unload event clears
	 * it again.
	 */
	boolean addedToENet = false;
	/**
	 * Set by onLoaded on both sides, so invalidate and chunk unload call onUnloaded only after a
	 * matching onLoaded.
	 */
	boolean loaded = false;
	/**
	 * Set on the first update tick so that the update tick calls init once, apart from the extra
	 * call made when the position changes.
	 */
	boolean init = false;
	/**
	 * Capacity, and also a divisor in the gauge methods; a value of 0 tells func_145839_a to take
	 * the settings from the save.
	 */
	public int energyStorage;
	/**
	 * Ticks of progress toward the next antimatter; the update tick only raises it while it is
	 * below tickPerAntimatter and resets it to 0 on conversion.
	 */
	public int count;
	/**
	 * energyStored may rise above energyStorage, because injectEnergy adds every amount it is
	 * given.
	 */
	int lastX, lastY, lastZ, energyPerTick, tickPerAntimatter, energyStored;
	/**
	 * Slot 0 holds the particle input, slot 1 the antimatter output and slot 2 the output upgrade;
	 * the length matches the 3 that func_70302_i_ reports.
	 */
	ItemStack[] items = new ItemStack[3];

	public QuantumManipulatorTileEntity(int tickPerAntimatter, int energyPerTick, int energyStorage) {
		this.tickPerAntimatter = tickPerAntimatter;
		this.energyPerTick = energyPerTick;
		this.energyStorage = energyStorage;
	}

	/**
	 * For creation from a save: the settings are read from it in func_145839_a.
	 */
	public QuantumManipulatorTileEntity() {
		// All zeros; the zero energyStorage makes func_145839_a load the saved settings.
		this(0, 0, 0);
	}

	public static String getName() {
		return "tileEntityQuantumManilpulator";
	}

	@Override
	public void func_145843_s() {//invalidate()
		if (this.loaded) {
			this.onUnloaded();
		}
		super.func_145843_s();//invalidate()
	}

	@Override
	public void func_145829_t() {//validate()
		super.func_145829_t();
		// onLoaded runs here only when the tile is not invalid and the world check at its own
		// coordinates returns false; otherwise registration waits for init on the first update
		// tick.
		if (!this.func_145837_r() && !this.func_145831_w().func_72899_e(this.field_145851_c, this.field_145848_d, this.field_145849_e)) {
			this.onLoaded();
		}
	}

	public void init() {
		this.init = true;
		// On the client addedToENet never becomes true, so there onLoaded runs whenever init is
		// called, only setting loaded.
		if (!this.addedToENet) {
			this.onLoaded();
		}
	}
	public void onLoaded() {
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		// Only the server posts energy-net events; the client just marks itself loaded.
		if (!this.func_145831_w().field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			this.addedToENet = true;
		}
		this.loaded = true;
	}
	public void onUnloaded() {
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		if (!this.func_145831_w().field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			this.addedToENet = false;
		}
		this.loaded = false;
	}
	@Override
	public void onChunkUnload() {
		if (this.loaded) {
			this.onUnloaded();
		}
		super.onChunkUnload();
	}
	
	@Override
	public void func_145845_h() {//updateEntity()
		super.func_145845_h();
		// Runs on both sides, before the client returns below, so the client also gets its
		// onLoaded call.
		if (!this.init) {
			this.init();
		}
		// Everything below this point runs on the server only.
		if (this.func_145831_w().field_72995_K) {//worldObj
			return;
		}
		// Re-register with the energy net when the tile has moved
		if (lastX != this.field_145851_c || lastY != this.field_145848_d || lastZ != this.field_145849_e) {
			// The last position is stored before unloading and re-registering, so the branch fires
			// once per move. A new tile at (10, 64, 5) starts with last position (0, 0, 0), so on
			// its first server tick it posts an unload event and then a load event; after a reload
			// the saved last position matches and nothing happens.
			lastX = this.field_145851_c; lastY = this.field_145848_d; lastZ = this.field_145849_e;
			this.onUnloaded();
			this.init();
		}
		
		if (this.items[2] != null) {
			Item item = this.items[2].func_77973_b();//getItem()
			if (item instanceof OutputUpgrade) {
				TileEntity tile = null;
				
				// Damage 1 picks the block above, 2 below, 3 at -Z, 4 at +X, 5 at +Z and 6 at -X;
				// any other damage leaves tile null, so nothing is pushed.
				switch (this.items[2].func_77960_j()) {//getItemDamage()
					case 1:
						tile = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);//worldObj
						break;
					case 2:
						tile = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e);//worldObj
						break;
					case 3:
						tile = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e - 1);//worldObj
						break;
					case 4:
						tile = this.field_145850_b.func_147438_o(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e);//worldObj
						break;
					case 5:
						tile = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e + 1);//worldObj
						break;
					case 6:
						tile = this.field_145850_b.func_147438_o(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);//worldObj
						break;
				}
				
				if (tile != null && tile instanceof IInventory) {
					if (this.items[1] != null) {
						// The stack StackUtils returns replaces slot 1, so whatever it hands back
						// stays in the machine.
						this.items[1] = StackUtils.addToInventory(this.items[1], (IInventory)tile);
					}
				}
			}
		}

		// Neither conversion nor counting happens unless at least energyPerTick is stored.
		if (this.energyStored >= this.energyPerTick) {
			// Conversion runs only when count equals tickPerAntimatter exactly and slot 0 holds a
			// particle. Otherwise, below it, the tick counts up and drains energyPerTick.
			if (this.count == this.tickPerAntimatter && this.items[0] != null && this.items[0].func_77969_a(new ItemStack(Init.particle))) {//isItemEqual(new ItemStack(Init.particle))
				// Appends only to an antimatter stack with room under the 64 limit: a stack of 63
				// becomes 64, but at 64 the test fails. count then stays at tickPerAntimatter and
				// no energy is spent until slot 1 changes. A different item in slot 1 stops
				// conversion the same way.
				if (this.items[1] != null && this.items[1].field_77994_a + 1 <= this.func_70297_j_() && new ItemStack(Init.antimatter).func_77969_a(this.items[1])) {//func_77994_a = stackSize //func_70297_j_ = getInventoryStackLimit()  //isItemEqual(new ItemStack(Init.antimatter))
					this.items[1] = new ItemStack(this.items[1].func_77973_b(), this.items[1].field_77994_a + 1, this.items[1].func_77960_j());//getItem() //func_77994_a = stackSize //getItemDamage()
					// Takes one particle through decrStackSize; the conversion tick itself spends
					// no energy.
					this.func_70298_a(0, 1);//decrStackSize(0, 1)
					this.count = 0;
				} else if (this.items[1] == null) {
					this.items[1] = new ItemStack(Init.antimatter, 1);
					this.func_70298_a(0, 1);
					this.count = 0;
				}
			} else if (this.count < this.tickPerAntimatter) {
				this.count++;
				this.energyStored -= this.energyPerTick;
			}
		}
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		// Energy is taken from every side.
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public Object getGUI(InventoryPlayer inventory) {
		// Built only on the client, as the SideOnly mark requires; the server uses the container.
		return new QuantumManipulatorGUI(this, inventory);
	}

	@Override
	public Object getGUIContainer(InventoryPlayer inventory) {
		return new QuantumManipulatorContainer(this, inventory);
	}
	

	@Override
	public void onNetworkUpdate(String field) {
		
	}

	@Override
	public List<String> getNetworkedFields() {
		// No fields are synced through the IC2 network; the client gets its state from the
		// description packet.
		return Arrays.asList(new String[0]);
	}

	@Override
	public void onNetworkEvent(int event) {
		
	}
	

	@Override
	public int func_70302_i_() {//getSizeInventory()
		return 3;
	}

	@Override
	public ItemStack func_70301_a(int slot) {//getStackInSlot(int slot)
		return this.items[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {//decrStackSize(int slot, int amount)
		// When amount covers the whole stack, a copy is returned and the slot is emptied;
		// otherwise the stack is split. With 5 items and amount 2, 2 are returned and 3 stay.
		if (this.items[slot] != null) {
			ItemStack itemstack;
			if (this.items[slot].field_77994_a <= amount) {//func_77994_a = stackSize
				itemstack = this.items[slot].func_77946_l();//copy()
				this.items[slot] = null;
				
				return itemstack;
			} else {
				itemstack = this.items[slot].func_77979_a(amount);//splitStack(amount)
				if (this.items[slot].field_77994_a == 0) {//func_77994_a = stackSize
					this.items[slot] = null;
				}
				
				return itemstack;
			}
		}
		return null;
	}
	
	public ItemStack func_70304_b(int slot) {//getStackInSlotOnClosing(int slot)
		// Hands back a copy of the slot's stack and empties the slot, or returns null for an empty
		// slot.
		if (this.items[slot] != null) {
			ItemStack item = this.items[slot].func_77946_l();//copy()
			this.items[slot] = null;
			return item;
		}
		
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {//setInventorySlotContents(int slot, ItemStack itemstack)
		// The stack is stored as given, with no check against the stack limit or the slot's
		// purpose.
		this.items[slot] = stack;
	}

	@Override
	public String func_145825_b() {//getInventoryName()
		return "Quantum Manipulator";
	}

	@Override
	public boolean func_145818_k_() {//hasCustomInventoryName()
		return true;
	}

	@Override
	public int func_70297_j_() {//getInventoryStackLimit()
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {//isUseableByPlayer(EntityPlayer player)
		// The player's distance is measured to the tile's integer coordinates and compared with
		// Init.INVENTORY_INTERACT_DISTANCE.
		return player.func_70011_f(this.field_145851_c, this.field_145848_d, this.field_145849_e) <= Init.INVENTORY_INTERACT_DISTANCE;//getDistance(xCoord, yCoord, zCoord) // xCoord / yCoord / zCoord
	}


	@Override
	public void func_70295_k_() {//openInventory()
		
	}

	@Override
	public void func_70305_f() {//closeInventory()
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {//isItemValidForSlot(int slot, ItemStack itemstack)
		// Any item is accepted in any slot; the update tick checks what each slot holds before
		// using it.
		return true;
	}

	@Override
	public double getDemandedEnergy() {
		// Demand is capacity minus stored and turns negative once energyStored is above
		// energyStorage.
		return this.energyStorage - this.energyStored;
	}
	@Override
	public int getSinkTier() {
		return 4;
	}
	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		// Adds the whole amount, cut to an int, and returns 0, meaning nothing is left over.
		// Voltage and direction play no part. If 32 arrives with 10 demanded, 9990 stored becomes
		// 10022 and the next demand is -22.
		this.energyStored = (int)(this.energyStored + amount);
		return 0;
	}
	
	@Override
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
		// The facing is fixed: it always reads 0 and setFacing ignores what it is given.
		return false;
	}
	@Override
	public short getFacing() {
		return 0;
	}
	@Override
	public void setFacing(short facing) { }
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
	

	/**
	 * energyStorage must be non-zero. With 5000 of 10000 and scale = 24 this gives 12. The result is
	 * capped at scale if the stored energy exceeds capacity.
	 */
	public int gaugeEnergyScaled(int scale) {
		// Integer division rounds down before the cap is applied.
		int scaled = this.energyStored * scale / this.energyStorage;
		return scaled > scale ? scale : scaled;
	}
	/**
	 * tickPerAntimatter must be non-zero. With count 50 of 200 and scale = 22 this gives 5.
	 */
	public int gaugeProgress(int scale) {
		// Reaches exactly scale once count equals tickPerAntimatter and the machine is waiting to
		// convert.
		return this.count * scale / this.tickPerAntimatter;
	}
	
	public String getEnergyString() {
		// toPlainString keeps the percentage out of exponent form; 5000 of 10000 gives "50.0".
		String message = this.energyStored != 0 ? BigDecimal.valueOf((double)this.energyStored / this.energyStorage * 100).toPlainString() : "0.0";
		// Longer strings are cut to 5 characters, so 1 of 3 stored shows "33.33"; "50.0" is only 4
		// long and stays whole.
		return Formater.formatMessage("message.text.energy") + " : " + this.energyStored + "/" + this.energyStorage + " " + (message.length() > 4 ? message.substring(0, 5) : message ) + "%";
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) {//writeToNBT(NBTTagCompound nbt)
		super.func_145841_b(nbt);//writeToNBT(nbt)
		
		nbt.func_74768_a("storage", this.energyStored);//setInteger("storage", this.energyStored)
		nbt.func_74768_a("lastX", this.lastX);//setInteger("lastX", this.lastX)
		nbt.func_74768_a("lastY", this.lastY);//setInteger("lastY", this.lastY)
		nbt.func_74768_a("lastZ", this.lastZ);//setInteger("lastZ", this.lastZ)
		
		nbt.func_74768_a("count", this.count);//setInteger("count", this.count)
		nbt.func_74768_a("tickPerAntimatter", this.tickPerAntimatter);
		nbt.func_74768_a("energyPerTick", this.energyPerTick);
		nbt.func_74768_a("capacity", this.energyStorage);
		
		NBTTagList itemList = new NBTTagList();
		
		// Only filled slots are written, each tagged with its index so func_145839_a can put it
		// back in the same slot.
		for (int i = 0; i < this.items.length; ++i) {
			if (this.items[i] != null) {
				NBTTagCompound slotTag = new NBTTagCompound();
				slotTag.func_74774_a("Slot", (byte)i);//setByte("Slot", (byte)i)
				this.items[i].func_77955_b(slotTag);//writeToNBT(slotTag)
				itemList.func_74742_a(slotTag);//appendTag(slotTag)
			}
		}
		
		nbt.func_74782_a("Items", itemList);//setTag("Items", itemList)
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {//readFromNBT(NBTTagCompound nbt)
		super.func_145839_a(nbt);//readFromNBT(nbt)
		this.energyStored = nbt.func_74762_e("storage");//getInteger("storage")
		this.lastX = nbt.func_74762_e("lastX");//getInteger("lastX")
		this.lastY = nbt.func_74762_e("lastY");//getInteger("lastY")
		this.lastZ = nbt.func_74762_e("lastZ");//getInteger("lastZ")
		
		this.count = nbt.func_74762_e("count");//getInteger("count")
		// Only a machine made without settings takes them from the save; a basic one keeps those
		// its constructor sets.
		if (this.energyStorage == 0) {
			this.tickPerAntimatter = nbt.func_74762_e("tickPerAntimatter");
			this.energyPerTick = nbt.func_74762_e("energyPerTick");
			this.energyStorage = nbt.func_74762_e("capacity");
		}
		
		// Type 10 selects compound tags, one for each saved slot.
		NBTTagList itemList = nbt.func_150295_c("Items", 10);//getTagList("Items", 10)
		// A fresh array, so any slot missing from the save ends up empty.
		this.items = new ItemStack[this.func_70302_i_()];//getSizeInventory()
		
		for (int i = 0; i < itemList.func_74745_c(); ++i) {//tagCount()
			NBTTagCompound slotTag = itemList.func_150305_b(i);//getCompoundTagAt(i)
			// The mask reads the byte as 0 to 255, and the bounds check drops any index above 2.
			int slot = slotTag.func_74771_c("Slot") & 255;//getByte("Slot") 255
			
			if (slot >= 0 && slot < this.items.length) {
				this.items[slot] = ItemStack.func_77949_a(slotTag);//loadItemStackFromNBT(slotTag)
			}
		}
	}
	
	@Override
	public Packet func_145844_m() {//getDescriptionPacket()
		NBTTagCompound tag = new NBTTagCompound();
		// The full NBT goes to the client, inventory included, and onDataPacket feeds it back
		// through func_145839_a.
		this.func_145841_b(tag);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}
}
