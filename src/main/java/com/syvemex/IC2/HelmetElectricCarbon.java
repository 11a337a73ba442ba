package com.syvemex.IC2;

import com.syvemex.Util.StackUtils;

import net.minecraft.item.ItemStack;

/**
 * The features of an electric helmet that KeyPressPacket switches: potion removal, feeding and air.
 * Each state lives in the helmet stack's NBT, and a feature never switched is on.
 */
public interface HelmetElectricCarbon {

	default void togglePRemove(ItemStack itemStack) {
		StackUtils.toggleFeature(itemStack, "PRemove");
	}

	default boolean pRemoveActive(ItemStack itemStack) {
		return StackUtils.featureActive(itemStack, "PRemove");
	}

	default void toggleAFeed(ItemStack itemStack) {
		StackUtils.toggleFeature(itemStack, "AFeed");
	}

	default boolean aFeedActive(ItemStack itemStack) {
		return StackUtils.featureActive(itemStack, "AFeed");
	}

	default void toggleAir(ItemStack itemStack) {
		StackUtils.toggleFeature(itemStack, "Air");
	}

	default boolean airActive(ItemStack itemStack) {
		return StackUtils.featureActive(itemStack, "Air");
	}
}
