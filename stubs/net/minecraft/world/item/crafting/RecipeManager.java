// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
	/**
	 * Two fixed smelting recipes; Minecraft loads recipes from data packs.
	 */
	private final Map<RecipeType<?>, List<RecipeHolder<SmeltingRecipe>>> byType = Map.of(RecipeType.SMELTING, List.of(
			smelting("iron_ingot", Items.RAW_IRON, Items.IRON_INGOT),
			smelting("stone", Items.COBBLESTONE, Items.STONE)));

	private static RecipeHolder<SmeltingRecipe> smelting(String name, Item ingredient, Item result) {
		return new RecipeHolder<>(Identifier.parse(name), new SmeltingRecipe(ingredient, new ItemStack(result)));
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, SingleRecipeInput input, Level level) {
		return byType.getOrDefault(type, List.of()).stream().filter(holder -> holder.value().matches(input, level)).map(holder -> (RecipeHolder<T>) (RecipeHolder<?>) holder).findFirst();
	}
}
