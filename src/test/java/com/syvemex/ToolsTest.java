/*
 * Checks the mod's electric tools and both transmutation stones. It covers charge spent by
 * digging, hitting and ticking, dig speed falling once charge runs short, a single out-of-power
 * message, the sword's on and off state kept in its NBT, and stones changing the block the using
 * player looks at. charged fills a new stack through IC2's ElectricItem manager and charge reads
 * it back, while facing places a player whose view meets a given block; every test builds its own
 * World.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvemex.IC2.ElectricCarbonNanotubePickaxe;
import com.syvemex.IC2.ElectricCarbonNanotubeSword;
import com.syvemex.IC2.ElectricTransmutationStone;
import com.syvemex.Mod.Init;

import ic2.api.item.ElectricItem;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class ToolsTest {

	@BeforeClass
	public static void start() {
		Game.load();
	}

	private static ItemStack charged(Item item, double eu) {
		ItemStack stack = new ItemStack(item);
		// Tier 4 with the transfer limit ignored and simulate false stores the whole amount at
		// once, up to the item's capacity.
		ElectricItem.manager.charge(stack, eu, 4, true, false);
		return stack;
	}

	private static double charge(ItemStack stack) {
		return ElectricItem.manager.getCharge(stack);
	}

	/** A player standing a block and a half north of x, y, z at its height, looking south 45 degrees down at it. */
	private static EntityPlayerMP facing(World world, int x, int y, int z) {
		EntityPlayerMP player = Game.player(world);
		// facing(3, 64, 4) puts the player at 3.5, 64, 2.5, so with pitch 45 its view drops onto
		// the block.
		player.func_70107_b(x + 0.5, y, z - 1.5);
		player.field_70125_A = 45;
		return player;
	}

	@Test
	public void pickaxeDigsStoneFastWithChargeAndBreakingSpendsTheUse() {
		ElectricCarbonNanotubePickaxe pick = Init.electricCarbonNanotubePickaxe;
		World world = new World(false);
		EntityPlayerMP player = Game.player(world);
		// One energyUse for the first break plus 100 left over, which is too little for another
		// use.
		ItemStack stack = charged(pick, pick.energyUse + 100);
		assertEquals(pick.efficiency, pick.getDigSpeed(stack, Blocks.field_150348_b, 0), 0);
		assertTrue(pick.canHarvestBlock(Blocks.field_150348_b, stack));
		pick.func_150894_a(stack, world, Blocks.field_150348_b, 0, 60, 0, player);
		// Breaking stone cost exactly energyUse, leaving the 100.
		assertEquals(100, charge(stack), 0);
		// With only 100 left, the dig speed drops to 1.
		assertEquals(1, pick.getDigSpeed(stack, Blocks.field_150348_b, 0), 0);
		// a block of no hardness breaks for free
		pick.func_150894_a(stack, world, new Block(Material.field_151576_e), 0, 60, 0, player);
		assertEquals(100, charge(stack), 0);
		// the shovel digs dirt fast, the pickaxe not
		ItemStack shovel = charged(Init.electricCarbonNanotubeShovel, pick.energyUse);
		assertEquals(Init.electricCarbonNanotubeShovel.efficiency, Init.electricCarbonNanotubeShovel.getDigSpeed(shovel, Blocks.field_150346_d, 0), 0);
		assertFalse(pick.canHarvestBlock(Blocks.field_150346_d, stack));

		pick.func_77659_a(stack, world, player);
		// Use reports the charge in chat as stored over maximum, here 100 of maxEnergy.
		assertTrue(player.chat.get(0).contains("100/" + pick.maxEnergy));
	}

	@Test
	public void pickaxeTellsOnceWhenOutOfPower() {
		ElectricCarbonNanotubePickaxe pick = Init.electricCarbonNanotubePickaxe;
		World client = new World(true);
		EntityPlayerMP player = Game.player(client);
		// Exactly one energyUse, so the break below empties the tool.
		ItemStack stack = charged(pick, pick.energyUse);
		// The tool is placed in the inventory so that the world's ticks reach it.
		player.field_71071_by.field_70462_a[0] = stack;
		client.tick();
		pick.func_150894_a(stack, client, Blocks.field_150348_b, 0, 60, 0, player);
		// Two ticks after the break, so a message repeated on each tick would show as extra chat
		// lines.
		client.tick();
		client.tick();
		assertEquals(1, player.chat.size());
		assertTrue(player.chat.get(0).contains("Out of power"));
	}

	@Test
	public void swordSwitchedOnSpendsPerTickAndPerHit() {
		ElectricCarbonNanotubeSword sword = Init.electricCarbonNanotubeSword;
		World client = new World(true);
		EntityPlayerMP player = Game.player(client);
		EntityPlayerMP target = Game.player(client);
		ItemStack stack = charged(sword, 10000);
		player.field_71071_by.field_70462_a[0] = stack;
		player.func_70095_a(true);
		// Sneak-use switches the sword on, stored as active in its NBT.
		sword.func_77659_a(stack, client, player);
		NBTTagCompound nbt = stack.func_77978_p();
		assertTrue(nbt.func_74767_n("active"));
		assertTrue(player.chat.get(0).contains("Activated"));

		// Heat is set to 4999 before the tick; after it, the first attribute modifier's Amount
		// must be 5.0.
		nbt.func_74768_a("heat", 4999);
		client.tick();
		// One tick while switched on costs one energyUse.
		assertEquals(10000 - sword.energyUse, charge(stack), 0);
		// Tag type 10 is a compound, so this reads the first modifier in the AttributeModifiers
		// list.
		assertEquals(5.0, nbt.func_150295_c("AttributeModifiers", 10).func_150305_b(0).func_74769_h("Amount"), 0);
		sword.func_77644_a(stack, target, player);
		// The hit costs a second energyUse.
		assertEquals(10000 - 2 * sword.energyUse, charge(stack), 0);

		// A second sneak-use switches the sword off and resets heat to 0.
		sword.func_77659_a(stack, client, player);
		assertFalse(nbt.func_74767_n("active"));
		assertEquals(0, nbt.func_74762_e("heat"));
		client.tick();
		sword.func_77644_a(stack, target, player);
		// Switched off, neither the tick nor the hit spends charge.
		assertEquals(10000 - 2 * sword.energyUse, charge(stack), 0);
	}

	@Test
	public void stoneTurnsTheTargetBlockOneDamageEachUntil999() {
		Item stone = Init.transmutationStone;
		World world = new World(false);
		EntityPlayerMP player = facing(world, 3, 64, 4);
		ItemStack stack = new ItemStack(stone);
		world.func_147449_b(3, 64, 4, Blocks.field_150346_d);
		// the host's crosshair on another block is not the using player's target
		world.func_147449_b(9, 64, 9, Blocks.field_150346_d);
		Minecraft.func_71410_x().field_71476_x = new MovingObjectPosition(9, 64, 9);
		// One use changes the targeted block and adds one damage, while the block under the host's
		// crosshair stays as it was.
		stone.func_77659_a(stack, world, player);
		assertSame(Blocks.field_150349_c, world.func_147439_a(3, 64, 4));
		assertSame(Blocks.field_150346_d, world.func_147439_a(9, 64, 9));
		assertEquals(1, stack.func_77960_j());
		// the shift list turns grass back to dirt, once
		player.func_70095_a(true);
		stone.func_77659_a(stack, world, player);
		assertSame(Blocks.field_150346_d, world.func_147439_a(3, 64, 4));
		assertEquals(2, stack.func_77960_j());

		// looking at the sky: nothing targeted, the stack comes back unchanged
		player.field_70125_A = -90;
		// With nothing targeted, use returns the same stack unchanged.
		assertSame(stack, stone.func_77659_a(stack, world, player));
		assertSame(Blocks.field_150346_d, world.func_147439_a(9, 64, 9));
		assertEquals(2, stack.func_77960_j());
		player.field_70125_A = 45;

		// At 999 damage the stone does nothing more: both the block and the damage stay.
		stack.func_77964_b(999);
		stone.func_77659_a(stack, world, player);
		assertSame(Blocks.field_150346_d, world.func_147439_a(3, 64, 4));
		assertEquals(999, stack.func_77960_j());
	}

	@Test
	public void electricStonePaysEachChangeAndStopsWithoutCharge() {
		ElectricTransmutationStone stone = Init.electricTransmutationStone;
		World world = new World(false);
		EntityPlayerMP player = facing(world, -2, 70, 5);
		// One energyUse plus 1, so the first change leaves 1 behind.
		ItemStack stack = charged(stone, stone.energyUse + 1);
		world.func_147449_b(-2, 70, 5, Blocks.field_150435_aG);
		// no client crosshair, as on a dedicated server
		Minecraft.func_71410_x().field_71476_x = null;
		stone.func_77659_a(stack, world, player);
		// The change cost exactly energyUse.
		assertSame(Blocks.field_150336_V, world.func_147439_a(-2, 70, 5));
		assertEquals(1, charge(stack), 0);

		world.func_147449_b(-2, 70, 5, Blocks.field_150346_d);
		// With only 1 left, the stone neither changes the block nor spends charge.
		stone.func_77659_a(stack, world, player);
		assertSame(Blocks.field_150346_d, world.func_147439_a(-2, 70, 5));
		assertEquals(1, charge(stack), 0);
	}
}
