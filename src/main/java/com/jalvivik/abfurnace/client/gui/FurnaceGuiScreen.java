/*
 * Client screen for the furnace container that draws a 176×166 panel texture, a title label and
 * three image buttons over the menu's slots. Each frame draws the background, then the inherited
 * contents, then any tooltip. Each call to init builds the buttons from the panel's current
 * corner, stores them in a static map shared with the menu class, and registers them as widgets.
 * Their click actions are empty.
 */
package com.jalvivik.abfurnace.client.gui;

import com.jalvivik.abfurnace.client.gui.NewFurnaceGuiScreen.SheetImageButton;
import com.jalvivik.abfurnace.world.inventory.NewFurnaceGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FurnaceGuiScreen extends AbstractContainerScreen<NewFurnaceGuiMenu> {
	/**
	 * This is the very map held statically by NewFurnaceGuiMenu, so buttons stored here can be
	 * read through the menu class and outlive this screen.
	 */
	private final static HashMap<String, Object> guistate = NewFurnaceGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	SheetImageButton imagebutton_energy_gui;
	SheetImageButton imagebutton_plus;
	SheetImageButton imagebutton_arrow;
	public FurnaceGuiScreen(NewFurnaceGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after the super call; the background blit and the panel corner used by init both
		// depend on these sizes.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final Identifier texture = Identifier.parse("abfurnace:textures/screens/furnace_gui.png");

	@Override
	public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first so the inherited slots and widgets paint over it, and tooltip last so
		// it stays on top.
		this.extractBackground(guiGraphics, partialTicks, mouseX, mouseY);
		super.extractContents(guiGraphics, mouseX, mouseY, partialTicks);
		this.extractTooltip(guiGraphics, mouseX, mouseY);
	}

	protected void extractBackground(GuiGraphicsExtractor guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Region and texture size are both 176×166, so the whole image is drawn once at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent key) {
		// Escape closes the container
		if (key.isEscape()) {
			// Returning true keeps the inherited handler from also acting on Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.abfurnace.furnace_gui.label_absolute_furnace"), 7, 6, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first so leftPos and topPos are set; for example the plus button lands at
		// leftPos+32, topPos+31.
		super.init();
		imagebutton_energy_gui = new SheetImageButton(this.leftPos + 53, this.topPos + 32, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui.png"), 24, 48, () -> {
		});
		// A later init replaces the stored button under the same key.
		guistate.put("button:imagebutton_energy_gui", imagebutton_energy_gui);
		this.addRenderableWidget(imagebutton_energy_gui);
		imagebutton_plus = new SheetImageButton(this.leftPos + 32, this.topPos + 31, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_plus.png"), 24, 48, () -> {
		});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.addRenderableWidget(imagebutton_plus);
		imagebutton_arrow = new SheetImageButton(this.leftPos + 86, this.topPos + 32, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_arrow.png"), 24, 48, () -> {
		});
		guistate.put("button:imagebutton_arrow", imagebutton_arrow);
		this.addRenderableWidget(imagebutton_arrow);
	}
}
