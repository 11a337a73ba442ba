/*
 * Checks, against the game harness, that right-clicking each machine opens its own container and
 * screen, and that the screen draws the matching texture with no raw message keys. It also checks
 * that shift-clicks in the furnace container move stacks both ways, that the guide-book id opens a
 * screen while the bare id opens nothing, and that sneak-clicking prints one energy line instead
 * of opening anything. Finally, every registered block, item, armour texture and the creative tab
 * must resolve an icon or a name. The helpers place, click and draw all work on the block at 0,
 * 60, 0 of a fresh World and on the shared MC, whose bound and drawn records show what a screen
 * used.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvemex.Container.*;
import com.syvemex.GUI.*;
import com.syvemex.Mod.Init;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.energy.tile.IEnergySink;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScreensTest {
	/**
	 * Shared by every test, so draw and the first test reset its records before reading them.
	 */
	static final Minecraft MC = Minecraft.func_71410_x();

	@BeforeClass
	public static void start() {
		// Runs once before any test here; each test still builds its own World, so blocks placed
		// in one test never reach another.
		Game.load();
	}

	/** Places the block at 0, 60, 0 of a world. */
	static World place(boolean remote, Block block) {
		// With remote true the world is client-side, which the sneak-click test uses for most
		// machines.
		World world = new World(remote);
		world.func_147449_b(0, 60, 0, block);
		return world;
	}

	/** Right-clicks the block at 0, 60, 0; returns the player. */
	static EntityPlayer click(World world, boolean sneak) {
		Block block = world.func_147439_a(0, 60, 0);
		EntityPlayer player = Game.player(world);
		// Sneaking is set before the click because it decides whether the block opens a screen or
		// prints the energy line.
		player.func_70095_a(sneak);
		// Side 1 with the hit point at the middle of each axis is a click on the top face; the
		// block must report the click as handled, or the helper fails here.
		assertTrue(block.func_149727_a(world, 0, 60, 0, player, 1, 0.5F, 0.5F, 0.5F));
		return player;
	}

	/** Sets the screen up and draws both layers; returns the texture bound. */
	static String draw(GuiContainer screen) {
		// Clearing the record first means that a screen which binds nothing makes the last line
		// throw, instead of returning a texture left from an earlier draw.
		MC.field_71446_o.bound = null;
		screen.func_146280_a(MC, 800, 600);
		screen.func_73863_a(10, 10, 0F);
		return MC.field_71446_o.bound.getResourcePath();
	}

	@Test
	public void rightClickOpensEachMachineScreen() throws Exception {
		// Each row is block, container class, screen class and texture name under textures/gui;
		// the four solar tiers share one container, screen and texture, and the second storage
		// uses the Long classes but the first storage's texture.
		Object[][] cases = {
				{ Init.advancedSolarPanel, AdvancedSolarPanelContainer.class, AdvancedSolarPanelGUI.class, "advancedSolarPanelGUI" },
				{ Init.advancedSolarPanelv2, AdvancedSolarPanelContainer.class, AdvancedSolarPanelGUI.class, "advancedSolarPanelGUI" },
				{ Init.advancedSolarPanelv3, AdvancedSolarPanelContainer.class, AdvancedSolarPanelGUI.class, "advancedSolarPanelGUI" },
				{ Init.advancedSolarPanelv4, AdvancedSolarPanelContainer.class, AdvancedSolarPanelGUI.class, "advancedSolarPanelGUI" },
				{ Init.carbonEnergyStorage, EnergyStorageContainer.class, EnergyStorageGUI.class, "carbonEnergyStorageGUI" },
				{ Init.carbonEnergyStoragev2, EnergyStorageLongContainer.class, EnergyStorageLongGUI.class, "carbonEnergyStorageGUI" },
				{ Init.carbonFurnace, FurnaceContainer.class, FurnaceGUI.class, "furnaceGUI" },
				{ Init.carbonMacerator, MaceratorContainer.class, MaceratorGUI.class, "maceratorGUI" },
				{ Init.basicUUCrystalizer, UUCrystalizerContainer.class, UUCrystalizerGUI.class, "uuCrystalizerGUI" },
				{ Init.basicQuantumManipulator, QuantumManipulatorContainer.class, QuantumManipulatorGUI.class, "quantumManipulatorGUI" },
				{ Init.basicAntimatterReactor, AntimatterReactorContainer.class, AntimatterReactorGUI.class, "antimatterReactorGUI" } };
		for (Object[] c : cases) {
			World world = place(false, (Block) c[0]);
			TileEntity tile = world.func_147438_o(0, 60, 0);
			// Sinks get 32 EU, offered at voltage 32 from the top face, before one tick, so the
			// screen draws with some stored energy; other tiles are left as placed.
			if (tile instanceof IEnergySink) ((IEnergySink) tile).injectEnergy(ForgeDirection.UP, 32, 32);
			world.tick();
			EntityPlayer player = click(world, false);
			// The block's string names the failing case in each assertion message.
			String name = c[0].toString();
			assertEquals(name, c[1], player.openContainer.getClass());
			assertEquals(name, c[2], player.openScreen.getClass());
			GuiContainer screen = (GuiContainer) player.openScreen;
			// Reflection lets one loop read the public tileEntity field of every screen class; a
			// missing field makes getField throw, which is why the method declares Exception.
			assertSame(name, tile, ((Class<?>) c[2]).getField("tileEntity").get(screen));
			// Container slot 0 must be backed by the very tile that sits in the world.
			assertSame(name, tile, player.openContainer.func_75139_a(0).field_75224_c);
			// Cleared so that only this screen's text is checked below.
			MC.field_71466_p.drawn.clear();
			assertEquals(name, "textures/gui/" + c[3] + ".png", draw(screen));
			// Text that still holds message. is taken as a key that was drawn untranslated.
			for (String text : MC.field_71466_p.drawn) assertFalse(text, text.contains("message."));
		}
	}

	@Test
	public void shiftClickMovesStacksBetweenPlayerAndMachine() {
		World world = place(false, Init.carbonFurnace);
		EntityPlayer player = click(world, false);
		IInventory furnace = (IInventory) world.func_147438_o(0, 60, 0);
		ItemStack[] main = player.field_71071_by.field_70462_a;
		main[0] = new ItemStack(Items.field_151042_j, 10);
		main[1] = new ItemStack(Init.overclockUpgrade, 2);
		main[2] = new ItemStack(Items.field_151044_h, 5);
		// hotbar slot n is container slot 4 + 27 + n
		assertEquals(10, player.openContainer.func_82846_b(player, 31).field_77994_a);
		assertNull(main[0]);
		assertEquals(10, furnace.func_70301_a(0).field_77994_a);
		// Slot 32 is main[1]: the two upgrades land in furnace slot 2, since slot 0 already holds
		// iron.
		assertEquals(2, player.openContainer.func_82846_b(player, 32).field_77994_a);
		assertEquals(2, furnace.func_70301_a(2).field_77994_a);
		// the input holds iron: coal stays where it is
		assertNull(player.openContainer.func_82846_b(player, 33));
		assertEquals(5, main[2].field_77994_a);
		// back out into the first free player slot
		assertEquals(10, player.openContainer.func_82846_b(player, 0).field_77994_a);
		assertNull(furnace.func_70301_a(0));
		assertEquals(10, main[9].field_77994_a);
	}

	@Test
	public void guideBookIdGivesItsContainerAndScreen() {
		World world = new World(false);
		EntityPlayer player = Game.player(world);
		// GUIID + 1 needs no machine, so an empty world and coordinates 0, 0, 0 are enough.
		player.openGui(Init.instance, Init.GUIID + 1, world, 0, 0, 0);
		assertTrue(player.openContainer instanceof GuideBookContainer);
		assertEquals("textures/gui/guideBookGUI.png", draw((GuiContainer) player.openScreen));
		// GUIID where no machine stands opens nothing
		player.openGui(Init.instance, Init.GUIID, world, 0, 0, 0);
		// An id with nothing to open leaves both the container and the screen null.
		assertNull(player.openContainer);
		assertNull(player.openScreen);
	}

	@Test
	public void sneakClickShowsEnergyLine() {
		// These machines report their energy in a client world; both storages are checked after
		// the loop.
		Block[] client = { Init.advancedSolarPanel, Init.advancedSolarPanelv2, Init.advancedSolarPanelv3,
				Init.advancedSolarPanelv4, Init.carbonFurnace, Init.carbonMacerator,
				Init.basicUUCrystalizer, Init.basicQuantumManipulator, Init.basicAntimatterReactor };
		for (Block block : client) {
			assertEnergyLine(click(place(true, block), true));
		}
		// the storages tell it from the server side
		assertEnergyLine(click(place(false, Init.carbonEnergyStorage), true));
		// In a client world the second storage adds no chat line, though click still requires the
		// block to report the click as handled.
		assertEquals(0, click(place(true, Init.carbonEnergyStoragev2), true).chat.size());
	}

	@Test
	public void everyIconArmourTextureAndNameResolves() {
		// Blocks and items register their icons into separate maps, each under its own texture
		// folder.
		TextureMap blocks = new TextureMap("textures/blocks"), items = new TextureMap("textures/items");
		for (Block block : GameRegistry.blocks.values()) {
			block.func_149651_a(blocks);
			// Every block needs a translation for its unlocalized name plus .name.
			assertLang(block.func_149739_a() + ".name");
		}
		for (Item item : GameRegistry.items.values()) {
			item.func_94581_a(items);
			assertLang(item.func_77658_a() + ".name");
			if (item instanceof ItemArmor) {
				// The entity and type are passed as null and the item's own armour field as the
				// slot, so getArmorTexture must work without an entity.
				String texture = ((ItemArmor) item).getArmorTexture(new ItemStack(item), null, ((ItemArmor) item).field_77881_a, null);
				// The part before the colon becomes the resource domain; a texture without a colon
				// leaves parts[1] missing and fails with ArrayIndexOutOfBoundsException.
				String[] parts = texture.split(":");
				MC.field_71446_o.func_110577_a(new ResourceLocation(parts[0], parts[1]));
			}
		}
		// The creative tab's label key must translate too.
		assertLang(Init.creativeTab.func_78013_b());
	}

	static void assertEnergyLine(EntityPlayer player) {
		// Exactly one chat line is allowed: a second message or none fails.
		assertEquals(1, player.chat.size());
		assertTrue(player.chat.get(0), player.chat.get(0).startsWith(EnumChatFormatting.AQUA + "Energy : "));
		// The sneak click must not open a container as well.
		assertNull(player.openContainer);
	}

	static void assertLang(String key) {
		// A translation equal to its own key counts as missing.
		assertNotEquals(key, key, StatCollector.func_74838_a(key));
	}
}
