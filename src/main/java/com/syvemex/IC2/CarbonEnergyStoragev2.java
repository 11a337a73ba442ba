/*
 * Defines a container block backed by CarbonEnergyStoragev2TileEntity; func_149915_a returns a new
 * one per call and ignores meta. In a world, the face whose index equals the tile entity's facing
 * field renders energyOut. The rest fall back to side1 for indices 0 and 1 and to side2 for any
 * other index. The icon fields are assigned only in func_149651_a, so both icon methods return
 * null before it runs. When world.field_72995_K is false, activation posts getEnergyString as aqua
 * chat if func_70093_af is true, or opens the Init.GUIID screen if it is false. getDrops always
 * returns an empty list.
 */
package com.syvemex.IC2;

import com.syvemex.Mod.Init;
import com.syvemex.TileEntity.CarbonEnergyStoragev2TileEntity;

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

public class CarbonEnergyStoragev2 extends BlockContainer {
    /**
     * Used for indices 0 and 1 whenever neither of them is the facing face.
     */
    private IIcon side1;
    private IIcon side2;
    private IIcon energyOut;

    public CarbonEnergyStoragev2() {
        super(Material.field_151576_e);
        func_149647_a(Init.creativeTab);
        func_149663_c("blockCarbonEnergyStoragev2");
        func_149711_c(10.0f);
        // Pickaxe is the harvest tool, at level 3.
        this.setHarvestLevel("pickaxe", 3);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        this.side1 = register.func_94245_a("carbon_mod:blockCarbonEnergyStoragev2Side1");
        this.side2 = register.func_94245_a("carbon_mod:blockCarbonEnergyStoragev2Side2");
        this.energyOut = register.func_94245_a("carbon_mod:blockCarbonEnergyStorageSidev2EnergyOut");
    }

    /**
     * Only an instance of CarbonEnergyStoragev2TileEntity is consulted; null falls through to the
     * switch. Example: facing 5 gives energyOut on side 5, side2 on side 4 and side1 on side 1.
     */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (tileEntity instanceof CarbonEnergyStoragev2TileEntity) {
            CarbonEnergyStoragev2TileEntity energyStorage = ((CarbonEnergyStoragev2TileEntity) tileEntity);
            if (side == energyStorage.facing) {
                return this.energyOut;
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
     * Meta is unused and no tile entity is available here, so this method puts energyOut on side
     * 1.
     */
    public IIcon func_149691_a(int side, int meta) {
        switch (side) {
            case 0:
                return this.side1; //Bottom
            case 1:
                return this.energyOut; //Top
            default:
                return this.side2; //Sides
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // With func_70093_af true, a null tile entity or one of another type sends no chat.
        if (!world.field_72995_K && player.func_70093_af()) {
            TileEntity tileEntity = world.func_147438_o(x, y, z);
            if (tileEntity != null && tileEntity instanceof CarbonEnergyStoragev2TileEntity) {
                CarbonEnergyStoragev2TileEntity tileEntityEnergyStorage = (CarbonEnergyStoragev2TileEntity) tileEntity;
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + tileEntityEnergyStorage.getEnergyString()));
            }
        }
        if (!player.func_70093_af() && !world.field_72995_K) {
            FMLNetworkHandler.openGui(player, Init.instance, Init.GUIID, world, x, y, z);
        }
        // Returns true even when field_72995_K is true and neither branch ran.
        return true;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        return new ArrayList<ItemStack>();
    }


    public TileEntity func_149915_a(World world, int meta) {
        return new CarbonEnergyStoragev2TileEntity();
    }
}
