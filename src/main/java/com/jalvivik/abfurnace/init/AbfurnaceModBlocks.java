/*
 * Registers the furnace block as abfurnace:absolute_furnace with stone sounds, a destroy time of 1
 * and an explosion resistance of 10; the properties supplier is evaluated at registration.
 */
package com.jalvivik.abfurnace.init;

import com.jalvivik.abfurnace.block.AbsoluteFurnaceBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AbfurnaceModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("abfurnace");
	public static final DeferredBlock<AbsoluteFurnaceBlock> ABSOLUTE_FURNACE = REGISTRY.registerBlock("absolute_furnace", AbsoluteFurnaceBlock::new, () -> BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 10f));
}
