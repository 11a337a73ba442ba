/*
 * Checks how energy moves between the mod's generators, storages, chargers, machines and electric
 * items in test worlds. Tiles are placed as blocks, then the test injects energy or lets panels
 * produce it, ticks the world and reads stored amounts, item charge, saved NBT and wrench drops.
 * World flags for sky view, daytime and rain set which output a panel should give on each tick.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.AdvancedSolarPanelTileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv1TileEntity;
import com.syvemex.TileEntity.CarbonCrystalizerTileEntity;
import com.syvemex.TileEntity.CarbonEnergyStoragev2TileEntity;
import com.syvemex.TileEntity.FurnaceTileEntity;
import com.syvemex.TileEntity.WirelessChargerTileEntity;
import com.syvemex.Value.ConfigValues;

import ic2.api.energy.tile.IEnergySink;
import ic2.api.item.ElectricItem;
import ic2.api.tile.IWrenchable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class EnergyTest {

	@BeforeClass
	public static void start() {
		Game.load();
	}

	static TileEntity place(World world, int x, int y, int z, Block block) {
		// Sets the block and returns the tile entity the world made for it.
		world.func_147449_b(x, y, z, block);
		return world.func_147438_o(x, y, z);
	}

	static double charge(ItemStack stack) {
		return ElectricItem.manager.getCharge(stack);
	}

	@Test
	public void panelMakesDayAndNightEnergyChargesItsSlotAndKeepsItThroughNbt() {
		int day = ConfigValues.advancedSolarPanelv1EnergyProduction, night = ConfigValues.advancedSolarPanelv1EnergyProductionNight;
		World world = new World(false);
		AdvancedSolarPanelTileEntity panel = (AdvancedSolarPanelTileEntity) place(world, 0, 64, 0, Init.advancedSolarPanel);
		world.tick();
		assertEquals(day, panel.energyStored);
		world.raining = true;
		world.tick();
		world.raining = false;
		world.daytime = false;
		world.tick();
		world.skyView = false;
		world.tick();
		// The day tick adds day; the rain, night and skyless ticks add 2 * night between them, so
		// one of those three added nothing.
		assertEquals(day + 2 * night, panel.energyStored);
		world.skyView = true;
		world.daytime = true;
		// Filled to capacity, the panel stays there after a daytime tick, so stored energy never
		// passes energyStorage.
		panel.energyStored = panel.energyStorage;
		world.tick();
		assertEquals(panel.energyStorage, panel.energyStored);

		ItemStack crystal = new ItemStack(Init.lapatronEnergyCrystal);
		panel.func_70299_a(0, crystal);
		// With sky view off, the only change in this tick is one transfer rate moving from the
		// panel into the crystal in slot 0.
		world.skyView = false;
		world.tick();
		assertEquals(ConfigValues.advancedSolarPanelv1EnergyTransferRate, charge(crystal), 0);
		assertEquals(panel.energyStorage - ConfigValues.advancedSolarPanelv1EnergyTransferRate, panel.energyStored);

		NBTTagCompound tag = new NBTTagCompound();
		panel.func_145841_b(tag);
		// A v1 tile loaded from the save gets back both the stored energy and the crystal's charge
		// in slot 0.
		AdvancedSolarPanelTileEntity loaded = new AdvancedSolarPanelv1TileEntity();
		loaded.func_145839_a(tag);
		assertEquals(panel.energyStored, loaded.energyStored);
		assertEquals(charge(crystal), charge(loaded.func_70301_a(0)), 0);

		// The wrench hands back the slot content and drops the panel block into the world as an
		// item entity; the last EntityItem found is the one checked.
		assertSame(crystal, panel.getWrenchDrop(Game.player(world)));
		EntityItem drop = null;
		for (Entity e : world.field_72996_f) if (e instanceof EntityItem) drop = (EntityItem) e;
		assertSame(Item.func_150898_a(Init.advancedSolarPanel), drop.func_92059_d().func_77973_b());
	}

	@Test
	public void storageTakesOnOtherSidesGivesOnItsFacingAndChargesItsSlot() {
		for (Block block : new Block[] { Init.carbonEnergyStorage, Init.carbonEnergyStoragev2 }) {
			// Every facing from 0 to 5 is tried. The assertions expect output on side == facing,
			// so each block must accept all six facings.
			for (int facing = 0; facing < 6; facing++) {
				World world = new World(false);
				world.skyView = false;
				TileEntity storage = place(world, 0, 64, 0, block);
				IWrenchable wrenchable = (IWrenchable) storage;
				if (wrenchable.wrenchCanSetFacing(null, facing)) wrenchable.setFacing((short) facing);
				IEnergySink sink = (IEnergySink) storage;
				// Demand of the empty storage, used as its full capacity.
				double capacity = sink.getDemandedEnergy();
				TileEntity[] sides = new TileEntity[6];
				for (int side = 0; side < 6; side++) {
					ForgeDirection d = ForgeDirection.getOrientation(side);
					sides[side] = place(world, d.offsetX, 64 + d.offsetY, d.offsetZ, Init.carbonFurnace);
				}
				// All 1000 injected leave through the facing side in one tick; the five other
				// furnaces get nothing.
				sink.injectEnergy(ForgeDirection.UP, 1000, 2048);
				world.tick();
				for (int side = 0; side < 6; side++)
					assertEquals(block + " facing " + facing, side == facing ? 1000 : 0, ((FurnaceTileEntity) sides[side]).energyStored);

				// The furnaces are replaced by panels holding 100 each, and the skyless world
				// keeps them from adding output. The five non-facing panels give up their 100,
				// lowering demand by 5 * 100 = 500. The panel on the facing side keeps its 100.
				for (int side = 0; side < 6; side++) {
					ForgeDirection d = ForgeDirection.getOrientation(side);
					sides[side] = place(world, d.offsetX, 64 + d.offsetY, d.offsetZ, Init.advancedSolarPanel);
					((AdvancedSolarPanelTileEntity) sides[side]).energyStored = 100;
				}
				world.tick();
				assertEquals(capacity - 500, sink.getDemandedEnergy(), 0);
				assertEquals(100, ((AdvancedSolarPanelTileEntity) sides[facing]).energyStored);
			}
		}

		// the last world: a v2 storage facing east charges a crystal and keeps a long through NBT
		World world = new World(false);
		CarbonEnergyStoragev2TileEntity storage = (CarbonEnergyStoragev2TileEntity) place(world, 0, 64, 0, Init.carbonEnergyStoragev2);
		storage.setFacing((short) 5);
		ItemStack crystal = new ItemStack(Init.lapatronEnergyCrystal);
		storage.func_70299_a(0, crystal);
		// 3000050000 EU is beyond int range. The crystal takes its tier-4 limit of 50000 in the
		// tick, leaving 3000000000, which the save must keep as a long.
		storage.injectEnergy(ForgeDirection.UP, 3000050000.0, 2048);
		world.tick();
		assertEquals(50000, charge(crystal), 0);
		NBTTagCompound tag = new NBTTagCompound();
		storage.func_145841_b(tag);
		CarbonEnergyStoragev2TileEntity loaded = new CarbonEnergyStoragev2TileEntity();
		loaded.func_145839_a(tag);
		assertEquals(3000000000L, loaded.energyStored);
		// Facing 5, east in ForgeDirection order, is restored from the save as well.
		assertEquals(5, loaded.getFacing());
	}

	@Test
	public void chargerChargesItemsOfNearPlayersOnly() {
		int out = ConfigValues.wirelessChargerBasicEnergyTransfer;
		World world = new World(false);
		// The charger sits four blocks below the near player; the far player stands one block past
		// wirelessChargerBasicRange along x.
		WirelessChargerTileEntity charger = (WirelessChargerTileEntity) place(world, 0, 60, 0, Init.wirelessChargerBasic);
		charger.injectEnergy(ForgeDirection.UP, 1000000, 2048);
		EntityPlayer near = Game.player(world), far = Game.player(world);
		far.func_70107_b(ConfigValues.wirelessChargerBasicRange + 1, 64, 0);
		ItemStack nearCrystal = new ItemStack(Init.lapatronEnergyCrystal), farCrystal = new ItemStack(Init.lapatronEnergyCrystal);
		near.field_71071_by.field_70462_a[5] = nearCrystal;
		far.field_71071_by.field_70462_a[5] = farCrystal;
		world.tick();
		// One tick gives the near player's crystal out, and nothing reaches the crystal out of
		// range.
		assertEquals(out, charge(nearCrystal), 0);
		assertEquals(0, charge(farCrystal), 0);

		ItemStack boots = new ItemStack(Init.electricCarbonNanotubeBoots);
		near.field_71071_by.field_70460_b[0] = boots;
		// what the first player's armour took is not held back from a second player's items
		EntityPlayer second = Game.player(world);
		ItemStack secondCrystal = new ItemStack(Init.lapatronEnergyCrystal);
		second.field_71071_by.field_70462_a[5] = secondCrystal;
		world.tick();
		assertEquals(out, charge(boots), 0);
		assertEquals(out, charge(secondCrystal), 0);
		assertEquals(0, charge(farCrystal), 0);
		// The first tick gave out to the near crystal. The second gave out to the near player's
		// boots and out to the second player's crystal, and nothing more to the near crystal. So a
		// player gets at most out per tick, armour before inventory.
		assertEquals(1000000 - 3 * out, charger.energyStored);
	}

	@Test
	public void crystalAndOrbKeepToCapacityTierAndTransferLimit() {
		Item[] items = { Init.lapatronEnergyCrystal, Init.lapatronEnergyOrb };
		// The crystal holds 1e8 and the orb 1e9.
		double[] capacities = { 1e8, 1e9 };
		for (int i = 0; i < 2; i++) {
			ItemStack stack = new ItemStack(items[i]);
			// Tier 3 is refused outright. Tier 4 within the limit puts in 50000 per call, and with
			// the limit ignored the rest of the capacity, capacity - 50000, goes in.
			assertEquals(0, ElectricItem.manager.charge(stack, 1000, 3, false, false), 0);
			assertEquals(50000, ElectricItem.manager.charge(stack, 1e12, 4, false, false), 0);
			assertEquals(capacities[i] - 50000, ElectricItem.manager.charge(stack, 1e12, 4, true, false), 0);
			assertEquals(capacities[i], charge(stack), 0);
			// they give energy out to other items, at the same limit
			assertEquals(50000, ElectricItem.manager.discharge(stack, 1e12, 4, false, true, false), 0);
			assertEquals(capacities[i] - 50000, charge(stack), 0);
		}
	}

	@Test
	public void panelFillsStorageThroughTheNetAndStorageFeedsAMachine() {
		int day = ConfigValues.advancedSolarPanelv1EnergyProduction;
		World world = new World(false);
		AdvancedSolarPanelTileEntity panel = (AdvancedSolarPanelTileEntity) place(world, 0, 64, 0, Init.advancedSolarPanel);
		TileEntity storage = place(world, 1, 64, 0, Init.carbonEnergyStorage);
		((IWrenchable) storage).setFacing((short) 5);
		double capacity = ((IEnergySink) storage).getDemandedEnergy();
		for (int i = 0; i < 3; i++) world.tick();
		assertEquals(0, panel.energyStored);
		// After three day ticks the panel is empty and the storage holds 3 * day.
		assertEquals(capacity - 3 * day, ((IEnergySink) storage).getDemandedEnergy(), 0);

		// The furnace sits on the storage's east face. In one tick it gets the stored 3 * day plus
		// this tick's panel output, 4 * day, and the storage is empty again.
		FurnaceTileEntity furnace = (FurnaceTileEntity) place(world, 2, 64, 0, Init.carbonFurnace);
		world.tick();
		assertEquals(4 * day, furnace.energyStored);
		assertEquals(capacity, ((IEnergySink) storage).getDemandedEnergy(), 0);

		// a carbon crystalizer keeps what the net hands it, and the panel gives that up
		world = new World(false);
		world.skyView = false;
		panel = (AdvancedSolarPanelTileEntity) place(world, 0, 64, 0, Init.advancedSolarPanel);
		panel.energyStored = 100;
		// The crystalizer is built with its own settings and set straight into the world, not
		// placed as a block.
		CarbonCrystalizerTileEntity crystalizer = new CarbonCrystalizerTileEntity(1, 1, 1, 1000, 1);
		world.setTileEntity(1, 64, 0, crystalizer);
		world.tick();
		assertEquals(0, panel.energyStored);
		assertEquals(100, crystalizer.energyStored);
	}
}
