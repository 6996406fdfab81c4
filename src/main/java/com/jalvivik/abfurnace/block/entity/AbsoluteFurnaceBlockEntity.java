/*
 * Holds the furnace's stacks in a fixed array of 18, where empty slots hold ItemStack.EMPTY rather
 * than null. It exposes them both as a sided container, whose face rules gate automated transfer,
 * and as a menu provider that hands the menu its position through a fresh buffer.
 */
package com.jalvivik.abfurnace.block.entity;

import com.jalvivik.abfurnace.init.AbfurnaceModBlockEntities;
import com.jalvivik.abfurnace.world.inventory.NewFurnaceGuiMenu;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Every face sees all 18 slots; items go in only to inputs 0-5 and fuel 11, and out only from 12-17.
 */
public class AbsoluteFurnaceBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
	public static final BlockCapability<IItemHandler, Direction> ITEM_HANDLER_CAPABILITY = Capabilities.ItemHandler.BLOCK;
	/**
	 * One shared array is returned for every face, so callers must not change it.
	 */
	private static final int[] SLOTS = IntStream.range(0, 18).toArray();
	private final ItemStack[] stacks = new ItemStack[SLOTS.length];

	public AbsoluteFurnaceBlockEntity(BlockPos position, BlockState state) {
		super(AbfurnaceModBlockEntities.ABSOLUTE_FURNACE.get(), position, state);
		Arrays.fill(stacks, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return stacks.length;
	}

	@Override
	public ItemStack getItem(int index) {
		// Indexes outside 0-17 throw ArrayIndexOutOfBoundsException.
		return stacks[index];
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		// Stores the given stack itself, so later changes to that stack show in the slot.
		stacks[index] = stack;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return SLOTS;
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// For example, slots 0 and 11 accept items, while energy slot 6 and output 12 refuse them.
		return index <= 5 || index == 11;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Only outputs 12-17 give items; slot 0 refuses.
		return index >= 12;
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable("block.abfurnace.absolute_furnace");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		// Writes the position that the NewFurnaceGuiMenu constructor reads back, so server and
		// client menus are built the same way.
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(getBlockPos());
		return new NewFurnaceGuiMenu(id, inventory, extraData);
	}
}
