// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final Component message;
	private boolean hovered;

	public AbstractButton(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isHoveredOrFocused() {
		// Ignores focus here; in Minecraft a focused button also counts.
		return hovered;
	}

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Always draws here; Minecraft skips widgets that are not visible.
		hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		extractContents(guiGraphics, mouseX, mouseY, partialTick);
	}

	protected void defaultButtonNarrationText(NarrationElementOutput output) {
		output.add(message);
	}

	public abstract void onPress(InputWithModifiers input);

	protected abstract void updateWidgetNarration(NarrationElementOutput output);

	protected abstract void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick);
}
