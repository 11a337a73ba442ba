package com.syvemex;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** Test helper: starts the mod through the stand-in loader (once per JVM) and makes worlds and players. */
public final class Game {
	public static File runDir;

	/** Loads the mod with no config file, as on a first start. */
	public static synchronized void load() {
		load(null);
	}

	/** Loads the mod once, with the given config text (or none) in a fresh run folder. */
	public static synchronized void load(String config) {
		if (runDir != null) return;
		try {
			runDir = Files.createTempDirectory("carbon-run").toFile();
			if (config != null) {
				File file = new File(runDir, "config/carbon_mod.cfg");
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		Loader.load("com.syvemex.Mod.Init", runDir);
	}

	/** A server world with a player standing at 0, 64, 0. */
	public static EntityPlayerMP player(World world) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.func_70107_b(0, 64, 0);
		world.func_72838_d(player);
		return player;
	}
}
