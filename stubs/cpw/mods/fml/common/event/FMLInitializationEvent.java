// Stand-in for FML's FMLInitializationEvent, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
