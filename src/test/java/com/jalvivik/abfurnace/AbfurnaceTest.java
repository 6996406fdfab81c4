/*
 * Drives the mod through AbfurnaceExample. Before each test a fresh level, player and client are
 * made and the furnace is placed at 0,64,0. The tests then check registration, fuel and compost
 * values, tick-driven burning and smelting, the item handler's face rules, both menus, the drawn
 * screen and the experience message.
 */
package com.jalvivik.abfurnace;

import static org.junit.jupiter.api.Assertions.*;

import com.jalvivik.abfurnace.block.entity.AbsoluteFurnaceBlockEntity;
import com.jalvivik.abfurnace.client.gui.NewFurnaceGuiScreen;
import com.jalvivik.abfurnace.init.*;
import com.jalvivik.abfurnace.network.NewFurnaceGuiSlotMessage;
import com.jalvivik.abfurnace.world.inventory.NewFurnaceGuiMenu;
import example.AbfurnaceExample;
import java.util.List;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

class AbfurnaceTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	Item energy;
	AbfurnaceExample.Game game;
	AbsoluteFurnaceBlockEntity furnace;

	@BeforeEach
	void placeFurnace() throws Exception {
		game = AbfurnaceExample.start();
		energy = AbfurnaceModItems.ABSOLUTE_ENERGY.get();
		game.level().setBlockAndUpdate(POS, AbfurnaceModBlocks.ABSOLUTE_FURNACE.get().defaultBlockState());
		furnace = (AbsoluteFurnaceBlockEntity) game.level().getBlockEntity(POS);
	}

	NewFurnaceGuiMenu open() {
		BlockState state = game.level().getBlockState(POS);
		state.getBlock().useWithoutItem(state, game.level(), POS, game.player());
		return (NewFurnaceGuiMenu) game.player().containerMenu;
	}

	List<String> draw(AbstractContainerScreen<?> screen, Slot under) {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		// 125 and 37 are the panel's left and top on the 427x240 screen, (427-176)/2 and
		// (240-166)/2; the +8 aims at the slot's middle.
		screen.extractContents(graphics, 125 + under.x + 8, 37 + under.y + 8, 0);
		return graphics.lines();
	}

	void set(int slot, Item item, int count) {
		furnace.setItem(slot, new ItemStack(item, count));
	}

	void assertSlot(int slot, Item item, int count) {
		assertEquals(count, furnace.getItem(slot).getCount());
		// For a count of 0 both sides are null, so only the count is checked.
		assertSame(item, count == 0 ? null : furnace.getItem(slot).getItem());
	}

	void tick() {
		game.level().tick();
	}

	@Test
	void loadingRegistersEveryEntry() {
		var furnaceId = Identifier.parse("abfurnace:absolute_furnace");
		assertSame(AbfurnaceModBlocks.ABSOLUTE_FURNACE.get(), Registries.BLOCK.getValue(furnaceId));
		assertInstanceOf(BlockItem.class, Registries.ITEM.getValue(furnaceId));
		assertSame(energy, Registries.ITEM.getValue(Identifier.parse("abfurnace:absolute_energy")));
		assertSame(AbfurnaceModBlockEntities.ABSOLUTE_FURNACE.get(), Registries.BLOCK_ENTITY_TYPE.getValue(furnaceId));
		assertSame(AbfurnaceModMenus.NEW_FURNACE_GUI.get(), Registries.MENU.getValue(Identifier.parse("abfurnace:new_furnace_gui")));
	}

	@Test
	void absoluteEnergyBurnsHundredTicksAndIsCompostable() {
		assertEquals(100, game.level().fuelValues().burnDuration(new ItemStack(energy)));
		assertEquals(0.1f, ComposterBlock.COMPOSTABLES.get(energy));
	}

	@Test
	void placedFurnaceTurnsOneCoalIntoSixteenEnergyEachTick() {
		set(11, Items.COAL, 2);
		// One coal of two burns in a single tick, and 16 energy land in slot 6.
		tick();
		assertSlot(6, energy, 16);
		assertSlot(11, Items.COAL, 1);
	}

	@Test
	void handlerSeesAllSlotsAndAHopperUsesInputsFuelAndOutputsOnly() {
		assertEquals(18, AbsoluteFurnaceBlockEntity.ITEM_HANDLER_CAPABILITY.getCapability(game.level(), POS, null, furnace, null).getSlots());
		var hopper = AbsoluteFurnaceBlockEntity.ITEM_HANDLER_CAPABILITY.getCapability(game.level(), POS, null, furnace, Direction.UP);
		// Energy slot 6 and output 12 refuse, so the single coal comes back as the remainder.
		for (int slot : new int[] { 6, 12 })
			assertEquals(1, hopper.insertItem(slot, new ItemStack(Items.COAL), false).getCount());
		assertTrue(hopper.insertItem(0, new ItemStack(Items.RAW_IRON), false).isEmpty());
		assertTrue(hopper.insertItem(11, new ItemStack(Items.COAL), false).isEmpty());
		assertTrue(hopper.extractItem(0, 1, false).isEmpty());
		set(12, Items.IRON_INGOT, 3);
		assertEquals(3, hopper.extractItem(12, 64, false).getCount());
		assertSlot(0, Items.RAW_IRON, 1);
		assertSlot(11, Items.COAL, 1);
		assertSlot(12, null, 0);
	}

	@Test
	void usingTheBlockOpensTheMenuOnBothSidesAndQuickMoveWorks() {
		NewFurnaceGuiMenu server = open();
		var client = (NewFurnaceGuiMenu) game.client().player.containerMenu;
		assertEquals(List.of(0, 64, 0, 0, 64, 0), List.of(server.x, server.y, server.z, client.x, client.y, client.z));
		server.slots.get(18).set(new ItemStack(Items.RAW_IRON, 5));
		// Menu slot 18 is inventory 9; quick move sends its 5 raw iron to the first free furnace
		// slot, 0.
		server.clicked(18, 0, ClickType.QUICK_MOVE, game.player());
		assertSlot(0, Items.RAW_IRON, 5);
		// Going back fills player slots from the end, so menu slot 53, hotbar index 8, gets them.
		server.clicked(0, 0, ClickType.QUICK_MOVE, game.player());
		assertSlot(0, null, 0);
		assertEquals(5, game.player().getInventory().getItem(8).getCount());
	}

	@Test
	void screenDrawsPanelLabelButtonsAndFuelHintAndEscapeCloses() {
		open();
		var screen = assertInstanceOf(NewFurnaceGuiScreen.class, game.client().screen);
		var lines = draw(screen, screen.getMenu().get().get(11));
		assertTrue(lines.get(0).startsWith("blit abfurnace:textures/screens/new_furnace_gui.png at 125,37 size 176x166"));
		assertEquals(7, lines.stream().filter(line -> line.contains("/atlas/imagebutton_")).count());
		assertTrue(lines.contains("text \"Absolute Furnace\" at 7,6 with shadow"));
		// The fuel hint is the last and only tooltip line, since each new tooltip replaces the old
		// one.
		assertTrue(lines.get(lines.size() - 1).startsWith("tooltip \"Fuel\""));
		// 256 is the Escape key; closing clears both the client screen and the server menu.
		assertTrue(screen.keyPressed(new KeyEvent(256, 0, 0)));
		assertNull(game.client().screen);
		assertNull(game.player().containerMenu);
	}

	@Test
	void takingOutputOnTheClientGivesExperience() {
		open();
		set(12, Items.IRON_INGOT, 1);
		tick();
		var screen = game.client().screen;
		Slot output = screen.getMenu().slots.get(12);
		// Picking up the output on the client sends a take message, which is worth one experience
		// point.
		assertTrue(screen.mouseClicked(125 + output.x + 8, 37 + output.y + 8, 0));
		assertEquals(1, game.player().totalExperience);
		assertSame(Items.IRON_INGOT, game.player().containerMenu.getCarried().getItem());
	}

	@Test
	void fuelSlotBurnsOnlyRealFuelAndOnlyWithRoomForTheEnergy() {
		set(11, Items.DIRT, 1);
		tick();
		assertSlot(11, Items.DIRT, 1);
		set(11, energy, 3);
		tick();
		// Three energy in the fuel slot put nothing in slot 6.
		assertSlot(6, null, 0);
		for (int slot = 6; slot < 10; slot++)
			set(slot, Items.DIRT, 1);
		set(10, energy, 49);
		set(11, Items.COAL, 1);
		// Dirt fills slots 6-9, leaving slot 10: 49+16=65 exceeds 64, so the coal waits.
		tick();
		assertSlot(11, Items.COAL, 1);
		set(10, energy, 48);
		// With 48 energy, 48+16=64 fits and the coal burns.
		tick();
		assertSlot(10, energy, 64);
	}

	@Test
	void smeltingSpendsTwoEnergyFromTheFirstSlotHoldingTwoOnAnInputWithARecipe() {
		set(6, energy, 1);
		set(7, energy, 1);
		set(0, Items.RAW_IRON, 1);
		// Slots 6 and 7 hold one energy each, below the two a smelt needs, so nothing smelts.
		tick();
		assertSlot(0, Items.RAW_IRON, 1);
		set(8, energy, 3);
		set(0, Items.DIRT, 1);
		set(1, Items.RAW_IRON, 2);
		tick();
		// Dirt has no recipe. Raw iron smelts once, paid from slot 8 (3-2=1), after which no slot
		// holds two, so the second tick does nothing.
		tick();
		assertSlot(0, Items.DIRT, 1);
		assertSlot(1, Items.RAW_IRON, 1);
		assertSlot(12, Items.IRON_INGOT, 1);
		assertSlot(6, energy, 1);
		assertSlot(8, energy, 1);
	}

	@Test
	void outputsMergeIntoPartialStacksAndFullOutputsStopSmelting() {
		set(6, energy, 64);
		set(0, Items.COBBLESTONE, 2);
		set(14, Items.STONE, 5);
		// The stone lands on the partial stack in slot 14 rather than in empty slot 12.
		tick();
		assertSlot(14, Items.STONE, 6);
		for (int slot = 12; slot <= 17; slot++)
			set(slot, Items.STONE, 64);
		// With all outputs full, the cobblestone stays and only the first smelt's 2 energy are
		// spent: 64-2=62.
		tick();
		assertSlot(0, Items.COBBLESTONE, 1);
		assertSlot(6, energy, 62);
	}

	@Test
	void slotMessageGivesExperienceOnlyForOutputsTakenOrQuickMovedInALoadedChunk() {
		PacketDistributor.sendToServer(new NewFurnaceGuiSlotMessage(5, 0, 64, 0, 1, 0));
		PacketDistributor.sendToServer(new NewFurnaceGuiSlotMessage(12, 0, 64, 0, 0, 0));
		// Slot 5 is no output, type 0 is no take, and x 4096 is far from the furnace, so none of
		// the three messages gives experience.
		PacketDistributor.sendToServer(new NewFurnaceGuiSlotMessage(17, 4096, 64, 0, 1, 0));
		assertEquals(0, game.player().totalExperience);
		open();
		set(13, Items.STONE, 4);
		tick();
		// Quick-moving 4 stone from output 13 on the client sends type 2, and the player gets one
		// point, not four.
		game.client().player.containerMenu.clicked(13, 0, ClickType.QUICK_MOVE, game.client().player);
		assertEquals(1, game.player().totalExperience);
	}
}
