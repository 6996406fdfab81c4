// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	/**
	 * Unlike Minecraft, properties are ignored.
	 */
	public Item(Item.Properties properties) {
	}

	public String toString() {
		return String.valueOf(Registries.ITEM.getKey(this));
	}

	public static class Properties {
	}
}
