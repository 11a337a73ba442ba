// Stand-in for FML's FMLPostInitializationEvent, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
