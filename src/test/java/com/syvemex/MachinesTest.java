/*
 * Runs each machine tile through a test world. Tiles are placed as blocks or built with their own
 * settings. Energy is injected directly or topped up every tick by run. Results are read from
 * slots, tanks and fresh NBT saves, with roundTrip checking that a save loads back to the same
 * save. process walks the furnace and macerator through two items, plain and overclocked. A basic
 * UU crystalizer one block east serves as the inventory that output is pushed into.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.AdvancedSolarPanelTileEntity;
import com.syvemex.TileEntity.AntimatterReactorTileEntity;
import com.syvemex.TileEntity.BasicUUCrystalizerTileEntity;
import com.syvemex.TileEntity.FurnaceTileEntity;
import com.syvemex.TileEntity.MaceratorTileEntity;
import com.syvemex.TileEntity.QuantumManipulatorTileEntity;
import com.syvemex.TileEntity.QuarryTileEntity;
import com.syvemex.TileEntity.UUCrystalizerTileEntity;
import com.syvemex.Util.StackUtils;
import com.syvemex.Value.ConfigValues;

import ic2.api.energy.tile.IEnergySink;
import ic2.api.recipe.Recipes;
import ic2.api.tile.IWrenchable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class MachinesTest {
	/**
	 * Side passed wherever it does not matter which face takes energy or fluid.
	 */
	static final ForgeDirection ANY = ForgeDirection.UNKNOWN;

	@BeforeClass
	public static void start() {
		Game.load();
	}

	@SuppressWarnings("unchecked")
	static <T> T place(World w, int x, int y, int z, Block block) {
		w.func_147449_b(x, y, z, block);
		return (T) w.func_147438_o(x, y, z);
	}

	static int nbt(TileEntity te, String key) {
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		return nbt.func_74762_e(key);
	}

	/** Saves the tile, loads the save into a fresh one, and checks it saves the same again. */
	static void roundTrip(TileEntity te) throws Exception {
		NBTTagCompound a = new NBTTagCompound(), b = new NBTTagCompound();
		te.func_145841_b(a);
		// Needs a public no-argument constructor. The copy is compared by its own save, so a field
		// that is not written or not read back shows up as a difference.
		TileEntity copy = te.getClass().newInstance();
		copy.func_145839_a(a);
		copy.func_145841_b(b);
		assertEquals(a, b);
	}

	/** Ticks n times; a sink given is topped up to its demand first, as an endless source on the net would. */
	static void run(World w, IEnergySink sink, int n) {
		for (int i = 0; i < n; i++) {
			// Topping up to the demand before each tick keeps the machine from ever stalling on
			// energy.
			if (sink != null) sink.injectEnergy(ANY, sink.getDemandedEnergy(), 128);
			w.tick();
		}
	}

	/** Two inputs through the machine with n overclockers; the output upgrade pushes east into a UU crystalizer. */
	static void process(Block block, ItemStack in, ItemStack out, int n, int burn, int cost) throws Exception {
		// Ticks per item with n overclockers. For example, a burn of 200 with a speed factor of
		// 1.5 and two overclockers gives ceil(200 / 2.25) = 89 ticks.
		int rate = (int) Math.ceil(burn / Math.pow(ConfigValues.overclockerSpeedMultiplier, n));
		// EU per tick with n overclockers. For example, a cost of 10 with an energy factor of 1.75
		// and two overclockers gives ceil(10 * 3.0625) = 31.
		int tickCost = (int) Math.ceil(cost * Math.pow(ConfigValues.overclockerEnergyMultiplier, n));
		World w = new World(false);
		TileEntity te = place(w, 0, 0, 0, block);
		// The crystalizer at x = 1 is the east neighbour that the output upgrade pushes into.
		IInventory inv = (IInventory) te, chest = place(w, 1, 0, 0, Init.basicUUCrystalizer);
		// Two of the input, with the same damage value, go in slot 0 and any overclockers in slot
		// 2.
		inv.func_70299_a(0, new ItemStack(in.func_77973_b(), 2, in.func_77960_j()));
		if (n > 0) inv.func_70299_a(2, new ItemStack(Init.overclockUpgrade, n));
		// one EU short of a tick's (overclocked) cost: nothing runs
		((IEnergySink) te).injectEnergy(ANY, tickCost - 1, 128);
		run(w, null, 30);
		assertEquals(2, inv.func_70301_a(0).field_77994_a);
		// Nothing was drawn either, because a tick's cost is only taken whole.
		assertEquals(tickCost - 1, nbt(te, "storage"));
		((IEnergySink) te).injectEnergy(ANY, 2 * rate * tickCost + 1, 128);
		run(w, null, rate);
		// After rate ticks the first item is not out yet; it lands on the following tick.
		assertNull(inv.func_70301_a(1));
		// the arrow is full at the end of a cycle
		assertEquals(24, te instanceof FurnaceTileEntity ? ((FurnaceTileEntity) te).gaugeBurn(24) : ((MaceratorTileEntity) te).gaugeBurn(24));
		// Saved and reloaded mid-cycle, with the gauge full and the first item still pending.
		roundTrip(te);
		w.tick();
		assertTrue(out.func_77969_a(inv.func_70301_a(1)));
		assertEquals(out.field_77994_a, inv.func_70301_a(1).field_77994_a);
		// An output upgrade with damage 4 in slot 3 sends finished items east into the
		// crystalizer.
		inv.func_70299_a(3, new ItemStack(Init.outputUpgrade, 1, 4));
		// rate + 1 ticks finish the second item and move both outputs across, emptying slots 0 and
		// 1.
		run(w, null, rate + 1);
		assertNull(inv.func_70301_a(0));
		assertNull(inv.func_70301_a(1));
		assertTrue(out.func_77969_a(chest.func_70301_a(0)));
		assertEquals(2 * out.field_77994_a, chest.func_70301_a(0).field_77994_a);
		// Each item cost rate * tickCost, so only the spare tickCost remains.
		assertEquals(tickCost, nbt(te, "storage"));
	}

	@Test
	public void furnaceAndMaceratorProcessWithEnergyAtTheirOverclockedRatesAndPushTheirOutput() throws Exception {
		ItemStack flesh = new ItemStack(Items.field_151078_bh), charcoal = new ItemStack(Init.charcoalBlock);
		ItemStack dust = Recipes.macerator.getOutputFor(charcoal, false).items.get(0).func_77946_l();
		// n takes the values 0 and 2: one pass plain and one with two overclockers.
		for (int n = 0; n <= 2; n += 2) {
			process(Init.carbonFurnace, flesh, new ItemStack(Items.field_151116_aA), n,
					ConfigValues.carbonFurnaceBurnRate, ConfigValues.carbonFurnaceEnergyCostTick);
			process(Init.carbonMacerator, charcoal, dust, n,
					ConfigValues.carbonMaceratorBurnRate, ConfigValues.carbonMaceratorEnergyCostTick);
		}
	}

	@Test
	public void uuCrystalizerMakesMatterFromUuFluidOnly() throws Exception {
		World w = new World(false);
		UUCrystalizerTileEntity uu = place(w, 0, 0, 0, Init.basicUUCrystalizer);
		Fluid water = new Fluid("water"), uum = FluidRegistry.getFluid("ic2uumatter");
		// Water is refused both for filling and draining; only UU fluid fills, one matter's worth.
		assertEquals(0, uu.fill(ANY, new FluidStack(water, 1000), true));
		assertEquals(uu.uuPerMatter, uu.fill(ANY, new FluidStack(uum, uu.uuPerMatter), true));
		assertNull(uu.drain(ANY, new FluidStack(water, 1000), true));
		assertEquals(uu.uuPerMatter, uu.getTankInfo(ANY)[0].fluid.amount);
		// tickPerMatter ticks with energy topped up are not enough; the matter appears on the next
		// tick and empties the tank.
		run(w, uu, uu.tickPerMatter);
		assertNull(uu.func_70301_a(0));
		roundTrip(uu);
		run(w, uu, 1);
		assertTrue(new ItemStack(Init.matter).func_77969_a(uu.func_70301_a(0)));
		assertNull(uu.getTankInfo(ANY)[0].fluid);
		// With the tank empty, a further tickPerMatter + 1 ticks add no matter.
		run(w, uu, uu.tickPerMatter + 1);
		assertEquals(1, uu.func_70301_a(0).field_77994_a);
	}

	@Test
	public void quantumManipulatorTurnsEachParticleIntoOneAntimatterAfterItsTicks() {
		World w = new World(false);
		QuantumManipulatorTileEntity qm = place(w, 0, 0, 0, Init.basicQuantumManipulator);
		int ticks = ConfigValues.basicQuantumManipulatorTickPerAntimatter;
		// With energy but no particle, the count runs to its target and the output slot stays
		// empty.
		run(w, qm, ticks + 5);
		assertNull(qm.func_70301_a(1));
		// the count waits at its target for a particle
		qm.func_70299_a(0, new ItemStack(Init.particle, 3));
		// The count is already at its target, so one tick turns a particle into antimatter: 3
		// particles become 2.
		run(w, qm, 1);
		assertTrue(new ItemStack(Init.antimatter).func_77969_a(qm.func_70301_a(1)));
		assertEquals(2, qm.func_70301_a(0).field_77994_a);
		// The next antimatter needs ticks + 1 ticks: ticks alone leave 1, one more tick makes 2,
		// and then the count starts again.
		run(w, qm, ticks);
		assertEquals(1, qm.func_70301_a(1).field_77994_a);
		run(w, qm, 1);
		assertEquals(2, qm.func_70301_a(1).field_77994_a);
		assertEquals(1, qm.func_70301_a(0).field_77994_a);
		run(w, qm, 1);
		assertEquals(2, qm.func_70301_a(1).field_77994_a);
	}

	@Test
	public void tilesMadeWithTheirOwnSettingsComeBackFromTheirSave() throws Exception {
		// Tiles built with constructor settings rather than from a block; the 300 EU stored must
		// also survive the save.
		QuantumManipulatorTileEntity qm = new QuantumManipulatorTileEntity(10, 5, 1000);
		qm.injectEnergy(ANY, 300, 128);
		roundTrip(qm);
		roundTrip(new QuarryTileEntity(5, 10, 16, Blocks.field_150348_b));
		roundTrip(new AdvancedSolarPanelTileEntity(1, 2, 3, 4, 5));
	}

	@Test
	public void reactorBurnsOneOfEachForItsEnergyOverItsBurnTimeAndFeedsTheNet() {
		// per is the EU offered each tick: production divided by the burn ticks, in integer
		// division.
		int burn = ConfigValues.basicAntimatterBurnRate, per = ConfigValues.basicAntimatterEnergyProduction / burn;
		World w = new World(false);
		AntimatterReactorTileEntity r = place(w, 0, 0, 0, Init.basicAntimatterReactor);
		r.func_70299_a(0, new ItemStack(Init.antimatter));
		r.func_70299_a(1, new ItemStack(Init.matter, 2));
		int producing = 0;
		// Each offer is drained so the producing ticks can be counted. The count must equal burn
		// and use up one antimatter and one matter.
		for (int i = 0; i < burn + 10; i++) {
			w.tick();
			double e = r.getOfferedEnergy();
			if (e > 0) {
				producing++;
				assertEquals(per, e, 0);
				r.drawEnergy(e);
			}
		}
		assertEquals(burn, producing);
		assertNull(r.func_70301_a(0));
		assertEquals(1, r.func_70301_a(1).field_77994_a);

		// Through the net into a quantum manipulator below and a UU crystalizer above: energy is kept.
		w = new World(false);
		r = place(w, 0, 0, 0, Init.basicAntimatterReactor);
		// The manipulator below and the crystalizer above take from the reactor through the net.
		TileEntity qm = place(w, 0, -1, 0, Init.basicQuantumManipulator);
		UUCrystalizerTileEntity uu = place(w, 0, 1, 0, Init.basicUUCrystalizer);
		r.func_70299_a(0, new ItemStack(Init.antimatter));
		r.func_70299_a(1, new ItemStack(Init.matter));
		run(w, null, 30);
		assertTrue(nbt(qm, "storage") > 0 && uu.energyStored > 0);
		// Energy is kept: what the reactor still offers, what both machines hold, and what they
		// spent (their count times their per-tick cost) add up to 29 ticks of output.
		assertEquals(29.0 * per, r.getOfferedEnergy() + uu.energyStored + uu.count * uu.energyPerTick
				+ nbt(qm, "storage") + nbt(qm, "count") * ConfigValues.basicQuantumManipulatorEnergyCostTick, 0);
	}

	@Test
	public void fisherPutsOneFishIntoTheNextInventoryAfterItsRate() {
		int rate = ConfigValues.fishRateBasic;
		World w = new World(false);
		TileEntity fisher = place(w, 0, 0, 0, Init.fisher);
		IInventory chest = place(w, 1, 0, 0, Init.basicUUCrystalizer);
		// With no energy the fisher does nothing for rate + 10 ticks.
		run(w, null, rate + 10);
		assertNull(chest.func_70301_a(0));
		((IEnergySink) fisher).injectEnergy(ANY, rate * ConfigValues.fisherBasicEnergyCostTick, 128);
		run(w, null, rate);
		assertNull(chest.func_70301_a(0));
		run(w, null, 20);
		assertEquals(Items.field_151115_aP, chest.func_70301_a(0).func_77973_b());
		assertEquals(1, chest.func_70301_a(0).field_77994_a);
		assertEquals(0, nbt(fisher, "storage"));
	}

	@Test
	public void fisherWithRarityOneCatchesOtherFish() {
		int rare = ConfigValues.fisherBasicFishRarity;
		// Rarity is 1 only while the fisher is placed and is put back in finally; the test relies
		// on the placed fisher keeping the value it got.
		ConfigValues.fisherBasicFishRarity = 1;
		World w = new World(false);
		TileEntity fisher;
		try {
			fisher = place(w, 0, 0, 0, Init.fisher);
		} finally {
			ConfigValues.fisherBasicFishRarity = rare;
		}
		IInventory chest = place(w, 1, 0, 0, Init.basicUUCrystalizer);
		// every catch draws one of the four fish: twenty raw in a row would be 1 in 4^20
		boolean other = false;
		for (int i = 0; i < 20; i++) {
			// Each round tops up energy for a full catch. A non-zero damage value marks a fish of
			// another kind, and clearing the slot lets each round read one new catch.
			run(w, (IEnergySink) fisher, ConfigValues.fishRateBasic + 1);
			other |= chest.func_70301_a(0).func_77960_j() != 0;
			chest.func_70299_a(0, null);
		}
		assertTrue(other);
	}

	@Test
	public void addToInventoryMergesWhatFitsAndHandsBackTheRest() {
		IInventory inv = new BasicUUCrystalizerTileEntity();
		inv.func_70299_a(0, new ItemStack(Items.field_151116_aA, 60));
		// Adding 10 to a slot of 60: 4 fill it to 64 and the other 6 start slot 1. Everything
		// fits, so null comes back.
		assertNull(StackUtils.addToInventory(new ItemStack(Items.field_151116_aA, 10), inv));
		assertEquals(64, inv.func_70301_a(0).field_77994_a);
		assertEquals(6, inv.func_70301_a(1).field_77994_a);
		inv.func_70299_a(1, new ItemStack(Items.field_151116_aA, 62));
		// Slot 1 at 62 takes 2 of the 10 and 8 come back; with both slots full, all 5 of the next
		// stack come back.
		assertEquals(8, StackUtils.addToInventory(new ItemStack(Items.field_151116_aA, 10), inv).field_77994_a);
		assertEquals(5, StackUtils.addToInventory(new ItemStack(Items.field_151116_aA, 5), inv).field_77994_a);
		assertEquals(64, inv.func_70301_a(1).field_77994_a);
	}

	@Test
	public void addToInventoryKeepsTagsAndMergesOnlyLikeTags() {
		IInventory inv = new BasicUUCrystalizerTileEntity();
		ItemStack named = new ItemStack(Items.field_151116_aA, 60);
		StackUtils.getOrCreateNbtData(named).func_74757_a("named", true);
		inv.func_70299_a(0, named.func_77946_l());
		// Two split off the named stack merge into the matching slot, 60 + 2 = 62, and the tag
		// stays on it.
		assertNull(StackUtils.addToInventory(named.func_77979_a(2), inv));
		assertEquals(62, inv.func_70301_a(0).field_77994_a);
		assertTrue(inv.func_70301_a(0).func_77978_p().func_74767_n("named"));
		// a plain stack does not join the named one
		assertNull(StackUtils.addToInventory(new ItemStack(Items.field_151116_aA, 2), inv));
		assertEquals(62, inv.func_70301_a(0).field_77994_a);
		assertNull(inv.func_70301_a(1).func_77978_p());
	}

	@Test
	public void upgradesCycleTheirSideAndShowTheirFactors() {
		World w = new World(false);
		EntityPlayer p = Game.player(w);
		ItemStack up = new ItemStack(Init.outputUpgrade);
		for (int i = 1; i <= 7; i++) {
			// Each use steps the damage value from 1 up to 6, and the seventh use goes back to 1.
			Init.outputUpgrade.func_77659_a(up, w, p);
			assertEquals(i > 6 ? 1 : i, up.func_77960_j());
		}
		List<String> tip = new ArrayList<String>();
		Init.outputUpgrade.func_77624_a(up, p, tip, false);
		Init.overclockUpgrade.func_77624_a(new ItemStack(Init.overclockUpgrade, 2), p, tip, false);
		// Damage 1 shows Up. Two overclockers show 3.0625 = 1.75 * 1.75 for energy and 1 / 2.25 =
		// 1 / (1.5 * 1.5) for speed, each factor raised to the count as in process.
		assertEquals(Arrays.asList("Output : Up", "Energy Multiplier : 3.0625", "Speed Multiplier : " + 1 / 2.25), tip);
	}

	@Test
	public void wrenchDropsEachMachineAsItsOwnBlockWithItsSlots() {
		for (Block block : new Block[] {Init.carbonFurnace, Init.carbonMacerator, Init.basicUUCrystalizer,
				Init.basicQuantumManipulator, Init.basicAntimatterReactor, Init.fisher}) {
			World w = new World(false);
			TileEntity te = place(w, 0, 0, 0, block);
			int slots = te instanceof IInventory ? ((IInventory) te).func_70302_i_() : 0;
			// Slot i gets i + 1 matter, so the slots hold slots * (slots + 1) / 2 in all: for
			// example, 3 slots hold 1 + 2 + 3 = 6.
			for (int i = 0; i < slots; i++) ((IInventory) te).func_70299_a(i, new ItemStack(Init.matter, i + 1));
			List<ItemStack> drops = new ArrayList<ItemStack>();
			// The drops are the wrench's own stack plus every item entity left in the world;
			// exactly one block and all the matter must be among them.
			drops.add(((IWrenchable) te).getWrenchDrop(Game.player(w)));
			for (Object e : w.field_72996_f) if (e instanceof EntityItem) drops.add(((EntityItem) e).func_92059_d());
			int blocks = 0, matter = 0;
			for (ItemStack s : drops) {
				if (s.func_77973_b() == Item.func_150898_a(block)) blocks += s.field_77994_a;
				if (s.func_77973_b() == Init.matter) matter += s.field_77994_a;
			}
			assertEquals(block.func_149739_a(), 1, blocks);
			assertEquals(slots * (slots + 1) / 2, matter);
		}
	}
}
