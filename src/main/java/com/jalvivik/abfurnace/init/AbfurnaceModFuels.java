/*
 * Gives the energy item a furnace burn time of 100 ticks, five seconds at 20 ticks per second; the
 * event fires for each stack queried, and other items keep whatever value the event already holds.
 */
package com.jalvivik.abfurnace.init;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

@EventBusSubscriber(modid = "abfurnace")
public class AbfurnaceModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();

		if (itemstack.getItem() == AbfurnaceModItems.ABSOLUTE_ENERGY.get())
			event.setBurnTime(100);
	}
}
