/*
 * Loads the mod on the first start call by scanning the classpath folder that holds
 * META-INF/neoforge.mods.toml. It constructs each @Mod class with one shared mod bus, registers
 * each @EventBusSubscriber class on that bus and on the NeoForge bus, then posts the registration
 * and setup events. Each start then returns a fresh level, server player and client. main places a
 * furnace, fills and ticks it, and prints its slots, a drawn screen and the result of clicking an
 * output.
 */
package example;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the host's part: loads the mod once, fires its events and runs a world with a player and a client. */
public final class AbfurnaceExample {
	public record Game(ServerLevel level, ServerPlayer player, Minecraft client) {
	}

	private static boolean loaded;

	public static synchronized Game start() throws Exception {
		if (!loaded)
			load();
		// Set only after load returns, so a load that throws leaves the flag false and the next
		// start tries again.
		loaded = true;
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		return new Game(level, player, new Minecraft(new Player(new Level(true)), player));
	}

	private static void load() throws Exception {
		// Resolving ../.. from the toml's path and normalizing gives the classpath root, so
		// root/META-INF/neoforge.mods.toml becomes root; Path.of needs the resource to be a plain
		// file, not a jar entry.
		Path root = Path.of(AbfurnaceExample.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
		IEventBus modBus = new EventBus();
		try (Stream<Path> files = Files.walk(root)) {
			for (String file : files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).toList()) {
				// A relative path such as com/jalvivik/abfurnace/AbfurnaceMod.class becomes
				// com.jalvivik.abfurnace.AbfurnaceMod; passing false leaves static initializers to
				// run on first use.
				Class<?> type = Class.forName(file.replace(".class", "").replace(File.separatorChar, '.'), false, AbfurnaceExample.class.getClassLoader());
				// The @Mod class needs a public constructor taking IEventBus; without one
				// getConstructor throws and loading stops.
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(modBus);
				if (type.isAnnotationPresent(EventBusSubscriber.class)) {
					modBus.register(type);
					NeoForge.EVENT_BUS.register(type);
				}
			}
		}
		for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new FMLCommonSetupEvent());
	}

	public static void main(String[] args) throws Exception {
		Game game = start();
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState furnace = Registries.BLOCK.getValue(Identifier.parse("abfurnace:absolute_furnace")).defaultBlockState();
		game.level().setBlockAndUpdate(pos, furnace);
		furnace.getBlock().useWithoutItem(furnace, game.level(), pos, game.player());
		List<Slot> slots = game.player().containerMenu.slots;
		slots.get(11).set(new ItemStack(Items.COAL));
		slots.get(0).set(new ItemStack(Items.RAW_IRON, 3));
		for (int tick = 0; tick < 20; tick++)
			game.level().tick();
		System.out.println("Absolute Furnace after 20 ticks:");
		for (int slot = 0; slot < 18; slot++)
			System.out.println("  slot " + slot + ": " + slots.get(slot).getItem());

		AbstractContainerScreen<?> screen = game.client().screen;
		Slot fuel = screen.getMenu().slots.get(11), output = screen.getMenu().slots.get(12);
		// Uses the same centering as the screen's leftPos and topPos for a 176x166 panel: on the
		// 427x240 client screen this gives 125 and 37.
		int left = (screen.width - 176) / 2, top = (screen.height - 166) / 2;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		// Adding 8 puts the mouse at the middle of the 16-pixel slot.
		screen.extractContents(graphics, left + fuel.x + 8, top + fuel.y + 8, 0);
		System.out.println("Screen, with the mouse over the fuel slot:");
		graphics.lines().forEach(line -> System.out.println("  " + line));
		screen.mouseClicked(left + output.x + 8, top + output.y + 8, 0);
		System.out.println("Took " + screen.getMenu().getCarried() + " from the output; the player has " + game.player().totalExperience + " experience");
	}
}
