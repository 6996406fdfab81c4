/*
 * Registers the furnace menu type. IMenuTypeExtension.create builds it with a factory that also
 * receives the extra buffer the server sends when the menu opens, so NewFurnaceGuiMenu::new takes
 * that buffer along with the window id and inventory.
 */
package com.jalvivik.abfurnace.init;

import com.jalvivik.abfurnace.world.inventory.NewFurnaceGuiMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbfurnaceModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "abfurnace");
	public static final DeferredHolder<MenuType<?>, MenuType<NewFurnaceGuiMenu>> NEW_FURNACE_GUI = REGISTRY.register("new_furnace_gui", () -> IMenuTypeExtension.create(NewFurnaceGuiMenu::new));
}
