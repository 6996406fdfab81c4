// Minecraft stand-in.
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack split(int amount) {
		ItemStack taken = new ItemStack(item, Math.min(amount, getCount()));
		shrink(taken.count);
		return taken;
	}

	/**
	 * Always empty here; Minecraft returns the item's remainder, such as a bucket.
	 */
	public ItemStack getCraftingRemainder() {
		return EMPTY;
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count);
	}

	public String toString() {
		return isEmpty() ? "empty" : count + " " + item;
	}
}
