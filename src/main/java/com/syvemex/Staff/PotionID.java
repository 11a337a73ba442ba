/*
 * Enum that pairs five potion kinds with fixed integer values, stored in potionID and returned by
 * potionID().
 */
package com.syvemex.Staff;

public enum PotionID
{
	REGENERATION_POTION(8225),
	STRENGTH_POTION(8233),
	SPEED_POTION(8226),
	HEALTH_POTION(8229),
	WATER_BREATHING_POTION(8269);
	
	/**
	 * The metadata value of the potion
	 */
	int potionID;
	
	private PotionID(int id)
	{
		this.potionID = id;
	}
	
	public int potionID()
	{
		return this.potionID;
	}
}
