/*
 * Item with no behavior of its own beyond its properties.
 */
package com.jalvivik.abfurnace.item;

import net.minecraft.world.item.Item;

public class AbsoluteEnergyItem extends Item {
	public AbsoluteEnergyItem(Item.Properties properties) {
		super(properties);
	}
}
