/*
 * After the common step, loads the suggested configuration file and copies two boolean options,
 * both defaulting to false, into Init.disableHUD and Init.condensedHUD. Only after that does it
 * register a TickHandler on the FML bus, and it skips this when the HUD is disabled.
 */
package com.syvemex.Proxy;

import com.syvemex.Event.TickHandler;
import com.syvemex.Mod.Init;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class ClientProxy extends CommonProxy
{
	@Override
	public void initialize(FMLPreInitializationEvent event)
	{
		super.initialize(event);
		
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		
		try
		{
			config.load();
			
			/*
			 * The following fields are split so that the names aren't painfully long
			 */
			String category = "Enabled Settings";
			Property property = config.get(category, "Disable HUD", false);
			Init.disableHUD = property.getBoolean(false);
			
			category = "Options";
			property = config.get(category, "Condensed HUD", false);
			Init.condensedHUD = property.getBoolean(false);
		}
		catch(Exception e)
		{
			// A load or read failure stops startup as an unchecked exception, but the finally
			// block still saves the file first.
			throw new RuntimeException(e);
		}
		finally
		{
			config.save();
		}
		
		//Bind the tick handler to the bus
		if(!Init.disableHUD)	FMLCommonHandler.instance().bus().register(new TickHandler(Minecraft.func_71410_x()));
	}
}
