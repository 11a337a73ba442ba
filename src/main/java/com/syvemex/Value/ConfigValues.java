/*
 * Reads the mod's tunable numbers from the Forge configuration file and keeps them in public
 * static fields that other code reads afterwards. loadValues opens the suggested config file and
 * loads it. It then fetches every key with a default and an allowed range, and saves the file at
 * the end, so any key not yet present is written with its default. Until loadValues has run, the
 * fields hold Java's zero defaults, so it has to be called at pre-initialization before anything
 * reads them.
 */
package com.syvemex.Value;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;

/**
 * Holds no instance state; every field is static and, within this class, is assigned only by
 * loadValues.
 */
public class ConfigValues {

	/**
	 * Ticks between catches; the default of 400 ticks is 20 seconds at 20 ticks per second.
	 */
	public static int fishRateBasic;

	/**
	 * At the defaults, a full 10,000,000 buffer covers 250,000 ticks at 40 energy per tick.
	 */
	public static int fisherBasicEnergyCostTick;
	public static int fisherBasicEnergyStorage;
	/**
	 * Read with a lower bound of 1, so it is never zero even if the file holds 0 or a negative
	 * number.
	 */
	public static int fisherBasicFishRarity;

	/**
	 * Each of the four solar panel tiers has the same five settings, all in the "Solar Config"
	 * category: day output, night output, buffer size, transfer rate and tier.
	 */
	public static int advancedSolarPanelv1EnergyProduction;
	public static int advancedSolarPanelv1EnergyProductionNight;
	public static int advancedSolarPanelv1EnergyStorage;
	public static int advancedSolarPanelv1EnergyTransferRate;
	/**
	 * Tier is the only solar setting with a small upper bound: it is clamped to 1 through 4 and
	 * defaults to 4 for every panel.
	 */
	public static int advancedSolarPanelv1Tier;

	public static int advancedSolarPanelv2EnergyProduction;
	public static int advancedSolarPanelv2EnergyProductionNight;
	public static int advancedSolarPanelv2EnergyStorage;
	public static int advancedSolarPanelv2EnergyTransferRate;
	public static int advancedSolarPanelv2Tier;

	public static int advancedSolarPanelv3EnergyProduction;
	public static int advancedSolarPanelv3EnergyProductionNight;
	public static int advancedSolarPanelv3EnergyStorage;
	public static int advancedSolarPanelv3EnergyTransferRate;
	public static int advancedSolarPanelv3Tier;

	public static int advancedSolarPanelv4EnergyProduction;
	public static int advancedSolarPanelv4EnergyProductionNight;
	public static int advancedSolarPanelv4EnergyStorage;
	public static int advancedSolarPanelv4EnergyTransferRate;
	public static int advancedSolarPanelv4Tier;

	/**
	 * Int-sized capacity; its default of 2,000,000,000 sits just under Integer.MAX_VALUE
	 * (2,147,483,647).
	 */
	public static int carbonEnergyStorageEnergyStorage;
	public static int carbonEnergyStorageTransferRate;

	/**
	 * Long because loadValues multiplies the configured int by 10, which can exceed the int range.
	 */
	public static long carbonEnergyStorageEnergyStoragev2;
	/**
	 * Long only through widening; the configured int is stored unscaled.
	 */
	public static long carbonEnergyStorageTransferRatev2;

	public static int wirelessChargerBasicEnergyStorage;
	public static int wirelessChargerBasicEnergyTransfer;
	public static int wirelessChargerBasicRange;

	/**
	 * Burn rate is in ticks per the key's description; the default of 10 ticks is half a second.
	 */
	public static int carbonFurnaceBurnRate;
	public static int carbonFurnaceEnergyCostTick;
	public static int carbonFurnaceEnergyStorage;

	public static int carbonMaceratorBurnRate;
	public static int carbonMaceratorEnergyCostTick;
	public static int carbonMaceratorEnergyStorage;

	/**
	 * Measured in millibuckets, while the tank size below is in buckets, so code comparing the two
	 * has to convert units.
	 */
	public static int basicUUCrystalizerUUPerMatter;
	public static int basicUUCrystalizerEnergyPerTick;
	public static int basicUUCrystalizerTickPerMatter;
	public static int basicUUCrystalizerEnergyStorage;
	public static int basicUUCrystalizerTankSize;

	/**
	 * The default of 12,000 ticks per antimatter is ten minutes at 20 ticks per second.
	 */
	public static int basicQuantumManipulatorTickPerAntimatter;
	public static int basicQuantumManipulatorEnergyStorage;
	public static int basicQuantumManipulatorEnergyCostTick;

	public static int basicAntimatterEnergyStorage;
	public static int basicAntimatterEnergyProduction;
	public static int basicAntimatterBurnRate;

	/**
	 * Doubles filled from float config reads, so they carry only float precision; both defaults,
	 * 1.75 and 1.5, are exact in binary.
	 */
	public static double overclockerEnergyMultiplier;
	public static double overclockerSpeedMultiplier;

	/**
	 * Each call builds a fresh Configuration, re-reads the file and overwrites every field, so all
	 * readers see the values from the latest call.
	 */
	public static void loadValues(FMLPreInitializationEvent event) {

		// The file location comes from the pre-init event, so Forge decides where the file lives.
		final Configuration config = new Configuration(event.getSuggestedConfigurationFile());

		try {
			// Parses the existing file, so the reads below return saved values where present and
			// defaults otherwise.
			config.load();
			// --- Fisher Config --- //

			fishRateBasic = config.getInt("Fish Rate-Basic", "Fisher Config", 400, 1, Integer.MAX_VALUE, "This is the number of ticks between the basic fisher catching a fish.");
			// Keys are matched by exact text and category, including spellings such as "Baisc". If
			// a key string changes, the saved value is ignored and a fresh entry is written with
			// the default.
			fisherBasicEnergyCostTick = config.getInt("Fisher Energy Cost-Baisc", "Fisher Config", 40, 1, Integer.MAX_VALUE, "This is the energy cost per tick for the basic fisher.");
			fisherBasicEnergyStorage = config.getInt("Fisher Energy Storage-Baisc", "Fisher Config", 10000000, 1, Integer.MAX_VALUE, "This is the energy storage for the basic fisher.");
			// Forge clamps a value outside min 1 and max Integer.MAX_VALUE to the nearest bound,
			// so 0 in the file becomes 1.
			fisherBasicFishRarity = config.getInt("Fish Rarity-Baisc", "Fisher Config", 10, 1, Integer.MAX_VALUE, "This is the change that the basic fisher will get a type of fish other then raw fish.");

			// --- Solar Config --- //

			advancedSolarPanelv1EnergyProduction = config.getInt("Advanced Solar Panelv1-Energy Production", "Solar Config", 64, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv1 in the day.");
			// The night default is a quarter of the day default for v1 (16 against 64). Nothing
			// here requires night output to be lower than day output.
			advancedSolarPanelv1EnergyProductionNight = config.getInt("Advanced Solar Panelv1-Energy Production Night", "Solar Config", 16, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv1 in the night.");
			advancedSolarPanelv1EnergyStorage = config.getInt("Advanced Solar Panelv1-Energy Storage", "Solar Config", 100000, 1, Integer.MAX_VALUE, "This is the energy storage of the advanced solar panelv1.");
			advancedSolarPanelv1EnergyTransferRate = config.getInt("Advanced Solar Panelv1-Energy Transfer Rate", "Solar Config", 256, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the advanced solar panelv1");
			// The upper bound of 4 caps the tier even if the file asks for more; for example, 6 is
			// read as 4.
			advancedSolarPanelv1Tier = config.getInt("Advanced Solar Panelv1-Tier", "Solar Config", 4, 1, 4, "This is the energy tier advanced solar panelv1");

			advancedSolarPanelv2EnergyProduction = config.getInt("Advanced Solar Panelv2-Energy Production", "Solar Config", 512, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv2 in the day.");
			advancedSolarPanelv2EnergyProductionNight = config.getInt("Advanced Solar Panelv2-Energy Production Night", "Solar Config", 256, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv2 in the night.");
			advancedSolarPanelv2EnergyStorage = config.getInt("Advanced Solar Panelv2-Energy Storage", "Solar Config", 1000000, 1, Integer.MAX_VALUE, "This is the energy storage of the advanced solar panelv2.");
			advancedSolarPanelv2EnergyTransferRate = config.getInt("Advanced Solar Panelv2-Energy Transfer Rate", "Solar Config", 2048, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the advanced solar panelv2");
			advancedSolarPanelv2Tier = config.getInt("Advanced Solar Panelv2-Tier", "Solar Config", 4, 1, 4, "This is the energy tier advanced solar panelv2");

			advancedSolarPanelv3EnergyProduction = config.getInt("Advanced Solar Panelv3-Energy Production", "Solar Config", 4096, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv3 in the day.");
			advancedSolarPanelv3EnergyProductionNight = config.getInt("Advanced Solar Panelv3-Energy Production Night", "Solar Config", 1024, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv3 in the night.");
			advancedSolarPanelv3EnergyStorage = config.getInt("Advanced Solar Panelv3-Energy Storage", "Solar Config", 10000000, 1, Integer.MAX_VALUE, "This is the energy storage of the advanced solar panelv3.");
			advancedSolarPanelv3EnergyTransferRate = config.getInt("Advanced Solar Panelv3-Energy Transfer Rate", "Solar Config", 8192, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the advanced solar panelv3");
			advancedSolarPanelv3Tier = config.getInt("Advanced Solar Panelv3-Tier", "Solar Config", 4, 1, 4, "This is the energy tier advanced solar panelv2");

			advancedSolarPanelv4EnergyProduction = config.getInt("Advanced Solar Panelv4-Energy Production", "Solar Config", 16384, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv4 in the day.");
			advancedSolarPanelv4EnergyProductionNight = config.getInt("Advanced Solar Panelv4-Energy Production Night", "Solar Config", 8192, 1, Integer.MAX_VALUE, "This is the production rate of the advanced solar panelv4 in the night.");
			advancedSolarPanelv4EnergyStorage = config.getInt("Advanced Solar Panelv4-Energy Storage", "Solar Config", 100000000, 1, Integer.MAX_VALUE, "This is the energy storage of the advanced solar panelv4.");
			advancedSolarPanelv4EnergyTransferRate = config.getInt("Advanced Solar Panelv4-Energy Transfer Rate", "Solar Config", 32768, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the advanced solar panelv4");
			advancedSolarPanelv4Tier = config.getInt("Advanced Solar Panelv4-Tier", "Solar Config", 4, 1, 4, "This is the energy tier advanced solar panelv4");

			// --- Energy Storage Config --- //

			carbonEnergyStorageEnergyStorage = config.getInt("Carbon Energy Storage-Energy Storage", "Energy Storage Config", 2000000000, 1, Integer.MAX_VALUE, "This is the energy storage of the carbon energy storage.");
			carbonEnergyStorageTransferRate = config.getInt("Carbon Energy Storage-Transfer Rate", "Energy Storage Config", 16384, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the carbon energy storage.");

			// The int read is multiplied by the long literal 10L, so the product is computed in
			// long arithmetic. The default 1,000,000,000 gives 10,000,000,000, and even
			// Integer.MAX_VALUE gives 21,474,836,470; both are beyond int range but well inside
			// long. Multiplying by an int 10 would wrap before widening.
			carbonEnergyStorageEnergyStoragev2 = (config.getInt("Carbon Energy Storagev2-Energy Storage", "Energy Storage Config", 1000000000, 1, Integer.MAX_VALUE, "This is the energy storage of the carbon energy storagev2. (This number is multiplied by 10)") * 10L);
			// getInt returns an int, so this rate can never exceed Integer.MAX_VALUE despite the
			// long field.
			carbonEnergyStorageTransferRatev2 = config.getInt("Carbon Energy Storagev2-Transfer Rate", "Energy Storage Config", 32768, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the carbon energy storagev2.");

			// --- Wireless Charger Config --- //

			wirelessChargerBasicEnergyStorage = config.getInt("Wireless Charger Baisc-Energy Storage", "Wireless Charger Config", 10000000, 1, Integer.MAX_VALUE, "This is the energy storage of the basic wireless charger.");
			wirelessChargerBasicEnergyTransfer = config.getInt("Wireless Charger Baisc-Energy Transfer", "Wireless Charger Config", 8196, 1, Integer.MAX_VALUE, "This is the energy transfer rate of the basic wireless charger.");
			// Only the lower bound of 1 restricts this range; the upper bound is
			// Integer.MAX_VALUE, so the file alone limits how far the charger reaches.
			wirelessChargerBasicRange = config.getInt("Wireless Charger Baisc-Range", "Wireless Charger Config", 16, 1, Integer.MAX_VALUE, "This is the range of the basic wireless charger.(Higher values cause more lag.)");

			// --- Furnace Config --- //

			carbonFurnaceBurnRate = config.getInt("Carbon Furnace-Burn Rate", "Furnace Config", 10, 1, Integer.MAX_VALUE, "This is the burn rate of the carbon furnace.(In ticks-20 per second)");
			// The furnace and macerator share cost and storage defaults (500 per tick, 1,000,000
			// stored). They differ only in burn rate: 10 ticks (half a second) against 20 ticks
			// (one second).
			carbonFurnaceEnergyCostTick = config.getInt("Carbon Furnace-Energy Cost Tick", "Furnace Config", 500, 1, Integer.MAX_VALUE, "This is the energy cost per tick for the carbon furnace.");
			carbonFurnaceEnergyStorage = config.getInt("Carbon Furnace-Energy Storage", "Furnace Config", 1000000, 1, Integer.MAX_VALUE, "This is the energy storage of the carbon furnace.");

			// --- Macerator Config --- //

			carbonMaceratorBurnRate = config.getInt("Carbon Macerator-Burn Rate", "Macerator Config", 20, 1, Integer.MAX_VALUE, "This is the burn rate of the carbon macerator.(In ticks-20 per second)");
			carbonMaceratorEnergyCostTick = config.getInt("Carbon Macerator-Energy Cost Tick", "Macerator Config", 500, 1, Integer.MAX_VALUE, "This is the energy cost per tick for the carbon macerator.");
			carbonMaceratorEnergyStorage = config.getInt("Carbon Macerator-Energy Storage", "Macerator Config", 1000000, 1, Integer.MAX_VALUE, "This is the energy storage of the carbon macerator.");

			// --- Upgrade Config --- //

			overclockerEnergyMultiplier = config.getFloat("Overclocker-Energy Multiplier", "Upgrade Config", 1.75F, 1, Float.MAX_VALUE, "This is the energy multiplier for one overclocker upgrade.");
			// The minimum of 1 keeps each multiplier at 1 or more; the float returned by getFloat
			// widens to double on assignment.
			overclockerSpeedMultiplier = config.getFloat("Overclocker-Speed Multiplier", "Upgrade Config", 1.5F, 1, Float.MAX_VALUE, "This is the speed multiplier for one overclocker upgrade.");

			// --- UU Crystalizer Config --- //

			basicUUCrystalizerUUPerMatter = config.getInt("Basic UU Crystalizer-UU Per Matter", "UU Crystalizer Config", 1000, 1, Integer.MAX_VALUE, "This is the number of milibuckets per matter produced in the basic uu crystalizer.");
			basicUUCrystalizerEnergyPerTick = config.getInt("Basic UU Crystalizer-Energy Per Tick", "UU Crystalizer Config", 500, 1, Integer.MAX_VALUE, "This is the amount of energy the basic uu crystalizer use per tick.");
			// At the defaults, one matter takes 600 ticks (30 seconds) and 1,000 millibuckets.
			basicUUCrystalizerTickPerMatter = config.getInt("Basic UU Crystalizer-Tick Per Matter", "UU Crystalizer Config", 600, 1, Integer.MAX_VALUE, "This is the number of tick it takes to make one matter.");
			basicUUCrystalizerEnergyStorage = config.getInt("Basic UU Crystalizer-Energy Storage", "UU Crystalizer Config", 1000000, 1, Integer.MAX_VALUE, "This is the amount of energy the basic uu crystalizer stores.");
			// Counted in buckets; with Forge's 1,000 mB bucket, the default 10-bucket tank holds
			// ten matters' worth at the default 1,000 mB each.
			basicUUCrystalizerTankSize = config.getInt("Basic UU Crystalizer-Tank Size", "UU Crystalizer Config", 10, 1, Integer.MAX_VALUE, "This is the number of buckets the tank in the basic uu crystalizer stores.");

			// --- Antimatter Config --- //

			basicQuantumManipulatorTickPerAntimatter = config.getInt("Basic Quantum Manipulator-Ticks Per Antimatter", "Antimatter Config", 12000, 1, Integer.MAX_VALUE, "This is the number of ticks it takes to produces one antimatter in the basic quantum manipulator. (In ticks-20 per second)");
			// At the defaults, 1,000 per tick over 12,000 ticks comes to 12,000,000 energy per
			// antimatter, twelve times the 1,000,000 buffer read next.
			basicQuantumManipulatorEnergyCostTick = config.getInt("Basic Quantum Manipulator-Energy Cost Per Tick", "Antimatter Config", 1000, 1, Integer.MAX_VALUE, "This is the amount of energy used per tick in the basic quantum manipulator");

			basicQuantumManipulatorEnergyStorage = config.getInt("Basic Quantum Manipulator-Energy Storage", "Antimatter Config", 1000000, 1, Integer.MAX_VALUE, "This is the energy storage of the basic quantum manipulator.");

			basicAntimatterEnergyStorage = config.getInt("Basic Antimatter Reactor-Energy Storage", "Antimatter Config", 10000000, 1, Integer.MAX_VALUE, "This is the energy storage of the basic antimatter reactor.");

			// The default of 250,000,000 fits comfortably in an int; like the other int settings,
			// a value above Integer.MAX_VALUE clamps to that bound.
			basicAntimatterEnergyProduction = config.getInt("Basic Antimatter-Energy Production", "Antimatter Config", 250000000, 1, Integer.MAX_VALUE, "This is the energy production of the basic antimatter reactor.");

			// The key string has to stay exactly as written for saved files to match this field.
			// The default of 2,500 ticks is 125 seconds between fuel uses.
			basicAntimatterBurnRate = config.getInt("Basic Quantum Manipulator-Tick per Consumption", "Antimatter Config", 2500, 1, Integer.MAX_VALUE, "This is the usage rate of fuel in ticks of the basic antimatter reactor. (In ticks-20 per second)");
		} catch (Exception e) {
			// Any failure in loading or reading is rethrown unchecked with the original as its
			// cause. It propagates to the caller instead of leaving fields partly set without
			// notice.
			throw new RuntimeException(e);
		} finally {
			// Runs on success and on failure alike, writing the file back with any keys that were
			// missing and received their defaults.
			config.save();
		}
	}
}
