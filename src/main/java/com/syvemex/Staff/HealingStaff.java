package com.syvemex.Staff;

import com.syvemex.Mod.Init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class HealingStaff extends Item
{
	/**
	 * The unlocalized name keeps its space, unlike the icon name below; lang keys must match it
	 * exactly.
	 */
	public HealingStaff()
	{
		//Set the creative tab
		func_77637_a(Init.creativeTab);
		
		//Sets the unlocalized name
		this.func_77655_b("itemHealing Staff");
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
    {
		this.field_77791_bV = iconRegister.func_94245_a("carbon_mod" + ":" + "itemHealingStaff");
    }

    /**
     * Returns the texture for this item at the specified position and damage value. @param pass - generally only used
     * for items with multiple render passes. @param stack - damage-sensitive ItemStack
     */
    @SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int pass)
    {
        return this.field_77791_bV;
    }
    
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {        
    	// 500 ticks is 25 seconds at 20 ticks per second; amplifier 2 is level III.
    	player.func_70690_d(new PotionEffect(10, 500, 2));
    	
    	// Runs on every use; nothing here limits how often.
    	player.func_71020_j(10F);
    	
        return stack;
    }
    
    /**
     * Maximum stack size; staffs don't stack
     */
    @Override
    public int func_77639_j()
    {
        return 1;
    }

}
