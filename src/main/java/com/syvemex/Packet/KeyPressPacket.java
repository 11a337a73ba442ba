/*
 * Carries a numeric key code from client to server. On the server it toggles a feature on the
 * sending player's worn armor and reports the new state in chat. The code travels as its decimal
 * string form: toBytes writes it and fromBytes parses it back. The handler chooses the armor slot
 * by the code, checks the item's type, flips the stored flag through the item's toggle method and
 * reads it back. It then sends a ChatMessagePacket that is green when the feature is now on and
 * red when it is off.
 */
package com.syvemex.Packet;

import com.syvemex.IC2.ElectricCarbonNanotubeChestplate;
import com.syvemex.IC2.ElectricCarbonNanotubeLeggings;
import com.syvemex.IC2.HelmetElectricCarbon;
import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumChatFormatting;

public class KeyPressPacket  implements IMessage {

	/**
	 * Codes 1, 2, 3, 5 and 6 are handled. Any other value, including 4, passes through the switch
	 * with no effect.
	 */
	private int keyID;

	/**
	 * The empty constructor lets the message be built before fromBytes fills keyID.
	 */
	public KeyPressPacket() { }

	public KeyPressPacket(int keyID)
	{
		this.keyID = keyID;
	}

	@Override
	public void fromBytes(ByteBuf buffer)
	{
		// Integer.parseInt throws NumberFormatException if the received text is not a decimal
		// integer.
		keyID = Integer.parseInt(ByteBufUtils.readUTF8String(buffer));
	}

	@Override
	public void toBytes(ByteBuf buffer)
	{
		ByteBufUtils.writeUTF8String(buffer, Integer.toString(keyID));
	}

	public static class Handler implements IMessageHandler<KeyPressPacket, IMessage>
	{
		// Do note that the default constructor is required, but implicitly defined in this case

		@Override
		public IMessage onMessage(KeyPressPacket message, MessageContext ctx)
		{
			// This is the player the packet was sent to the server from
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			if(player != null) {
				switch(message.keyID)
                {
					case 1:
					{
				        // Key 1 needs an ElectricCarbonNanotubeChestplate from func_82169_q(2). If
				        // that slot holds anything else or nothing, the key does nothing.
				        if (player.func_82169_q(2) !=null && player.func_82169_q(2).func_77973_b() instanceof ElectricCarbonNanotubeChestplate) {
				        	ElectricCarbonNanotubeChestplate chestplate = (ElectricCarbonNanotubeChestplate)player.func_82169_q(2).func_77973_b();
                            chestplate.toggleFlight(player.func_82169_q(2));
                            // The flag is read after the toggle, so the colour shows the new
                            // state.
                            Init.networkChat.sendTo(new ChatMessagePacket((chestplate.flightActive(player.func_82169_q(2)) ? EnumChatFormatting.GREEN : EnumChatFormatting.RED) + Formater.formatMessage("message.FlightToggle")), player);
						}
						break;
					}
					case 2:
					{
				        // Key 2 works the same way on func_82169_q(1) for
				        // ElectricCarbonNanotubeLeggings and their charge flag.
				        if (player.func_82169_q(1) !=null && player.func_82169_q(1).func_77973_b() instanceof ElectricCarbonNanotubeLeggings) {
				        	ElectricCarbonNanotubeLeggings leggings = (ElectricCarbonNanotubeLeggings)player.func_82169_q(1).func_77973_b();
                            leggings.toggleCharge(player.func_82169_q(1));
                            Init.networkChat.sendTo(new ChatMessagePacket((leggings.chargeActive(player.func_82169_q(1)) ? EnumChatFormatting.GREEN : EnumChatFormatting.RED) + Formater.formatMessage("message.ChargeToggle")), player);
						}
						break;
					}
					case 3:
					{
				        // Keys 3, 5 and 6 go through the HelmetElectricCarbon interface, so any
				        // helmet item that implements it is accepted.
				        if (player.func_82169_q(3) !=null && player.func_82169_q(3).func_77973_b() instanceof HelmetElectricCarbon) {
				        	HelmetElectricCarbon helmet = (HelmetElectricCarbon)player.func_82169_q(3).func_77973_b();
                            helmet.togglePRemove(player.func_82169_q(3));
                            Init.networkChat.sendTo(new ChatMessagePacket((helmet.pRemoveActive(player.func_82169_q(3)) ? EnumChatFormatting.GREEN : EnumChatFormatting.RED) + Formater.formatMessage("message.PRemoveToggle")), player);
						}
						break;
					}
					case 5:
					{
				        if (player.func_82169_q(3) !=null && player.func_82169_q(3).func_77973_b() instanceof HelmetElectricCarbon) {
				        	HelmetElectricCarbon helmet = (HelmetElectricCarbon)player.func_82169_q(3).func_77973_b();
                            helmet.toggleAFeed(player.func_82169_q(3));
                            Init.networkChat.sendTo(new ChatMessagePacket((helmet.aFeedActive(player.func_82169_q(3)) ? EnumChatFormatting.GREEN : EnumChatFormatting.RED) + Formater.formatMessage("message.AFeedToggle")), player);
						}
						break;
					}
					case 6:
					{
				        if (player.func_82169_q(3) !=null && player.func_82169_q(3).func_77973_b() instanceof HelmetElectricCarbon) {
				        	HelmetElectricCarbon helmet = (HelmetElectricCarbon)player.func_82169_q(3).func_77973_b();
                            helmet.toggleAir(player.func_82169_q(3));
                            Init.networkChat.sendTo(new ChatMessagePacket((helmet.airActive(player.func_82169_q(3)) ? EnumChatFormatting.GREEN : EnumChatFormatting.RED) + Formater.formatMessage("message.AirToggle")), player);
						}
						break;
					}
				}
			}

			// Returning null sends no reply. Any chat feedback goes separately through
			// Init.networkChat.
			return null;
		}
	}
}
