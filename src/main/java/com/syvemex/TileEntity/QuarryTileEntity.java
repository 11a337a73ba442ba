/*
 * Holds a quarry's settings (energy per block, ticks per block, maximum size and a marker block)
 * and finds marker blocks on the quarry's own level to set two corner positions. updateMarker runs
 * on the server only. It first finds a marker right next to the quarry, then scans outward from it
 * along both axes for a second one, then re-checks from the quarry's coordinates to settle the
 * second marker's row and column. Only the settings and the marker block are saved, so the marker
 * coordinates exist only after updateMarker has run. The energy, wrench, inventory and network
 * methods return fixed values: no slots, no energy demand, no energy accepted and no wrench
 * removal.
 */
package com.syvemex.TileEntity;

import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.network.INetworkUpdateListener;
import ic2.api.tile.IWrenchable;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class QuarryTileEntity extends TileEntity implements IEnergyTile, IWrenchable, IEnergySink, IInventory, INetworkTileEntityEventListener, INetworkDataProvider, INetworkUpdateListener {
	/**
	 * All first and second marker coordinates use the quarry's own y; maxSize bounds every scan to
	 * offsets 1 through maxSize - 1.
	 */
	int blockEnergy, tickPerBlock, maxSize, firstMarkerX, firstMarkerY, firstMarkerZ, secondMarkerX, secondMarkerY, secondMarkerZ, x3, y3, z3, x4, y4, z4;
	/**
	 * The block type that every probed position is compared against.
	 */
	Block marker;
	
	public QuarryTileEntity(int blockEnergy, int tickPerBlock, int maxSize, Block marker) {
		this.blockEnergy = blockEnergy;
		this.tickPerBlock = tickPerBlock;
		this.maxSize = maxSize;
		this.marker = marker;
	}
	
	/**
	 * For creation from a save: the settings and the marker block are read from it in
	 * func_145839_a.
	 */
	public QuarryTileEntity() {
		// The marker stays null unless the save holds a "marker" entry.
		this(0, 0, 0, null);
	}
	
	public void updateMarker() {
		boolean firstMarkerFound = false, secondMarkerFound = false;
		
		if (!this.field_145850_b.field_72995_K) {
			// The first marker is checked at +X, -X, +Z and -Z of the quarry in that order, and
			// the else-if chain keeps only the first hit. With markers at both (1, 64, 0) and (-1,
			// 64, 0) beside a quarry at (0, 64, 0), the first marker is (1, 64, 0).
			if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e), this.marker)) {
				this.firstMarkerX = this.field_145851_c + 1;
				this.firstMarkerY = this.field_145848_d;
				this.firstMarkerZ = this.field_145849_e;
				firstMarkerFound = true;
			} else if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e), this.marker)) {
				this.firstMarkerX = this.field_145851_c - 1;
				this.firstMarkerY = this.field_145848_d;
				this.firstMarkerZ = this.field_145849_e;
				firstMarkerFound = true;
			} else if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e + 1), this.marker)) {
				this.firstMarkerX = this.field_145851_c;
				this.firstMarkerY = this.field_145848_d;
				this.firstMarkerZ = this.field_145849_e + 1;
				firstMarkerFound = true;
			} else if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e - 1), this.marker)) {
				this.firstMarkerX = this.field_145851_c;
				this.firstMarkerY = this.field_145848_d;
				this.firstMarkerZ = this.field_145849_e - 1;
				firstMarkerFound = true;
			}
			
			if (firstMarkerFound) {
				// Each scan runs from the first marker, at offsets 1 to maxSize - 1, so it never
				// hits the first marker itself. A later scan overwrites an earlier hit, so the -X
				// result beats +X, which beats -Z, which beats +Z.
				for (int i = 1; i < this.maxSize; i++) {//Second marker on positive Z
					// With maxSize 5 and the first marker at (1, 64, 0), markers at (1, 64, 3) and
					// (4, 64, 0) are both reached; the +Z scan sets (1, 64, 3), then the +X scan
					// overwrites it with (4, 64, 0).
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.firstMarkerX, this.field_145848_d, this.firstMarkerZ + i), this.marker)) {
						this.secondMarkerX = this.firstMarkerX;
						this.secondMarkerY = this.field_145848_d;
						this.secondMarkerZ = this.firstMarkerZ + i;
						secondMarkerFound = true;
						break;
					}
				}
				for (int i = 1; i < this.maxSize; i++) {//Second marker on negative Z
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.firstMarkerX, this.field_145848_d, this.firstMarkerZ - i), this.marker)) {
						this.secondMarkerX = this.firstMarkerX;
						this.secondMarkerY = this.field_145848_d;
						this.secondMarkerZ = this.firstMarkerZ - i;
						secondMarkerFound = true;
						break;
					}
				}
				for (int i = 1; i < this.maxSize; i++) {//Second marker on positive X
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.firstMarkerX + i, this.field_145848_d, this.firstMarkerZ), this.marker)) {
						this.secondMarkerX = this.firstMarkerX + i;
						this.secondMarkerY = this.field_145848_d;
						this.secondMarkerZ = this.firstMarkerZ;
						secondMarkerFound = true;
						break;
					}
				}
				for (int i = 1; i < this.maxSize; i++) {//Second marker on negative X
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.firstMarkerX - i, this.field_145848_d, this.firstMarkerZ), this.marker)) {
						this.secondMarkerX = this.firstMarkerX - i;
						this.secondMarkerY = this.field_145848_d;
						this.secondMarkerZ = this.firstMarkerZ;
						secondMarkerFound = true;
						break;
					}
				}
			}
			
			// Runs only if some second marker was found. Hits again overwrite in scan order. The Z
			// scans keep secondMarkerX and the X scans keep secondMarkerZ, the column and row they
			// probe. Like the scans above they start at offset 1, so the first marker, on the
			// quarry's own row or column, is not taken again.
			if (secondMarkerFound) {
				for (int i = 1; i < this.maxSize; i++) {//Re-check on positive Z from the second marker
					// These scans start from the quarry's own z or x, not from the first marker.
					// Quarry at (0, 64, 0), first marker (0, 64, 1), second (3, 64, 1): the +Z
					// check on column x = 3 hits z = 1 again, and the +X check on row z = 1 hits x
					// = 3 at offset 3, so the result stays (3, 64, 1).
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.secondMarkerX, this.field_145848_d, this.field_145849_e + i), this.marker)) {
						this.secondMarkerY = this.field_145848_d;
						this.secondMarkerZ = this.field_145849_e + i;
						
						break;
					}
				}
				for (int i = 1; i < this.maxSize; i++) {//Re-check on negative Z from the second marker
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.secondMarkerX, this.field_145848_d, this.field_145849_e - i), this.marker)) {
						this.secondMarkerY = this.field_145848_d;
						this.secondMarkerZ = this.field_145849_e - i;
						
						break;
					}
				}
				for (int i = 1; i < this.maxSize; i++) {//Re-check on positive X from the second marker
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.field_145851_c + i, this.field_145848_d, this.secondMarkerZ), this.marker)) {
						this.secondMarkerX = this.field_145851_c + i;
						this.secondMarkerY = this.field_145848_d;
						
						break;
					}
				}
				for (int i = 1; i < this.maxSize; i++) {//Re-check on negative X from the second marker
					if (Block.func_149680_a(this.field_145850_b.func_147439_a(this.field_145851_c - i, this.field_145848_d, this.secondMarkerZ), this.marker)) {
						this.secondMarkerX = this.field_145851_c - i;
						this.secondMarkerY = this.field_145848_d;
						break;
					}
				}
			}
		}
	}

	/**
	 * Marker coordinates are not written, so they are lost on reload until updateMarker runs
	 * again.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("blockEnergy", this.blockEnergy);
		nbt.func_74768_a("tickPerBlock", this.tickPerBlock);
		nbt.func_74768_a("maxSize", this.maxSize);
		if (this.marker != null) {
			// The marker is stored as the name string that the block registry gives for it.
			nbt.func_74778_a("marker", Block.field_149771_c.func_148750_c(this.marker));
		}
	}
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.blockEnergy = nbt.func_74762_e("blockEnergy");
		this.tickPerBlock = nbt.func_74762_e("tickPerBlock");
		this.maxSize = nbt.func_74762_e("maxSize");
		// The key exists only when a marker was set, so a quarry saved with a null marker loads
		// with a null marker.
		if (nbt.func_74764_b("marker")) {
			// The cast is needed because the registry lookup returns a plain object.
			this.marker = (Block) Block.field_149771_c.func_82594_a(nbt.func_74779_i("marker"));
		}
	}
	@Override
	public void onNetworkUpdate(String field) {
		
	}
	@Override
	public List<String> getNetworkedFields() {
		return null;
	}
	@Override
	public void onNetworkEvent(int event) {
		
	}
	/**
	 * No slots and a stack limit of 0, and no item is accepted in any slot.
	 */
	@Override
	public int func_70302_i_() {
		return 0;
	}
	@Override
	public ItemStack func_70301_a(int slot) {
		return null;
	}
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		return null;
	}
	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}
	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		
	}
	@Override
	public String func_145825_b() {
		return null;
	}
	@Override
	public boolean func_145818_k_() {
		return false;
	}
	@Override
	public int func_70297_j_() {
		return 0;
	}
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}
	@Override
	public void func_70295_k_() {
		
	}
	@Override
	public void func_70305_f() {
		
	}
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return false;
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
	public void setFacing(short facing) {
		
	}
	/**
	 * A wrench cannot remove this block, and its drop rate and drop are 0 and null.
	 */
	@Override
	public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
		return false;
	}
	@Override
	public float getWrenchDropRate() {
		return 0;
	}
	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
		return null;
	}
	/**
	 * Energy is refused from every side; demand and sink tier are 0, and injectEnergy returns 0.
	 */
	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		return false;
	}
	@Override
	public double getDemandedEnergy() {
		return 0;
	}
	@Override
	public int getSinkTier() {
		return 0;
	}
	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		return 0;
	}

}
