/*
 * Entry point built by the host with the mod bus; it attaches the block, item, block entity type
 * and menu registers to that bus so they fill when registration events arrive.
 */
package com.jalvivik.abfurnace;

import com.jalvivik.abfurnace.init.AbfurnaceModBlockEntities;
import com.jalvivik.abfurnace.init.AbfurnaceModBlocks;
import com.jalvivik.abfurnace.init.AbfurnaceModItems;
import com.jalvivik.abfurnace.init.AbfurnaceModMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("abfurnace")
public class AbfurnaceMod {
	public AbfurnaceMod(IEventBus modEventBus) {
		AbfurnaceModBlocks.REGISTRY.register(modEventBus);
		AbfurnaceModItems.REGISTRY.register(modEventBus);
		AbfurnaceModBlockEntities.REGISTRY.register(modEventBus);
		AbfurnaceModMenus.REGISTRY.register(modEventBus);
	}
}
