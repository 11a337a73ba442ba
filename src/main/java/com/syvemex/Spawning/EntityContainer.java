/*
 * Gives access to an EntityLiving held by whatever implements it.
 */
package com.syvemex.Spawning;

import net.minecraft.entity.EntityLiving;

public interface EntityContainer 
{
	EntityLiving getEntity();
}
