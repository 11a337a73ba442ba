/*
 * Sends key packets end to end. sendToServer delivers a KeyPressPacket as the server player set up
 * per test, the handler switches a feature on the worn piece, and the reply chat line lands in the
 * client player's chat list. A following player update applies the new state. Red marks a feature
 * switched off and green one switched back on.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvemex.Mod.Init;
import com.syvemex.Packet.KeyPressPacket;
import com.syvemex.Util.Formater;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import ic2.api.item.ElectricItem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeyPressTest {
	EntityPlayerMP player;
	List<String> clientChat;

	@BeforeClass
	public static void start() {
		Game.load();
	}

	@Before
	public void players() {
		player = Game.player(new World(false));
		SimpleNetworkWrapper.clientPlayer = player;
		Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP(new World(true), "Steve");
		clientChat = Minecraft.func_71410_x().field_71439_g.chat;
	}

	ItemStack wear(Item piece, int slot) {
		ItemStack stack = new ItemStack(piece);
		// Charged to 1000000 at tier 4 with the limit ignored, so the cost never stops a feature.
		ElectricItem.manager.charge(stack, 1000000, 4, true, false);
		player.field_71071_by.field_70460_b[slot] = stack;
		return stack;
	}

	@Test
	public void flightKeySwitchesTheChestplateFlight() {
		wear(Init.electricCarbonNanotubeChestplate, 2);
		player.func_70071_h_();
		assertTrue(player.field_71075_bZ.field_75101_c);

		// Key 1 switches the chestplate's flight; the off state takes hold at the next update.
		Init.networkChat.sendToServer(new KeyPressPacket(1));
		assertEquals(EnumChatFormatting.RED + Formater.formatMessage("message.FlightToggle"), clientChat.get(0));
		player.func_70071_h_();
		assertFalse(player.field_71075_bZ.field_75101_c);

		Init.networkChat.sendToServer(new KeyPressPacket(1));
		assertEquals(EnumChatFormatting.GREEN + Formater.formatMessage("message.FlightToggle"), clientChat.get(1));
		player.func_70071_h_();
		assertTrue(player.field_71075_bZ.field_75101_c);
	}

	@Test
	public void feedKeyStopsTheHelmetFeeding() {
		wear(Init.electricCarbonNanotubeHelmet, 3);
		player.func_71024_bL().setFoodLevel(5);
		// Food at 5 with two fish: an active helmet would eat one fish in an update.
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151115_aP, 2);

		// Key 5 switches feeding off first, so the update leaves both fish.
		Init.networkChat.sendToServer(new KeyPressPacket(5));
		assertTrue(clientChat.get(0).startsWith(EnumChatFormatting.RED.toString()));
		player.func_70071_h_();
		assertEquals(2, player.field_71071_by.field_70462_a[0].field_77994_a);

		// Switched back on, the helmet eats one fish in the next update.
		Init.networkChat.sendToServer(new KeyPressPacket(5));
		player.func_70071_h_();
		assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
	}

	@Test
	public void otherKeysDoNothing() {
		ItemStack chestplate = wear(Init.electricCarbonNanotubeChestplate, 2);
		ItemStack helmet = wear(Init.electricCarbonNanotubeHelmet, 3);
		// Key 4 sends no chat and leaves flight and all three helmet features on.
		Init.networkChat.sendToServer(new KeyPressPacket(4));
		assertTrue(clientChat.isEmpty());
		assertTrue(Init.electricCarbonNanotubeChestplate.flightActive(chestplate));
		assertTrue(Init.electricCarbonNanotubeHelmet.aFeedActive(helmet) && Init.electricCarbonNanotubeHelmet.pRemoveActive(helmet)
				&& Init.electricCarbonNanotubeHelmet.airActive(helmet));
	}
}
