/*
 * Carries one chat line from server to client. toBytes writes the text as a single UTF-8 string
 * and fromBytes reads it back into an instance made by the no-argument constructor. Handler then
 * shows that text in the client player's chat, so writing and reading must keep this one-field
 * layout.
 */
package com.syvemex.Packet;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

/**
 * Server-to-client message carrying one chat line, shown to the player on arrival.
 */
public class ChatMessagePacket implements IMessage {

	private String message;

	/**
	 * Lets the network layer build an empty packet before fromBytes fills message.
	 */
	public ChatMessagePacket() { }

	public ChatMessagePacket(String message)
	{
		this.message = message;
	}

	@Override
	public void fromBytes(ByteBuf buffer)
	{
		message = ByteBufUtils.readUTF8String(buffer);
	}

	@Override
	public void toBytes(ByteBuf buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, message);
	}

	public static class Handler implements IMessageHandler<ChatMessagePacket, IMessage>
	{
		@Override
		public IMessage onMessage(ChatMessagePacket message, MessageContext ctx)
		{
			Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentText(message.message));
			return null;
		}
	}
}
