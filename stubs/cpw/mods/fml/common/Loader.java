// Stand-in for FML's Loader, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import ic2.api.recipe.Recipes;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.StatCollector;

public class Loader {
    /**
     * Holds only IC2 and mods passed to load, so isModLoaded is false for any other mod.
     */
    private static final Set<String> loaded = new HashSet<String>();
    private static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) { return loaded.contains(modid); }

    // Mod id used as the domain of registry names ("<modid>:<name>").
    public static String activeModId() { return activeModId; }

    // FML's part of starting the game with one mod (as the client): IC2, dependencies, proxies, phases.
    public static Object load(String modClassName, File runDir) {
        try {
            ic2.core.IC2.setUp();
            loaded.add(ic2.core.IC2.MODID);
            Class<?> c = Class.forName(modClassName, false, Loader.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) throw new IllegalArgumentException(modClassName + " has no @Mod");
            String modid = mod.modid();
            for (String dep : mod.dependencies().split(";")) {
                dep = dep.trim();
                int colon = dep.indexOf(':');
                // Only required- entries are checked, and only that the named mod is loaded; the
                // version after @ and the ordering are dropped, whereas FML also enforces version
                // ranges and load order.
                if (colon < 0 || !dep.startsWith("required-")) continue;
                String other = dep.substring(colon + 1).split("@")[0].trim();
                if (!isModLoaded(other))
                    throw new IllegalStateException(modid + " requires mod " + other + ", which is not loaded");
            }
            activeModId = modid;
            StatCollector.load(modid);
            Object instance = c.getDeclaredConstructor().newInstance();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                SidedProxy sp = f.getAnnotation(SidedProxy.class);
                // The clientSide class is always built here; FML builds serverSide on a dedicated
                // server.
                if (sp != null) f.set(null, Class.forName(sp.clientSide()).getDeclaredConstructor().newInstance());
                Mod.Instance in = f.getAnnotation(Mod.Instance.class);
                if (in != null && (in.value().isEmpty() || in.value().equals(modid))) f.set(null, instance);
            }
            File config = new File(runDir, "config/" + modid + ".cfg");
            Object[] events = {new FMLPreInitializationEvent(config), new FMLInitializationEvent(),
                    new FMLPostInitializationEvent()};
            for (Object event : events) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
                            && m.getParameterTypes()[0] == event.getClass()) {
                        m.setAccessible(true);
                        m.invoke(instance, event);
                    }
                }
            }
            loaded.add(modid);
            return instance;
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        File runDir = new File(args.length > 0 ? args[0] : "run");
        Object mod = load("com.syvemex.Mod.Init", runDir);
        System.out.println("Loaded " + activeModId + " (" + mod.getClass().getName() + ")");
        System.out.println("Items (" + GameRegistry.items.size() + "):");
        for (String n : GameRegistry.items.keySet()) System.out.println("  " + n);
        System.out.println("Blocks (" + GameRegistry.blocks.size() + "):");
        for (String n : GameRegistry.blocks.keySet()) System.out.println("  " + n);
        System.out.println("Tile entities (" + GameRegistry.tileEntities.size() + "):");
        for (Map.Entry<String, Class<?>> e : GameRegistry.tileEntities.entrySet())
            System.out.println("  " + e.getKey() + " -> " + e.getValue().getName());
        System.out.println("Recipes: shaped " + GameRegistry.shapedRecipes.size()
                + ", shapeless " + GameRegistry.shapelessRecipes.size()
                + ", smelting " + GameRegistry.smeltingRecipes.size()
                + ", IC2 compressor " + Recipes.compressor.getRecipes().size()
                + ", extractor " + Recipes.extractor.getRecipes().size()
                + ", macerator " + Recipes.macerator.getRecipes().size());
        System.out.println("Fuel handlers:");
        for (IFuelHandler h : GameRegistry.fuelHandlers) System.out.println("  " + h.getClass().getName());
        File config = new File(runDir, "config/" + activeModId + ".cfg");
        System.out.println("Config file " + config.getPath() + ":");
        if (config.isFile())
            for (String line : Files.readAllLines(config.toPath(), StandardCharsets.UTF_8)) System.out.println(line);
    }
}
