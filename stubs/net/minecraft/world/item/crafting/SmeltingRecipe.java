// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public record SmeltingRecipe(Item ingredient, ItemStack result) {
	public boolean matches(SingleRecipeInput input, Level level) {
		return !input.item().isEmpty() && input.item().getItem() == ingredient;
	}

	public ItemStack assemble(SingleRecipeInput input) {
		return result.copy();
	}
}
