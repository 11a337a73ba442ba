/*
 * An IC2-powered sword whose stack NBT holds an active flag, a heat counter and two message flags.
 * Sneak-use toggles active. While active, func_77663_a raises heat by one per call as long as
 * energy lasts, draining energyUse each time, and updateAttributes rewrites the stack's
 * AttributeModifiers so damage follows heat. Hits while active also drain energy through drain,
 * which switches the sword off and resets heat when the charge runs out. Non-sneak use prints a
 * charge report on the client, spaced out by powerCount, which func_77663_a counts down.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.Util.Formater;
import com.syvemex.Util.StackUtils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.math.BigDecimal;
import java.util.HashSet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ElectricCarbonNanotubeSword extends ItemTool implements IElectricItem {
	/**
	 * Static, so each constructor call overwrites it: all instances share the last tier passed in,
	 * and both the static drain and getTier read that shared value.
	 */
	public static int tier;
	public int energyUse;
	public int maxEnergy;
	public int transferLimit;
	/**
	 * Countdown for charge reports. It is held on the item rather than the stack, so all stacks of
	 * this item share it.
	 */
	public int powerCount;
	/**
	 * Heat cap in the same units as the heat NBT value, after the constructor multiplies its
	 * argument by 1000.
	 */
	public int maxHeat;
	private static IIcon itemIconActive = null;
	
	/**
	 * Forge tool material with harvest level 5, 65536 uses, efficiency 1.0, damage 10 and
	 * enchantability 50.
	 */
	public static Item.ToolMaterial carbonNanotubeToolMaterial = EnumHelper.addToolMaterial("carbonNanotubeToolMaterial", 5, 65536, 1.0F, 10F, 50);
	
public ElectricCarbonNanotubeSword (int energyUse, int tier, int maxEnergy, int transferLimit, int maxHeat) {
	super(5,carbonNanotubeToolMaterial,new HashSet());
	this.func_77637_a(Init.creativeTab);
	this.func_77655_b("itemElectricCarbonNanotubeSword");
	this.energyUse = energyUse;
	this.tier = tier;
	this.maxEnergy = maxEnergy;
	// For example, an argument of 20 stores 20000. Since updateAttributes divides heat by 1000,
	// the damage amount then tops out at 20.
	this.maxHeat = maxHeat * 1000;
	this.transferLimit = transferLimit;
	this.field_77789_bW = true;
}
@SideOnly(Side.CLIENT)
public void func_94581_a(IIconRegister iconRegister) {
	field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeSword");
	itemIconActive = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeSwordActive");
}
@SideOnly(Side.CLIENT)
public IIcon getIcon(ItemStack stack, int pass) {
	// Picks the active texture from the stack's active flag, creating the NBT compound if it is
	// absent.
	NBTTagCompound nbt = StackUtils.getOrCreateNbtData(stack);
	if (nbt.func_74767_n("active")) {
		return itemIconActive;
	}
	return field_77791_bV;
}
public float getDigSpeed(ItemStack tool, Block block, int metadata) {
	
	// Returns 100 for the block Blocks.field_150321_G and 1 for every other block, whatever the
	// metadata.
	return (block.equals(Blocks.field_150321_G))?100.0f:1.0f;
}
public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) {
	NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
	// Only an active sword costs energy per hit. An inactive one returns true without touching the
	// charge.
	if (nbt.func_74767_n("active")) {
		drain(itemStack, energyUse, attacker);
	}	else {
		return true;
	}
	return true;
}
public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {
	NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
	// Heat rises only while the sword is active, below maxHeat and able to pay energyUse. Once
	// heat reaches maxHeat, this branch stops draining energy.
	if (nbt.func_74767_n("active") && nbt.func_74762_e("heat") < maxHeat && ElectricItem.manager.canUse(itemStack, energyUse)) {
		nbt.func_74768_a("heat", nbt.func_74762_e("heat") + 1);
		drain(itemStack, energyUse ,(EntityLivingBase)entity);
		// Rebuilt after each heat step so the attack amount tracks heat / 1000. For example, heat
		// 5500 gives 5.
		updateAttributes(nbt);

	}
	// Re-arms the out-of-power notice whenever the stack can pay energyUse again.
	if (!nbt.func_74767_n("message") && ElectricItem.manager.canUse(itemStack, energyUse)) {
		nbt.func_74757_a("message", true);
	}
	if (world.field_72995_K && nbt.func_74767_n("message") && !ElectricItem.manager.canUse(itemStack, energyUse)) {
		nbt.func_74757_a("message", false);
		((EntityPlayer)entity).func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.outOfPower")));
	}
	// Counts down to zero and never below, on the client, where the charge report is shown.
	if (world.field_72995_K && powerCount != 0) {
		powerCount--;
	}
}
public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) 
{
	// Sneaking toggles the active state. Without sneaking, it prints a charge report on the client
	// at most once per powerCount cycle.
	if (entityPlayer.func_70093_af()) {
		NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
		if (nbt.func_74767_n("active")) {
			nbt.func_74757_a("active", false);
			// Heat restarts at zero, so the next activation begins from an attack amount of 0.
			nbt.func_74768_a("heat", 0);
			if (world.field_72995_K) {
				entityPlayer.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.deactivate")));
			}
			// With active now false, updateAttributes sets the amount to a flat 10.
			updateAttributes(nbt);
		} else {
			// Activation needs enough charge for one energyUse. Without it, the state stays as it
			// was.
			if (!ElectricItem.manager.canUse(itemStack, energyUse)) {
				if (world.field_72995_K) {
				entityPlayer.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.outOfPower")));
				}
			} else {
			nbt.func_74757_a("active", true);
			if (world.field_72995_K) {
				// Set only on the client. onLeftClickEntity reads this flag to send the sneak hint
				// once.
				nbt.func_74757_a("activateMessage", true);
				entityPlayer.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + Formater.formatMessage("message.text.activate")));
			}
			updateAttributes(nbt);
			}
		}
	} else {
	if (world.field_72995_K && powerCount == 0) {
		// func_77663_a counts this back to 0, one step per call, before another report can print.
		powerCount = 20;
		// The percentage is charge / maxEnergy * 100 as a double. Text longer than 4 chars is cut
		// to 5; either way "%" follows. For example, 1/3 full gives "33.33%", and 50.0 gives "50.0%".
		// Zero charge prints "0.0%".
		entityPlayer.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + Formater.formatMessage("message.text.electricCarbonNanotubeSword") + " " + Formater.formatMessage("message.text.charge") + ":" + Long.toString((long)ElectricItem.manager.getCharge(itemStack)) + "/" + maxEnergy + " " + (ElectricItem.manager.getCharge(itemStack) != 0?(BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack) / maxEnergy * 100).toPlainString().length() > 4?BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack) / maxEnergy * 100).toPlainString().substring(0,5) + "%":BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack) / maxEnergy * 100).toPlainString() + "%") : "0.0%") + " " + EnumChatFormatting.GREEN + Formater.formatMessage("message.text.energyUse") + " : " + energyUse + ""));
	}
	}
	return itemStack;
}
/**
 * On the non-client side, this turns the sword off and resets heat when amount can't be paid.
 * Otherwise it discharges amount at the shared static tier.
 */
public static void drain(ItemStack itemStack, double amount, EntityLivingBase player, World world) {
    if (!FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            if (!ElectricItem.manager.canUse(itemStack, amount)) {
                    NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
                    nbt.func_74757_a("active", false);
                    nbt.func_74768_a("heat", 0);
                    if (world.field_72995_K) {
                    	((EntityPlayer)player).func_145747_a(new ChatComponentText(EnumChatFormatting.RED +  Formater.formatMessage("message.text.deactivate") + "-" + Formater.formatMessage("message.text.outOfPower")));
                    }
                    updateAttributes(nbt);
            } else {
                    ElectricItem.manager.discharge(itemStack, amount, tier, true, false, false);
            }
    }
}
/**
 * Charges amount to the given entity through ElectricItem.manager.use. When that fails, the sword
 * is switched off, heat is reset and the attributes are rebuilt, the same end state as
 * sneak-deactivating.
 */
public static void drain(ItemStack itemStack, double amount, EntityLivingBase player) {
    if (!ElectricItem.manager.use(itemStack, amount, player)) {
            NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
            nbt.func_74757_a("active", false);
            nbt.func_74768_a("heat", 0);
            updateAttributes(nbt);
    }
}
/**
 * Replaces the whole AttributeModifiers list with one additive modifier (Operation 0) on the
 * attribute named by SharedMonsterAttributes.field_111264_e, keyed by the UUID in field_111210_e.
 * While active, the amount is heat / 1000 with integer division, so heat 0 to 999 gives 0 and heat
 * 20000 gives 20. While inactive, the amount is 10.
 */
private static void updateAttributes(NBTTagCompound nbt) {
	boolean active = nbt.func_74767_n("active");
	int damage = active ? nbt.func_74762_e("heat") / 1000 : 10;
	NBTTagCompound attribute = new NBTTagCompound();
	attribute.func_74778_a("AttributeName",
			SharedMonsterAttributes.field_111264_e.func_111108_a());
	attribute.func_74772_a("UUIDMost", field_111210_e.getMostSignificantBits());
	attribute.func_74772_a("UUIDLeast", field_111210_e.getLeastSignificantBits());
	attribute.func_74778_a("Name", "Tool modifier");
	attribute.func_74780_a("Amount", damage);
	attribute.func_74768_a("Operation", 0);
	NBTTagList attributeModifiers = new NBTTagList();
	attributeModifiers.func_74742_a(attribute);
	nbt.func_74782_a("AttributeModifiers", attributeModifiers);
}
@Override
public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,
		Entity entity) {
	NBTTagCompound nbt = StackUtils.getOrCreateNbtData(stack);
	// Returning false lets the normal attack go on. The hint only fires after a client-side
	// activation has set activateMessage.
	if (!nbt.func_74767_n("active")) {
		if (nbt.func_74767_n("activateMessage")) {
			player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.sneakToActivate")));
			nbt.func_74757_a("activateMessage", false);
		}
	}
	return false;
}
@Override
public boolean canProvideEnergy(ItemStack itemStack) {
	// True lets IC2 draw charge from this sword into other items.
	return true;
}

@Override
public Item getChargedItem(ItemStack itemStack) {
	// The same item is returned whether the stack is charged or empty, so the item never changes
	// as charge rises or falls.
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

public double getTransferLimit(ItemStack itemStack) {
	return transferLimit;
}
/**
 * Returns 0. The three methods below return false for every input.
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
