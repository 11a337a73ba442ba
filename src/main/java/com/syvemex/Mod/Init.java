/*
 * Acts as the entry point FML loads for this mod. Loading the class builds the items, blocks, tool
 * materials and armor materials as static fields. The pre-init handler reads the config file,
 * starts the sided proxy, and registers the event hook, GUI handler, message channel and fuel
 * handler. The post-init handler registers items, blocks and tile entities by name, then adds
 * crafting, smelting, IC2 machine and transmutation recipes; staff recipes are skipped when the
 * config disables staffs. The recipe methods all read the shared static fields, and static
 * initialization has built those fields before any handler runs.
 */
package com.syvemex.Mod;

import com.syvemex.CarbonNanotube.CarbonMesh;
import com.syvemex.CarbonNanotube.CarbonNanotube;
import com.syvemex.CarbonNanotube.CarbonNanotubeAxe;
import com.syvemex.CarbonNanotube.CarbonNanotubeBoots;
import com.syvemex.CarbonNanotube.CarbonNanotubeChestplate;
import com.syvemex.CarbonNanotube.CarbonNanotubeHelmet;
import com.syvemex.CarbonNanotube.CarbonNanotubeHoe;
import com.syvemex.CarbonNanotube.CarbonNanotubeLeggings;
import com.syvemex.CarbonNanotube.CarbonNanotubePickaxe;
import com.syvemex.CarbonNanotube.CarbonNanotubeShovel;
import com.syvemex.CarbonNanotube.CarbonNanotubeSword;
import com.syvemex.CarbonNanotube.CompressedCarbon;
import com.syvemex.CarbonNanotube.LubricatedObsidianStick;
import com.syvemex.CarbonNanotube.ObsidianStick;
import com.syvemex.Enchantment.Freeze;
import com.syvemex.Enchantment.SpeedBoost;
import com.syvemex.Event.EventHook;
import com.syvemex.Handler.GUIHandler;
import com.syvemex.Graphite.GraphiteAxe;
import com.syvemex.Graphite.GraphiteBoots;
import com.syvemex.Graphite.GraphiteChestplate;
import com.syvemex.Graphite.GraphiteHelmet;
import com.syvemex.Graphite.GraphiteHoe;
import com.syvemex.Graphite.GraphiteIngot;
import com.syvemex.Graphite.GraphiteLeggings;
import com.syvemex.Graphite.GraphitePickaxe;
import com.syvemex.Graphite.GraphiteShovel;
import com.syvemex.Graphite.GraphiteSword;
import com.syvemex.IC2.AdvancedSolarPanel;
import com.syvemex.IC2.AdvancedSolarPanelv2;
import com.syvemex.IC2.AdvancedSolarPanelv3;
import com.syvemex.IC2.AdvancedSolarPanelv4;
import com.syvemex.IC2.Antimatter;
import com.syvemex.IC2.BasicAntimatterReactor;
import com.syvemex.IC2.BasicQuantumManipulator;
import com.syvemex.IC2.BasicUUCrystalizer;
import com.syvemex.IC2.CarbonEnergyStorage;
import com.syvemex.IC2.CarbonEnergyStoragev2;
import com.syvemex.IC2.CarbonFurnace;
import com.syvemex.IC2.CarbonMacerator;
import com.syvemex.IC2.Coil_64;
import com.syvemex.IC2.Coil_8;
import com.syvemex.IC2.CompressedIridiumBlock;
import com.syvemex.IC2.DoubleCompressedIridiumBlock;
import com.syvemex.IC2.ElectricCarbonNanotubeAxe;
import com.syvemex.IC2.ElectricCarbonNanotubeBoots;
import com.syvemex.IC2.ElectricCarbonNanotubeChestplate;
import com.syvemex.IC2.ElectricCarbonNanotubeHelmet;
import com.syvemex.IC2.ElectricCarbonNanotubeLeggings;
import com.syvemex.IC2.ElectricCarbonNanotubePickaxe;
import com.syvemex.IC2.ElectricCarbonNanotubeShovel;
import com.syvemex.IC2.ElectricCarbonNanotubeSword;
import com.syvemex.IC2.ElectricTransmutationStone;
import com.syvemex.IC2.FisherBasic;
import com.syvemex.IC2.IridiumBlock;
import com.syvemex.IC2.LapatronEnergyCrystal;
import com.syvemex.IC2.LapatronEnergyOrb;
import com.syvemex.IC2.Lense;
import com.syvemex.IC2.Matter;
import com.syvemex.IC2.MatterBlock;
import com.syvemex.IC2.OutputUpgrade;
import com.syvemex.IC2.OverclockUpgrade;
import com.syvemex.IC2.Particle;
import com.syvemex.IC2.PhotovoltaicCell;
import com.syvemex.IC2.PhotovoltaicCellv2;
import com.syvemex.IC2.PhotovoltaicCellv3;
import com.syvemex.IC2.PhotovoltaicCellv4;
import com.syvemex.IC2.SolarElectricCarbonNanotubeHelmet;
import com.syvemex.IC2.SolarElectricCarbonNanotubeHelmetv2;
import com.syvemex.IC2.WirelessChargerBasic;
import com.syvemex.Packet.ChatMessagePacket;
import com.syvemex.Packet.KeyPressPacket;
import com.syvemex.Proxy.CommonProxy;
import com.syvemex.Proxy.KeyboardCommon;
import com.syvemex.Staff.HasteStaff;
import com.syvemex.Staff.HealingStaff;
import com.syvemex.Staff.HealthStaff;
import com.syvemex.Staff.PotionID;
import com.syvemex.Staff.StrengthStaff;
import com.syvemex.Staff.WaterBreathingStaff;
import com.syvemex.TileEntity.AdvancedSolarPanelTileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv1TileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv2TileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv3TileEntity;
import com.syvemex.TileEntity.AdvancedSolarPanelv4TileEntity;
import com.syvemex.TileEntity.AntimatterReactorTileEntity;
import com.syvemex.TileEntity.BasicAntimatterReactorTileEntity;
import com.syvemex.TileEntity.BasicQuantumManipulatorTileEntity;
import com.syvemex.TileEntity.BasicUUCrystalizerTileEntity;
import com.syvemex.TileEntity.CarbonEnergyStorageTileEntity;
import com.syvemex.TileEntity.CarbonEnergyStoragev2TileEntity;
import com.syvemex.TileEntity.CarbonFurnaceTileEntity;
import com.syvemex.TileEntity.CarbonMaceratorTileEntity;
import com.syvemex.TileEntity.EnergyStorageLongTileEntity;
import com.syvemex.TileEntity.EnergyStorageTileEntity;
import com.syvemex.TileEntity.FisherBasicTileEntity;
import com.syvemex.TileEntity.FisherTileEntity;
import com.syvemex.TileEntity.FurnaceTileEntity;
import com.syvemex.TileEntity.MaceratorTileEntity;
import com.syvemex.TileEntity.QuantumManipulatorTileEntity;
import com.syvemex.TileEntity.UUCrystalizerTileEntity;
import com.syvemex.TileEntity.WirelessChargerBasicTileEntity;
import com.syvemex.TileEntity.WirelessChargerTileEntity;
import com.syvemex.Transmutation.TransmutationRecipe;
import com.syvemex.Transmutation.TransmutationShard;
import com.syvemex.Transmutation.Transmutation_Stone;
import com.syvemex.Util.BarMagnet;
import com.syvemex.Util.CharcoalBlock;
import com.syvemex.Util.Magnet;
import com.syvemex.Util.StackUtils;
import com.syvemex.Value.ConfigValues;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import gregtech.api.items.GT_Generic_Item;

import ic2.api.item.IC2Items;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.Recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The dependency string makes FML load IC2 before this mod and refuse to start without it, which
 * the IC2Items, Recipes and getOutputFor calls below rely on. Annotation values must be
 * compile-time constants, so MODID, NAME and VERSION have to stay static final literals.
 */
@Mod(modid = Init.MODID, name = Init.NAME, version=Init.VERSION, dependencies = "required-after:IC2")

public class Init {
	public static final String MODID = "carbon_mod";
	public static final String NAME = "Carbon Tech";
	public static final String VERSION = "0.13";
	/**
	 * Shared int tuning values; the ELECTRIC_TOOLS_* and ELECTRIC_ARMOR_* pairs feed the electric
	 * item constructors below. They are plain ints, so a value above 2,147,483,647 would not
	 * compile as an int literal; ELECTRIC_ARMOR_ENERGY_STORAGE at 1,000,000,000 already uses
	 * almost half of that range.
	 */
	public static final int FLY_ENERGY = 256;
	public static final int ELECTRIC_TOOLS_ENERGY_USE = 250;
    public static final int ELECTRIC_TOOLS_ENERGY_STORAGE = 100000000;
    public static final int ELECTRIC_ARMOR_ENERGY_USE = 50;
    public static final int AIR_RESTORE_COST = 1000;
    public static final int ELECTRIC_ARMOR_ENERGY_STORAGE = 1000000000;
    public static final int EAT_FOOD_COST = 10000;
    public static final int FOOD_EAT_LEVEL = 15;
    public static final int INVENTORY_INTERACT_DISTANCE = 16;
    
	/**
	 * FML fills this field by side before pre-init runs: a client gets an instance of the
	 * clientSide class and a dedicated server gets the serverSide class, so both must be
	 * assignable to KeyboardCommon.
	 */
	@SidedProxy(clientSide="com.syvemex.Proxy.KeyboardClient", serverSide = "com.syvemex.Proxy.KeyboardCommon")
	public static KeyboardCommon keyboard;
	/**
	 * Filled by side in the same way as keyboard; preInit calls initialize on whichever instance
	 * was injected, passing it the pre-init event.
	 */
	@SidedProxy(clientSide="com.syvemex.Proxy.ClientProxy", serverSide = "com.syvemex.Proxy.CommonProxy")
	public static CommonProxy proxy; 
    
	/**
	 * FML injects the mod object under MODID here. preInit also assigns it, so the GUI handler
	 * registration that passes instance never sees null.
	 */
	@Mod.Instance(MODID)
	public static Init instance;
	
	// create the creative tab
	public static final CarbonCreativeTab creativeTab = new CarbonCreativeTab(NAME);
	
	// create gui handler
	public static GUIHandler guiHandler = new GUIHandler();
	// the mod's message channel: key presses reach the server, chat lines the client
	public static SimpleNetworkWrapper networkChat;
	
	@SideOnly(Side.CLIENT)
	public static boolean disableHUD;
	@SideOnly(Side.CLIENT)
	public static boolean condensedHUD;
	/**
	 * Set from the config in preInit. When true, afterModsLoaded skips staffRecipeInit, but
	 * registerItems still registers all five staffs, so only their crafting is turned off.
	 */
	public static boolean disableStaff;
	/**
	 * Read from the config in preInit, with a default of 150 and a range of 0 to
	 * Integer.MAX_VALUE.
	 */
	public static int GUIID;
	// tool materials
    public static Item.ToolMaterial carbonNanotubeToolMaterial = EnumHelper.addToolMaterial("carbonNanotubeToolMaterial", 5, 65536, 100.0F, 75.0F, 50);
    /**
     * The arguments are name, durability multiplier, damage reduction per slot (helmet,
     * chestplate, leggings, boots) and enchantability. Vanilla multiplies the 65536 by a per-slot
     * base of 11, 16, 15 and 13, so a helmet gets 720,896 durability. The four reductions add up
     * to 24 points for a full set.
     */
    public static ItemArmor.ArmorMaterial carbonNanotubeArmorMaterial = EnumHelper.addArmorMaterial("carbonNaotubeArmorMaterial", 65536, new int[] {4,9,7,4}, 50);
    /**
     * The arguments are name, harvest level, max uses, efficiency, damage bonus and
     * enchantability. Graphite keeps harvest level 5 but gets 4096 uses instead of 65536, and
     * lower efficiency, damage and enchantability than carbon nanotube.
     */
    public static Item.ToolMaterial graphiteToolMaterial = EnumHelper.addToolMaterial("graphiteToolMaterial", 5, 4096, 50.0F, 25.0F, 30);
    /**
     * A 4096 multiplier gives a graphite helmet 4096 × 11 = 45,056 durability; the reductions 3,
     * 8, 6 and 3 add up to 20 points for a full set.
     */
    public static ItemArmor.ArmorMaterial graphiteArmorMaterial = EnumHelper.addArmorMaterial("graphiteArmorMaterial", 4096, new int[] {3,8,6,3}, 30);
	
	// normal items
	public static CarbonNanotube carbonNanotube = new CarbonNanotube();
	/**
	 * Static fields initialize top to bottom, so the material fields above must stay declared
	 * before these constructors, or the constructors would receive null materials.
	 */
	public static CarbonNanotubePickaxe carbonNanotubePickaxe = new CarbonNanotubePickaxe(carbonNanotubeToolMaterial);
	public static CarbonNanotubeAxe carbonNanotubeAxe = new CarbonNanotubeAxe(carbonNanotubeToolMaterial);
	public static CarbonNanotubeShovel carbonNanotubeShovel = new CarbonNanotubeShovel(carbonNanotubeToolMaterial);
	public static CarbonNanotubeHoe carbonNanotubeHoe = new CarbonNanotubeHoe(carbonNanotubeToolMaterial);
    public static CarbonNanotubeSword carbonNanotubeSword = new CarbonNanotubeSword(carbonNanotubeToolMaterial);
    /**
     * All four plain armor pieces share carbonNanotubeArmorMaterial, so its per-slot durability
     * and reduction values apply to each of them.
     */
    public static CarbonNanotubeHelmet carbonNanotubeHelmet = new CarbonNanotubeHelmet(carbonNanotubeArmorMaterial, 3);
    public static CarbonNanotubeChestplate carbonNanotubeChestplate = new CarbonNanotubeChestplate(carbonNanotubeArmorMaterial, 3);
    public static CarbonNanotubeLeggings carbonNanotubeLeggings = new CarbonNanotubeLeggings(carbonNanotubeArmorMaterial, 3);
    public static CarbonNanotubeBoots carbonNanotubeBoots = new CarbonNanotubeBoots(carbonNanotubeArmorMaterial, 3);
    /**
     * This GraphiteIngot is the item the extractor makes from compressed carbon, and ic2Init lists
     * it in the ore dictionary as ingotGraphite.
     */
    public static GraphiteIngot graphite = new GraphiteIngot();
	public static GraphiteAxe graphiteAxe = new GraphiteAxe(graphiteToolMaterial);
	public static GraphitePickaxe graphitePickaxe = new GraphitePickaxe(graphiteToolMaterial);
	public static GraphiteShovel graphiteShovel = new GraphiteShovel(graphiteToolMaterial);
	public static GraphiteSword graphiteSword = new GraphiteSword(graphiteToolMaterial);
	public static GraphiteHoe graphiteHoe = new GraphiteHoe(graphiteToolMaterial);
	public static GraphiteHelmet graphiteHelmet = new GraphiteHelmet(graphiteArmorMaterial, 3);
	public static GraphiteChestplate graphiteChestplate = new GraphiteChestplate(graphiteArmorMaterial, 3);
	public static GraphiteLeggings graphiteLeggings = new GraphiteLeggings(graphiteArmorMaterial, 3);
	public static GraphiteBoots graphiteBoots = new GraphiteBoots(graphiteArmorMaterial, 3);
    /**
     * The plain stick is the handle for graphite tools, while carbon nanotube tools take the
     * lubricated form made from it.
     */
    public static ObsidianStick obsidianStick = new ObsidianStick();
    public static LubricatedObsidianStick lubricatedObsidianStick = new LubricatedObsidianStick();
    /**
     * The staffs are built and registered whatever disableStaff says; only their recipes depend on
     * it.
     */
    public static HealingStaff healingStaff = new HealingStaff();
    public static HealthStaff healthStaff = new HealthStaff();
    public static HasteStaff hasteStaff = new HasteStaff();
    public static StrengthStaff strengthStaff = new StrengthStaff();
    public static WaterBreathingStaff waterBreathingStaff = new WaterBreathingStaff();
    /**
     * addTransmutation and addShiftTransmutation are static on Transmutation_Stone, so
     * transmutationInit fills shared tables rather than anything held by this instance.
     */
    public static Transmutation_Stone transmutationStone = new Transmutation_Stone();
	public static TransmutationShard transmutationShard = new TransmutationShard();
	/**
	 * Built at class load and put on the Forge event bus in preInit, so Forge calls its subscribed
	 * handlers from then on.
	 */
	public static EventHook eventHookTransmutation = new EventHook ();
	/**
	 * The four electric tools share ELECTRIC_TOOLS_ENERGY_USE and ELECTRIC_TOOLS_ENERGY_STORAGE
	 * and pass the same 4 and 500000. Only the sword differs, with 1024 instead of 500 as its last
	 * argument.
	 */
	public static ElectricCarbonNanotubePickaxe electricCarbonNanotubePickaxe = new ElectricCarbonNanotubePickaxe(ELECTRIC_TOOLS_ENERGY_USE, 4, ELECTRIC_TOOLS_ENERGY_STORAGE, 500000, 500);
	public static ElectricCarbonNanotubeAxe electricCarbonNanotubeAxe = new ElectricCarbonNanotubeAxe(ELECTRIC_TOOLS_ENERGY_USE, 4, ELECTRIC_TOOLS_ENERGY_STORAGE, 500000, 500);
	public static ElectricCarbonNanotubeShovel electricCarbonNanotubeShovel = new ElectricCarbonNanotubeShovel(ELECTRIC_TOOLS_ENERGY_USE, 4, ELECTRIC_TOOLS_ENERGY_STORAGE, 500000, 500);
	public static ElectricCarbonNanotubeSword electricCarbonNanotubeSword = new ElectricCarbonNanotubeSword(ELECTRIC_TOOLS_ENERGY_USE, 4, ELECTRIC_TOOLS_ENERGY_STORAGE, 500000, 1024);
	/**
	 * Unlike the tools, this constructor takes no energy-use constant; it takes 4, the shared tool
	 * storage, 500000 and 10000.
	 */
	public static ElectricTransmutationStone electricTransmutationStone = new ElectricTransmutationStone(4, ELECTRIC_TOOLS_ENERGY_STORAGE, 500000, 10000);
	/**
	 * The four electric armor pieces and both solar helmets pass the same energy-use, storage, 4
	 * and 500000 values, so changing either constant affects all six.
	 */
	public static ElectricCarbonNanotubeHelmet electricCarbonNanotubeHelmet = new ElectricCarbonNanotubeHelmet(carbonNanotubeArmorMaterial, ELECTRIC_ARMOR_ENERGY_USE, ELECTRIC_ARMOR_ENERGY_STORAGE, 4, 500000);
	public static ElectricCarbonNanotubeChestplate electricCarbonNanotubeChestplate = new ElectricCarbonNanotubeChestplate(carbonNanotubeArmorMaterial, ELECTRIC_ARMOR_ENERGY_USE, ELECTRIC_ARMOR_ENERGY_STORAGE, 4, 500000);
	public static ElectricCarbonNanotubeLeggings electricCarbonNanotubeLeggings = new ElectricCarbonNanotubeLeggings(carbonNanotubeArmorMaterial, ELECTRIC_ARMOR_ENERGY_USE, ELECTRIC_ARMOR_ENERGY_STORAGE, 4, 500000);
	public static ElectricCarbonNanotubeBoots electricCarbonNanotubeBoots = new ElectricCarbonNanotubeBoots(carbonNanotubeArmorMaterial, ELECTRIC_ARMOR_ENERGY_USE, ELECTRIC_ARMOR_ENERGY_STORAGE, 4, 500000);
	public static SolarElectricCarbonNanotubeHelmet solarElectricCarbonNanotubeHelmet = new SolarElectricCarbonNanotubeHelmet(carbonNanotubeArmorMaterial, ELECTRIC_ARMOR_ENERGY_USE, ELECTRIC_ARMOR_ENERGY_STORAGE, 4, 500000);
	public static SolarElectricCarbonNanotubeHelmetv2 solarElectricCarbonNanotubeHelmetv2 = new SolarElectricCarbonNanotubeHelmetv2(carbonNanotubeArmorMaterial, ELECTRIC_ARMOR_ENERGY_USE, ELECTRIC_ARMOR_ENERGY_STORAGE, 4, 500000);
	/**
	 * The crystal and the orb are crafted in ic2Init as two tiers: the crystal from IC2 lapotron
	 * crystals, and the orb from these crystals.
	 */
	public static LapatronEnergyCrystal lapatronEnergyCrystal = new LapatronEnergyCrystal();
	public static LapatronEnergyOrb lapatronEnergyOrb = new LapatronEnergyOrb();
	public static CarbonMesh carbonMesh = new CarbonMesh();
	public static CompressedCarbon compressedCarbon = new CompressedCarbon();
	/**
	 * Three compression tiers. ic2Init crafts one iridiumBlock from 9 IC2 iridium plates and
	 * compresses 9 of each tier into the next, so one doubleCompressedIridiumBlock costs 9 × 9 × 9
	 * = 729 plates.
	 */
	public static IridiumBlock iridiumBlock = new IridiumBlock();
	public static CompressedIridiumBlock compressedIridiumBlock = new CompressedIridiumBlock();
	public static DoubleCompressedIridiumBlock doubleCompressedIridiumBlock = new DoubleCompressedIridiumBlock();
	/**
	 * coil8 is crafted from 8 IC2 coils and coil64 from 8 coil8, so one coil64 holds 64 IC2 coils.
	 */
	public static Coil_8 coil8 = new Coil_8();
	public static Coil_64 coil64 = new Coil_64();
	// solar panels
	public static AdvancedSolarPanel advancedSolarPanel = new AdvancedSolarPanel();
	/**
	 * The tiers are chained in solarInit: each panel recipe takes the tier before it in the centre
	 * slot.
	 */
	public static AdvancedSolarPanelv2 advancedSolarPanelv2 = new AdvancedSolarPanelv2();
	public static AdvancedSolarPanelv3 advancedSolarPanelv3 = new AdvancedSolarPanelv3();
	public static AdvancedSolarPanelv4 advancedSolarPanelv4 = new AdvancedSolarPanelv4();
	// energy storage blocks
	public static CarbonEnergyStorage carbonEnergyStorage = new CarbonEnergyStorage();
	/**
	 * carbonEnergyStoragev2 is crafted from five carbonEnergyStorage blocks in energyStorageInit.
	 */
	public static CarbonEnergyStoragev2 carbonEnergyStoragev2 = new CarbonEnergyStoragev2();
	public static WirelessChargerBasic wirelessChargerBasic = new WirelessChargerBasic();
	// machines
	public static CarbonFurnace carbonFurnace = new CarbonFurnace();
	public static CarbonMacerator carbonMacerator = new CarbonMacerator();
	public static BasicUUCrystalizer basicUUCrystalizer = new BasicUUCrystalizer();
	/**
	 * Lense is only a crafting part here; the basicUUCrystalizer recipe in machineInit uses two of
	 * them.
	 */
	public static Lense lense = new Lense();
	/**
	 * matter and matterBlock convert both ways at 9 to 1 in ic2Init, and one matter also breaks
	 * into 9 particle.
	 */
	public static Matter matter = new Matter();
	public static MatterBlock matterBlock = new MatterBlock();
	public static BasicQuantumManipulator basicQuantumManipulator = new BasicQuantumManipulator();
	public static BasicAntimatterReactor basicAntimatterReactor = new BasicAntimatterReactor();
	public static Particle particle = new Particle();
	public static Antimatter antimatter = new Antimatter();
	// upgrades
	public static OverclockUpgrade overclockUpgrade = new OverclockUpgrade();
	public static OutputUpgrade outputUpgrade = new OutputUpgrade();
	
	/**
	 * This block is registered in registerBlocks and crafted in machineInit.
	 */
	public static FisherBasic fisher = new FisherBasic();
	
	public static BarMagnet barMagnet = new BarMagnet();
	/**
	 * Crafted in magnetInit from four barMagnet, which the extractor makes one at a time.
	 */
	public static Magnet magnet = new Magnet(5);
	
	/**
	 * The cells form a chain in solarInit: each higher cell is crafted around the cell one tier
	 * below it.
	 */
	public static PhotovoltaicCell photovoltaicCell = new PhotovoltaicCell();
	public static PhotovoltaicCellv2 photovoltaicCellv2 = new PhotovoltaicCellv2();
	public static PhotovoltaicCellv3 photovoltaicCellv3 = new PhotovoltaicCellv3();
	public static PhotovoltaicCellv4 photovoltaicCellv4 = new PhotovoltaicCellv4();
	 
	public static Freeze freeze = new Freeze();
	public static SpeedBoost speedBoost = new SpeedBoost();
	
	/**
	 * Crafted from nine of one item in miscellaneousRecipeInit and given a macerator recipe in
	 * ic2Init.
	 */
	public static CharcoalBlock charcoalBlock = new CharcoalBlock();

    /** Method to run before the load method */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
    	// initialize instance
    	instance = this;
    	// add configuration
    	Configuration config = new Configuration(event.getSuggestedConfigurationFile());
    	// An exception while loading or reading becomes a RuntimeException, which stops mod
    	// loading. The finally block still saves, which writes out any default values that get and
    	// getInt added for keys the file lacked.
    	try {
    		config.load();
    		// A missing key falls back to false, so staffs stay enabled unless the config turns
    		// them off.
    		disableStaff = config.get("Enabled Settings", "Disable Staffs", false).getBoolean(false);
    		// The comment string is stored with the key in the saved config file; values outside 0
    		// to Integer.MAX_VALUE are kept within that range.
    		GUIID = config.getInt("GUI ID", "ID", 150, 0, Integer.MAX_VALUE, "Only change this if it conflicts with other mods.");
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	} finally {
    		config.save();
    	}

    	// initialize the proxy
    	proxy.initialize(event);
    	// load values
    	ConfigValues.loadValues(event);
    	
    	// register events
    	MinecraftForge.EVENT_BUS.register(eventHookTransmutation);
    	
    	// register gui
    	NetworkRegistry.INSTANCE.registerGuiHandler(instance, guiHandler); 
    	
    	// register the message channel
    	networkChat = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
    	// Discriminators 0 and 1 must be unique on this channel and the same on client and server.
    	// The Side argument is the side that receives and handles the message, so
    	// ChatMessagePacket is handled on the client and KeyPressPacket on the server.
    	networkChat.registerMessage(ChatMessagePacket.Handler.class, ChatMessagePacket.class, 0, Side.CLIENT);
    	networkChat.registerMessage(KeyPressPacket.Handler.class, KeyPressPacket.class, 1, Side.SERVER);
    	
    	// register fuel handler
    	GameRegistry.registerFuelHandler(new CarbonModFuelHandler());
    }
    
    @Mod.EventHandler
    public void load(FMLInitializationEvent event){
    }

    /** Method to run after all mods have loaded */
    @Mod.EventHandler
    public void afterModsLoaded(FMLPostInitializationEvent event) {
    	// register items
			registerItems();
		// register blocks
			registerBlocks();
		// register tile entitites
			registerTileEntities();
		// transmutation init
			transmutationInit();
		// run carbon nanotubeInit
			carbonNanotubeRecipeInit();
		// run graphiteInit
			graphiteRecipeInit();	
		// run miscellaneousRecipeInit
			miscellaneousRecipeInit();		
		// run solar init
			solarInit();
		// run energy storage init
			energyStorageInit();
		// run ic2 init
			ic2Init();	
		// run machine init
			machineInit();	
		// run magnet init
			magnetInit();
		// Registration comes first, then the recipe methods, so each item and block exists in the
		// registry before a recipe names it. The if has no braces and governs only the single call
		// after the comment, so a call added below it without braces would run unconditionally.
		if (!disableStaff) 			
		// run staff init
			staffRecipeInit();

    }
    
    /** Registers the items */
    private void registerItems() {
    	// normal items
    	GameRegistry.registerItem(lapatronEnergyCrystal, lapatronEnergyCrystal.func_77658_a().substring(5));
    	// Each registry name is the string returned by func_77658_a with its first five characters
    	// dropped. A 20-character string gives a 15-character registry name, and a string shorter
    	// than five characters throws StringIndexOutOfBoundsException. Saved worlds refer to items
    	// by these names, so a rename drops the item from existing saves, and two items that yield
    	// the same name collide.
    	GameRegistry.registerItem(lapatronEnergyOrb, lapatronEnergyOrb.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubePickaxe, electricCarbonNanotubePickaxe.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubeAxe, electricCarbonNanotubeAxe.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubeShovel, electricCarbonNanotubeShovel.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubeSword, electricCarbonNanotubeSword.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonMesh, carbonMesh.func_77658_a().substring(5));  
    	GameRegistry.registerItem(compressedCarbon, compressedCarbon.func_77658_a().substring(5));   
    	GameRegistry.registerItem(electricTransmutationStone, electricTransmutationStone.func_77658_a().substring(5)); 
    	GameRegistry.registerItem(electricCarbonNanotubeHelmet, electricCarbonNanotubeHelmet.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubeChestplate, electricCarbonNanotubeChestplate.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubeLeggings, electricCarbonNanotubeLeggings.func_77658_a().substring(5));
    	GameRegistry.registerItem(electricCarbonNanotubeBoots, electricCarbonNanotubeBoots.func_77658_a().substring(5));
    	GameRegistry.registerItem(coil8, coil8.func_77658_a().substring(5));
    	GameRegistry.registerItem(coil64, coil64.func_77658_a().substring(5));
    	GameRegistry.registerItem(transmutationStone, transmutationStone.func_77658_a().substring(5));
    	GameRegistry.registerItem(transmutationShard, transmutationShard.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotube, carbonNanotube.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubePickaxe, carbonNanotubePickaxe.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeAxe, carbonNanotubeAxe.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeShovel, carbonNanotubeShovel.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeSword, carbonNanotubeSword.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeHoe, carbonNanotubeHoe.func_77658_a().substring(5));
    	GameRegistry.registerItem(obsidianStick, obsidianStick.func_77658_a().substring(5));
    	GameRegistry.registerItem(lubricatedObsidianStick, lubricatedObsidianStick.func_77658_a().substring(5));
    	// Java evaluates arguments left to right, so func_77655_b runs on each armor piece before
    	// func_77658_a is read. Its return value is what gets registered, and if it changes what
    	// func_77658_a returns, the registry name is cut from the new value.
    	GameRegistry.registerItem(carbonNanotubeHelmet.func_77655_b("itemCarbonNanotubeHelmet"), carbonNanotubeHelmet.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeChestplate.func_77655_b("itemCarbonNanotubeChestplate"), carbonNanotubeChestplate.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeLeggings.func_77655_b("itemCarbonNanotubeLeggings"), carbonNanotubeLeggings.func_77658_a().substring(5));
    	GameRegistry.registerItem(carbonNanotubeBoots.func_77655_b("itemCarbonNanotubeBoots"), carbonNanotubeBoots.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphite, graphite.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteAxe, graphiteAxe.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphitePickaxe, graphitePickaxe.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteShovel, graphiteShovel.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteSword, graphiteSword.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteHoe, graphiteHoe.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteHelmet, graphiteHelmet.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteChestplate, graphiteChestplate.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteLeggings, graphiteLeggings.func_77658_a().substring(5));
    	GameRegistry.registerItem(graphiteBoots, graphiteBoots.func_77658_a().substring(5));
    	GameRegistry.registerItem(healingStaff, healingStaff.func_77658_a().substring(5));
    	GameRegistry.registerItem(healthStaff, healthStaff.func_77658_a().substring(5));
    	GameRegistry.registerItem(hasteStaff, hasteStaff.func_77658_a().substring(5));
    	GameRegistry.registerItem(strengthStaff, strengthStaff.func_77658_a().substring(5));
    	GameRegistry.registerItem(waterBreathingStaff, waterBreathingStaff.func_77658_a().substring(5));
    	GameRegistry.registerItem(solarElectricCarbonNanotubeHelmet, solarElectricCarbonNanotubeHelmet.func_77658_a().substring(5));  	
    	GameRegistry.registerItem(solarElectricCarbonNanotubeHelmetv2, solarElectricCarbonNanotubeHelmetv2.func_77658_a().substring(5));  	
    	GameRegistry.registerItem(photovoltaicCell, photovoltaicCell.func_77658_a().substring(5));   
    	GameRegistry.registerItem(photovoltaicCellv2, photovoltaicCellv2.func_77658_a().substring(5)); 
    	GameRegistry.registerItem(photovoltaicCellv3, photovoltaicCellv3.func_77658_a().substring(5)); 
    	GameRegistry.registerItem(photovoltaicCellv4, photovoltaicCellv4.func_77658_a().substring(5)); 
    	GameRegistry.registerItem(magnet, magnet.func_77658_a().substring(5));    	
    	GameRegistry.registerItem(barMagnet, barMagnet.func_77658_a().substring(5));
    	// Upgrades
    	GameRegistry.registerItem(overclockUpgrade, overclockUpgrade.func_77658_a().substring(5));
    	GameRegistry.registerItem(outputUpgrade, outputUpgrade.func_77658_a().substring(5));
    	// Items from machines
    	GameRegistry.registerItem(matter, matter.func_77658_a().substring(5));
    	// matter and particle also have shapeless conversions in ic2Init; lense is used in the
    	// basicUUCrystalizer recipe.
    	GameRegistry.registerItem(lense, lense.func_77658_a().substring(5));
    	GameRegistry.registerItem(particle, particle.func_77658_a().substring(5));
    	GameRegistry.registerItem(antimatter, antimatter.func_77658_a().substring(5));
    }
    
    /** Registers the blocks */
    private void registerBlocks() {
    	// resource blocks
	    GameRegistry.registerBlock(iridiumBlock, iridiumBlock.func_149739_a().substring(5));
	    // Blocks follow the same naming rule as items, using func_149739_a with its first five
	    // characters dropped.
	    GameRegistry.registerBlock(compressedIridiumBlock, compressedIridiumBlock.func_149739_a().substring(5));
	    GameRegistry.registerBlock(charcoalBlock, charcoalBlock.func_149739_a().substring(5));
	    // solar panels
	    GameRegistry.registerBlock(advancedSolarPanel, advancedSolarPanel.func_149739_a().substring(5));
	    GameRegistry.registerBlock(advancedSolarPanelv2, advancedSolarPanelv2.func_149739_a().substring(5));
	    GameRegistry.registerBlock(advancedSolarPanelv3, advancedSolarPanelv3.func_149739_a().substring(5));
	    GameRegistry.registerBlock(advancedSolarPanelv4, advancedSolarPanelv4.func_149739_a().substring(5));
	    GameRegistry.registerBlock(fisher, fisher.func_149739_a().substring(5));
	    // energy storage blocks
	    GameRegistry.registerBlock(carbonEnergyStorage, carbonEnergyStorage.func_149739_a().substring(5));
	    GameRegistry.registerBlock(carbonEnergyStoragev2, carbonEnergyStoragev2.func_149739_a().substring(5));
	    GameRegistry.registerBlock(wirelessChargerBasic, wirelessChargerBasic.func_149739_a().substring(5));
	    // machines
	    GameRegistry.registerBlock(carbonFurnace, carbonFurnace.func_149739_a().substring(5));
	    GameRegistry.registerBlock(carbonMacerator, carbonMacerator.func_149739_a().substring(5));
	    GameRegistry.registerBlock(doubleCompressedIridiumBlock, doubleCompressedIridiumBlock.func_149739_a().substring(5));
	    GameRegistry.registerBlock(basicUUCrystalizer, basicUUCrystalizer.func_149739_a().substring(5));
	    GameRegistry.registerBlock(matterBlock, matterBlock.func_149739_a().substring(5));
	    GameRegistry.registerBlock(basicQuantumManipulator, basicQuantumManipulator.func_149739_a().substring(5));
	    GameRegistry.registerBlock(basicAntimatterReactor, basicAntimatterReactor.func_149739_a().substring(5));
    }
    
    /** Registers tile entities */
    private void registerTileEntities() {
	    // Register tile entities
	    GameRegistry.registerTileEntity(AdvancedSolarPanelTileEntity.class, AdvancedSolarPanelTileEntity.getName());
	    // Each class is registered under the id its static getName returns. Saved worlds store
	    // tile entities by this id, so ids must be unique and stable across releases. Classes such
	    // as EnergyStorageTileEntity are registered next to the Carbon-prefixed classes, each
	    // under its own id.
	    GameRegistry.registerTileEntity(AdvancedSolarPanelv1TileEntity.class, AdvancedSolarPanelv1TileEntity.getName());
	    GameRegistry.registerTileEntity(AdvancedSolarPanelv2TileEntity.class, AdvancedSolarPanelv2TileEntity.getName());
	    GameRegistry.registerTileEntity(AdvancedSolarPanelv3TileEntity.class, AdvancedSolarPanelv3TileEntity.getName());
	    GameRegistry.registerTileEntity(AdvancedSolarPanelv4TileEntity.class, AdvancedSolarPanelv4TileEntity.getName());
	    GameRegistry.registerTileEntity(FisherTileEntity.class, FisherTileEntity.getName());
	    GameRegistry.registerTileEntity(FisherBasicTileEntity.class, FisherBasicTileEntity.getName());
	    GameRegistry.registerTileEntity(EnergyStorageTileEntity.class, EnergyStorageTileEntity.getName());
	    GameRegistry.registerTileEntity(CarbonEnergyStorageTileEntity.class, CarbonEnergyStorageTileEntity.getName());
	    GameRegistry.registerTileEntity(EnergyStorageLongTileEntity.class, EnergyStorageLongTileEntity.getName());
	    GameRegistry.registerTileEntity(CarbonEnergyStoragev2TileEntity.class, CarbonEnergyStoragev2TileEntity.getName());
	    GameRegistry.registerTileEntity(WirelessChargerTileEntity.class, WirelessChargerTileEntity.getName());
	    GameRegistry.registerTileEntity(WirelessChargerBasicTileEntity.class, WirelessChargerBasicTileEntity.getName());
	    GameRegistry.registerTileEntity(FurnaceTileEntity.class, FurnaceTileEntity.getName());
	    GameRegistry.registerTileEntity(CarbonFurnaceTileEntity.class, CarbonFurnaceTileEntity.getName());
	    GameRegistry.registerTileEntity(MaceratorTileEntity.class, MaceratorTileEntity.getName());
	    GameRegistry.registerTileEntity(CarbonMaceratorTileEntity.class, CarbonMaceratorTileEntity.getName());
	    GameRegistry.registerTileEntity(UUCrystalizerTileEntity.class, UUCrystalizerTileEntity.getName());
	    GameRegistry.registerTileEntity(BasicUUCrystalizerTileEntity.class, BasicUUCrystalizerTileEntity.getName());
	    GameRegistry.registerTileEntity(QuantumManipulatorTileEntity.class, QuantumManipulatorTileEntity.getName());
	    GameRegistry.registerTileEntity(BasicQuantumManipulatorTileEntity.class, BasicQuantumManipulatorTileEntity.getName());
	    GameRegistry.registerTileEntity(AntimatterReactorTileEntity.class, AntimatterReactorTileEntity.getName());
	    GameRegistry.registerTileEntity(BasicAntimatterReactorTileEntity.class, BasicAntimatterReactorTileEntity.getName());
    }
    /**
     * First adds IC2 compressor, macerator and extractor recipes through anonymous IRecipeInput
     * objects, then shaped crafting recipes for the IC2-based items, then two ore dictionary
     * names. It runs in post-init after IC2 has loaded, so IC2Items.getItem and the lookup of an
     * existing macerator recipe have IC2's data to work with.
     */
    private void ic2Init() {
        
    	// compressor
    	Recipes.compressor.addRecipe(new IRecipeInput() {
    		
			@Override
			public boolean matches(ItemStack subject) {
				// A subject qualifies when func_77969_a, called on a fresh single stack of
				// compressedCarbon, returns true for it; a new stack is built on each test.
				return new ItemStack(compressedCarbon).func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				// getAmount sets how many matching items one operation consumes, so 16 compressed
				// carbon compress into 1 carbon mesh.
				return 16;
			}

			@Override
			public List<ItemStack> getInputs() {
                // getInputs builds a new one-element list on each call, holding the stack this
                // input stands for.
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(new ItemStack(compressedCarbon));
				return input;
			}
    		
    	}, null, new ItemStack(carbonMesh,1));
    	// compressed iridium block
    	Recipes.compressor.addRecipe(new IRecipeInput() {

			@Override
			public boolean matches(ItemStack subject) {
				return new ItemStack(iridiumBlock).func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				// 9 iridium blocks compress into 1 compressed iridium block.
				return 9;
			}

			@Override
			public List<ItemStack> getInputs() {
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(new ItemStack(iridiumBlock));
                return input;
			}
    		
    	}, null, new ItemStack(compressedIridiumBlock, 1));
    	// double compressed iridium block
    	Recipes.compressor.addRecipe(new IRecipeInput() {

			@Override
			public boolean matches(ItemStack subject) {
				return new ItemStack(compressedIridiumBlock).func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				// 9 compressed blocks make 1 double-compressed block; with the 9-plate crafting
				// recipe further down, that totals 729 IC2 iridium plates.
				return 9;
			}

			@Override
			public List<ItemStack> getInputs() {
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(new ItemStack(compressedIridiumBlock));
                return input;
			}
    		
    	}, null, new ItemStack(doubleCompressedIridiumBlock, 1));  
    	// plant ball
    	Recipes.compressor.addRecipe(new IRecipeInput() {

			@Override
			public boolean matches(ItemStack subject) {
				// IC2Items.getItem is called again on each match test instead of once when the
				// recipe is added.
				return IC2Items.getItem("plantBall").func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				// 8 plant balls compress into one Items.field_151044_h stack with the default
				// damage 0. The charcoalBlock recipe uses damage 1 of the same item instead.
				return 8;
			}

			@Override
			public List<ItemStack> getInputs() {
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(IC2Items.getItem("plantBall"));
                return input;
			}
    		
    	}, null, new ItemStack(Items.field_151044_h, 1));  

    	// The gregtech lookup sits inside an anonymous class that is loaded only when this branch
    	// creates it, so without the gregtech mod the GT_Generic_Item class is never touched.
    	if (Loader.isModLoaded("gregtech"))
        	Recipes.compressor.addRecipe(new IRecipeInput() {

    			@Override
    			public boolean matches(ItemStack subject) {
    				// Looks up the gregtech item by registry key on each test and compares against
    				// its stack with damage value 2865.
    				return new ItemStack((Item) GT_Generic_Item.field_150901_e.func_82594_a("gregtech:gt.metaitem.01"), 1, 2865).func_77969_a(subject);
    			}

    			@Override
    			public int getAmount() {
    				// 32 of that gregtech item compress into one compressedCarbon, alongside the
    				// coal-chunk crafting and extractor routes below.
    				return 32;
    			}

    			@Override
    			public List<ItemStack> getInputs() {
                    List<ItemStack> input = new ArrayList<ItemStack>();
                    input.add(new ItemStack((Item) GT_Generic_Item.field_150901_e.func_82594_a("gregtech:gt.metaitem.01"), 1, 2865));
                    return input;
    			}
        		
        	}, null, new ItemStack(compressedCarbon, 1));

    	// macerator
    	// charcoal block
    	Recipes.macerator.addRecipe(new IRecipeInput() {
    		
    		// The output for this input is computed once, when the recipe is added: it is the
    		// first item the macerator already gives for Blocks.field_150402_ci. Passing false to
    		// getOutputFor leaves the probe stack untouched. A macerator recipe for that block
    		// must already exist when this runs.
    		public boolean matches(ItemStack subject) {
    			return new ItemStack(charcoalBlock).func_77969_a(subject);
    		}

    		@Override
    		public int getAmount() {
    			// One charcoalBlock per operation yields that single borrowed output stack.
    			return 1;
    		}

    		@Override
    		public List<ItemStack> getInputs() {
    			List<ItemStack> input = new ArrayList<ItemStack>();
    			input.add(new ItemStack(charcoalBlock));
    			return input;
    		}
    	},null,Recipes.macerator.getOutputFor(new ItemStack(Blocks.field_150402_ci), false).items.get(0));
    	// extractor
    	// graphite
    	Recipes.extractor.addRecipe(new IRecipeInput() {
    		
			@Override
			public boolean matches(ItemStack subject) {
				// Extraction of compressed carbon yields graphite.
				return new ItemStack(compressedCarbon).func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				// 2 compressed carbon are consumed per graphite, so graphite costs 18 IC2 coal
				// chunks through the 9-chunk crafting recipe.
				return 2;
			}

			@Override
			public List<ItemStack> getInputs() {
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(new ItemStack(compressedCarbon));
				return input;
			}
    		
    	}, null, new ItemStack(graphite));
    	// compressed carbon from a diamond block
    	Recipes.extractor.addRecipe(new IRecipeInput() {
    		
			@Override
			public boolean matches(ItemStack subject) {
				// One Blocks.field_150484_ah yields one compressedCarbon, a third route next to 9
				// coal chunks and 32 gregtech items.
				return new ItemStack(Blocks.field_150484_ah).func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				// A single block is consumed per operation.
				return 1;
			}

			@Override
			public List<ItemStack> getInputs() {
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(new ItemStack(Blocks.field_150484_ah));
				return input;
			}
		}, null, new ItemStack(compressedCarbon));
    	
    	// compressed carbon
        GameRegistry.addRecipe(new ItemStack(compressedCarbon, 1), new Object[] {
            "AAA",
            "AAA",
            "AAA",
            'A', IC2Items.getItem("coalChunk")
        });
    	
        // 8 carbon mesh around 1 iridium block make 6 nanotubes. Traced back, 8 mesh × 16
        // compressed carbon = 128 compressed carbon, or 1,152 coal chunks at 9 each, per craft.
        GameRegistry.addRecipe(new ItemStack(carbonNanotube, 6), new Object[] {
            "BBB",
            "BAB",
            "BBB",
            'A', iridiumBlock,
            'B', carbonMesh
        });
        
    	// 9 IC2 iridium plates make one iridiumBlock, the base of the three compression tiers.
    	GameRegistry.addRecipe(new ItemStack(iridiumBlock), new Object[] {
            "AAA",
            "AAA",
            "AAA",
            'A', IC2Items.getItem("iridiumPlate")
        });
    	// 8 IC2 lapotron crystals ring one iridium block. Ingredients that are electric items pass
    	// through StackUtils.copyWithWildCard here and below, and each energy-item output passes
    	// through StackUtils.showDurablity before it is registered.
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(lapatronEnergyCrystal), lapatronEnergyCrystal), new Object[] {
            "BBB",
            "BAB",
            "BBB",
            'A', iridiumBlock,
            'B', StackUtils.copyWithWildCard(IC2Items.getItem("lapotronCrystal"))
        });
    	// 8 lapatron crystals around a compressed iridium block, so one orb needs 64 IC2 lapotron
    	// crystals and 8 + 9 = 17 iridium blocks, which is 153 plates.
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(lapatronEnergyOrb),lapatronEnergyOrb), new Object[] {
            "BBB",
            "BAB",
            "BBB",
            'A', compressedIridiumBlock,
            'B', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyCrystal, 1))
        });
    	// Electric tools share one layout: 6 nanotubes down the sides, the plain carbon nanotube
    	// tool on top, an IC2 tool in the middle and a lapatron crystal at the bottom.
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubePickaxe), electricCarbonNanotubePickaxe), new Object[] {
            "ABA",
            "ACA",
            "ADA",
            'A', carbonNanotube,
            'B', carbonNanotubePickaxe,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("iridiumDrill")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyCrystal))
        });
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeSword), electricCarbonNanotubeSword), new Object[] {
            "ABA",
            "ACA",
            "ADA",
            'A', carbonNanotube,
            'B', carbonNanotubeSword,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("nanoSaber")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyCrystal))
        });
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeAxe), electricCarbonNanotubeAxe), new Object[] {
            "ABA",
            "ACA",
            "ADA",
            'A', carbonNanotube,
            'B', carbonNanotubeAxe,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("chainsaw")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyCrystal))
        });
    	// The shovel takes the same IC2 iridiumDrill as the pickaxe; each craft consumes its own
    	// drill.
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeShovel), electricCarbonNanotubeShovel), new Object[] {
            "ABA",
            "ACA",
            "ADA",
            'A', carbonNanotube,
            'B', carbonNanotubeShovel,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("iridiumDrill")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyCrystal))
        });  
    	// 7 Items.field_151045_i frame the existing transmutationStone, with a lapatron crystal in
    	// the bottom centre.
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricTransmutationStone), electricTransmutationStone), new Object[] {
            "AAA",
            "ABA",
            "ACA",
            'A', Items.field_151045_i,
            'B', StackUtils.copyWithWildCard(new ItemStack(transmutationStone)),
            'C', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyCrystal))
        });
    	// 8 IC2 coils in a ring with an empty centre.
    	GameRegistry.addRecipe(new ItemStack(coil8), new Object[] {
            "AAA",
            "A A",
            "AAA",
            'A', IC2Items.getItem("coil")
        });
    	// 8 coil8 in the same ring, which is 64 IC2 coils per coil64.
    	GameRegistry.addRecipe(new ItemStack(coil64), new Object[] {
            "AAA",
            "A A",
            "AAA",
            'A', coil8
        });
    	// Electric armor shares one layout: 2 nanotubes, the plain piece, the IC2 quantum piece, 2
    	// coil64, 2 compressed iridium blocks and a lapatron orb. Each piece therefore costs 128
    	// IC2 coils and 64 lapotron crystals.
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeHelmet), electricCarbonNanotubeHelmet), new Object[] {
            "ABA",
            "ECE",
            "FDF",
            'A', carbonNanotube,
            'B', carbonNanotubeHelmet,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("quantumHelmet")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyOrb)),
            'E', coil64,
            'F', compressedIridiumBlock
        });
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeChestplate), electricCarbonNanotubeChestplate), new Object[] {
            "ABA",
            "ECE",
            "FDF",
            'A', carbonNanotube,
            'B', carbonNanotubeChestplate,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("quantumBodyarmor")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyOrb)),
            'E', coil64,
            'F', compressedIridiumBlock
        });
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeLeggings), electricCarbonNanotubeLeggings), new Object[] {
            "ABA",
            "ECE",
            "FDF",
            'A', carbonNanotube,
            'B', carbonNanotubeLeggings,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("quantumLeggings")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyOrb)),
            'E', coil64,
            'F', compressedIridiumBlock
        });
    	GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(electricCarbonNanotubeBoots), electricCarbonNanotubeBoots), new Object[] {
            "ABA",
            "ECE",
            "FDF",
            'A', carbonNanotube,
            'B', carbonNanotubeBoots,
            'C', StackUtils.copyWithWildCard(IC2Items.getItem("quantumBoots")),
            'D', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyOrb)),
            'E', coil64,
            'F', compressedIridiumBlock
        });
    	// A full 3×3 of matter makes one matterBlock, and the next line reverses this at the same
    	// 9-to-1 ratio.
    	GameRegistry.addRecipe(new ItemStack(matterBlock), new Object[] {
            "AAA",
            "AAA",
            "AAA",
            'A', matter
        });
    	GameRegistry.addShapelessRecipe(new ItemStack(matter,9), matterBlock);
    	// One matter becomes 9 particle, so a matterBlock traced through both shapeless steps
    	// yields 81 particle.
    	GameRegistry.addShapelessRecipe(new ItemStack(particle,9), matter);
        
    	// Listing these two items in the ore dictionary lets recipes that go by the names
    	// materialCarbonNanotube and ingotGraphite accept them.
    	OreDictionary.registerOre("materialCarbonNanotube", carbonNanotube);
    	OreDictionary.registerOre("ingotGraphite", graphite);
    	
    }
    
    /**
     * Adds the stone's two crafting recipes, then fills the static forward and shift transmutation
     * tables on Transmutation_Stone.
     */
    private void transmutationInit() {
        ItemStack transmutationStoneItemStack = new ItemStack(transmutationStone, 1);
        // The output stack is given damage 0 and its durability bar before it is handed to
        // addRecipe.
        transmutationStone.setDamage(transmutationStoneItemStack, 0);
        transmutationStone.showDurabilityBar(transmutationStoneItemStack);
        GameRegistry.addRecipe(transmutationStoneItemStack, new Object[] {
                "AAA",
                "ABA",
                "AAA",
                'A', transmutationShard,
                'B', Items.field_151045_i
            });
        // This reuses the very same ItemStack object as the recipe above, so a later change to
        // that object shows up in both outputs. Shards around an existing stone craft a fresh
        // damage-0 stone.
        GameRegistry.addRecipe(transmutationStoneItemStack, new Object[] {
                "AAA",
                "ABA",
                "AAA",
                'A', transmutationShard,
        		'B', StackUtils.copyWithWildCard(new ItemStack(transmutationStone))
            });
        
    	//Transmutation
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150346_d, Blocks.field_150349_c)); // Dirt to Grass
		// Forward entries form one chain of six steps from Dirt to Stone Bricks, plus a separate
		// Clay-to-Bricks step.
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150349_c, Blocks.field_150354_m)); // Grass to Sand
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150354_m, Blocks.field_150351_n)); // Sand to Gravel
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150351_n, Blocks.field_150347_e)); // Gravel to Cobblestone
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150347_e, Blocks.field_150348_b)); // Cobblestone to Stone
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150348_b,Blocks.field_150417_aV)); // Stone to Stone Bricks
		Transmutation_Stone.addTransmutation(new TransmutationRecipe (Blocks.field_150435_aG, Blocks.field_150336_V)); // Clay to Bricks
		
		//Reverse
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150346_d, Blocks.field_150347_e)); // Dirt to Cobblestone
		// Each shift entry reverses one forward step, except Dirt-to-Cobblestone, which closes a
		// loop. Tracing shift from Cobblestone gives Gravel, Sand, Grass, Dirt and then
		// Cobblestone again, a cycle of five. Clay-to-Bricks has no reverse.
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150349_c, Blocks.field_150346_d)); // Grass to Dirt
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150417_aV ,Blocks.field_150348_b)); // Stone Bricks to Stone
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150348_b, Blocks.field_150347_e));  // Stone to Cobblestone
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150347_e, Blocks.field_150351_n)); // Cobblestone to Gravel
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150351_n, Blocks.field_150354_m)); // Gravel to Sand
		Transmutation_Stone.addShiftTransmutation(new TransmutationRecipe (Blocks.field_150354_m, Blocks.field_150349_c)); // Sand to Grass
		
    }
    
	
	/**
	 * Covers the obsidian sticks and the plain carbon nanotube tools and armor. Tools with a
	 * mirrored shape get a second recipe, so either hand orientation crafts them.
	 */
	private void carbonNanotubeRecipeInit() {
        
		// obsidian stick
		GameRegistry.addRecipe(new ItemStack(obsidianStick,3), new Object[] {
            "AAA",
            "AAA",
            "AAA",
            'A', Blocks.field_150343_Z
        });
		// A full grid of 9 obsidian gives 3 sticks, and 3 on a diagonal give 1, the same 3-to-1
		// ratio.
		GameRegistry.addRecipe(new ItemStack(obsidianStick,1), new Object[] {
            "A  ",
            " A ",
            "  A",
            'A', Blocks.field_150343_Z
        });
		GameRegistry.addRecipe(new ItemStack(obsidianStick,1), new Object[] {
            "  A",
            " A ",
            "A  ",
            'A', Blocks.field_150343_Z
        });
		// lubricated obsidian stick
		GameRegistry.addRecipe(new ItemStack(lubricatedObsidianStick,1), new Object[] {
            "A  ",
            " B ",
            "  A",
            'A', Items.field_151131_as,
            'B', obsidianStick
        });
		// The mirrored diagonal, so either diagonal works.
		GameRegistry.addRecipe(new ItemStack(lubricatedObsidianStick,1), new Object[] {
            "  A",
            " B ",
            "A  ",
            'A', Items.field_151131_as,
            'B', obsidianStick
        });
		// Two rows of three around three sticks give 3 lubricated sticks, the same 2 items per
		// stick as the diagonal recipes.
		GameRegistry.addRecipe(new ItemStack(lubricatedObsidianStick,3), new Object[] {
            "AAA",
            "BBB",
            "AAA",
            'A', Items.field_151131_as,
            'B', obsidianStick
        });
		// carbon nanotube pickaxe
		ItemStack carbonNanotubePickaxeItemStack = new ItemStack(carbonNanotubePickaxe, 1);
		// The durability bar is set on the output stack before addRecipe receives it.
		carbonNanotubePickaxe.showDurabilityBar(carbonNanotubePickaxeItemStack);
		GameRegistry.addRecipe(carbonNanotubePickaxeItemStack, new Object[] {
            "AAA",
            " B ",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// carbon nanotube axe
		ItemStack carbonNanotubeAxeItemStack = new ItemStack(carbonNanotubeAxe, 1);
		carbonNanotubeAxe.showDurabilityBar(carbonNanotubeAxeItemStack);
		GameRegistry.addRecipe(carbonNanotubeAxeItemStack, new Object[] {
            "AA ",
            "AB ",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// A mirror of the axe shape above with the same output stack.
		GameRegistry.addRecipe(carbonNanotubeAxeItemStack, new Object[] {
            " AA",
            " BA",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// carbon nanotube shovel
		ItemStack carbonNanotubeShovelItemStack = new ItemStack(carbonNanotubeShovel, 1);
		carbonNanotubeShovel.showDurabilityBar(carbonNanotubeShovelItemStack);
		GameRegistry.addRecipe(carbonNanotubeShovelItemStack, new Object[] {
            " A ",
            " B ",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// carbon nanotube hoe
		ItemStack carbonNanotubeHoeItemStack = new ItemStack(carbonNanotubeHoe, 1);
		carbonNanotubeHoe.showDurabilityBar(carbonNanotubeHoeItemStack);
		GameRegistry.addRecipe(carbonNanotubeHoeItemStack, new Object[] {
            "AA ",
            " B ",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// A mirror of the hoe shape above.
		GameRegistry.addRecipe(carbonNanotubeHoeItemStack, new Object[] {
            " AA",
            " B ",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// carbon nanotube sword
		ItemStack carbonNanotubeSwordItemStack = new ItemStack(carbonNanotubeSword, 1);
		carbonNanotubeSword.showDurabilityBar(carbonNanotubeSwordItemStack);
		// 2 nanotubes above one lubricated stick. The armor recipes below use 5, 8, 7 and 4
		// nanotubes for helmet, chestplate, leggings and boots.
		GameRegistry.addRecipe(carbonNanotubeSwordItemStack, new Object[] {
            " A ",
            " A ",
            " B ",
            'A', carbonNanotube,
            'B', lubricatedObsidianStick
        });
		// carbon nanotube helmet
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(carbonNanotubeHelmet),carbonNanotubeHelmet), new Object[] {
            "AAA",
            "A A",
            "   ",
            'A', carbonNanotube
        });
		// carbon nanotube chestplate
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(carbonNanotubeChestplate),carbonNanotubeChestplate), new Object[] {
            "A A",
            "AAA",
            "AAA",
            'A', carbonNanotube
        });
		// carbon nanotube leggings
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(carbonNanotubeLeggings),carbonNanotubeLeggings), new Object[] {
            "AAA",
            "A A",
            "A A",
            'A', carbonNanotube
        });
		// carbon nanotube boots
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(carbonNanotubeBoots),carbonNanotubeBoots), new Object[] {
            "   ",
            "A A",
            "A A",
            'A', carbonNanotube
        });
		
	}
	
	/**
	 * Uses the same shapes as the carbon nanotube set but with graphite and the plain
	 * obsidianStick; only one orientation is registered for the axe and the hoe.
	 */
	private void graphiteRecipeInit() {
		// axe
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteAxe),graphiteAxe), new Object[] {
            "AA ",
            "AB ",
            " B ",
            'A', graphite,
            'B', obsidianStick
        });
		// pickaxe
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphitePickaxe),graphitePickaxe), new Object[] {
            "AAA",
            " B ",
            " B ",
            'A', graphite,
            'B', obsidianStick
        });
		// shovel
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteShovel),graphiteShovel), new Object[] {
            " A ",
            " B ",
            " B ",
            'A', graphite,
            'B', obsidianStick
        });
		// sword
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteSword),graphiteSword), new Object[] {
            " A ",
            " A ",
            " B ",
            'A', graphite,
            'B', obsidianStick
        });
		// hoe
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteHoe),graphiteHoe), new Object[] {
            "AA ",
            " B ",
            " B ",
            'A', graphite,
            'B', obsidianStick
        });
		// helmet
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteHelmet),graphiteHelmet), new Object[] {
            "AAA",
            "A A",
            "   ",
            'A', graphite
        });
		// chestplate
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteChestplate),graphiteChestplate), new Object[] {
            "A A",
            "AAA",
            "AAA",
            'A', graphite
        });	
		// leggings
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteLeggings),graphiteLeggings), new Object[] {
            "AAA",
            "A A",
            "A A",
            'A', graphite
        });
		// boots
		GameRegistry.addRecipe(StackUtils.showDurablity(new ItemStack(graphiteBoots),graphiteBoots), new Object[] {
            "   ",
            "A A",
            "A A",
            'A', graphite
        });
	}
	
	/**
	 * Holds recipes for vanilla items plus the charcoalBlock.
	 */
	private void miscellaneousRecipeInit() {
		// A single Items.field_151069_bo crafts one Blocks.field_150359_w with no shape.
		GameRegistry.addShapelessRecipe(new ItemStack(Blocks.field_150359_w,1), new Object[] {
            Items.field_151069_bo
        });
		// Each smelt gives one output and 1F experience.
		GameRegistry.addSmelting(new ItemStack(Items.field_151078_bh,1), new ItemStack(Items.field_151116_aA,1), 1F);
		GameRegistry.addSmelting(new ItemStack(Blocks.field_150351_n,1), new ItemStack(Items.field_151145_ak,1), 1F);
		// The centre item is damage value 1 of Items.field_151044_h, so a stack of that item with
		// another damage value does not match.
		GameRegistry.addRecipe(new ItemStack(charcoalBlock), new Object[] {
            "AAA",
            "AAA",
            "AAA",
            'A', new ItemStack(Items.field_151044_h, 1, 1)
        });
	}
	
	/**
	 * The five staffs share one frame and differ only in the D potion stack, whose damage value
	 * comes from the matching PotionID entry. Each recipe takes three potions, and two entries
	 * with equal ids would make two recipes identical in their inputs.
	 */
	private void staffRecipeInit() {
			
		// healing staff
		GameRegistry.addRecipe(new ItemStack(healingStaff,1), new Object[] {
            "ADA",
            "BDB",
            "CDC",
            'A', Blocks.field_150451_bX,
            'B', Blocks.field_150484_ah,
            'C', Items.field_151156_bN,
            'D', new ItemStack (Items.field_151068_bn,1,PotionID.REGENERATION_POTION.potionID())
        });
		// health staff
		GameRegistry.addRecipe(new ItemStack(healthStaff,1), new Object[] {
            "ADA",
            "BDB",
            "CDC",
            'A', Blocks.field_150451_bX,
            'B', Blocks.field_150484_ah,
            'C', Items.field_151156_bN,
            'D', new ItemStack (Items.field_151068_bn,1,PotionID.HEALTH_POTION.potionID())
        });
		// haste staff
		GameRegistry.addRecipe(new ItemStack(hasteStaff,1), new Object[] {
            "ADA",
            "BDB",
            "CDC",
            'A', Blocks.field_150451_bX,
            'B', Blocks.field_150484_ah,
            'C', Items.field_151156_bN,
            'D', new ItemStack (Items.field_151068_bn,1,PotionID.SPEED_POTION.potionID())
        });
		// strength staff
		GameRegistry.addRecipe(new ItemStack(strengthStaff,1), new Object[] {
            "ADA",
            "BDB",
            "CDC",
            'A', Blocks.field_150451_bX,
            'B', Blocks.field_150484_ah,
            'C', Items.field_151156_bN,
            'D', new ItemStack (Items.field_151068_bn,1,PotionID.STRENGTH_POTION.potionID())
        });
		// water breathing staff
		GameRegistry.addRecipe(new ItemStack(waterBreathingStaff,1), new Object[] {
            "ADA",
            "BDB",
            "CDC",
            'A', Blocks.field_150451_bX,
            'B', Blocks.field_150484_ah,
            'C', Items.field_151156_bN,
            'D', new ItemStack (Items.field_151068_bn,1,PotionID.WATER_BREATHING_POTION.potionID())
        });
	}
	
	/**
	 * Source-only annotation: it affects tooling warnings and has no effect at run time.
	 */
	@SuppressWarnings("Duplicates")
    private void solarInit() {
        // The first tier builds on IC2's solarPanel. Each later tier takes the previous panel in
        // the centre and the matching photovoltaic cell tier in the bottom corners, so a v4 panel
        // needs v3, v2 and v1 panels in turn.
        GameRegistry.addRecipe(new ItemStack(advancedSolarPanel,1), new Object[] {
            "ABA",
            "DCD",
            "EFE",
        	'A', Blocks.field_150340_R,
            'B', Blocks.field_150368_y,
            'C', IC2Items.getItem("solarPanel"),
            'D', photovoltaicCell,
            'E', iridiumBlock,
            'F', graphite
        	});
        
        // Besides the v1 panel, this tier needs 2 photovoltaicCellv2, which alone account for 16
        // iridium blocks, or 144 plates.
        GameRegistry.addRecipe(new ItemStack(advancedSolarPanelv2,1), new Object[] {
            "ABA",
            "DCD",
            "EFE",
        	'A', Blocks.field_150340_R,
            'B', Blocks.field_150484_ah,
            'C', advancedSolarPanel,
            'D', graphite,
            'E', photovoltaicCellv2,
            'F', compressedIridiumBlock
        	});
        
        // From v3 on, the side slots take carbon nanotubes instead of graphite.
        GameRegistry.addRecipe(new ItemStack(advancedSolarPanelv3,1), new Object[] {
                "ABA",
                "DCD",
                "EFE",
            	'A', Blocks.field_150368_y,
                'B', Blocks.field_150484_ah,
                'C', advancedSolarPanelv2,
                'D', carbonNanotube,
                'E', photovoltaicCellv3,
                'F', compressedIridiumBlock
            	});
        
        GameRegistry.addRecipe(new ItemStack(advancedSolarPanelv4,1), new Object[] {
                "ABA",
                "DCD",
                "EFE",
            	'A', Blocks.field_150368_y,
                'B', Blocks.field_150484_ah,
                'C', advancedSolarPanelv3,
                'D', carbonNanotube,
                'E', photovoltaicCellv4,
                'F', compressedIridiumBlock
            	}); 	
        // 8 Blocks.field_150359_w around one Blocks.field_150451_bX.
        GameRegistry.addRecipe(new ItemStack(photovoltaicCell), new Object[] {
                "AAA",
                "ABA",
                "AAA",
            	'A', Blocks.field_150359_w,
                'B', Blocks.field_150451_bX	
            	});   
            
            // Each higher cell is 8 of a material ringed around the cell one tier below:
            // iridiumBlock here, matter for v3.
            GameRegistry.addRecipe(new ItemStack(photovoltaicCellv2), new Object[] {
                    "AAA",
                    "ABA",
                    "AAA",
                	'A', iridiumBlock,
                    'B', photovoltaicCell	
                	});
            
            GameRegistry.addRecipe(new ItemStack(photovoltaicCellv3), new Object[] {
                    "AAA",
                    "ABA",
                    "AAA",
                	'A', matter,
                    'B', photovoltaicCellv2	
                	});   	
            // v4 swaps the full ring for 2 matterBlock beside the v3 cell and 6
            // Blocks.field_150368_y in the top and bottom rows.
            GameRegistry.addRecipe(new ItemStack(photovoltaicCellv4), new Object[] {
                    "CCC",
                    "ABA",
                    "CCC",
                	'A', matterBlock,
                    'B', photovoltaicCellv3,
                    'C', Blocks.field_150368_y
                	});      	
            
            // The electric helmet in the centre is ringed by 6 advanced circuits, with a panel on
            // top and graphite below.
            GameRegistry.addRecipe(new ItemStack(solarElectricCarbonNanotubeHelmet), new Object[] {
                    "CBC",
                    "CAC",
                    "CDC",
                    'A', StackUtils.copyWithWildCard(new ItemStack(electricCarbonNanotubeHelmet)),
                    'B', advancedSolarPanel,
                    'C', IC2Items.getItem("advancedCircuit"),
                    'D', graphite
                	});
            // There are two routes to the v2 helmet: this one from a plain electric helmet, and
            // the next one upgrading a v1 solar helmet. Both take an advancedSolarPanelv2.
            GameRegistry.addRecipe(new ItemStack(solarElectricCarbonNanotubeHelmetv2), new Object[] {
                    "CBC",
                    "CAC",
                    "CDC",
                    'A', StackUtils.copyWithWildCard(new ItemStack(electricCarbonNanotubeHelmet)),
                    'B', advancedSolarPanelv2,
                    'C', IC2Items.getItem("advancedCircuit"),
                    'D', graphite
                	});
            GameRegistry.addRecipe(new ItemStack(solarElectricCarbonNanotubeHelmetv2), new Object[] {
                    "CBC",
                    "CAC",
                    "CDC",
                    'A', StackUtils.copyWithWildCard(new ItemStack(solarElectricCarbonNanotubeHelmet)),
                    'B', advancedSolarPanelv2,
                    'C', IC2Items.getItem("advancedCircuit"),
                    'D', graphite
                	});
 
        }
    
    /**
     * Holds the machine, charger and upgrade recipes. Several recipes chain: the quantum
     * manipulator needs a UU crystalizer, and the antimatter reactor needs two quantum
     * manipulators.
     */
    private void machineInit() {
    	// Takes 4 Items.field_151112_aM and one Items.field_151131_as around an IC2 advanced
    	// machine, with circuits and a lapotron crystal below.
    	GameRegistry.addRecipe(new ItemStack(fisher), new Object[] {
                "AEA",
                "ABA",
                "DCD",
            	'A', Items.field_151112_aM,
                'B', IC2Items.getItem("advancedMachine"),
                'C', StackUtils.copyWithWildCard(IC2Items.getItem("lapotronCrystal")),
                'D', IC2Items.getItem("advancedCircuit"),
                'E', Items.field_151131_as
            	});
    	// Pairs of IC2 advanced machines and circuits frame 2 coil8 and a lapotron crystal.
    	GameRegistry.addRecipe(new ItemStack(wirelessChargerBasic), new Object[] {
                "ABA",
                "CDC",
                "ABA",
                'A', IC2Items.getItem("advancedMachine"),
                'B', IC2Items.getItem("advancedCircuit"),
                'C', coil8,
                'D', StackUtils.copyWithWildCard(IC2Items.getItem("lapotronCrystal"))
        });
    	// The furnace and macerator recipes below share this layout and differ only in the IC2
    	// machine placed in the centre.
    	GameRegistry.addRecipe(new ItemStack(carbonFurnace), new Object[] {
                "EFE",
                "BAB",
                "DCD",
            	'A', IC2Items.getItem("electroFurnace"),
                'B', IC2Items.getItem("advancedCircuit"),
                'C', StackUtils.copyWithWildCard(IC2Items.getItem("lapotronCrystal")),
                'D', IC2Items.getItem("advancedMachine"),
                'E', graphite,
                'F', carbonNanotube
            	});
    	GameRegistry.addRecipe(new ItemStack(carbonMacerator), new Object[] {
                "EFE",
                "BAB",
                "DCD",
            	'A', IC2Items.getItem("macerator"),
                'B', IC2Items.getItem("advancedCircuit"),
                'C', StackUtils.copyWithWildCard(IC2Items.getItem("lapotronCrystal")),
                'D', IC2Items.getItem("advancedMachine"),
                'E', graphite,
                'F', carbonNanotube
            	});
    	// 2 lense sit on the top corners and an IC2 advanced machine on top.
    	GameRegistry.addRecipe(new ItemStack(basicUUCrystalizer), new Object[] {
                "ABA",
                "EFE",
                "DCD",
            	'A', lense,
                'B', IC2Items.getItem("advancedMachine"),
                'E', graphite,
                'F', carbonNanotube,
                'D', IC2Items.getItem("advancedCircuit"),
                'C', StackUtils.copyWithWildCard(IC2Items.getItem("lapotronCrystal"))
            	});
    	// A crystalizer on top, 2 IC2 replicators in the bottom corners and a lapatron orb at the
    	// bottom centre.
    	GameRegistry.addRecipe(new ItemStack(basicQuantumManipulator), new Object[] {
                "ABA",
                "EDE",
                "FCF",
            	'A', basicUUCrystalizer,
                'B', IC2Items.getItem("advancedMachine"),
                'E', carbonNanotube,
                'F', IC2Items.getItem("replicator"),
                'D', IC2Items.getItem("advancedCircuit"),
                'C', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyOrb))
            	});
    	// 4 compressed iridium corners, 2 quantum manipulators, 2 IC2 nuclear reactors and one
    	// coil64 in the centre.
    	GameRegistry.addRecipe(new ItemStack(basicAntimatterReactor), new Object[] {
                "ACA",
                "BDB",
                "ACA",
            	'A', compressedIridiumBlock,
                'B', basicQuantumManipulator,
                'C', IC2Items.getItem("nuclearReactor"),
                'D', coil64          	
            	});
    	// 7 Blocks.field_150359_w in a U shape with the top middle and centre left empty.
    	GameRegistry.addRecipe(new ItemStack(lense), new Object[] {
                "A A",
                "A A",
                "AAA",
            	'A', Blocks.field_150359_w          	
            	});
    	// Both upgrades ring an IC2 upgrade with 8 IC2 coal dust.
    	GameRegistry.addRecipe(new ItemStack(overclockUpgrade), new Object[] {
                "AAA",
                "ABA",
                "AAA",
            	'A', IC2Items.getItem("coalDust"),
            	  'B', IC2Items.getItem("overclockerUpgrade")          	
            	});
    	GameRegistry.addRecipe(new ItemStack(outputUpgrade), new Object[] {
                "AAA",
                "ABA",
                "AAA",
            	'A', IC2Items.getItem("coalDust"),
            	  'B', IC2Items.getItem("ejectorUpgrade")          	
            	});
    }
    
    
    /**
     * The extractor gives one barMagnet per block here, and 4 bar magnets then go into each
     * magnet.
     */
    private void magnetInit() {
    	Recipes.extractor.addRecipe(new IRecipeInput() {
    		
			@Override
			public boolean matches(ItemStack subject) {
				// A fresh Blocks.field_150339_S stack is built on each match test and compared
				// with the subject.
				return new ItemStack(Blocks.field_150339_S).func_77969_a(subject);
			}

			@Override
			public int getAmount() {
				return 1;
			}

			@Override
			public List<ItemStack> getInputs() {
                List<ItemStack> input = new ArrayList<ItemStack>();
                input.add(new ItemStack(Blocks.field_150339_S));
				return input;
			}
    		
    	}, null, new ItemStack(barMagnet));
    	
        // 4 barMagnet in the top two rows, 2 Items.field_151042_j and one graphite in the bottom
        // row.
        GameRegistry.addRecipe(new ItemStack(magnet), new Object[] {
                "A A",
                "A A",
                "BCB",
                'A', barMagnet,
                'B', Items.field_151042_j,
                'C',graphite          	
            	});
    }
    
    /**
     * Two storage tiers; the second is crafted from five of the first.
     */
    private void energyStorageInit() {
    // 4 advanced circuits, 2 advanced machines, 2 lapatron orbs and one compressed iridium block,
    // so 128 IC2 lapotron crystals in all.
    GameRegistry.addRecipe(new ItemStack(carbonEnergyStorage), new Object[] {
            "ADA",
            "ACA",
            "BCB",
        	'A', IC2Items.getItem("advancedCircuit"),
        	'B', IC2Items.getItem("advancedMachine"),
        	'C', StackUtils.copyWithWildCard(new ItemStack(lapatronEnergyOrb)),
        	'D', compressedIridiumBlock
       	});
    // 5 carbonEnergyStorage, 3 advanced machines and 1 compressed iridium block. Traced through
    // the first tier, that is 10 lapatron orbs, or 640 IC2 lapotron crystals.
    GameRegistry.addRecipe(new ItemStack(carbonEnergyStoragev2), new Object[] {
            "BBB",
            "ACA",
            "AAA",
        	'A', carbonEnergyStorage,
        	'B', IC2Items.getItem("advancedMachine"),
        	'C', compressedIridiumBlock
       	});
    }
}
