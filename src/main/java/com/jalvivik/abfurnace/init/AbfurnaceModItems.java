/*
 * Registers the furnace's block item and the energy item. The block item reuses the block's
 * registry path, so both share the id absolute_furnace; reading the id works before registration
 * because a deferred holder's id is fixed when it is created.
 */
package com.jalvivik.abfurnace.init;

import com.jalvivik.abfurnace.item.AbsoluteEnergyItem;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbfurnaceModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("abfurnace");
	public static final DeferredItem<BlockItem> ABSOLUTE_FURNACE = REGISTRY.registerSimpleBlockItem(AbfurnaceModBlocks.ABSOLUTE_FURNACE.getId().getPath(), AbfurnaceModBlocks.ABSOLUTE_FURNACE);
	public static final DeferredItem<AbsoluteEnergyItem> ABSOLUTE_ENERGY = REGISTRY.registerItem("absolute_energy", AbsoluteEnergyItem::new);
}
