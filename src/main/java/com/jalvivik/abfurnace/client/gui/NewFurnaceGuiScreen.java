/*
 * Client-side container screen for the furnace menu: it draws one 176 by 166 background texture, a
 * translated title and seven 24 by 24 sprite-sheet buttons placed relative to the panel origin.
 * Position, world and player are copied from the menu when the screen is built. The buttons are
 * created in init, after the superclass has worked out leftPos and topPos, and are also put into a
 * static map shared with the menu. Escape closes the container through the player, and one empty
 * slot shows a fuel tooltip. The nested button class picks its sprite frame from hover or focus
 * state.
 */
package com.jalvivik.abfurnace.client.gui;

import com.jalvivik.abfurnace.world.inventory.NewFurnaceGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

public class NewFurnaceGuiScreen extends AbstractContainerScreen<NewFurnaceGuiMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries put here are seen by the menu and
	 * by every open screen of this type; keys take the form button:<field name>.
	 */
	private final static HashMap<String, Object> guistate = NewFurnaceGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	SheetImageButton imagebutton_energy_gui;
	SheetImageButton imagebutton_arrow;
	SheetImageButton imagebutton_energy_gui1;
	SheetImageButton imagebutton_energy_gui2;
	SheetImageButton imagebutton_energy_gui3;
	SheetImageButton imagebutton_energy_gui4;
	SheetImageButton imagebutton_energy_gui5;

	public NewFurnaceGuiScreen(NewFurnaceGuiMenu container, Inventory inventory, Component text) {
		// 176 by 166 become imageWidth and imageHeight, which size both the background blit and
		// the centred panel.
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	private static final Identifier texture = Identifier.parse("abfurnace:textures/screens/new_furnace_gui.png");

	@Override
	public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background goes first, and the whole texture is stretched because region and texture
		// sizes are all imageWidth by imageHeight; the super call then draws slots, items and
		// widgets over it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		super.extractContents(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean keyPressed(KeyEvent key) {
		if (key.isEscape()) {
			// Escape is handled here and returns true, so the superclass never sees it; every
			// other key falls through.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.abfurnace.new_furnace_gui.label_absolute_furnace"), 7, 6, -12829636);
	}

	@Override
	protected void extractTooltip(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		super.extractTooltip(guiGraphics, mouseX, mouseY);
		Slot hoveredSlot = this.getHoveredSlot();
		// The tooltip shows only on an empty slot that is the same object the menu returns for 11;
		// once an item sits there, the item tooltip from the super call is left alone.
		if (hoveredSlot != null && !hoveredSlot.hasItem() && hoveredSlot == this.getMenu().get().get(11)) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.abfurnace.new_furnace_gui.fuel_slot_tooltip"), mouseX, mouseY);
		}
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which every button
		// position below is offset from.
		super.init();

		// Each button is 24 by 24 on a 24 by 48 sheet with yDiffTex 24, so the top half is the
		// idle frame and the bottom half the hover frame. The offsets form a grid: columns 58 and
		// 76 with rows 19, 37 and 55, plus the arrow at 103, 37.
		this.imagebutton_energy_gui = new SheetImageButton(this.leftPos + 58, this.topPos + 55, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		// init can run again, for example on resize, so put replaces the earlier widget under the
		// same key instead of adding a second one.
		guistate.put("button:imagebutton_energy_gui", this.imagebutton_energy_gui);
		// Adding it as a renderable widget is what gets the button drawn and lets it receive
		// clicks.
		this.addRenderableWidget(this.imagebutton_energy_gui);
		this.imagebutton_arrow = new SheetImageButton(this.leftPos + 103, this.topPos + 37, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_arrow.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		guistate.put("button:imagebutton_arrow", this.imagebutton_arrow);
		this.addRenderableWidget(this.imagebutton_arrow);
		this.imagebutton_energy_gui1 = new SheetImageButton(this.leftPos + 58, this.topPos + 37, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui1.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		guistate.put("button:imagebutton_energy_gui1", this.imagebutton_energy_gui1);
		this.addRenderableWidget(this.imagebutton_energy_gui1);
		this.imagebutton_energy_gui2 = new SheetImageButton(this.leftPos + 76, this.topPos + 55, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui2.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		guistate.put("button:imagebutton_energy_gui2", this.imagebutton_energy_gui2);
		this.addRenderableWidget(this.imagebutton_energy_gui2);
		this.imagebutton_energy_gui3 = new SheetImageButton(this.leftPos + 76, this.topPos + 37, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui3.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		guistate.put("button:imagebutton_energy_gui3", this.imagebutton_energy_gui3);
		this.addRenderableWidget(this.imagebutton_energy_gui3);
		this.imagebutton_energy_gui4 = new SheetImageButton(this.leftPos + 76, this.topPos + 19, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui4.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		guistate.put("button:imagebutton_energy_gui4", this.imagebutton_energy_gui4);
		this.addRenderableWidget(this.imagebutton_energy_gui4);
		this.imagebutton_energy_gui5 = new SheetImageButton(this.leftPos + 58, this.topPos + 19, 24, 24, 0, 0, 24, Identifier.parse("abfurnace:textures/screens/atlas/imagebutton_energy_gui5.png"), 24, 48, new Runnable() {
			public void run() {
			}
		});
		guistate.put("button:imagebutton_energy_gui5", this.imagebutton_energy_gui5);
		this.addRenderableWidget(this.imagebutton_energy_gui5);
	}

	/**
	 * Button drawn from a vertical sprite sheet. When hovered or focused it reads yDiffTex pixels
	 * further down the texture.
	 */
	static class SheetImageButton extends AbstractButton {
		/**
		 * Sheet image; textureWidth and textureHeight give its full pixel size, because blit reads
		 * UV offsets in pixels against that size.
		 */
		private final Identifier texture;
		private final int xTexStart;
		private final int yTexStart;
		private final int yDiffTex;
		private final int textureWidth;
		private final int textureHeight;
		private final Runnable onPress;

		SheetImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, Identifier texture, int textureWidth, int textureHeight, Runnable onPress) {
			super(x, y, width, height, Component.empty());
			this.xTexStart = xTexStart;
			this.yTexStart = yTexStart;
			this.yDiffTex = yDiffTex;
			this.texture = texture;
			this.textureWidth = textureWidth;
			this.textureHeight = textureHeight;
			this.onPress = onPress;
		}

		@Override
		public void onPress(InputWithModifiers input) {
			this.onPress.run();
		}

		@Override
		protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
			this.defaultButtonNarrationText(narrationElementOutput);
		}

		@Override
		protected void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
			// With yTexStart 0 and yDiffTex 24, v is 0 normally and 24 when hovered or focused.
			int yOffset = this.yTexStart;
			if (this.isHoveredOrFocused()) {
				yOffset += this.yDiffTex;
			}
			// Copies a region of widget size starting at (xTexStart, yOffset) without scaling,
			// since the draw size and the region size are both the widget size.
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.texture, this.getX(), this.getY(), this.xTexStart, yOffset, this.getWidth(), this.getHeight(), this.getWidth(), this.getHeight(), this.textureWidth, this.textureHeight);
		}
	}
}
