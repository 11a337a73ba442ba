/*
 * Checks items and one drop handler of the mod, each test on its own World and player. Staffs give
 * potion effects and exhaustion, and the magnet toggles on sneak-use and, while on, pulls near
 * items and experience into the inventory on a tick. Both swords apply effects from their
 * enchantments on hit and on swing, a wither's drops event yields shards, and every registered
 * item and block belongs to the mod's creative tab. The effect helper checks one active effect by
 * id, duration and amplifier for both the staff and sword tests.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvemex.Mod.Init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class StaffsMagnetsDropsTest {

	@BeforeClass
	public static void start() {
		Game.load();
	}

	/** The effect of the given potion id, checked for duration and amplifier. */
	private static void effect(EntityLivingBase e, int id, int duration, int amplifier) {
		assertTrue("potion " + id, e.func_82165_m(id));
		// The lookup goes by the potion's id, so a fresh anonymous Potion with that id is enough
		// to fetch the active effect.
		PotionEffect p = e.func_70660_b(new Potion(id) {});
		assertEquals(duration, p.func_76459_b());
		assertEquals(amplifier, p.func_76458_c());
	}

	@Test
	public void staffsGiveTheirEffectsAndExhaustion() {
		Item[] staffs = {Init.healingStaff, Init.healthStaff, Init.hasteStaff, Init.strengthStaff, Init.waterBreathingStaff};
		// Each row is a run of triples of potion id, duration in ticks and amplifier; the haste
		// staff's row holds two triples, so that staff must apply two effects.
		int[][] effects = {{10, 500, 2}, {6, 10, 2}, {3, 1200, 2, 1, 1200, 2}, {5, 500, 2}, {13, 1200, 0}};
		for (int s = 0; s < staffs.length; s++) {
			World world = new World(false);
			EntityPlayer player = Game.player(world);
			ItemStack stack = new ItemStack(staffs[s]);
			// Use must hand back the same stack object, so no staff is consumed or replaced.
			assertSame(stack, staffs[s].func_77659_a(stack, world, player));
			for (int i = 0; i < effects[s].length; i += 3) effect(player, effects[s][i], effects[s][i + 1], effects[s][i + 2]);
			// Each use costs exactly 10 exhaustion on a fresh player.
			assertEquals(10F, player.exhaustion, 0);
		}
	}

	@Test
	public void magnetOnPullsNearItemsAndXpOffPullsNothing() {
		World world = new World(false);
		EntityPlayer player = Game.player(world);
		ItemStack magnet = new ItemStack(Init.magnet);
		// The magnet sits in main[0], so the pulled items go to main[1].
		player.field_71071_by.field_70462_a[0] = magnet;
		Init.magnet.func_77659_a(magnet, world, player); // not sneaking: stays off
		assertFalse(Init.magnet.func_77636_d(magnet));
		player.func_70095_a(true);
		Init.magnet.func_77659_a(magnet, world, player);
		// Sneak-use switched the magnet on.
		assertTrue(Init.magnet.func_77636_d(magnet));

		EntityItem near = new EntityItem(world, 4, 62, -4, new ItemStack(Items.field_151166_bC, 3));
		// Only the position differs from near, so the pull range lies between them; had far been
		// taken as well, main[1] would not hold just 3.
		EntityItem far = new EntityItem(world, 6, 64, 0, new ItemStack(Items.field_151166_bC, 2));
		world.func_72838_d(near);
		world.func_72838_d(far);
		world.func_72838_d(new EntityXPOrb(world, 0, 60, 1, 7));
		world.tick();
		assertTrue(near.field_70128_L);
		assertFalse(far.field_70128_L);
		assertEquals(3, player.field_71071_by.field_70462_a[1].field_77994_a);
		// The orb of 7 must reach the player as 7 experience within the same tick.
		assertEquals(7, player.experienceTotal);

		// The player is still sneaking from before, so this use switches the magnet off.
		Init.magnet.func_77659_a(magnet, world, player);
		assertFalse(Init.magnet.func_77636_d(magnet));
		EntityItem off = new EntityItem(world, 1, 64, 0, new ItemStack(Items.field_151166_bC, 1));
		world.func_72838_d(off);
		world.tick();
		assertFalse(off.field_70128_L);
		// Still 3: nothing was pulled after switching off.
		assertEquals(3, player.field_71071_by.field_70462_a[1].field_77994_a);
	}

	@Test
	public void swordsFreezeTheStruckAndSpeedTheHorseOrHolder() {
		for (Item sword : new Item[] {Init.carbonNanotubeSword, Init.graphiteSword}) {
			World world = new World(false);
			EntityPlayer player = Game.player(world);
			ItemStack stack = new ItemStack(sword);
			// Freeze level 2 must show on the struck villager as effect 2 for 200 ticks at
			// amplifier 2.
			stack.func_77966_a(Init.freeze, 2);
			EntityVillager villager = new EntityVillager(world);
			// False lets the attack go on against the villager; against the horse the sword
			// returns true instead.
			assertFalse(sword.onLeftClickEntity(stack, player, villager));
			effect(villager, 2, 200, 2);
			assertFalse(player.func_82165_m(1));

			stack.func_77966_a(Init.speedBoost, 3);
			EntityHorse horse = new EntityHorse(world);
			assertTrue(sword.onLeftClickEntity(stack, player, horse));
			// Although the stack carries both enchantments, the horse gets only speed boost level
			// 3 as 600 ticks at amplifier 3, and the holder gets nothing.
			effect(horse, 1, 600, 3);
			assertFalse(horse.func_82165_m(2));
			assertFalse(player.func_82165_m(1));
			// Hitting something other than the horse gives the holder the speed effect.
			sword.onLeftClickEntity(stack, player, new EntityVillager(world));
			effect(player, 1, 600, 3);

			EntityPlayer swinger = Game.player(world);
			// A swing alone speeds up whoever swings.
			sword.onEntitySwing(swinger, stack);
			effect(swinger, 1, 600, 3);
		}
	}

	@Test
	public void witherDropsStackOfShards() {
		World world = new World(false);
		EntityWither wither = new EntityWither(world);
		world.func_72838_d(wither);
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(wither));
		// Index 0 is the wither added above, so the first entity the event adds is at index 1.
		EntityItem drop = (EntityItem) world.field_72996_f.get(1);
		assertSame(Init.transmutationShard, drop.func_92059_d().func_77973_b());
		// The drop is a single stack of 64 shards.
		assertEquals(64, drop.func_92059_d().field_77994_a);
	}

	@Test
	public void creativeTabShowsNanotubeAndHoldsTheModsItemsAndBlocks() {
		assertSame(Init.carbonNanotube, Init.creativeTab.func_78016_d());
		// Each item's unlocalized name labels its failing assertion.
		for (Item item : GameRegistry.items.values()) assertSame(item.func_77658_a(), Init.creativeTab, item.func_77640_w());
		for (Block block : GameRegistry.blocks.values()) assertSame(Init.creativeTab, block.getCreativeTab());
	}
}
