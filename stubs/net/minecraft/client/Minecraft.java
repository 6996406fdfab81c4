// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public final Player player;
	public final ServerPlayer serverPlayer;
	public AbstractContainerScreen<?> screen;

	public Minecraft(Player player, ServerPlayer serverPlayer) {
		this.player = player;
		this.serverPlayer = serverPlayer;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		// The size is fixed at 427x240 here; Minecraft uses the window's scaled size.
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
