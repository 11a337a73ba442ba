/*
 * Lets an item or block report its own burn time to CarbonModFuelHandler.
 */
package com.syvemex.Handler;

public interface FuelProvider {
	public int getFuel();
}
