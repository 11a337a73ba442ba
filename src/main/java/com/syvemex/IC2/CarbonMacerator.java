/*
 * Defines a container block whose func_149915_a creates a CarbonMaceratorTileEntity. Icon choice
 * and chat act on any tile entity that is a MaceratorTileEntity, using its facing, count and
 * getEnergyString. In a world, the face matching facing shows frontActive or front by count, and
 * the others show side1 on indices 0 and 1 and side2 elsewhere. Without a world, a fixed layout
 * puts front on side 2. Activation sends aqua chat when field_72995_K and func_70093_af are both
 * true, and opens the Init.GUIID screen when both are false. Breaking the block yields no item
 * stacks.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.CarbonMaceratorTileEntity;
import com.syvemex.TileEntity.MaceratorTileEntity;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class CarbonMacerator extends BlockContainer {
    /**
     * Icon for indices 0 and 1 whenever the tile entity's facing does not claim them.
     */
    private IIcon side1;
    private IIcon side2;
    /**
     * Used on the facing face when count is zero, and on side 2 in the no-world method.
     */
    private IIcon front;
    private IIcon frontActive;

    public CarbonMacerator() {
        super(Material.field_151576_e);
        func_149647_a(Init.creativeTab);
        func_149663_c("blockCarbonMacerator");
        func_149711_c(10.0f);
        this.setHarvestLevel("pickaxe", 3);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        this.side1 = register.func_94245_a("carbon_mod:blockCarbonMaceratorSide1");
        this.side2 = register.func_94245_a("carbon_mod:blockCarbonMaceratorSide2");
        this.front = register.func_94245_a("carbon_mod:blockCarbonMaceratorFront");
        this.frontActive = register.func_94245_a("carbon_mod:blockCarbonMaceratorFrontActive");
    }


    /**
     * The facing face shows frontActive whenever count is nonzero, negative included, and front at
     * zero. Other faces use the same layout as func_149691_a.
     */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Null or non-MaceratorTileEntity values fall through to the switch. Example: facing 2
        // with count 5 returns frontActive for side 2, while side 1 returns side1.
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (tileEntity instanceof MaceratorTileEntity) {
            MaceratorTileEntity macerator = ((MaceratorTileEntity) tileEntity);
            if (side == macerator.facing) {
                if (macerator.count != 0) {
                    return this.frontActive;
                } else {
                    return this.front;
                }
            }
        }
        switch (side) {
            case 0:
                return this.side1; //Bottom
            case 1:
                return this.side1; //Top
            default:
                return this.side2; //Sides
        }
    }

    /**
     * Meta is ignored; the fixed layout gives side 2 the front icon, since no facing can be read
     * here.
     */
    @Override
    public IIcon func_149691_a(int side, int meta) {
        switch (side) {
            case 0:
				return this.side1; //Bottom
            case 1:
				return this.side1; //Top
            case 2:
				return this.front; //Front
            default:
				return this.side2; //Sides
		}
	}

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}


    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K && player.func_70093_af()) { //isSneaking check for the client side only
            // The tile entity is looked up again here; a null or other type sends no chat.
            TileEntity tileEntity = world.func_147438_o(x, y, z);
            if (tileEntity != null && tileEntity instanceof MaceratorTileEntity) {
                MaceratorTileEntity macerator = (MaceratorTileEntity) tileEntity;
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + macerator.getEnergyString()));
            }
        }
        // Case by case: both field_72995_K and func_70093_af true sends chat, both false opens the
        // GUI, and a mixed pair does nothing but still returns true.
        if (!player.func_70093_af() && !world.field_72995_K) {
            FMLNetworkHandler.openGui(player, Init.instance, Init.GUIID, world, x, y, z);
        }
        return true;
    }

    /**
     * Meta is unused; each call returns a new tile entity.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new CarbonMaceratorTileEntity();
    }
}
