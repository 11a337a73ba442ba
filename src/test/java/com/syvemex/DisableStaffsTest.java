/*
 * Loads with a config that disables staffs, then checks the staff items are still registered but
 * have no recipe. Game.load acts only once per JVM, so this must be the first load in its JVM.
 */
package com.syvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvemex.Mod.Init;

import cpw.mods.fml.common.registry.GameRegistry;

import org.junit.Test;

public class DisableStaffsTest {

	@Test
	public void staffsStayRegisteredWithoutRecipes() {
		Game.load("\"Enabled Settings\" {\n    B:\"Disable Staffs\"=true\n}\n");
		assertTrue(Init.disableStaff);
		assertTrue(GameRegistry.items.containsKey(Init.healingStaff.func_77658_a().substring(5)));
		assertTrue(GameRegistry.items.containsKey(Init.waterBreathingStaff.func_77658_a().substring(5)));
		assertEquals(0, LoadTest.staffRecipes());
	}
}
