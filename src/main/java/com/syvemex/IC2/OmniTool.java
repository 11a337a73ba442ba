/*
 * An IC2 electric tool item: its capacity, tier and transfer limit come from ConfigValues, and its
 * mining is paid for from the charge held by ElectricItem.manager. getDigSpeed gives full speed
 * only while the stack can pay omniToolEnergyUse, and func_150894_a takes that cost for each block
 * with a nonzero func_149712_f. State is kept in the stack's NBT: "silk" picks which enchantment
 * func_77659_a applies, "Count" throttles the charge readout and is counted down in func_77663_a,
 * and "message" makes the out-of-power warning fire once each time the charge drops below the
 * cost.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.ModUtils.Formater;
import com.syvemex.ModUtils.StackUtils;
import com.syvemex.Packet.ChatMessagePacket;
import com.syvemex.Value.ConfigValues;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.math.BigDecimal;
import java.util.HashSet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class OmniTool extends ItemTool implements IElectricItem {

	public OmniTool() {
		// The block set is empty because canHarvestBlock accepts every block and getDigSpeed
		// supplies the speed itself.
		super(5.00F, Init.omniToolMaterial, new HashSet<Block>());
		this.func_77637_a(Init.creativeTab);
		this.func_77655_b("itemElectricOmniTool");
		
		field_77789_bW = true;
	}
	
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemOmniTool");
    }

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack itemStack, int renderPass)
    {
	     return field_77791_bV;
    }


	public boolean canProvideEnergy(ItemStack itemStack) {
		return true;
	}

	
	public Item getChargedItem(ItemStack itemStack)
    {
        return this;
    }
	

	public Item getEmptyItem(ItemStack itemStack)
    {
        return this;
    }
	

	public double getMaxCharge(ItemStack itemStack) {
		return ConfigValues.omniToolEnergyStorage;
	}
	

	public int getTier(ItemStack itemStack) {
		return ConfigValues.omniToolTier;
	}

	
	public double getTransferLimit(ItemStack itemStack) {
		return ConfigValues.omniToolTransferRate;
	}
	

	
	public float getDigSpeed(ItemStack tool, Block block, int meta)
    {
    	// Without enough charge for one use, every block mines at 1.0 whatever its type.
    	if(!ElectricItem.manager.canUse(tool, ConfigValues.omniToolEnergyUse)) return 1.0f;
        // canHarvestBlock always returns true, so a charged tool always returns omniToolEfficiency
        // and the super branch is never taken.
        return this.canHarvestBlock(block, tool) ? ConfigValues.omniToolEfficiency :  super.getDigSpeed(tool, block, meta);
    }
	

	public boolean canHarvestBlock(Block block, ItemStack stack) {
        return true;
    }
	

	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
    {
        // Energy is only taken when field_72995_K is false and the block's func_149712_f is
        // nonzero; the method returns true either way.
        if (block.func_149712_f(world, x, y, z) != 0.0D && !world.field_72995_K)
        {
        	ElectricItem.manager.discharge(itemStack, ConfigValues.omniToolEnergyUse, ConfigValues.omniToolTier, true, false, false);
        }

        return true;
    }
	

	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return true;
    }
	
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
		// The readout only shows while "Count" is 0; setting it to 20 blocks the next readout
		// until func_77663_a has run 20 more times.
		if(world.field_72995_K && !player.func_70093_af())
		{
			NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(itemStack);
			if(nbtData.func_74762_e("Count") == 0)
			{
				nbtData.func_74768_a("Count", 20);
		        // Percent example: a charge of 12345 out of 100000 gives 12.345, whose plain
		        // string "12.345" is longer than 4 characters, so it is cut to "12.34%". A string
		        // like "50.0" is kept whole, and a zero charge prints "0.0%".
		        player.func_145747_a(new ChatComponentText(
			        EnumChatFormatting.GREEN + Formater.formatMessage("message.text.omniTool") + " " +
			        Formater.formatMessage("message.text.charge") + " : " +
			        EnumChatFormatting.GREEN + Long.toString((long)ElectricItem.manager.getCharge(itemStack)) + "/" +
					ConfigValues.omniToolEnergyStorage + " " +
			        ((ElectricItem.manager.getCharge(itemStack) != 0.0 ? ((BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack)/ConfigValues.omniToolEnergyStorage*100).toPlainString().length() > 4
			        ? BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack)/ConfigValues.omniToolEnergyStorage*100).toPlainString().substring(0, 5)+"%"
			     		: BigDecimal.valueOf(ElectricItem.manager.getCharge(itemStack)/ConfigValues.omniToolEnergyStorage*100).toPlainString()+"%")) : "0.0%")) + " " +
			         EnumChatFormatting.GREEN + Formater.formatMessage("message.text.energyUse") + " : " +
			                 ConfigValues.omniToolEnergyUse
			         				)
		         );
			}
		}
		
		if(!world.field_72995_K && player.func_70093_af()) {
		     {
               // The flag is flipped first, so the branch below reads the new mode.
               setState(itemStack, !getActive(itemStack));
               if(getActive(itemStack))
           	   {
       				NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
       				// Removing "ench" before adding clears the enchantment from the other mode, so
       				// only one of the two is ever present.
       				nbt.func_82580_o("ench");
       				itemStack.func_77966_a(Enchantment.field_77348_q, 1);
       				// In this branch the player must be an EntityPlayerMP, or the cast fails.
       				Init.networkChat.sendTo(new ChatMessagePacket(EnumChatFormatting.GREEN + Formater.formatMessage("message.text.silk")), (EntityPlayerMP) player);
           	   } else {
           			NBTTagCompound nbt = StackUtils.getOrCreateNbtData(itemStack);
           			nbt.func_82580_o("ench");
           			itemStack.func_77966_a(Enchantment.field_77346_s, 3);
           			Init.networkChat.sendTo(new ChatMessagePacket(EnumChatFormatting.GREEN + Formater.formatMessage("message.text.fortune")), (EntityPlayerMP) player);
           	   }
            }
		}
		
        return itemStack;
    }
	
	
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected)
    {	
		
		NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(itemStack);
		// Re-arms the warning once the stack can pay for a use again.
		if((nbtData.func_74767_n("message") == false) && ElectricItem.manager.canUse(itemStack, ConfigValues.omniToolEnergyUse)) nbtData.func_74757_a("message", true);
		if(world.field_72995_K && ((nbtData.func_74767_n("message") == true)) && !ElectricItem.manager.canUse(itemStack, ConfigValues.omniToolEnergyUse))
		{
			nbtData.func_74757_a("message", false);
			((EntityPlayer)entity).func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.outOfPower")));
		}

		// Used to handle coolDown of right click message.

		if(nbtData.func_74762_e("Count") > 0)
		{
			// Counts down by one per call, stopping at 0.
			nbtData.func_74768_a("Count", nbtData.func_74762_e("Count") - 1);
		}
    }

	public boolean getActive(ItemStack itemStack) {
		NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(itemStack);
		// A stack with no "silk" key reads as false.
		return nbtData.func_74767_n("silk");
	}

	public void setState(ItemStack itemStack, boolean active) {
		NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(itemStack);
		nbtData.func_74757_a("silk", active);
	}

	
	public int func_77619_b()
    {
        return 0;
    }

	/**
	 * Repair and book enchanting are refused, so the only enchantments on the stack come from the
	 * mode toggle.
	 */
	public boolean isRepairable() {
		return false;
	}

	
	public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2) {
		return false;
	}

	
	public boolean isBookEnchantable(ItemStack itemstack1, ItemStack itemstack2) {
		return false;
	}
}
