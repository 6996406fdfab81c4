package com.jalvivik.abfurnace.procedures;

import com.jalvivik.abfurnace.init.AbfurnaceModItems;
import com.jalvivik.abfurnace.util.CapabilityHelper;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Per tick, turns at most one fuel item into energy, then smelts at most one item.
 */
public class NewFurnaceOnTickUpdateProcedure {

    // Slot indices
    private static final int[] MATERIAL_INPUT_SLOTS = { 0, 1, 2, 3, 4, 5 };
    /**
     * Slot layout: inputs 0-5, energy 6-10, fuel 11, outputs 12-17; the GUI slot message relies on
     * 12-17 being outputs.
     */
    private static final int FUEL_SLOT = 11;
    private static final int[] ENERGY_STORAGE_SLOTS = { 6, 7, 8, 9, 10 };
    private static final int[] MATERIAL_OUTPUT_SLOTS = { 12, 13, 14, 15, 16, 17 };

    /**
     * Fixed cap applied to every slot, independent of the item's own maximum stack size.
     */
    private static final int MAX_STACK_SIZE = 64;

    // The amount of required Absolute Energy per smelting process.
    private static final int ENERGY_PER_SMELT = 2;

    /**
     * Execute the new furnace update procedure.
     * Uses vanilla recipe logic and Energy Items.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Only the server changes the inventory; this also makes the ServerLevel cast later valid.
        if (!(world instanceof Level level) || level.isClientSide()) {
            return;
        }

        BlockPos pos = BlockPos.containing(x, y, z);
        IItemHandler handler = CapabilityHelper.resolveHandler(level, pos);
        if (handler == null) {
            return;
        }

        // Fuel runs first so energy made this tick can pay for a smelt in the same tick.
        processFuelToEnergy(level, handler);
        processSmeltingWithRecipes(level, handler);
    }

    private static final int BURN_TICKS_PER_ENERGY = 100;

    /**
     * Processes fuel items (from FUEL_SLOT) using the level's FuelValues.
     * The burn duration divided by BURN_TICKS_PER_ENERGY, rounded and at least 1,
     * gives the number of Absolute Energy items produced.
     */
    private static void processFuelToEnergy(Level level, IItemHandler handler) {
        ItemStack fuel = CapabilityHelper.getItemStack(handler, FUEL_SLOT);
        // Absolute Energy in the fuel slot is skipped so it is never burned into more of itself.
        if (fuel.isEmpty() || fuel.getItem() == AbfurnaceModItems.ABSOLUTE_ENERGY.get()) {
            return;
        }

        int burnTicks = level.fuelValues().burnDuration(fuel);
        if (burnTicks <= 0) {
            return;
        }

        // For example, 1600 ticks gives 16, 149 gives 1, 150 gives 2, and 20 rounds to 0 but is
        // raised to 1.
        int produced = Math.max(1, Math.round((float) burnTicks / BURN_TICKS_PER_ENERGY));

        // Check available room before consuming fuel.
        if (energyStorageRoom(handler) < produced) {
            return;
        }

        // Consume one fuel item and convert to energy; a lava bucket leaves its bucket.
        CapabilityHelper.shrinkItem(handler, FUEL_SLOT, 1);
        if (fuel.getCount() == 1) {
            CapabilityHelper.setItemStack(handler, FUEL_SLOT, fuel.getCraftingRemainder());
        }
        depositEnergy(handler, produced);
    }

    /**
     * Returns how many additional items can be stored in energy slots.
     */
    private static int energyStorageRoom(IItemHandler handler) {
        // Slots holding any other item add no room.
        int room = 0;
        for (int slot : ENERGY_STORAGE_SLOTS) {
            ItemStack stack = CapabilityHelper.getItemStack(handler, slot);
            if (stack.isEmpty()) {
                room += MAX_STACK_SIZE;
            } else if (stack.getItem() == AbfurnaceModItems.ABSOLUTE_ENERGY.get()) {
                room += MAX_STACK_SIZE - stack.getCount();
            }
        }
        return room;
    }

    /**
     * Deposits the given amount of Absolute Energy items into the energy storage
     * slots.
     */
    private static void depositEnergy(IItemHandler handler, int amount) {
        // Fills slots in order 6 to 10; whatever remains after slot 10 is not stored, so callers
        // check energyStorageRoom first.
        for (int slot : ENERGY_STORAGE_SLOTS) {
            if (amount <= 0) {
                return;
            }
            ItemStack stack = CapabilityHelper.getItemStack(handler, slot);
            int room = 0;
            if (stack.isEmpty()) {
                room = MAX_STACK_SIZE;
            } else if (stack.getItem() == AbfurnaceModItems.ABSOLUTE_ENERGY.get()) {
                room = MAX_STACK_SIZE - stack.getCount();
            }

            if (room > 0) {
                int give = Math.min(amount, room);
                CapabilityHelper.addOrSetItem(handler, slot, new ItemStack(AbfurnaceModItems.ABSOLUTE_ENERGY.get()), give);
                amount -= give;
            }
        }
    }

    /**
     * Processes smelting using vanilla recipe manager and Energy Items.
     */
    private static void processSmeltingWithRecipes(Level level, IItemHandler handler) {
        // 1. Find a slot with enough Energy items
        int energySlot = -1;
        for (int slot : ENERGY_STORAGE_SLOTS) {
            ItemStack stack = CapabilityHelper.getItemStack(handler, slot);
            // Takes the first slot holding at least 2; energy spread one per slot across several
            // slots is not enough.
            if (stack.getItem() == AbfurnaceModItems.ABSOLUTE_ENERGY.get() && stack.getCount() >= ENERGY_PER_SMELT) {
                energySlot = slot;
                break;
            }
        }

        if (energySlot == -1) {
            return; // Not enough energy
        }

        // 2. Try to find a valid recipe for any of the input slots
        for (int inputSlot : MATERIAL_INPUT_SLOTS) {
            ItemStack inputStack = CapabilityHelper.getItemStack(handler, inputSlot);
            if (inputStack.isEmpty()) {
                continue;
            }

            // Check for vanilla smelting recipe
            SingleRecipeInput recipeInput = new SingleRecipeInput(inputStack);
            // Server-side is guaranteed because execute returns early on the client.
            RecipeManager recipeManager = ((ServerLevel) level).recipeAccess();
            Optional<RecipeHolder<SmeltingRecipe>> recipeHolder = recipeManager.getRecipeFor(RecipeType.SMELTING, recipeInput, level);

            if (recipeHolder.isPresent()) {
                SmeltingRecipe recipe = recipeHolder.get().value();
                ItemStack resultStack = recipe.assemble(recipeInput).copy();

                // Find a free output slot
                int outputSlot = findOutputSlot(handler, resultStack);
                // With no fitting output slot, the loop goes on to the next input, whose result
                // may fit elsewhere.
                if (outputSlot != -1) {
                    // Consume energy
                    CapabilityHelper.shrinkItem(handler, energySlot, ENERGY_PER_SMELT);

                    // Consume input
                    CapabilityHelper.shrinkItem(handler, inputSlot, 1);

                    // Produce output
                    CapabilityHelper.addOrSetItem(handler, outputSlot, resultStack, 1);

                    // Successfully smelted one item, exit to prevent multiple smelts in one tick
                    return;
                }
            }
        }
    }

    /**
     * Finds a suitable output slot that is either empty or contains the same item
     * with space remaining.
     */
    private static int findOutputSlot(IItemHandler handler, ItemStack result) {
        // Partial stacks of the same item are preferred over empty slots so outputs merge; only
        // the item is compared, not its components.
        for (int slot : MATERIAL_OUTPUT_SLOTS) {
            ItemStack stack = CapabilityHelper.getItemStack(handler, slot);
            if (stack.isEmpty()) {
                continue;
            }
            if (stack.getItem() == result.getItem() && stack.getCount() < MAX_STACK_SIZE) {
                return slot;
            }
        }
        for (int slot : MATERIAL_OUTPUT_SLOTS) {
            ItemStack stack = CapabilityHelper.getItemStack(handler, slot);
            if (stack.isEmpty()) {
                return slot;
            }
        }
        return -1;
    }
}
