// Stand-in for Minecraft's Packet, written from the mod's calls; not the game's code.
package net.minecraft.network;

public abstract class Packet {
}
