/*
 * Implements an IC2 electric shovel that spends energyUse on each broken block whose func_149712_f
 * value is nonzero and digs at speed 1 once charge is below that cost. Harvestable blocks are
 * those of Material.field_151578_c or field_151577_b, mineableBlocks entries, and whatever
 * Items.field_151047_v can harvest. Right-click on the server sends a chat report limited by the
 * powerCount cooldown, which func_77663_a counts down on each server call, while a per-stack
 * message NBT flag lets the client warn once on running dry. Capacity, tier, transfer limit and
 * speed are fixed per item object by the constructor.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;
import com.syvemex.Util.StackUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ElectricCarbonNanotubeShovel extends ItemTool implements IElectricItem {

	public int energyUse;
	public int tier;
	public int maxEnergy;
	public int efficiency;
	public int transferLimit;
	/**
	 * Report cooldown stored on the item object, so one countdown is shared by all stacks using
	 * this object and by all players.
	 */
	public int powerCount;
	/**
	 * Extra harvestable blocks; empty unless filled elsewhere, as nothing here adds to it.
	 */
	public Set<Block> mineableBlocks = new HashSet<Block>();

	/**
	 * Created once at class load and shared by every shovel instance.
	 */
	public static ToolMaterial carbonNanotubeToolMaterial = EnumHelper.addToolMaterial("carbonNanotubeToolMaterial", 5, 65536, 100.0f, 5.0f, 50);

	public ElectricCarbonNanotubeShovel(int energyUse, int tier, int maxEnergy, int transferLimit, int efficiency) {
		// An empty block set goes to ItemTool; harvesting is decided by canHarvestBlock instead.
		super(5.0f, carbonNanotubeToolMaterial, new HashSet<Block>());

		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemElectricCarbonNanotubeShovel");

		this.energyUse = energyUse;
		this.tier = tier;
		this.maxEnergy = maxEnergy;
		this.efficiency = efficiency;
		this.transferLimit = transferLimit;
		this.field_77789_bW = true;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeShovel");
	}

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int renderPass) {
		return this.field_77791_bV;
	}

	/**
	 * Lets other IC2 consumers draw on the stored energy.
	 */
	public boolean canProvideEnergy(ItemStack itemStack) {
		return true;
	}

	/**
	 * Charged and empty forms are this same item, so draining never swaps the stack's item.
	 */
	public Item getChargedItem(ItemStack itemStack) {
		return this;
	}

	public Item getEmptyItem(ItemStack itemStack) {
		return this;
	}

	public double getMaxCharge(ItemStack itemStack) {
		return maxEnergy;
	}

	public int getTier(ItemStack itemStack) {
		return tier;
	}

	public double getTransferLimit(ItemStack itemStack) {
		return transferLimit;
	}

	public float getDigSpeed(ItemStack tool, Block block, int meta) {
		// Charge below energyUse forces speed 1; with enough charge harvestable blocks dig at
		// efficiency and others at ItemTool's rate, e.g. energyUse 100 with charge 99 still gives
		// 1.
		return !ElectricItem.manager.canUse(tool, energyUse) ? 1 : canHarvestBlock(block, tool) ? efficiency : super.getDigSpeed(tool, block, meta);
	}
	
	public boolean canHarvestBlock(Block block, ItemStack itemStack) {
		// The stack argument is not read, so harvestability is the same at any charge.
		return block.func_149688_o().equals(Material.field_151578_c) || block.func_149688_o().equals(Material.field_151577_b) || mineableBlocks.contains(block)
				|| Items.field_151047_v.canHarvestBlock(block, new ItemStack(Items.field_151047_v));
	}
	
	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLiving) {
		// Breaking a block whose func_149712_f value is 0 is free; any other block costs energyUse
		// regardless of the transfer limit.
		if (block.func_149712_f(world, x, y, z) != 0) {
			ElectricItem.manager.discharge(itemStack, energyUse, tier, true, false, false);
		}
		return true;
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			// While the cooldown is above 0 right-clicks send nothing; a sent report resets it to
			// 20.
			if (powerCount == 0) {
				powerCount = 20;
				// Percent text is charge / maxEnergy * 100 as a plain decimal trimmed to 5
				// characters when longer than 4: 33333 of 100000 gives 33.333, shown as 33.33%;
				// zero charge prints 0.0%.
				player.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN
						+ Formater.formatMessage("message.text.electricCarbonNanotubeShovel")
						+ " "
						+ Formater.formatMessage("message.text.charge")
						+ ":"
						+ Long.toString((long) ElectricItem.manager.getCharge(itemStack))
						+ "/"
						+ maxEnergy
						+ " "
						+ (ElectricItem.manager.getCharge(itemStack) != 0.0 ? BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack) / maxEnergy * 100).toPlainString().length() > 4 ? BigDecimal
								.valueOf(ElectricItem.manager.getCharge(itemStack) / maxEnergy * 100).toPlainString().substring(0, 5) + "%" : BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack)
								/ maxEnergy * 100).toPlainString() + "%" : "0.0%") + " " + EnumChatFormatting.GREEN + Formater.formatMessage("message.text.energyUse") + " : " + energyUse));
			}
		}
		return itemStack;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean active) {
		NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(stack);
		// Raised on both sides once the stack can pay energyUse again.
		if (!nbtData.func_74767_n("message")) {
			if (ElectricItem.manager.canUse(stack, energyUse)) {
				nbtData.func_74757_a("message", true);
			}
		}
		if (world.field_72995_K) {
			// The client clears the flag and shows one red out-of-power line the first time charge
			// drops below energyUse; no repeat until the flag is raised again.
			if (nbtData.func_74767_n("message") && !ElectricItem.manager.canUse(stack, energyUse)) {
				nbtData.func_74757_a("message", false);
				((EntityPlayer) entity).func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.outOfPower")));
			}
		}
		// The report cooldown counts down once per call on the server, where the report is made, and
		// stops at 0.
		if (!world.field_72995_K && powerCount != 0) {
			powerCount--;
		}
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return true;
    }
	
	/**
	 * This and the next three methods return a fixed 0 or false without reading either stack.
	 */
	public int func_77619_b() {
	    return 0;
	}
	
	public boolean isRepairable()
    {
        return false;
    }
	
	public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2) {
        return false; 
    }
	
	public boolean isBookEnchantable(ItemStack itemstack1, ItemStack itemstack2)
    {
        return false;        
    }
}
