/*
 * Drives the electric armour through worlds and players made by Game, then checks the charge left,
 * the player's state and the HUD lines. Most tests equip stacks charged through IC2's ElectricItem
 * manager, then tick the world or post Forge events. The helper charged fills at tier 4 with the
 * transfer limit ignored. The helper wearer sets up a skyless, poisoned, breathless and hungry
 * player, so every drop in helmet charge can be read as a paid effect.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvemex.Mod.Init;
import com.syvemex.Value.ConfigValues;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import ic2.api.item.ElectricItem;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor.ArmorProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArmourTest {
	/**
	 * Potion id used both to poison the wearer and to check that the effect is gone.
	 */
	static final int POISON = Potion.field_76436_u.field_76415_H;

	@BeforeClass
	public static void start() {
		Game.load();
	}

	static ItemStack charged(Item item, double charge) {
		ItemStack stack = new ItemStack(item);
		// Tier 4, limit ignored and not simulated, so the stack holds the whole amount asked for,
		// up to its capacity.
		ElectricItem.manager.charge(stack, charge, 4, true, false);
		return stack;
	}

	static double charge(ItemStack stack) {
		return ElectricItem.manager.getCharge(stack);
	}

	/** A player in a world without sky (no solar charge) with the helmet on, poisoned, out of air and hungry, with 2 fish. */
	static EntityPlayer wearer(World world, Item helmet, double charge) {
		// Without sky view the solar helmets make nothing, so every change in charge is what the
		// helmet spent.
		world.skyView = false;
		EntityPlayer player = Game.player(world);
		player.field_71071_by.field_70460_b[3] = charged(helmet, charge);
		player.func_70690_d(new PotionEffect(POISON, 200));
		player.func_70050_g(0);
		player.func_71024_bL().setFoodLevel(10);
		player.field_71071_by.field_70462_a[4] = new ItemStack(Items.field_151115_aP, 2);
		return player;
	}

	@Test
	public void helmetsRemovePoisonRefillAirAndFeedFromCharge() {
		// The same checks run for all three helmets, each in its own world so that no state
		// carries over between them.
		for (Item helmet : Arrays.<Item>asList(Init.electricCarbonNanotubeHelmet, Init.solarElectricCarbonNanotubeHelmet, Init.solarElectricCarbonNanotubeHelmetv2)) {
			World world = new World(false);
			EntityPlayer player = wearer(world, helmet, 41000);
			ItemStack worn = player.func_82169_q(3);
			// poison 10000, air 1000, a fish 10000
			world.tick();
			assertFalse(player.func_82165_m(POISON));
			assertEquals(300, player.func_70086_ai());
			assertEquals(12, player.func_71024_bL().func_75116_a());
			assertEquals(1, player.field_71071_by.field_70462_a[4].field_77994_a);
			// 41000 - 10000 - 1000 - 10000 = 20000 after the first tick; food goes from 10 to 12
			// with one fish.
			assertEquals(20000, charge(worn), 0);
			// the last fish is eaten and its slot emptied; no food from an empty stack after
			world.tick();
			assertNull(player.field_71071_by.field_70462_a[4]);
			assertEquals(14, player.func_71024_bL().func_75116_a());
			// Only the fish is paid on the second tick, 20000 - 10000 = 10000, because the poison
			// is gone and the air is full.
			assertEquals(10000, charge(worn), 0);
			// With no fish left and nothing else to do, the third tick spends nothing.
			world.tick();
			assertEquals(14, player.func_71024_bL().func_75116_a());
			assertEquals(10000, charge(worn), 0);
			// at 14 one fish brings the level to 16: the next stack is not eaten
			player.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151115_aP);
			player.field_71071_by.field_70462_a[6] = new ItemStack(Items.field_151115_aP);
			// Tops the helmet from 10000 to 30000 so it can pay for a fish again; after the tick
			// 30000 - 10000 = 20000.
			ElectricItem.manager.charge(worn, 20000, 4, true, false);
			world.tick();
			assertEquals(16, player.func_71024_bL().func_75116_a());
			assertNull(player.field_71071_by.field_70462_a[5]);
			assertEquals(1, player.field_71071_by.field_70462_a[6].field_77994_a);
			assertEquals(20000, charge(worn), 0);

			// At 999 the helmet cannot pay even the 1000 for air, so nothing happens: the poison
			// stays, air stays 0, food stays 10 and both fish stay.
			EntityPlayer poor = wearer(new World(false), helmet, 999);
			poor.field_70170_p.tick();
			assertTrue(poor.func_82165_m(POISON));
			assertEquals(0, poor.func_70086_ai());
			assertEquals(10, poor.func_71024_bL().func_75116_a());
			assertEquals(2, poor.field_71071_by.field_70462_a[4].field_77994_a);
		}
	}

	@Test
	public void solarHelmetV2ByDayChargesArmourThenInventory() {
		World world = new World(false);
		EntityPlayer player = Game.player(world);
		double max = Init.ELECTRIC_ARMOR_ENERGY_STORAGE;
		// The helmet starts full, so its output goes to others. The chestplate takes its missing
		// 100 first, and the rest of one tick's output lands in the leggings lying in the
		// inventory.
		player.field_71071_by.field_70460_b[3] = charged(Init.solarElectricCarbonNanotubeHelmetv2, max);
		player.field_71071_by.field_70460_b[2] = charged(Init.electricCarbonNanotubeChestplate, max - 100);
		ItemStack inInventory = new ItemStack(Init.electricCarbonNanotubeLeggings);
		player.field_71071_by.field_70462_a[0] = inInventory;
		world.tick();
		assertEquals(max, charge(player.func_82169_q(2)), 0);
		assertEquals(ConfigValues.advancedSolarPanelv2EnergyProduction - 100, charge(inInventory), 0);
	}

	@Test
	public void chestplateGrantsFlightChargesItAndEndsIt() {
		World world = new World(false);
		EntityPlayer player = Game.player(world);
		// A charged chestplate grants flight on the next tick.
		ItemStack chest = charged(Init.electricCarbonNanotubeChestplate, 1000);
		player.field_71071_by.field_70460_b[2] = chest;
		world.tick();
		assertTrue(player.field_71075_bZ.field_75101_c);
		// taken off without having flown: the flight it granted ends
		player.field_71071_by.field_70460_b[2] = null;
		world.tick();
		assertFalse(player.field_71075_bZ.field_75101_c);

		player.field_71071_by.field_70460_b[2] = chest;
		world.tick();
		// Back on and flying for a tick: across these two ticks the charge falls from 1000 to 744.
		player.field_71075_bZ.field_75100_b = true;
		world.tick();
		assertEquals(744, charge(chest), 0);
		// Taken off mid-flight, both the ability and the flying state end.
		player.field_71071_by.field_70460_b[2] = null;
		world.tick();
		assertFalse(player.field_71075_bZ.field_75101_c);
		assertFalse(player.field_71075_bZ.field_75100_b);

		// flight granted by something else stays
		player.field_71075_bZ.field_75101_c = true;
		world.tick();
		assertTrue(player.field_71075_bZ.field_75101_c);
	}

	@Test
	public void bootsCancelFallsWithChargeAndLeggingsChargeArmour() {
		World world = new World(false);
		EntityPlayer player = Game.player(world);
		ItemStack boots = charged(Init.electricCarbonNanotubeBoots, 250);
		player.field_71071_by.field_70460_b[0] = boots;
		// With 250 charge the first cancelled fall costs 200, leaving 50. That is too little for
		// the second fall, which then goes through and costs nothing.
		LivingFallEvent fall = new LivingFallEvent(player, 14.7F);
		MinecraftForge.EVENT_BUS.post(fall);
		assertTrue(fall.isCanceled());
		assertEquals(50, charge(boots), 0);
		fall = new LivingFallEvent(player, 14.7F);
		MinecraftForge.EVENT_BUS.post(fall);
		assertFalse(fall.isCanceled());
		assertEquals(50, charge(boots), 0);

		// Worn leggings pass 500000 to the boots in one tick: 600000 - 500000 = 100000, and 50 +
		// 500000 = 500050.
		ItemStack legs = charged(Init.electricCarbonNanotubeLeggings, 600000);
		player.field_71071_by.field_70460_b[1] = legs;
		world.tick();
		assertEquals(100000, charge(legs), 0);
		assertEquals(500050, charge(boots), 0);
	}

	@Test
	public void electricArmourAbsorbsForChargeExceptExcludedDamage() {
		ItemStack chest = charged(Init.electricCarbonNanotubeChestplate, 1000);
		ArmorProperties hit = Init.electricCarbonNanotubeChestplate.getProperties(null, chest, new DamageSource("mob"), 10, 2);
		// AbsorbMax scales with charge, 25 * 1000 / ELECTRIC_ARMOR_ENERGY_USE for a mob hit; the
		// built-in DamageSource checked next absorbs nothing.
		assertEquals(25 * 1000 / Init.ELECTRIC_ARMOR_ENERGY_USE, hit.AbsorbMax);
		assertEquals(0, Init.electricCarbonNanotubeChestplate.getProperties(null, chest, DamageSource.field_76379_h, 10, 2).AbsorbMax);
		Init.electricCarbonNanotubeChestplate.damageArmor(null, chest, new DamageSource("mob"), 4, 2);
		// Four points of damage cost four times ELECTRIC_ARMOR_ENERGY_USE.
		assertEquals(1000 - 4 * Init.ELECTRIC_ARMOR_ENERGY_USE, charge(chest), 0);
	}

	@Test
	public void plainArmourAndToolsRepairWithTheirItem() {
		ItemStack nanotube = new ItemStack(Init.carbonNanotube), graphite = new ItemStack(Init.graphite);
		// Each piece repairs only with its own material: nanotube for the helmet, graphite for the
		// pickaxe.
		assertTrue(Init.carbonNanotubeHelmet.func_82789_a(new ItemStack(Init.carbonNanotubeHelmet), nanotube));
		assertFalse(Init.carbonNanotubeHelmet.func_82789_a(new ItemStack(Init.carbonNanotubeHelmet), graphite));
		assertTrue(Init.graphitePickaxe.func_82789_a(new ItemStack(Init.graphitePickaxe), graphite));
		assertFalse(Init.graphitePickaxe.func_82789_a(new ItemStack(Init.graphitePickaxe), nanotube));
	}

	@Test
	public void hudDrawsChargeOfWornPieces() {
		Minecraft mc = Minecraft.func_71410_x();
		EntityClientPlayerMP player = new EntityClientPlayerMP(new World(true), "Steve");
		ItemStack[] armour = player.field_71071_by.field_70460_b;
		// Shown as a percentage of 1e9, cut rather than rounded to two places: 123456789 gives
		// 12.3456789 and shows 12.34. The never-charged leggings show 0%.
		armour[3] = charged(Init.electricCarbonNanotubeHelmet, 123456789);
		armour[2] = charged(Init.electricCarbonNanotubeChestplate, 250000000);
		armour[1] = new ItemStack(Init.electricCarbonNanotubeLeggings);
		armour[0] = charged(Init.electricCarbonNanotubeBoots, 1000000000);
		mc.field_71439_g = player;
		assertEquals(Arrays.asList("Electric Helmet - 12.34%", "Electric Chestplate - 25%", "Electric Leggings - 0%", "Electric Boots - 100%"), render());
		Init.condensedHUD = true;
		try {
			// Condensed mode averages the four percentages: (12.3456789 + 25 + 0 + 100) / 4 =
			// 34.336..., shown as 34.33. The finally block resets condensedHUD so later tests see
			// the default.
			assertEquals(Arrays.asList("Electric Armor - 34.33"), render());
		} finally {
			Init.condensedHUD = false;
		}
		// after a respawn the HUD shows the new player's armour
		EntityClientPlayerMP respawned = new EntityClientPlayerMP(new World(true), "Steve");
		respawned.field_71071_by.field_70460_b[2] = charged(Init.electricCarbonNanotubeChestplate, 900000000);
		// Only the chestplate is worn, so one line is drawn: 900000000 of 1e9 is 90%.
		mc.field_71439_g = respawned;
		assertEquals(Arrays.asList("Electric Chestplate - 90%"), render());
	}

	/**
	 * Returns the lines the client font renderer records during one render tick; the list is
	 * cleared first so only this frame's lines come back.
	 */
	static List<String> render() {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(0));
		return drawn;
	}
}
