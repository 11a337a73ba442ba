/*
 * Checks what loading the mod with no config file leaves behind: registry counts for items, blocks
 * and tiles, the IC2 machine recipes, the charcoal block's fuel value, and the default config
 * written to the run folder. staffRecipes counts the staff recipes so the disabled-staffs test can
 * share the count.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvemex.Mod.Init;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.Recipes;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadTest {

	@BeforeClass
	public static void start() {
		Game.load();
	}

	@Test
	public void registersItemsBlocksTilesRecipesAndWritesConfig() throws Exception {
		// Exact counts, so any added or removed registration must update these numbers.
		assertEquals(58, GameRegistry.items.size());
		assertEquals(18, GameRegistry.blocks.size());
		assertEquals(23, GameRegistry.tileEntities.size());
		assertTrue(GameRegistry.items.containsKey("itemCarbon Nanotube"));
		assertTrue(GameRegistry.tileEntities.containsKey("tileEntityFurnace"));
		assertEquals(4, Recipes.compressor.getRecipes().size());
		assertEquals(2, Recipes.macerator.getRecipes().size());
		assertEquals(3, Recipes.extractor.getRecipes().size());
		// the charcoal block macerates as IC2's coal block does
		ItemStack out = Recipes.macerator.getOutputFor(new ItemStack(Init.charcoalBlock), false).items.get(0);
		assertTrue(out.func_77969_a(Recipes.macerator.getOutputFor(new ItemStack(Blocks.field_150402_ci), false).items.get(0)));
		assertFalse(GameRegistry.shapelessRecipes.isEmpty());

		// Game.load wrote no config, so the file read here is the one the mod created with its
		// defaults.
		String config = new String(Files.readAllBytes(new File(Game.runDir, "config/carbon_mod.cfg").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.contains("B:\"Disable Staffs\"=false"));
		assertTrue(config.contains("I:\"GUI ID\"=150"));
		assertTrue(config.contains("B:\"Disable HUD\"=false"));
		assertTrue(config.contains("B:\"Condensed HUD\"=false"));
		assertEquals(150, Init.GUIID);
		assertEquals(5, staffRecipes());
	}

	@Test
	public void fuelHandlerBurnsCharcoalBlock() {
		// 16000 for the charcoal block, while a vanilla block with no fuel entry gives 0.
		assertEquals(16000, GameRegistry.getFuelValue(new ItemStack(Init.charcoalBlock)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Blocks.field_150348_b)));
	}

	/**
	 * Counts shaped recipes whose output stack, recipe[0], is a staff: any HealingStaff instance
	 * or one of the four other staff items. The count is five with the defaults and none when
	 * staffs are disabled.
	 */
	static int staffRecipes() {
		int n = 0;
		for (Object[] recipe : GameRegistry.shapedRecipes) {
			if (((ItemStack) recipe[0]).func_77973_b() instanceof com.syvemex.Staff.HealingStaff
					|| ((ItemStack) recipe[0]).func_77973_b() == Init.healthStaff
					|| ((ItemStack) recipe[0]).func_77973_b() == Init.hasteStaff
					|| ((ItemStack) recipe[0]).func_77973_b() == Init.strengthStaff
					|| ((ItemStack) recipe[0]).func_77973_b() == Init.waterBreathingStaff) {
				n++;
			}
		}
		return n;
	}
}
