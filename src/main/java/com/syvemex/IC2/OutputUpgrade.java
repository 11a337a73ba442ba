/*
 * Keeps a direction code from 1 to 6 in the stack value that func_77960_j reads and func_77964_b
 * writes. Use advances the code only when world.field_72995_K is false, and the tooltip names the
 * side for that same code.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class OutputUpgrade extends Item {

	public OutputUpgrade() {
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemOutputUpgrade");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemOutputUpgrade");
	}
	@Override
    public IIcon getIcon(ItemStack itemStack, int pass){
		return this.field_77791_bV;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// Cycles the output side through the values 1 to 6
		if (!world.field_72995_K) {
			// 6 wraps to 1 and any other value gains one, so a new stack at 0 becomes 1 and then
			// runs 2, 3, 4, 5, 6, 1.
			itemStack.func_77964_b(itemStack.func_77960_j() == 6 ? 1 : itemStack.func_77960_j() + 1);
		}
		return itemStack;
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) {
		// A code outside 1 to 6, such as 0 before the first use, matches no case and adds no line.
		switch(itemStack.func_77960_j()) {
		case 1 :
			tooltip.add("Output : Up");
			break;
		case 2 :
			tooltip.add("Output : Down");
			break;
		case 3 :
			tooltip.add("Output : North");
			break;
		case 4 :
			tooltip.add("Output : East");
			break;
		case 5 :
			tooltip.add("Output : South");
			break;
		case 6 :
			tooltip.add("Output : West");
			break;
		}
	}

	@Override
    public int func_77639_j(){
        return 1;
    }
}
