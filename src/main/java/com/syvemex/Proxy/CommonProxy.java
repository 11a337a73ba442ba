/*
 * Base proxy whose initialize does nothing; ClientProxy overrides it.
 */
package com.syvemex.Proxy;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy 
{
	public void initialize(FMLPreInitializationEvent event)
	{
	}
}
