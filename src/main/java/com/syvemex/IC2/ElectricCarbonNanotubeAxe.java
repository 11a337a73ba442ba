/*
 * An IC2-powered axe whose dig speed, harvest rule and energy drain all read the stack's charge
 * through ElectricItem.manager. While the charge covers energyUse, blocks that pass
 * canHarvestBlock dig at efficiency and other blocks at the base tool speed. With too little
 * charge the axe digs at 1.0. Breaking a block whose func_149712_f is nonzero drains energyUse on
 * the side where field_72995_K is false. Right-click prints a charge readout on the other side,
 * throttled by powerCount, which func_77663_a counts down. The same update method keeps a
 * per-stack "message" flag so the out-of-power warning is sent once each time the charge drops too
 * low.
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

public class ElectricCarbonNanotubeAxe extends ItemTool implements IElectricItem {

    /**
     * Charge needed for full-speed digging and drained for each block broken; it is also printed
     * in the readout.
     */
    public int energyUse;
    /**
     * Tier passed to each discharge and reported through getTier.
     */
    public int tier;
    public int maxEnergy;
    public int efficiency;
    public int transferLimit;
    /**
     * Readout cooldown counted in update calls. It lives on the item object rather than on the
     * stack, so every stack of this item shares one countdown.
     */
    public int powerCount;
    /**
     * Extra blocks that canHarvestBlock accepts; it starts empty and nothing here adds to it.
     */
    public Set<Block> mineableBlocks = new HashSet();

    /**
     * Created once when the class loads and handed to the superclass by every instance.
     */
    public static ToolMaterial carbonNanotubeToolMaterial = EnumHelper.addToolMaterial("carbonNanotubeToolMaterial", 5, 65536, 100.0f, 5.0f, 50);

    public ElectricCarbonNanotubeAxe(int energyUse, int tier, int maxEnergy, int transferLimit, int efficiency) {

        // The empty set gives the base tool no effective blocks of its own, so harvest decisions
        // come from canHarvestBlock.
        super(5.0f, carbonNanotubeToolMaterial, new HashSet());

        func_77637_a(Init.creativeTab);
        func_77655_b("itemElectricCarbonNanotubeAxe");

        this.energyUse = energyUse;
        this.tier = tier;
        this.maxEnergy = maxEnergy;
        this.efficiency = efficiency;
        this.transferLimit = transferLimit;
        this.field_77789_bW = true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("carbon_mod:itemElectricCarbonNanotubeAxe");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack itemStack, int pass) {

        // The same registered icon serves every stack and every render pass.
        return this.field_77791_bV;
    }

    @Override
    public boolean isRepairable() {

        return false;
    }

    @Override
    public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2) {

        return false;
    }

    @Override
    public boolean canProvideEnergy(ItemStack itemStack) {

        // Returning true lets IC2 use the axe as an energy source for charging other items.
        return true;
    }

    @Override
    public Item getChargedItem(ItemStack itemStack) {

        // The charged and empty forms are this same item, so the item never swaps as its charge
        // changes.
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

    @Override
    public float getDigSpeed(ItemStack tool, Block block, int meta) {

        // canUse only checks the charge and drains nothing here. With energyUse 100, a charge of
        // 50 gives 1.0 for any block. A charge of 500 gives efficiency for a harvestable block and
        // the superclass speed for any other block.
        return (ElectricItem.manager.canUse(tool, energyUse) ? (canHarvestBlock(block, tool) ? efficiency : (super.getDigSpeed(tool, block, meta))) : 1.0f);
    }

    @Override
    public boolean canHarvestBlock(Block block, ItemStack stack) {

        // Any one of three tests is enough: the block's material equals Material.field_151575_d,
        // the block is in mineableBlocks, or Items.field_151056_x could harvest it. A new
        // ItemStack of that item is built on every call for the last test.
        return block.func_149688_o().equals(Material.field_151575_d) || mineableBlocks.contains(block) || Items.field_151056_x.canHarvestBlock(block, new ItemStack(Items.field_151056_x));
    }

    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) {
        // Hitting an entity returns true without touching the charge, so attacks cost no energy.
        return true;
    }

    @Override
    public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {

        // Blocks whose func_149712_f is 0.0 break for free. The drain runs only where
        // field_72995_K is false, so it is applied once. The flags ignore the transfer limit and
        // make the drain real rather than simulated.
        if (block.func_149712_f(world, x, y, z) != 0.0D && !world.field_72995_K) {

            ElectricItem.manager.discharge(itemStack, energyUse, tier, true, false, false);
        }

        return true;
    }

    @Override
    public int func_77619_b() {

        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack itemStack1, ItemStack itemStack2) {

        // Enchanted books cannot be applied, in line with the zero returned above.
        return false;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

        // A readout is sent only where field_72995_K is true and the cooldown has reached 0.
        // Setting powerCount to 20 makes the next readout wait 20 update calls.
        if(world.field_72995_K && powerCount == 0) {

            powerCount = 20;
            // The percentage is charge / maxEnergy * 100 in double math, cut to five characters
            // when it is longer than four. A charge of 12345 out of 100000 gives 12.345, printed
            // as 12.34%. A charge of 50000 gives 50.0, printed whole. A full charge of 100000
            // gives 100.0. Zero charge prints 0.0%. The charge itself is truncated to a long.
            player.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + Formater.formatMessage("message.text.electricCarbonNanotubeAxe") + " " + Formater.formatMessage("message.text.charge") + ":" +
                    Long.toString((long) ElectricItem.manager.getCharge(itemStack)) + "/" + maxEnergy + " " +
                    (ElectricItem.manager.getCharge(itemStack) != 0 ?
                            BigDecimal.valueOf(((ElectricItem.manager.getCharge(itemStack))/maxEnergy) * 100).toPlainString().length() > 4 ?
                                    BigDecimal.valueOf(((ElectricItem.manager.getCharge(itemStack))/maxEnergy) * 100).toPlainString().substring(0, 5) + "%" :
                                    BigDecimal.valueOf(((ElectricItem.manager.getCharge(itemStack))/maxEnergy) * 100).toPlainString() + "%" :
                            "0.0%") + " " +
                    EnumChatFormatting.GREEN + Formater.formatMessage("message.text.energyUse") + " : " + energyUse));
        }

        // The stack is returned unchanged, so right-clicking consumes nothing.
        return itemStack;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {

        // The flag is set on either side whenever the stack can pay energyUse. Where field_72995_K
        // is true and the charge falls below energyUse, the flag is cleared and the red warning is
        // sent. The warning therefore repeats only after the axe has been recharged and then
        // drained again.
        NBTTagCompound nbtData = StackUtils.getOrCreateNbtData(itemStack);
        if(!nbtData.func_74767_n("message") && ElectricItem.manager.canUse(itemStack, energyUse)) {

            nbtData.func_74757_a("message", true);
        }

        if(world.field_72995_K && nbtData.func_74767_n("message") && !ElectricItem.manager.canUse(itemStack, energyUse)) {

            nbtData.func_74757_a("message", false);
            ((EntityPlayer)entity).func_145747_a(new ChatComponentText(EnumChatFormatting.RED + Formater.formatMessage("message.text.outOfPower")));
        }

        // Stops at 0 and never goes negative. Counted on the client only, where the readout shows.
        if(world.field_72995_K && powerCount != 0) {

            powerCount--;
        }
    }
}
