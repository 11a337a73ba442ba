/*
 * Runs the controller of a multiblock machine: a 3x3x3 cube whose 26 outer blocks must all be
 * synthesizer blocks around this tile entity at the centre. Processing, energy, tank and the
 * shared `formed` flag come from the parent class, which this class configures with basic-tier
 * config values. Each server tick, after the parent's update, it pushes the output slot into an
 * adjacent inventory chosen by an output-upgrade item's damage value. Every 101st tick it checks
 * the cube: if complete, it marks each synthesizer with metadata 1 and gives it this controller's
 * coordinates; otherwise it sets metadata 0 on every synthesizer found. Wrenching calls
 * `blockBroken`, which does the same reset.
 */
package com.syvemex.TileEntity;

import com.syvemex.IC2.BasicCarbonCrystalizerSynthesizer;
import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.Mod.Init;
import com.syvemex.ModUtils.StackUtils;
import com.syvemex.Value.ConfigValues;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Basic-tier controller. Slot 0 of the inherited `items` array holds output and slot 1 an optional
 * output upgrade. The structure check is polled from the update method, not triggered by neighbour
 * changes, so a completed or broken cube shows up only on the next check tick.
 */
public class BasicCarbonCrystalizerTileEntity extends CarbonCrystalizerTileEntity {
	/**
	 * Tick counter for the structure check. It starts at 0, rises by one on each server tick that
	 * is not a check tick, and goes back to 0 when it reaches 100. Counting from 0, ticks 1 to 100
	 * raise it to 100, tick 101 runs the check, and the cycle restarts.
	 */
	int multiCount;
	
	/**
	 * Returns a fixed name string for this tile entity type. It does not depend on any instance
	 * state.
	 */
	public static String getName(){
		return "tileEntityBasicCarbonCrystalizer";
	}
	
	/**
	 * Passes five basic-tier config values to the parent: UU per carbon, energy per tick, ticks
	 * per carbon, energy storage and tank size. Their order must match the parent constructor's
	 * parameter order, since all five are plain values and a swap would not be caught by the
	 * compiler.
	 */
	public BasicCarbonCrystalizerTileEntity(){
		super(ConfigValues.basicCarbonCrystalizerUUPerCarbon, ConfigValues.basicCarbonCrystalizerEnergyPerTick, ConfigValues.basicCarbonCrystalizerTickPerCarbon, ConfigValues.basicCarbonCrystalizerEnergyStorage, ConfigValues.basicCarbonCrystalizerTankSize);
	}
	
	/**
	 * Handles a wrench removal. It drops the controller item and any upgrade in slot 1 into the
	 * world at this block's position, and resets the surrounding synthesizers. It then returns the
	 * output stack in slot 0, which may be null, as the wrench's own drop.
	 */
	@Override
	public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
		// Spawns a new controller item stack as an item entity at this tile's coordinates, so the
		// block itself is always dropped. This happens even when slot 0 is empty.
		field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, new ItemStack(Init.basicCarbonCrystalizerControler)));
		// The upgrade in slot 1 is dropped as a separate entity, because the method returns only
		// slot 0. The slot's stack object is passed in directly. A null slot is skipped, because
		// an item entity needs a stack.
		if(items[1] != null){field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c, field_145848_d, field_145849_e, items[1]));}
		// Clears metadata on the surrounding synthesizers before the controller leaves. Without
		// this, the update loop stops running and they would keep showing metadata 1 from the last
		// successful check.
		blockBroken();
		return items[0];
	}
	
	/**
	 * Per-tick update. The parent's processing runs first on both client and server, and
	 * everything after the client check runs only on the server.
	 */
	@Override
	public void func_145845_h(){
		super.func_145845_h();
		
		// Output pushing and structure checks change world and inventory state, so the client side
		// returns here. The server's results reach clients through the block update and metadata
		// calls below.
		if(field_145850_b.field_72995_K) return;
		
		// Output pushing needs an `OutputUpgrade` item in slot 1. Any other item, or an empty
		// slot, skips this step entirely.
		if(items[1] != null && items[1].func_77973_b() instanceof OutputUpgrade){
			TileEntity tile = null;
			// The upgrade's damage value picks the neighbour to push into. 1 means y+1, 2 means
			// y-1, 3 means z-1, 4 means x+1, 5 means z+1 and 6 means x-1. Any other value matches
			// no case and leaves `tile` null, so nothing is pushed.
			switch(items[1].func_77960_j()){
			case 1:
				tile =  field_145850_b.func_147438_o(field_145851_c, field_145848_d+1, field_145849_e);
				break;
			case 2:
				tile =  field_145850_b.func_147438_o(field_145851_c, field_145848_d-1, field_145849_e);
				break;
			case 3:
				tile =  field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e-1);
				break;
			case 4: 
				tile =  field_145850_b.func_147438_o(field_145851_c+1, field_145848_d, field_145849_e);
				break;
			case 5: 
				tile =  field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e+1);
				break;
			case 6:
				tile =  field_145850_b.func_147438_o(field_145851_c-1, field_145848_d, field_145849_e);
				break;
			}
			
			// The target must be an inventory that is neither a synthesizer tile entity nor
			// another basic controller. Pushing into a synthesizer inside this structure, or into
			// a neighbouring controller, is ruled out even though those may be inventories. Slot 0
			// must also hold something to push.
			if(tile != null && !(tile instanceof BasicCarbonCrystalizerSynthesizerTileEntity) && !(tile instanceof BasicCarbonCrystalizerTileEntity) && tile instanceof IInventory && items[0] != null){
				// `StackUtils.addToInventory` gets the current output stack and the target
				// inventory, and whatever it returns replaces slot 0. How the stack is split
				// between slots is decided inside that helper.
				items[0] = StackUtils.addToInventory(items[0], (IInventory)tile);
				// Flags this block for an update so the changed output slot is synced. The call
				// runs even when nothing could be inserted.
				field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			}
		}
		
		
		// Runs the structure check only when the counter has reached 100. Every other tick just
		// counts up, so the 26 block reads and up to 26 metadata writes happen about once every
		// 101 server ticks.
		if(multiCount == 100){
			// Resetting first means the next check comes 101 ticks later whether or not this one
			// succeeds.
			multiCount = 0;
			// Reads the 26 positions around this block: nine on the layer above (block1 to
			// block9), eight on this layer without the centre (block10 to block17), and nine on
			// the layer below (block18 to block26). The order in each layer differs between the
			// above and below layers. That does not matter for the all-or-nothing test, but each
			// metadata and `setCoord` call below must keep its own coordinates.
			Block block1  = field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e   );
			Block block2  = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d+1, field_145849_e   );
			Block block3  = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d+1, field_145849_e-1 );
			Block block4  = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d+1, field_145849_e+1 );
			Block block5  = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d+1, field_145849_e   );
			Block block6  = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d+1, field_145849_e-1 );
			Block block7  = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d+1, field_145849_e+1 );
			Block block8  = field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e+1 );
			Block block9  = field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e-1 );
			// The middle layer skips (x, y, z), the controller's own position, which is why it has
			// eight reads rather than nine.
			Block block10 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e   );
			Block block11 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e-1 );
			Block block12 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e+1 );
			Block block13 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e   );
			Block block14 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e-1 );
			Block block15 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e+1 );
			Block block16 = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e-1 );
			Block block17 = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e+1 );
			// Bottom layer. Its nine positions are the same as the top layer's, one block lower.
			Block block18 = field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e   );
			Block block19 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d-1, field_145849_e   );
			Block block20 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d-1, field_145849_e+1 );
			Block block21 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d-1, field_145849_e-1 );
			Block block22 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d-1, field_145849_e   );
			Block block23 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d-1, field_145849_e+1 );
			Block block24 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d-1, field_145849_e-1 );
			Block block25 = field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e+1 );
			Block block26 = field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e-1 );
			
			// The structure counts as formed only when every one of the 26 blocks is a
			// `BasicCarbonCrystalizerSynthesizer`. A single missing or different block sends
			// control to the else branch, which clears the structure.
			if(			block1  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block2  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block3  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block4  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block5  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block6  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block7  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block8  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block9  instanceof BasicCarbonCrystalizerSynthesizer
					&&	block10 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block11 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block12 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block13 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block14 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block15 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block16 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block17 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block18 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block19 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block20 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block21 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block22 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block23 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block24 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block25 instanceof BasicCarbonCrystalizerSynthesizer
					&&	block26 instanceof BasicCarbonCrystalizerSynthesizer){
			
				// Sets the inherited `formed` flag that the parent class reads. It stays true
				// until a later check fails, so it can be true for up to 100 ticks after a block
				// is removed.
				formed = true;
				
				// Sets metadata 1 on all 26 synthesizers with flag 2, which also sends the change
				// to clients. After this, each synthesizer's tile entity gets this controller's
				// coordinates through `setCoord`, so it can find its controller. That step casts
				// the tile entity at each of the 26 positions to
				// `BasicCarbonCrystalizerSynthesizerTileEntity`.
				field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e-1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e+1, 1, 2);
				field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e-1, 1, 2);
				
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d+1,   field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d+1,   field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d+1,   field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d+1,   field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d+1,   field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d+1,   field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d+1,   field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d+1,   field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d+1,   field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d,     field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d,     field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d,     field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d,     field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d,     field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d,     field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d,     field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d,     field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d-1,   field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d-1,   field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d-1,   field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c+1, field_145848_d-1,   field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d-1,   field_145849_e  )).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d-1,   field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c-1, field_145848_d-1,   field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d-1,   field_145849_e+1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
				((BasicCarbonCrystalizerSynthesizerTileEntity) field_145850_b.func_147438_o(field_145851_c,   field_145848_d-1,   field_145849_e-1)).setCoord(field_145851_c, field_145848_d, field_145849_e  );
			
			}else{
				// Clears the formed state. Only positions that still hold a synthesizer block have
				// their metadata set back to 0. Other blocks in the cube are left alone, so this
				// step never changes metadata on unrelated blocks.
				formed = false;
				// Each test repeats the position and type check of the matching `blockN` read
				// above. A synthesizer that is present gets metadata 0 with flag 2; an empty or
				// different position is skipped. These writes repeat on every failed check, every
				// 101 ticks.
				if(block1 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e, 0, 2);}
				if(block2 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e, 0, 2);}
				if(block3 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e-1, 0, 2);}
				if(block4 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e+1, 0, 2);}
				if(block5 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e, 0, 2);}
				if(block6 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e-1, 0, 2);}
				if(block7 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e+1, 0, 2);}
				if(block8 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e+1, 0, 2);}
				if(block9 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e-1, 0, 2);}
				if(block10 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e, 0, 2);}
				if(block11 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e-1, 0, 2);}
				if(block12 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e+1, 0, 2);}
				if(block13 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e, 0, 2);}
				if(block14 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e-1, 0, 2);}
				if(block15 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e+1, 0, 2);}
				if(block16 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e-1, 0, 2);}
				if(block17 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e+1, 0, 2);}
				if(block18 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e, 0, 2);}
				if(block19 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e, 0, 2);}
				if(block20 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e+1, 0, 2);}
				if(block21 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e-1, 0, 2);}
				if(block22 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e, 0, 2);}
				if(block23 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e+1, 0, 2);}
				if(block24 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e-1, 0, 2);}
				if(block25 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e+1, 0, 2);}
				if(block26 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e-1, 0, 2);}
			}
		}else{multiCount++;}
	}
	
	/**
	 * Resets all synthesizer blocks among the 26 neighbours to metadata 0, using the same
	 * positions and order as the structure check. It changes no fields, so `formed` and
	 * `multiCount` keep their values. `getWrenchDrop` calls it, and since it is public other code
	 * can call it as well.
	 */
	public void blockBroken(){
		// The 26 positions are read again here, not cached from the last check, so removals or
		// placements since that check are taken into account.
		Block block1  = field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e   );
		Block block2  = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d+1, field_145849_e   );
		Block block3  = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d+1, field_145849_e-1 );
		Block block4  = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d+1, field_145849_e+1 );
		Block block5  = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d+1, field_145849_e   );
		Block block6  = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d+1, field_145849_e-1 );
		Block block7  = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d+1, field_145849_e+1 );
		Block block8  = field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e+1 );
		Block block9  = field_145850_b.func_147439_a(field_145851_c, field_145848_d+1, field_145849_e-1 );
		Block block10 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e   );
		Block block11 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e-1 );
		Block block12 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d, field_145849_e+1 );
		Block block13 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e   );
		Block block14 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e-1 );
		Block block15 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d, field_145849_e+1 );
		Block block16 = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e-1 );
		Block block17 = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e+1 );
		Block block18 = field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e   );
		Block block19 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d-1, field_145849_e   );
		Block block20 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d-1, field_145849_e+1 );
		Block block21 = field_145850_b.func_147439_a(field_145851_c+1, field_145848_d-1, field_145849_e-1 );
		Block block22 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d-1, field_145849_e   );
		Block block23 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d-1, field_145849_e+1 );
		Block block24 = field_145850_b.func_147439_a(field_145851_c-1, field_145848_d-1, field_145849_e-1 );
		Block block25 = field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e+1 );
		Block block26 = field_145850_b.func_147439_a(field_145851_c, field_145848_d-1, field_145849_e-1 );
		
		// Each position is written only if it currently holds a synthesizer block. This leaves
		// other neighbouring blocks' metadata untouched and resets any synthesizer, whether or not
		// the cube was complete.
		if(block1 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e, 0, 2);}
		if(block2 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e, 0, 2);}
		if(block3 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e-1, 0, 2);}
		if(block4 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d+1, field_145849_e+1, 0, 2);}
		if(block5 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e, 0, 2);}
		if(block6 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e-1, 0, 2);}
		if(block7 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d+1, field_145849_e+1, 0, 2);}
		if(block8 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e+1, 0, 2);}
		if(block9 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d+1, field_145849_e-1, 0, 2);}
		if(block10 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e, 0, 2);}
		if(block11 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e-1, 0, 2);}
		if(block12 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d, field_145849_e+1, 0, 2);}
		if(block13 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e, 0, 2);}
		if(block14 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e-1, 0, 2);}
		if(block15 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d, field_145849_e+1, 0, 2);}
		if(block16 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e-1, 0, 2);}
		if(block17 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e+1, 0, 2);}
		if(block18 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e, 0, 2);}
		if(block19 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e, 0, 2);}
		if(block20 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e+1, 0, 2);}
		if(block21 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c+1, field_145848_d-1, field_145849_e-1, 0, 2);}
		if(block22 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e, 0, 2);}
		if(block23 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e+1, 0, 2);}
		if(block24 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c-1, field_145848_d-1, field_145849_e-1, 0, 2);}
		if(block25 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e+1, 0, 2);}
		if(block26 instanceof BasicCarbonCrystalizerSynthesizer){field_145850_b.func_72921_c(field_145851_c, field_145848_d-1, field_145849_e-1, 0, 2);}
	}
}
