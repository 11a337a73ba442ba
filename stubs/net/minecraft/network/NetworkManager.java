// Stand-in for Minecraft's NetworkManager, written from the mod's calls; not the game's code.
package net.minecraft.network;

public class NetworkManager {
}
