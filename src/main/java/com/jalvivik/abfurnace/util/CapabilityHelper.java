/*
 * Static helpers that find the furnace's item capability at a position and read or change single
 * slots of it. Reads return copies, so a caller's edits reach the slot only through setItemStack,
 * shrinkItem or addOrSetItem. Writes happen only when the handler is an IItemHandlerModifiable;
 * otherwise they do nothing and report nothing.
 */
package com.jalvivik.abfurnace.util;

import com.jalvivik.abfurnace.block.entity.AbsoluteFurnaceBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class CapabilityHelper {
    /**
     * Resolves an IItemHandler from a Block Entity using capabilities.
     */
    public static IItemHandler resolveHandler(Level world, BlockPos pos) {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity == null) {
            return null;
        }
        // Returns whatever the capability lookup gives, which may be null; callers must check
        // before use.
        return AbsoluteFurnaceBlockEntity.ITEM_HANDLER_CAPABILITY.getCapability(world, pos, blockEntity.getBlockState(), blockEntity, null);
    }

    public static ItemStack getItemStack(IItemHandler handler, int slot) {
        // A null handler yields the empty stack.
        return handler == null ? ItemStack.EMPTY : handler.getStackInSlot(slot).copy();
    }

    public static int getItemCount(IItemHandler handler, int slot) {
        return handler == null ? 0 : handler.getStackInSlot(slot).getCount();
    }

    public static void setItemStack(IItemHandler handler, int slot, ItemStack stack) {
        if (handler instanceof IItemHandlerModifiable modifiable) {
            modifiable.setStackInSlot(slot, stack);
        }
    }

    public static void shrinkItem(IItemHandler handler, int slot, int amount) {
        if (handler instanceof IItemHandlerModifiable modifiable) {
            // The copy is shrunk and written back so the change goes through setStackInSlot;
            // shrinking 5 by 2 leaves 3, and shrinking 1 by 1 leaves an empty stack.
            ItemStack stack = handler.getStackInSlot(slot).copy();
            stack.shrink(amount);
            modifiable.setStackInSlot(slot, stack);
        }
    }

    public static void addOrSetItem(IItemHandler handler, int slot, ItemStack stack, int amount) {
        ItemStack current = getItemStack(handler, slot);
        ItemStack result = stack.copy();
        // Example: a slot holding 10 of the same item with amount 1 becomes 11. A different item
        // leaves the slot unchanged. The count is not capped here, so callers check room first.
        if (current.isEmpty() || current.getItem() == stack.getItem()) {
            int existingCount = getItemCount(handler, slot);
            result.setCount(existingCount + amount);
            setItemStack(handler, slot, result);
        }
    }
}
