// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
	private final Level level;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public int totalExperience;

	public Player(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void closeContainer() {
		// Minecraft resets to the inventory menu, not null.
		containerMenu = null;
		if (level.isClientSide()) {
			Minecraft.getInstance().setScreen(null);
			Minecraft.getInstance().serverPlayer.closeContainer();
		}
	}

	public void giveExperiencePoints(int amount) {
		totalExperience += amount;
	}
}
