package com.syvemex.Container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * The guide book's container: it holds no slots, and any player may use it.
 */
public class GuideBookContainer extends Container {

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
