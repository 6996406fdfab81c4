// NeoForge stand-in.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	/**
	 * Fixed 64 for all items; NeoForge uses the smaller of the item's and container's limits.
	 */
	private static final int MAX_STACK_SIZE = 64;
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	protected int containerSlot(int slot) {
		return slot;
	}

	protected boolean canInsert(int containerSlot, ItemStack stack) {
		return true;
	}

	protected boolean canExtract(int containerSlot, ItemStack stack) {
		return true;
	}

	public int getSlots() {
		return inv.getContainerSize();
	}

	public ItemStack getStackInSlot(int slot) {
		return inv.getItem(containerSlot(slot));
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(containerSlot(slot), stack);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int target = containerSlot(slot);
		ItemStack held = inv.getItem(target);
		if (stack.isEmpty() || !canInsert(target, stack) || !held.isEmpty() && held.getItem() != stack.getItem())
			return stack;
		int moved = Math.min(stack.getCount(), MAX_STACK_SIZE - held.getCount());
		if (moved <= 0)
			return stack;
		// No change notice is sent to the container; NeoForge calls setChanged.
		if (!simulate)
			inv.setItem(target, new ItemStack(stack.getItem(), held.getCount() + moved));
		return new ItemStack(stack.getItem(), stack.getCount() - moved).copy();
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int target = containerSlot(slot);
		ItemStack held = inv.getItem(target);
		if (held.isEmpty() || amount <= 0 || !canExtract(target, held))
			return ItemStack.EMPTY;
		int moved = Math.min(amount, held.getCount());
		if (!simulate)
			inv.setItem(target, new ItemStack(held.getItem(), held.getCount() - moved).copy());
		return new ItemStack(held.getItem(), moved);
	}
}
