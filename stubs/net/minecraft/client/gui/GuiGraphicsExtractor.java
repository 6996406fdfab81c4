// Minecraft stand-in. The renderer is not rebuilt: each draw is recorded as a line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	private final List<String> lines = new ArrayList<>();

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		// Throws on a missing texture here; Minecraft draws its missing-texture image instead.
		if (GuiGraphicsExtractor.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		lines.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
	}

	public void text(Font font, Component text, int x, int y, int color) {
		text(font, text, x, y, color, true);
	}

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		lines.add("text \"" + text.getString() + "\" at " + x + "," + y + (shadow ? " with shadow" : ""));
	}

	public void setTooltipForNextFrame(Font font, Component text, int x, int y) {
		lines.removeIf(line -> line.startsWith("tooltip "));
		lines.add("tooltip \"" + text.getString() + "\" at " + x + "," + y);
	}

	public List<String> lines() {
		return lines;
	}
}
