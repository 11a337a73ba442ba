/*
 * Defines a block that acts on right-clicks only when its metadata is 1. Its
 * BasicCarbonCrystalizerSynthesizerTileEntity stores coordinates, and the block at those
 * coordinates must hold a CarbonCrystalizerTileEntity. If it does, the server sends a sneaking
 * player three chat packets: the structure name, then the energy text, then the UU text. A player
 * who is not sneaking gets the GUI opened at the target's position. Metadata picks between two
 * textures.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.ModUtils.Formater;
import com.syvemex.Packet.ChatMessagePacket;
import com.syvemex.TileEntity.BasicCarbonCrystalizerSynthesizerTileEntity;
import com.syvemex.TileEntity.CarbonCrystalizerTileEntity;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BasicCarbonCrystalizerSynthesizer extends BlockContainer {

	/**
	 * These are filled only on the client. func_149691_a uses multi for metadata 1 and alone for
	 * everything else.
	 */
	IIcon multi, alone;
	
	public BasicCarbonCrystalizerSynthesizer(){
		super(Material.field_151576_e);

		this.func_149711_c(10F);
		this.func_149647_a(Init.creativeTab);
		this.func_149663_c("blockBasicCarbonCrystalizerSynthesizer");
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(10F); // Blast resistance
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Any metadata other than 1 returns false at once, so the click is not handled and no tile
		// entity is read.
		if(world.func_72805_g(x, y, z) == 1) {
			if(world.func_147438_o(x, y, z) instanceof BasicCarbonCrystalizerSynthesizerTileEntity) {
				BasicCarbonCrystalizerSynthesizerTileEntity basicCarbonCrystalizerSynthesizerTileEntity = (BasicCarbonCrystalizerSynthesizerTileEntity)world.func_147438_o(x, y, z);

				// The stored coordinates point at another block. If no CarbonCrystalizerTileEntity
				// is there, for example because it was broken, the method returns false.
				if(world.func_147438_o(basicCarbonCrystalizerSynthesizerTileEntity.getXCoord(), basicCarbonCrystalizerSynthesizerTileEntity.getYCoord(), basicCarbonCrystalizerSynthesizerTileEntity.getZCoord()) instanceof CarbonCrystalizerTileEntity) {
					// Chat packets can only be sent from the server side
					if(player.func_70093_af() && !world.field_72995_K) {
						CarbonCrystalizerTileEntity tileEntityCrystalizer = (CarbonCrystalizerTileEntity)world.func_147438_o(basicCarbonCrystalizerSynthesizerTileEntity.getXCoord(), basicCarbonCrystalizerSynthesizerTileEntity.getYCoord(), basicCarbonCrystalizerSynthesizerTileEntity.getZCoord());
						// Each line goes as its own ChatMessagePacket through Init.networkChat.
						// The cast to EntityPlayerMP holds because this branch runs only on the
						// server.
						Init.networkChat.sendTo(new ChatMessagePacket(EnumChatFormatting.AQUA+Formater.formatMessage("message.text.multi")+" "+Formater.formatMessage("message.text.structure")+" : "+Formater.formatMessage("message.text.carbonCrystalizerMulti")), (EntityPlayerMP)player);
						Init.networkChat.sendTo(new ChatMessagePacket(EnumChatFormatting.AQUA+"          -"+tileEntityCrystalizer.getEnergyString()), (EntityPlayerMP)player);
						Init.networkChat.sendTo(new ChatMessagePacket(EnumChatFormatting.AQUA+"          -"+tileEntityCrystalizer.getUUString()), (EntityPlayerMP)player);
					}

					if((!player.func_70093_af()) && (!world.field_72995_K)) {
						// The GUI opens at the target's coordinates rather than this block's, so
						// it is tied to the linked block's position.
						FMLNetworkHandler.openGui(player, Init.instance, Init.GUIID, world, basicCarbonCrystalizerSynthesizerTileEntity.getXCoord(), basicCarbonCrystalizerSynthesizerTileEntity.getYCoord(), basicCarbonCrystalizerSynthesizerTileEntity.getZCoord());
					}
					
				}else {
					return false;
				}
				
			}else {
				return false;
			}
			
		}else{
			return false;
		}
		
		
		
		// Reached whenever the target check passes, including on the client, where neither branch
		// acts.
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		alone = iconRegister.func_94245_a("carbon_mod:blockBasicCarbonCrystalizerSynthesizerAlone");
		multi = iconRegister.func_94245_a("carbon_mod:blockBasicCarbonCrystalizerSynthesizerMulti");
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta){
		switch(meta) {
			case 0: return this.alone;
			case 1: return this.multi;
		}
		return this.alone;
	}
	
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new BasicCarbonCrystalizerSynthesizerTileEntity();
	}

}
