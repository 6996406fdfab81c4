package com.jalvivik.abfurnace.client.gui;

import com.jalvivik.abfurnace.world.inventory.FurnaceGuiMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FurnaceGuiScreen extends AbstractContainerScreen<FurnaceGuiMenu> {
	/**
	 * Static map shared with the menu class, so every screen instance writes into the same map and
	 * the latest init replaces the earlier button entries.
	 */
	private final static HashMap<String, Object> guistate = FurnaceGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_energy_gui;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_arrow;
	public FurnaceGuiScreen(FurnaceGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are also passed as the texture size when drawing the background, so the
		// image must be exactly 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("abfurnace:textures/screens/furnace_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint and enable blending so transparent background pixels show through, then
		// turn blending off so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.abfurnace.furnace_gui.label_absolute_furnace"), 7, 6, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 24 by 24 on a 24 by 48 texture, with the normal image at v=0 and the
		// hovered one 24 pixels below. Positions are offsets from the panel's top-left corner.
		imagebutton_energy_gui = new ImageButton(this.f_97735_ + 53, this.f_97736_ + 32, 24, 24, 0, 0, 24, new ResourceLocation("abfurnace:textures/screens/atlas/imagebutton_energy_gui.png"), 24, 48, e -> {
		});
		guistate.put("button:imagebutton_energy_gui", imagebutton_energy_gui);
		this.m_142416_(imagebutton_energy_gui);
		imagebutton_plus = new ImageButton(this.f_97735_ + 32, this.f_97736_ + 31, 24, 24, 0, 0, 24, new ResourceLocation("abfurnace:textures/screens/atlas/imagebutton_plus.png"), 24, 48, e -> {
		});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);
		imagebutton_arrow = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 32, 24, 24, 0, 0, 24, new ResourceLocation("abfurnace:textures/screens/atlas/imagebutton_arrow.png"), 24, 48, e -> {
		});
		guistate.put("button:imagebutton_arrow", imagebutton_arrow);
		this.m_142416_(imagebutton_arrow);
	}
}
