package com.jalvivik.abfurnace.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.IItemHandler;

public class FurnaceRecipeHelper {

    private static final int MAX_STACK_SIZE = 64;

    /**
     * Input must be non-empty. An empty output, or one holding the item of Blocks.AIR,
     * accepts anything; otherwise it must hold the same item, since items move across unchanged.
     */
    public static boolean canSmelt(ItemStack inputStack, ItemStack outputStack) {
        if (inputStack.isEmpty())
            return false;
        if (outputStack.isEmpty() || outputStack.getItem() == Blocks.AIR.asItem()) {
            return true;
        }
        return outputStack.getItem() == inputStack.getItem();
    }

    public static boolean smeltItem(LevelAccessor world, BlockPos pos, int inputSlot, int outputSlot) {
        IItemHandler handler = world instanceof Level level ? CapabilityHelper.resolveHandler(level, pos) : null;
        ItemStack inputStack = CapabilityHelper.getItemStack(handler, inputSlot);
        ItemStack outputStack = CapabilityHelper.getItemStack(handler, outputSlot);
        int outputCount = CapabilityHelper.getItemCount(handler, outputSlot);

        // The cap is 64 whatever the item's own stack limit.
        if (outputCount >= MAX_STACK_SIZE) {
            return false;
        }

        if (!canSmelt(inputStack, outputStack)) {
            return false;
        }

        // Move one input item into the output slot
        CapabilityHelper.addOrSetItem(handler, outputSlot, inputStack, 1);
        CapabilityHelper.shrinkItem(handler, inputSlot, 1);
        return true;
    }


    public static boolean consumeFuel(LevelAccessor world, BlockPos pos, int fuelSlot, int energySlot, ItemStack energyItem) {
        IItemHandler handler = world instanceof Level level ? CapabilityHelper.resolveHandler(level, pos) : null;
        int fuelCount = CapabilityHelper.getItemCount(handler, fuelSlot);
        int energyCount = CapabilityHelper.getItemCount(handler, energySlot);

        // One fuel item becomes one energyItem. Nothing changes if fuel is empty or energy already
        // holds 64 or another item.
        if (fuelCount >= 1 && energyCount < MAX_STACK_SIZE && canSmelt(energyItem, CapabilityHelper.getItemStack(handler, energySlot))) {
            CapabilityHelper.shrinkItem(handler, fuelSlot, 1);
            CapabilityHelper.addOrSetItem(handler, energySlot, energyItem, 1);
            return true;
        }
        return false;
    }
}
