/*
 * Defines a container block whose func_149915_a creates a new WirelessChargerBasicTileEntity.
 * Every side shows the one icon registered in func_149651_a, and getDrops returns an empty list.
 * On activation, when both the world flag field_72995_K and the player check func_70093_af are
 * true, it looks up the tile entity at the clicked position. If that entity is a
 * WirelessChargerTileEntity, the player gets its energy string as aqua chat text.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.WirelessChargerBasicTileEntity;
import com.syvemex.TileEntity.WirelessChargerTileEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class WirelessChargerBasic extends BlockContainer
{
	public WirelessChargerBasic()
	{
		super(Material.field_151576_e);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockWirelessCharger");
		this.func_149711_c(10.0F);
		this.setHarvestLevel("pickaxe", 3);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("carbon_mod" + ":" + "blockWirelessChargerBasic");
	}

	public IIcon func_149691_a(int side, int metadata)
	{
		// Ignores side and metadata, so every face uses the icon stored at registration.
		return field_149761_L;
	}

	// The charger drops nothing when broken
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) 
	{
		return new ArrayList<>();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K && player.func_70093_af())
		{
			TileEntity tileEntity = world.func_147438_o(x, y, z);

			//This match should never fail, but just in case...
			if (tileEntity != null && tileEntity instanceof WirelessChargerTileEntity)
			{
				WirelessChargerTileEntity tileEntityCharger = (WirelessChargerTileEntity) tileEntity;
				player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + tileEntityCharger.getEnergyString()));
			}
		}
		// Returns false on every path, including after the chat message is sent.
		return false;
	}

	//Called when this block implements TileEntityProvider
	public TileEntity func_149915_a(World worldObj, int metadata)
	{
		return new WirelessChargerBasicTileEntity();
	}
}
