/*
 * Plain crafting item with no behavior of its own, listed in Init.creativeTab. It shows one fixed
 * icon that the client registers.
 */
package com.syvemex.CarbonNanotube;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class LubricatedObsidianStick extends Item {

	public LubricatedObsidianStick() {
		super();
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemLubricated Obsidian Stick");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Client-only; the single name registered here decides the icon that getIcon hands back
		// for every stack.
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemLubricatedObsidianStick");
	}

	/**
	 * Client-only like the register method. It ignores stack and pass and returns the one stored
	 * icon.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}

}
