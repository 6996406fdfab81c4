package com.jalvivik.abfurnace.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FurnaceRecipeHelper {

    private static final int MAX_STACK_SIZE = 64;

    /**
     * Input must be non-empty. An empty output, or one holding the item of Blocks.f_50016_,
     * accepts anything; otherwise it must hold the same item, since items move across unchanged.
     */
    public static boolean canSmelt(ItemStack inputStack, ItemStack outputStack) {
        if (inputStack.m_41619_())
            return false;
        if (outputStack.m_41619_() || outputStack.m_41720_() == Blocks.f_50016_.m_5456_()) {
            return true;
        }
        return outputStack.m_41720_() == inputStack.m_41720_();
    }

    public static boolean smeltItem(LevelAccessor world, BlockPos pos, int inputSlot, int outputSlot) {
        ItemStack inputStack = CapabilityHelper.getItemStack(world, pos, inputSlot);
        ItemStack outputStack = CapabilityHelper.getItemStack(world, pos, outputSlot);
        int outputCount = CapabilityHelper.getItemCount(world, pos, outputSlot);

        // The cap is 64 whatever the item's own stack limit.
        if (outputCount >= MAX_STACK_SIZE) {
            return false;
        }

        if (!canSmelt(inputStack, outputStack)) {
            return false;
        }

        // Move one input item into the output slot
        CapabilityHelper.addOrSetItem(world, pos, outputSlot, inputStack, 1);
        CapabilityHelper.shrinkItem(world, pos, inputSlot, 1);
        return true;
    }


    public static boolean consumeFuel(LevelAccessor world, BlockPos pos, int fuelSlot, int energySlot, ItemStack energyItem) {
        int fuelCount = CapabilityHelper.getItemCount(world, pos, fuelSlot);
        int energyCount = CapabilityHelper.getItemCount(world, pos, energySlot);

        // One fuel item becomes one energyItem. Nothing changes if fuel is empty or energy already
        // holds 64.
        if (fuelCount >= 1 && energyCount < MAX_STACK_SIZE) {
            CapabilityHelper.shrinkItem(world, pos, fuelSlot, 1);
            CapabilityHelper.addOrSetItem(world, pos, energySlot, energyItem, 1);
            return true;
        }
        return false;
    }
}
