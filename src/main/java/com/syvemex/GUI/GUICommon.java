/*
 * Constants shared by the screens: two text colours and a text offset.
 */
package com.syvemex.GUI;

public class GUICommon {

	public static final int AdvancedSolarPanelTextColor = 25600;
	public static final int CarbonEnergyStorageTextColor = 4210752;
	
	public static final int Y_OFFSET = 5;

}
