/*
 * Client-only listener that binds the furnace menu type to its screen, so when the client opens
 * that menu it builds NewFurnaceGuiScreen from the menu, the player inventory and the title.
 */
package com.jalvivik.abfurnace.init;

import com.jalvivik.abfurnace.client.gui.NewFurnaceGuiScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "abfurnace", value = Dist.CLIENT)
public class AbfurnaceModScreens {
	@SubscribeEvent
	public static void registerScreens(RegisterMenuScreensEvent event) {
		event.register(AbfurnaceModMenus.NEW_FURNACE_GUI.get(), NewFurnaceGuiScreen::new);
	}
}
