// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	/**
	 * Fixed 64 for every item; Minecraft uses each item's and slot's own limit.
	 */
	private static final int MAX_STACK_SIZE = 64;
	private final MenuType<?> menuType;
	public final int containerId;
	public final List<Slot> slots = new ArrayList<>();
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public ItemStack getCarried() {
		return carried;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	/**
	 * Handles only whole-stack pickup and placing; Minecraft also splits halves and swaps stacks.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			quickMoveStack(player, slotId);
		} else if (carried.isEmpty() && slot.hasItem()) {
			carried = slot.getItem().split(slot.getItem().getCount());
			slot.onTake(player, carried);
		} else if (!carried.isEmpty() && slot.mayPlace(carried)) {
			moveItemStackTo(carried, slotId, slotId + 1, false);
		}
	}

	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (boolean intoEmpty : new boolean[] { false, true }) {
			for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
				Slot slot = slots.get(reverse ? end - 1 - i : start + i);
				ItemStack held = slot.getItem();
				if (intoEmpty && held.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(MAX_STACK_SIZE));
				} else if (!intoEmpty && !held.isEmpty() && held.getItem() == stack.getItem()) {
					int moved = Math.min(stack.getCount(), MAX_STACK_SIZE - held.getCount());
					if (moved > 0) {
						held.setCount(held.getCount() + moved);
						stack.shrink(moved);
					}
				}
			}
		}
		return stack.getCount() < before;
	}
}
