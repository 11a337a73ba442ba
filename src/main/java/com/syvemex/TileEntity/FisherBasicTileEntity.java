/*
 * Sets up the basic fisher tier by passing ConfigValues' basic rate, per-tick energy cost, storage
 * and rarity, plus a new Random, to FisherTileEntity.
 */
package com.syvemex.TileEntity;

import com.syvemex.Value.ConfigValues;

import java.util.Random;

public class FisherBasicTileEntity extends FisherTileEntity {

	public FisherBasicTileEntity(){
		super(ConfigValues.fishRateBasic,ConfigValues.fisherBasicEnergyCostTick,ConfigValues.fisherBasicEnergyStorage,ConfigValues.fisherBasicFishRarity,new Random());
	}
	
	public static String getName() {
		return "tileEntityFisherBasic";
	}
}
