// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	private final List<AbstractButton> renderables = new ArrayList<>();
	protected final T menu;
	protected Minecraft minecraft;
	protected final Font font = new Font();
	public int width;
	public int height;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;
	private Slot hoveredSlot;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		// The inventory and title are ignored here; Minecraft keeps the title.
		this.menu = menu;
	}

	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		this(menu, inventory, title);
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	protected <W extends AbstractButton> W addRenderableWidget(W widget) {
		renderables.add(widget);
		return widget;
	}

	public T getMenu() {
		return menu;
	}

	public Slot getHoveredSlot() {
		return hoveredSlot;
	}

	public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractButton widget : renderables)
			widget.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		hoveredSlot = findSlot(mouseX, mouseY);
		extractLabels(guiGraphics, mouseX, mouseY);
		extractTooltip(guiGraphics, mouseX, mouseY);
	}

	protected abstract void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY);

	protected void extractTooltip(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}

	public boolean keyPressed(KeyEvent key) {
		// Always false here; Minecraft's screen closes on Escape and on the inventory key.
		return false;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		Slot slot = findSlot(mouseX, mouseY);
		if (slot == null)
			return false;
		// Runs the click directly on the client and server menus; Minecraft routes it through the
		// game mode to the server.
		menu.clicked(slot.index, button, ClickType.PICKUP, minecraft.player);
		minecraft.serverPlayer.containerMenu.clicked(slot.index, button, ClickType.PICKUP, minecraft.serverPlayer);
		return true;
	}

	private Slot findSlot(double mouseX, double mouseY) {
		for (Slot slot : menu.slots)
			if (mouseX >= leftPos + slot.x && mouseY >= topPos + slot.y && mouseX < leftPos + slot.x + 16 && mouseY < topPos + slot.y + 16)
				return slot;
		return null;
	}
}
