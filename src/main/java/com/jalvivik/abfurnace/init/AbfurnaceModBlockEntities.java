/*
 * Registers the furnace block entity type and exposes its inventory through the item handler
 * capability. The type is built lazily inside the deferred register so the furnace block already
 * exists when block.get() is called. The capability listener then looks the registered type up
 * through its holder.
 */
package com.jalvivik.abfurnace.init;

import com.jalvivik.abfurnace.block.entity.AbsoluteFurnaceBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "abfurnace")
public class AbfurnaceModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "abfurnace");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AbsoluteFurnaceBlockEntity>> ABSOLUTE_FURNACE = register("absolute_furnace", AbfurnaceModBlocks.ABSOLUTE_FURNACE, AbsoluteFurnaceBlockEntity::new);

	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<AbsoluteFurnaceBlockEntity>> register(String registryname, DeferredHolder<Block, ? extends Block> block, BlockEntityType.BlockEntitySupplier<AbsoluteFurnaceBlockEntity> supplier) {
		// The supplier holds back both block.get() and the type's construction until registration
		// fires, when the block holder can be resolved.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// A null side is a sideless query and gets the whole inventory through InvWrapper; a given
		// side gets SidedInvWrapper, which limits slots to those the block entity allows for that
		// face.
		event.registerBlockEntity(AbsoluteFurnaceBlockEntity.ITEM_HANDLER_CAPABILITY, AbfurnaceModBlockEntities.ABSOLUTE_FURNACE.get(), (blockEntity, side) -> side == null ? new InvWrapper(blockEntity) : new SidedInvWrapper(blockEntity, side));
	}
}
