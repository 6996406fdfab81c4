// Minecraft stand-in.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
		level.players.add(this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void openMenu(MenuProvider provider, BlockPos pos) {
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
		data.writeBlockPos(pos);
		// Builds the client menu and screen in place, where the real game sends an open-screen
		// packet to the client.
		Player client = Minecraft.getInstance().player;
		client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), data);
		RegisterMenuScreensEvent.ScreenConstructor screen = RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType());
		Minecraft.getInstance().setScreen(screen.create(client.containerMenu, client.getInventory(), provider.getDisplayName()));
	}

	void sendMenuContents() {
		AbstractContainerMenu client = Minecraft.getInstance().player.containerMenu;
		if (containerMenu != null && client != null && client.containerId == containerMenu.containerId)
			for (int i = 0; i < containerMenu.slots.size(); i++)
				client.slots.get(i).set(containerMenu.slots.get(i).getItem().copy());
	}
}
