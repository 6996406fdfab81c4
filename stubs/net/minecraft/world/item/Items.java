// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public class Items {
	/**
	 * Only these six items exist here, unlike Minecraft's full list.
	 */
	public static final Item COAL = register("coal");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item COBBLESTONE = register("cobblestone");
	public static final Item STONE = register("stone");
	public static final Item DIRT = register("dirt");

	private static Item register(String name) {
		return Registries.ITEM.register(Identifier.parse(name), new Item(new Item.Properties()));
	}
}
