/*
 * Builds the furnace menu from a buffer holding the block position: on the server it sits over the
 * block entity, on the client over a blank container. Output slots refuse placement. On the client
 * only, they report takes and shift-click moves to the server as slot messages carrying the slot,
 * the position, a change type and a count. Quick moves go from the furnace to the player, or from
 * the player into slots 0-11 only.
 */
package com.jalvivik.abfurnace.world.inventory;

import com.jalvivik.abfurnace.init.AbfurnaceModMenus;
import com.jalvivik.abfurnace.network.NewFurnaceGuiSlotMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Menu slots 0-17 are the furnace's (0-11 left of the buttons, outputs right), then the player's 18-53.
 */
public class NewFurnaceGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public NewFurnaceGuiMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(AbfurnaceModMenus.NEW_FURNACE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// The server works on the furnace itself; the client's copy is filled by the host.
		Container furnace = world.isClientSide() ? new SimpleContainer(18) : (Container) world.getBlockEntity(pos);
		for (int i = 0; i < 12; i++)
			customSlots.put(i, this.addSlot(new Slot(furnace, i, 4 + i % 3 * 18, 16 + i / 3 * 17)));
		for (int i = 12; i < 18; i++) {
			final int slotid = i;
			// Two columns: slot 12 at 130,18, slot 13 at 148,18, slot 17 at 148,54.
			customSlots.put(i, this.addSlot(new Slot(furnace, i, 130 + i % 2 * 18, 18 + (i - 12) / 2 * 18) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}

				@Override
				public void onTake(Player entity, ItemStack stack) {
					// Change type 1 marks a take; the count is sent as 0.
					slotChanged(slotid, 1, 0);
				}
			}));
		}
		// Menu slots 18-44 are inventory 9-35, then 45-53 are the hotbar 0-8.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.addSlot(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; col++)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack itemstack = slot.getItem();
		ItemStack original = itemstack.copy();
		// Furnace slots fill player slots from the end, so the hotbar's last slot comes first; if
		// nothing moved, EMPTY is returned.
		if (index < 18 ? !this.moveItemStackTo(itemstack, 18, this.slots.size(), true) : !this.moveItemStackTo(itemstack, 0, 12, false))
			return ItemStack.EMPTY;
		slot.set(itemstack.isEmpty() ? ItemStack.EMPTY : itemstack);
		if (index >= 12 && index < 18)
			slotChanged(index, 2, original.getCount() - itemstack.getCount());
		return original;
	}

	private void slotChanged(int slotid, int ctype, int meta) {
		// The message is registered client-to-server, so only the client sends it.
		if (this.world.isClientSide())
			PacketDistributor.sendToServer(new NewFurnaceGuiSlotMessage(slotid, x, y, z, ctype, meta));
	}
}
