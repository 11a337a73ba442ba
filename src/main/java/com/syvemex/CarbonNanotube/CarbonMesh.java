package com.syvemex.CarbonNanotube;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Plain item that only sets its creative tab, its name and a single icon.
 */
public class CarbonMesh extends Item {

	public CarbonMesh() {
		super();
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemCarbon Mesh");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemCarbonMesh");
	}

	/**
	 * Ignores stack and pass, so every stack shows the one icon stored by the register method.
	 */
	@Override
	public IIcon getIcon(ItemStack stack, int pass) {
		return this.field_77791_bV;
	}

}
