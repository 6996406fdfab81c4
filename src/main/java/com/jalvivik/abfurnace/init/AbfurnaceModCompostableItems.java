/*
 * Adds the energy item to the composter table with a 0.1 chance, one in ten, of raising the level
 * per item.
 */
package com.jalvivik.abfurnace.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(modid = "abfurnace")
public class AbfurnaceModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// enqueueWork defers the put to the main thread, since common setup runs in parallel and
		// COMPOSTABLES is a shared map.
		event.enqueueWork(() -> ComposterBlock.COMPOSTABLES.put(AbfurnaceModItems.ABSOLUTE_ENERGY.get(), 0.1f));
	}
}
