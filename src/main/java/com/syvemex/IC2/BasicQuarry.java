/*
 * Configures a block with Init.creativeTab, a hardness argument of 10.0F and a level-3 pickaxe
 * harvest rule. Its protected constructor limits construction to this package and to subclasses.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BasicQuarry extends BlockContainer {
	protected BasicQuarry() {
		super(Material.field_151576_e);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockBasicQuarry");
		this.func_149711_c(10.0F);
		this.setHarvestLevel("pickaxe", 3);
	}
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return null;
	}
}
