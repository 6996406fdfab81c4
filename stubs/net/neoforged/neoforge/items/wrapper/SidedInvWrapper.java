// NeoForge stand-in.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class SidedInvWrapper extends InvWrapper {
	private final WorldlyContainer inv;
	private final Direction side;
	private final int[] slots;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		super(inv);
		this.inv = inv;
		this.side = side;
		this.slots = inv.getSlotsForFace(side);
	}

	protected int containerSlot(int slot) {
		// An index past the face's slots throws here; NeoForge maps it to -1.
		return slots[slot];
	}

	protected boolean canInsert(int containerSlot, ItemStack stack) {
		return inv.canPlaceItemThroughFace(containerSlot, stack, side);
	}

	protected boolean canExtract(int containerSlot, ItemStack stack) {
		return inv.canTakeItemThroughFace(containerSlot, stack, side);
	}

	public int getSlots() {
		return slots.length;
	}
}
