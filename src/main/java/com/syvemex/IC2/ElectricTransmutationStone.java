/*
 * An IC2-powered item that turns the block the player looks at into another block. Use traces the
 * targeted block and picks Transmutation_Stone.shiftRecipes when the player is sneaking, or
 * Transmutation_Stone.recipes otherwise. For each recipe whose input is that block, it places the
 * output, discharges energyUse and spawns an explosion particle at the spot. Charge can flow in
 * from outside but can't be drawn out.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.Transmutation.TransmutationRecipe;
import com.syvemex.Transmutation.Transmutation_Stone;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ElectricTransmutationStone extends Item implements IElectricItem {
	public int energyUse;
	/**
	 * A per-instance value here, unlike the sword's static tier.
	 */
	public int tier;
	public int maxEnergy;
	public int transferLimit;	
	public ElectricTransmutationStone(int tier, int maxEnergy, int transferLimit, int energyUse) {
		this.func_77637_a(Init.creativeTab);
		this.energyUse = energyUse;
		this.func_77655_b("itemElectricTransmutationStone");
		this.tier = tier;
		this.maxEnergy = maxEnergy;
		this.transferLimit = transferLimit;
	}
	@SideOnly(Side.CLIENT)
public void func_94581_a(IIconRegister textureRegister) {
		field_77791_bV = textureRegister.func_94245_a("carbon_mod:itemTransmutationStone");
}
	@SideOnly(Side.CLIENT)
public IIcon getIcon(ItemStack itemStack, int pass) {
		return field_77791_bV;
}
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// This is only a client-side notice. The trace and the recipe loops below still run, and
		// each recipe checks the charge itself.
		if (world.field_72995_K) {
			if (!ElectricItem.manager.canUse(itemStack, this.energyUse)) {
				player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Out of Power"));
			}
		}
		// the block the using player looks at, traced on the side that runs the use
		MovingObjectPosition target = this.func_77621_a(world, player, false);
		// nothing targeted (e.g. looking at the sky)
		if (target == null) {
			return itemStack;
		}
		int x = target.field_72311_b;
		int y = target.field_72312_c;
		int z = target.field_72309_d;
		// Read once before the loops, so every later recipe is still compared against this
		// original block, not the one just placed. If several recipes share an input, each one the
		// charge allows is applied in list order, and the last placement stays.
		Block block = world.func_147439_a(x, y, z);
		
		if (player.func_70093_af()) {
			for (TransmutationRecipe recipe : Transmutation_Stone.shiftRecipes) {
				// Each match costs energyUse. For example, with charge for two uses and three
				// matching recipes, the third is skipped by the canUse check.
				if ((recipe.getInput() == block) && (ElectricItem.manager.canUse(itemStack, this.energyUse))) {
					world.func_147449_b(x, y, z, recipe.getOutput());
					ElectricItem.manager.discharge(itemStack, this.energyUse, tier, true, false, false);
					Init.transmutationStone.showDurabilityBar(itemStack);
					world.func_72869_a("explosion", x, y, z, 0.0D, 0.0D, 0.0D);
				}
			}
		} else {
			for (TransmutationRecipe recipe : Transmutation_Stone.recipes) {
				if ((recipe.getInput() == block) && (ElectricItem.manager.canUse(itemStack, this.energyUse))) {
					world.func_147449_b(x, y, z, recipe.getOutput());
					ElectricItem.manager.discharge(itemStack, this.energyUse, tier, true, false, false);
					Init.transmutationStone.showDurabilityBar(itemStack);
					world.func_72869_a("explosion", x, y, z, 0.0D, 0.0D, 0.0D);
				}
			}
		}
		return itemStack;
	}
	@Override
	public int func_77639_j() {
		// Returns 1.
		return 1;
	}
	@Override
	public boolean canProvideEnergy(ItemStack itemStack) {
		// False keeps other items from drawing charge out of the stone.
		return false;
	}
	@Override
	public Item getChargedItem(ItemStack itemStack) {
		// Same item whether full or empty.
		return this;
	}
	@Override
	public Item getEmptyItem(ItemStack itemStack) {
		return this;
	}
	@Override
	public double getMaxCharge(ItemStack itemStack) {
		return maxEnergy;
	}
	@Override
	public int getTier(ItemStack itemStack) {
		return tier;
	}
	@Override
	public double getTransferLimit(ItemStack itemStack) {
		return transferLimit;
	}
/**
 * Returns 0. The methods below all return false.
 */
public int func_77619_b() {
	return 0;
}
public boolean isRepairable() {
	return false;
};
 public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2)
 {
     return false;
 }
 public boolean isBookEnchantable(ItemStack itemstack1, ItemStack itemstack2)
 {
     return false;
 }
}
