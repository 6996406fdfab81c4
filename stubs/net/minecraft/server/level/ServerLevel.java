// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	final List<ServerPlayer> players = new ArrayList<>();
	private final RecipeManager recipes = new RecipeManager();

	public ServerLevel() {
		super(false);
	}

	public RecipeManager recipeAccess() {
		return recipes;
	}

	public void tick() {
		gameTime++;
		for (BlockPos pos : new ArrayList<>(scheduledTicks.keySet()))
			if (scheduledTicks.get(pos) <= gameTime) {
				scheduledTicks.remove(pos);
				getBlockState(pos).getBlock().tick(getBlockState(pos), this, pos);
			}
		// Copies slots straight into the client menu; Minecraft sends packets instead.
		players.forEach(ServerPlayer::sendMenuContents);
	}
}
